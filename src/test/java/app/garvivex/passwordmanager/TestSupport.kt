package app.garvivex.passwordmanager

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.DataAdapter
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/** What the tests share: the app's start-up, a seeded vault, the main looper and what was started. */
object TestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The start-up LoginActivity runs (Util.init), for tests that begin on another screen; flags as at process start. */
    fun startUp() {
        Util.init(app)
        AppConfig.DataState.STILL_IN_APP = false
        AppConfig.DataState.IS_ITEM_ADDED = ""
        AppConfig.DataState.ON_BACKUP_RESTORE_RESULT = ""
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Creates and resumes a screen; closeAll() (each class's @After) closes it, since a screen left open is
     *  recreated by a later night-mode change in this JVM (job 13) and fails there. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    fun close(screen: ActivityController<*>) {
        opened.remove(screen)
        screen.close()
    }

    fun closeAll() = opened.toList().forEach { close(it) }

    /** The open screens, oldest first: the test's one task. */
    val screens: List<Activity> get() = opened.map { it.get() }

    /** A new process's start-up state: nothing initialised, no store open, the system's night mode. */
    fun newProcess() {
        SharedPreferencesHelper::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(null, null)
        Realm::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, null)
        (Realm::class.java.getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun addItems(vararg items: MyItem) {
        val realm = RealmManager.getInstance(app)
        realm.beginTransaction()
        items.forEach { realm.copyToRealm(it) }
        realm.commitTransaction()
    }

    fun item(title: String, password: String = "pw-$title", remark: String = "", website: String = "") =
        MyItem(title, "user-$title", password, "", remark, website)

    /** Runs the main looper, delayed coroutine steps included. */
    fun idle(millis: Long = 2000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The vault's list after the main looper's layout passes. */
    fun list(a: Activity): RecyclerView = a.findViewById<RecyclerView>(R.id.rv_list).also { idle() }

    fun row(a: Activity, pos: Int) = list(a).findViewHolderForAdapterPosition(pos) as DataAdapter.ViewHolder

    fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity

    /** Hands the screen a 48 px navigation bar `times` times, as the system does at start and on each change;
     *  true when none of the screen's content lies under the bar. */
    fun clearOfNavigationBar(a: Activity, times: Int = 1): Boolean {
        val decor = a.window.decorView
        val bar = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, 48)).build()
        repeat(times) { ViewCompat.dispatchApplyWindowInsets(decor, bar) }
        decor.requestLayout()
        idle()
        val content = a.findViewById<View>(android.R.id.content)
        val at = IntArray(2).also { content.getLocationInWindow(it) }
        return at[1] + content.height <= decor.height - 48
    }

    fun clipboardText(): String? =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()
}

/** Android's finishAffinity, which Robolectric reduces to finish(): closes the caller and the screens opened before it. */
@Implements(Activity::class)
class TaskShadowActivity : ShadowActivity() {
    @Implementation
    override fun finishAffinity() = TestSupport.screens.let { it.take(it.indexOf(realActivity) + 1) }.forEach { it.finish() }
}
