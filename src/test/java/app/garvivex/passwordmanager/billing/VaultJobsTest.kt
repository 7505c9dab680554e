// In package billing to reach BillingHelper.consumeListener (package-private), where Play's consume answer lands.
package app.garvivex.passwordmanager.billing

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.SharedPreferencesHelper
import app.garvivex.passwordmanager.TestSupport
import app.garvivex.passwordmanager.TestSupport.addItems
import app.garvivex.passwordmanager.TestSupport.app
import app.garvivex.passwordmanager.TestSupport.clipboardText
import app.garvivex.passwordmanager.TestSupport.idle
import app.garvivex.passwordmanager.TestSupport.item
import app.garvivex.passwordmanager.TestSupport.list
import app.garvivex.passwordmanager.TestSupport.nextStarted
import app.garvivex.passwordmanager.TestSupport.row
import app.garvivex.passwordmanager.TestSupport.startUp
import app.garvivex.passwordmanager.TaskShadowActivity
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.AppConfig.DataState
import app.garvivex.passwordmanager.v2.DataActivity
import app.garvivex.passwordmanager.v2.add.AddDataActivity
import app.garvivex.passwordmanager.v2.changepin.PinLoginActivity
import app.garvivex.passwordmanager.v2.edit.EditDataActivity
import app.garvivex.passwordmanager.v2.view.ViewDataActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Jobs 5-11, 21 and 22: the vault screen and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class VaultJobsTest {

    /**
     * Each test begins with the flags and preferences a fresh start-up sets.
     */
    @Before
    fun setUp() = startUp()

    @After
    fun closeScreens() = TestSupport.closeAll()

    /**
     * Opening through TestSupport.open keeps the controller, so tests can drive the vault's
     * lifecycle and closeScreens can close it.
     */
    private fun vault(): ActivityController<DataActivity> = TestSupport.open(DataActivity::class.java)

    /**
     * Titles are read row by row through row, whose list call idles the looper first so the view
     * holders exist.
     */
    private fun titles(a: Activity) = (0 until list(a).adapter!!.itemCount).map { row(a, it).tvTitle.text.toString() }

    private fun count(a: Activity) = a.findViewById<TextView>(R.id.txt_count).text.toString()

    /** Idles, checks the screen `from` started and starts it. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): ActivityController<T> {
        idle()
        val intent = nextStarted(from)
        // The started intent is reused to open the next screen, so its extras, such as an item
        // uid, reach that screen.
        assertEquals(cls.name, intent.component!!.className)
        return TestSupport.open(cls, intent)
    }

    /**
     * stored reads the store directly, independent of what any screen shows.
     */
    private fun stored() = RealmManager.getInstance(app).where(MyItem::class.java).findAll()

    @Test
    fun job05_vaultListsSortedItemsWithCountAndExpandsRows() {
        // "bank" is added second but listed first, so the vault sorts rows by title; the count
        // shows items over the cap of 20.
        addItems(item("mail", remark = "work", website = "mail.example"), item("bank"))
        val a = vault().get()
        assertEquals("2 / 20", count(a))
        assertEquals(listOf("bank", "mail"), titles(a))
        val r = row(a, 1)
        // Rows start collapsed, and a click on the row expands its password, remark and website.
        assertEquals(View.GONE, r.cPassword.visibility)
        r.itemView.performClick()
        idle()
        assertEquals(View.VISIBLE, r.cPassword.visibility)
        // Username, remark and website are laid out across the row, the username on one line.
        listOf(r.tvUsername, r.tvRemark, r.tvLink).forEach { assertTrue(it.width > r.itemView.width / 2) }
        // item sets the username to "user-bank", which must fit on a single line.
        assertEquals(1, row(a, 0).tvUsername.lineCount)
        assertEquals("pw-mail", r.tvPassword.text.toString())
        assertEquals(View.VISIBLE, r.cRemark.visibility)
        assertEquals("work", r.tvRemark.text.toString())
        assertEquals("mail.example", r.tvLink.text.toString())
        // The row's copy icon puts the password on the clipboard and confirms with a toast.
        r.ivCopy.performClick()
        assertEquals("pw-mail", clipboardText())
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job06_searchFiltersCaseBlindAndClearingShowsAll() {
        addItems(item("GitHub"), item("Gmail"), item("Bank"))
        val a = vault().get()
        val search = a.findViewById<TextView>(R.id.et_search)
        // item sets each username to "user-" plus the title, so "USER" matches all three items and
        // "git" alone selects GitHub.
        search.text = "git USER"
        assertEquals(listOf("GitHub"), titles(a))
        search.text = ""
        assertEquals(listOf("Bank", "GitHub", "Gmail"), titles(a))
    }

    @Test
    fun job07_addItemSavesReturnsAndScrollsToIt() {
        // Twelve items, item10 to item21, precede "zz new" by title, so the new item sorts to
        // position 12 and the count becomes 13 / 20.
        addItems(*(10..21).map { item("item$it") }.toTypedArray())
        val v = vault()
        v.get().findViewById<View>(R.id.fab).performClick()
        val add = follow(v.get(), AddDataActivity::class.java).get()
        val save = add.findViewById<View>(R.id.fab_save)
        val title = add.findViewById<TextView>(R.id.et_title)
        // Save is disabled while the title is empty, and a title of spaces only keeps it disabled.
        assertFalse(save.isEnabled)
        title.text = "  "
        assertFalse(save.isEnabled)
        title.text = "zz new"
        add.findViewById<TextView>(R.id.et_password).text = "secret"
        assertTrue(save.isEnabled)
        save.performClick()
        idle()
        // After saving, the add screen finishes itself and the item is in the store with its
        // password.
        assertTrue(add.isFinishing)
        val saved = stored().where().equalTo("title", "zz new").findFirst()!!
        assertEquals("secret", saved.password)
        // The full stop and restart cycle makes the vault reload on resume; row 12 must have a
        // view holder, which it has only once laid out.
        v.pause().stop().restart().start().resume()
        assertEquals("13 / 20", count(v.get()))
        assertEquals("zz new", row(v.get(), 12).tvTitle.text.toString())
        // The added-item flag is back to empty after the vault has handled it.
        assertEquals("", DataState.IS_ITEM_ADDED)
    }

    @Test
    fun job08_fullFreeVaultShowsUpgradeAndBillingLeavesItUnpaid() {
        // Twenty items fill the free tier, so the add button shows the limit dialog instead of
        // starting a screen.
        addItems(*(1..20).map { item("item$it") }.toTypedArray())
        val a = vault().get()
        a.findViewById<View>(R.id.fab).performClick()
        idle()
        assertNull(nextStarted(a))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Item limit reached", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The positive button starts billing, which here ends unpaid: the dialog closes, premium
        // stays off and the count is unchanged.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(SharedPreferencesHelper.getIsPremium())
        assertEquals("20 / 20", count(a))
    }

    @Test
    fun job09_viewShowsFieldsHidesEmptyOnesAndCopies() {
        addItems(MyItem("mail", "me", "pw", "", "", "mail.example"))
        val a = vault().get()
        row(a, 0).ivView.performClick()
        val view = follow(a, ViewDataActivity::class.java)
        val v = view.get()
        idle()
        assertTrue(TestSupport.clearOfNavigationBar(v))
        assertEquals("mail", v.findViewById<TextView>(R.id.et_title).text.toString())
        // The remark is empty, so its field and copy icon are hidden, while each other field's
        // icon copies its value.
        assertEquals(View.GONE, v.findViewById<View>(R.id.il_remark).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.iv_copy3).visibility)
        mapOf(R.id.iv_copy to "me", R.id.iv_copy2 to "pw", R.id.iv_copy4 to "mail.example").forEach { (icon, text) ->
            v.findViewById<View>(icon).performClick()
            assertEquals(text, clipboardText())
        }
        // The remark is filled in on the edit screen; back on this screen it shows.
        view.pause().stop()
        // The edit screen is opened directly with the stored item's uid as its extra.
        val e = TestSupport.open(EditDataActivity::class.java, Intent(app, EditDataActivity::class.java).putExtra("uid", stored().first()!!.uid)).get()
        idle()
        e.findViewById<TextView>(R.id.et_remark).text = "note"
        e.findViewById<View>(R.id.fab_save).performClick()
        idle()
        view.restart().start().resume()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.il_remark).visibility)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.iv_copy3).visibility)
        assertEquals("note", v.findViewById<TextView>(R.id.et_remark).text.toString())
    }

    @Test
    fun job10_editLoadsFieldsAndSavesChangesWithDate() {
        addItems(item("mail", remark = "old"))
        val a = vault().get()
        row(a, 0).ivEdit.performClick()
        val e = follow(a, EditDataActivity::class.java).get()
        idle()
        assertTrue(TestSupport.clearOfNavigationBar(e))
        fun field(id: Int) = e.findViewById<TextView>(id)
        assertEquals("user-mail", field(R.id.et_username).text.toString())
        assertEquals("old", field(R.id.et_remark).text.toString())
        // A title of one space disables save, as on the add screen.
        field(R.id.et_title).text = " "
        assertFalse(e.findViewById<View>(R.id.fab_save).isEnabled)
        field(R.id.et_title).text = "mail 2"
        field(R.id.et_remark).text = "new"
        e.findViewById<View>(R.id.fab_save).performClick()
        idle()
        assertTrue(e.isFinishing)
        val saved = stored().first()
        assertEquals("mail 2", saved.title)
        assertEquals("new", saved.remark)
        // The update date is today's date in "dd MMM yyyy" form in the default locale.
        assertEquals(SimpleDateFormat("dd MMM yyyy").format(Date()), saved.lastUpdatedDate)
    }

    @Test
    fun job11_deleteAfterConfirmRemovesItemFromStoreAndVault() {
        addItems(item("mail"))
        val v = vault()
        row(v.get(), 0).ivEdit.performClick()
        val e = follow(v.get(), EditDataActivity::class.java).get()
        idle()
        e.findViewById<View>(R.id.iv_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(e.isFinishing)
        assertEquals(0, stored().size)
        // On resume the vault reads the store again and shows an empty list with 0 / 20.
        v.pause().stop().restart().start().resume()
        assertEquals(0, list(v.get()).adapter!!.itemCount)
        assertEquals("0 / 20", count(v.get()))
    }

    @Test
    fun job21_grantedPurchaseMarksPremiumAndRefreshesCount() {
        addItems(item("mail"))
        val a = vault().get()
        // The helper is set up with the vault screen; then an OK consume response is handed
        // straight to its consume listener.
        val billing = BillingHelper()
        billing.init(a)
        idle()
        assertFalse(SharedPreferencesHelper.getIsPremium())
        billing.consumeListener.onConsumeResponse(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), "token")
        idle()
        assertTrue(SharedPreferencesHelper.getIsPremium())
        assertEquals("Thank you! Premium is now active", ShadowToast.getTextOfLatestToast())
        // Once premium, the count shows only the number of items, without the "/ 20" cap.
        assertEquals("1", count(a))
    }

    @Test
    @Config(shadows = [TaskShadowActivity::class])
    fun job22_leavingTheAppClosesTheVaultAndLoginScreensButOwnScreensDoNot() {
        SharedPreferencesHelper.setAuthenticationPin("1234")
        val pinLogin = TestSupport.open(PinLoginActivity::class.java).get()
        // The PIN entered matches the stored one, so login goes on to the vault.
        pinLogin.findViewById<TextView>(R.id.et_pin).text = "1234"
        pinLogin.findViewById<View>(R.id.btn_okay).performClick()
        val v = follow(pinLogin, DataActivity::class.java)
        // The vault starts the add screen and is then stopped, yet it does not finish, because the
        // app's own screen took its place.
        v.get().findViewById<View>(R.id.fab).performClick()
        v.pause().stop()
        assertFalse(v.get().isFinishing)
        TestSupport.close(follow(v.get(), AddDataActivity::class.java))
        // Once the add screen is closed, the vault is resumed and stopped again as if the app were
        // left; the vault and the PIN login screen then both finish.
        v.restart().start().resume().pause().stop()
        assertTrue(v.get().isFinishing)
        assertTrue(pinLogin.isFinishing)
    }
}
