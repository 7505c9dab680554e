// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

import java.util.List;

public class RealmObjectSchema {
    private final List<String> fields;

    RealmObjectSchema(List<String> fields) {
        this.fields = fields;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (!fields.contains(fieldName)) fields.add(fieldName);
        return this;
    }
}
