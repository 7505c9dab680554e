/*
 * Sends an int to receivers inside this app under the extra key "message" by means of
 * LocalBroadcastManager, so nothing outside the process receives it.
 */
package app.garvivex.passwordmanager.v2

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class EventHelper {
    companion object {
        fun broadcast(context: Context, action: String, value: Int) {
            val intent = Intent(action)
            intent.putExtra("message", value)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
