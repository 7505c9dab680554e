// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

public class DynamicRealm {
    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store.schema);
    }
}
