// Stand-in for Realm (io.realm.Realm): the real Realm needs Android native libraries, which don't
// load under Robolectric. A small store of the app's RealmObjects, one table per model class, keyed
// by the model's @PrimaryKey field, kept in the order rows were first stored. It lives in the app's
// files directory under the configured name (Java serialization, written by commitTransaction), so
// it outlives a screen; Realm.init (run by each new Application) drops what was cached in memory,
// so under Robolectric, whose files directory is new for each test, every test starts empty.
// Objects that queries return are the stored ones, as Realm's managed objects are: changing one
// and committing a transaction saves the change; cancelling one reads the file again. A closed
// instance refuses queries and transactions, as Realm's does.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
        stores.clear();
    }

    /**
     * Takes null without a check, unlike Realm, which throws IllegalArgumentException for a null
     * configuration.
     */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Each call makes a new instance over the shared store, so closing one leaves the others open;
     * Realm instead gives back one reference-counted instance per thread.
     */
    public static synchronized Realm getDefaultInstance() {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        File file = new File(context.getFilesDir(), defaultConfiguration.name);
        Store store = stores.get(file.getPath());
        if (store == null) {
            store = new Store(file, defaultConfiguration);
            stores.put(file.getPath(), store);
        }
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Only checks that the instance is open and starts nothing, so writes need no transaction and
     * a second begin is not refused; Realm throws IllegalStateException for both.
     */
    public void beginTransaction() {
        checkOpen();
    }

    /**
     * Saves even when no transaction was begun, where Realm throws IllegalStateException.
     */
    public void commitTransaction() {
        checkOpen();
        store.save();
    }

    /** Drops the changes since the last commit: the store reads again what its file holds. */
    public void cancelTransaction() {
        checkOpen();
        store.load();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.put(object);
    }

    /**
     * Copies any object, managed or not, unlike Realm, which throws IllegalArgumentException for
     * an object that is not managed.
     */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        return Store.copy(realmObject);
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    static final class Store {
        private final File file;
        private final long schemaVersion;
        private final boolean deleteIfMigrationNeeded;
        private Map<String, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();

        Store(File file, RealmConfiguration configuration) {
            this.file = file;
            schemaVersion = configuration.schemaVersion;
            deleteIfMigrationNeeded = configuration.deleteRealmIfMigrationNeeded;
            load();
        }

        @SuppressWarnings("unchecked")
        synchronized void load() {
            tables = new HashMap<>();
            if (!file.exists()) return;
            try (ObjectInputStream in = input(new FileInputStream(file))) {
                long version = in.readLong();
                if (version != schemaVersion) throw new InvalidClassException("schema version " + version);
                tables = (Map<String, LinkedHashMap<Object, RealmObject>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                // A different schema version without deleteRealmIfMigrationNeeded ends in
                // IllegalStateException here, where Realm throws RealmMigrationNeededException.
                if (!deleteIfMigrationNeeded) throw new IllegalStateException("Cannot open " + file, e);
                file.delete();
            }
            for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
                for (RealmObject object : table.values()) object.store = this;
            }
        }

        synchronized <E extends RealmObject> List<E> all(Class<E> type) {
            List<E> all = new ArrayList<>();
            LinkedHashMap<Object, RealmObject> table = tables.get(type.getName());
            if (table != null) for (RealmObject object : table.values()) all.add(type.cast(object));
            return all;
        }

        synchronized <E extends RealmObject> E put(E object) {
            LinkedHashMap<Object, RealmObject> table = tables.computeIfAbsent(object.getClass().getName(), k -> new LinkedHashMap<>());
            Object key = primaryKey(object);
            @SuppressWarnings("unchecked") E stored = (E) table.get(key);
            if (stored == object) return stored;
            E copy = copy(object);
            if (stored != null) {
                // The stored object keeps its identity, as a managed object follows its row.
                copyFields(copy, stored);
                return stored;
            }
            copy.store = this;
            table.put(key, copy);
            return copy;
        }

        synchronized void delete(RealmObject object) {
            LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass().getName());
            if (table != null) table.values().removeIf(stored -> stored == object);
        }

        synchronized void save() {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeLong(schemaVersion);
                out.writeObject(tables);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }

        @SuppressWarnings("unchecked")
        static <E> E copy(E object) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            try (ObjectInputStream in = input(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (E) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Object primaryKey(RealmObject object) {
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!field.isAnnotationPresent(PrimaryKey.class)) continue;
                    try {
                        field.setAccessible(true);
                        return field.get(object);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey field");
        }

        private static void copyFields(Object from, Object to) {
            for (Class<?> c = from.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                    try {
                        field.setAccessible(true);
                        field.set(to, field.get(from));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }

        /** Resolves the models through this class loader (the app's, also under Robolectric). */
        private static ObjectInputStream input(InputStream stream) throws IOException {
            return new ObjectInputStream(stream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    try {
                        return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            };
        }
    }
}
