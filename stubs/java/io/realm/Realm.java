// Stand-in for Realm (io.realm.Realm): Realm is served but its native library can't load on the
// JVM. The members the app calls, and the transactions and queries that the app's RealmUtils
// needs (add, find all, delete one, delete all).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

/**
 * A store of entities, kept in memory for the life of the process: per store name, per class, the
 * objects in the order they were added. Changes are made inside a transaction
 * (beginTransaction, then commitTransaction or cancelTransaction); one transaction at a time in
 * the process, and others see its changes only once it is committed.
 */
public class Realm implements Closeable {

    private static final Map<String, Store> stores = new HashMap<>();
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;
    /** While a transaction is open: the store's objects as this transaction changes them. */
    private Map<Class<?>, List<RealmObject>> pending;

    private Realm(Store store) {
        this.store = store;
    }

    /** Must be called once before any Realm is opened. */
    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Opens the store of the default configuration. A store written with another schema version is
     * emptied if the configuration allows it, and refused otherwise.
     */
    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default RealmConfiguration was set.");
        }
        RealmConfiguration config = defaultConfiguration;
        Store store = stores.get(config.name);
        if (store == null) {
            store = new Store(config.schemaVersion);
            stores.put(config.name, store);
        } else if (store.schemaVersion != config.schemaVersion) {
            if (!config.deleteRealmIfMigrationNeeded) {
                throw new IllegalStateException("Migration is required: schema version " + store.schemaVersion
                        + " was written, " + config.schemaVersion + " is asked for");
            }
            writeLock.lock();
            try {
                store.objects.clear();
                store.schemaVersion = config.schemaVersion;
            } finally {
                writeLock.unlock();
            }
        }
        return new Realm(store);
    }

    /** This instance can't be used after it is closed; an open transaction is cancelled. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (pending != null) {
            cancelTransaction();
        }
        closed = true;
    }

    /** Starts a transaction; waits while another one is open in the process. */
    public void beginTransaction() {
        checkOpen();
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.objects.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        pending = copy;
    }

    /** Makes the transaction's changes the store's. */
    public void commitTransaction() {
        checkInTransaction();
        store.objects = pending;
        pending = null;
        writeLock.unlock();
    }

    /** Drops the transaction's changes. */
    public void cancelTransaction() {
        checkInTransaction();
        pending = null;
        writeLock.unlock();
    }

    /** Adds the object; one whose primary key is already stored is refused. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        List<RealmObject> list = objectsOf(object.getClass(), pending);
        if (key != null && indexOfKey(list, key, value(key, object)) >= 0) {
            throw new IllegalArgumentException("Primary key value already exists: " + value(key, object)
                    + " (" + object.getClass().getSimpleName() + ")");
        }
        list.add(object);
        return object;
    }

    /** Adds the object, or replaces the stored one with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        List<RealmObject> list = objectsOf(object.getClass(), pending);
        int index = indexOfKey(list, key, value(key, object));
        if (index >= 0) {
            list.set(index, object);
        } else {
            list.add(object);
        }
        return object;
    }

    /** A query over the stored objects of the class. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        objectsOf(clazz, pending).clear();
    }

    /** The objects of the class as this instance sees them, in the order they were added. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> snapshot(Class<E> clazz) {
        checkOpen();
        Map<Class<?>, List<RealmObject>> objects = pending != null ? pending : store.objects;
        List<RealmObject> list = objects.get(clazz);
        return list == null ? new ArrayList<>() : (List<E>) new ArrayList<>(list);
    }

    /** Removes these very objects from the store. */
    void remove(Class<?> clazz, List<? extends RealmObject> objects) {
        checkInTransaction();
        List<RealmObject> list = objectsOf(clazz, pending);
        for (RealmObject object : objects) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    break;
                }
            }
        }
    }

    private static List<RealmObject> objectsOf(Class<?> clazz, Map<Class<?>, List<RealmObject>> objects) {
        return objects.computeIfAbsent(clazz, k -> new ArrayList<>());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static int indexOfKey(List<RealmObject> list, Field key, Object value) {
        for (int i = 0; i < list.size(); i++) {
            Object other = value(key, list.get(i));
            if (value == null ? other == null : value.equals(other)) {
                return i;
            }
        }
        return -1;
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (pending == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static final class Store {
        long schemaVersion;
        Map<Class<?>, List<RealmObject>> objects = new HashMap<>();

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }
    }
}
