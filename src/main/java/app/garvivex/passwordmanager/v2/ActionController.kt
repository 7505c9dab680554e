/*
 * Ties a list screen's item counter and add button to the stored MyItem records. After
 * startListening registers one receiver for refresh, edit and view broadcasts, a view broadcast
 * with a non-blank uid opens ViewDataActivity. A refresh broadcast recounts records into txtCount.
 * stopListening removes the receiver. updateFab builds the pulsing animation once, then sets a
 * click handler that either opens AddDataActivity or, for non-premium users at the limit, shows an
 * upgrade dialog. The button pulses while the list is empty. The receiver reuses fabAnim, so a
 * refresh only pulses the button after updateFab has created it.
 */
package app.garvivex.passwordmanager.v2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.DisplayMetrics
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.SharedPreferencesHelper
import app.garvivex.passwordmanager.billing.BillingHelper
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.AppConfig.Companion.ACTIVITY_START_DELAY
import app.garvivex.passwordmanager.v2.AppConfig.Companion.ACTIVITY_START_KEYBOARD_DELAY
import app.garvivex.passwordmanager.v2.AppConfig.Companion.DATA_REFRESH
import app.garvivex.passwordmanager.v2.AppConfig.Companion.NON_PREMIUM_LIMIT
import app.garvivex.passwordmanager.v2.AppConfig.Companion.ON_EDIT_CLICK
import app.garvivex.passwordmanager.v2.AppConfig.Companion.ON_VIEW_CLICK
import app.garvivex.passwordmanager.v2.AppConfig.DataState
import app.garvivex.passwordmanager.v2.add.AddDataActivity
import app.garvivex.passwordmanager.v2.view.ViewDataActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActionController constructor(val context: Context, val txtCount:TextView, val fab:FloatingActionButton) {

    var fabAnim:ObjectAnimator? = null
    /**
     * The cast throws ClassCastException when context is not an Activity, so the controller must
     * be built from one.
     */
    var activity:Activity = context as Activity
    var count:Int = 0

    private val mMessageReceiver = object : BroadcastReceiver() {
        // Called when the BroadcastReceiver gets an Intent it's registered to receive
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            // ON_EDIT_CLICK intents also reach this receiver but match neither branch, so nothing
            // happens for them.
            if (intent.action.equals(ON_VIEW_CLICK)) {
                val uid = intent.getStringExtra("message")
                if (!uid.isNullOrBlank()) {
                    startViewActivity(uid)
                }
            } else if (intent.action.equals(DATA_REFRESH)) {
                // Recounts every MyItem row in Realm rather than using a passed value. Zero rows
                // restart the pulse, for example after the last item is deleted.
                val listCount = RealmManager.getInstance(context).where(MyItem::class.java).count().toInt()
                if (listCount < 1) {
                    if (fabAnim != null) {
                        fabAnim?.start()
                    }
                }
                updateCount(listCount)
            }
        }
    }

    private fun showNotVip() {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.not_vip_title)
            .setMessage(R.string.not_vip_message)
            .setPositiveButton(R.string.not_vip_upgrade_now) { dialog, which ->
                dialog.dismiss()
                BillingHelper().init(activity)
            }.setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Sets DataState.STILL_IN_APP before leaving, as startViewActivity does. It then waits 150 ms
     * (50 plus 100) when NewUtil.hideKeyboard returns true, otherwise 50 ms, before starting
     * AddDataActivity.
     */
    private fun startAddActivity() {
        DataState.STILL_IN_APP = true
        CoroutineScope(Dispatchers.Main).launch {
            delay(
                if (NewUtil.hideKeyboard(context)) ACTIVITY_START_KEYBOARD_DELAY
                else ACTIVITY_START_DELAY
            )
            val intent = Intent(context, AddDataActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Smoothly scrolls so item pos snaps to the top of the list. Multiplying the milliseconds per
     * pixel by 4 makes the scroll four times slower than the default. A negative pos leaves the
     * list where it is.
     */
    fun scrollToNewItem(rvList:RecyclerView, pos:Int) {
        rvList.requestFocus()
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * 4
            }
        }
        smoothScroller.targetPosition = pos
        if (pos >= 0) rvList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * The same receiver is registered under three filters. The single unregisterReceiver call in
     * stopListening removes all of them. Calling this twice without stopListening in between
     * registers duplicates, so each broadcast would be handled twice.
     */
    fun startListening() {
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, IntentFilter(
            DATA_REFRESH
        ))
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, IntentFilter(
            ON_EDIT_CLICK
        ))
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, IntentFilter(
            ON_VIEW_CLICK
        ))
    }

    fun startViewActivity(uid:String) {
        DataState.STILL_IN_APP = true
        // Slides ViewDataActivity in from the left, with anim_none used for the outgoing screen.
        val options = ActivityOptions.makeCustomAnimation(context, R.anim.anim_slide_in_left, R.anim.anim_none)
        val intent = Intent(context, ViewDataActivity::class.java)
        intent.putExtra("uid",uid)
        context.startActivity(intent, options.toBundle())
    }

    fun stopListening() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver)
    }

    /**
     * Premium users see the bare count, while others see it against the limit. For example, 7
     * becomes "7 / 20".
     */
    fun updateCount(c:Int) {
        val format =
            if (SharedPreferencesHelper.getIsPremium()) {
                c.toString()
            } else c.toString() + " / $NON_PREMIUM_LIMIT"

        txtCount.text = format
    }

    fun updateFab(c:Int) {
        // The count is read only when updateFab runs. The click listener below captures that
        // value, so the limit check uses the count from the last call.
        val count = NewUtil.searchDatabase2(context, MyItem::class.java, "").size
        // Built only on the first call, so later calls and the receiver reuse it. It scales the
        // button to 0.9 and back every 800 ms, reversing and repeating until cancelled.
        if (fabAnim == null) {
            fabAnim = ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                PropertyValuesHolder.ofFloat("scaleY", 0.9f))
            fabAnim?.duration = 800
            fabAnim?.interpolator = AccelerateDecelerateInterpolator()
            fabAnim?.repeatCount = ObjectAnimator.INFINITE
            fabAnim?.repeatMode = ObjectAnimator.REVERSE
            fabAnim?.addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // Ending or cancelling snaps the button back to full size, so it never stays
                // shrunk mid-pulse.
                override fun onAnimationEnd(animation: Animator) {
                    fab.scaleX = 1f
                    fab.scaleY = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                    fab.scaleX = 1f
                    fab.scaleY = 1f
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
        }
        fab.setOnClickListener {
            if (!SharedPreferencesHelper.getIsPremium()) {
                // Non-premium users with 19 items and a limit of 20 get the add screen. At 20 or
                // more, the upgrade dialog appears instead.
                if (count < NON_PREMIUM_LIMIT) { startAddActivity() } else { showNotVip() }
            } else {
                startAddActivity()
            }
        }
        if (count > 0) {
            // Both calls go through the listener above, which restores the button's scale to 1.
            fabAnim?.cancel()
            fabAnim?.end()
        } else {
            fabAnim?.start()
        }
    }
}
