// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
