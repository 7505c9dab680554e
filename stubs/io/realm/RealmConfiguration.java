// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File file;
    final byte[] key;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(File file, byte[] key, long schemaVersion, RealmMigration migration) {
        this.file = file;
        this.key = key;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Any key length is accepted here, where Realm throws IllegalArgumentException unless the
         * key is 64 bytes.
         */
        public Builder encryptionKey(byte[] key) {
            this.key = key;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.context.getFilesDir(), name), key, schemaVersion, migration);
        }
    }
}
