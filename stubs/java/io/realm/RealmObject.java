// Stand-in for Realm Java: base class of the models kept by the in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * The in-memory store hands out plain objects that stay readable after removal, so any object
     * is valid.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }
}
