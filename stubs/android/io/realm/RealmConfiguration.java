// Stand-in for Realm (io.realm.RealmConfiguration): the real Realm needs Android native libraries.
package io.realm;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        /**
         * Takes any value, unlike Realm, whose Builder rejects a null or empty name and a negative
         * schema version with IllegalArgumentException.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
