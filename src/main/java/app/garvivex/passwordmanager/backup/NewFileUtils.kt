/*
 * Maps a Uri to a file-system path where it can. File Uris give their path, primary-volume
 * external storage documents map under the external storage directory, and downloads documents
 * with a raw: id give the rest of the id. Other content Uris are queried for a _data column.
 * Anything else, including a failed query, yields null.
 */
package app.garvivex.passwordmanager.backup

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract

class NewFileUtils(private val context: Context) {

    fun getPath(uri: Uri?): String? {
        if (uri == null) return null
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        when (uri.authority) {
            "com.android.externalstorage.documents" -> {
                val split = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
                // For id primary:Backups/a.realm this returns the external storage directory plus
                // /Backups/a.realm; any other volume returns null without a query.
                if ("primary".equals(split[0], ignoreCase = true) && split.size == 2) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
                return null
            }
            "com.android.providers.downloads.documents" -> {
                val id = DocumentsContract.getDocumentId(uri)
                if (id.startsWith("raw:")) return id.substring(4)
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            try {
                context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                }
            } catch (e: Exception) {
            }
        }
        return null
    }
}
