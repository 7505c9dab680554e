// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        store.delete(this);
    }
}
