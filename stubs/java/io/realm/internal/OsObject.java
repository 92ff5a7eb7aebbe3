// Stand-in for Realm Java internals: compile-only, for the checked-in generated proxies, which nothing instantiates (the in-memory store keeps plain objects).
package io.realm.internal;

public final class OsObject {

    public static native long createRow(Table table);

    public static native long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue);
}
