// Stand-in for Realm Java internals: compile-only, for the checked-in generated proxies, which nothing instantiates (the in-memory store keeps plain objects).
package io.realm.internal.objectstore;

import java.util.Date;
import java.util.Set;

import io.realm.ImportFlag;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public class OsObjectBuilder {

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("The in-memory Realm has no native tables");
    }

    public void addInteger(long columnIndex, Number val) {
    }

    public void addBoolean(long columnIndex, Boolean val) {
    }

    public void addString(long columnIndex, String val) {
    }

    public void addDate(long columnIndex, Date val) {
    }

    public UncheckedRow createNewObject() {
        throw new UnsupportedOperationException("The in-memory Realm has no native tables");
    }

    public void updateExistingObject() {
    }
}
