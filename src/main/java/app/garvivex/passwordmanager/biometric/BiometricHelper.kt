/*
 * Checks whether weak biometrics can be used and shows a biometric prompt whose result picks the
 * next screen. Success opens DataActivity, the negative button opens PinLoginActivity, and other
 * errors open nothing.
 */
package app.garvivex.passwordmanager.biometric

import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.v2.DataActivity
import app.garvivex.passwordmanager.v2.changepin.PinLoginActivity

class BiometricHelper {

    fun getBiometricSupportStatus(context: Context): Int {
        // Returns BiometricManager's status code, such as BIOMETRIC_SUCCESS, for callers to
        // compare.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    }

    fun getUserToAuthenticate(activity: FragmentActivity, context: Context) {
        // Callbacks run on the main executor of context, so they can start activities directly.
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(context), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                activity.startActivity(Intent(context, DataActivity::class.java))
                // Called right after startActivity so the animation applies to that transition.
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_left)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // The negative button is "use PIN" (AppConfig.isAllowPinWhenBiometric).
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    activity.startActivity(Intent(context, PinLoginActivity::class.java))
                    activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            }
        })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_title))
            .setNegativeButtonText(context.getString(R.string.use_pin))
            .build()
        prompt.authenticate(promptInfo)
    }
}
