/*
 * Keeps app settings in one private preferences file, app_prefs: biometric and theme choices, the
 * PIN, the premium flag, the password generator config as JSON, the last backup time and the
 * database key. init must run before any other call, because prefs is lateinit and every accessor
 * reads it. Each setter uses apply, which updates memory at once and writes to disk later.
 */
package app.garvivex.passwordmanager

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.passwordgenerator.PasswordGeneratorConfig
import com.google.gson.Gson
import java.security.SecureRandom

object SharedPreferencesHelper {

    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBiometricLogin(): Int = prefs.getInt("biometric_login", 0)

    @JvmStatic
    fun setBiometricLogin(value: Int) = prefs.edit().putInt("biometric_login", value).apply()

    @JvmStatic
    fun getAuthenticationPin(): String? = prefs.getString("authentication_pin", null)

    @JvmStatic
    fun setAuthenticationPin(pin: String) = prefs.edit().putString("authentication_pin", pin).apply()

    @JvmStatic
    fun getIsPremium(): Boolean = prefs.getBoolean("is_premium", false)

    @JvmStatic
    fun setIsPremium(value: Boolean) = prefs.edit().putBoolean("is_premium", value).apply()

    @JvmStatic
    fun getTheme(): Int = prefs.getInt("theme", AppConfig.THEME_LIGHT)

    @JvmStatic
    fun setTheme(theme: Int) = prefs.edit().putInt("theme", theme).apply()

    @JvmStatic
    fun getPasswordGeneratorConfig(): PasswordGeneratorConfig {
        // With nothing stored, a fresh default PasswordGeneratorConfig is returned without being
        // saved.
        val json = prefs.getString("password_generator_config", null) ?: return PasswordGeneratorConfig()
        return Gson().fromJson(json, PasswordGeneratorConfig::class.java)
    }

    @JvmStatic
    fun setPasswordGeneratorConfig(config: PasswordGeneratorConfig) =
        prefs.edit().putString("password_generator_config", Gson().toJson(config)).apply()

    @JvmStatic
    fun setLastBackup() = prefs.edit().putLong("last_backup", System.currentTimeMillis()).apply()

    @JvmStatic
    fun getStoredKey(): String {
        // The first call makes 64 random bytes, the key length Realm's encryptionKey takes, stores
        // them as Base64 without line breaks and returns that text; every later call returns the
        // stored text.
        prefs.getString("stored_key", null)?.let { return it }
        val key = ByteArray(64)
        SecureRandom().nextBytes(key)
        val encoded = Base64.encodeToString(key, Base64.NO_WRAP)
        prefs.edit().putString("stored_key", encoded).apply()
        return encoded
    }
}
