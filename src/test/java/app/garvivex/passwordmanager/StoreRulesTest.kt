/*
 * Robolectric tests check the storage rules under the vault. They open an old schema-0 file
 * through the backup store, search with several words across item fields, and check that the vault
 * file holds none of its text in readable form and is read again after an outside change. They
 * also check CryptoHelper's item encryption round trip and the cap on items for non-premium users.
 * Each test starts from TestSupport.startUp, and items are seeded through TestSupport.addItems,
 * which copies them into the shared store in one transaction.
 */
package app.garvivex.passwordmanager

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.garvivex.passwordmanager.TestSupport.addItems
import app.garvivex.passwordmanager.TestSupport.app
import app.garvivex.passwordmanager.TestSupport.idle
import app.garvivex.passwordmanager.TestSupport.item
import app.garvivex.passwordmanager.TestSupport.nextStarted
import app.garvivex.passwordmanager.crypto.CryptoHelper
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.model.MyItemSimplified
import app.garvivex.passwordmanager.v2.DataActivity
import app.garvivex.passwordmanager.v2.NewUtil
import app.garvivex.passwordmanager.v2.add.AddDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 23 and the store rules the vault jobs rest on: search, the encrypted vault file, backup crypto, the free-tier cap. */
@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {

    @Before
    fun setUp() = TestSupport.startUp()

    @After
    fun closeScreens() = TestSupport.closeAll()

    @Test
    fun job23_oldVaultOpensThroughMigrationWithRemarkAndWebsite() {
        // A schema-0 store as the Realm stand-in writes it unencrypted: MyItem had no remark or website yet.
        val file = File(app.filesDir, "backup.realm")
        file.writeText("""{"version":0,"schema":{"MyItem":["uid","title","username","password","createdDate","lastUpdatedDate"]},""" +
            """"objects":{"MyItem":[{"uid":"u1","title":"old","username":"me","password":"pw","createdDate":"01 Jan 2020","lastUpdatedDate":""}]}}""")
        // Opening the old file gives the item empty remark and website fields, as the next
        // assertion shows, since schema 0 had neither.
        val realm = RealmManager().getBackupRealm()
        val old = realm.where(MyItem::class.java).findFirst()!!
        assertEquals(listOf("u1", "old", "pw", "", ""), listOf(old.uid, old.title, old.password, old.remark, old.website))
        // Committing writes the file back, so its text then carries version 1 and the new remark.
        realm.beginTransaction()
        old.remark = "note"
        realm.commitTransaction()
        val text = file.readText()
        assertTrue(text, text.contains("\"version\":1") && text.contains("\"remark\":\"note\""))
    }

    @Test
    fun searchNeedsEveryWordInSomeFieldIgnoringCase() {
        addItems(item("Bank", remark = "Savings account"), item("Shop", password = "BANKnote"),
            MyItem("Mail", "bank-user", "x", "", "", "mail.example"))
        // find returns titles in the order searchDatabase2 gives them; the assertions expect that
        // order to follow the titles.
        fun find(query: String) = NewUtil.searchDatabase2(app, MyItem::class.java, query).map { it.title }
        // "bank" matches Bank's title, Mail's username and Shop's password regardless of case, so
        // one word may match different fields in different items.
        assertEquals(listOf("Bank", "Mail", "Shop"), find("bank"))
        // Both words must match; "savings" appears only in Bank's remark, so Bank alone remains.
        assertEquals(listOf("Bank"), find("BANK savings"))
        // "bank" matches Mail's username and "EXAMPLE" its website, so the words of one query may
        // match in different fields of one item.
        assertEquals(listOf("Mail"), find("bank EXAMPLE"))
        assertEquals(emptyList<String>(), find("bank zzz"))
        // An empty query filters nothing and returns every item.
        assertEquals(listOf("Bank", "Mail", "Shop"), find(""))
    }

    @Test
    fun vaultFileIsNotPlainTextAndReopensFromIt() {
        addItems(item("Quarterly taxes", password = "hunter2-secret", remark = "pin 1234"))
        val before = RealmManager.getInstance(app).where(MyItem::class.java).findFirst()!!
        val file = File(RealmManager.getInstance(app).path)
        // ISO-8859-1 maps each byte to one character, so any bytes convert, and a field stored as
        // plain text would appear verbatim.
        val raw = String(file.readBytes(), Charsets.ISO_8859_1)
        // Even the field name "title" is absent, so the file's layout is not readable either.
        listOf("Quarterly taxes", "hunter2-secret", "pin 1234", "title").forEach { assertFalse(it, raw.contains(it)) }
        // A file changed outside the open store (newer time) is read again on the next open.
        file.setLastModified(file.lastModified() - 60_000)
        // After the time change, getInstance yields new objects rather than those read before,
        // with the same decrypted values.
        val after = RealmManager.getInstance(app).where(MyItem::class.java).findAll().single()
        assertNotSame(before, after)
        assertEquals(listOf("Quarterly taxes", "hunter2-secret", "pin 1234"), listOf(after.title, after.password, after.remark))
    }

    @Test
    fun backupCryptoHidesTextFieldsAndRoundTripsEveryField() {
        // The values follow the constructor order used below: uid, title, username, password,
        // website, remark, created date, updated date.
        val plain = listOf("u1", "title", "user", "pass", "site", "note", "01 Jan 2020", "02 Jan 2020")
        val e = CryptoHelper.encryptItem(MyItemSimplified(plain[0], plain[1], plain[2], plain[3], plain[4], plain[5], plain[6], plain[7]))
        // The uid and both dates are kept as they are; only the five text fields change.
        assertEquals(listOf("u1", "01 Jan 2020", "02 Jan 2020"), listOf(e.uid, e.dateCreated, e.date))
        // None of the encrypted fields equals any of the plain values, so none is merely passed
        // through.
        listOf(e.title, e.username, e.password, e.website, e.remark).forEach { assertFalse(it, it in plain) }
        val d = CryptoHelper.decryptItem(e)
        assertEquals(plain, listOf(d.uid, d.title, d.username, d.password, d.website, d.remark, d.createdDate, d.lastUpdatedDate))
    }

    @Test
    fun freeTierCapStopsAddingAtTwentyUnlessPremium() {
        // Nineteen items leave one slot under the cap of 20, so the add button still starts the
        // add screen.
        addItems(*(1..19).map { item("item$it") }.toTypedArray())
        val v = TestSupport.open(DataActivity::class.java)
        val fab = v.get().findViewById<View>(R.id.fab)
        fun fabOpens(): String? {
            fab.performClick()
            idle()
            return nextStarted(v.get())?.component?.className
        }
        assertEquals(AddDataActivity::class.java.name, fabOpens())
        addItems(item("item20"))
        // Pausing and resuming lets the vault read the store again, so the count shows the
        // twentieth item.
        v.pause().resume()
        assertEquals("20 / 20", v.get().findViewById<TextView>(R.id.txt_count).text.toString())
        // At 20 items no screen is started; a limit dialog appears instead.
        assertNull(fabOpens())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Item limit reached", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The dialog is dismissed; once premium is stored, the same button starts the add screen
        // despite the full count.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        SharedPreferencesHelper.setIsPremium(true)
        assertEquals(AddDataActivity::class.java.name, fabOpens())
    }
}
