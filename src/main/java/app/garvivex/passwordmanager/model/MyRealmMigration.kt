/*
 * Upgrades a stored Realm schema when its version rises. Starting from version 0, it adds remark
 * and website string fields to MyItem. Equality is by type alone, so any two instances compare
 * equal and share one hash code.
 */
package app.garvivex.passwordmanager.model

import android.util.Log
import io.realm.DynamicRealm
import io.realm.RealmMigration

class MyRealmMigration : RealmMigration {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other is MyRealmMigration
    }
    override fun hashCode(): Int {
        return MyRealmMigration::class.java.hashCode()
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // Version 0 -> 1: MyItem gains the remark and website fields
        if (oldVersion == 0L) {
            // Any exception, such as a field that already exists, is only logged, so the migration
            // returns without rethrowing.
            try {
                val itemSchema = schema.get("MyItem")
                if (itemSchema != null) {
                    itemSchema.addField("remark", String::class.java)
                    itemSchema.addField("website", String::class.java)
                }
            } catch (e: Exception) {
                Log.d("asdasd","migrate e : "+e)
            }
        }
    }
}
