/*
 * Binds the ObjectSync model to a Realm table of the same name, with 13 persisted columns keyed by
 * the string primary key id. ObjectSyncColumnInfo resolves each column index once per schema, and
 * each proxy instance reads and writes its own row through those indices via ProxyState, which it
 * takes from the thread-local BaseRealm.objectContext that a caller must set just before
 * constructing the proxy and clear just after. The static methods create rows from a JSONObject or
 * a JsonReader, copy unmanaged objects in through copyOrUpdate (which branches to update or copy),
 * bulk-write rows straight into native table cells through insert and insertOrUpdate, and turn
 * managed rows back into plain ObjectSync objects through createDetachedCopy. The required integer
 * columns adults, children and infants reject JSON nulls, while the other twelve columns accept
 * null.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvanex.meembar.ui.fly.model.ObjectSync;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy extends ObjectSync
    implements RealmObjectProxy, com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface {

    /**
     * Holds the table column index for each persisted property, so accessors can look up a cell by
     * a number instead of by the property name.
     */
    static final class ObjectSyncColumnInfo extends ColumnInfo {
        /**
         * Each of these index fields is filled by name from the schema in the constructor below,
         * and copied one by one in copy(ColumnInfo, ColumnInfo); a new property needs an entry in
         * both places.
         */
        long idIndex;
        long departureCodeIndex;
        long arriveCodeIndex;
        long departureAirportIndex;
        long arriveAirportIndex;
        long departureTimestameIndex;
        long arriveTimestameIndex;
        long departureNameIndex;
        long arriveNameIndex;
        long adultsIndex;
        long childrenIndex;
        long infantsIndex;
        long tripClassIndex;
        /**
         * Highest column index in the table, which copy and update pass to OsObjectBuilder to size
         * its value buffer.
         */
        long maxColumnIndexValue;

        /**
         * Looks up every property's column by name in the "ObjectSync" object schema; the 13
         * passed to super matches the thirteen addColumnDetails calls below.
         */
        ObjectSyncColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // This name must equal the class name given to OsObjectSchemaInfo.Builder and
            // INTERNAL_CLASS_NAME, or the lookup finds a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ObjectSync");
            // Both name arguments are the same here because no property is stored under a
            // different internal name than its Java name.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.departureCodeIndex = addColumnDetails("departureCode", "departureCode", objectSchemaInfo);
            this.arriveCodeIndex = addColumnDetails("arriveCode", "arriveCode", objectSchemaInfo);
            this.departureAirportIndex = addColumnDetails("departureAirport", "departureAirport", objectSchemaInfo);
            this.arriveAirportIndex = addColumnDetails("arriveAirport", "arriveAirport", objectSchemaInfo);
            this.departureTimestameIndex = addColumnDetails("departureTimestame", "departureTimestame", objectSchemaInfo);
            this.arriveTimestameIndex = addColumnDetails("arriveTimestame", "arriveTimestame", objectSchemaInfo);
            this.departureNameIndex = addColumnDetails("departureName", "departureName", objectSchemaInfo);
            this.arriveNameIndex = addColumnDetails("arriveName", "arriveName", objectSchemaInfo);
            this.adultsIndex = addColumnDetails("adults", "adults", objectSchemaInfo);
            this.childrenIndex = addColumnDetails("children", "children", objectSchemaInfo);
            this.infantsIndex = addColumnDetails("infants", "infants", objectSchemaInfo);
            this.tripClassIndex = addColumnDetails("tripClass", "tripClass", objectSchemaInfo);
            // Read from the schema after the columns are added, so it covers any extra columns the
            // table holds beyond these thirteen.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state with the
         * mutable flag, and copy(src, this) then brings over the per-property indices that the
         * base class does not know about.
         */
        ObjectSyncColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a separate snapshot, so an index change on one copy does not show through
            // another copy.
            return new ObjectSyncColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be ObjectSyncColumnInfo; passing column info for another
            // model class fails here with a ClassCastException.
            final ObjectSyncColumnInfo src = (ObjectSyncColumnInfo) rawSrc;
            final ObjectSyncColumnInfo dst = (ObjectSyncColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.departureCodeIndex = src.departureCodeIndex;
            dst.arriveCodeIndex = src.arriveCodeIndex;
            dst.departureAirportIndex = src.departureAirportIndex;
            dst.arriveAirportIndex = src.arriveAirportIndex;
            dst.departureTimestameIndex = src.departureTimestameIndex;
            dst.arriveTimestameIndex = src.arriveTimestameIndex;
            dst.departureNameIndex = src.departureNameIndex;
            dst.arriveNameIndex = src.arriveNameIndex;
            dst.adultsIndex = src.adultsIndex;
            dst.childrenIndex = src.childrenIndex;
            dst.infantsIndex = src.infantsIndex;
            dst.tripClassIndex = src.tripClassIndex;
            // Copying the maximum index too keeps OsObjectBuilder sizing in step with the indices
            // copied above.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so an
     * uninitialised proxy fails with a NullPointerException.
     */
    private ObjectSyncColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flags, all taken from the thread-local
     * object context.
     */
    private ProxyState<ObjectSync> proxyState;

    /**
     * By the time this body runs, proxyState must already have been set through
     * realm$injectObjectContext, or this line throws a NullPointerException; the finished flag
     * switches the setters from construction mode to normal writes.
     */
    com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent, so a second call cannot rebind an existing proxy to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have called objectContext.set before constructing the proxy;
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do this, clearing the
        // context again afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is untyped, so the cast assumes the caller stored ObjectSync
        // column info, as every set call in this class does.
        this.columnInfo = (ObjectSyncColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ObjectSync>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Each proxy built in this class gets false here, so values passed to setters while it is
        // under construction are dropped instead of being written as defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Checks that the owning Realm instance is still usable before touching the row, so a read
        // through a stale instance fails with an exception instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction, a value for id is dropped, because the row already received
        // its key when it was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction this setter cannot succeed: after the validity check it throws, so
        // a new id means creating a new row rather than editing this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureCodeIndex);
    }

    @Override
    public void realmSet$departureCode(String value) {
        // Construction mode: a value is written only when default values are accepted, and then
        // through the Table with the last flag set to true; in this class that flag is always
        // false in the context, so the branch returns at once.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value becomes an explicit null cell, because the schema marks this string
            // column as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.departureCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.departureCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal mode writes directly to the bound row after the validity check; a write outside a
        // write transaction is rejected by Realm itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.departureCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$arriveCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arriveCodeIndex);
    }

    @Override
    public void realmSet$arriveCode(String value) {
        // Same two-mode pattern as realmSet$departureCode: in construction mode nothing is written
        // unless default values are accepted, and otherwise the value is written to the bound row
        // with null mapped to a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arriveCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.arriveCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arriveCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.arriveCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAirportIndex);
    }

    @Override
    public void realmSet$departureAirport(String value) {
        // Same construction and normal paths as the other nullable string setters, applied to the
        // departureAirport column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureAirportIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.departureAirportIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureAirportIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.departureAirportIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$arriveAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arriveAirportIndex);
    }

    @Override
    public void realmSet$arriveAirport(String value) {
        // Same pattern, applied to the arriveAirport column: construction-time values need the
        // default flag, later values go straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arriveAirportIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.arriveAirportIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arriveAirportIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.arriveAirportIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$departureTimestame() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks isNull first, because getLong returns a primitive long and cannot represent an
        // empty cell; this lets the boxed Long come back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.departureTimestameIndex)) {
            return null;
        }
        // The primitive long is autoboxed into the Long return value; for example, a stored
        // 1700000000 comes back as Long 1700000000.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.departureTimestameIndex);
    }

    @Override
    public void realmSet$departureTimestame(Long value) {
        // Same two-mode pattern as the string setters; a null Long becomes a null cell instead of
        // being unboxed, which would otherwise throw a NullPointerException.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimestameIndex, row.getIndex(), true);
            } else {
                // Passing the Long into setLong's long parameter unboxes it, which is safe only
                // because the null case was handled just above.
                row.getTable().setLong(columnInfo.departureTimestameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTimestameIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.departureTimestameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$arriveTimestame() {
        proxyState.getRealm$realm().checkIfValid();
        // As with departureTimestame, the null check comes first so an empty cell reads as null
        // rather than as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.arriveTimestameIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.arriveTimestameIndex);
    }

    @Override
    public void realmSet$arriveTimestame(Long value) {
        // Nullable Long setter with the same construction and normal paths as
        // realmSet$departureTimestame.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arriveTimestameIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.arriveTimestameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arriveTimestameIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.arriveTimestameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureNameIndex);
    }

    @Override
    public void realmSet$departureName(String value) {
        // Same construction and normal paths as the other nullable string setters, for
        // departureName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.departureNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.departureNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$arriveName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arriveNameIndex);
    }

    @Override
    public void realmSet$arriveName(String value) {
        // Same pattern for arriveName: construction-time values are dropped unless default values
        // are accepted, and null maps to a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arriveNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.arriveNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arriveNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.arriveNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$adults() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the int cast keeps only its low 32 bits; values written
        // through realmSet$adults come from an int, so they read back unchanged, for example 2
        // stays 2.
        return (int) proxyState.getRow$realm().getLong(columnInfo.adultsIndex);
    }

    @Override
    public void realmSet$adults(int value) {
        // There is no null branch because the parameter is a primitive int and the column is
        // marked required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adultsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without loss, so the full int range, negative values included, is
        // stored as given.
        proxyState.getRow$realm().setLong(columnInfo.adultsIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as realmGet$adults; an int written by the setter reads back
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.childrenIndex);
    }

    @Override
    public void realmSet$children(int value) {
        // Required int column: construction-time values need the default flag, and there is no
        // null path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childrenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childrenIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$infants() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int read as the other two count columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.infantsIndex);
    }

    @Override
    public void realmSet$infants(int value) {
        // Same construction and normal paths as realmSet$adults, for the infants column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.infantsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.infantsIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tripClass() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read; an empty cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripClassIndex);
    }

    @Override
    public void realmSet$tripClass(String value) {
        // Same two-mode pattern as the other nullable string setters, for tripClass.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripClassIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tripClassIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripClassIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tripClassIndex, value);
        }
    }

    // Flags per property: primary key, indexed, required
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the 13 persisted properties added below, with 0 for the second
        // kind of property, which this class does not add.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ObjectSync", 13, 0);
        // id is the primary key and is indexed but not required, so a null id is a legal key; this
        // is why the lookups below branch to findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("departureCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("arriveCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("departureAirport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("arriveAirport", RealmFieldType.STRING, false, false, false);
        // The two timestamp columns are integer columns that are not required, which matches the
        // nullable Long accessors.
        builder.addPersistedProperty("departureTimestame", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("arriveTimestame", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("departureName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("arriveName", RealmFieldType.STRING, false, false, false);
        // adults, children and infants are required, so JSON input that sets any of them to null
        // is rejected before it reaches the row.
        builder.addPersistedProperty("adults", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("children", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("infants", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("tripClass", RealmFieldType.STRING, false, false, false);
        // The result is the schema this class expects the stored table to match.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load, not a fresh copy.
        return expectedObjectSchemaInfo;
    }

    public static ObjectSyncColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates new column info for the given schema; the indices may differ between Realm
        // files, so column info is made per schema and not cached here.
        return new ObjectSyncColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same name as the schema class name and INTERNAL_CLASS_NAME.
        return "ObjectSync";
    }

    public static final class ClassNameHelper {
        /**
         * The table's class name, kept as a constant for use without loading the proxy class's
         * accessors.
         */
        public static final String INTERNAL_CLASS_NAME = "ObjectSync";
    }

    /**
     * Fills one ObjectSync row from a JSONObject; with update set it first looks for an existing
     * row with the same id, otherwise it creates a new row. Keys absent from the JSON leave their
     * columns untouched. For example, with {"id":"A1","adults":2} and an existing row A1, only
     * adults changes to 2 and the other columns keep their values.
     */
    @SuppressWarnings("cast")
    public static ObjectSync createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from default-value handling when rows are created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        ObjectSync obj = null;
        if (update) {
            Table table = realm.getTable(ObjectSync.class);
            // Takes the primary key column from the Realm's own schema column info, because this
            // method receives no column info argument.
            long pkColumnIndex = ((ObjectSyncColumnInfo) realm.getSchema().getColumnInfo(ObjectSync.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a key that is absent, so in update mode a JSON
            // object without id looks for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binds a proxy to the matched row through the thread-local context; the finally
                // block clears it even if construction throws, so no stale row is left for the
                // next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument makes setters called during construction ignore their
                    // values, so the existing row is not changed until the field loop below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ObjectSync.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; only then is a missing id an error.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row with a null primary key, which the schema
                    // allows because id is not required.
                    obj = (io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy) realm.createObjectInternal(ObjectSync.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy) realm.createObjectInternal(ObjectSync.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so a JSON object without id leaves the table
                // unchanged when no existing row was matched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Writes go through the interface so that the proxy's setters reach the row; obj is a
        // proxy in both branches above.
        final com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface objProxy = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) obj;
        // Each optional field follows the same rule: a missing key leaves the column as it is, an
        // explicit JSON null clears it, and any other value is written.
        if (json.has("departureCode")) {
            if (json.isNull("departureCode")) {
                objProxy.realmSet$departureCode(null);
            } else {
                objProxy.realmSet$departureCode((String) json.getString("departureCode"));
            }
        }
        if (json.has("arriveCode")) {
            if (json.isNull("arriveCode")) {
                objProxy.realmSet$arriveCode(null);
            } else {
                objProxy.realmSet$arriveCode((String) json.getString("arriveCode"));
            }
        }
        if (json.has("departureAirport")) {
            if (json.isNull("departureAirport")) {
                objProxy.realmSet$departureAirport(null);
            } else {
                objProxy.realmSet$departureAirport((String) json.getString("departureAirport"));
            }
        }
        if (json.has("arriveAirport")) {
            if (json.isNull("arriveAirport")) {
                objProxy.realmSet$arriveAirport(null);
            } else {
                objProxy.realmSet$arriveAirport((String) json.getString("arriveAirport"));
            }
        }
        if (json.has("departureTimestame")) {
            if (json.isNull("departureTimestame")) {
                objProxy.realmSet$departureTimestame(null);
            } else {
                // getLong reads the number as a long and the cast then boxes it to match the Long
                // setter; a value that cannot be read as a number makes org.json throw
                // JSONException.
                objProxy.realmSet$departureTimestame((long) json.getLong("departureTimestame"));
            }
        }
        if (json.has("arriveTimestame")) {
            if (json.isNull("arriveTimestame")) {
                objProxy.realmSet$arriveTimestame(null);
            } else {
                objProxy.realmSet$arriveTimestame((long) json.getLong("arriveTimestame"));
            }
        }
        if (json.has("departureName")) {
            if (json.isNull("departureName")) {
                objProxy.realmSet$departureName(null);
            } else {
                objProxy.realmSet$departureName((String) json.getString("departureName"));
            }
        }
        if (json.has("arriveName")) {
            if (json.isNull("arriveName")) {
                objProxy.realmSet$arriveName(null);
            } else {
                objProxy.realmSet$arriveName((String) json.getString("arriveName"));
            }
        }
        // The three required count fields reject JSON null; fields handled earlier in this method
        // have already been written to the row when the exception is thrown.
        if (json.has("adults")) {
            if (json.isNull("adults")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adults' to null.");
            } else {
                // org.json's getInt throws JSONException when the value cannot be read as a
                // number.
                objProxy.realmSet$adults((int) json.getInt("adults"));
            }
        }
        if (json.has("children")) {
            if (json.isNull("children")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'children' to null.");
            } else {
                objProxy.realmSet$children((int) json.getInt("children"));
            }
        }
        if (json.has("infants")) {
            if (json.isNull("infants")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'infants' to null.");
            } else {
                objProxy.realmSet$infants((int) json.getInt("infants"));
            }
        }
        // Written last; tripClass follows the same absent, null and value rules as the other
        // optional strings.
        if (json.has("tripClass")) {
            if (json.isNull("tripClass")) {
                objProxy.realmSet$tripClass(null);
            } else {
                objProxy.realmSet$tripClass((String) json.getString("tripClass"));
            }
        }
        // The returned object is the managed proxy, whether an existing row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain ObjectSync, then copies it into the Realm.
     * Keys may come in any order, unknown keys are skipped, and the presence of id is checked only
     * after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ObjectSync createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is a plain ObjectSync, not a proxy, so the calls below use the model's own
        // accessors and not the proxy's, whose realmSet$id would throw; the cast relies on
        // ObjectSync implementing the accessor interface.
        final ObjectSync obj = new ObjectSync();
        final com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface objProxy = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether an id key appeared at all; a JSON null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks ahead without consuming the value, so the null and non-null branches
                // can each read it their own way.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would stay on the
                    // value and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("departureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureCode(null);
                }
            } else if (name.equals("arriveCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arriveCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arriveCode(null);
                }
            } else if (name.equals("departureAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureAirport(null);
                }
            } else if (name.equals("arriveAirport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arriveAirport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arriveAirport(null);
                }
            } else if (name.equals("departureTimestame")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong fails on a value that cannot be read as a long, for example a
                    // fractional number such as 1.5.
                    objProxy.realmSet$departureTimestame((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureTimestame(null);
                }
            } else if (name.equals("arriveTimestame")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arriveTimestame((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arriveTimestame(null);
                }
            } else if (name.equals("departureName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureName(null);
                }
            } else if (name.equals("arriveName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$arriveName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arriveName(null);
                }
            } else if (name.equals("adults")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adults((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing, but the object is never closed, so the
                    // reader cannot go on to read later input in a usable state.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adults' to null.");
                }
            } else if (name.equals("children")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$children((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'children' to null.");
                }
            } else if (name.equals("infants")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$infants((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'infants' to null.");
                }
            } else if (name.equals("tripClass")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripClass((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripClass(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller that
        // reads a sequence of them.
        reader.endObject();
        // Checked only after the full object has been read, so a stream without id is consumed
        // before the error is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed copy is returned; the plain obj built above remains unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to the given row by filling the thread-local context around the
     * constructor, which picks the row up through realm$injectObjectContext.
     */
    private static com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ObjectSync.class), false, Collections.<String> emptyList());
        io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy obj = new io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy();
        // Clearing the context stops a later construction on this thread from reusing this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ObjectSync for the given object. It returns the object itself if it is
     * already managed by this Realm file, returns a copy already made during this operation,
     * updates an existing row with the same id when update is true, and otherwise inserts a new
     * row through copy.
     */
    public static ObjectSync copyOrUpdate(Realm realm, ObjectSyncColumnInfo columnInfo, ObjectSync object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy with no Realm is treated like a plain unmanaged object and falls through to the
        // copy logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Realm instances may not be shared across threads, so an object from another thread's
            // instance is rejected before anything is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives here and nothing needs to be written;
            // a proxy from a different file is copied like an unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy operation, so the same
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ObjectSync) cachedRealmObject;
        }

        ObjectSync realmObject = null;
        // Becomes false when no row matches the id, so the call then falls back to inserting a new
        // row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ObjectSync.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is a legal key here, so it is matched against a row whose id is null
            // rather than skipped.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy();
                    // Cached before update runs, so a repeated source object during the update
                    // reuses this proxy instead of looking up the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update overwrites every column of the matched row with the source values and returns
            // the proxy made above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The update flag is passed on, but copy itself does not branch on it.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ObjectSync copy(Realm realm, ObjectSyncColumnInfo columnInfo, ObjectSync newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object, so a repeated object does not
        // create a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ObjectSync) cachedRealmObject;
        }

        // The source is read through the accessor interface, which works whether it is a plain
        // ObjectSync or a proxy from another Realm file.
        com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface unmanagedSource = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) newObject;

        Table table = realm.getTable(ObjectSync.class);
        // The builder collects column values by index and turns them into a row in one step; the
        // flags argument is passed to it as given.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.departureCodeIndex, unmanagedSource.realmGet$departureCode());
        builder.addString(columnInfo.arriveCodeIndex, unmanagedSource.realmGet$arriveCode());
        builder.addString(columnInfo.departureAirportIndex, unmanagedSource.realmGet$departureAirport());
        builder.addString(columnInfo.arriveAirportIndex, unmanagedSource.realmGet$arriveAirport());
        // addInteger receives the boxed Long, which may be null for the optional timestamp
        // columns.
        builder.addInteger(columnInfo.departureTimestameIndex, unmanagedSource.realmGet$departureTimestame());
        builder.addInteger(columnInfo.arriveTimestameIndex, unmanagedSource.realmGet$arriveTimestame());
        builder.addString(columnInfo.departureNameIndex, unmanagedSource.realmGet$departureName());
        builder.addString(columnInfo.arriveNameIndex, unmanagedSource.realmGet$arriveName());
        // The int counts widen to the integer column's type; they cannot be null.
        builder.addInteger(columnInfo.adultsIndex, unmanagedSource.realmGet$adults());
        builder.addInteger(columnInfo.childrenIndex, unmanagedSource.realmGet$children());
        builder.addInteger(columnInfo.infantsIndex, unmanagedSource.realmGet$infants());
        builder.addString(columnInfo.tripClassIndex, unmanagedSource.realmGet$tripClass());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Binds a new proxy to the fresh row; setters called during its construction are ignored,
        // so the values just written stay as they are.
        io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result makes later references to the same source, in this operation, reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row directly through native table calls, without creating a
     * proxy, and returns the row index. An id that already exists makes it throw instead of
     * overwriting.
     */
    public static long insert(Realm realm, ObjectSync object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ObjectSync.class);
        // The native table pointer is fetched once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        ObjectSyncColumnInfo columnInfo = (ObjectSyncColumnInfo) realm.getSchema().getColumnInfo(ObjectSync.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is looked up as a null key; if such a row exists, the duplicate-key exception
        // below is thrown with a null value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with the primary key already set, so the key column is never written
            // as an ordinary field.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching row means the id is taken; insert rejects it instead of overwriting,
            // which is how it differs from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before the fields are written, so the caller's cache maps this
        // source object to its row.
        cache.put(object, rowIndex);
        String realmGet$departureCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureCode();
        // Null strings are skipped rather than written as null, so those cells keep whatever the
        // newly created row starts with.
        if (realmGet$departureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureCodeIndex, rowIndex, realmGet$departureCode, false);
        }
        String realmGet$arriveCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveCode();
        if (realmGet$arriveCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arriveCodeIndex, rowIndex, realmGet$arriveCode, false);
        }
        String realmGet$departureAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureAirport();
        if (realmGet$departureAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportIndex, rowIndex, realmGet$departureAirport, false);
        }
        String realmGet$arriveAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveAirport();
        if (realmGet$arriveAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arriveAirportIndex, rowIndex, realmGet$arriveAirport, false);
        }
        // Read as Number so longValue can unbox it after the null check; for example, Long
        // 1700000000 is written as 1700000000.
        Number realmGet$departureTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureTimestame();
        if (realmGet$departureTimestame != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.departureTimestameIndex, rowIndex, realmGet$departureTimestame.longValue(), false);
        }
        Number realmGet$arriveTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveTimestame();
        if (realmGet$arriveTimestame != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.arriveTimestameIndex, rowIndex, realmGet$arriveTimestame.longValue(), false);
        }
        String realmGet$departureName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureName();
        if (realmGet$departureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureNameIndex, rowIndex, realmGet$departureName, false);
        }
        String realmGet$arriveName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveName();
        if (realmGet$arriveName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arriveNameIndex, rowIndex, realmGet$arriveName, false);
        }
        // The required counts have no null case, so they are written without a check.
        Table.nativeSetLong(tableNativePtr, columnInfo.adultsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$adults(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childrenIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$children(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.infantsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$infants(), false);
        String realmGet$tripClass = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$tripClass();
        if (realmGet$tripClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripClassIndex, rowIndex, realmGet$tripClass, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are resolved once for the whole
     * iterator, and then each object is handled like the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ObjectSync.class);
        long tableNativePtr = table.getNativePtr();
        ObjectSyncColumnInfo columnInfo = (ObjectSyncColumnInfo) realm.getSchema().getColumnInfo(ObjectSync.class);
        long pkColumnIndex = columnInfo.idIndex;
        ObjectSync object = null;
        while (objects.hasNext()) {
            // The cast assumes that the iterator yields only ObjectSync objects; any other model
            // type throws a ClassCastException here.
            object = (ObjectSync) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once and does not trip the duplicate-key check on its second
            // occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file only records its row index; no cells are
                    // written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id aborts the loop at this object; rows written for earlier
                    // objects in the iterator remain in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$departureCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureCode();
                // As in the single insert, null optional values are skipped rather than written as
                // null.
                if (realmGet$departureCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureCodeIndex, rowIndex, realmGet$departureCode, false);
                }
                String realmGet$arriveCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveCode();
                if (realmGet$arriveCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arriveCodeIndex, rowIndex, realmGet$arriveCode, false);
                }
                String realmGet$departureAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureAirport();
                if (realmGet$departureAirport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureAirportIndex, rowIndex, realmGet$departureAirport, false);
                }
                String realmGet$arriveAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveAirport();
                if (realmGet$arriveAirport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arriveAirportIndex, rowIndex, realmGet$arriveAirport, false);
                }
                Number realmGet$departureTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureTimestame();
                if (realmGet$departureTimestame != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.departureTimestameIndex, rowIndex, realmGet$departureTimestame.longValue(), false);
                }
                Number realmGet$arriveTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveTimestame();
                if (realmGet$arriveTimestame != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.arriveTimestameIndex, rowIndex, realmGet$arriveTimestame.longValue(), false);
                }
                String realmGet$departureName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureName();
                if (realmGet$departureName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureNameIndex, rowIndex, realmGet$departureName, false);
                }
                String realmGet$arriveName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveName();
                if (realmGet$arriveName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arriveNameIndex, rowIndex, realmGet$arriveName, false);
                }
                // Required counts are written unconditionally for each new row.
                Table.nativeSetLong(tableNativePtr, columnInfo.adultsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$adults(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.childrenIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$children(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.infantsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$infants(), false);
                String realmGet$tripClass = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$tripClass();
                if (realmGet$tripClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripClassIndex, rowIndex, realmGet$tripClass, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and fully overwritten instead of
     * causing an error; it returns the row index.
     */
    public static long insertOrUpdate(Realm realm, ObjectSync object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ObjectSync.class);
        long tableNativePtr = table.getNativePtr();
        ObjectSyncColumnInfo columnInfo = (ObjectSyncColumnInfo) realm.getSchema().getColumnInfo(ObjectSync.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate-key error here: a matching row is simply reused as the target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the fields are written, as in insert.
        cache.put(object, rowIndex);
        String realmGet$departureCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureCode();
        if (realmGet$departureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureCodeIndex, rowIndex, realmGet$departureCode, false);
        } else {
            // Null is written explicitly because the target may be an existing row; for example,
            // if the stored departureCode is "AB" and the object's departureCode is null, the cell
            // becomes null instead of keeping "AB".
            Table.nativeSetNull(tableNativePtr, columnInfo.departureCodeIndex, rowIndex, false);
        }
        String realmGet$arriveCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveCode();
        if (realmGet$arriveCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arriveCodeIndex, rowIndex, realmGet$arriveCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arriveCodeIndex, rowIndex, false);
        }
        String realmGet$departureAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureAirport();
        if (realmGet$departureAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureAirportIndex, rowIndex, realmGet$departureAirport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportIndex, rowIndex, false);
        }
        String realmGet$arriveAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveAirport();
        if (realmGet$arriveAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arriveAirportIndex, rowIndex, realmGet$arriveAirport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arriveAirportIndex, rowIndex, false);
        }
        Number realmGet$departureTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureTimestame();
        if (realmGet$departureTimestame != null) {
            // Non-null Long values are unboxed and written; a null value clears the cell, as for
            // the strings.
            Table.nativeSetLong(tableNativePtr, columnInfo.departureTimestameIndex, rowIndex, realmGet$departureTimestame.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTimestameIndex, rowIndex, false);
        }
        Number realmGet$arriveTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveTimestame();
        if (realmGet$arriveTimestame != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.arriveTimestameIndex, rowIndex, realmGet$arriveTimestame.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arriveTimestameIndex, rowIndex, false);
        }
        String realmGet$departureName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureName();
        if (realmGet$departureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureNameIndex, rowIndex, realmGet$departureName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureNameIndex, rowIndex, false);
        }
        String realmGet$arriveName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveName();
        if (realmGet$arriveName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arriveNameIndex, rowIndex, realmGet$arriveName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arriveNameIndex, rowIndex, false);
        }
        // The required counts overwrite the stored values without any null handling.
        Table.nativeSetLong(tableNativePtr, columnInfo.adultsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$adults(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childrenIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$children(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.infantsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$infants(), false);
        String realmGet$tripClass = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$tripClass();
        if (realmGet$tripClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripClassIndex, rowIndex, realmGet$tripClass, false);
        } else {
            // tripClass is cleared like the other optional columns when the object holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.tripClassIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it resolves the table once, skips objects already cached, and
     * for each remaining object reuses or creates the row and then overwrites every column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ObjectSync.class);
        long tableNativePtr = table.getNativePtr();
        ObjectSyncColumnInfo columnInfo = (ObjectSyncColumnInfo) realm.getSchema().getColumnInfo(ObjectSync.class);
        long pkColumnIndex = columnInfo.idIndex;
        ObjectSync object = null;
        while (objects.hasNext()) {
            object = (ObjectSync) objects.next();
            // A repeated object is processed once; the first occurrence decides the row's
            // contents.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file contributes only its row index to the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing row is created with its key, and an existing one is reused; either way
                // every column below is rewritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$departureCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureCode();
                if (realmGet$departureCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureCodeIndex, rowIndex, realmGet$departureCode, false);
                } else {
                    // Explicit nulls replace any earlier value in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureCodeIndex, rowIndex, false);
                }
                String realmGet$arriveCode = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveCode();
                if (realmGet$arriveCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arriveCodeIndex, rowIndex, realmGet$arriveCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arriveCodeIndex, rowIndex, false);
                }
                String realmGet$departureAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureAirport();
                if (realmGet$departureAirport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureAirportIndex, rowIndex, realmGet$departureAirport, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureAirportIndex, rowIndex, false);
                }
                String realmGet$arriveAirport = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveAirport();
                if (realmGet$arriveAirport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arriveAirportIndex, rowIndex, realmGet$arriveAirport, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arriveAirportIndex, rowIndex, false);
                }
                Number realmGet$departureTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureTimestame();
                if (realmGet$departureTimestame != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.departureTimestameIndex, rowIndex, realmGet$departureTimestame.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureTimestameIndex, rowIndex, false);
                }
                Number realmGet$arriveTimestame = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveTimestame();
                if (realmGet$arriveTimestame != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.arriveTimestameIndex, rowIndex, realmGet$arriveTimestame.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arriveTimestameIndex, rowIndex, false);
                }
                String realmGet$departureName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$departureName();
                if (realmGet$departureName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureNameIndex, rowIndex, realmGet$departureName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureNameIndex, rowIndex, false);
                }
                String realmGet$arriveName = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$arriveName();
                if (realmGet$arriveName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arriveNameIndex, rowIndex, realmGet$arriveName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arriveNameIndex, rowIndex, false);
                }
                // Required counts are overwritten unconditionally, as in the single-object form.
                Table.nativeSetLong(tableNativePtr, columnInfo.adultsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$adults(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.childrenIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$children(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.infantsIndex, rowIndex, ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$infants(), false);
                String realmGet$tripClass = ((com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) object).realmGet$tripClass();
                if (realmGet$tripClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripClassIndex, rowIndex, realmGet$tripClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripClassIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain ObjectSync, using the cache to tell which objects
     * were already copied and at what depth. It returns null when the depth limit is passed or the
     * input is null; for example, with maxDepth 0 a call at currentDepth 1 returns null.
     */
    public static ObjectSync createDetachedCopy(ObjectSync realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ObjectSync unmanagedObject;
        // First visit: a new plain object is made and cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new ObjectSync();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same depth or a shallower one, so the earlier copy is
                // returned; for example, cached at minDepth 1 and met again at depth 2 gives 2 >=
                // 1, so it is reused.
                return (ObjectSync)cachedObject.object;
            }
            // Seen before only at a greater depth, for example minDepth 3 and now depth 1: the
            // same object is refilled and minDepth is lowered to 1.
            unmanagedObject = (ObjectSync)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface unmanagedCopy = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) unmanagedObject;
        // Reads go through the managed proxy's getters, so each value is read from the row at this
        // moment.
        com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface realmSource = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) realmObject;
        // unmanagedObject is a plain ObjectSync, so this id setter is the model's own and not the
        // proxy's, which throws after construction.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$departureCode(realmSource.realmGet$departureCode());
        unmanagedCopy.realmSet$arriveCode(realmSource.realmGet$arriveCode());
        unmanagedCopy.realmSet$departureAirport(realmSource.realmGet$departureAirport());
        unmanagedCopy.realmSet$arriveAirport(realmSource.realmGet$arriveAirport());
        unmanagedCopy.realmSet$departureTimestame(realmSource.realmGet$departureTimestame());
        unmanagedCopy.realmSet$arriveTimestame(realmSource.realmGet$arriveTimestame());
        unmanagedCopy.realmSet$departureName(realmSource.realmGet$departureName());
        unmanagedCopy.realmSet$arriveName(realmSource.realmGet$arriveName());
        unmanagedCopy.realmSet$adults(realmSource.realmGet$adults());
        unmanagedCopy.realmSet$children(realmSource.realmGet$children());
        unmanagedCopy.realmSet$infants(realmSource.realmGet$infants());
        unmanagedCopy.realmSet$tripClass(realmSource.realmGet$tripClass());

        // No property of this class links to another object, so depth only decides whether a copy
        // is made at all.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject in one
     * builder pass, then returns the same managed proxy.
     */
    static ObjectSync update(Realm realm, ObjectSyncColumnInfo columnInfo, ObjectSync realmObject, ObjectSync newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface realmObjectTarget = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) realmObject;
        com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface realmObjectSource = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface) newObject;
        Table table = realm.getTable(ObjectSync.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is added as well; it equals the key used to find the row in copyOrUpdate, so the
        // key itself does not change.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.departureCodeIndex, realmObjectSource.realmGet$departureCode());
        builder.addString(columnInfo.arriveCodeIndex, realmObjectSource.realmGet$arriveCode());
        builder.addString(columnInfo.departureAirportIndex, realmObjectSource.realmGet$departureAirport());
        builder.addString(columnInfo.arriveAirportIndex, realmObjectSource.realmGet$arriveAirport());
        builder.addInteger(columnInfo.departureTimestameIndex, realmObjectSource.realmGet$departureTimestame());
        builder.addInteger(columnInfo.arriveTimestameIndex, realmObjectSource.realmGet$arriveTimestame());
        builder.addString(columnInfo.departureNameIndex, realmObjectSource.realmGet$departureName());
        builder.addString(columnInfo.arriveNameIndex, realmObjectSource.realmGet$arriveName());
        // Required counts are added as ints; nullable columns pass their possibly-null values to
        // the builder.
        builder.addInteger(columnInfo.adultsIndex, realmObjectSource.realmGet$adults());
        builder.addInteger(columnInfo.childrenIndex, realmObjectSource.realmGet$children());
        builder.addInteger(columnInfo.infantsIndex, realmObjectSource.realmGet$infants());
        builder.addString(columnInfo.tripClassIndex, realmObjectSource.realmGet$tripClass());

        // Applies the collected values to the row that already holds this primary key instead of
        // creating a new row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of letting the getters
        // below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as ObjectSync =
        // proxy[{id:A1},{departureCode:null},...,{tripClass:null}], with each property in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("ObjectSync = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each of these fields reads the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureCode:");
        stringBuilder.append(realmGet$departureCode() != null ? realmGet$departureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arriveCode:");
        stringBuilder.append(realmGet$arriveCode() != null ? realmGet$arriveCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureAirport:");
        stringBuilder.append(realmGet$departureAirport() != null ? realmGet$departureAirport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arriveAirport:");
        stringBuilder.append(realmGet$arriveAirport() != null ? realmGet$arriveAirport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureTimestame:");
        stringBuilder.append(realmGet$departureTimestame() != null ? realmGet$departureTimestame() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arriveTimestame:");
        stringBuilder.append(realmGet$arriveTimestame() != null ? realmGet$arriveTimestame() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureName:");
        stringBuilder.append(realmGet$departureName() != null ? realmGet$departureName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arriveName:");
        stringBuilder.append(realmGet$arriveName() != null ? realmGet$arriveName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adults:");
        // The counts are primitives, so they are appended directly without a null test.
        stringBuilder.append(realmGet$adults());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append(realmGet$children());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infants:");
        stringBuilder.append(realmGet$infants());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripClass:");
        stringBuilder.append(realmGet$tripClass() != null ? realmGet$tripClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding so that static helpers can tell whether an object is managed and
        // by which Realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm file path, the table name and the row index, so two proxies
        // for the same row in the same file hash alike whatever their field values are.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its upper half into its lower half; for
        // example, index 5 gives 5 and index 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain ObjectSync never equals a proxy, even one holding
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy aObjectSync = (com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aObjectSync.proxyState.getRealm$realm().getPath();
        // Null-aware comparison of the two file paths: both null count as equal, and only one null
        // counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aObjectSync.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index mean the same stored object, which matches what
        // hashCode combines.
        return proxyState.getRow$realm().getIndex() == aObjectSync.proxyState.getRow$realm().getIndex();
    }
}
