/*
 * An open credential record whose constructor defaults give every new instance a random UUID
 * string and today's creation date formatted as "dd MMM yyyy".
 */
package app.garvivex.passwordmanager.model

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

open class MyItemSimplified (
    var uid:String = UUID.randomUUID().toString(),
    var title:String = "",
    var username:String = "",
    var password:String = "",
    var website:String = "",
    var remark:String = "",
    var dateCreated:String = SimpleDateFormat("dd MMM yyyy").format(Date()),
    date:String = ""){

    var date:String = date
    get() {
        // Blank or whitespace-only values read back as "-". For example, "  " reads as "-", while
        // the stored field keeps the original text.
        return if (field.trim { it <= ' ' }.isEmpty()) {
            "-"
        } else {
            field
        }
    }
    set(value) {
        field = value
    }

    @SuppressLint("SimpleDateFormat")
    fun setDate() {
        date = SimpleDateFormat("dd MMM yyyy").format(Date())
    }
}
