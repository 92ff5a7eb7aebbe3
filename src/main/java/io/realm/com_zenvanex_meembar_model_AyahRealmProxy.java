/*
 * Maps the Ayah model onto a Realm table of twelve nullable columns, seven integer and five
 * string, through a proxy subclass whose accessors read and write a table row instead of object
 * fields. AyahColumnInfo resolves each property name to a column key once per schema, and the
 * accessors, copy and insert paths all address columns through it. Static helpers build objects
 * from a JSONObject or a JsonReader stream, copy unmanaged objects into a Realm through
 * OsObjectBuilder, write rows directly with native table calls, and make detached unmanaged
 * copies. A proxy is only usable once realm$injectObjectContext has taken its realm and row from
 * the thread-local context, which newProxyInstance sets just before construction and clears just
 * after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvanex.meembar.model.Ayah;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each realmGet$/realmSet$ override below goes to the row held in proxyState, so code holding an
 * Ayah reference that is really this proxy sees live database values. The static helpers cast both
 * this proxy and a plain Ayah to the same proxy interface and call the same getters and setters on
 * either.
 */
@SuppressWarnings("all")
public class com_zenvanex_meembar_model_AyahRealmProxy extends Ayah
    implements RealmObjectProxy, com_zenvanex_meembar_model_AyahRealmProxyInterface {

    /**
     * Holds the column key of every persisted property for one opened schema. Keys are looked up
     * by name in the live schema rather than assumed from declaration order, and the base is sized
     * for twelve columns to match the twelve properties registered below.
     */
    static final class AyahColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field is the key that addColumnDetails returned for the property of the
         * same name. The accessors, copy and the insert methods reach columns only through these
         * keys.
         */
        long numberIndex;
        long numberInSurahIndex;
        long textIndex;
        long juzIndex;
        long manzilIndex;
        long pageIndex;
        long rukuIndex;
        long hizbQuarterIndex;
        long audioIndex;
        long textArabicIndex;
        long textGivenLanguageIndex;
        long textGivenLanguageInLatinIndex;
        /**
         * Highest column key reported by the schema, read after every property is registered; copy
         * passes it to OsObjectBuilder together with the table.
         */
        long maxColumnIndexValue;

        AyahColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The string "Ayah" used for this lookup is the same one used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ayah");
            // The Java field name and the stored column name are passed as the same string for
            // every property, so no property is renamed in storage.
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.numberInSurahIndex = addColumnDetails("numberInSurah", "numberInSurah", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.juzIndex = addColumnDetails("juz", "juz", objectSchemaInfo);
            this.manzilIndex = addColumnDetails("manzil", "manzil", objectSchemaInfo);
            this.pageIndex = addColumnDetails("page", "page", objectSchemaInfo);
            this.rukuIndex = addColumnDetails("ruku", "ruku", objectSchemaInfo);
            this.hizbQuarterIndex = addColumnDetails("hizbQuarter", "hizbQuarter", objectSchemaInfo);
            this.audioIndex = addColumnDetails("audio", "audio", objectSchemaInfo);
            this.textArabicIndex = addColumnDetails("textArabic", "textArabic", objectSchemaInfo);
            this.textGivenLanguageIndex = addColumnDetails("textGivenLanguage", "textGivenLanguage", objectSchemaInfo);
            this.textGivenLanguageInLatinIndex = addColumnDetails("textGivenLanguageInLatin", "textGivenLanguageInLatin", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the shared state and
         * the mutable flag, and copy(src, this) then transfers the twelve keys and the maximum.
         */
        AyahColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AyahColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to AyahColumnInfo, so column info of another model class throws
         * ClassCastException. Every key field is assigned here by hand. A field added to the class
         * but not to this list would keep the value 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AyahColumnInfo src = (AyahColumnInfo) rawSrc;
            final AyahColumnInfo dst = (AyahColumnInfo) rawDst;
            dst.numberIndex = src.numberIndex;
            dst.numberInSurahIndex = src.numberInSurahIndex;
            dst.textIndex = src.textIndex;
            dst.juzIndex = src.juzIndex;
            dst.manzilIndex = src.manzilIndex;
            dst.pageIndex = src.pageIndex;
            dst.rukuIndex = src.rukuIndex;
            dst.hizbQuarterIndex = src.hizbQuarterIndex;
            dst.audioIndex = src.audioIndex;
            dst.textArabicIndex = src.textArabicIndex;
            dst.textGivenLanguageIndex = src.textGivenLanguageIndex;
            dst.textGivenLanguageInLatinIndex = src.textGivenLanguageInLatinIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's schema, taken from the object context in
     * realm$injectObjectContext. The field is null until then, so every accessor depends on
     * injection having happened.
     */
    private AyahColumnInfo columnInfo;
    /**
     * Carries the owning realm, the row, the accept-default-value flag and the excluded field
     * list. A null value marks a proxy whose context has not been injected yet.
     */
    private ProxyState<Ayah> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time construction reaches this point. Once setConstructionFinished runs, setters
     * leave the under-construction branch and take the validated write path.
     */
    com_zenvanex_meembar_model_AyahRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run only once. A second call returns here and keeps the first realm, row
        // and column info.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before constructing a
        // proxy and clears right after. Injection therefore sees a row only when it happens inside
        // that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AyahColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Ayah>(this);
        // Copies the realm, row, default-value flag and excluded fields into this proxy's own
        // state, which outlives the context once that is cleared.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$number() {
        // checkIfValid guards the read before the row is touched at all.
        proxyState.getRealm$realm().checkIfValid();
        // An empty column yields null rather than 0, because the column is declared nullable in
        // createExpectedObjectSchemaInfo.
        if (proxyState.getRow$realm().isNull(columnInfo.numberIndex)) {
            return null;
        }
        // Stored values are longs, and the cast keeps only the low 32 bits. A stored 4294967297
        // (2^32 + 1) would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberIndex);
    }

    @Override
    public void realmSet$number(Integer value) {
        // While the proxy is still being constructed, writes depend on the accept-default-value
        // flag copied from the context. When the flag is false, as newProxyInstance sets it, the
        // value is dropped and the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table, using the row index and
            // a trailing true argument, and it skips checkIfValid, unlike the path below.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numberIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write validates the Realm first and then sets the column
        // directly on the row.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null because the column is nullable, which keeps a missing
        // value distinct from zero.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
            return;
        }
        // The Integer unboxes and widens to long, so any int value is stored without loss.
        proxyState.getRow$realm().setLong(columnInfo.numberIndex, value);
    }

    /**
     * Read path identical to realmGet$number: a validity check, null for an empty column, and
     * otherwise the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$numberInSurah() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberInSurahIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberInSurahIndex);
    }

    @Override
    public void realmSet$numberInSurah(Integer value) {
        // Same two-phase write as realmSet$number. Construction-time writes obey the default-value
        // flag, and later writes validate the Realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberInSurahIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numberInSurahIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberInSurahIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberInSurahIndex, value);
    }

    /**
     * String columns need no null test here. The stored string, or null for an empty nullable
     * column, is passed through unchanged.
     */
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * Follows the same construction-time and validated paths as the integer setters, with null
     * routed to setNull rather than passed to setString.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    /**
     * Returns null rather than 0 when the juz column is empty, so callers have to handle a missing
     * value.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$juz() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.juzIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.juzIndex);
    }

    @Override
    public void realmSet$juz(Integer value) {
        // Construction-time branch for juz. As in the other setters, it writes through the Table
        // when default values are accepted and otherwise drops the value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.juzIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.juzIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.juzIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.juzIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$manzil() {
        // Uses the key from columnInfo, which came from the same context as the row, so the key
        // and the row belong to one schema.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.manzilIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.manzilIndex);
    }

    @Override
    public void realmSet$manzil(Integer value) {
        // Setter for manzil. A null value reaches setNull in both branches and is never replaced
        // by a numeric placeholder.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manzilIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.manzilIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manzilIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.manzilIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$page() {
        // The int cast applies here too, so only values within int range come back unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pageIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndex);
    }

    @Override
    public void realmSet$page(Integer value) {
        // Same construction guard as every setter. The flag is read from proxyState, where
        // injection copied it, not from the thread-local context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pageIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$ruku() {
        // checkIfValid comes before the null test, so even a null result requires a usable Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rukuIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rukuIndex);
    }

    @Override
    public void realmSet$ruku(Integer value) {
        // Once construction has finished, the validated path at the end of this setter is the one
        // taken.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rukuIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rukuIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rukuIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rukuIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$hizbQuarter() {
        // A null column maps to null, and any other value maps to its int form.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hizbQuarterIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hizbQuarterIndex);
    }

    @Override
    public void realmSet$hizbQuarter(Integer value) {
        // The Integer argument is unboxed only after the null check, so passing null never causes
        // an unboxing NullPointerException.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hizbQuarterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.hizbQuarterIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hizbQuarterIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.hizbQuarterIndex, value);
    }

    @Override
    public String realmGet$audio() {
        // audio is a string column, and the value read is returned as stored.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.audioIndex);
    }

    @Override
    public void realmSet$audio(String value) {
        // A null audio value takes setNull in either branch, and any other string is written as
        // given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.audioIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audioIndex, value);
    }

    @Override
    public String realmGet$textArabic() {
        // textArabic is read without conversion; unlike the integer getters, there is no cast.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textArabicIndex);
    }

    @Override
    public void realmSet$textArabic(String value) {
        // Same construction guard and validated write as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textArabicIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textArabicIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textArabicIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textArabicIndex, value);
    }

    @Override
    public String realmGet$textGivenLanguage() {
        // Returns the textGivenLanguage column as stored, or null when it is empty.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textGivenLanguageIndex);
    }

    @Override
    public void realmSet$textGivenLanguage(String value) {
        // Checks run in the same order as in the other string setters: construction flag, then
        // validity, then null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textGivenLanguageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textGivenLanguageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textGivenLanguageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textGivenLanguageIndex, value);
    }

    @Override
    public String realmGet$textGivenLanguageInLatin() {
        // toString and createDetachedCopy read this field through this getter, like the rest.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textGivenLanguageInLatinIndex);
    }

    @Override
    public void realmSet$textGivenLanguageInLatin(String value) {
        // The JSON readers and createDetachedCopy call this setter through the interface rather
        // than touching the column directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textGivenLanguageInLatinIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textGivenLanguageInLatinIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textGivenLanguageInLatinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textGivenLanguageInLatinIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects: object "Ayah" with 12 persisted and 0 computed
        // properties. The three false flags on each property leave it with no primary key, no
        // index and no required constraint. That is why every accessor and insert path accepts
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Ayah", 12, 0);
        builder.addPersistedProperty("number", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("numberInSurah", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("juz", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("manzil", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("page", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ruku", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("hizbQuarter", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("audio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("textArabic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("textGivenLanguage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("textGivenLanguageInLatin", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. Each opened schema needs its own
     * AyahColumnInfo, because the keys come from that schema.
     */
    public static AyahColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AyahColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "Ayah" name used for the schema lookup and held in INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Ayah";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Ayah";
    }

    /**
     * Creates the managed row first and then applies only the keys present in the JSON. A missing
     * key leaves the column as the new row holds it, and an explicit JSON null writes null.
     * Because a row is created, the call needs an open write transaction on realm.
     */
    public static Ayah createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        Ayah obj = realm.createObjectInternal(Ayah.class, true, Collections.<String> emptyList());
        // The object returned by createObjectInternal is row-backed, so the setters below write
        // straight into the new row.
        com_zenvanex_meembar_model_AyahRealmProxyInterface objProxy = (com_zenvanex_meembar_model_AyahRealmProxyInterface) obj;
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                // getInt coerces its input: the JSON value 7.9 becomes 7, and the string "7" also
                // gives 7. A non-numeric value throws JSONException, and by then the row already
                // exists.
                objProxy.realmSet$number((int) json.getInt("number"));
            }
        }
        if (json.has("numberInSurah")) {
            if (json.isNull("numberInSurah")) {
                objProxy.realmSet$numberInSurah(null);
            } else {
                objProxy.realmSet$numberInSurah((int) json.getInt("numberInSurah"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                // getString also coerces, so a JSON number such as 12 is stored as the text "12".
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("juz")) {
            if (json.isNull("juz")) {
                objProxy.realmSet$juz(null);
            } else {
                objProxy.realmSet$juz((int) json.getInt("juz"));
            }
        }
        if (json.has("manzil")) {
            if (json.isNull("manzil")) {
                objProxy.realmSet$manzil(null);
            } else {
                objProxy.realmSet$manzil((int) json.getInt("manzil"));
            }
        }
        if (json.has("page")) {
            if (json.isNull("page")) {
                objProxy.realmSet$page(null);
            } else {
                objProxy.realmSet$page((int) json.getInt("page"));
            }
        }
        if (json.has("ruku")) {
            if (json.isNull("ruku")) {
                objProxy.realmSet$ruku(null);
            } else {
                objProxy.realmSet$ruku((int) json.getInt("ruku"));
            }
        }
        if (json.has("hizbQuarter")) {
            if (json.isNull("hizbQuarter")) {
                objProxy.realmSet$hizbQuarter(null);
            } else {
                objProxy.realmSet$hizbQuarter((int) json.getInt("hizbQuarter"));
            }
        }
        if (json.has("audio")) {
            if (json.isNull("audio")) {
                objProxy.realmSet$audio(null);
            } else {
                objProxy.realmSet$audio((String) json.getString("audio"));
            }
        }
        if (json.has("textArabic")) {
            if (json.isNull("textArabic")) {
                objProxy.realmSet$textArabic(null);
            } else {
                objProxy.realmSet$textArabic((String) json.getString("textArabic"));
            }
        }
        if (json.has("textGivenLanguage")) {
            if (json.isNull("textGivenLanguage")) {
                objProxy.realmSet$textGivenLanguage(null);
            } else {
                objProxy.realmSet$textGivenLanguage((String) json.getString("textGivenLanguage"));
            }
        }
        if (json.has("textGivenLanguageInLatin")) {
            if (json.isNull("textGivenLanguageInLatin")) {
                objProxy.realmSet$textGivenLanguageInLatin(null);
            } else {
                objProxy.realmSet$textGivenLanguageInLatin((String) json.getString("textGivenLanguageInLatin"));
            }
        }
        // The returned object is the managed proxy itself, already holding every value written
        // above.
        return obj;
    }

    /**
     * Parses the whole object into an unmanaged Ayah first and only then copies it into the Realm,
     * so a malformed stream throws before any row is written. Keys may appear in any order. A
     * repeated key overwrites the earlier value, because each setter simply writes again.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Ayah createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Ayah rather than a managed proxy; nothing reaches the Realm until copyToRealm at
        // the end.
        Ayah obj = new Ayah();
        com_zenvanex_meembar_model_AyahRealmProxyInterface objProxy = (com_zenvanex_meembar_model_AyahRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("number")) {
                // A JSON null must still be consumed with skipValue before the next nextName, or
                // the reader would remain on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    // nextInt accepts a number, or a quoted number, that fits an int exactly. A
                    // value of 7.5 throws NumberFormatException, whereas the JSONObject path
                    // truncates it.
                    objProxy.realmSet$number((int) reader.nextInt());
                }
            } else if (name.equals("numberInSurah")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$numberInSurah(null);
                } else {
                    objProxy.realmSet$numberInSurah((int) reader.nextInt());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                } else {
                    objProxy.realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("juz")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$juz(null);
                } else {
                    objProxy.realmSet$juz((int) reader.nextInt());
                }
            } else if (name.equals("manzil")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manzil(null);
                } else {
                    objProxy.realmSet$manzil((int) reader.nextInt());
                }
            } else if (name.equals("page")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$page(null);
                } else {
                    objProxy.realmSet$page((int) reader.nextInt());
                }
            } else if (name.equals("ruku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ruku(null);
                } else {
                    objProxy.realmSet$ruku((int) reader.nextInt());
                }
            } else if (name.equals("hizbQuarter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hizbQuarter(null);
                } else {
                    objProxy.realmSet$hizbQuarter((int) reader.nextInt());
                }
            } else if (name.equals("audio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$audio(null);
                } else {
                    objProxy.realmSet$audio((String) reader.nextString());
                }
            } else if (name.equals("textArabic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textArabic(null);
                } else {
                    objProxy.realmSet$textArabic((String) reader.nextString());
                }
            } else if (name.equals("textGivenLanguage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textGivenLanguage(null);
                } else {
                    objProxy.realmSet$textGivenLanguage((String) reader.nextString());
                }
            } else if (name.equals("textGivenLanguageInLatin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textGivenLanguageInLatin(null);
                } else {
                    objProxy.realmSet$textGivenLanguageInLatin((String) reader.nextString());
                }
            } else {
                // The value of an unknown name is skipped, including nested objects or arrays, so
                // extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the row from the parsed values and returns the managed copy, which
        // needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same file path on
     * the same thread. It rejects objects managed on another thread and otherwise copies. An
     * object managed by a different file on this thread falls through and is read through its own
     * proxy getters.
     */
    public static Ayah copyOrUpdate(Realm realm, AyahColumnInfo columnInfo, Ayah object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object from another thread is refused even
                // when its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in the same operation, so one
        // source yields one row even when it is reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ayah) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field from the source through the interface getters and hands the values to
     * OsObjectBuilder keyed by column. It then creates the row in one step and records the
     * resulting proxy in the cache under the source object.
     */
    public static Ayah copy(Realm realm, AyahColumnInfo columnInfo, Ayah newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because this public method can be entered directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Ayah) cachedRealmObject;
        }

        // The source may be a plain Ayah or a proxy of another Realm; both expose the same getters
        // through this interface.
        com_zenvanex_meembar_model_AyahRealmProxyInterface realmObjectSource = (com_zenvanex_meembar_model_AyahRealmProxyInterface) newObject;

        Table table = realm.getTable(Ayah.class);
        // flags are forwarded unchanged to the builder, and maxColumnIndexValue comes from the
        // same column info that supplies the keys below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.numberIndex, realmObjectSource.realmGet$number());
        builder.addInteger(columnInfo.numberInSurahIndex, realmObjectSource.realmGet$numberInSurah());
        builder.addString(columnInfo.textIndex, realmObjectSource.realmGet$text());
        builder.addInteger(columnInfo.juzIndex, realmObjectSource.realmGet$juz());
        builder.addInteger(columnInfo.manzilIndex, realmObjectSource.realmGet$manzil());
        builder.addInteger(columnInfo.pageIndex, realmObjectSource.realmGet$page());
        builder.addInteger(columnInfo.rukuIndex, realmObjectSource.realmGet$ruku());
        builder.addInteger(columnInfo.hizbQuarterIndex, realmObjectSource.realmGet$hizbQuarter());
        builder.addString(columnInfo.audioIndex, realmObjectSource.realmGet$audio());
        builder.addString(columnInfo.textArabicIndex, realmObjectSource.realmGet$textArabic());
        builder.addString(columnInfo.textGivenLanguageIndex, realmObjectSource.realmGet$textGivenLanguage());
        builder.addString(columnInfo.textGivenLanguageInLatinIndex, realmObjectSource.realmGet$textGivenLanguageInLatin());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row through the thread-local context, so the proxy starts out bound to
        // this realm and row.
        com_zenvanex_meembar_model_AyahRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before returning, so a later request for the same source in this operation reuses
        // this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without building a proxy and returns the row key. An object
     * already managed at this Realm's path is not written again; its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, Ayah object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Ayah.class);
        long tableNativePtr = table.getNativePtr();
        AyahColumnInfo columnInfo = (AyahColumnInfo) realm.getSchema().getColumnInfo(Ayah.class);
        // The key is cached right after the row exists and before any field is set, so the map
        // pairs the source with the row that will hold its values.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // Integer fields are read as Number and written with longValue. A null field is skipped,
        // leaving the column as the freshly created row holds it.
        Number _realmGet$number = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$number();
        if (_realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, objectKey, _realmGet$number.longValue(), false);
        }
        Number _realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$numberInSurah();
        if (_realmGet$numberInSurah != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, objectKey, _realmGet$numberInSurah.longValue(), false);
        }
        // String fields follow the same rule: only non-null values are written.
        String _realmGet$text = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$text();
        if (_realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objectKey, _realmGet$text, false);
        }
        Number _realmGet$juz = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$juz();
        if (_realmGet$juz != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, objectKey, _realmGet$juz.longValue(), false);
        }
        Number _realmGet$manzil = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$manzil();
        if (_realmGet$manzil != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, objectKey, _realmGet$manzil.longValue(), false);
        }
        Number _realmGet$page = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$page();
        if (_realmGet$page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, objectKey, _realmGet$page.longValue(), false);
        }
        Number _realmGet$ruku = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$ruku();
        if (_realmGet$ruku != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, objectKey, _realmGet$ruku.longValue(), false);
        }
        Number _realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$hizbQuarter();
        if (_realmGet$hizbQuarter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, objectKey, _realmGet$hizbQuarter.longValue(), false);
        }
        String _realmGet$audio = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$audio();
        if (_realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, objectKey, _realmGet$audio, false);
        }
        String _realmGet$textArabic = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textArabic();
        if (_realmGet$textArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textArabicIndex, objectKey, _realmGet$textArabic, false);
        }
        String _realmGet$textGivenLanguage = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguage();
        if (_realmGet$textGivenLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageIndex, objectKey, _realmGet$textGivenLanguage, false);
        }
        String _realmGet$textGivenLanguageInLatin = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguageInLatin();
        if (_realmGet$textGivenLanguageInLatin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageInLatinIndex, objectKey, _realmGet$textGivenLanguageInLatin, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insert. The table pointer and column info are fetched once and reused for
     * every element. An element already in the cache is skipped, so an iterator yielding a, b, a
     * creates two rows, not three.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Ayah.class);
        long tableNativePtr = table.getNativePtr();
        AyahColumnInfo columnInfo = (AyahColumnInfo) realm.getSchema().getColumnInfo(Ayah.class);
        Ayah object = null;
        while (objects.hasNext()) {
            // Each element is cast to Ayah, so any other model type in the iterator throws
            // ClassCastException.
            object = (Ayah) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm's path is only recorded with its existing
                    // key; no row is created for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Row creation and caching happen in the same order as in the single-object insert.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Number _realmGet$number = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$number();
            if (_realmGet$number != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, objectKey, _realmGet$number.longValue(), false);
            }
            Number _realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$numberInSurah();
            if (_realmGet$numberInSurah != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, objectKey, _realmGet$numberInSurah.longValue(), false);
            }
            String _realmGet$text = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$text();
            if (_realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objectKey, _realmGet$text, false);
            }
            Number _realmGet$juz = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$juz();
            if (_realmGet$juz != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, objectKey, _realmGet$juz.longValue(), false);
            }
            Number _realmGet$manzil = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$manzil();
            if (_realmGet$manzil != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, objectKey, _realmGet$manzil.longValue(), false);
            }
            Number _realmGet$page = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$page();
            if (_realmGet$page != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, objectKey, _realmGet$page.longValue(), false);
            }
            Number _realmGet$ruku = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$ruku();
            if (_realmGet$ruku != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, objectKey, _realmGet$ruku.longValue(), false);
            }
            Number _realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$hizbQuarter();
            if (_realmGet$hizbQuarter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, objectKey, _realmGet$hizbQuarter.longValue(), false);
            }
            String _realmGet$audio = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$audio();
            if (_realmGet$audio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, objectKey, _realmGet$audio, false);
            }
            String _realmGet$textArabic = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textArabic();
            if (_realmGet$textArabic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textArabicIndex, objectKey, _realmGet$textArabic, false);
            }
            String _realmGet$textGivenLanguage = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguage();
            if (_realmGet$textGivenLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageIndex, objectKey, _realmGet$textGivenLanguage, false);
            }
            String _realmGet$textGivenLanguageInLatin = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguageInLatin();
            if (_realmGet$textGivenLanguageInLatin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageInLatinIndex, objectKey, _realmGet$textGivenLanguageInLatin, false);
            }
        }
    }

    /**
     * Same flow as insert, except that every null field is written as an explicit null instead of
     * being skipped. An object not managed at this path gets a new row from createRow; no existing
     * row is looked up.
     */
    public static long insertOrUpdate(Realm realm, Ayah object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Ayah.class);
        long tableNativePtr = table.getNativePtr();
        AyahColumnInfo columnInfo = (AyahColumnInfo) realm.getSchema().getColumnInfo(Ayah.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Number _realmGet$number = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$number();
        if (_realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, objectKey, _realmGet$number.longValue(), false);
        } else {
            // Writes null explicitly, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, objectKey, false);
        }
        Number _realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$numberInSurah();
        if (_realmGet$numberInSurah != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, objectKey, _realmGet$numberInSurah.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberInSurahIndex, objectKey, false);
        }
        String _realmGet$text = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$text();
        if (_realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objectKey, _realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objectKey, false);
        }
        Number _realmGet$juz = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$juz();
        if (_realmGet$juz != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, objectKey, _realmGet$juz.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.juzIndex, objectKey, false);
        }
        Number _realmGet$manzil = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$manzil();
        if (_realmGet$manzil != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, objectKey, _realmGet$manzil.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manzilIndex, objectKey, false);
        }
        Number _realmGet$page = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$page();
        if (_realmGet$page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, objectKey, _realmGet$page.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageIndex, objectKey, false);
        }
        Number _realmGet$ruku = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$ruku();
        if (_realmGet$ruku != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, objectKey, _realmGet$ruku.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rukuIndex, objectKey, false);
        }
        Number _realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$hizbQuarter();
        if (_realmGet$hizbQuarter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, objectKey, _realmGet$hizbQuarter.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hizbQuarterIndex, objectKey, false);
        }
        String _realmGet$audio = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$audio();
        if (_realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, objectKey, _realmGet$audio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, objectKey, false);
        }
        String _realmGet$textArabic = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textArabic();
        if (_realmGet$textArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textArabicIndex, objectKey, _realmGet$textArabic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textArabicIndex, objectKey, false);
        }
        String _realmGet$textGivenLanguage = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguage();
        if (_realmGet$textGivenLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageIndex, objectKey, _realmGet$textGivenLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textGivenLanguageIndex, objectKey, false);
        }
        String _realmGet$textGivenLanguageInLatin = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguageInLatin();
        if (_realmGet$textGivenLanguageInLatin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageInLatinIndex, objectKey, _realmGet$textGivenLanguageInLatin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textGivenLanguageInLatinIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate. It applies the same cache and same-path skips as the batch
     * insert and writes explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Ayah.class);
        long tableNativePtr = table.getNativePtr();
        AyahColumnInfo columnInfo = (AyahColumnInfo) realm.getSchema().getColumnInfo(Ayah.class);
        Ayah object = null;
        while (objects.hasNext()) {
            object = (Ayah) objects.next();
            // A cache hit skips the element, so the same object appearing twice in the iterator is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // The new key is cached before the fields are written, matching the single-object
            // version.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Number _realmGet$number = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$number();
            if (_realmGet$number != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, objectKey, _realmGet$number.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, objectKey, false);
            }
            Number _realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$numberInSurah();
            if (_realmGet$numberInSurah != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, objectKey, _realmGet$numberInSurah.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberInSurahIndex, objectKey, false);
            }
            String _realmGet$text = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$text();
            if (_realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objectKey, _realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objectKey, false);
            }
            Number _realmGet$juz = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$juz();
            if (_realmGet$juz != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, objectKey, _realmGet$juz.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.juzIndex, objectKey, false);
            }
            Number _realmGet$manzil = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$manzil();
            if (_realmGet$manzil != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, objectKey, _realmGet$manzil.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manzilIndex, objectKey, false);
            }
            Number _realmGet$page = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$page();
            if (_realmGet$page != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, objectKey, _realmGet$page.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pageIndex, objectKey, false);
            }
            Number _realmGet$ruku = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$ruku();
            if (_realmGet$ruku != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, objectKey, _realmGet$ruku.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rukuIndex, objectKey, false);
            }
            Number _realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$hizbQuarter();
            if (_realmGet$hizbQuarter != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, objectKey, _realmGet$hizbQuarter.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hizbQuarterIndex, objectKey, false);
            }
            String _realmGet$audio = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$audio();
            if (_realmGet$audio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, objectKey, _realmGet$audio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, objectKey, false);
            }
            String _realmGet$textArabic = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textArabic();
            if (_realmGet$textArabic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textArabicIndex, objectKey, _realmGet$textArabic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textArabicIndex, objectKey, false);
            }
            String _realmGet$textGivenLanguage = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguage();
            if (_realmGet$textGivenLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageIndex, objectKey, _realmGet$textGivenLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textGivenLanguageIndex, objectKey, false);
            }
            String _realmGet$textGivenLanguageInLatin = ((com_zenvanex_meembar_model_AyahRealmProxyInterface) object).realmGet$textGivenLanguageInLatin();
            if (_realmGet$textGivenLanguageInLatin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textGivenLanguageInLatinIndex, objectKey, _realmGet$textGivenLanguageInLatin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textGivenLanguageInLatinIndex, objectKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Ayah holding the current values of realmObject. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
     * The cache maps each managed object to its copy and to the shallowest depth at which it was
     * reached.
     */
    public static Ayah createDetachedCopy(Ayah realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Ayah unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Ayah();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as is. For example,
            // a copy made at depth 1 and requested at depth 2 is reused unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Ayah) cachedObject.object;
            }
            // Reached now at a shallower depth than before, for example first at 3 and now at 1.
            // The same unmanaged instance is refilled, and its recorded depth is lowered to 1.
            unmanagedObject = (Ayah) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zenvanex_meembar_model_AyahRealmProxyInterface unmanagedCopy = (com_zenvanex_meembar_model_AyahRealmProxyInterface) unmanagedObject;
        com_zenvanex_meembar_model_AyahRealmProxyInterface realmSource = (com_zenvanex_meembar_model_AyahRealmProxyInterface) realmObject;
        // Every value is read through the managed getters, so each read runs the source Realm's
        // validity check.
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$numberInSurah(realmSource.realmGet$numberInSurah());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$juz(realmSource.realmGet$juz());
        unmanagedCopy.realmSet$manzil(realmSource.realmGet$manzil());
        unmanagedCopy.realmSet$page(realmSource.realmGet$page());
        unmanagedCopy.realmSet$ruku(realmSource.realmGet$ruku());
        unmanagedCopy.realmSet$hizbQuarter(realmSource.realmGet$hizbQuarter());
        unmanagedCopy.realmSet$audio(realmSource.realmGet$audio());
        unmanagedCopy.realmSet$textArabic(realmSource.realmGet$textArabic());
        unmanagedCopy.realmSet$textGivenLanguage(realmSource.realmGet$textGivenLanguage());
        unmanagedCopy.realmSet$textGivenLanguageInLatin(realmSource.realmGet$textGivenLanguageInLatin());

        return unmanagedObject;
    }

    /**
     * Points the thread-local context at this realm, this row and the Ayah column info, with no
     * excluded fields. It then constructs the proxy, which picks these up through
     * realm$injectObjectContext.
     */
    private static com_zenvanex_meembar_model_AyahRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Ayah.class), false, Collections.<String>emptyList());
        com_zenvanex_meembar_model_AyahRealmProxy obj = new com_zenvanex_meembar_model_AyahRealmProxy();
        // Cleared after construction, because the proxy now holds its own copies and the context
        // must not keep this realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid is described without any column being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists the fields in schema order, for example "Ayah =
        // proxy[{number:1},{numberInSurah:1},{text:null},...]". Each non-null value is read twice,
        // once for the test and once for appending.
        StringBuilder stringBuilder = new StringBuilder("Ayah = proxy[");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberInSurah:");
        stringBuilder.append(realmGet$numberInSurah() != null ? realmGet$numberInSurah() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{juz:");
        stringBuilder.append(realmGet$juz() != null ? realmGet$juz() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manzil:");
        stringBuilder.append(realmGet$manzil() != null ? realmGet$manzil() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{page:");
        stringBuilder.append(realmGet$page() != null ? realmGet$page() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ruku:");
        stringBuilder.append(realmGet$ruku() != null ? realmGet$ruku() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hizbQuarter:");
        stringBuilder.append(realmGet$hizbQuarter() != null ? realmGet$hizbQuarter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio:");
        stringBuilder.append(realmGet$audio() != null ? realmGet$audio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textArabic:");
        stringBuilder.append(realmGet$textArabic() != null ? realmGet$textArabic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textGivenLanguage:");
        stringBuilder.append(realmGet$textGivenLanguage() != null ? realmGet$textGivenLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textGivenLanguageInLatin:");
        stringBuilder.append(realmGet$textGivenLanguageInLatin() != null ? realmGet$textGivenLanguageInLatin() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row to copyOrUpdate and the insert methods, which use it to detect
        // objects that are already managed.
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its values: realm path, table name and row key, combined with
     * the 17/31 scheme. The key is folded to 32 bits by an XOR of its halves, so 5 stays 5 and
     * 2^32 + 5 becomes 4. Two proxies for the same row therefore share a hash code even when built
     * separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain Ayah with identical field
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvanex_meembar_model_AyahRealmProxy aAyah = (com_zenvanex_meembar_model_AyahRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAyah.proxyState.getRealm$realm().getPath();
        // Paths are compared with a null-safe check, then table names, then row keys. All three
        // must match, so equality means the same row in the same file.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAyah.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAyah.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
