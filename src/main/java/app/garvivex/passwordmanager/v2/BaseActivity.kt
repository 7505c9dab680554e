package app.garvivex.passwordmanager.v2

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.Util

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start-up runs for every screen, since Android may start the process at any of them.
        Util.init(this)
        super.onCreate(savedInstanceState)

        // Any exception while setting the colour is ignored, and activity creation continues.
        try {
            // The status bar colour is set here only below Android M
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            }
        } catch (e: Exception) {

        }
    }
}
