/*
 * Edits one stored MyItem, found in Realm by the "uid" intent extra, and lets the user save
 * changes to it or delete it. onCreate sets up the toolbar, delete dialog and title watcher, then
 * loads the record into the text fields after a delay. Save and delete both work from the loaded
 * item, so save changes no record when no match was found. Leaving the screen always goes through
 * a delayed finish that waits longer when a keyboard had to be hidden.
 */
package app.garvivex.passwordmanager.v2.edit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.databinding.ActivityDataEditBinding
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.BaseActivity
import app.garvivex.passwordmanager.v2.NewUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditDataActivity : BaseActivity() {

    private lateinit var binding: ActivityDataEditBinding
    private lateinit var context: Context

    /**
     * Stays null until loadData finds a record; save and delete read its uid.
     */
    private var item: MyItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        setSupportActionBar(binding.bar)
        // Tints the navigation icon with the accent colour; skipped when the toolbar has no icon.
        binding.bar.navigationIcon?.let {
            val color = ContextCompat.getColor(context, R.color.accent)
            it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        binding.bar.setNavigationOnClickListener { back() }

        val uid = intent.getStringExtra("uid")
        // Loading runs on the main thread after AppConfig.LOAD_DATA_DELAY, so the fields stay
        // empty until then.
        CoroutineScope(Dispatchers.Main).launch {
            delay(AppConfig.LOAD_DATA_DELAY)
            loadData(uid)
        }

        binding.ivDelete.setOnClickListener {

            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.delete)
                .setIcon(R.drawable.warning_24px)
                .setMessage(R.string.are_you_sure_you_want_to_continue)
                .setPositiveButton(R.string.ok) { _, _ -> delete() }
                .setNegativeButton(R.string.cancel) { ad, _ -> ad.dismiss() }
                .show()
        }

        binding.fabSave.setOnClickListener { save() }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Save is enabled only when the title has a non-whitespace character, so a title
                // of "  " disables it; the grey or accent tint mirrors that state.
                binding.fabSave.isEnabled = !s.toString().isBlank()

                if (binding.fabSave.isEnabled) {
                    binding.fabSave.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent))
                } else {
                    binding.fabSave.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.common_gray))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            // This listener is called when window insets change
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding is replaced, by the system bar height, so content is not
            // drawn under the navigation bar.
            v.setPadding(
                v.paddingLeft,           // Keep left padding
                v.paddingTop,            // Keep top padding
                v.paddingRight,          // Keep right padding
                systemBars.bottom        // Pad for the system bars
            )
            insets // Return the insets
        }
    }

    private fun loadData(uid: String?) {

        val realm = RealmManager.getInstance(this)
        // findFirst returns null when no MyItem has this uid, which leaves item null and the
        // fields empty.
        item = realm.where(MyItem::class.java).findAll().where().equalTo("uid", uid).findFirst()

        if (item != null){
            binding.etTitle.setText(item?.title)
            binding.etUsername.setText(item?.username)
            binding.etPassword.setText(item?.password)
            binding.etRemark.setText(item?.remark)
            binding.etWebsite.setText(item?.website)
        }
        // Runs after setText has already fired the title watcher and overrides it with isNotEmpty,
        // so a stored title of only spaces leaves save enabled until the title is next edited.
        binding.fabSave.isEnabled = binding.etTitle.text.toString().isNotEmpty()
    }

    private fun delete(){
        val realm = RealmManager.getInstance(this)
        // Looks the record up again by the loaded item's uid and removes it in its own
        // transaction.
        realm.where(MyItem::class.java).findAll().where().equalTo("uid", item?.uid).findFirst()?.apply {
            realm.beginTransaction()
            deleteFromRealm()
            realm.commitTransaction()
        }
        CoroutineScope(Dispatchers.Main).launch {
            // Waits ACTIVITY_START_KEYBOARD_DELAY if hideKeyboard reports it hid a keyboard, else
            // ACTIVITY_START_DELAY.
            delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)
            finish()
        }
    }

    private fun save(){
        CoroutineScope(Dispatchers.Main).launch {
            // Fixed 300 ms pause before the write starts.
            delay(300)
            val realm = RealmManager.getInstance(this@EditDataActivity)
            realm.beginTransaction()

            // With no loaded item this stores the text "null", since toString is called on a null
            // uid.
            AppConfig.DataState.IS_ITEM_ADDED = item?.uid.toString()

            // The item is a Realm-managed object, so these assignments are persisted when the open
            // transaction commits.
            item?.apply {
                title = binding.etTitle.text.toString()
                username = binding.etUsername.text.toString()
                password = binding.etPassword.text.toString()
                remark = binding.etRemark.text.toString()
                website = binding.etWebsite.text.toString()
                setLastUpdatedDate()
            }
            realm.commitTransaction()
            back()
        }
    }

    private fun back(){
        CoroutineScope(Dispatchers.Main).launch {
            // Shared by the toolbar's navigation button and the end of save.
            delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)
            finish()
        }
    }
}
