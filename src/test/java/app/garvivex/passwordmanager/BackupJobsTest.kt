/*
 * Robolectric tests for the backup screen BUActivity. They cover file backup into Downloads
 * through MediaStore, restore from a picked file with new and duplicate counts, error messages,
 * replacing the vault from a legacy backup.realm followed by a restart, and backup and restore
 * through the clipboard. Helpers open the screen, capture what a backup writes, build encrypted
 * backups directly, and play the result of the document picker. Items are compared through line(),
 * and TestSupport sets up before each test and closes screens after it.
 */
package app.garvivex.passwordmanager

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.garvivex.passwordmanager.TestSupport.app
import app.garvivex.passwordmanager.TestSupport.idle
import app.garvivex.passwordmanager.TestSupport.item
import app.garvivex.passwordmanager.crypto.CryptoHelper
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.model.MyItemSimplified
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.DataActivity
import app.garvivex.passwordmanager.v2.backup.BUActivity
import app.garvivex.passwordmanager.v2.backup.BackupHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    private lateinit var screen: ActivityController<BUActivity>
    /**
     * Reads the activity from the current controller, so it is usable only after open().
     */
    private val a: BUActivity get() = screen.get()

    @Before
    fun setUp() = TestSupport.startUp()

    @After
    fun closeScreens() = TestSupport.closeAll()

    private fun open() {
        screen = TestSupport.open(BUActivity::class.java)
        idle()
    }

    private fun click(id: Int) = a.findViewById<View>(id).performClick()

    private fun shown(id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Username and dates are left out, so comparisons cover title, password, remark and website
     * only; an empty remark and website give a line ending in "||".
     */
    private fun MyItem.line() = "$title|$password|$remark|$website"

    /**
     * Sorted by title so comparisons do not depend on insert or restore order.
     */
    private fun stored() = RealmManager.getInstance(app).where(MyItem::class.java).findAll().sort("title").map { it.line() }

    /**
     * The uid must exist; otherwise !! fails the test.
     */
    private fun delete(uid: String) = RealmManager.getInstance(app).run {
        beginTransaction()
        where(MyItem::class.java).equalTo("uid", uid).findFirst()!!.deleteFromRealm()
        commitTransaction()
    }

    private fun backUp(): String {
        val out = ByteArrayOutputStream()
        // No media provider: the insert answers <Downloads>/1, whose output stream the host hands over.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)
        shadowOf(a.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), out)
        click(R.id.btn_backup)
        return out.toString()
    }

    /**
     * Builds a backup in the format job17 decodes, a JSON array of encrypted MyItemSimplified, so
     * a file can be made without pressing the backup button.
     */
    private fun encrypted(vararg items: MyItem) = Gson().toJson(items.map {
        CryptoHelper.encryptItem(MyItemSimplified(it.uid, it.title, it.username, it.password, it.website, it.remark, it.createdDate, it.lastUpdatedDate))
    })

    private fun pick(uri: Uri) {
        click(R.id.btn_restore)
        val picker = shadowOf(a).nextStartedActivityForResult
        // The picker must be ACTION_OPEN_DOCUMENT under BackupHelper.RESTORE_REQUEST_CODE; pairing
        // the two checks both in one assertion.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to BackupHelper.RESTORE_REQUEST_CODE, picker.intent.action to picker.requestCode)
        // RESULT_OK with the uri as data stands for the user choosing that document; idle lets the
        // restore run.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    private fun pick(file: File) = pick(Uri.fromFile(file))

    @Test
    fun job17_backupWritesEncryptedJsonToDownloads() {
        TestSupport.addItems(item("Bank", "s3cret", "pin 1234", "bank.example"), item("Mail"))
        open()
        assertTrue(TestSupport.clearOfNavigationBar(a, times = 2))
        val json = backUp()
        assertEquals("\"pm.vaultbackup\" saved", shown(R.id.tv_result))
        // single() requires exactly one MediaStore insert, and that insert's values give the file
        // name and the Download folder.
        val values = shadowOf(a.contentResolver).insertStatements.single().contentValues
        assertEquals("pm.vaultbackup" to "Download", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) to values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // Neither the plain title nor the password may appear in the written JSON.
        assertFalse(json.contains("s3cret") || json.contains("Bank"))
        val items = Gson().fromJson<List<MyItemSimplified>>(json, object : TypeToken<List<MyItemSimplified>>() {}.type)
        // Decrypting each entry gives back both items; sorting removes any dependence on their
        // order in the file.
        assertEquals(listOf("Bank|s3cret|pin 1234|bank.example", "Mail|pw-Mail||"), items.map { CryptoHelper.decryptItem(it).line() }.sorted())
        // A backup records "last_backup" in the "app_prefs" preferences.
        assertTrue(app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).contains("last_backup"))
    }

    @Test
    fun job17_backupButtonDisabledWithEmptyVault() {
        open()
        assertFalse(a.findViewById<View>(R.id.btn_backup).isEnabled)
    }

    @Test
    fun job18_restoreFromPickedFileAddsNewAndSkipsExisting() {
        val bank = item("Bank", remark = "pin 1234", website = "bank.example")
        val mail = item("Mail", remark = "work", website = "mail.example")
        TestSupport.addItems(bank, mail)
        open()
        // The backup holds both items; mail is then deleted, so the restore finds bank as a
        // duplicate and mail as new, giving 1 of 2 restored and 1 ignored.
        val file = File(app.cacheDir, "pm.vaultbackup").apply { writeText(backUp()) }
        delete(mail.uid)
        pick(file)
        assertEquals("1 / 2 item restored\n1 duplicate item ignored", shown(R.id.tv_result))
        assertEquals(listOf(bank.line(), mail.line()), stored())
    }

    @Test
    fun job18_restoreMessagesCountNewAndDuplicateItems() {
        val file = File(app.cacheDir, "pm.vaultbackup").apply { writeText(encrypted(item("Bank"), item("Mail"))) }
        open()
        pick(file)
        assertEquals("2 items restored", shown(R.id.tv_result))
        pick(file)
        // Restoring the same file again finds both as duplicates, and the count stays at 2.
        assertEquals("0 / 2 item restored\n2 duplicate items ignored", shown(R.id.tv_result))
        assertEquals(2, stored().size)
        // A backup of an empty vault is an empty file.
        pick(File(app.cacheDir, "empty/pm.vaultbackup").apply { parentFile!!.mkdirs(); writeText("") })
        // An empty file counts as zero items restored, not as an error.
        assertEquals("0 item restored", shown(R.id.tv_result))
    }

    @Test
    fun job18_restoreErrors() {
        open()
        val tv = TextView(a)
        val unknown = File(app.cacheDir, "notes.txt").apply { writeText("[]") }
        // A file named notes.txt is answered with R.string.der even though it holds a valid empty
        // array.
        BackupHelper(a, tv).restore(unknown.path, Uri.fromFile(unknown))
        assertEquals(a.getString(R.string.der), tv.text.toString())
        val failed = a.getString(R.string.restore_failed_error)
        // A missing file reports "e1:", while a content uri for an authority with no provider
        // reports "e2:", each before the same failure text.
        pick(File(app.cacheDir, "missing/pm.vaultbackup"))
        assertEquals("e1: $failed", shown(R.id.tv_result))
        pick(Uri.parse("content://com.example.other/doc/1"))
        assertEquals("e2: $failed", shown(R.id.tv_result))
    }

    @Test
    fun job19_legacyBackupRealmReplacesVaultAndRestarts() {
        TestSupport.addItems(item("Old"))
        val legacy = File(app.cacheDir, "backup.realm").apply {
            writeText("""{"version":0,"schema":{"MyItem":["uid","title","username","password","createdDate","lastUpdatedDate"]},""" +
                """"objects":{"MyItem":[{"uid":"u1","title":"Legacy","username":"me","password":"pw1","createdDate":"01 Jan 2020","lastUpdatedDate":""}]}}""")
        }
        open()
        // The security manager, thread and handler are saved so the finally block can put them
        // back.
        val manager = System.getSecurityManager()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        var exit: Throwable? = null
        thread.setUncaughtExceptionHandler { _, e -> exit = e }
        // checkExit turns System.exit into a SecurityException that reaches the handler above and
        // is stored in exit, so the test JVM keeps running; the empty checkPermission lets every
        // other check through.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // A legacy backup that can't be read leaves the vault as it is.
            pick(File(app.cacheDir, "unreadable/backup.realm").apply { mkdirs() })
            assertEquals(a.getString(R.string.restore_failed_error), shown(R.id.tv_result))
            assertEquals(listOf("Old|pw-Old||"), stored())
            pick(legacy)
        } finally {
            System.setSecurityManager(manager)
            thread.uncaughtExceptionHandler = handler
        }
        // The legacy restore ended the process with status 0.
        assertEquals("exit 0", exit?.message)
        assertEquals(a.getString(R.string.r_restored_bk), shown(R.id.tv_result))
        assertEquals(listOf("Legacy|pw1||"), stored())
        // Read as ISO_8859_1 so every byte maps to one character; the restored title must not
        // appear as plain bytes in the store file.
        assertFalse(File(RealmManager.getInstance(app).path).readText(Charsets.ISO_8859_1).contains("Legacy"))
        // The sequence ends when no started intent is left; the last one aimed at DataActivity is
        // the restart.
        val restart = generateSequence { shadowOf(a).nextStartedActivity }.last { it.component?.className == DataActivity::class.java.name }
        // The restart is a new process: the vault runs the start-up itself and opens the restored store in the stored theme.
        SharedPreferencesHelper.setTheme(AppConfig.THEME_DARK)
        TestSupport.newProcess()
        val vault = TestSupport.open(DataActivity::class.java, restart).get()
        idle()
        assertEquals("1 / 20", vault.findViewById<TextView>(R.id.txt_count).text.toString())
        assertEquals("Legacy", TestSupport.row(vault, 0).tvTitle.text.toString())
        // The vault shows the dark theme that was stored before the new process began.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, vault.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun job20_clipboardBackupAndRestore() {
        val bank = item("Bank", remark = "pin 1234", website = "bank.example")
        val mail = item("Mail", remark = "work", website = "mail.example")
        TestSupport.addItems(bank, mail)
        open()
        // The user leaves the screen briefly and comes back first.
        screen.pause().resume()
        click(R.id.btn_backup_clipboard)
        assertEquals("Backup copied to clipboard", shown(R.id.tv_result_clipboard))
        // The clipboard holds no plain title.
        assertFalse(TestSupport.clipboardText()!!.contains("Bank"))
        delete(mail.uid)
        click(R.id.btn_restore_clipboard)
        // Clipboard restore counts duplicates the same way as a file restore, with "from
        // clipboard" in the message.
        assertEquals("1 / 2 item restored from clipboard\n1 duplicate item ignored", shown(R.id.tv_result_clipboard))
        assertEquals(listOf(bank.line(), mail.line()), stored())
    }

    @Test
    fun job20_foreignClipboardTextShowsErrorAndAddsNothing() {
        TestSupport.addItems(item("Bank"))
        open()
        // Removing the closing bracket of a valid one-item backup and adding a plain object yields
        // an array that mixes encrypted and unencrypted entries.
        val foreign = encrypted(item("New")).dropLast(1) + """,{"uid":"x","title":"plain text"}]"""
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("x", foreign))
        click(R.id.btn_restore_clipboard)
        assertTrue(shown(R.id.tv_result_clipboard).startsWith("Unable to restore from clipboard data"))
        // The restore fails as a whole: "New" is not added and only Bank remains.
        assertEquals(listOf("Bank|pw-Bank||"), stored())
    }
}
