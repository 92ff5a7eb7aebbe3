// Stand-in for Realm Java: sort order of a RealmQuery.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
