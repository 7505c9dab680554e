/*
 * Holds static helpers. One hides the soft keyboard for the focused view. The other builds a
 * case-insensitive Realm search that matches space-separated terms against each field of a model
 * class and sorts the results by title.
 */
package app.garvivex.passwordmanager.v2

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.garvivex.passwordmanager.RealmManager
import io.realm.Case
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewUtil {
    companion object {

        /**
         * The context must be an Activity, since it is cast to read the focused view. Returns true
         * only when a focused view existed and the hide request was sent.
         */
        fun hideKeyboard(context: Context): Boolean {
            val view = (context as Activity).currentFocus
            if (view != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(context.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                return true
            }
            return false
        }

        fun <T : RealmModel> searchDatabase2(context: Context, clazz: Class<T>, searchQuery: String): RealmResults<T> {
            // Terms are split on single spaces, so "gmail  work" yields "gmail", an empty term and
            // "work".
            val queries = searchQuery.split(" ").toTypedArray()
            for (query in queries) {
                Log.d("queries", query)
            }

            val realm = RealmManager.getInstance(context)
            val realmQuery = realm.where(clazz).beginGroup()
            // Each field name from declaredFields is used as a query field, so every one must be a
            // queryable Realm field.
            val fields = clazz.declaredFields

            if (queries.isNotEmpty()) {
                for (i in queries.indices) {
                    // Each term gets its own group of field conditions joined by OR. The groups
                    // are joined by Realm's default AND. For "gmail work" that gives (any field
                    // contains "gmail") AND (any field contains "work").
                    realmQuery.beginGroup()
                    for (field in fields) {
                        realmQuery.contains(field.name, queries[i], Case.INSENSITIVE)
                        if (field != fields.last()) realmQuery.or() // OR operator between fields
                    }
                    realmQuery.endGroup() // Group
                }
                // Closes the outer group opened on the query. The model must have a "title" field
                // for the sort.
                return realmQuery.endGroup().findAll().sort("title")
            } else {
                // Without search terms, return all data sorted by title
                return realm.where(clazz).findAll().sort("title")
            }
        }

        fun test() {
            CoroutineScope(Dispatchers.IO).launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    delay(300)
                    withContext(Dispatchers.Main) {

                    }
                }
            }
        }
    }
}
