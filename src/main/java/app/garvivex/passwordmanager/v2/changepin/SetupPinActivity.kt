/*
 * Saves a PIN typed by the user, both the first time and when replacing an existing one. The okay
 * button stays disabled until the field holds non-blank text. save, reached only through that
 * button, writes the text to SharedPreferencesHelper. Whether a PIN existed before the write
 * decides the next screen: LoginActivity if one did, DataActivity if none did.
 */
package app.garvivex.passwordmanager.v2.changepin

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.SharedPreferencesHelper
import app.garvivex.passwordmanager.databinding.ActivitySetupPinBinding
import app.garvivex.passwordmanager.v2.BaseActivity
import app.garvivex.passwordmanager.v2.DataActivity
import app.garvivex.passwordmanager.v2.LoginActivity

class SetupPinActivity : BaseActivity() {
    private lateinit var binding: ActivitySetupPinBinding
    private lateinit var context: Context

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // Starts disabled, so nothing can be saved until the watcher sees a non-whitespace
        // character.
        binding.btnOkay.isEnabled = false
        binding.btnOkay.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_700))
    }

    override fun onResume() {
        super.onResume()
        binding.etPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // "  " keeps the button disabled and gray, while "7" enables it in the primary
                // color.
                binding.btnOkay.isEnabled = !(s.toString().isBlank() || s.isEmpty())
                if (binding.btnOkay.isEnabled) {
                    binding.btnOkay.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
                } else {
                    binding.btnOkay.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_700))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Cancel goes through onBackPressed so that it gets the same slide-right exit.
        binding.btnCancel.setOnClickListener { onBackPressed() }
        binding.btnOkay.setOnClickListener { save() }
    }

    fun save() {
        // This check must come before the write, because afterwards the stored value is the new
        // non-empty PIN and the first-setup case could no longer be told apart.
        if (!SharedPreferencesHelper.getAuthenticationPin().isNullOrEmpty()) {
            SharedPreferencesHelper.setAuthenticationPin(binding.etPin.text.toString())
            val intent = Intent(this, LoginActivity::class.java)
            // If a LoginActivity is already in this task, every activity above it, this one
            // included, is finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            return
        }
        // First-setup path: the PIN is stored and the user goes straight to DataActivity.
        SharedPreferencesHelper.setAuthenticationPin(binding.etPin.text.toString())
        startActivity(Intent(this, DataActivity::class.java))
        overridePendingTransition(R.anim.stay, R.anim.slide_out_left)
    }
}
