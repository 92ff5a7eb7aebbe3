/*
 * Maps the JakimPrayer model onto a Realm table named "JakimPrayer" with nine columns: a nullable
 * Integer primary key, datestamp, and eight nullable string columns. The proxy subclass reads and
 * writes each field directly on a Row, using column keys cached in JakimPrayerColumnInfo. Static
 * helpers build the expected schema and move data in several ways: copying unmanaged objects in
 * (copyOrUpdate, copy, update), bulk-writing through native table calls (insert, insertOrUpdate),
 * parsing JSON, and producing detached copies. A proxy works only after proxyState and columnInfo
 * are filled from the thread-local BaseRealm.objectContext, so every construction here loads that
 * context first and clears it afterwards. The primary key can be set only while an object is under
 * construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvanex.meembar.model.JakimPrayer;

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

/**
 * Managed view of one JakimPrayer row. Each overridden accessor goes to the database row instead
 * of a Java field, so a value read here always reflects the stored row rather than a cached copy.
 * Identity (equals and hashCode) is the row's location, not its field values.
 */
@SuppressWarnings("all")
public class com_zenvanex_meembar_model_JakimPrayerRealmProxy extends JakimPrayer
        implements RealmObjectProxy, com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface {

    /**
     * Built once when the class loads. createExpectedObjectSchemaInfo reads no other static state,
     * so the field's position among the statics does not matter.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns null until realm$injectObjectContext has run. copyOrUpdate and the insert methods
     * check this value, and the Realm inside it, to tell managed objects from plain ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The internal name must match the name used for the schema lookup in JakimPrayerColumnInfo
     * and in createExpectedObjectSchemaInfo, or the column lookups would fail to find the class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JakimPrayer";
    }

    /**
     * Caches the native column key for each persisted field so that accessors and writers never
     * look columns up by name. The proxy and the static helpers share one instance per schema.
     */
    static final class JakimPrayerColumnInfo extends ColumnInfo {
        /**
         * Passed to OsObjectBuilder in copy and update as the size of the column range the builder
         * must cover.
         */
        long maxColumnIndexValue;
        long dateIndex;
        long datestampIndex;
        long imsakIndex;
        long subuhIndex;
        long syurukIndex;
        long zohorIndex;
        long asarIndex;
        long maghribIndex;
        long isyakIndex;

        /**
         * Resolves each field name against the live schema and stores the resulting key. super(9)
         * matches the nine properties declared in createExpectedObjectSchemaInfo, so adding a
         * field means changing the count, this list, the schema builder and copy together.
         */
        JakimPrayerColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JakimPrayer");
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.datestampIndex = addColumnDetails("datestamp", "datestamp", objectSchemaInfo);
            this.imsakIndex = addColumnDetails("imsak", "imsak", objectSchemaInfo);
            this.subuhIndex = addColumnDetails("subuh", "subuh", objectSchemaInfo);
            this.syurukIndex = addColumnDetails("syuruk", "syuruk", objectSchemaInfo);
            this.zohorIndex = addColumnDetails("zohor", "zohor", objectSchemaInfo);
            this.asarIndex = addColumnDetails("asar", "asar", objectSchemaInfo);
            this.maghribIndex = addColumnDetails("maghrib", "maghrib", objectSchemaInfo);
            this.isyakIndex = addColumnDetails("isyak", "isyak", objectSchemaInfo);
            // Read after every column is registered, so it covers all nine keys.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes a copy of another column-info object whose mutability is given by the flag.
         * copy(src, this) fills the fields, because the base constructor only handles shared
         * state.
         */
        JakimPrayerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new JakimPrayerColumnInfo(this, mutable);
        }

        /**
         * Copies every cached key plus maxColumnIndexValue. A field left out here would be zero in
         * copies, and accessors would then read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JakimPrayerColumnInfo src = (JakimPrayerColumnInfo) rawSrc;
            final JakimPrayerColumnInfo dst = (JakimPrayerColumnInfo) rawDst;
            dst.dateIndex = src.dateIndex;
            dst.datestampIndex = src.datestampIndex;
            dst.imsakIndex = src.imsakIndex;
            dst.subuhIndex = src.subuhIndex;
            dst.syurukIndex = src.syurukIndex;
            dst.zohorIndex = src.zohorIndex;
            dst.asarIndex = src.asarIndex;
            dst.maghribIndex = src.maghribIndex;
            dst.isyakIndex = src.isyakIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null on an instance until realm$injectObjectContext fills them. Any
     * accessor called before that fails with a NullPointerException.
     */
    private JakimPrayerColumnInfo columnInfo;
    private ProxyState<JakimPrayer> proxyState;

    /**
     * Marks construction finished on proxyState, so proxyState must already exist. Every place in
     * this file that creates the proxy first loads BaseRealm.objectContext with realm, row and
     * column info, which realm$injectObjectContext reads. The setters treat the period before this
     * call as construction.
     */
    com_zenvanex_meembar_model_JakimPrayerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context into this proxy's own state.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so the proxy can't be rebound to another row by
        // running injection again.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by the caller on this same thread; otherwise column info
        // and row come back from whatever the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (JakimPrayerColumnInfo)context.getColumnInfo();
        proxyState = new ProxyState<JakimPrayer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context. newProxyInstance, copyOrUpdate and the JSON update path pass
        // false, while createObjectInternal in the JSON create path passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before every read, so a getter on a closed or invalid Realm fails
     * instead of reading stale native memory. A null column comes back as null.
     */
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * Has two paths. While the object is still being built, writes go through the Table with the
     * default flag set, and only if the context accepted defaults. After construction, the write
     * is checked against the Realm and applied to the row as an ordinary change.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, assignments made while the proxy is being built are
            // dropped, so they cannot overwrite the values already in the row being wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than a user change.
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
        } else {
            // Writes after construction need a valid Realm, and the row write itself needs an open
            // write transaction in that Realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
        }
    }

    /**
     * The column is nullable, so null is checked first; getLong on a null cell would not
     * distinguish it from zero.
     */
    @Override
    public Integer realmGet$datestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.datestampIndex)) {
            return null;
        }
        // The stored value is a long narrowed to int. A stored 5 returns Integer 5, while anything
        // outside the int range wraps.
        return (int) proxyState.getRow$realm().getLong(columnInfo.datestampIndex);
    }

    /**
     * Under construction the call is a no-op, because the key was already supplied when the row
     * was created. Afterwards the Realm is validated first, so an invalid Realm reports that
     * problem before the primary-key error is thrown.
     */
    @Override
    public void realmSet$datestamp(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'datestamp' cannot be changed after object was created.");
    }

    /**
     * The getters and setters for imsak, subuh, syuruk, zohor, asar, maghrib and isyak follow the
     * same pattern as realmGet$date and realmSet$date, each on its own column key.
     */
    @Override
    public String realmGet$imsak() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imsakIndex);
    }

    @Override
    public void realmSet$imsak(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imsakIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imsakIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imsakIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.imsakIndex, value);
        }
    }

    @Override
    public String realmGet$subuh() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subuhIndex);
    }

    @Override
    public void realmSet$subuh(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subuhIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subuhIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subuhIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.subuhIndex, value);
        }
    }

    @Override
    public String realmGet$syuruk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.syurukIndex);
    }

    @Override
    public void realmSet$syuruk(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syurukIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.syurukIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.syurukIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.syurukIndex, value);
        }
    }

    @Override
    public String realmGet$zohor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zohorIndex);
    }

    @Override
    public void realmSet$zohor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zohorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zohorIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.zohorIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.zohorIndex, value);
        }
    }

    @Override
    public String realmGet$asar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asarIndex);
    }

    @Override
    public void realmSet$asar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asarIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.asarIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.asarIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.asarIndex, value);
        }
    }

    @Override
    public String realmGet$maghrib() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maghribIndex);
    }

    @Override
    public void realmSet$maghrib(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maghribIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.maghribIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.maghribIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.maghribIndex, value);
        }
    }

    @Override
    public String realmGet$isyak() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isyakIndex);
    }

    @Override
    public void realmSet$isyak(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isyakIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isyakIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isyakIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isyakIndex, value);
        }
    }

    /**
     * Describes the class as the Realm schema expects it. The builder takes the class name, 9
     * persisted properties and 0 computed ones. The three booleans on each property are primary
     * key, indexed and required; every property passes false for required, so all columns accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("JakimPrayer", 9, 0);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        // datestamp is the only primary key and is indexed, which keeps the findFirstLong and
        // findFirstNull lookups used by the update paths fast.
        builder.addPersistedProperty("datestamp", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("imsak", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subuh", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("syuruk", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zohor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("asar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("maghrib", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isyak", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load rather than rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for a given schema. The keys come from that schema, so info made
     * for one schema must not be used with another.
     */
    public static JakimPrayerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JakimPrayerColumnInfo(schemaInfo);
    }

    /**
     * The same text as INTERNAL_CLASS_NAME and the schema class name.
     */
    public static String getSimpleClassName() {
        return "JakimPrayer";
    }

    /**
     * With update set, tries to reuse the row whose datestamp equals the JSON value (or is null
     * when the JSON value is null); otherwise creates a new object keyed by it. Only fields
     * present in the JSON are then written. For example, {"datestamp":7,"imsak":null} with a
     * stored row 7 wraps that row, sets imsak to null and leaves the other strings as they were.
     */
    public static JakimPrayer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com_zenvanex_meembar_model_JakimPrayerRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(JakimPrayer.class);
            // The key is looked up from the Realm's schema rather than passed in, since this entry
            // point receives no column info.
            long pkColumnKey = ((JakimPrayerColumnInfo) realm.getSchema().getColumnInfo(JakimPrayer.class)).datestampIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing key, so a missing
            // datestamp looks for the null-key row here; a JSON value that isn't a number makes
            // getLong throw a JSONException.
            if (json.isNull("datestamp")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("datestamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false, so nothing
                    // written during construction reaches the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(JakimPrayer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvanex_meembar_model_JakimPrayerRealmProxy();
                } finally {
                    // The clear runs in finally, so the thread-local context never stays loaded
                    // with this row if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row carried the key; in both cases a new object
        // is created.
        if (obj == null) {
            // has distinguishes a missing key from an explicit null. A missing key is rejected,
            // while an explicit null creates the object with a null primary key.
            if (json.has("datestamp")) {
                if (json.isNull("datestamp")) {
                    obj = (com_zenvanex_meembar_model_JakimPrayerRealmProxy) realm.createObjectInternal(JakimPrayer.class, null, true, excludeFields);
                } else {
                    obj = (com_zenvanex_meembar_model_JakimPrayerRealmProxy) realm.createObjectInternal(JakimPrayer.class, json.getInt("datestamp"), true, excludeFields);
                }
            } else {
                // Only reached on the create path; a successful update lookup never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'datestamp'.");
            }
        }
        // Field writes go through the managed setters, which validate the Realm and write straight
        // into the row.
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface objProxy = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) obj;
        // has and isNull together give three cases: an absent key leaves the column unchanged, an
        // explicit null clears it, and any other value is written as a string. The same rule
        // applies to each field below.
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("imsak")) {
            if (json.isNull("imsak")) {
                objProxy.realmSet$imsak(null);
            } else {
                objProxy.realmSet$imsak((String) json.getString("imsak"));
            }
        }
        if (json.has("subuh")) {
            if (json.isNull("subuh")) {
                objProxy.realmSet$subuh(null);
            } else {
                objProxy.realmSet$subuh((String) json.getString("subuh"));
            }
        }
        if (json.has("syuruk")) {
            if (json.isNull("syuruk")) {
                objProxy.realmSet$syuruk(null);
            } else {
                objProxy.realmSet$syuruk((String) json.getString("syuruk"));
            }
        }
        if (json.has("zohor")) {
            if (json.isNull("zohor")) {
                objProxy.realmSet$zohor(null);
            } else {
                objProxy.realmSet$zohor((String) json.getString("zohor"));
            }
        }
        if (json.has("asar")) {
            if (json.isNull("asar")) {
                objProxy.realmSet$asar(null);
            } else {
                objProxy.realmSet$asar((String) json.getString("asar"));
            }
        }
        if (json.has("maghrib")) {
            if (json.isNull("maghrib")) {
                objProxy.realmSet$maghrib(null);
            } else {
                objProxy.realmSet$maghrib((String) json.getString("maghrib"));
            }
        }
        if (json.has("isyak")) {
            if (json.isNull("isyak")) {
                objProxy.realmSet$isyak(null);
            } else {
                objProxy.realmSet$isyak((String) json.getString("isyak"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged JakimPrayer, then copies it into the Realm in a
     * single step. Because obj is a plain model instance and not this proxy, realmSet$datestamp
     * here does not throw the primary-key error. The whole object is consumed before anything
     * touches the Realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static JakimPrayer createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Built as a plain instance so fields can be set in any order the stream supplies them
        // before a row exists.
        JakimPrayer obj = new JakimPrayer();
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface objProxy = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) obj;
        reader.beginObject();
        // Records that the key appeared at all. An explicit JSON null still counts as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                // A null token has to be consumed with skipValue, since nextString only accepts
                // string tokens. After that the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    objProxy.realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("datestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$datestamp(null);
                } else {
                    // nextInt rejects values that are not whole numbers fitting in an int, so an
                    // out-of-range key fails during parsing.
                    objProxy.realmSet$datestamp((int) reader.nextInt());
                }
                // Set after either branch, so a null key passes the check below.
                foundPrimaryKey = true;
            } else if (name.equals("imsak")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imsak(null);
                } else {
                    objProxy.realmSet$imsak((String) reader.nextString());
                }
            } else if (name.equals("subuh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subuh(null);
                } else {
                    objProxy.realmSet$subuh((String) reader.nextString());
                }
            } else if (name.equals("syuruk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$syuruk(null);
                } else {
                    objProxy.realmSet$syuruk((String) reader.nextString());
                }
            } else if (name.equals("zohor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zohor(null);
                } else {
                    objProxy.realmSet$zohor((String) reader.nextString());
                }
            } else if (name.equals("asar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$asar(null);
                } else {
                    objProxy.realmSet$asar((String) reader.nextString());
                }
            } else if (name.equals("maghrib")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$maghrib(null);
                } else {
                    objProxy.realmSet$maghrib((String) reader.nextString());
                }
            } else if (name.equals("isyak")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isyak(null);
                } else {
                    objProxy.realmSet$isyak((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, so extra JSON members don't stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, so the key may appear anywhere in the object.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'datestamp'.");
        }
        // copyToRealm places the parsed object in the Realm under its primary key.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a fresh proxy. The context is loaded with acceptDefaultValue false
     * and no excluded fields, then cleared right after construction, so it holds this row only for
     * the duration of the constructor.
     */
    private static com_zenvanex_meembar_model_JakimPrayerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema here, not from the caller's argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JakimPrayer.class), false, Collections.<String>emptyList());
        io.realm.com_zenvanex_meembar_model_JakimPrayerRealmProxy obj = new io.realm.com_zenvanex_meembar_model_JakimPrayerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any JakimPrayer into one managed by this Realm. An object already managed by a Realm
     * at the same path is returned unchanged, and one managed on another thread is rejected. When
     * update is set and a row with the same key exists, that row is overwritten through update;
     * otherwise copy creates a new row. For example, with update true, datestamp 3 and no row 3,
     * canUpdate turns false and copy runs.
     */
    public static JakimPrayer copyOrUpdate(Realm realm, JakimPrayerColumnInfo columnInfo, JakimPrayer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so the check comes before any read of
                // their fields.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm. A managed object from a
                // different path on this thread falls through and is copied like a plain one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for one call chain, so the same
        // source seen twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JakimPrayer) cachedRealmObject;
        }

        JakimPrayer realmObject = null;
        // Starts as the caller's flag and drops to false when no matching row is found.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(JakimPrayer.class);
            long pkColumnKey = columnInfo.datestampIndex;
            Number value = ((com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) object).realmGet$datestamp();
            long rowIndex = Table.NO_MATCH;
            // A null key is itself a valid primary key, so the null row is searched for
            // separately.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // No matching row means the object is created instead of updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvanex_meembar_model_JakimPrayerRealmProxy();
                    // Cached before update runs, so any later lookup of the same source finds this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the existing managed row; copy returns a new proxy over a newly created
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, including the primary key, then wraps it in
     * a proxy. A cache hit returns the earlier copy without writing.
     */
    public static JakimPrayer copy(Realm realm, JakimPrayerColumnInfo columnInfo, JakimPrayer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JakimPrayer) cachedRealmObject;
        }

        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface realmObjectSource = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) newObject;

        Table table = realm.getTable(JakimPrayer.class);
        // Values are gathered in the builder and sent to the database together when the object is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        // The key goes in with the other values, since the row is created already holding all of
        // them.
        builder.addInteger(columnInfo.datestampIndex, realmObjectSource.realmGet$datestamp());
        builder.addString(columnInfo.imsakIndex, realmObjectSource.realmGet$imsak());
        builder.addString(columnInfo.subuhIndex, realmObjectSource.realmGet$subuh());
        builder.addString(columnInfo.syurukIndex, realmObjectSource.realmGet$syuruk());
        builder.addString(columnInfo.zohorIndex, realmObjectSource.realmGet$zohor());
        builder.addString(columnInfo.asarIndex, realmObjectSource.realmGet$asar());
        builder.addString(columnInfo.maghribIndex, realmObjectSource.realmGet$maghrib());
        builder.addString(columnInfo.isyakIndex, realmObjectSource.realmGet$isyak());

        // The row exists only after this call; the proxy is built around it afterwards.
        Row row = builder.createNewObject();
        com_zenvanex_meembar_model_JakimPrayerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching maps the source to this copy, so later references to the same source reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without creating a proxy and returns its row index. An object
     * already managed by a Realm at this path only has its existing index returned. A key already
     * present in the table is not written again. Null strings are skipped, so those columns keep
     * the initial value of the new row.
     */
    public static long insert(Realm realm, JakimPrayer object, Map<RealmModel,Long> cache) {
        // The same-path check needs a managed object with a non-null Realm; plain objects always
        // take the write path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(JakimPrayer.class);
        long tableNativePtr = table.getNativePtr();
        JakimPrayerColumnInfo columnInfo = (JakimPrayerColumnInfo) realm.getSchema().getColumnInfo(JakimPrayer.class);
        long pkColumnKey = columnInfo.datestampIndex;
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface objectSource = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface)object;
        // Read once for the null test and again for the search; a null key searches for the null
        // row.
        Integer primaryKeyValue = objectSource.realmGet$datestamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectSource.realmGet$datestamp());
        }
        // A new row is created with the key already set. A found row goes to
        // Table.throwDuplicatePrimaryKeyException instead of being reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectSource.realmGet$datestamp());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the string writes, mapping the source object to its row index.
        cache.put(object, rowIndex);
        String realmGet$date = objectSource.realmGet$date();
        // The final false marks these writes as ordinary values rather than defaults. For example,
        // a source with date "x" and imsak null sets date and leaves imsak as created.
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$imsak = objectSource.realmGet$imsak();
        if (realmGet$imsak != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imsakIndex, rowIndex, realmGet$imsak, false);
        }
        String realmGet$subuh = objectSource.realmGet$subuh();
        if (realmGet$subuh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subuhIndex, rowIndex, realmGet$subuh, false);
        }
        String realmGet$syuruk = objectSource.realmGet$syuruk();
        if (realmGet$syuruk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syurukIndex, rowIndex, realmGet$syuruk, false);
        }
        String realmGet$zohor = objectSource.realmGet$zohor();
        if (realmGet$zohor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zohorIndex, rowIndex, realmGet$zohor, false);
        }
        String realmGet$asar = objectSource.realmGet$asar();
        if (realmGet$asar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asarIndex, rowIndex, realmGet$asar, false);
        }
        String realmGet$maghrib = objectSource.realmGet$maghrib();
        if (realmGet$maghrib != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maghribIndex, rowIndex, realmGet$maghrib, false);
        }
        String realmGet$isyak = objectSource.realmGet$isyak();
        if (realmGet$isyak != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isyakIndex, rowIndex, realmGet$isyak, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are resolved once
     * for the whole iterator. Each element goes through the same find, create and write steps as
     * the single insert. Every element must be a JakimPrayer, or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JakimPrayer.class);
        long tableNativePtr = table.getNativePtr();
        JakimPrayerColumnInfo columnInfo = (JakimPrayerColumnInfo) realm.getSchema().getColumnInfo(JakimPrayer.class);
        long pkColumnKey = columnInfo.datestampIndex;
        JakimPrayer object = null;
        while (objects.hasNext()) {
            object = (JakimPrayer) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                // Managed objects from this Realm are recorded by their existing index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface objectSource = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface)object;
                Integer primaryKeyValue = objectSource.realmGet$datestamp();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectSource.realmGet$datestamp());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectSource.realmGet$datestamp());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$date = objectSource.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                }
                String realmGet$imsak = objectSource.realmGet$imsak();
                if (realmGet$imsak != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imsakIndex, rowIndex, realmGet$imsak, false);
                }
                String realmGet$subuh = objectSource.realmGet$subuh();
                if (realmGet$subuh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subuhIndex, rowIndex, realmGet$subuh, false);
                }
                String realmGet$syuruk = objectSource.realmGet$syuruk();
                if (realmGet$syuruk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syurukIndex, rowIndex, realmGet$syuruk, false);
                }
                String realmGet$zohor = objectSource.realmGet$zohor();
                if (realmGet$zohor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zohorIndex, rowIndex, realmGet$zohor, false);
                }
                String realmGet$asar = objectSource.realmGet$asar();
                if (realmGet$asar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asarIndex, rowIndex, realmGet$asar, false);
                }
                String realmGet$maghrib = objectSource.realmGet$maghrib();
                if (realmGet$maghrib != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maghribIndex, rowIndex, realmGet$maghrib, false);
                }
                String realmGet$isyak = objectSource.realmGet$isyak();
                if (realmGet$isyak != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isyakIndex, rowIndex, realmGet$isyak, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of treated as a
     * duplicate. Every string column is written, with null cleared explicitly, so the row ends up
     * matching the source exactly. For example, a stored row 9 with imsak "x" and a source with
     * imsak null ends with imsak null.
     */
    public static long insertOrUpdate(Realm realm, JakimPrayer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(JakimPrayer.class);
        long tableNativePtr = table.getNativePtr();
        JakimPrayerColumnInfo columnInfo = (JakimPrayerColumnInfo) realm.getSchema().getColumnInfo(JakimPrayer.class);
        long pkColumnKey = columnInfo.datestampIndex;
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface objectSource = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface)object;
        long rowIndex = Table.NO_MATCH;
        if (objectSource.realmGet$datestamp() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectSource.realmGet$datestamp());
        }
        // A new row is created only when no row carries the key; otherwise the found row is
        // reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectSource.realmGet$datestamp());
        }
        cache.put(object, rowIndex);
        String realmGet$date = objectSource.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            // Unlike insert, a null source value clears the column, because an updated row may
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$imsak = objectSource.realmGet$imsak();
        if (realmGet$imsak != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imsakIndex, rowIndex, realmGet$imsak, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imsakIndex, rowIndex, false);
        }
        String realmGet$subuh = objectSource.realmGet$subuh();
        if (realmGet$subuh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subuhIndex, rowIndex, realmGet$subuh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subuhIndex, rowIndex, false);
        }
        String realmGet$syuruk = objectSource.realmGet$syuruk();
        if (realmGet$syuruk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syurukIndex, rowIndex, realmGet$syuruk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syurukIndex, rowIndex, false);
        }
        String realmGet$zohor = objectSource.realmGet$zohor();
        if (realmGet$zohor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zohorIndex, rowIndex, realmGet$zohor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zohorIndex, rowIndex, false);
        }
        String realmGet$asar = objectSource.realmGet$asar();
        if (realmGet$asar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asarIndex, rowIndex, realmGet$asar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asarIndex, rowIndex, false);
        }
        String realmGet$maghrib = objectSource.realmGet$maghrib();
        if (realmGet$maghrib != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maghribIndex, rowIndex, realmGet$maghrib, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maghribIndex, rowIndex, false);
        }
        String realmGet$isyak = objectSource.realmGet$isyak();
        if (realmGet$isyak != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isyakIndex, rowIndex, realmGet$isyak, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isyakIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, resolving table and column info once and applying the same
     * overwrite-or-create steps to each uncached element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JakimPrayer.class);
        long tableNativePtr = table.getNativePtr();
        JakimPrayerColumnInfo columnInfo = (JakimPrayerColumnInfo) realm.getSchema().getColumnInfo(JakimPrayer.class);
        long pkColumnKey = columnInfo.datestampIndex;
        JakimPrayer object = null;
        while (objects.hasNext()) {
            object = (JakimPrayer) objects.next();
            // Duplicates within the iterator, and objects written earlier in the same call, are
            // skipped by this cache check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface objectSource = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface)object;
                long rowIndex = Table.NO_MATCH;
                if (objectSource.realmGet$datestamp() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectSource.realmGet$datestamp());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectSource.realmGet$datestamp());
                }
                cache.put(object, rowIndex);
                String realmGet$date = objectSource.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                String realmGet$imsak = objectSource.realmGet$imsak();
                if (realmGet$imsak != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imsakIndex, rowIndex, realmGet$imsak, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imsakIndex, rowIndex, false);
                }
                String realmGet$subuh = objectSource.realmGet$subuh();
                if (realmGet$subuh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subuhIndex, rowIndex, realmGet$subuh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subuhIndex, rowIndex, false);
                }
                String realmGet$syuruk = objectSource.realmGet$syuruk();
                if (realmGet$syuruk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syurukIndex, rowIndex, realmGet$syuruk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syurukIndex, rowIndex, false);
                }
                String realmGet$zohor = objectSource.realmGet$zohor();
                if (realmGet$zohor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zohorIndex, rowIndex, realmGet$zohor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zohorIndex, rowIndex, false);
                }
                String realmGet$asar = objectSource.realmGet$asar();
                if (realmGet$asar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asarIndex, rowIndex, realmGet$asar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asarIndex, rowIndex, false);
                }
                String realmGet$maghrib = objectSource.realmGet$maghrib();
                if (realmGet$maghrib != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maghribIndex, rowIndex, realmGet$maghrib, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maghribIndex, rowIndex, false);
                }
                String realmGet$isyak = objectSource.realmGet$isyak();
                if (realmGet$isyak != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isyakIndex, rowIndex, realmGet$isyak, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isyakIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged JakimPrayer holding the managed object's current values. The cache
     * stores each copy with the smallest depth at which it was reached, and JakimPrayer has no
     * link fields, so copying never recurses. The depth values only decide whether this object is
     * copied, reused or refreshed.
     */
    public static JakimPrayer createDetachedCopy(JakimPrayer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth or for a null source the result is null. For example, maxDepth 0 and
        // currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JakimPrayer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new JakimPrayer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is returned
                // as is.
                return (JakimPrayer) cachedObject.object;
            }
            // Now reached at a shallower depth than before: the same instance is refilled and its
            // recorded depth lowered. For example, cached at depth 2 and reached at depth 1, it is
            // refilled and minDepth becomes 1.
            unmanagedObject = (JakimPrayer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface unmanagedCopy = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) unmanagedObject;
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface realmSource = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the Realm must still be valid during
        // the copy.
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        // unmanagedCopy is a plain model instance, so setting the primary key here does not reach
        // the proxy's throwing setter.
        unmanagedCopy.realmSet$datestamp(realmSource.realmGet$datestamp());
        unmanagedCopy.realmSet$imsak(realmSource.realmGet$imsak());
        unmanagedCopy.realmSet$subuh(realmSource.realmGet$subuh());
        unmanagedCopy.realmSet$syuruk(realmSource.realmGet$syuruk());
        unmanagedCopy.realmSet$zohor(realmSource.realmGet$zohor());
        unmanagedCopy.realmSet$asar(realmSource.realmGet$asar());
        unmanagedCopy.realmSet$maghrib(realmSource.realmGet$maghrib());
        unmanagedCopy.realmSet$isyak(realmSource.realmGet$isyak());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row behind realmObject with every value from newObject, then
     * returns realmObject. Null source strings are passed to the builder like any other value.
     */
    static JakimPrayer update(Realm realm, JakimPrayerColumnInfo columnInfo, JakimPrayer realmObject, JakimPrayer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface realmObjectTarget = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) realmObject;
        com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface realmObjectSource = (com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface) newObject;
        Table table = realm.getTable(JakimPrayer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        // The key is written too. When called from copyOrUpdate it equals the stored key, since
        // the row was found by that value.
        builder.addInteger(columnInfo.datestampIndex, realmObjectSource.realmGet$datestamp());
        builder.addString(columnInfo.imsakIndex, realmObjectSource.realmGet$imsak());
        builder.addString(columnInfo.subuhIndex, realmObjectSource.realmGet$subuh());
        builder.addString(columnInfo.syurukIndex, realmObjectSource.realmGet$syuruk());
        builder.addString(columnInfo.zohorIndex, realmObjectSource.realmGet$zohor());
        builder.addString(columnInfo.asarIndex, realmObjectSource.realmGet$asar());
        builder.addString(columnInfo.maghribIndex, realmObjectSource.realmGet$maghrib());
        builder.addString(columnInfo.isyakIndex, realmObjectSource.realmGet$isyak());
        // Applies the gathered values to the row the builder was opened on, whose key matches
        // datestamp.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Gives a readable dump of all nine fields in schema order, such as "JakimPrayer =
     * proxy[{date:null},{datestamp:5},...]". Each getter is called twice per field: once for the
     * null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an object on a deleted row or closed Realm prints a fixed text without
        // calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JakimPrayer = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datestamp:");
        stringBuilder.append(realmGet$datestamp() != null ? (Object) realmGet$datestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imsak:");
        stringBuilder.append(realmGet$imsak() != null ? realmGet$imsak() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subuh:");
        stringBuilder.append(realmGet$subuh() != null ? realmGet$subuh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syuruk:");
        stringBuilder.append(realmGet$syuruk() != null ? realmGet$syuruk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zohor:");
        stringBuilder.append(realmGet$zohor() != null ? realmGet$zohor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asar:");
        stringBuilder.append(realmGet$asar() != null ? realmGet$asar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maghrib:");
        stringBuilder.append(realmGet$maghrib() != null ? realmGet$maghrib() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isyak:");
        stringBuilder.append(realmGet$isyak() != null ? realmGet$isyak() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row index, so equal proxies give equal hashes. It
     * needs a managed proxy, since proxyState is dereferenced directly.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half into its low half; an index
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same proxy class and point at the same row in the
     * same table of a Realm at the same path. Field values are never compared, so distinct
     * instances over one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvanex_meembar_model_JakimPrayerRealmProxy aJakimPrayer = (com_zenvanex_meembar_model_JakimPrayerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aJakimPrayer.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths match, while a null and a non-null path don't.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJakimPrayer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the cheaper checks have ruled out a different Realm or table.
        if (proxyState.getRow$realm().getIndex() != aJakimPrayer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
