package com.zenvanex.meembar.manager.database;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * Static access to the default Realm. Each call opens the default instance and closes it again.
 * Reads return unmanaged copies, so callers may change them freely and store them again with save.
 */
public class RealmHelper {

    /**
     * Narrows a query on the class being read, e.g. {@code q -> q.equalTo("id", id)}.
     */
    public interface OnQuerySearch {
        RealmQuery onQuery(RealmQuery query);
    }

    public static <T extends RealmObject> T findFirst(Class<T> clazz) {
        return findFirst(clazz, query -> query);
    }

    /**
     * The first stored object the query matches, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends RealmObject> T findFirst(Class<T> clazz, OnQuerySearch onQuerySearch) {
        Realm realm = Realm.getDefaultInstance();
        try {
            T result = (T) onQuerySearch.onQuery(realm.where(clazz)).findFirst();
            return result == null ? null : realm.copyFromRealm(result);
        } finally {
            realm.close();
        }
    }

    public static <T extends RealmObject> List<T> findAll(Class<T> clazz) {
        return findAll(clazz, null, -1, query -> query);
    }

    public static <T extends RealmObject> List<T> findAll(Class<T> clazz, String sortField, int limit) {
        return findAll(clazz, sortField, limit, query -> query);
    }

    /**
     * The matching objects, newest first by sortField when one is given (callers pass "saveDate"
     * to list recent entries), at most limit of them; a limit of -1 returns all.
     */
    @SuppressWarnings("unchecked")
    public static <T extends RealmObject> List<T> findAll(Class<T> clazz, String sortField, int limit,
            OnQuerySearch onQuerySearch) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<T> query = onQuerySearch.onQuery(realm.where(clazz));
            if (sortField != null) {
                query.sort(sortField, Sort.DESCENDING);
            }
            List<T> results = query.findAll();
            if (limit >= 0 && results.size() > limit) {
                results = results.subList(0, limit);
            }
            return realm.copyFromRealm(results);
        } finally {
            realm.close();
        }
    }

    /**
     * Stores a copy of object. One with the primary key value of a stored object replaces it.
     */
    public static void save(RealmObject object) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(object));
        } finally {
            realm.close();
        }
    }

    public static void saveAll(List<? extends RealmObject> objects) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(objects));
        } finally {
            realm.close();
        }
    }

    public static void deleteAll(Class<? extends RealmObject> clazz) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.delete(clazz));
        } finally {
            realm.close();
        }
    }
}
