// Stand-in for Realm Java: an in-memory store that keeps copies of the model objects per class for the life of the process.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.Table;

/**
 * Each store holds, per model class, the objects in the order they were first stored. The objects
 * in it are copies made when they were written, so changing the object that was saved changes
 * nothing stored. A write transaction works on copies of the tables, made visible to every Realm of
 * the store at commit, and one transaction at a time runs per store.
 */
public class Realm extends BaseRealm {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private Map<Class<?>, List<RealmModel>> transactionTables;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        synchronized (STORES) {
            Store existing = STORES.get(configuration.getPath());
            if (existing == null) {
                existing = new Store();
                STORES.put(configuration.getPath(), existing);
            }
            store = existing;
        }
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public void beginTransaction() {
        checkIfValid();
        if (transactionTables != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        transactionTables = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
            transactionTables.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    public void commitTransaction() {
        checkIfInTransaction();
        store.tables = transactionTables;
        transactionTables = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        transactionTables = null;
        store.writeLock.unlock();
    }

    /**
     * Commits what the transaction wrote, or drops all of it when the transaction throws.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (transactionTables != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of object and returns the stored copy. A primary key value that is already
     * stored is refused.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfInTransaction();
        List<RealmModel> table = writableTable(object.getClass());
        if (indexOfPrimaryKey(table, object) >= 0) {
            throw new RealmPrimaryKeyConstraintException("Value already exists: " + primaryKeyValue(object));
        }
        E copy = copy(object, new IdentityHashMap<>());
        table.add(copy);
        return copy;
    }

    /**
     * Stores a copy of object in place of the stored object with the same primary key value, or
     * adds it when there is none. Objects of a class without primary key are always added.
     */
    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        List<RealmModel> table = writableTable(object.getClass());
        int index = indexOfPrimaryKey(table, object);
        RealmModel copy = copy(object, new IdentityHashMap<>());
        if (index >= 0) {
            table.set(index, copy);
        } else {
            table.add(copy);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        writableTable(clazz).clear();
    }

    /**
     * Returns a copy of a stored object, detached from the store.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        return copy(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    /**
     * Writes every stored object, as JSON grouped by class name, to a file that must not exist yet.
     */
    public void writeCopyTo(File destination) {
        checkIfValid();
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        Map<String, List<RealmModel>> content = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables().entrySet()) {
            content.put(table.getKey().getName(), table.getValue());
        }
        try (Writer writer = new FileWriter(destination)) {
            new Gson().toJson(content, writer);
        } catch (IOException e) {
            throw new RealmException("Could not write " + destination, e);
        }
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm has no native tables");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue,
            List<String> excludeFields) {
        throw new UnsupportedOperationException("The in-memory Realm has no native tables");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue,
            boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("The in-memory Realm has no native tables");
    }

    /**
     * The objects of clazz this Realm sees: those of its open transaction, else the committed ones.
     */
    List<RealmModel> rows(Class<?> clazz) {
        List<RealmModel> table = tables().get(clazz);
        return table == null ? Collections.<RealmModel>emptyList() : table;
    }

    private Map<Class<?>, List<RealmModel>> tables() {
        return transactionTables != null ? transactionTables : store.tables;
    }

    private List<RealmModel> writableTable(Class<?> clazz) {
        List<RealmModel> table = transactionTables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            transactionTables.put(clazz, table);
        }
        return table;
    }

    private void checkIfInTransaction() {
        checkIfValid();
        if (transactionTables == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static int indexOfPrimaryKey(List<RealmModel> table, RealmModel object) {
        Field primaryKey = primaryKeyField(object.getClass());
        if (primaryKey != null) {
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(value(primaryKey, table.get(i)), value(primaryKey, object))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static Object primaryKeyValue(RealmModel object) {
        return value(primaryKeyField(object.getClass()), object);
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The fields Realm keeps: all instance fields of the model and its superclasses below
     * RealmObject, except transient and @Ignore ones.
     */
    private static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * The persisted field of clazz with this name, as queries name them.
     */
    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read " + field, e);
        }
    }

    /**
     * A new object of the same class with copies of the persisted fields: models and lists are
     * copied in turn (an object met twice is copied once), ignored fields keep the values the
     * no-argument constructor gives them.
     */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Map<Object, Object> copies) {
        if (copies.containsKey(object)) {
            return (E) copies.get(object);
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copies.put(object, copy);
            for (Field field : persistedFields(object.getClass())) {
                field.set(copy, copyValue(field.get(object), copies));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not copy " + object.getClass().getName(), e);
        }
    }

    private static Object copyValue(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copy(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, copies));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {

            void onSuccess();
        }
    }

    private static class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        volatile Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    }
}
