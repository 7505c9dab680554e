/*
 * Backs up and restores MyItem records, either as files through BackupHelper or as JSON on the
 * clipboard. File flows start in BackupHelper and come back through onRequestPermissionsResult and
 * onActivityResult by request code; their outcome reaches the screen through
 * AppConfig.DataState.ON_BACKUP_RESTORE_RESULT, which onResume passes to handleResult. A clipboard
 * backup encrypts each item with CryptoHelper.encryptItem and serializes the list with Gson. A
 * clipboard restore decrypts the entries and inserts those whose uid is not yet stored, all in one
 * Realm transaction. The realm field is closed in onPause and reopened in onResume, so the
 * clipboard handlers depend on that order.
 */
package app.garvivex.passwordmanager.v2.backup

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.backup.NewFileUtils
import app.garvivex.passwordmanager.crypto.CryptoHelper
import app.garvivex.passwordmanager.databinding.ActivityBuBinding
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.model.MyItemSimplified
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.BaseActivity
import app.garvivex.passwordmanager.v2.NewUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.realm.Realm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File

class BUActivity : BaseActivity() {

    private lateinit var context: Context
    /**
     * Used only by the clipboard handlers, and replaced in onResume whenever onPause has closed
     * it.
     */
    private lateinit var realm: Realm
    /**
     * Built in onCreate around tvResult, which it writes results into; the permission and
     * activity-result callbacks call it, so they rely on onCreate having run first.
     */
    private lateinit var backupHelper: BackupHelper
    private lateinit var binding: ActivityBuBinding

    private fun back() {
        // The coroutine runs on the main thread, so finish() is called there once the delay ends.
        CoroutineScope(Dispatchers.Main).launch {
            // The delay before the activity finishes is longer when hideKeyboard returns true.
            delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)
            finish()
        }
    }

    /**
     * Copies eight fields of each item into a MyItemSimplified, encrypts it and serializes the
     * whole list as one JSON array; an empty list gives "[]".
     */
    private fun simplifyJsonData(data: List<MyItem>): String {
        val list = mutableListOf<MyItemSimplified>()
        data.forEach { item ->
            list.add(CryptoHelper.encryptItem(MyItemSimplified(item.uid, item.title, item.username, item.password, item.website, item.remark, item.createdDate, item.lastUpdatedDate)))
        }
        return Gson().toJson(list)
    }

    /**
     * Fades tvResult to half opacity over 200 ms, swaps in the text when that ends, then fades
     * back over 400 ms; loadData runs right away rather than after the animation, so the button
     * state follows any restored data.
     */
    private fun handleResult(data: String) {
        binding.tvResult.animate().alpha(0.5f).setDuration(200).withEndAction {
            binding.tvResult.text = data
            binding.tvResult.animate().alpha(1f).setDuration(400).start()
        }.start()

        loadData()
    }

    private fun loadData() {
        val data = RealmManager.getInstance(context).where(MyItem::class.java).findAll().sort("title")

        // Both backup buttons are tinted by whether any item exists, but only btnBackup has
        // isEnabled changed here.
        binding.btnBackup.isEnabled = data.size > 0
        if (binding.btnBackup.isEnabled) {
            binding.btnBackup.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.btnBackupClipboard.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            binding.btnBackup.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_grey))
            binding.btnBackupClipboard.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_grey))
        }
        // The two file names shown to the user as the ones a restore accepts.
        val validFiles = "pm.vaultbackup\nbackup.realm"
        binding.tvValidFile.text = validFiles
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        realm = RealmManager.getInstance(this)

        setSupportActionBar(binding.bar)
        val drawable = binding.bar.navigationIcon
        drawable?.let {
            val color = ContextCompat.getColor(context, R.color.cool_grey)
            // SRC_ATOP recolours only the icon's opaque pixels, so its shape is kept.
            val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            drawable.colorFilter = filter
        }

        binding.bar.setNavigationOnClickListener {
            back()
        }

        binding.tvGuide.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://vaultbackup.example/r/guide")
            startActivity(intent)
        }

        backupHelper = BackupHelper(this, binding.tvResult)
        binding.btnBackup.setOnClickListener {
            // Cleared first because BackupHelper writes its own result into this view.
            binding.tvResult.text = ""
            backupHelper.startBackupProcess()
        }
        binding.btnRestore.setOnClickListener {
            binding.tvResult.text = ""
            backupHelper.startRestoreProcess()
        }

        binding.btnBackupClipboard.setOnClickListener {
            val data = realm.where(MyItem::class.java).findAll()
            // copyFromRealm turns the query results into plain objects before they are mapped and
            // serialized.
            val unmanagedItems = realm.copyFromRealm(data)

            val json = simplifyJsonData(unmanagedItems)

            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("backupclipboard", json)
            clipboard.setPrimaryClip(clip)
            binding.tvResultClipboard.text = "Backup copied to clipboard"
        }

        binding.btnRestoreClipboard.setOnClickListener {
            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            // An empty clipboard or a clip with no text leaves clipText null, and Gson then
            // returns null; iterating it throws inside the try, so the error message is shown.
            val clipText = clip?.getItemAt(0)?.text?.toString()
            try {
                val newItemsList = Gson().fromJson<List<MyItemSimplified>>(clipText, object : TypeToken<List<MyItemSimplified>>() {}.type)

                // Every insert shares one transaction, so a failed decrypt or copy cancels all of
                // them in the catch below.
                realm.beginTransaction()
                var count = 0
                for (newItem in newItemsList) {
                    val item = CryptoHelper.decryptItem(newItem)
                    // An entry is skipped when an item with the same uid already exists; only the
                    // new ones are counted.
                    val queryExisting = realm.where(MyItem::class.java).equalTo("uid", item.uid).findFirst()
                    if (queryExisting == null) {
                        realm.copyToRealm(item)
                        count++
                    }
                }
                realm.commitTransaction()

                // The plural is chosen from count, not the list size: with 3 entries and 1 new,
                // count is 1, so the text reads "1 / 3 item restored" followed by "2 duplicate
                // items ignored", using the string resources.
                val itemWord = if (count > 1) getString(R.string.items) else getString(R.string.item)
                var result = "${newItemsList.size} $itemWord ${getString(R.string.imported_from_clipboard)}"
                if (count != newItemsList.size) {
                    val duplicateItemWord = if (newItemsList.size - count > 1) getString(R.string.items) else getString(R.string.item)
                    result = "$count / ${newItemsList.size} $itemWord restored from clipboard\n${newItemsList.size - count} ${getString(R.string.duplicate)} $duplicateItemWord ${getString(R.string.ignored)}"
                }

                binding.tvResultClipboard.text = result
            } catch (e: Exception) {
                // Parsing can fail before beginTransaction, so the transaction is cancelled only
                // if it was actually opened.
                if (realm.isInTransaction) realm.cancelTransaction()
                binding.tvResultClipboard.text = "Unable to restore from clipboard data\nMake sure clipboard data is from our app\n\nError: $e"
            }
        }

        // loadData is deferred by 50 ms on the main thread instead of running inline in onCreate.
        CoroutineScope(Dispatchers.Main).launch {
            delay(50)
            loadData()
        }

        // Handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding follows the system bars; the other three sides keep their
            // current padding.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any exception from closing is caught and ignored, so leaving the screen is not
            // interrupted.
            realm.close()
        } catch (e: Exception) {}
    }

    override fun onResume() {
        super.onResume()
        // The handle closed in onPause is opened again for the clipboard buttons.
        if (realm.isClosed) realm = RealmManager.getInstance(this)
        // The value is not cleared here, so it is shown again on every resume while it stays
        // non-empty.
        if (AppConfig.DataState.ON_BACKUP_RESTORE_RESULT.isNotEmpty()) handleResult(AppConfig.DataState.ON_BACKUP_RESTORE_RESULT)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request codes BACKUP and RESTORE belong to backup and restore; a denial or an empty
        // result does nothing.
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            BackupHelper.BACKUP -> {
                if (isGranted) backupHelper.startBackupProcess()
            }
            BackupHelper.RESTORE -> {
                if (isGranted) backupHelper.startRestoreProcess()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The folder picked from the tree URI is resolved to a path only to check that it is
        // usable; createBackup is then called without the URI.
        if (resultCode == Activity.RESULT_OK && requestCode == BackupHelper.BACKUP_REQUEST_CODE) {
            val treeUri = data?.data
            val docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
            val utils = NewFileUtils(context)
            val path = utils.getPath(docUri)
            if (path != null) {
                backupHelper.createBackup()
            } else {
                handleResult("Please select another folder")
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == BackupHelper.RESTORE_REQUEST_CODE) {
            try {
                val uri = data?.data
                val utils = NewFileUtils(context)
                var path = utils.getPath(uri)
                if (path != null) {

                    // Try the primary backup file first, then fall back to the realm file
                    val backupFilePath = if (!path.contains(BackupHelper.BACKUP_FILE_SHORT_NAME)) path + BackupHelper.BACKUP_FILE_NAME else path

                    if (File(backupFilePath).exists()) {
                        backupHelper.restore(backupFilePath, uri)
                    } else {
                        // The legacy name is appended to the original path, not to backupFilePath,
                        // so the two candidates are tried independently.
                        if (!path.contains(BackupHelper.BACKUP_FILE_NAME_LEGACY)) {
                            path += BackupHelper.BACKUP_FILE_NAME_LEGACY
                        }

                        if (File(path).exists()) {
                            backupHelper.restore(path, uri)
                        } else {
                            // e1 means neither the backup file nor the legacy file exists at the
                            // resolved location.
                            handleResult("e1: ${getString(R.string.restore_failed_error)}")
                        }
                    }
                } else {
                    // e2 means NewFileUtils could not turn the picked URI into a file path.
                    handleResult("e2: ${getString(R.string.restore_failed_error)}")
                }
            } catch (e: Exception) {
                // Any exception while resolving or restoring ends in this toast, with its cause.
                Toast.makeText(context, "Only support restoring backup file from Google Drive\n\nError: $e", Toast.LENGTH_LONG).show()
            }
        }
    }


}
