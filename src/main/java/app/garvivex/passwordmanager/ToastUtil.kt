/*
 * Shows the string resource resId as a short toast.
 */
package app.garvivex.passwordmanager

import android.content.Context
import android.widget.Toast

object ToastUtil {

    fun show(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
