/*
 * Robolectric tests for the login flow. They cover which buttons LoginActivity shows for a given
 * stored PIN, biometric setting and device state, first-time PIN setup, PIN login, rejection of a
 * wrong PIN, the biometric prompt with its PIN fallback, and changing the PIN. Screens are opened
 * from the intents that the previous screen started, so each test follows the real navigation.
 * withPin runs TestSupport start-up and then stores the PIN and biometric flag, and every test
 * closes its screens afterward.
 */
package app.garvivex.passwordmanager

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.garvivex.passwordmanager.TestSupport.app
import app.garvivex.passwordmanager.TestSupport.idle
import app.garvivex.passwordmanager.TestSupport.nextStarted
import app.garvivex.passwordmanager.v2.DataActivity
import app.garvivex.passwordmanager.v2.LoginActivity
import app.garvivex.passwordmanager.v2.changepin.ChangePinActivity
import app.garvivex.passwordmanager.v2.changepin.PinLoginActivity
import app.garvivex.passwordmanager.v2.changepin.SetupPinActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * With no intent given, a plain explicit intent for the class is used; intents taken from
     * nextStarted pass through unchanged, keeping their extras and flags.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        TestSupport.open(cls, intent ?: Intent(app, cls)).get()

    @After
    fun closeScreens() = TestSupport.closeAll()

    private fun Activity.view(id: Int): View = findViewById(id)

    private fun Activity.type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /**
     * Each pair maps an id to whether it should be VISIBLE, so INVISIBLE and GONE both count as
     * hidden.
     */
    private fun assertShown(a: Activity, vararg shown: Pair<Int, Boolean>) =
        shown.forEach { (id, visible) -> assertEquals(visible, a.view(id).visibility == View.VISIBLE) }

    /**
     * Start-up runs first, then the PIN and biometric flag are stored; job04 uses 1 where the
     * prompt is wanted, and the default is 0.
     */
    private fun withPin(pin: String, biometric: Int = 0) {
        TestSupport.startUp()
        SharedPreferencesHelper.setAuthenticationPin(pin)
        SharedPreferencesHelper.setBiometricLogin(biometric)
    }

    private fun assertStarted(a: Activity, cls: Class<*>) = assertEquals(cls.name, nextStarted(a).component!!.className)

    @Test
    fun job01_startShowsNameAndDateAndOnlySetPin() {
        val login = start(LoginActivity::class.java)
        val expected = "${app.getString(R.string.app_name)}: ${app.getString(R.string.app_date)}"
        assertEquals(expected, (login.view(R.id.tv_app) as TextView).text.toString())
        assertShown(login, R.id.btn_set_pin to true, R.id.btn_pin to false, R.id.btn_biometric to false,
            R.id.btn_setup_biometric to false)
    }

    @Test
    fun job02_setupPinOnFirstUseStoresPinAndOpensVault() {
        val login = start(LoginActivity::class.java)
        login.view(R.id.btn_set_pin).performClick()
        val setup = start(SetupPinActivity::class.java, nextStarted(login))
        // OK stays disabled until the PIN is not blank: empty and "  " both keep it off.
        assertFalse(setup.view(R.id.btnOkay).isEnabled)
        setup.type(R.id.etPin, "  ")
        assertFalse(setup.view(R.id.btnOkay).isEnabled)
        setup.type(R.id.etPin, "2468")
        // performClick returns true only when a click listener ran.
        assertTrue(setup.view(R.id.btnOkay).performClick())
        assertEquals("2468", SharedPreferencesHelper.getAuthenticationPin())
        assertStarted(setup, DataActivity::class.java)
    }

    @Test
    fun job03_rightPinOpensVault() {
        withPin("1234")
        val login = start(LoginActivity::class.java)
        assertShown(login, R.id.btn_set_pin to false, R.id.btn_pin to true, R.id.btn_biometric to false)
        login.view(R.id.btn_pin).performClick()
        val pinLogin = start(PinLoginActivity::class.java, nextStarted(login))
        pinLogin.type(R.id.et_pin, "1234")
        pinLogin.view(R.id.btn_okay).performClick()
        assertStarted(pinLogin, DataActivity::class.java)
    }

    @Test
    fun pinScreens_wrongPinClearsFieldAndShowsError() {
        withPin("1234")
        // Both screens use the ids et_pin, btn_okay and il_pin; a wrong PIN must clear the field,
        // show "Incorrect Pin" and start nothing.
        for (screen in listOf(start(PinLoginActivity::class.java), start(ChangePinActivity::class.java))) {
            screen.type(R.id.et_pin, "4321")
            screen.view(R.id.btn_okay).performClick()
            idle()
            assertEquals("", (screen.view(R.id.et_pin) as EditText).text.toString())
            assertEquals("Incorrect Pin", (screen.view(R.id.il_pin) as TextInputLayout).error.toString())
            assertNull(nextStarted(screen))
        }
    }

    @Test
    fun job04_biometricPromptSuccessOpensVaultAndItsPinButtonOpensPinLogin() {
        withPin("1234", biometric = 1)
        val login = start(LoginActivity::class.java)
        assertShown(login, R.id.btn_biometric to true, R.id.btn_setup_biometric to false, R.id.btn_pin to true)
        idle()
        // The prompt appears after start-up without any click.
        assertNotNull(promptFragment(login))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertStarted(login, DataActivity::class.java)

        // Clicking the biometric button shows the prompt again, and its negative button offers
        // use_pin; that button's error leads to PinLoginActivity.
        login.view(R.id.btn_biometric).performClick()
        idle()
        assertEquals(app.getString(R.string.use_pin), ShadowBiometricPrompt.getCurrentPrompt()!!.negativeButtonText)
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Use PIN")
        idle()
        assertStarted(login, PinLoginActivity::class.java)
    }

    @Test
    fun job04_noneEnrolledOffersSystemSetUpAndNoHardwareHidesBoth() {
        withPin("1234", biometric = 1)
        // The shadow is taken from the platform BiometricManager service, which controls what the
        // androidx BiometricManager reports to the login screen.
        val manager = Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        // With nothing enrolled, the screen offers the setup button, which opens
        // ACTION_SET_NEW_PASSWORD, and no prompt is shown.
        manager.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val login = start(LoginActivity::class.java)
        assertShown(login, R.id.btn_biometric to false, R.id.btn_setup_biometric to true)
        login.view(R.id.btn_setup_biometric).performClick()
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, nextStarted(login).action)
        assertNull(promptFragment(login))

        // With no usable hardware, both biometric buttons are hidden, the PIN button stays, and no
        // prompt appears.
        manager.setAuthenticatorType(0)
        manager.setCanAuthenticate(false)
        val bare = start(LoginActivity::class.java)
        assertShown(bare, R.id.btn_biometric to false, R.id.btn_setup_biometric to false, R.id.btn_pin to true)
        assertNull(promptFragment(bare))
    }

    private fun promptFragment(a: FragmentActivity) =
        a.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment")

    @Test
    fun job16_changePinStoresNewPinAndReturnsToLogin() {
        withPin("1234")
        val change = start(ChangePinActivity::class.java)
        change.type(R.id.et_pin, "1234")
        change.view(R.id.btn_okay).performClick()
        // The correct current PIN leads to SetupPinActivity for the new PIN.
        idle()
        val setup = start(SetupPinActivity::class.java, nextStarted(change))
        setup.type(R.id.etPin, "5678")
        setup.view(R.id.btnOkay).performClick()
        assertEquals("5678", SharedPreferencesHelper.getAuthenticationPin())
        val back = nextStarted(setup)
        assertEquals(LoginActivity::class.java.name, back.component!!.className)
        // The return to LoginActivity carries FLAG_ACTIVITY_CLEAR_TOP, so screens above an
        // existing login are closed.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        val pinLogin = start(PinLoginActivity::class.java)
        pinLogin.type(R.id.et_pin, "1234")
        pinLogin.view(R.id.btn_okay).performClick()
        // The old PIN is no longer accepted, so nothing is started.
        assertNull(nextStarted(pinLogin))
    }
}
