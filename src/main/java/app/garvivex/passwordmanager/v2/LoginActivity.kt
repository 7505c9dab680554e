/*
 * Runs the login screen and picks which sign-in buttons to show from the stored PIN, the biometric
 * login setting and the device's biometric status. onCreate inflates the layout once and adds a
 * debug-only shortcut. onResume rebuilds button visibility and listeners on every return, so a PIN
 * created in SetupPinActivity appears as soon as the user comes back. With a PIN stored, PIN login
 * is always offered, and a biometric button is added when the setting is on and the device reports
 * success.
 */
package app.garvivex.passwordmanager.v2

import android.app.admin.DevicePolicyManager.ACTION_SET_NEW_PASSWORD
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.SharedPreferencesHelper
import app.garvivex.passwordmanager.Util
import app.garvivex.passwordmanager.biometric.BiometricHelper
import app.garvivex.passwordmanager.databinding.ActivityLoginBinding
import app.garvivex.passwordmanager.v2.changepin.PinLoginActivity
import app.garvivex.passwordmanager.v2.changepin.SetupPinActivity

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var context: Context

    /**
     * Lets the biometric prompt open on its own only the first time onResume finds biometrics
     * ready; later resumes wait for a button tap.
     */
    private var isLaunch = true
    private fun startBiometricLogin() {
        BiometricHelper().getUserToAuthenticate(this, this)
    }

    private fun startPinLogin() {
        startActivity(Intent(context, PinLoginActivity::class.java))
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Applied before the layout is inflated below, so the views are created with LaunchTheme.
        setTheme(R.style.LaunchTheme)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Kept so click lambdas can build intents with the activity as their context.
        context = this
        Util.init(this)
        // The app icon opens DataActivity only in debug builds; release builds attach no listener.
        if (AppConfig.isDebug) {
            binding.ivIcon.setOnClickListener {
                startActivity(Intent(context, DataActivity::class.java))
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }
        binding.tvApp.text = "${getString(R.string.app_name)}: ${getString(R.string.app_date)}"
    }

    override fun onResume() {
        super.onResume()
        // A stored value of 1 means biometric login is enabled; any other value hides both
        // biometric buttons.
        val biometricEnable = SharedPreferencesHelper.getBiometricLogin() == 1

        // Set up biometric login button
        val helper = BiometricHelper()
        val isBiometricSupported: Int = helper.getBiometricSupportStatus(context)
        val authPin = SharedPreferencesHelper.getAuthenticationPin()
        // With no usable PIN, only the set-PIN button stays visible. Biometric login is never
        // offered until a PIN exists.
        if (authPin.isNullOrBlank()) {
            binding.btnBiometric.visibility = View.GONE
            binding.btnSetupBiometric.visibility = View.GONE
            binding.btnPin.visibility = View.GONE

            binding.btnSetPin.visibility = View.VISIBLE
            binding.btnSetPin.setOnClickListener {
                startActivity(Intent(context, SetupPinActivity::class.java))
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        } else {
            binding.btnSetPin.visibility = View.GONE
            binding.btnPin.visibility = View.VISIBLE
            binding.btnPin.setOnClickListener {
                startPinLogin()
            }

            // The status checks below exclude one another. Other status codes match no branch and
            // leave both biometric buttons as their layout or an earlier resume left them.
            if (biometricEnable) {
                if (isBiometricSupported == BIOMETRIC_ERROR_HW_UNAVAILABLE ||
                    isBiometricSupported == BIOMETRIC_ERROR_NO_HARDWARE) {
                    binding.btnBiometric.visibility = View.GONE
                    binding.btnSetupBiometric.visibility = View.GONE
                }
                // No biometrics are enrolled, so the button opens the system screen for setting a
                // new device password.
                if (isBiometricSupported == BIOMETRIC_ERROR_NONE_ENROLLED) {
                    binding.btnBiometric.visibility = View.GONE
                    binding.btnSetupBiometric.visibility = View.VISIBLE
                    binding.btnSetupBiometric.setOnClickListener {
                        startActivity(Intent(ACTION_SET_NEW_PASSWORD))
                    }
                }
                if (isBiometricSupported == BIOMETRIC_SUCCESS) {
                    binding.btnSetupBiometric.visibility = View.GONE
                    binding.btnBiometric.visibility = View.VISIBLE
                    binding.btnBiometric.setOnClickListener {
                        startBiometricLogin()
                    }

                    // The flag is cleared only here, so the prompt opens on its own only once,
                    // after returning from PIN setup if biometrics were not ready before.
                    if (isLaunch) {
                        startBiometricLogin()
                        isLaunch = false
                    }
                }
            } else {
                binding.btnBiometric.visibility = View.GONE
                binding.btnSetupBiometric.visibility = View.GONE
            }
        }
    }
}
