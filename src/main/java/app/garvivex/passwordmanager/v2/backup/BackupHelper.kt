/*
 * Backs up and restores the vault's items as a JSON list of encrypted records, or restores a whole
 * realm file. A backup reads every MyItem from the realm, maps each to MyItemSimplified, and
 * encrypts it with CryptoHelper. It then writes the list to pm.vaultbackup in Downloads: through
 * MediaStore on Android 10 and above, or by a direct file write below that. A restore either
 * decrypts the JSON and inserts unseen items in one transaction, or copies a legacy realm over the
 * live one and restarts the process. Each outcome is put in msg, which updateUI then shows.
 */
package app.garvivex.passwordmanager.v2.backup

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.SharedPreferencesHelper
import app.garvivex.passwordmanager.crypto.CryptoHelper
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.model.MyItemSimplified
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.DataActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * activity supplies the context, content resolver, strings and picker launches, and tvResult shows
 * the outcome text of each operation.
 */
class BackupHelper(val activity: Activity, private val tvResult: TextView) {

    /**
     * BACKUP and RESTORE are used as permission request codes, while RESTORE_REQUEST_CODE and
     * CREATE_FILE are used as activity result codes for the document pickers.
     */
    companion object Permissions {
        const val BACKUP_REQUEST_CODE = 100
        const val RESTORE_REQUEST_CODE = 101
        const val BASE_FILE_NAME = "encrypted.realm"
        /**
         * New backups get this display name, but restore only checks for BACKUP_FILE_SHORT_NAME,
         * so a renamed copy such as "pm (1).vaultbackup" is still read as JSON.
         */
        const val BACKUP_FILE_NAME = "pm.vaultbackup"
        const val BACKUP_FILE_NAME_LEGACY = "backup.realm"
        const val BACKUP_FILE_SHORT_NAME = "vaultbackup"
        const val BACKUP = 1
        const val RESTORE = 2
        const val CREATE_FILE = 1000

        /**
         * These two are requested together whenever READ_EXTERNAL_STORAGE is missing below Android
         * 13.
         */
        val PERMISSIONS_READ_WRITE_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Holds the outcome text between an operation and updateUI, which resets it to empty.
     */
    private var msg = ""

    /**
     * On Android 10 and above, selectedPath is used only for name matching and the data comes from
     * uri, so uri must be non-null there or the !! throws. Below Android 10, selectedPath is
     * opened as a file and uri is ignored. Read, parse and decrypt errors propagate to the caller,
     * and updateUI is not reached.
     */
    fun restore(selectedPath: String, uri: Uri?) {
        Log.d("asdasd", "oldFilePath = " + selectedPath)
        // A path containing "vaultbackup" is read as a JSON export of encrypted items. A path
        // containing "backup.realm" is copied over the live realm. Any other name only shows an
        // error message.
        if (selectedPath.contains(BACKUP_FILE_SHORT_NAME)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                /* Android 10 and above */
                val newRealm = RealmManager.getInstance(activity)

                val contentResolver = activity.contentResolver
                val inputStream = contentResolver.openInputStream(uri!!)
                val reader = BufferedReader(InputStreamReader(inputStream))
                // use closes the reader and, through it, the resolver's input stream.
                val readResult = reader.use { it.readText() }

                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // MyItemSimplified objects rather than untyped maps.
                val objectListType = object: TypeToken<List<MyItemSimplified>>() {}.type
                // An empty file (a backup of an empty vault) parses to null: no items.
                val simplifiedItems: List<MyItemSimplified> = Gson().fromJson(readResult, objectListType) ?: emptyList()

                // All inserts share one transaction, so the new items of a file are committed
                // together or not at all.
                newRealm.beginTransaction()

                var count = 0
                try {
                    for (simplifiedItem in simplifiedItems) {
                        val item = CryptoHelper.decryptItem(simplifiedItem)
                        // Items are matched by uid, and an existing uid is skipped, not
                        // overwritten. Restoring the same file twice therefore adds nothing the
                        // second time.
                        val data = newRealm.where(MyItem::class.java)
                            .equalTo("uid", item.uid).findFirst()
                        if (data == null) {
                            newRealm.copyToRealm(item)
                            count++
                        }

                    }
                } catch (e: Exception) {
                    // A failed item leaves the store as it was and ends the restore.
                    newRealm.cancelTransaction()
                    throw e
                }

                newRealm.commitTransaction()

                val recordType = if(count > 1) activity.getString(R.string.dp_items) else activity.getString(
                    R.string.dp_item)
                msg = "${simplifiedItems.size} $recordType ${activity.getString(R.string.ipb_restored)}"

                // Example: a file of 5 items where 2 uids already exist gives count 3 and
                // duplicateCount 2. The message becomes "3 / 5" restored, followed by a line
                // saying 2 were ignored.
                if (count != simplifiedItems.size) {
                    val duplicateCount = simplifiedItems.size - count
                    val duplicateRecordType = if (duplicateCount > 1) activity.getString(R.string.dp_items) else activity.getString(
                        R.string.dp_item)

                    msg = "${count} / ${simplifiedItems.size} $recordType ${activity.getString(R.string.ipb_restored)}\n${duplicateCount} ${activity.getString(R.string.dsa_was_were)} ${duplicateRecordType} ${activity.getString(R.string.r_ignored)}"
                }
            } else {
                /* Android 9 and below */
                val newRealm = RealmManager.getInstance(activity)
                val file = File(selectedPath)
                val inputStream: FileInputStream = file.inputStream()
                val readResult = inputStream.bufferedReader().use { it.readText() }

                val objectListType = object: TypeToken<List<MyItemSimplified>>() {}.type
                // An empty file (a backup of an empty vault) parses to null: no items.
                val simplifiedItems: List<MyItemSimplified> = Gson().fromJson(readResult, objectListType) ?: emptyList()

                newRealm.beginTransaction()

                var count = 0
                try {
                    for (simplifiedItem in simplifiedItems) {
                        val item = CryptoHelper.decryptItem(simplifiedItem)
                        val data = newRealm.where(MyItem::class.java)
                            .equalTo("uid", item.uid).findFirst()
                        if (data == null) {
                            newRealm.copyToRealm(item)
                            count++
                        }

                    }
                } catch (e: Exception) {
                    // A failed item leaves the store as it was and ends the restore.
                    newRealm.cancelTransaction()
                    throw e
                }

                newRealm.commitTransaction()

                val recordType = if(count > 1) activity.getString(R.string.dp_items) else activity.getString(
                    R.string.dp_item)
                msg = "${simplifiedItems.size} $recordType ${activity.getString(R.string.ipb_restored)}"

                if (count != simplifiedItems.size) {
                    val duplicateCount = simplifiedItems.size - count
                    val duplicateRecordType = if (duplicateCount > 1) activity.getString(R.string.dp_items) else activity.getString(
                        R.string.dp_item)

                    msg = "${count} / ${simplifiedItems.size} $recordType ${activity.getString(R.string.ipb_restored)}\n${duplicateCount} ${activity.getString(R.string.dsa_was_were)} ${duplicateRecordType} ${activity.getString(R.string.r_ignored)}"
                }
            }
        } else if (selectedPath.contains(BACKUP_FILE_NAME_LEGACY)){
            // The order matters. The file is first copied into filesDir as backup.realm, and
            // copyBackupToDefault then reads it and replaces the live realm. A file that can't be
            // copied leaves the live realm untouched.
            if (copyBundledRealmFile(selectedPath, BACKUP_FILE_NAME_LEGACY) != null) {
                copyBackupToDefault(activity)

                msg = activity.getString(R.string.r_restored_bk)
            } else {
                msg = activity.getString(R.string.restore_failed_error)
            }
        } else {
            // The chosen name matched neither known pattern, so nothing is read.
            msg = activity.getString(R.string.der)
        }

        // After a legacy restore, copyBackupToDefault has already scheduled the process exit, so
        // this text is visible only briefly.
        updateUI()
    }

    /**
     * Copies the receiver's full content into file, creating or truncating it, and use closes both
     * streams.
     */
    fun File.copyTo(file: File) {
        inputStream().use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * This is the Android 10+ backup path, which inserts a new Downloads entry and writes the JSON
     * through the resolver. If insert returns null or no stream opens, nothing is written and
     * updateUI is not called.
     */
    fun saveToDownload() {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, BACKUP_FILE_NAME)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver = activity.contentResolver
        val backupUri: Uri? = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        backupUri?.let {
            val stream = resolver.openOutputStream(backupUri)
            if (stream != null) {
                stream.bufferedWriter().use { writer ->
                    try {
                        // Any failure while building or writing the JSON is reported as a full
                        // disk, and the last-backup time is stored only after the write call
                        // returns.
                        writer.write(getJsonData(activity))
                        msg = "\"${BACKUP_FILE_NAME}\" ${activity.getString(R.string.ipb_saved)}"
                        SharedPreferencesHelper.setLastBackup()
                    } catch (ex: Exception) {
                        msg = activity.getString(R.string.disk_full)
                    }
                }
                stream.close()

                updateUI()
            }
        }
    }

    /**
     * Opens the system create-document picker, suggesting BACKUP_FILE_NAME inside folderUri. The
     * chosen document's Uri returns to the activity's result callback under CREATE_FILE.
     */
    private fun createFile(folderUri: Uri) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")

        intent.putExtra(Intent.EXTRA_TITLE, BACKUP_FILE_NAME)
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, folderUri)
        activity.startActivityForResult(intent, CREATE_FILE)
    }

    /**
     * Example: on Android 12 without the permission, the permission is requested and no backup
     * happens in this call. On Android 13 the check result is ignored and saveToDownload runs.
     */
    fun startBackupProcess() {
        val permission: Int = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        if ((permission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToDownload()
            } else {
                createBackup()
            }

        } else {
            // Nothing here resumes after a grant, so a backup happens only when this method is
            // called again.
            ActivityCompat.requestPermissions(
                activity,
                Permissions.PERMISSIONS_READ_WRITE_STORAGE,
                BACKUP
            )
        }
    }

    /**
     * This is the pre-Android 10 backup path, writing straight into public Downloads. Any existing
     * file of that name is deleted first so it is replaced. Exceptions are only logged, leaving
     * msg and the UI unchanged.
     */
    fun createBackup() {
        try {
            val exportFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            if (!exportFolder.exists()) {
                // mkdir creates only the last folder level, not missing parents.
                val isFolderCreated = exportFolder.mkdir()
                Log.d("asdasd", "create app folder: $isFolderCreated")
            }

            val backupFile = File(exportFolder, BACKUP_FILE_NAME)

            if (backupFile.exists())
                backupFile.delete()

            backupFile.createNewFile()

            backupFile.bufferedWriter().use { writer ->
                writer.write(getJsonData(activity))
            }

            // With no records, getJsonData returns "", the file stays empty, and the disk-full
            // message is set instead of the success message.
            if (backupFile.exists() && backupFile.length() > 0) {
                msg = "\"${BACKUP_FILE_NAME}\" ${activity.getString(R.string.ipb_saved)}"
                SharedPreferencesHelper.setLastBackup()
            } else {
                msg = activity.getString(R.string.disk_full)
            }

            updateUI()
        } catch (ex: Exception) {
            Log.d("asdasd", ex.toString())
        }
    }

    /**
     * Copies the eight fields in MyItemSimplified's constructor order, encrypts each copy, and
     * serializes the list as a JSON array. restore reverses this with decryptItem and the same
     * list type.
     */
    private fun simplifyJsonData(items: MutableList<MyItem>): String {
        val simplifiedItems = mutableListOf<MyItemSimplified>()

        for (item in items) {
            simplifiedItems.add(
                MyItemSimplified(
                    item.uid,
                    item.title,
                    item.username,
                    item.password,
                    item.website,
                    item.remark,
                    item.createdDate,
                    item.lastUpdatedDate
                )
            )
        }

        return Gson().toJson(
            simplifiedItems.map { CryptoHelper.encryptItem(it) }
        )
    }

    /**
     * copyFromRealm gives unmanaged copies of the query results. With zero records the method
     * returns "" rather than "[]", and nothing is encrypted.
     */
    private fun getJsonData(context: Context): String {
        val realm = RealmManager.getInstance(context)
        val recordList = realm.where(MyItem::class.java)
            .findAll()

        var jsonData = ""

        if (recordList.size > 0) {
            val results = realm.copyFromRealm(recordList)
            jsonData = simplifyJsonData(results)

            Log.d("asdasd", "json length: ${jsonData.length}")
        }

        return jsonData
    }

    /**
     * Writes the backup into a Downloads subfolder named by R.string.test_folder. While the file
     * is written, IS_PENDING is 1. MediaStore.Downloads.getContentUri needs Android 10 or above.
     */
    fun createBackup2() {
        val contentValues = ContentValues()
        val relativeLocation = File(Environment.DIRECTORY_DOWNLOADS, activity.getString(
            R.string.test_folder))

        contentValues.apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, BACKUP_FILE_NAME)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "$relativeLocation${File.separator}")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val resolver = activity.contentResolver

        val uri: Uri? = resolver.insert(MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
        resolver.openOutputStream(uri!!, "w").use { stream ->
            if (stream != null) {
                stream.bufferedWriter().use { writer ->
                    try {
                        writer.write(getJsonData(activity))
                        msg = "\"${BACKUP_FILE_NAME}\" ${activity.getString(R.string.ipb_saved)}"
                        SharedPreferencesHelper.setLastBackup()
                    } catch (ex: Exception) {
                        msg = activity.getString(R.string.disk_full)
                    }
                }
                stream.close()

                updateUI()
            }
        }

        // Setting IS_PENDING back to 0 and applying it with update makes the finished entry
        // visible to other apps.
        contentValues.apply {
            put(MediaStore.MediaColumns.IS_PENDING, 0)
        }

        resolver.update(uri, contentValues, null, null)
    }

    /**
     * Copies oldFilePath into filesDir under outFileName, overwriting any earlier copy. It returns
     * the new absolute path, or null on an IOException, which restore treats as failure.
     */
    private fun copyBundledRealmFile(oldFilePath: String, outFileName: String): String? {
        try {
            val file = File(activity.applicationContext.filesDir, outFileName)
            FileInputStream(File(oldFilePath)).use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read returns -1 at the end of the stream, which ends the loop. A chunk never
                    // exceeds the 1024-byte buffer.
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }
            return file.absolutePath
        } catch (e: IOException) {
            Log.d("asdasd", "e : " + e)
            e.printStackTrace()
        }
        return null
    }

    /**
     * This must run after copyBundledRealmFile has placed backup.realm in filesDir, since that
     * copy is deleted here once the backup realm has been written over the live one.
     */
    private fun copyBackupToDefault(activity: Activity) {
        val backupRealm = RealmManager().getBackupRealm()

        val file = File(RealmManager.getInstance(activity).path)

        // The old live file is removed before writeEncryptedCopyTo writes to the same path.
        if(file.exists()) {
            file.delete()
        }

        // The copy is encrypted with the stored key, decoded from Base64, so the restored file can
        // be opened with the app's usual key.
        backupRealm.writeEncryptedCopyTo(file, Base64.decode(SharedPreferencesHelper.getStoredKey(), Base64.DEFAULT))

        val copiedBackup = File(activity.applicationContext.filesDir, BACKUP_FILE_NAME_LEGACY)
        if(copiedBackup.exists()) {
            copiedBackup.delete()
        }

        // Restart into the data screen so the restored realm is loaded
        CoroutineScope(Dispatchers.Main).launch {
            // The short delay lets the UI update before DataActivity is started. exitProcess then
            // ends the process, so no realm instance opened before the restore stays in use.
            delay(150)
            val intent = Intent(activity, DataActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            exitProcess(0)
        }
    }

    /**
     * This uses the same permission rule as startBackupProcess. Once allowed, it opens the
     * document picker for any file type, starting at the first app-specific external files folder.
     * The pick returns under RESTORE_REQUEST_CODE.
     */
    fun startRestoreProcess() {
        val permission: Int = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if ((permission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)) {
            ActivityCompat.requestPermissions(
                activity, Permissions.PERMISSIONS_READ_WRITE_STORAGE,
                RESTORE
            )
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)

            val externalFilesDirs = activity.applicationContext.getExternalFilesDirs("")
            // getExternalFilesDirs lists primary storage first, so index 0 is the app folder on
            // primary storage.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.fromFile(externalFilesDirs[0]))

            intent.type = "*/*"
            intent.putExtra("CONTENT_TYPE", "*/*")
            intent.addCategory(Intent.CATEGORY_DEFAULT)

            activity.startActivityForResult(intent, RESTORE_REQUEST_CODE)
        }
    }

    /**
     * The message is published to AppConfig and the TextView, then cleared from both msg and
     * AppConfig. The shared field therefore holds it only during this call, while the TextView
     * keeps it.
     */
    private fun updateUI() {
        AppConfig.DataState.ON_BACKUP_RESTORE_RESULT = msg
        tvResult.text = msg  // UI

        msg = ""
        AppConfig.DataState.ON_BACKUP_RESTORE_RESULT = ""
    }
}
