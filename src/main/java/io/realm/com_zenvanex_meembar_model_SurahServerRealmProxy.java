/*
 * Binds the SurahServer model to a Realm table: a subclass whose getters and setters read and
 * write the columns of one table row instead of Java fields, plus static helpers that create,
 * copy, import, insert and detach SurahServer objects. SurahServerColumnInfo resolves each
 * property's column index from the open schema, and every accessor and helper reaches columns
 * through it. A proxy is tied to its row by filling BaseRealm.objectContext, constructing the
 * proxy (whose realm$injectObjectContext reads that context) and then clearing it. The integer
 * number column is the primary key: the update and insert paths look rows up by it, and its setter
 * refuses changes once construction has finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvanex.meembar.model.SurahServer;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends SurahServer so a managed instance can stand wherever a SurahServer is expected, with
 * each accessor routed to the row held in proxyState. The static helpers also cast plain
 * SurahServer instances to the same proxy interface, so they rely on SurahServer implementing it
 * too.
 */
@SuppressWarnings("all")
public class com_zenvanex_meembar_model_SurahServerRealmProxy extends com.zenvanex.meembar.model.SurahServer
    implements RealmObjectProxy, com_zenvanex_meembar_model_SurahServerRealmProxyInterface {

    /**
     * Holds the column index of each persisted SurahServer property as found in the file's schema,
     * so accessors never search for columns by name when reading or writing.
     */
    static final class SurahServerColumnInfo extends ColumnInfo {
        /**
         * Primary key column index, used by every lookup through findFirstLong and
         * nativeFindFirstInt below.
         */
        long numberIndex;
        long nameIndex;
        long englishNameIndex;
        long englishNameTranslationIndex;
        long revelationTypeIndex;
        long numberOfAyahsIndex;
        long surahImageIndex;
        /**
         * Highest column index of the table as stored, passed to every OsObjectBuilder made in
         * copy and update.
         */
        long maxColumnIndexValue;

        /**
         * Resolves indexes against the schema's SurahServer entry; the capacity 7 matches the
         * seven addColumnDetails calls below, so a new property needs both a new index field and a
         * new call here.
         */
        SurahServerColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SurahServer");
            // The first name is the Java field and the second the stored column; they are
            // identical for every property here.
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.englishNameIndex = addColumnDetails("englishName", "englishName", objectSchemaInfo);
            this.englishNameTranslationIndex = addColumnDetails("englishNameTranslation", "englishNameTranslation", objectSchemaInfo);
            this.revelationTypeIndex = addColumnDetails("revelationType", "revelationType", objectSchemaInfo);
            this.numberOfAyahsIndex = addColumnDetails("numberOfAyahs", "numberOfAyahs", objectSchemaInfo);
            this.surahImageIndex = addColumnDetails("surahImage", "surahImage", objectSchemaInfo);
            // Taken from the schema rather than counted from the calls above, so it reflects the
            // table as stored.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base constructor handles shared state, then copy(src, this)
         * carries over the seven index fields and the maximum.
         */
        SurahServerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot with the requested mutability, built through the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SurahServerColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to SurahServerColumnInfo, so a ColumnInfo of another model
         * throws ClassCastException; any index field added above must also be copied here, or a
         * copy would hold 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SurahServerColumnInfo src = (SurahServerColumnInfo) rawSrc;
            final SurahServerColumnInfo dst = (SurahServerColumnInfo) rawDst;
            dst.numberIndex = src.numberIndex;
            dst.nameIndex = src.nameIndex;
            dst.englishNameIndex = src.englishNameIndex;
            dst.englishNameTranslationIndex = src.englishNameTranslationIndex;
            dst.revelationTypeIndex = src.revelationTypeIndex;
            dst.numberOfAyahsIndex = src.numberOfAyahsIndex;
            dst.surahImageIndex = src.surahImageIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the table this class needs, not what the file currently holds.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private SurahServerColumnInfo columnInfo;
    private ProxyState<com.zenvanex.meembar.model.SurahServer> proxyState;

    /**
     * Only code that has first filled BaseRealm.objectContext with a row should construct this.
     * The next line needs proxyState to be set already by realm$injectObjectContext, the only
     * method that assigns it, or it throws NullPointerException; after it runs, setters stop
     * taking their under-construction branch.
     */
    com_zenvanex_meembar_model_SurahServerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and excluded fields from the current
     * BaseRealm.objectContext into this proxy. The early return makes repeat calls do nothing, so
     * a proxy stays bound to the first row it received.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because every caller in this class fills the context with SurahServer
        // column info.
        columnInfo = (SurahServerColumnInfo) context.getColumnInfo();

        // The proxy state is created around this instance before any accessor can run, since each
        // accessor reads the Realm and row from it.
        proxyState = new ProxyState<com.zenvanex.meembar.model.SurahServer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write their value or drop
        // it; see realmSet$name.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before reading the row. The stored long is narrowed to int, so a stored
     * 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberIndex);
    }

    /**
     * The key is written only when the row is created, through createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder, never through this setter.
     */
    public void realmSet$number(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, and it cannot be changed after the object was created.
        proxyState.getRealm$realm().checkIfValid();
        // Reached by any call after construction, whatever the value, even one equal to the
        // current key.
        throw new io.realm.exceptions.RealmException("Primary key field 'number' cannot be changed after object was created.");
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two paths: while the proxy is still being constructed, the value is written through the
     * table only if acceptDefaultValue is set and is otherwise dropped; after construction the
     * Realm is validated and the value written to the row. Null clears the cell, which the schema
     * permits because name is not required.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time writes go through the table by row index and pass true as the
                // last argument, unlike the false passed by the insert helpers.
                row$realm.getTable().setNull(columnInfo.nameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getIndex(), value, true);
            return;
        }
        // Past this point the proxy is fully constructed, so the value always reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        // Null is routed to setNull because setString is only ever given non-null text here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    public String realmGet$englishName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.englishNameIndex);
    }

    /**
     * Same two-path pattern as realmSet$name, applied to the englishName column.
     */
    public void realmSet$englishName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.englishNameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.englishNameIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.englishNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.englishNameIndex, value);
    }

    public String realmGet$englishNameTranslation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.englishNameTranslationIndex);
    }

    /**
     * Same two-path pattern as realmSet$name, applied to the englishNameTranslation column.
     */
    public void realmSet$englishNameTranslation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.englishNameTranslationIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.englishNameTranslationIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.englishNameTranslationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.englishNameTranslationIndex, value);
    }

    public String realmGet$revelationType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.revelationTypeIndex);
    }

    /**
     * Same two-path pattern as realmSet$name, applied to the revelationType column.
     */
    public void realmSet$revelationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.revelationTypeIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.revelationTypeIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.revelationTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.revelationTypeIndex, value);
    }

    /**
     * Nullable column: an empty cell returns null instead of a number, and otherwise the long is
     * narrowed to int as in realmGet$number.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$numberOfAyahs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberOfAyahsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfAyahsIndex);
    }

    /**
     * Same two-path pattern as the string setters; a non-null Integer is unboxed and widened to
     * long, so 7 is stored as 7L.
     */
    public void realmSet$numberOfAyahs(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.numberOfAyahsIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.numberOfAyahsIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberOfAyahsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberOfAyahsIndex, value);
    }

    public String realmGet$surahImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.surahImageIndex);
    }

    /**
     * Same two-path pattern as realmSet$name, applied to the surahImage column.
     */
    public void realmSet$surahImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.surahImageIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.surahImageIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surahImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.surahImageIndex, value);
    }

    /**
     * Describes the expected table: seven persisted properties and no computed ones, named exactly
     * as in SurahServerColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SurahServer", 7, 0);
        // number is the only column flagged primary key, indexed and required; the other six pass
        // the negated flags, so they are nullable and unindexed.
        builder.addPersistedProperty("number", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("englishName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("englishNameTranslation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("revelationType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("numberOfAyahs", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("surahImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema, which must already hold a SurahServer
     * entry for the lookups to find.
     */
    public static SurahServerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SurahServerColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one SurahServer row from a JSONObject. With update set, an existing row
     * whose number matches is bound to a new proxy; otherwise a row is created with the key from
     * the JSON. Only keys present in the JSON are then written, so on update an absent property
     * keeps its stored value while an explicit null clears it: {"number":2,"name":null} on an
     * existing row 2 nulls name and leaves englishName alone.
     */
    @SuppressWarnings("cast")
    public static com.zenvanex.meembar.model.SurahServer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every present property is applied.
        final List<String> excludeFields = Collections.emptyList();
        com.zenvanex.meembar.model.SurahServer obj = null;
        if (update) {
            Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
            SurahServerColumnInfo columnInfo = (SurahServerColumnInfo) realm.getSchema().getColumnInfo(com.zenvanex.meembar.model.SurahServer.class);
            long pkColumnIndex = columnInfo.numberIndex;
            // Stays NO_MATCH when the key is missing or JSON null, which sends the call on to the
            // create path below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("number")) {
                // json.getLong throws JSONException for a non-numeric key, before any row is
                // touched.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("number"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the proxy constructor and cleared in finally, so
                // a failing constructor does not leave a stale row behind for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false becomes acceptDefaultValue, so any setter calls made while the
                    // proxy is being constructed are discarded instead of overwriting the stored
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenvanex.meembar.model.SurahServer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("number")) {
                if (json.isNull("number")) {
                    // A JSON null key is handed on as a null primary key value.
                    obj = (io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy) realm.createObjectInternal(com.zenvanex.meembar.model.SurahServer.class, null, true, excludeFields);
                } else {
                    // The key is read here with getInt, while the lookup above read it with
                    // getLong.
                    obj = (io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy) realm.createObjectInternal(com.zenvanex.meembar.model.SurahServer.class, json.getInt("number"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so a JSON object without number leaves the
                // Realm unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
            }
        }
        // The proxy has finished construction, so each setter below writes straight to the row.
        final com_zenvanex_meembar_model_SurahServerRealmProxyInterface objProxy = (com_zenvanex_meembar_model_SurahServerRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("englishName")) {
            if (json.isNull("englishName")) {
                objProxy.realmSet$englishName(null);
            } else {
                objProxy.realmSet$englishName((String) json.getString("englishName"));
            }
        }
        if (json.has("englishNameTranslation")) {
            if (json.isNull("englishNameTranslation")) {
                objProxy.realmSet$englishNameTranslation(null);
            } else {
                objProxy.realmSet$englishNameTranslation((String) json.getString("englishNameTranslation"));
            }
        }
        if (json.has("revelationType")) {
            if (json.isNull("revelationType")) {
                objProxy.realmSet$revelationType(null);
            } else {
                objProxy.realmSet$revelationType((String) json.getString("revelationType"));
            }
        }
        // json.getInt throws JSONException for a non-numeric value; the properties before it have
        // already been written by then.
        if (json.has("numberOfAyahs")) {
            if (json.isNull("numberOfAyahs")) {
                objProxy.realmSet$numberOfAyahs(null);
            } else {
                objProxy.realmSet$numberOfAyahs((int) json.getInt("numberOfAyahs"));
            }
        }
        if (json.has("surahImage")) {
            if (json.isNull("surahImage")) {
                objProxy.realmSet$surahImage(null);
            } else {
                objProxy.realmSet$surahImage((String) json.getString("surahImage"));
            }
        }
        // Returns the managed proxy, not a plain SurahServer.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain SurahServer and only then copies it into
     * the Realm, so nothing is written until the whole object has been read. Properties may come
     * in any order, including the key, and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.zenvanex.meembar.model.SurahServer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only after a non-null number has been read, and checked after endObject.
        boolean jsonHasPrimaryKey = false;
        // A plain SurahServer rather than this proxy, so this class's key-refusing realmSet$number
        // is not what runs on it.
        final com.zenvanex.meembar.model.SurahServer obj = new com.zenvanex.meembar.model.SurahServer();
        final com_zenvanex_meembar_model_SurahServerRealmProxyInterface objProxy = (com_zenvanex_meembar_model_SurahServerRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("number")) {
                // Each branch peeks first so a JSON null is consumed with skipValue instead of
                // failing inside nextString or nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still ends the
                    // import with the reader mid-object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that does not fit an int,
                    // such as 3000000000.
                    objProxy.realmSet$number((int) reader.nextInt());
                }
                // Only reached after a successful nextInt, since a null key throws above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("englishName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$englishName(null);
                } else {
                    objProxy.realmSet$englishName((String) reader.nextString());
                }
            } else if (name.equals("englishNameTranslation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$englishNameTranslation(null);
                } else {
                    objProxy.realmSet$englishNameTranslation((String) reader.nextString());
                }
            } else if (name.equals("revelationType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$revelationType(null);
                } else {
                    objProxy.realmSet$revelationType((String) reader.nextString());
                }
            } else if (name.equals("numberOfAyahs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$numberOfAyahs(null);
                } else {
                    objProxy.realmSet$numberOfAyahs((int) reader.nextInt());
                }
            } else if (name.equals("surahImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$surahImage(null);
                } else {
                    objProxy.realmSet$surahImage((String) reader.nextString());
                }
            } else {
                // An unrecognised name has its whole value consumed, nested or not, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object; the key check below runs only after every property has been read.
        reader.endObject();
        // An object without number, such as {"name":"x"}, is rejected here, and nothing has been
        // written because copyToRealm has not run yet.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
        }
        // Copies the finished plain object in and returns the managed result rather than obj
        // itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Ties a fresh proxy to a row that already exists: fill the context, construct the proxy,
     * clear the context.
     */
    private static com_zenvanex_meembar_model_SurahServerRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(com.zenvanex.meembar.model.SurahServer.class), false, Collections.<String> emptyList());
        io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy realmObject = new io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy();
        // Cleared straight after construction so the row does not carry over to the next proxy
        // built from the context.
        context.clear();
        return realmObject;
    }

    /**
     * Returns a managed SurahServer for object. An object already managed by a Realm with the same
     * file path is returned unchanged, and one managed by a Realm on another thread is rejected.
     * Otherwise, with update set and a row already holding the same number, that row is
     * overwritten through update; in every other case copy creates a new row.
     */
    public static com.zenvanex.meembar.model.SurahServer copyOrUpdate(Realm realm, SurahServerColumnInfo columnInfo, com.zenvanex.meembar.model.SurahServer object, boolean update,
                                                                             Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            // A proxy whose Realm is null skips both checks and is copied like a plain object.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so a source
        // reached twice yields one managed object.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (com.zenvanex.meembar.model.SurahServer) cachedProxy;
        }
        com.zenvanex.meembar.model.SurahServer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
            long pkColumnIndex = columnInfo.numberIndex;
            // The key is read through the proxy interface; findFirstLong returns Table.NO_MATCH
            // when no row holds it.
            long rowIndex = table.findFirstLong(pkColumnIndex,((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
            if (rowIndex == Table.NO_MATCH) {
                // No row to overwrite, so the call ends in copy, which still receives the caller's
                // update flag.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy();
                    // Cached before update runs, so any later lookup of the same source object
                    // finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update runs only when a matching row was found: update true with no row for key 5 ends
        // in copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values in one OsObjectBuilder batch, binds a proxy to it
     * and caches the pair. It does no key lookup of its own; copyOrUpdate does that when update is
     * requested.
     */
    public static com.zenvanex.meembar.model.SurahServer copy(Realm realm, SurahServerColumnInfo columnInfo, com.zenvanex.meembar.model.SurahServer newObject, boolean update,
                                                                     Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source was already copied earlier in the same operation, so its
        // proxy is returned instead of a second row.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (com.zenvanex.meembar.model.SurahServer) cachedProxy;
        }

        com_zenvanex_meembar_model_SurahServerRealmProxyInterface newObjectProxy = (com_zenvanex_meembar_model_SurahServerRealmProxyInterface) newObject;

        Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
        // The caller's import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.numberIndex, newObjectProxy.realmGet$number());
        builder.addString(columnInfo.nameIndex, newObjectProxy.realmGet$name());
        builder.addString(columnInfo.englishNameIndex, newObjectProxy.realmGet$englishName());
        builder.addString(columnInfo.englishNameTranslationIndex, newObjectProxy.realmGet$englishNameTranslation());
        builder.addString(columnInfo.revelationTypeIndex, newObjectProxy.realmGet$revelationType());
        // The boxed Integer is passed as is, so a null numberOfAyahs reaches the builder as null.
        builder.addInteger(columnInfo.numberOfAyahsIndex, newObjectProxy.realmGet$numberOfAyahs());
        builder.addString(columnInfo.surahImageIndex, newObjectProxy.realmGet$surahImage());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy realmObjectCopy = newProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row index without creating a proxy. An object already
     * managed at the same path just returns its row index. Otherwise the key must be new: a row is
     * created with it, recorded in cache, and only non-null properties are written, leaving the
     * nullable columns of the new row empty.
     */
    public static long insert(Realm realm, com.zenvanex.meembar.model.SurahServer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
        long tableNativePtr = table.getNativePtr();
        SurahServerColumnInfo columnInfo = (SurahServerColumnInfo) realm.getSchema().getColumnInfo(com.zenvanex.meembar.model.SurahServer.class);
        long pkColumnIndex = columnInfo.numberIndex;
        long rowIndex = Table.NO_MATCH;
        // realmGet$number returns an int, so the boxed value is never null and the lookup below
        // always runs.
        Object primaryKeyValue = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
        } else {
            // A found row means the key already exists; the value goes to
            // throwDuplicatePrimaryKeyException instead of overwriting that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded against the source object before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$englishName = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishName();
        if (realmGet$englishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.englishNameIndex, rowIndex, realmGet$englishName, false);
        }
        String realmGet$englishNameTranslation = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishNameTranslation();
        if (realmGet$englishNameTranslation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.englishNameTranslationIndex, rowIndex, realmGet$englishNameTranslation, false);
        }
        String realmGet$revelationType = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$revelationType();
        if (realmGet$revelationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.revelationTypeIndex, rowIndex, realmGet$revelationType, false);
        }
        Integer realmGet$numberOfAyahs = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$numberOfAyahs();
        if (realmGet$numberOfAyahs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfAyahsIndex, rowIndex, realmGet$numberOfAyahs, false);
        }
        String realmGet$surahImage = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$surahImage();
        if (realmGet$surahImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surahImageIndex, rowIndex, realmGet$surahImage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once, then each
     * object is handled as in the single-object insert. Objects already in cache are skipped, so
     * one instance listed twice yields one row rather than a duplicate-key failure.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
        long tableNativePtr = table.getNativePtr();
        SurahServerColumnInfo columnInfo = (SurahServerColumnInfo) realm.getSchema().getColumnInfo(com.zenvanex.meembar.model.SurahServer.class);
        long pkColumnIndex = columnInfo.numberIndex;
        com.zenvanex.meembar.model.SurahServer object = null;
        while (objects.hasNext()) {
            object = (com.zenvanex.meembar.model.SurahServer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is only recorded with its existing row
                    // index; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$englishName = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishName();
                if (realmGet$englishName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.englishNameIndex, rowIndex, realmGet$englishName, false);
                }
                String realmGet$englishNameTranslation = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishNameTranslation();
                if (realmGet$englishNameTranslation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.englishNameTranslationIndex, rowIndex, realmGet$englishNameTranslation, false);
                }
                String realmGet$revelationType = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$revelationType();
                if (realmGet$revelationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.revelationTypeIndex, rowIndex, realmGet$revelationType, false);
                }
                Integer realmGet$numberOfAyahs = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$numberOfAyahs();
                if (realmGet$numberOfAyahs != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfAyahsIndex, rowIndex, realmGet$numberOfAyahs, false);
                }
                String realmGet$surahImage = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$surahImage();
                if (realmGet$surahImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surahImageIndex, rowIndex, realmGet$surahImage, false);
                }
            }
        }
    }

    /**
     * Like insert, except an existing row with the same number is reused and overwritten instead
     * of rejected. Every property is written, with nulls set explicitly, so the row ends up
     * matching the object: a null englishName clears any value stored before.
     */
    public static long insertOrUpdate(Realm realm, com.zenvanex.meembar.model.SurahServer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
        long tableNativePtr = table.getNativePtr();
        SurahServerColumnInfo columnInfo = (SurahServerColumnInfo) realm.getSchema().getColumnInfo(com.zenvanex.meembar.model.SurahServer.class);
        long pkColumnIndex = columnInfo.numberIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
        }
        // Only a missing key creates a row; a found row keeps its index and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // The explicit null matters because rowIndex may point at an existing row that still
            // holds an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$englishName = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishName();
        if (realmGet$englishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.englishNameIndex, rowIndex, realmGet$englishName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.englishNameIndex, rowIndex, false);
        }
        String realmGet$englishNameTranslation = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishNameTranslation();
        if (realmGet$englishNameTranslation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.englishNameTranslationIndex, rowIndex, realmGet$englishNameTranslation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.englishNameTranslationIndex, rowIndex, false);
        }
        String realmGet$revelationType = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$revelationType();
        if (realmGet$revelationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.revelationTypeIndex, rowIndex, realmGet$revelationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.revelationTypeIndex, rowIndex, false);
        }
        Integer realmGet$numberOfAyahs = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$numberOfAyahs();
        if (realmGet$numberOfAyahs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfAyahsIndex, rowIndex, realmGet$numberOfAyahs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfAyahsIndex, rowIndex, false);
        }
        String realmGet$surahImage = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$surahImage();
        if (realmGet$surahImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surahImageIndex, rowIndex, realmGet$surahImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surahImageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rule as the batch insert: each source
     * instance is handled once, and objects managed by this Realm are recorded by row index only.
     * Two different objects with the same number both write one row, and the later one's values
     * remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
        long tableNativePtr = table.getNativePtr();
        SurahServerColumnInfo columnInfo = (SurahServerColumnInfo) realm.getSchema().getColumnInfo(com.zenvanex.meembar.model.SurahServer.class);
        long pkColumnIndex = columnInfo.numberIndex;
        com.zenvanex.meembar.model.SurahServer object = null;
        while (objects.hasNext()) {
            object = (com.zenvanex.meembar.model.SurahServer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface) object).realmGet$number());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$englishName = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishName();
                if (realmGet$englishName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.englishNameIndex, rowIndex, realmGet$englishName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.englishNameIndex, rowIndex, false);
                }
                String realmGet$englishNameTranslation = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$englishNameTranslation();
                if (realmGet$englishNameTranslation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.englishNameTranslationIndex, rowIndex, realmGet$englishNameTranslation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.englishNameTranslationIndex, rowIndex, false);
                }
                String realmGet$revelationType = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$revelationType();
                if (realmGet$revelationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.revelationTypeIndex, rowIndex, realmGet$revelationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.revelationTypeIndex, rowIndex, false);
                }
                Integer realmGet$numberOfAyahs = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$numberOfAyahs();
                if (realmGet$numberOfAyahs != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfAyahsIndex, rowIndex, realmGet$numberOfAyahs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfAyahsIndex, rowIndex, false);
                }
                String realmGet$surahImage = ((com_zenvanex_meembar_model_SurahServerRealmProxyInterface)object).realmGet$surahImage();
                if (realmGet$surahImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surahImageIndex, rowIndex, realmGet$surahImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.surahImageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain, unmanaged SurahServer holding realmObject's values. This model has no
     * object references, so depth only decides whether this one object is copied: with maxDepth 0,
     * depth 0 copies and depth 1 returns null.
     */
    public static com.zenvanex.meembar.model.SurahServer createDetachedCopy(com.zenvanex.meembar.model.SurahServer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to one plain copy across a detach call, together with
        // the shallowest depth it was reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenvanex.meembar.model.SurahServer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zenvanex.meembar.model.SurahServer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, such as cached at depth 1 and seen again
            // at depth 2, so the copy is reused as is; seen shallower, such as depth 0, the fields
            // are copied again and minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zenvanex.meembar.model.SurahServer)cachedObject.object;
            }
            unmanagedObject = (com.zenvanex.meembar.model.SurahServer)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zenvanex_meembar_model_SurahServerRealmProxyInterface unmanagedCopy = (com_zenvanex_meembar_model_SurahServerRealmProxyInterface) unmanagedObject;
        com_zenvanex_meembar_model_SurahServerRealmProxyInterface realmSource = (com_zenvanex_meembar_model_SurahServerRealmProxyInterface) realmObject;
        // Each getter on the managed source validates its Realm before reading.
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$englishName(realmSource.realmGet$englishName());
        unmanagedCopy.realmSet$englishNameTranslation(realmSource.realmGet$englishNameTranslation());
        unmanagedCopy.realmSet$revelationType(realmSource.realmGet$revelationType());
        unmanagedCopy.realmSet$numberOfAyahs(realmSource.realmGet$numberOfAyahs());
        unmanagedCopy.realmSet$surahImage(realmSource.realmGet$surahImage());

        return unmanagedObject;
    }

    /**
     * Overwrites the matched row with every property of newObject in one builder batch and returns
     * the managed realmObject, not newObject. The number added first equals the row's key, because
     * copyOrUpdate found the row by it.
     */
    static com.zenvanex.meembar.model.SurahServer update(Realm realm, SurahServerColumnInfo columnInfo, com.zenvanex.meembar.model.SurahServer realmObject, com.zenvanex.meembar.model.SurahServer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zenvanex_meembar_model_SurahServerRealmProxyInterface realmObjectProxy = (com_zenvanex_meembar_model_SurahServerRealmProxyInterface) realmObject;
        com_zenvanex_meembar_model_SurahServerRealmProxyInterface newObjectProxy = (com_zenvanex_meembar_model_SurahServerRealmProxyInterface) newObject;
        Table table = realm.getTable(com.zenvanex.meembar.model.SurahServer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.numberIndex, newObjectProxy.realmGet$number());
        builder.addString(columnInfo.nameIndex, newObjectProxy.realmGet$name());
        builder.addString(columnInfo.englishNameIndex, newObjectProxy.realmGet$englishName());
        builder.addString(columnInfo.englishNameTranslationIndex, newObjectProxy.realmGet$englishNameTranslation());
        builder.addString(columnInfo.revelationTypeIndex, newObjectProxy.realmGet$revelationType());
        builder.addInteger(columnInfo.numberOfAyahsIndex, newObjectProxy.realmGet$numberOfAyahs());
        builder.addString(columnInfo.surahImageIndex, newObjectProxy.realmGet$surahImage());
        // Applies the batch to the existing row matching the key instead of creating one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Builds a one-line summary such as SurahServer = proxy[{number:1},{name:null},...]; every
     * getter validates the Realm, so validity is checked first.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm prints as this text instead of failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SurahServer = proxy[");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{englishName:");
        stringBuilder.append(realmGet$englishName() != null ? realmGet$englishName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{englishNameTranslation:");
        stringBuilder.append(realmGet$englishNameTranslation() != null ? realmGet$englishNameTranslation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revelationType:");
        stringBuilder.append(realmGet$revelationType() != null ? realmGet$revelationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfAyahs:");
        // The Integer itself is appended, or the text null when the cell is empty.
        stringBuilder.append(realmGet$numberOfAyahs() != null ? realmGet$numberOfAyahs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surahImage:");
        stringBuilder.append(realmGet$surahImage() != null ? realmGet$surahImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding so the static helpers can tell managed objects from plain ones and
     * read their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row rather than its values: file path, table name and row
     * index, combined with the 17 and 31 scheme. Two proxies fetched separately for the same row
     * hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: an index of 2^32 + 3 XOR 1 gives 2^32 + 2, which
        // the int cast cuts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class bound to the same file path, table and row index,
     * the same parts hashCode uses; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy aSurahServer = (io.realm.com_zenvanex_meembar_model_SurahServerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSurahServer.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSurahServer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but different rows are unequal even when every field matches.
        if (proxyState.getRow$realm().getIndex() != aSurahServer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the table name used throughout this class; it must stay equal to the names given in
     * createExpectedObjectSchemaInfo and in the column info constructor.
     */
    public static String getSimpleClassName() {
        return "SurahServer";
    }

    /**
     * Holds the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SurahServer";
    }
}
