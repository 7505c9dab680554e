/*
 * Robolectric tests drive the vault screen's menu sheet and the password generator settings
 * screen, checking what they show, store and start. Each test resets start-up state through
 * TestSupport and opens the sheet by clicking the vault toolbar's navigation icon, then finds the
 * sheet by its fragment tag. After every click the main looper is idled, so posted and delayed
 * work has run before the next assertion. Started screens are read from Robolectric's record of
 * started intents. The theme test also resets the default night mode, to check that the stored
 * theme is applied again at the next start.
 */
package app.garvivex.passwordmanager

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.garvivex.passwordmanager.TestSupport.app
import app.garvivex.passwordmanager.TestSupport.idle
import app.garvivex.passwordmanager.TestSupport.nextStarted
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.DataActivity
import app.garvivex.passwordmanager.v2.LoginActivity
import app.garvivex.passwordmanager.v2.backup.BUActivity
import app.garvivex.passwordmanager.v2.changepin.ChangePinActivity
import app.garvivex.passwordmanager.v2.changepin.SetupPinActivity
import app.garvivex.passwordmanager.v2.passwordgenerator.PasswordGenerator
import app.garvivex.passwordmanager.v2.passwordgenerator.PasswordGeneratorConfig
import app.garvivex.passwordmanager.v2.passwordgenerator.PasswordGeneratorSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {

    /**
     * Opening through TestSupport.open lets closeScreens find the screen later; the call returns
     * the created and resumed activity.
     */
    private fun <T : Activity> start(cls: Class<T>): T = TestSupport.open(cls).get()

    /**
     * Closes every screen this test opened through start or TestSupport.open, so no screen carries
     * over into the next test.
     */
    @After
    fun closeScreens() = TestSupport.closeAll()

    private fun vault(): DataActivity {
        // Start-up state is reset before the vault opens, so flags left by an earlier test do not
        // change what the vault does.
        TestSupport.startUp()
        return start(DataActivity::class.java)
    }

    /** Taps the vault bar's navigation icon and returns the menu sheet's view. */
    private fun openMenu(vault: DataActivity): View {
        // The navigation icon has no id, so it is found as the first ImageButton among the
        // toolbar's children.
        val bar = vault.findViewById<Toolbar>(R.id.bar)
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        // Idling lets the dialog fragment's transaction commit; without it the tag lookup below
        // would find nothing.
        idle()
        // If the sheet is not shown, the lookup returns null and the cast fails, which stops the
        // test at this point.
        return (vault.supportFragmentManager.findFragmentByTag("MenuDialogFragment") as DialogFragment).requireView()
    }

    private fun View.click(id: Int) {
        // Every click idles the looper afterwards, so handlers the click posted have already run
        // when the caller reads the views.
        findViewById<View>(id).performClick()
        idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * nextStarted takes the next recorded intent; the call fails if nothing was started or if the
     * intent names no component class.
     */
    private fun assertStarted(a: Activity, cls: Class<*>) = assertEquals(cls.name, nextStarted(a).component!!.className)

    @Test
    fun job12_menuShowsAppAndVersionAndCopiesGeneratedPassword() {
        val menu = openMenu(vault())
        val name = "${app.getString(R.string.app_name)}: ${app.getString(R.string.app_full_name)}"
        assertEquals(name, menu.text(R.id.tv_app_name))
        assertEquals("${app.getString(R.string.version_)} 1.0", menu.text(R.id.txt_version))
        val first = menu.text(R.id.txt_password_generated)
        // Eight characters matches the default length that the settings spinner shows in the
        // generator settings test.
        assertEquals(8, first.length)
        menu.click(R.id.iv_generate)
        assertNotEquals(first, menu.text(R.id.txt_password_generated))
        menu.click(R.id.iv_copy)
        // The clipboard is compared with the text on screen after the copy, so the check holds
        // whatever password was generated.
        assertEquals(menu.text(R.id.txt_password_generated), TestSupport.clipboardText())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job12_menuOpensSettingsGuidePinScreensAndBackup() {
        val vault = vault()
        var menu = openMenu(vault)
        menu.click(R.id.iv_configure_password)
        assertStarted(vault, PasswordGeneratorSettingsActivity::class.java)
        // The guide row starts an implicit ACTION_VIEW intent with a web address instead of a
        // screen class, so it is read directly rather than through assertStarted.
        menu.click(R.id.guide_container)
        val guide = nextStarted(vault)
        assertEquals(Intent.ACTION_VIEW, guide.action)
        assertEquals("https://app-help.example/r/guide", guide.dataString)
        // With no PIN stored, the row offers to set one and starts SetupPinActivity.
        assertEquals(app.getString(R.string.set_password), menu.text(R.id.txt_pin))
        menu.click(R.id.change_pin_container)
        assertStarted(vault, SetupPinActivity::class.java)

        // After a PIN is stored, the sheet is opened again so its PIN row is read fresh; it now
        // offers a change and starts ChangePinActivity.
        SharedPreferencesHelper.setAuthenticationPin("1234")
        menu = openMenu(vault)
        assertEquals(app.getString(R.string.change_password), menu.text(R.id.txt_pin))
        menu.click(R.id.change_pin_container)
        assertStarted(vault, ChangePinActivity::class.java)
        openMenu(vault).click(R.id.backup_container)
        assertStarted(vault, BUActivity::class.java)
    }

    @Test
    fun job12_rateDialogShowsErrorWithoutStoreAndOpensStorePage() {
        val vault = vault()
        val menu = openMenu(vault)
        // rateNow opens the rate dialog from the sheet and confirms it with the positive button,
        // so each call makes one attempt to open the store.
        val rateNow = {
            menu.click(R.id.rate_container)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        // No activity resolves the store intent yet, so the attempt shows the rate error toast
        // instead of starting anything.
        rateNow()
        assertEquals(app.getString(R.string.rate_error), ShadowToast.getTextOfLatestToast())
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        val storeApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        // Registering a resolver for the same market intent makes it resolvable, so the second
        // attempt starts it, and its data is compared.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, storeApp)
        rateNow()
        assertEquals(store.data, nextStarted(vault).data)
    }

    @Test
    fun job12_vipStartsBillingWhichAnswersUnpaid() {
        val vault = vault()
        openMenu(vault).click(R.id.vip_container)
        // Runs five seconds of looper time instead of the default two, giving the billing steps
        // room to finish.
        idle(5000)
        // Once billing has answered, the sheet is gone, premium stays off, and a newly opened
        // sheet still offers the upgrade.
        assertNull(vault.supportFragmentManager.findFragmentByTag("MenuDialogFragment"))
        assertFalse(SharedPreferencesHelper.getIsPremium())
        assertEquals(app.getString(R.string.upgrade_premium), openMenu(vault).text(R.id.txt_validate))
    }

    @Test
    fun job13_themeSwitchStoresAndAppliesDarkOrLightNowAndAtNextStart() {
        TestSupport.startUp()
        // The controller is kept, not just the activity, so the screen can be closed before the
        // night mode is reset.
        val first = TestSupport.open(DataActivity::class.java)
        openMenu(first.get()).click(R.id.switch_theme)
        assertEquals(AppConfig.THEME_DARK, SharedPreferencesHelper.getTheme())
        assertNight(true, first.get())
        TestSupport.close(first)
        // Resetting the default night mode to unspecified acts like a fresh start, so
        // LoginActivity must apply dark again from the stored theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        assertNight(true, start(LoginActivity::class.java))

        val second = TestSupport.open(DataActivity::class.java)
        // A second click on the switch stores light, and the vault that is still open turns day at
        // once.
        openMenu(second.get()).click(R.id.switch_theme)
        assertEquals(AppConfig.THEME_LIGHT, SharedPreferencesHelper.getTheme())
        assertNight(false, second.get())
    }

    private fun assertNight(night: Boolean, a: Activity) {
        val mode = if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        // Both the process-wide default night mode and the activity's resolved configuration are
        // checked; the uiMode night bits are masked before they are compared.
        assertEquals(night, a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
    }

    @Test
    fun job14_biometricSwitchStoresOneOrZeroAndLoginFollows() {
        val vault = vault()
        // A PIN is stored so that LoginActivity has a login to offer next to the biometric button.
        SharedPreferencesHelper.setAuthenticationPin("1234")
        val switch = openMenu(vault).findViewById<View>(R.id.switch_biometric_login)
        // The same switch is clicked twice: the first pass stores 1 and the login screen shows the
        // biometric button, and the second stores 0 and hides it.
        for ((stored, shown) in listOf(1 to View.VISIBLE, 0 to View.GONE)) {
            switch.performClick()
            idle()
            assertEquals(stored, SharedPreferencesHelper.getBiometricLogin())
            assertEquals(shown, start(LoginActivity::class.java).findViewById<View>(R.id.btn_biometric).visibility)
        }
    }

    @Test
    fun job15_generatorSettingsSaveOnlyChangesAndMenuUsesThem() {
        TestSupport.startUp()
        val settings = start(PasswordGeneratorSettingsActivity::class.java)
        idle()
        // Checks that the settings content stays above a 48 px navigation bar.
        assertTrue(TestSupport.clearOfNavigationBar(settings))
        val spinner = settings.findViewById<Spinner>(R.id.spinnerLength)
        val save = settings.findViewById<View>(R.id.fabSave)
        val password = { settings.findViewById<TextView>(R.id.tvPassword).text.toString() }
        assertEquals(8, spinner.selectedItem)
        // Save stays disabled while the chosen settings equal the stored ones.
        assertFalse(save.isEnabled)
        // The last spinner entry gives a 30-character password and enables save.
        spinner.setSelection(spinner.count - 1)
        idle()
        assertEquals(30, password().length)
        assertTrue(save.isEnabled)
        // Index 2 brings back the stored settings, so save disables again, which shows that save
        // compares against what is stored rather than tracking any change.
        spinner.setSelection(2)
        idle()
        assertFalse(save.isEnabled)

        spinner.setSelection(6)
        // Index 6 gives 12 characters, and the three switch clicks leave a password made of digits
        // only, as the regex checks.
        listOf(R.id.switchUppercase, R.id.switchLowercase, R.id.switchSymbols).forEach { settings.findViewById<View>(it).performClick() }
        idle()
        assertTrue(password().matches(Regex("[0-9]{12}")))
        save.performClick()
        idle()
        // After saving, the stored config equals the chosen one, so save disables again and a
        // confirmation toast shows.
        assertEquals(PasswordGeneratorConfig(12, false, true, false, false), SharedPreferencesHelper.getPasswordGeneratorConfig())
        assertFalse(save.isEnabled)
        assertEquals(app.getString(R.string.password_config_saved), ShadowToast.getTextOfLatestToast())
        // A vault menu opened afterwards generates its password from the stored config: 12 digits.
        assertTrue(openMenu(vault()).text(R.id.txt_password_generated).matches(Regex("[0-9]{12}")))
    }

    @Test
    fun passwordGenerator_keepsLengthAndChosenSetsOnly() {
        assertTrue(PasswordGenerator.generateRandomPassword(30, true, false, false, false).matches(Regex("[A-Z]{30}")))
        assertTrue(PasswordGenerator.generateRandomPassword(6, false, true, false, false).matches(Regex("[a-z]{6}")))
        assertTrue(PasswordGenerator.generateRandomPassword(20, false, false, true, true).matches(Regex("[^A-Za-z]{20}")))
        // With no character set chosen, the generator returns an empty string rather than failing.
        assertEquals("", PasswordGenerator.generateRandomPassword(12, false, false, false, false))
    }
}
