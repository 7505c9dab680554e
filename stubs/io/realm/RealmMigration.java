// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
