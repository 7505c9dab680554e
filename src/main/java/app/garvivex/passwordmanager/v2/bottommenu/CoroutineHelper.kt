/*
 * Runs menu actions on the main thread after a short pause: each method launches a new coroutine
 * on Dispatchers.Main, waits, then finishes the activity, opens another screen, or saves a
 * setting. Navigation waits AppConfig.ACTIVITY_START_DELAY, while the biometric and theme switches
 * wait a fixed 150 ms. Every method returns at once, and the work runs only when the delay ends.
 * Each scope is made per call, and nothing here keeps or cancels it.
 */
package app.garvivex.passwordmanager.v2.bottommenu

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.garvivex.passwordmanager.SharedPreferencesHelper
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.backup.BUActivity
import app.garvivex.passwordmanager.v2.changepin.ChangePinActivity
import app.garvivex.passwordmanager.v2.changepin.SetupPinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoroutineHelper {

    /**
     * Closes the activity only after the delay, so code after the call still runs before finish().
     */
    fun back(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(AppConfig.ACTIVITY_START_DELAY)
            activity.finish()
        }
    }

    fun startBackupRestoreActivity(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(AppConfig.ACTIVITY_START_DELAY)

            val intent = Intent(activity, BUActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun startChangePinActivity(activity: Activity, menuDialogFragment: MenuDialogFragment, view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(AppConfig.ACTIVITY_START_DELAY)

            val intent = Intent(activity, ChangePinActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun startSetupPinActivity(activity: Activity, menuDialogFragment: MenuDialogFragment, view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(AppConfig.ACTIVITY_START_DELAY)

            val intent = Intent(activity, SetupPinActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun switchBiometricLogin(isBiometricLoginEnabled: Boolean) {
        // Set at once, before the coroutine starts, so it already reads true during the 150 ms
        // wait.
        AppConfig.DataState.STILL_IN_APP = true

        CoroutineScope(Dispatchers.Main).launch {
            delay(150)

            // Stores the switch state as 1 when enabled and 0 when disabled.
            if (isBiometricLoginEnabled) {
                SharedPreferencesHelper.setBiometricLogin(1)
            } else {
                SharedPreferencesHelper.setBiometricLogin(0)
            }
        }
    }

    fun switchTheme(isDarkMode: Boolean) {
        // Set at once, before the coroutine starts, so it is already true before the theme
        // changes.
        AppConfig.DataState.STILL_IN_APP = true

        CoroutineScope(Dispatchers.Main).launch {
            delay(150)

            // Saves the theme choice first and then sets the AppCompat night mode, so the stored
            // value is already written when the new mode takes effect.
            if (!isDarkMode) {
                SharedPreferencesHelper.setTheme(AppConfig.THEME_LIGHT)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                SharedPreferencesHelper.setTheme(AppConfig.THEME_DARK)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    /**
     * Opens the same backup screen, after the same delay, as the one-argument overload.
     */
    fun startBackupRestoreActivity(activity: Activity, menuDialogFragment: MenuDialogFragment, view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(AppConfig.ACTIVITY_START_DELAY)

            val intent = Intent(activity, BUActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
