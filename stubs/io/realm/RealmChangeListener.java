// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
