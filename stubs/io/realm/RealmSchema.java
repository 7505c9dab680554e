// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

import java.util.List;
import java.util.Map;

public class RealmSchema {
    private final Map<String, List<String>> classes;

    RealmSchema(Map<String, List<String>> classes) {
        this.classes = classes;
    }

    public RealmObjectSchema get(String className) {
        List<String> fields = classes.get(className);
        return fields == null ? null : new RealmObjectSchema(fields);
    }
}
