/*
 * Maps the AyahServer model onto a native Realm table of 26 nullable columns, keyed by an integer
 * id. The schema description says which columns the table should have, and AyahServerColumnInfo
 * records where each column sits in an opened file. The proxy's realmGet$/realmSet$ accessors then
 * read and write the bound row through proxyState instead of Java fields. The creation paths here
 * fill the thread-local BaseRealm.objectContext with realm, row and column info, construct a proxy
 * so realm$injectObjectContext can take that binding, and clear the context again. Data enters
 * from a JSONObject, a streaming JsonReader, an unmanaged object (copy or update through
 * OsObjectBuilder) or the bulk insert and insertOrUpdate paths that write native cells directly.
 * It leaves again as an unmanaged object through createDetachedCopy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvanex.meembar.model.AyahServer;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of AyahServer whose instances are bound to one native row: every field accessor is
 * overridden to go through proxyState, so a value lives in the Realm file rather than in the Java
 * object. The static helpers below cast both these proxies and plain AyahServer objects to the
 * proxy interface, so AyahServer is expected to implement that interface as well; otherwise those
 * casts fail with ClassCastException.
 */
public class com_zenvanex_meembar_model_AyahServerRealmProxy extends AyahServer
        implements RealmObjectProxy, com_zenvanex_meembar_model_AyahServerRealmProxyInterface {

    /**
     * Expected table layout for AyahServer, built once when the class initializes and handed out
     * unchanged by getExpectedObjectSchemaInfo. It declares what the schema should contain, while
     * AyahServerColumnInfo records where each column actually sits in an opened file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes of the Realm this proxy belongs to. It stays null until
     * realm$injectObjectContext copies it from the thread-local context, and every accessor
     * dereferences it, so the proxy must be bound before any field is read or written.
     */
    private AyahServerColumnInfo columnInfo;
    /**
     * Holds the realm, bound row, default-value flag and excluded fields of this instance. Its
     * null state doubles as the "not yet bound" marker tested in realm$injectObjectContext, and
     * its isUnderConstruction flag decides which branch each setter takes.
     */
    private ProxyState<AyahServer> proxyState;

    /**
     * Caches the native column index of each AyahServer field for one opened schema, so getters
     * and setters address the row by number instead of looking a column up by name on every
     * access. The indexes come from the file's schema, so they need not follow the order in which
     * the fields are declared here.
     */
    @SuppressWarnings("unused")
    static final class AyahServerColumnInfo extends ColumnInfo {
        /**
         * Primary key column; every lookup for an existing row (findFirstLong, findFirstNull,
         * nativeFindFirstInt, nativeFindFirstNull) searches this one column.
         */
        long idIndex;
        long numberIndex;
        long textIndex;
        long audioIndex;
        long numberInSurahIndex;
        long juzIndex;
        long manzilIndex;
        long pageIndex;
        long rukuIndex;
        long hizbQuarterIndex;
        long sajdaIndex;
        long sajdaIdIndex;
        long sajdaRecommendedIndex;
        long sajdaObligatoryIndex;
        long quranSurahIdIndex;
        long quranSurahNumberIndex;
        long quranSurahNameIndex;
        long quranSurahEnglishNameIndex;
        long quranEditionIdIndex;
        long saveDateIndex;
        long quranEditionIndentifierIndex;
        long statusIndex;
        long arTextIndex;
        long phoeneticTextIndex;
        long numberInSurahArabicIndex;
        long quranEditionNameIndex;
        /**
         * Highest column index of the table, read last in the constructor; copy and update pass it
         * to OsObjectBuilder so the builder can size its per-column storage.
         */
        long maxColumnIndexValue;

        AyahServerColumnInfo(OsSchemaInfo schemaInfo) {
            // 26 is the number of columns registered below and has to stay equal to the count
            // given in createExpectedObjectSchemaInfo. Adding a field means adding an index field,
            // an addColumnDetails call and a copy line, and raising both counts together.
            super(26);
            // The lookup key has to equal the internal class name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, which are
            // all "AyahServer".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AyahServer");
            // Java field name and column name are identical for every field here, so
            // addColumnDetails receives the same string twice and returns the index that name has
            // in this file's schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.audioIndex = addColumnDetails("audio", "audio", objectSchemaInfo);
            this.numberInSurahIndex = addColumnDetails("numberInSurah", "numberInSurah", objectSchemaInfo);
            this.juzIndex = addColumnDetails("juz", "juz", objectSchemaInfo);
            this.manzilIndex = addColumnDetails("manzil", "manzil", objectSchemaInfo);
            this.pageIndex = addColumnDetails("page", "page", objectSchemaInfo);
            this.rukuIndex = addColumnDetails("ruku", "ruku", objectSchemaInfo);
            this.hizbQuarterIndex = addColumnDetails("hizbQuarter", "hizbQuarter", objectSchemaInfo);
            this.sajdaIndex = addColumnDetails("sajda", "sajda", objectSchemaInfo);
            this.sajdaIdIndex = addColumnDetails("sajdaId", "sajdaId", objectSchemaInfo);
            this.sajdaRecommendedIndex = addColumnDetails("sajdaRecommended", "sajdaRecommended", objectSchemaInfo);
            this.sajdaObligatoryIndex = addColumnDetails("sajdaObligatory", "sajdaObligatory", objectSchemaInfo);
            this.quranSurahIdIndex = addColumnDetails("quranSurahId", "quranSurahId", objectSchemaInfo);
            this.quranSurahNumberIndex = addColumnDetails("quranSurahNumber", "quranSurahNumber", objectSchemaInfo);
            this.quranSurahNameIndex = addColumnDetails("quranSurahName", "quranSurahName", objectSchemaInfo);
            this.quranSurahEnglishNameIndex = addColumnDetails("quranSurahEnglishName", "quranSurahEnglishName", objectSchemaInfo);
            this.quranEditionIdIndex = addColumnDetails("quranEditionId", "quranEditionId", objectSchemaInfo);
            this.saveDateIndex = addColumnDetails("saveDate", "saveDate", objectSchemaInfo);
            this.quranEditionIndentifierIndex = addColumnDetails("quranEditionIndentifier", "quranEditionIndentifier", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.arTextIndex = addColumnDetails("arText", "arText", objectSchemaInfo);
            this.phoeneticTextIndex = addColumnDetails("phoeneticText", "phoeneticText", objectSchemaInfo);
            this.numberInSurahArabicIndex = addColumnDetails("numberInSurahArabic", "numberInSurahArabic", objectSchemaInfo);
            this.quranEditionNameIndex = addColumnDetails("quranEditionName", "quranEditionName", objectSchemaInfo);
            // Read after all columns are registered, and taken from the schema itself rather than
            // counted locally, so it reflects the table as stored in the file.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the source and the
         * mutability flag, then copy(src, this) transfers the 27 index fields of this subclass,
         * which the base class cannot copy itself.
         */
        AyahServerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AyahServerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AyahServerColumnInfo src = (AyahServerColumnInfo) rawSrc;
            final AyahServerColumnInfo dst = (AyahServerColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.numberIndex = src.numberIndex;
            dst.textIndex = src.textIndex;
            dst.audioIndex = src.audioIndex;
            dst.numberInSurahIndex = src.numberInSurahIndex;
            dst.juzIndex = src.juzIndex;
            dst.manzilIndex = src.manzilIndex;
            dst.pageIndex = src.pageIndex;
            dst.rukuIndex = src.rukuIndex;
            dst.hizbQuarterIndex = src.hizbQuarterIndex;
            dst.sajdaIndex = src.sajdaIndex;
            dst.sajdaIdIndex = src.sajdaIdIndex;
            dst.sajdaRecommendedIndex = src.sajdaRecommendedIndex;
            dst.sajdaObligatoryIndex = src.sajdaObligatoryIndex;
            dst.quranSurahIdIndex = src.quranSurahIdIndex;
            dst.quranSurahNumberIndex = src.quranSurahNumberIndex;
            dst.quranSurahNameIndex = src.quranSurahNameIndex;
            dst.quranSurahEnglishNameIndex = src.quranSurahEnglishNameIndex;
            dst.quranEditionIdIndex = src.quranEditionIdIndex;
            dst.saveDateIndex = src.saveDateIndex;
            dst.quranEditionIndentifierIndex = src.quranEditionIndentifierIndex;
            dst.statusIndex = src.statusIndex;
            dst.arTextIndex = src.arTextIndex;
            dst.phoeneticTextIndex = src.phoeneticTextIndex;
            dst.numberInSurahArabicIndex = src.numberInSurahArabicIndex;
            dst.quranEditionNameIndex = src.quranEditionNameIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * The creation paths in this class construct a proxy only while the thread-local row context
     * is set, and the body dereferences proxyState without a check, so the binding must exist
     * before this runs. Marking construction finished switches every setter from the default-value
     * branch to normal row writes and makes realmSet$id throw from then on.
     */
    com_zenvanex_meembar_model_AyahServerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The proxyState check makes binding one-shot: a second call returns at once and keeps the
        // first realm and row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context having been set with AyahServer's column info; the
        // creators here pass either realm.getSchema().getColumnInfo(AyahServer.class) or a
        // caller-supplied AyahServerColumnInfo.
        this.columnInfo = (AyahServerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AyahServer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so that setters running during construction know whether to write
        // field-initializer values into the row. The creators here pass false when binding to an
        // existing row, so those values cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // checkIfValid fails fast when the Realm is closed or is used from a thread other than its
        // own, so every getter and managed setter refuses to touch a stale row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Primary key writes are never applied through the proxy. During construction the call returns
     * without effect, because the key is written when the row itself is created
     * (createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey). After construction it
     * validates the realm and then throws RealmException, even when the new value equals the
     * stored one, since no comparison is made.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberIndex);
    }

    /**
     * Setter pattern shared by every non-key field. While the proxy is under construction the
     * write happens only if the context accepted default values, so initializer values in
     * AyahServer reach a newly created row but are dropped when the proxy is bound to an existing
     * one. The Table-level call's trailing true flags it as a default-value write, which the
     * row-level setters below do not carry.
     */
    public void realmSet$number(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is reached through its table and index because construction is still in
            // progress and the flagged Table setters are used instead of the row's own setters.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path for a constructed proxy; nothing here opens a write transaction, so a call
        // on a managed object relies on the caller already being inside one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null argument clears the cell, which the nullable column allows, instead of
            // storing 0.
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.numberIndex, value);
        }
    }

    /**
     * String columns need no isNull test: the getter returns what getString gives for the cell,
     * including null for a cell that was stored as null.
     */
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * Same branches as realmSet$number with setString in place of setLong; an empty string is
     * stored as an empty string and stays distinct from null, which goes through setNull.
     */
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textIndex, value);
        }
    }

    /**
     * Plain string read of the audio column after the validity check; the stored text is returned
     * without any conversion.
     */
    public String realmGet$audio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.audioIndex);
    }

    /**
     * Under construction with default values refused, the value is discarded without touching the
     * row; otherwise null clears the cell and any other string replaces it.
     */
    public void realmSet$audio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audioIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audioIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numberInSurah() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberInSurahIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberInSurahIndex);
    }

    /**
     * No range check is made: zero, negative or very large int values are all stored exactly as
     * given.
     */
    public void realmSet$numberInSurah(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberInSurahIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numberInSurahIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberInSurahIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.numberInSurahIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$juz() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.juzIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.juzIndex);
    }

    /**
     * The two branches differ only in the target of the write: the flagged Table-level call while
     * constructing, the row-level call afterwards.
     */
    public void realmSet$juz(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.juzIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.juzIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.juzIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.juzIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$manzil() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.manzilIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.manzilIndex);
    }

    /**
     * When the context came from createObjectInternal in createOrUpdateUsingJsonObject,
     * initializer values reach this setter during construction and are kept; JSON values arrive
     * later, after construction, through the normal branch.
     */
    public void realmSet$manzil(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manzilIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.manzilIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manzilIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.manzilIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$page() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pageIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndex);
    }

    /**
     * Passing null after construction clears the page cell rather than writing 0, so null and 0
     * remain different states for readers.
     */
    public void realmSet$page(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pageIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.pageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.pageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$ruku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rukuIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rukuIndex);
    }

    /**
     * On a managed object each call is a single cell write; on bulk loads the insert paths bypass
     * this setter and write the column natively.
     */
    public void realmSet$ruku(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rukuIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.rukuIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rukuIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rukuIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$hizbQuarter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hizbQuarterIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hizbQuarterIndex);
    }

    /**
     * Follows the Integer setter pattern; a value written during construction is stored only when
     * the binding context accepted default values.
     */
    public void realmSet$hizbQuarter(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hizbQuarterIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.hizbQuarterIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hizbQuarterIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.hizbQuarterIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$sajda() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sajdaIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sajdaIndex);
    }

    /**
     * Standard nullable Integer setter for sajda; the flagged Table write is used only while the
     * proxy is still being constructed.
     */
    public void realmSet$sajda(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sajdaIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.sajdaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sajdaIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sajdaIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$sajdaId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sajdaIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sajdaIdIndex);
    }

    /**
     * Writes sajdaId; nothing links this value to the sajda column, so the two are set
     * independently.
     */
    public void realmSet$sajdaId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sajdaIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.sajdaIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sajdaIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sajdaIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$sajdaRecommended() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sajdaRecommendedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sajdaRecommendedIndex);
    }

    /**
     * Stores any Integer or null; the value is not limited to 0 or 1 by this code.
     */
    public void realmSet$sajdaRecommended(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sajdaRecommendedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.sajdaRecommendedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sajdaRecommendedIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sajdaRecommendedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$sajdaObligatory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sajdaObligatoryIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sajdaObligatoryIndex);
    }

    /**
     * Setter with the shared construction and managed branches; null clears the cell.
     */
    public void realmSet$sajdaObligatory(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sajdaObligatoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.sajdaObligatoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sajdaObligatoryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sajdaObligatoryIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$quranSurahId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quranSurahIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quranSurahIdIndex);
    }

    /**
     * Writes only the number; nothing here checks that a matching record exists elsewhere.
     */
    public void realmSet$quranSurahId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quranSurahIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.quranSurahIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quranSurahIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.quranSurahIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$quranSurahNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quranSurahNumberIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quranSurahNumberIndex);
    }

    /**
     * Standard nullable Integer setter for quranSurahNumber.
     */
    public void realmSet$quranSurahNumber(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quranSurahNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.quranSurahNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quranSurahNumberIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.quranSurahNumberIndex, value);
        }
    }

    /**
     * Returns the stored quranSurahName string or null.
     */
    public String realmGet$quranSurahName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quranSurahNameIndex);
    }

    /**
     * String setter; null goes through setNull, any other value through setString.
     */
    public void realmSet$quranSurahName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quranSurahNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.quranSurahNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quranSurahNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.quranSurahNameIndex, value);
        }
    }

    /**
     * Returns the stored quranSurahEnglishName or null; the column is independent of
     * quranSurahName.
     */
    public String realmGet$quranSurahEnglishName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quranSurahEnglishNameIndex);
    }

    /**
     * String setter with the shared construction and managed branches.
     */
    public void realmSet$quranSurahEnglishName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quranSurahEnglishNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.quranSurahEnglishNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quranSurahEnglishNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.quranSurahEnglishNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$quranEditionId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quranEditionIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quranEditionIdIndex);
    }

    /**
     * Nullable Integer setter for quranEditionId.
     */
    public void realmSet$quranEditionId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quranEditionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.quranEditionIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quranEditionIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.quranEditionIdIndex, value);
        }
    }

    /**
     * saveDate is the only DATE column: a null cell gives null, otherwise getDate builds a
     * java.util.Date, and the cast adds nothing.
     */
    public Date realmGet$saveDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.saveDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.saveDateIndex);
    }

    /**
     * setDate stores the instant of the Date; the insert paths store the same instant as getTime()
     * milliseconds through nativeSetTimestamp.
     */
    public void realmSet$saveDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saveDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.saveDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saveDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.saveDateIndex, value);
        }
    }

    /**
     * Returns the stored quranEditionIndentifier text or null.
     */
    public String realmGet$quranEditionIndentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quranEditionIndentifierIndex);
    }

    /**
     * String setter for quranEditionIndentifier with the shared two branches.
     */
    public void realmSet$quranEditionIndentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quranEditionIndentifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.quranEditionIndentifierIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quranEditionIndentifierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.quranEditionIndentifierIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Any int or null is accepted; no set of allowed status values is enforced here.
     */
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
        }
    }

    /**
     * Returns the arText column as stored, or null.
     */
    public String realmGet$arText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.arTextIndex);
    }

    /**
     * String setter for arText; an empty string and null are stored differently.
     */
    public void realmSet$arText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.arTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.arTextIndex, value);
        }
    }

    /**
     * Returns the phoeneticText column as stored, or null.
     */
    public String realmGet$phoeneticText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoeneticTextIndex);
    }

    /**
     * String setter for phoeneticText with the shared construction and managed branches.
     */
    public void realmSet$phoeneticText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoeneticTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoeneticTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoeneticTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoeneticTextIndex, value);
        }
    }

    /**
     * numberInSurahArabic is a STRING column separate from the INTEGER numberInSurah; nothing in
     * this class keeps the two in step.
     */
    public String realmGet$numberInSurahArabic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberInSurahArabicIndex);
    }

    /**
     * Writes the text form only; numberInSurah is not touched by this setter.
     */
    public void realmSet$numberInSurahArabic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberInSurahArabicIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.numberInSurahArabicIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberInSurahArabicIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numberInSurahArabicIndex, value);
        }
    }

    /**
     * Returns the quranEditionName column as stored, or null.
     */
    public String realmGet$quranEditionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quranEditionNameIndex);
    }

    /**
     * Last field setter, same pattern as the other String fields.
     */
    public void realmSet$quranEditionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quranEditionNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.quranEditionNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quranEditionNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.quranEditionNameIndex, value);
        }
    }

    /**
     * Describes the table the model expects: name, property count and every property's type and
     * flags. The order of addPersistedProperty calls is the declared property order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 persisted properties and 0 computed ones; the first count must match the super(26)
        // call in AyahServerColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AyahServer", 26, 0);
        // Only id is primary key and indexed, and like every other column it is declared nullable
        // (!REQUIRED), so the table may hold one row whose key is null, which the findFirstNull
        // lookups elsewhere account for.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("number", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("audio", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("numberInSurah", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("juz", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("manzil", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("page", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ruku", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("hizbQuarter", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sajda", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sajdaId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sajdaRecommended", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sajdaObligatory", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quranSurahId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quranSurahNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quranSurahName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quranSurahEnglishName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quranEditionId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // saveDate is the single DATE property; all others are INTEGER or STRING and all are
        // nullable.
        builder.addPersistedProperty("saveDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quranEditionIndentifier", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("arText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("phoeneticText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("numberInSurahArabic", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quranEditionName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves every field name against the "AyahServer" table of the given schema and returns the
     * resulting index cache.
     */
    public static AyahServerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AyahServerColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static AyahServer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list: no field is excluded when a new row is created.
        final List<String> excludeFields = Collections.emptyList();
        com_zenvanex_meembar_model_AyahServerRealmProxy obj = null;
        // With update, an existing row is looked up first. JSONObject.isNull is also true for a
        // missing key, so a JSON object without id is matched against a row whose id is null.
        if (update) {
            Table table = realm.getTable(AyahServer.class);
            final AyahServerColumnInfo columnInfo = (AyahServerColumnInfo) realm.getSchema().getColumnInfo(AyahServer.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong accepts a JSON number or a numeric string; a non-numeric id throws
                // JSONException here, before anything is written.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the matched row with acceptDefaultValue false, so
                    // AyahServer's field initializers running during construction cannot overwrite
                    // stored values; the finally block clears the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AyahServer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvanex_meembar_model_AyahServerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had this id; a new row is created with the JSON
        // id as its key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_zenvanex_meembar_model_AyahServerRealmProxy) realm.createObjectInternal(AyahServer.class, null, true, excludeFields);
                } else {
                    // createObjectInternal is asked to accept default values, so initializer
                    // values are stored in the new row before the JSON values below are applied.
                    // getInt narrows numbers, so an id of 7.9 becomes 7.
                    obj = (io.realm.com_zenvanex_meembar_model_AyahServerRealmProxy) realm.createObjectInternal(AyahServer.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row can be created, whether or not update was requested.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on the setters run on a constructed proxy, so each write takes the managed
        // branch and goes straight to the row.
        final com_zenvanex_meembar_model_AyahServerRealmProxyInterface objProxy = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) obj;
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                // getInt truncates fractional numbers and parses numeric strings, so 12, 12.0 and
                // "12" all store 12. A non-numeric value throws JSONException after the row and
                // any earlier fields have already been written.
                objProxy.realmSet$number((int) json.getInt("number"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                // getString renders non-string values as text, so a JSON number 5 is stored as
                // "5".
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("audio")) {
            if (json.isNull("audio")) {
                objProxy.realmSet$audio(null);
            } else {
                objProxy.realmSet$audio((String) json.getString("audio"));
            }
        }
        if (json.has("numberInSurah")) {
            if (json.isNull("numberInSurah")) {
                objProxy.realmSet$numberInSurah(null);
            } else {
                objProxy.realmSet$numberInSurah((int) json.getInt("numberInSurah"));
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
        if (json.has("sajda")) {
            if (json.isNull("sajda")) {
                objProxy.realmSet$sajda(null);
            } else {
                objProxy.realmSet$sajda((int) json.getInt("sajda"));
            }
        }
        if (json.has("sajdaId")) {
            if (json.isNull("sajdaId")) {
                objProxy.realmSet$sajdaId(null);
            } else {
                objProxy.realmSet$sajdaId((int) json.getInt("sajdaId"));
            }
        }
        if (json.has("sajdaRecommended")) {
            if (json.isNull("sajdaRecommended")) {
                objProxy.realmSet$sajdaRecommended(null);
            } else {
                objProxy.realmSet$sajdaRecommended((int) json.getInt("sajdaRecommended"));
            }
        }
        if (json.has("sajdaObligatory")) {
            if (json.isNull("sajdaObligatory")) {
                objProxy.realmSet$sajdaObligatory(null);
            } else {
                objProxy.realmSet$sajdaObligatory((int) json.getInt("sajdaObligatory"));
            }
        }
        if (json.has("quranSurahId")) {
            if (json.isNull("quranSurahId")) {
                objProxy.realmSet$quranSurahId(null);
            } else {
                objProxy.realmSet$quranSurahId((int) json.getInt("quranSurahId"));
            }
        }
        if (json.has("quranSurahNumber")) {
            if (json.isNull("quranSurahNumber")) {
                objProxy.realmSet$quranSurahNumber(null);
            } else {
                objProxy.realmSet$quranSurahNumber((int) json.getInt("quranSurahNumber"));
            }
        }
        if (json.has("quranSurahName")) {
            if (json.isNull("quranSurahName")) {
                objProxy.realmSet$quranSurahName(null);
            } else {
                objProxy.realmSet$quranSurahName((String) json.getString("quranSurahName"));
            }
        }
        if (json.has("quranSurahEnglishName")) {
            if (json.isNull("quranSurahEnglishName")) {
                objProxy.realmSet$quranSurahEnglishName(null);
            } else {
                objProxy.realmSet$quranSurahEnglishName((String) json.getString("quranSurahEnglishName"));
            }
        }
        if (json.has("quranEditionId")) {
            if (json.isNull("quranEditionId")) {
                objProxy.realmSet$quranEditionId(null);
            } else {
                objProxy.realmSet$quranEditionId((int) json.getInt("quranEditionId"));
            }
        }
        if (json.has("saveDate")) {
            if (json.isNull("saveDate")) {
                objProxy.realmSet$saveDate(null);
            } else {
                // saveDate accepts two encodings: a string, parsed by JsonUtils.stringToDate, or a
                // number read as milliseconds since the Unix epoch; 86400000 gives an instant 24
                // hours after the epoch.
                Object timestamp = json.get("saveDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$saveDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$saveDate(new Date(json.getLong("saveDate")));
                }
            }
        }
        if (json.has("quranEditionIndentifier")) {
            if (json.isNull("quranEditionIndentifier")) {
                objProxy.realmSet$quranEditionIndentifier(null);
            } else {
                objProxy.realmSet$quranEditionIndentifier((String) json.getString("quranEditionIndentifier"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("arText")) {
            if (json.isNull("arText")) {
                objProxy.realmSet$arText(null);
            } else {
                objProxy.realmSet$arText((String) json.getString("arText"));
            }
        }
        if (json.has("phoeneticText")) {
            if (json.isNull("phoeneticText")) {
                objProxy.realmSet$phoeneticText(null);
            } else {
                objProxy.realmSet$phoeneticText((String) json.getString("phoeneticText"));
            }
        }
        if (json.has("numberInSurahArabic")) {
            if (json.isNull("numberInSurahArabic")) {
                objProxy.realmSet$numberInSurahArabic(null);
            } else {
                objProxy.realmSet$numberInSurahArabic((String) json.getString("numberInSurahArabic"));
            }
        }
        if (json.has("quranEditionName")) {
            if (json.isNull("quranEditionName")) {
                objProxy.realmSet$quranEditionName(null);
            } else {
                objProxy.realmSet$quranEditionName((String) json.getString("quranEditionName"));
            }
        }
        // The returned object is the managed proxy, either bound to the matched row or to the
        // newly created one.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AyahServer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an id key is seen, even if its value is null; checked only after the closing
        // brace has been read.
        boolean jsonHasPrimaryKey = false;
        final AyahServer obj = new AyahServer();
        final com_zenvanex_meembar_model_AyahServerRealmProxyInterface objProxy = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt rejects numbers that are not exact ints, such as 3.5 or a value
                    // above Integer.MAX_VALUE, with NumberFormatException; 3.0 is accepted as 3.
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$id((int) value);
                } else {
                    // A JSON null still has to be consumed with skipValue so the reader moves on
                    // to the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Presence, not value, counts: {"id":null} satisfies the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("number")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$number((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so 12 in a text
                    // field is stored as "12".
                    String value = (String) reader.nextString();
                    objProxy.realmSet$text((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("audio")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$audio((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio(null);
                }
            } else if (name.equals("numberInSurah")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$numberInSurah((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numberInSurah(null);
                }
            } else if (name.equals("juz")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$juz((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$juz(null);
                }
            } else if (name.equals("manzil")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$manzil((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manzil(null);
                }
            } else if (name.equals("page")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$page((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$page(null);
                }
            } else if (name.equals("ruku")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$ruku((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ruku(null);
                }
            } else if (name.equals("hizbQuarter")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$hizbQuarter((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hizbQuarter(null);
                }
            } else if (name.equals("sajda")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$sajda((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sajda(null);
                }
            } else if (name.equals("sajdaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$sajdaId((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sajdaId(null);
                }
            } else if (name.equals("sajdaRecommended")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$sajdaRecommended((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sajdaRecommended(null);
                }
            } else if (name.equals("sajdaObligatory")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$sajdaObligatory((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sajdaObligatory(null);
                }
            } else if (name.equals("quranSurahId")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$quranSurahId((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quranSurahId(null);
                }
            } else if (name.equals("quranSurahNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$quranSurahNumber((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quranSurahNumber(null);
                }
            } else if (name.equals("quranSurahName")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$quranSurahName((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quranSurahName(null);
                }
            } else if (name.equals("quranSurahEnglishName")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$quranSurahEnglishName((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quranSurahEnglishName(null);
                }
            } else if (name.equals("quranEditionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$quranEditionId((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quranEditionId(null);
                }
            } else if (name.equals("saveDate")) {
                // Three cases: null clears the date, a number is read as epoch milliseconds, and
                // anything else is read as a string for JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saveDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 and above are kept: for -1 or any earlier value no
                    // setter is called and saveDate keeps whatever the new AyahServer holds.
                    if (timestamp > -1) {
                        objProxy.realmSet$saveDate(new Date(timestamp));
                    }
                } else {
                    // A string that stringToDate cannot parse fails the whole read, before
                    // anything reaches the Realm.
                    objProxy.realmSet$saveDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("quranEditionIndentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$quranEditionIndentifier((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quranEditionIndentifier(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    Integer value = (Integer) reader.nextInt();
                    objProxy.realmSet$status((int) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("arText")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$arText((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$arText(null);
                }
            } else if (name.equals("phoeneticText")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$phoeneticText((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phoeneticText(null);
                }
            } else if (name.equals("numberInSurahArabic")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$numberInSurahArabic((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numberInSurahArabic(null);
                }
            } else if (name.equals("quranEditionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    String value = (String) reader.nextString();
                    objProxy.realmSet$quranEditionName((String) value);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quranEditionName(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // The closing brace is consumed first, so the reader is left past this object even when
        // the primary key check then fails.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm adds the parsed object as a new managed object; nothing in this method looks
        // for an existing row with the same id.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context carries realm, row and column
     * info into realm$injectObjectContext during construction and is cleared right after.
     * acceptDefaultValue is false so initializers cannot overwrite the row that was just built.
     */
    private static com_zenvanex_meembar_model_AyahServerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AyahServer.class), false, Collections.<String> emptyList());
        io.realm.com_zenvanex_meembar_model_AyahServerRealmProxy obj = new io.realm.com_zenvanex_meembar_model_AyahServerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any AyahServer into a managed one in this realm. Objects already managed by the same
     * file are returned as they are, ones managed on another thread are rejected, and anything
     * else is either merged into the row with the same id (update true and a match) or copied into
     * a new row. The cache maps source objects to results within one operation, so each source
     * instance is converted once.
     */
    public static AyahServer copyOrUpdate(Realm realm, AyahServerColumnInfo columnInfo, AyahServer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null is not yet managed and is treated like any unmanaged
            // object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file is refused when it belongs to another thread's Realm instance.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and thread: the object already is the managed result, so it is
                // returned without copying and without applying update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in this operation returns its earlier result instead of producing
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AyahServer) cachedRealmObject;
        }
        AyahServer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AyahServer.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the interface, which works both for unmanaged objects and
            // for proxies from another file.
            Number value = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                // A null id is looked up as a null key, matching the nullable primary key column.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the call falls back to copy, which creates one. With rows
                // for ids 1 and 2, an object with id 3 is copied while one with id 2 is updated.
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps AyahServer's initializers from overwriting
                    // the existing row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_zenvanex_meembar_model_AyahServerRealmProxy();
                    // Cached before update runs, so a later encounter of the same source in this
                    // operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update rewrites the matched row in place; copy builds a new row from all fields.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy bound to it. All 26
     * values, id included, are gathered in an OsObjectBuilder and written in one createNewObject
     * call, so the row appears with its key and values together rather than field by field.
     */
    public static AyahServer copy(Realm realm, AyahServerColumnInfo columnInfo, AyahServer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps one source from producing two rows within a single
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AyahServer) cachedRealmObject;
        }
        com_zenvanex_meembar_model_AyahServerRealmProxyInterface realmObjectSource = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) newObject;
        Table table = realm.getTable(AyahServer.class);
        // flags carry the caller's ImportFlag set into the builder, and maxColumnIndexValue sizes
        // the builder's column slots.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // Null values are passed through as they are, so nullable columns end up null rather than
        // 0 or empty.
        builder.addInteger(columnInfo.numberIndex, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.textIndex, realmObjectSource.realmGet$text());
        builder.addString(columnInfo.audioIndex, realmObjectSource.realmGet$audio());
        builder.addInteger(columnInfo.numberInSurahIndex, realmObjectSource.realmGet$numberInSurah());
        builder.addInteger(columnInfo.juzIndex, realmObjectSource.realmGet$juz());
        builder.addInteger(columnInfo.manzilIndex, realmObjectSource.realmGet$manzil());
        builder.addInteger(columnInfo.pageIndex, realmObjectSource.realmGet$page());
        builder.addInteger(columnInfo.rukuIndex, realmObjectSource.realmGet$ruku());
        builder.addInteger(columnInfo.hizbQuarterIndex, realmObjectSource.realmGet$hizbQuarter());
        builder.addInteger(columnInfo.sajdaIndex, realmObjectSource.realmGet$sajda());
        builder.addInteger(columnInfo.sajdaIdIndex, realmObjectSource.realmGet$sajdaId());
        builder.addInteger(columnInfo.sajdaRecommendedIndex, realmObjectSource.realmGet$sajdaRecommended());
        builder.addInteger(columnInfo.sajdaObligatoryIndex, realmObjectSource.realmGet$sajdaObligatory());
        builder.addInteger(columnInfo.quranSurahIdIndex, realmObjectSource.realmGet$quranSurahId());
        builder.addInteger(columnInfo.quranSurahNumberIndex, realmObjectSource.realmGet$quranSurahNumber());
        builder.addString(columnInfo.quranSurahNameIndex, realmObjectSource.realmGet$quranSurahName());
        builder.addString(columnInfo.quranSurahEnglishNameIndex, realmObjectSource.realmGet$quranSurahEnglishName());
        builder.addInteger(columnInfo.quranEditionIdIndex, realmObjectSource.realmGet$quranEditionId());
        builder.addDate(columnInfo.saveDateIndex, realmObjectSource.realmGet$saveDate());
        builder.addString(columnInfo.quranEditionIndentifierIndex, realmObjectSource.realmGet$quranEditionIndentifier());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.arTextIndex, realmObjectSource.realmGet$arText());
        builder.addString(columnInfo.phoeneticTextIndex, realmObjectSource.realmGet$phoeneticText());
        builder.addString(columnInfo.numberInSurahArabicIndex, realmObjectSource.realmGet$numberInSurahArabic());
        builder.addString(columnInfo.quranEditionNameIndex, realmObjectSource.realmGet$quranEditionName());

        // Inserts the row; copy does no lookup by id of its own, so uniqueness of the key is left
        // to the table's primary key handling.
        UncheckedRow uncheckedRow = builder.createNewObject();
        // The new proxy is bound to the created row through the thread-local context in
        // newProxyInstance.
        io.realm.com_zenvanex_meembar_model_AyahServerRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
        // Cached against the source so a repeated source later in the same operation reuses this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Fast insert that bypasses proxies: it writes straight into the native table and returns the
     * new row index instead of a managed object. An object already managed by this file returns
     * its own row index with nothing written, and an id that already exists is reported through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, AyahServer object, Map<RealmModel,Long> cache) {
        // The chain checks managed status, a non-null realm and an identical file path, in that
        // order, so unmanaged objects and objects of other files go on to the insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AyahServer.class);
        // The native pointer is taken once so the static native setters below can address the
        // table directly.
        long tableNativePtr = table.getNativePtr();
        AyahServerColumnInfo columnInfo = (AyahServerColumnInfo) realm.getSchema().getColumnInfo(AyahServer.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_zenvanex_meembar_model_AyahServerRealmProxyInterface objectProxy = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = objectProxy.realmGet$id();
        if (primaryKeyValue == null) {
            // A null id is matched against a row whose key is null, consistent with the nullable
            // key column.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectProxy.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey writes the key while creating the row, which is why id is
            // not in the setter list below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectProxy.realmGet$id());
        } else {
            // Reached when a row with this id already exists; the call raises the duplicate-key
            // exception, so the fields below are not written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written; the bulk paths use this map to skip objects
        // already handled.
        cache.put(object, rowIndex);
        Number realmGet$number = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$number();
        // Null fields are skipped rather than written, since the row was just created and skipping
        // leaves the cell as created. The trailing false marks these as ordinary writes, not
        // default-value writes.
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number.longValue(), false);
        }
        String realmGet$text = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$audio = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
        }
        Number realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurah();
        if (realmGet$numberInSurah != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, rowIndex, realmGet$numberInSurah.longValue(), false);
        }
        Number realmGet$juz = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$juz();
        if (realmGet$juz != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, rowIndex, realmGet$juz.longValue(), false);
        }
        Number realmGet$manzil = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$manzil();
        if (realmGet$manzil != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, rowIndex, realmGet$manzil.longValue(), false);
        }
        Number realmGet$page = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$page();
        if (realmGet$page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, rowIndex, realmGet$page.longValue(), false);
        }
        Number realmGet$ruku = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$ruku();
        if (realmGet$ruku != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, rowIndex, realmGet$ruku.longValue(), false);
        }
        Number realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$hizbQuarter();
        if (realmGet$hizbQuarter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, rowIndex, realmGet$hizbQuarter.longValue(), false);
        }
        Number realmGet$sajda = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajda();
        if (realmGet$sajda != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIndex, rowIndex, realmGet$sajda.longValue(), false);
        }
        Number realmGet$sajdaId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaId();
        if (realmGet$sajdaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIdIndex, rowIndex, realmGet$sajdaId.longValue(), false);
        }
        Number realmGet$sajdaRecommended = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaRecommended();
        if (realmGet$sajdaRecommended != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaRecommendedIndex, rowIndex, realmGet$sajdaRecommended.longValue(), false);
        }
        Number realmGet$sajdaObligatory = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaObligatory();
        if (realmGet$sajdaObligatory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaObligatoryIndex, rowIndex, realmGet$sajdaObligatory.longValue(), false);
        }
        Number realmGet$quranSurahId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahId();
        if (realmGet$quranSurahId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahIdIndex, rowIndex, realmGet$quranSurahId.longValue(), false);
        }
        Number realmGet$quranSurahNumber = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahNumber();
        if (realmGet$quranSurahNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahNumberIndex, rowIndex, realmGet$quranSurahNumber.longValue(), false);
        }
        String realmGet$quranSurahName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahName();
        if (realmGet$quranSurahName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranSurahNameIndex, rowIndex, realmGet$quranSurahName, false);
        }
        String realmGet$quranSurahEnglishName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahEnglishName();
        if (realmGet$quranSurahEnglishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranSurahEnglishNameIndex, rowIndex, realmGet$quranSurahEnglishName, false);
        }
        Number realmGet$quranEditionId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionId();
        if (realmGet$quranEditionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quranEditionIdIndex, rowIndex, realmGet$quranEditionId.longValue(), false);
        }
        java.util.Date realmGet$saveDate = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$saveDate();
        if (realmGet$saveDate != null) {
            // Dates are stored by their getTime() milliseconds through the timestamp setter.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate.getTime(), false);
        }
        String realmGet$quranEditionIndentifier = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionIndentifier();
        if (realmGet$quranEditionIndentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranEditionIndentifierIndex, rowIndex, realmGet$quranEditionIndentifier, false);
        }
        Number realmGet$status = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        }
        String realmGet$arText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$arText();
        if (realmGet$arText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arTextIndex, rowIndex, realmGet$arText, false);
        }
        String realmGet$phoeneticText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$phoeneticText();
        if (realmGet$phoeneticText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoeneticTextIndex, rowIndex, realmGet$phoeneticText, false);
        }
        String realmGet$numberInSurahArabic = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurahArabic();
        if (realmGet$numberInSurahArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberInSurahArabicIndex, rowIndex, realmGet$numberInSurahArabic, false);
        }
        String realmGet$quranEditionName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionName();
        if (realmGet$quranEditionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranEditionNameIndex, rowIndex, realmGet$quranEditionName, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, with the table pointer and column info fetched once for the whole
     * iteration. Each object not already in cache is handled like the single insert, except that
     * one managed by this file is only recorded with its row index. A duplicate id stops the loop
     * at that object; rows written for earlier objects are not undone here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AyahServer.class);
        long tableNativePtr = table.getNativePtr();
        AyahServerColumnInfo columnInfo = (AyahServerColumnInfo) realm.getSchema().getColumnInfo(AyahServer.class);
        long pkColumnIndex = columnInfo.idIndex;
        AyahServer object = null;
        while (objects.hasNext()) {
            object = (AyahServer) objects.next();
            // The same instance appearing twice in the iterator is written once; its second
            // occurrence finds itself in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this file are recorded with their existing row index and
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // The key is read again from the object for row creation; it is the same value
                    // used in the lookup above.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id());
                } else {
                    // Duplicate key within the bulk insert: the exception ends the whole loop, not
                    // just this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$number = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number.longValue(), false);
                }
                String realmGet$text = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
                String realmGet$audio = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$audio();
                if (realmGet$audio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
                }
                Number realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurah();
                if (realmGet$numberInSurah != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, rowIndex, realmGet$numberInSurah.longValue(), false);
                }
                Number realmGet$juz = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$juz();
                if (realmGet$juz != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, rowIndex, realmGet$juz.longValue(), false);
                }
                Number realmGet$manzil = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$manzil();
                if (realmGet$manzil != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, rowIndex, realmGet$manzil.longValue(), false);
                }
                Number realmGet$page = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$page();
                if (realmGet$page != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, rowIndex, realmGet$page.longValue(), false);
                }
                Number realmGet$ruku = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$ruku();
                if (realmGet$ruku != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, rowIndex, realmGet$ruku.longValue(), false);
                }
                Number realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$hizbQuarter();
                if (realmGet$hizbQuarter != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, rowIndex, realmGet$hizbQuarter.longValue(), false);
                }
                Number realmGet$sajda = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajda();
                if (realmGet$sajda != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIndex, rowIndex, realmGet$sajda.longValue(), false);
                }
                Number realmGet$sajdaId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaId();
                if (realmGet$sajdaId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIdIndex, rowIndex, realmGet$sajdaId.longValue(), false);
                }
                Number realmGet$sajdaRecommended = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaRecommended();
                if (realmGet$sajdaRecommended != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaRecommendedIndex, rowIndex, realmGet$sajdaRecommended.longValue(), false);
                }
                Number realmGet$sajdaObligatory = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaObligatory();
                if (realmGet$sajdaObligatory != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaObligatoryIndex, rowIndex, realmGet$sajdaObligatory.longValue(), false);
                }
                Number realmGet$quranSurahId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahId();
                if (realmGet$quranSurahId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahIdIndex, rowIndex, realmGet$quranSurahId.longValue(), false);
                }
                Number realmGet$quranSurahNumber = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahNumber();
                if (realmGet$quranSurahNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahNumberIndex, rowIndex, realmGet$quranSurahNumber.longValue(), false);
                }
                String realmGet$quranSurahName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahName();
                if (realmGet$quranSurahName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranSurahNameIndex, rowIndex, realmGet$quranSurahName, false);
                }
                String realmGet$quranSurahEnglishName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahEnglishName();
                if (realmGet$quranSurahEnglishName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranSurahEnglishNameIndex, rowIndex, realmGet$quranSurahEnglishName, false);
                }
                Number realmGet$quranEditionId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionId();
                if (realmGet$quranEditionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quranEditionIdIndex, rowIndex, realmGet$quranEditionId.longValue(), false);
                }
                java.util.Date realmGet$saveDate = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$saveDate();
                if (realmGet$saveDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate.getTime(), false);
                }
                String realmGet$quranEditionIndentifier = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionIndentifier();
                if (realmGet$quranEditionIndentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranEditionIndentifierIndex, rowIndex, realmGet$quranEditionIndentifier, false);
                }
                Number realmGet$status = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                }
                String realmGet$arText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$arText();
                if (realmGet$arText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arTextIndex, rowIndex, realmGet$arText, false);
                }
                String realmGet$phoeneticText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$phoeneticText();
                if (realmGet$phoeneticText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoeneticTextIndex, rowIndex, realmGet$phoeneticText, false);
                }
                String realmGet$numberInSurahArabic = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurahArabic();
                if (realmGet$numberInSurahArabic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberInSurahArabicIndex, rowIndex, realmGet$numberInSurahArabic, false);
                }
                String realmGet$quranEditionName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionName();
                if (realmGet$quranEditionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranEditionNameIndex, rowIndex, realmGet$quranEditionName, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of being reported as a duplicate,
     * and every non-key column is rewritten. Null fields are written as null explicitly, so the
     * stored row ends up matching the object: a row with id 5 and text "a", updated from an object
     * with id 5 and text null, ends with text null.
     */
    public static long insertOrUpdate(Realm realm, AyahServer object, Map<RealmModel,Long> cache) {
        // An object already managed by this file needs no write and returns its own row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AyahServer.class);
        long tableNativePtr = table.getNativePtr();
        AyahServerColumnInfo columnInfo = (AyahServerColumnInfo) realm.getSchema().getColumnInfo(AyahServer.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has this id; otherwise rowIndex already points
            // at the existing row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id());
        }
        // Recorded before the field writes, as in insert.
        cache.put(object, rowIndex);
        Number realmGet$number = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number.longValue(), false);
        } else {
            // Explicit null write, unlike insert, because an existing row may hold an older value
            // that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        String realmGet$text = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$audio = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex, false);
        }
        Number realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurah();
        if (realmGet$numberInSurah != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, rowIndex, realmGet$numberInSurah.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberInSurahIndex, rowIndex, false);
        }
        Number realmGet$juz = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$juz();
        if (realmGet$juz != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, rowIndex, realmGet$juz.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.juzIndex, rowIndex, false);
        }
        Number realmGet$manzil = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$manzil();
        if (realmGet$manzil != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, rowIndex, realmGet$manzil.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manzilIndex, rowIndex, false);
        }
        Number realmGet$page = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$page();
        if (realmGet$page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, rowIndex, realmGet$page.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageIndex, rowIndex, false);
        }
        Number realmGet$ruku = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$ruku();
        if (realmGet$ruku != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, rowIndex, realmGet$ruku.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rukuIndex, rowIndex, false);
        }
        Number realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$hizbQuarter();
        if (realmGet$hizbQuarter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, rowIndex, realmGet$hizbQuarter.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hizbQuarterIndex, rowIndex, false);
        }
        Number realmGet$sajda = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajda();
        if (realmGet$sajda != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIndex, rowIndex, realmGet$sajda.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sajdaIndex, rowIndex, false);
        }
        Number realmGet$sajdaId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaId();
        if (realmGet$sajdaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIdIndex, rowIndex, realmGet$sajdaId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sajdaIdIndex, rowIndex, false);
        }
        Number realmGet$sajdaRecommended = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaRecommended();
        if (realmGet$sajdaRecommended != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaRecommendedIndex, rowIndex, realmGet$sajdaRecommended.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sajdaRecommendedIndex, rowIndex, false);
        }
        Number realmGet$sajdaObligatory = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaObligatory();
        if (realmGet$sajdaObligatory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sajdaObligatoryIndex, rowIndex, realmGet$sajdaObligatory.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sajdaObligatoryIndex, rowIndex, false);
        }
        Number realmGet$quranSurahId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahId();
        if (realmGet$quranSurahId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahIdIndex, rowIndex, realmGet$quranSurahId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahIdIndex, rowIndex, false);
        }
        Number realmGet$quranSurahNumber = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahNumber();
        if (realmGet$quranSurahNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahNumberIndex, rowIndex, realmGet$quranSurahNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahNumberIndex, rowIndex, false);
        }
        String realmGet$quranSurahName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahName();
        if (realmGet$quranSurahName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranSurahNameIndex, rowIndex, realmGet$quranSurahName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahNameIndex, rowIndex, false);
        }
        String realmGet$quranSurahEnglishName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahEnglishName();
        if (realmGet$quranSurahEnglishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranSurahEnglishNameIndex, rowIndex, realmGet$quranSurahEnglishName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahEnglishNameIndex, rowIndex, false);
        }
        Number realmGet$quranEditionId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionId();
        if (realmGet$quranEditionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quranEditionIdIndex, rowIndex, realmGet$quranEditionId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quranEditionIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$saveDate = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$saveDate();
        if (realmGet$saveDate != null) {
            // The Date is written as epoch milliseconds; a null date clears the cell like every
            // other nullable field.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saveDateIndex, rowIndex, false);
        }
        String realmGet$quranEditionIndentifier = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionIndentifier();
        if (realmGet$quranEditionIndentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranEditionIndentifierIndex, rowIndex, realmGet$quranEditionIndentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quranEditionIndentifierIndex, rowIndex, false);
        }
        Number realmGet$status = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$arText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$arText();
        if (realmGet$arText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arTextIndex, rowIndex, realmGet$arText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arTextIndex, rowIndex, false);
        }
        String realmGet$phoeneticText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$phoeneticText();
        if (realmGet$phoeneticText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoeneticTextIndex, rowIndex, realmGet$phoeneticText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoeneticTextIndex, rowIndex, false);
        }
        String realmGet$numberInSurahArabic = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurahArabic();
        if (realmGet$numberInSurahArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberInSurahArabicIndex, rowIndex, realmGet$numberInSurahArabic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberInSurahArabicIndex, rowIndex, false);
        }
        String realmGet$quranEditionName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionName();
        if (realmGet$quranEditionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quranEditionNameIndex, rowIndex, realmGet$quranEditionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quranEditionNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: the same per-object work as the single form, with table pointer and
     * column info fetched once, objects already in cache skipped, and objects managed by this file
     * recorded with their row index instead of being rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AyahServer.class);
        long tableNativePtr = table.getNativePtr();
        AyahServerColumnInfo columnInfo = (AyahServerColumnInfo) realm.getSchema().getColumnInfo(AyahServer.class);
        long pkColumnIndex = columnInfo.idIndex;
        AyahServer object = null;
        while (objects.hasNext()) {
            object = (AyahServer) objects.next();
            // Skipping cached objects makes a repeated instance cost one write, and lets callers
            // pre-fill cache with objects to leave alone.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Missing ids create rows and present ids reuse theirs, so the same sequence
                    // can be applied twice and yields the same table contents.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Number realmGet$number = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
                }
                String realmGet$text = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$audio = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$audio();
                if (realmGet$audio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex, false);
                }
                Number realmGet$numberInSurah = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurah();
                if (realmGet$numberInSurah != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberInSurahIndex, rowIndex, realmGet$numberInSurah.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberInSurahIndex, rowIndex, false);
                }
                Number realmGet$juz = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$juz();
                if (realmGet$juz != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.juzIndex, rowIndex, realmGet$juz.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.juzIndex, rowIndex, false);
                }
                Number realmGet$manzil = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$manzil();
                if (realmGet$manzil != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.manzilIndex, rowIndex, realmGet$manzil.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manzilIndex, rowIndex, false);
                }
                Number realmGet$page = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$page();
                if (realmGet$page != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, rowIndex, realmGet$page.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pageIndex, rowIndex, false);
                }
                Number realmGet$ruku = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$ruku();
                if (realmGet$ruku != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rukuIndex, rowIndex, realmGet$ruku.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rukuIndex, rowIndex, false);
                }
                Number realmGet$hizbQuarter = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$hizbQuarter();
                if (realmGet$hizbQuarter != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.hizbQuarterIndex, rowIndex, realmGet$hizbQuarter.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hizbQuarterIndex, rowIndex, false);
                }
                Number realmGet$sajda = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajda();
                if (realmGet$sajda != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIndex, rowIndex, realmGet$sajda.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sajdaIndex, rowIndex, false);
                }
                Number realmGet$sajdaId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaId();
                if (realmGet$sajdaId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaIdIndex, rowIndex, realmGet$sajdaId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sajdaIdIndex, rowIndex, false);
                }
                Number realmGet$sajdaRecommended = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaRecommended();
                if (realmGet$sajdaRecommended != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaRecommendedIndex, rowIndex, realmGet$sajdaRecommended.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sajdaRecommendedIndex, rowIndex, false);
                }
                Number realmGet$sajdaObligatory = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$sajdaObligatory();
                if (realmGet$sajdaObligatory != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sajdaObligatoryIndex, rowIndex, realmGet$sajdaObligatory.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sajdaObligatoryIndex, rowIndex, false);
                }
                Number realmGet$quranSurahId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahId();
                if (realmGet$quranSurahId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahIdIndex, rowIndex, realmGet$quranSurahId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahIdIndex, rowIndex, false);
                }
                Number realmGet$quranSurahNumber = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahNumber();
                if (realmGet$quranSurahNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quranSurahNumberIndex, rowIndex, realmGet$quranSurahNumber.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahNumberIndex, rowIndex, false);
                }
                String realmGet$quranSurahName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahName();
                if (realmGet$quranSurahName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranSurahNameIndex, rowIndex, realmGet$quranSurahName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahNameIndex, rowIndex, false);
                }
                String realmGet$quranSurahEnglishName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranSurahEnglishName();
                if (realmGet$quranSurahEnglishName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranSurahEnglishNameIndex, rowIndex, realmGet$quranSurahEnglishName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quranSurahEnglishNameIndex, rowIndex, false);
                }
                Number realmGet$quranEditionId = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionId();
                if (realmGet$quranEditionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quranEditionIdIndex, rowIndex, realmGet$quranEditionId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quranEditionIdIndex, rowIndex, false);
                }
                java.util.Date realmGet$saveDate = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$saveDate();
                if (realmGet$saveDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saveDateIndex, rowIndex, false);
                }
                String realmGet$quranEditionIndentifier = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionIndentifier();
                if (realmGet$quranEditionIndentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranEditionIndentifierIndex, rowIndex, realmGet$quranEditionIndentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quranEditionIndentifierIndex, rowIndex, false);
                }
                Number realmGet$status = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$arText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$arText();
                if (realmGet$arText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arTextIndex, rowIndex, realmGet$arText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arTextIndex, rowIndex, false);
                }
                String realmGet$phoeneticText = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$phoeneticText();
                if (realmGet$phoeneticText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoeneticTextIndex, rowIndex, realmGet$phoeneticText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoeneticTextIndex, rowIndex, false);
                }
                String realmGet$numberInSurahArabic = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$numberInSurahArabic();
                if (realmGet$numberInSurahArabic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberInSurahArabicIndex, rowIndex, realmGet$numberInSurahArabic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberInSurahArabicIndex, rowIndex, false);
                }
                String realmGet$quranEditionName = ((com_zenvanex_meembar_model_AyahServerRealmProxyInterface) object).realmGet$quranEditionName();
                if (realmGet$quranEditionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quranEditionNameIndex, rowIndex, realmGet$quranEditionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quranEditionNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AyahServer holding the current values of a managed one, so the values
     * remain usable apart from the Realm. currentDepth and maxDepth bound how deep a copy goes;
     * since this class has no link fields they only decide whether anything is returned at all,
     * and a currentDepth above maxDepth or a null source gives null.
     */
    public static AyahServer createDetachedCopy(AyahServer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source and records, with each copy, the shallowest
        // depth at which it was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AyahServer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AyahServer();
            // The new copy is cached before its fields are filled, so a repeat of the same source
            // returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at depth 2 is returned as is when met again at depth 2 or 3;
                // met at depth 1 it is refilled below and minDepth drops to 1.
                return (AyahServer)cachedObject.object;
            }
            unmanagedObject = (AyahServer)cachedObject.object;
            // Lowering minDepth records that this copy now reflects the shallower visit.
            cachedObject.minDepth = currentDepth;
        }
        com_zenvanex_meembar_model_AyahServerRealmProxyInterface unmanagedCopy = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) unmanagedObject;
        com_zenvanex_meembar_model_AyahServerRealmProxyInterface realmSource = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) realmObject;
        // Every getter on the source runs checkIfValid, so the source Realm must still be open and
        // on the current thread while the copy is made.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$audio(realmSource.realmGet$audio());
        unmanagedCopy.realmSet$numberInSurah(realmSource.realmGet$numberInSurah());
        unmanagedCopy.realmSet$juz(realmSource.realmGet$juz());
        unmanagedCopy.realmSet$manzil(realmSource.realmGet$manzil());
        unmanagedCopy.realmSet$page(realmSource.realmGet$page());
        unmanagedCopy.realmSet$ruku(realmSource.realmGet$ruku());
        unmanagedCopy.realmSet$hizbQuarter(realmSource.realmGet$hizbQuarter());
        unmanagedCopy.realmSet$sajda(realmSource.realmGet$sajda());
        unmanagedCopy.realmSet$sajdaId(realmSource.realmGet$sajdaId());
        unmanagedCopy.realmSet$sajdaRecommended(realmSource.realmGet$sajdaRecommended());
        unmanagedCopy.realmSet$sajdaObligatory(realmSource.realmGet$sajdaObligatory());
        unmanagedCopy.realmSet$quranSurahId(realmSource.realmGet$quranSurahId());
        unmanagedCopy.realmSet$quranSurahNumber(realmSource.realmGet$quranSurahNumber());
        unmanagedCopy.realmSet$quranSurahName(realmSource.realmGet$quranSurahName());
        unmanagedCopy.realmSet$quranSurahEnglishName(realmSource.realmGet$quranSurahEnglishName());
        unmanagedCopy.realmSet$quranEditionId(realmSource.realmGet$quranEditionId());
        unmanagedCopy.realmSet$saveDate(realmSource.realmGet$saveDate());
        unmanagedCopy.realmSet$quranEditionIndentifier(realmSource.realmGet$quranEditionIndentifier());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$arText(realmSource.realmGet$arText());
        unmanagedCopy.realmSet$phoeneticText(realmSource.realmGet$phoeneticText());
        unmanagedCopy.realmSet$numberInSurahArabic(realmSource.realmGet$numberInSurahArabic());
        unmanagedCopy.realmSet$quranEditionName(realmSource.realmGet$quranEditionName());

        // The result is the plain AyahServer, with no proxy or row attached.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns that same
     * managed realmObject. All 26 values, id included, go into one builder and
     * updateExistingObject writes them to the row with that id, which copyOrUpdate has just looked
     * up; null source values become nulls in the row.
     */
    static AyahServer update(Realm realm, AyahServerColumnInfo columnInfo, AyahServer realmObject, AyahServer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zenvanex_meembar_model_AyahServerRealmProxyInterface realmObjectTarget = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) realmObject;
        com_zenvanex_meembar_model_AyahServerRealmProxyInterface realmObjectSource = (com_zenvanex_meembar_model_AyahServerRealmProxyInterface) newObject;
        Table table = realm.getTable(AyahServer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is included so the builder can address the existing row; the proxy's own
        // realmSet$id would throw, which is why the update goes through the builder instead of
        // setters.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.numberIndex, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.textIndex, realmObjectSource.realmGet$text());
        builder.addString(columnInfo.audioIndex, realmObjectSource.realmGet$audio());
        builder.addInteger(columnInfo.numberInSurahIndex, realmObjectSource.realmGet$numberInSurah());
        builder.addInteger(columnInfo.juzIndex, realmObjectSource.realmGet$juz());
        builder.addInteger(columnInfo.manzilIndex, realmObjectSource.realmGet$manzil());
        builder.addInteger(columnInfo.pageIndex, realmObjectSource.realmGet$page());
        builder.addInteger(columnInfo.rukuIndex, realmObjectSource.realmGet$ruku());
        builder.addInteger(columnInfo.hizbQuarterIndex, realmObjectSource.realmGet$hizbQuarter());
        builder.addInteger(columnInfo.sajdaIndex, realmObjectSource.realmGet$sajda());
        builder.addInteger(columnInfo.sajdaIdIndex, realmObjectSource.realmGet$sajdaId());
        builder.addInteger(columnInfo.sajdaRecommendedIndex, realmObjectSource.realmGet$sajdaRecommended());
        builder.addInteger(columnInfo.sajdaObligatoryIndex, realmObjectSource.realmGet$sajdaObligatory());
        builder.addInteger(columnInfo.quranSurahIdIndex, realmObjectSource.realmGet$quranSurahId());
        builder.addInteger(columnInfo.quranSurahNumberIndex, realmObjectSource.realmGet$quranSurahNumber());
        builder.addString(columnInfo.quranSurahNameIndex, realmObjectSource.realmGet$quranSurahName());
        builder.addString(columnInfo.quranSurahEnglishNameIndex, realmObjectSource.realmGet$quranSurahEnglishName());
        builder.addInteger(columnInfo.quranEditionIdIndex, realmObjectSource.realmGet$quranEditionId());
        builder.addDate(columnInfo.saveDateIndex, realmObjectSource.realmGet$saveDate());
        builder.addString(columnInfo.quranEditionIndentifierIndex, realmObjectSource.realmGet$quranEditionIndentifier());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.arTextIndex, realmObjectSource.realmGet$arText());
        builder.addString(columnInfo.phoeneticTextIndex, realmObjectSource.realmGet$phoeneticText());
        builder.addString(columnInfo.numberInSurahArabicIndex, realmObjectSource.realmGet$numberInSurahArabic());
        builder.addString(columnInfo.quranEditionNameIndex, realmObjectSource.realmGet$quranEditionName());

        // Applied in a single builder call, so all fields change together rather than one setter
        // at a time.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AyahServer = proxy[");
        stringBuilder.append("{id:");
        // Nulls are printed as the text null; each getter is read once for the test and once for
        // the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio:");
        stringBuilder.append(realmGet$audio() != null ? realmGet$audio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberInSurah:");
        stringBuilder.append(realmGet$numberInSurah() != null ? realmGet$numberInSurah() : "null");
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
        stringBuilder.append("{sajda:");
        stringBuilder.append(realmGet$sajda() != null ? realmGet$sajda() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sajdaId:");
        stringBuilder.append(realmGet$sajdaId() != null ? realmGet$sajdaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sajdaRecommended:");
        stringBuilder.append(realmGet$sajdaRecommended() != null ? realmGet$sajdaRecommended() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sajdaObligatory:");
        stringBuilder.append(realmGet$sajdaObligatory() != null ? realmGet$sajdaObligatory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quranSurahId:");
        stringBuilder.append(realmGet$quranSurahId() != null ? realmGet$quranSurahId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quranSurahNumber:");
        stringBuilder.append(realmGet$quranSurahNumber() != null ? realmGet$quranSurahNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quranSurahName:");
        stringBuilder.append(realmGet$quranSurahName() != null ? realmGet$quranSurahName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quranSurahEnglishName:");
        stringBuilder.append(realmGet$quranSurahEnglishName() != null ? realmGet$quranSurahEnglishName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quranEditionId:");
        stringBuilder.append(realmGet$quranEditionId() != null ? realmGet$quranEditionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saveDate:");
        // The Date is appended through its own toString, so the text depends on the default time
        // zone.
        stringBuilder.append(realmGet$saveDate() != null ? realmGet$saveDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quranEditionIndentifier:");
        stringBuilder.append(realmGet$quranEditionIndentifier() != null ? realmGet$quranEditionIndentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arText:");
        stringBuilder.append(realmGet$arText() != null ? realmGet$arText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoeneticText:");
        stringBuilder.append(realmGet$phoeneticText() != null ? realmGet$phoeneticText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberInSurahArabic:");
        stringBuilder.append(realmGet$numberInSurahArabic() != null ? realmGet$numberInSurahArabic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quranEditionName:");
        stringBuilder.append(realmGet$quranEditionName() != null ? realmGet$quranEditionName() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list; pairs are separated by commas with no trailing comma
        // after the last one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation: result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
        // rowFold, with 0 used for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xor-ing its halves; index 5 contributes 5,
        // since its upper half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof, so a plain AyahServer never compares equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_zenvanex_meembar_model_AyahServerRealmProxy aAyahServer = (com_zenvanex_meembar_model_AyahServerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAyahServer.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAyahServer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index comparison comes last, after file and table have matched.
        if (proxyState.getRow$realm().getIndex() != aAyahServer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Internal class name; it must equal the name used in createExpectedObjectSchemaInfo and in
     * the AyahServerColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "AyahServer";
    }

    /**
     * Holds the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AyahServer";
    }

}
