/*
 * Settings screen where the user picks a password length from 6 to 30 and which character classes
 * to use, with a live preview password that is regenerated on every change. onCreate waits 400 ms
 * and loads the stored config into the widgets, waits 800 ms more, and only then attaches the
 * preview and widget listeners, so restoring the values does not regenerate the preview once per
 * widget. The save button is enabled or disabled by a TextWatcher on the preview: each new
 * password makes it compare the widget state with currentConfig. save writes the widget state to
 * preferences and makes it the new currentConfig.
 */
package app.garvivex.passwordmanager.v2.passwordgenerator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.SharedPreferencesHelper
import app.garvivex.passwordmanager.databinding.ActivityPwSettingsBinding
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.BaseActivity
import app.garvivex.passwordmanager.v2.NewUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Declared at file level, not in the class, so it is reassigned by each onCreate of this activity.
 */
private lateinit var binding: ActivityPwSettingsBinding

class PasswordGeneratorSettingsActivity : BaseActivity() {

    private lateinit var context: Context
    /**
     * The last stored or saved config. It is first assigned in onCreate's delayed coroutine; the
     * TextWatcher and save read or replace it only after that point.
     */
    lateinit var currentConfig: PasswordGeneratorConfig

    //region BACK AND NAVIGATION
    private fun back() {
        // Wait longer before finishing when the keyboard was being hidden
        CoroutineScope(Dispatchers.Main).launch {
            delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)
            // Called only from the toolbar navigation click.
            finish()
        }
    }
    //endregion

    //region clipboard
    private fun copyToClipboard() {
        // Copies whatever the preview shows now. During the 200 ms fade in handlePassword the old
        // text is still set, so a copy in that window gets the previous password.
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("password", binding.tvPassword.text.toString())
        clipboard.setPrimaryClip(clip)
        val msg = Toast.makeText(context, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
        msg.setGravity(Gravity.CENTER, 0, 0)
        msg.show()
    }
    //endregion

    //region PASSWORD GENERATOR
    private fun generatePassword() {
        // Spinner items are the Ints 6 to 30, so for example "12" parses to 12.
        val length = binding.spinnerLength.selectedItem.toString().toInt()
        val uppercase = binding.switchUppercase.isChecked
        val lowercase = binding.switchLowercase.isChecked
        val number = binding.switchNumbers.isChecked
        val symbols = binding.switchSymbols.isChecked
        // The argument order here (uppercase, lowercase, number, symbols) differs from the
        // PasswordGeneratorConfig constructor order.
        handlePassword(
            binding.tvPassword,
            PasswordGenerator.generateRandomPassword(length, uppercase, lowercase, number, symbols)
        )
    }
    //endregion

    //region UI HANDLERS
    private fun handlePassword(view: TextView, text: String) {
        // Fades to 25% over 200 ms, sets the text when the fade ends, then fades back over 400 ms.
        // Setting the text is what fires the TextWatcher that updates the save button.
        view.animate().alpha(0.25f).setDuration(200).withEndAction {
            view.text = text
            view.animate().alpha(1f).setDuration(400)
                .start()
        }.start()
    }

    /**
     * Same fade-and-replace sequence as handlePassword.
     */
    private fun handleText(view: TextView, text: String) {
        view.animate().alpha(0.25f).setDuration(200).withEndAction {
            view.text = text
            view.animate().alpha(1f).setDuration(400)
                .start()
        }.start()
    }
    //endregion

    //region SAVE
    private fun save() {
        val length = binding.spinnerLength.selectedItem.toString().toInt()
        val symbol = binding.switchSymbols.isChecked
        val number = binding.switchNumbers.isChecked
        val lowercase = binding.switchLowercase.isChecked
        val uppercase = binding.switchUppercase.isChecked
        // Built in constructor order: length, symbol, number, lowercase, uppercase.
        currentConfig = PasswordGeneratorConfig(length, symbol, number, lowercase, uppercase)
        SharedPreferencesHelper.setPasswordGeneratorConfig(currentConfig)
        // The widgets now match currentConfig, so the button stays off until a later preview
        // change finds a difference.
        binding.fabSave.isEnabled = false
        // Animation
        CoroutineScope(Dispatchers.Main).launch {
            // The toast appears 400 ms after the save itself.
            delay(400)
            val msg = Toast.makeText(context, getString(R.string.password_config_saved), Toast.LENGTH_SHORT)
            msg.setGravity(Gravity.CENTER, 0, 0)
            msg.show()
        }
    }
    //endregion

    //region SETUP
    private fun setupButtons() {
        val spinnerListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                generatePassword()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { /* Do Nothing */ }
        }
        // One listener serves all four switches. It ignores which switch changed, because
        // generatePassword reads every widget again.
        val switchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> generatePassword() }
        // Attached only after onCreate has applied the stored values, so restoring them does not
        // run these listeners.
        binding.spinnerLength.onItemSelectedListener = spinnerListener
        binding.switchSymbols.setOnCheckedChangeListener(switchListener)
        binding.switchNumbers.setOnCheckedChangeListener(switchListener)
        binding.switchLowercase.setOnCheckedChangeListener(switchListener)
        binding.switchUppercase.setOnCheckedChangeListener(switchListener)
    }

    private fun setupPasswordGenerator() {
        // Generate password
        generatePassword()
        // Tapping the preview or the generate icon makes a new password with the current widget
        // values.
        binding.tvPassword.setOnClickListener { generatePassword() }
        binding.ivGenerate.setOnClickListener { generatePassword() }
        binding.ivCopy.setOnClickListener { copyToClipboard() }
        // Check changes (to enable save button)
        CoroutineScope(Dispatchers.Main).launch {
            // The first password's text is set about 200 ms after generatePassword, so adding the
            // watcher at 400 ms means that first text does not toggle the save button.
            delay(400)
            binding.tvPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val length = binding.spinnerLength.selectedItem.toString().toInt()
                    val symbols = binding.switchSymbols.isChecked
                    val numbers = binding.switchNumbers.isChecked
                    val lowercase = binding.switchLowercase.isChecked
                    val uppercase = binding.switchUppercase.isChecked
                    val newConfig = PasswordGeneratorConfig(length, symbols, numbers, lowercase, uppercase)
                    // Example: saved length 8; choosing 12 changes the preview, the configs
                    // differ, and save is enabled; choosing 8 again disables it.
                    binding.fabSave.isEnabled = !currentConfig.isEqual(newConfig)
                }
            })
        }
    }
    //endregion

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize
        context = this
        binding = ActivityPwSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // SetSupportActionBar
        setSupportActionBar(binding.bar)
        val navIcon = binding.bar.navigationIcon
        if (navIcon != null) {
            navIcon.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.monochrome_white),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        binding.bar.setNavigationOnClickListener { view: View? -> back() }

        // FAB
        binding.fabSave.setOnClickListener { save() }
        // Starts disabled; only the TextWatcher can enable it.
        binding.fabSave.isEnabled = false
        binding.fabSave.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gold))

        // Spinner
        val numbers = Array(25) { it + 6 } // min length: 6; max length: 30
        val spinnerLengthAdapter = ArrayAdapter(context, R.layout.custom_simple_spinner_item, numbers)
        spinnerLengthAdapter.setDropDownViewResource(R.layout.custom_simple_spinner_dropdown_item)
        binding.spinnerLength.adapter = spinnerLengthAdapter

        // Animation
        CoroutineScope(Dispatchers.Main).launch {
            delay(400)
            // Apply current config
            currentConfig = SharedPreferencesHelper.getPasswordGeneratorConfig()
            // A stored length outside 6 to 30 (for example 40) gives -1, so index 0 (length 6) is
            // shown. currentConfig keeps 40, so the first preview change enables save.
            var lengthIndex = numbers.indexOf(currentConfig.length)
            lengthIndex = if (lengthIndex < 0) 0 else lengthIndex
            binding.spinnerLength.setSelection(lengthIndex)
            binding.switchSymbols.isChecked = currentConfig.symbol
            binding.switchNumbers.isChecked = currentConfig.number
            binding.switchLowercase.isChecked = currentConfig.lowercase
            binding.switchUppercase.isChecked = currentConfig.uppercase

            // Timeline: config applied at about 400 ms, listeners and first preview at about 1200
            // ms, watcher at about 1600 ms.
            delay(800)

            // Setup
            setupPasswordGenerator()
            setupButtons()
        }

        // Adjust bottom padding for the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Replaces the bottom padding with the system bar inset. For example, a 48 px inset
            // gives 48 px, whatever the earlier value was.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
                systemBarsInsets.bottom)
            // Returns the insets unchanged to the caller.
            insets
        }
    }
    //endregion

}
