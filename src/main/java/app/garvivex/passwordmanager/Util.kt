/*
 * Startup setup: preferences come first, since the theme read needs them, then Realm. Night mode
 * is turned on only when the stored theme is THEME_DARK.
 */
package app.garvivex.passwordmanager

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.garvivex.passwordmanager.v2.AppConfig
import io.realm.Realm

object Util {

    fun init(context: Context) {
        SharedPreferencesHelper.init(context.applicationContext)
        Realm.init(context)
        AppCompatDelegate.setDefaultNightMode(
            if (SharedPreferencesHelper.getTheme() == AppConfig.THEME_DARK) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
