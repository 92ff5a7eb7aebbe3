// Stand-in for Realm Java internals: compile-only, for the checked-in generated proxies, which nothing instantiates (the in-memory store keeps plain objects).
package io.realm.internal;

import java.util.Date;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

/**
 * Declares the table operations that the generated proxies call. Realm Java's Table is a concrete
 * class that runs them in native code, but here they are abstract. Only the duplicate primary key
 * throw has a body, and it raises the same exception type.
 */
public abstract class Table {
    public static final long NO_MATCH = -1;

    public abstract String getName();

    public abstract long getNativePtr();

    public abstract UncheckedRow getUncheckedRow(long index);

    public abstract long findFirstLong(long columnIndex, long value);

    public abstract long findFirstString(long columnIndex, String value);

    public abstract long findFirstNull(long columnIndex);

    public abstract void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);

    public abstract void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public abstract void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public abstract void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault);

    public abstract void setNull(long columnIndex, long rowIndex, boolean isDefault);

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static native void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault);

    public static native void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public static native void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault);

    public static native void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long dateTimeValue, boolean isDefault);

    public static native void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault);

    public static native long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value);

    public static native long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value);

    public static native long nativeFindFirstNull(long nativeTablePtr, long columnIndex);
}
