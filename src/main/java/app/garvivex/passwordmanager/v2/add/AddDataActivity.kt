/*
 * A form for a new entry. The save button stays disabled and gray until the title is not blank.
 * Saving copies a new MyItem into Realm inside a transaction, then stores its uid in
 * DataState.IS_ITEM_ADDED so the list screen can scroll to it. Both save and the toolbar back
 * arrow end through back(), which hides the keyboard and finishes after a short delay. Listeners
 * work on the binding held in AddDataActivityKt.
 */
package app.garvivex.passwordmanager.v2.add

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.databinding.ActivityDataAddBinding
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.BaseActivity
import app.garvivex.passwordmanager.v2.NewUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The binding lives in AddDataActivityKt.binding, so this file must declare nothing at top level.
class AddDataActivity : BaseActivity() {

    private lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AddDataActivityKt.binding = ActivityDataAddBinding.inflate(layoutInflater)
        // This local copy is what the title watcher captures, so the watcher keeps using the
        // binding made in this onCreate.
        val binding = AddDataActivityKt.binding
        setContentView(binding.root)

        context = this
        setSupportActionBar(binding.bar)
        // navigationIcon can be null, and the accent tint is applied only when an icon is set.
        binding.bar.navigationIcon?.let {
            val color = ContextCompat.getColor(context, R.color.accent)
            it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        binding.bar.setNavigationOnClickListener { back() }

        binding.fabSave.setOnClickListener { save() }
        // The button starts disabled because the title field starts empty; the watcher below keeps
        // the enabled state and tint in step after that.
        binding.fabSave.isEnabled = false
        binding.fabSave.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.common_gray))

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // isBlank means "  " keeps the button off while " a " turns it on.
                binding.fabSave.isEnabled = !s.toString().isBlank()

                if (binding.fabSave.isEnabled) {
                    binding.fabSave.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent))
                } else {
                    binding.fabSave.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.common_gray))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun save() {
        val binding = AddDataActivityKt.binding
        val item = MyItem(
            binding.etTitle.text.toString(),
            binding.etUsername.text.toString(),
            binding.etPassword.text.toString(),
            "",
            binding.etRemark.text.toString(),
            binding.etWebsite.text.toString()
        )
        val realm = RealmManager.getInstance(this)
        // Realm accepts writes only inside a transaction, so copyToRealm sits between begin and
        // commit.
        realm.beginTransaction()
        realm.copyToRealm(item)
        realm.commitTransaction()
        // DataActivity.onResume reads this uid to scroll to the new row and then clears it.
        AppConfig.DataState.IS_ITEM_ADDED = item.uid
        back()
    }

    private fun back() {
        CoroutineScope(Dispatchers.Main).launch {
            // NewUtil.hideKeyboard's result picks between the two AppConfig delays before finish
            // runs on the main thread.
            delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)
            finish()
        }
    }
}
