/*
 * Shows the stored entries in a list that is rebuilt from a new search on each change of the
 * search text. It also keeps a count and the add button up to date through ActionController, opens
 * a menu dialog from the toolbar, and opens the backup screen. Two shared DataState values link it
 * to other screens. STILL_IN_APP is set before an in-app move and cleared on resume, and onStop
 * reads it. IS_ITEM_ADDED carries a new item's uid from the add screen so onResume can scroll to
 * that item once.
 */
package app.garvivex.passwordmanager.v2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.databinding.ActivityDataBinding
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.AppConfig.DataState
import app.garvivex.passwordmanager.v2.bottommenu.CoroutineHelper

class DataActivity : BaseActivity() {

    private lateinit var binding: ActivityDataBinding
    private lateinit var context: Context
    private lateinit var adapter: DataAdapter
    private lateinit var actionController: ActionController
    private lateinit var menuHelper: MenuHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        menuHelper = MenuHelper(context)
        setSupportActionBar(binding.bar)
        binding.bar.setNavigationOnClickListener { menuHelper.showDialog(supportFragmentManager) }

        binding.rvList.layoutManager = LinearLayoutManager(context)
        // The adapter must exist before onResume, which reads adapter.getPositionByUid; onCreate
        // always runs first, so the lateinit field is set by then.
        showList("")

        // startListening here pairs with stopListening in onDestroy, so the controller listens for
        // the whole life of the activity.
        actionController = ActionController(context, binding.txtCount, binding.fab)
        actionController.startListening()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each change builds a new DataAdapter and swaps it in, so the adapter field
                // always matches the list on screen, which onResume relies on for positions.
                showList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.ivBackup.setOnClickListener {
            // Set before the backup screen starts, so the onStop that follows as this activity
            // goes behind it does not call finishAffinity.
            DataState.STILL_IN_APP = true
            CoroutineHelper.startBackupRestoreActivity(this)
        }
    }

    private fun showList(query: String) {
        adapter = DataAdapter(context, NewUtil.searchDatabase2(context, MyItem::class.java, query))
        binding.rvList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every return, so a later stop with no in-app move first closes the task.
        DataState.STILL_IN_APP = false
        // The count is read fresh from Realm on each resume, so items added or restored on other
        // screens show up; the same number drives both the count text and the add button.
        val count = RealmManager.getInstance(context).where(MyItem::class.java).count().toInt()
        actionController.updateCount(count)
        actionController.updateFab(count)

        val uid = DataState.IS_ITEM_ADDED
        // A non-empty uid means an item was just added; clearing it after the scroll makes the
        // scroll happen once.
        if (uid.isNotEmpty()) {
            actionController.scrollToNewItem(binding.rvList, adapter.getPositionByUid(uid))
            DataState.IS_ITEM_ADDED = ""
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the app (the flag was not set by a move to one of its screens) locks the vault and closes the
        // login screens under it, so coming back starts at LoginActivity.
        if (!DataState.STILL_IN_APP) finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        actionController.stopListening()
    }
}
