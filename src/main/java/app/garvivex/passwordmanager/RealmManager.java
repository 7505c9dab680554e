/*
 * Opens Realm databases at schema version 1 with MyRealmMigration. getInstance opens
 * encrypted.realm with the key from SharedPreferencesHelper, and getBackupRealm opens
 * backup.realm, configured without an encryption key.
 */
package app.garvivex.passwordmanager;

import android.content.Context;
import android.util.Base64;

import app.garvivex.passwordmanager.model.MyRealmMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmManager {

    public static Realm getInstance(Context context) {
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("encrypted.realm")
                .encryptionKey(Base64.decode(SharedPreferencesHelper.getStoredKey(), Base64.DEFAULT))
                .schemaVersion(1)
                .migration(new MyRealmMigration())
                .build();
        return Realm.getInstance(config);
    }

    public Realm getBackupRealm() {
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("backup.realm")
                .schemaVersion(1)
                .migration(new MyRealmMigration())
                .build();
        return Realm.getInstance(config);
    }
}
