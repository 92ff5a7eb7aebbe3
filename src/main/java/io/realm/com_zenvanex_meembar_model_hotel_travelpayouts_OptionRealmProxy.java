/*
 * Maps Option model objects onto rows of a Realm table named "Option" with nine columns: eight
 * nullable booleans and one required integer, "available". OptionColumnInfo resolves each column
 * key from the live schema once, and every proxy instance reads and writes its own row through a
 * ProxyState that realm$injectObjectContext fills from a thread-local context, which
 * newProxyInstance sets just before construction and clears after. Static helpers bring data in
 * from JSON objects, JSON streams, unmanaged objects (copy, copyOrUpdate) and bulk inserts that
 * write through native table setters, sharing a cache map so no source object is written twice.
 * createDetachedCopy goes the other way and builds unmanaged Option instances, while equals and
 * hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvanex.meembar.model.hotel.travelpayouts.Option;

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

@SuppressWarnings("all")
public class com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy extends Option
    implements RealmObjectProxy, com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface {

  /**
   * Holds the column key of each persisted field, resolved by name from the schema, so the
   * accessors below can address a column by number instead of looking up its name on every read or
   * write.
   */
  static final class OptionColumnInfo extends ColumnInfo {
    long refundableIndex;
    long depositIndex;
    long cardRequiredIndex;
    long freeWifiIndex;
    long breakfastIndex;
    long smokingIndex;
    long hotelWebsiteIndex;
    long availableIndex;
    long allInclusiveIndex;
    /**
     * Largest column index reported by the schema; copy passes it to OsObjectBuilder so the
     * builder can hold a value for every column.
     */
    long maxColumnIndexValue;

    OptionColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 must match the nine addColumnDetails calls below and the property count in
      // createExpectedObjectSchemaInfo, so adding or removing a field means changing all three
      // places together.
      super(9);
      // The class name "Option" must match the name used in createExpectedObjectSchemaInfo,
      // getSimpleClassName and ClassNameHelper, or this lookup finds a different schema entry or
      // none.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Option");
      this.refundableIndex = addColumnDetails("refundable", "refundable", objectSchemaInfo);
      this.depositIndex = addColumnDetails("deposit", "deposit", objectSchemaInfo);
      this.cardRequiredIndex = addColumnDetails("cardRequired", "cardRequired", objectSchemaInfo);
      this.freeWifiIndex = addColumnDetails("freeWifi", "freeWifi", objectSchemaInfo);
      this.breakfastIndex = addColumnDetails("breakfast", "breakfast", objectSchemaInfo);
      this.smokingIndex = addColumnDetails("smoking", "smoking", objectSchemaInfo);
      this.hotelWebsiteIndex = addColumnDetails("hotelWebsite", "hotelWebsite", objectSchemaInfo);
      this.availableIndex = addColumnDetails("available", "available", objectSchemaInfo);
      this.allInclusiveIndex = addColumnDetails("allInclusive", "allInclusive", objectSchemaInfo);
      // Read after all columns are registered, so it covers every key assigned above.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor behind copy(boolean): the base class records the mutable flag, then
     * copy(src, this) transfers every column key from the source.
     */
    OptionColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new OptionColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final OptionColumnInfo src = (OptionColumnInfo) rawSrc;
      final OptionColumnInfo dst = (OptionColumnInfo) rawDst;
      dst.refundableIndex = src.refundableIndex;
      dst.depositIndex = src.depositIndex;
      dst.cardRequiredIndex = src.cardRequiredIndex;
      dst.freeWifiIndex = src.freeWifiIndex;
      dst.breakfastIndex = src.breakfastIndex;
      dst.smokingIndex = src.smokingIndex;
      dst.hotelWebsiteIndex = src.hotelWebsiteIndex;
      dst.availableIndex = src.availableIndex;
      dst.allInclusiveIndex = src.allInclusiveIndex;
      // maxColumnIndexValue is copied as well, because copy later sizes its OsObjectBuilder from
      // it.
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
   * every caller sees the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
   * without a null check.
   */
  private OptionColumnInfo columnInfo;
  private ProxyState<Option> proxyState;

  /**
   * Nothing in this constructor creates proxyState, so it must already be set by
   * realm$injectObjectContext when the next line runs, and newProxyInstance must have filled the
   * thread-local context before then.
   */
  com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy() {
    // Ends the construction phase; from here on the setters take the checked path instead of the
    // default-value path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so only a proxy built on the thread that called objectContext.set
    // sees the realm, row and flags below.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The stored ColumnInfo must be an OptionColumnInfo; newProxyInstance puts the schema's column
    // info for Option.class there.
    this.columnInfo = (OptionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Option>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called during construction write to the row;
    // newProxyInstance passes false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$refundable() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.refundableIndex)) {
      return null;
    }
    // getBoolean yields a primitive, which is boxed into the Boolean return value.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refundableIndex);
  }

  /**
   * Has two paths. While the proxy is still under construction, a value is written only when the
   * context accepted default values, and it goes through the Table with the final true marking it
   * as a default. After construction, the Realm is checked and the value or null is written
   * straight to the row.
   */
  public void realmSet$refundable(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // Default values are rejected here, so field initial values set during construction never
        // overwrite data already stored in the row.
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null Boolean clears the column rather than storing false.
        row.getTable().setNull(columnInfo.refundableIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.refundableIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Only writes made after construction reach this validity check; the construction path above
    // does not call it.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.refundableIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.refundableIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$deposit() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.depositIndex)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.depositIndex);
  }

  /**
   * Same two-path write as realmSet$refundable, applied to the deposit column; null clears it.
   */
  public void realmSet$deposit(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.depositIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.depositIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.depositIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.depositIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$cardRequired() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.cardRequiredIndex)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cardRequiredIndex);
  }

  /**
   * Same construction and post-construction paths as the other Boolean setters, targeting
   * cardRequiredIndex.
   */
  public void realmSet$cardRequired(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cardRequiredIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.cardRequiredIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cardRequiredIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.cardRequiredIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$freeWifi() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.freeWifiIndex)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.freeWifiIndex);
  }

  /**
   * Writes freeWifi; during construction the write is dropped entirely when default values are not
   * accepted.
   */
  public void realmSet$freeWifi(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.freeWifiIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.freeWifiIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.freeWifiIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.freeWifiIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$breakfast() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.breakfastIndex)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.breakfastIndex);
  }

  /**
   * Writes breakfast through the same two paths as the other Boolean setters.
   */
  public void realmSet$breakfast(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.breakfastIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.breakfastIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.breakfastIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.breakfastIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$smoking() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.smokingIndex)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.smokingIndex);
  }

  /**
   * Writes smoking through the same two paths as the other Boolean setters.
   */
  public void realmSet$smoking(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.smokingIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.smokingIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.smokingIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.smokingIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$hotelWebsite() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.hotelWebsiteIndex)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hotelWebsiteIndex);
  }

  /**
   * Writes hotelWebsite through the same two paths as the other Boolean setters.
   */
  public void realmSet$hotelWebsite(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.hotelWebsiteIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.hotelWebsiteIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.hotelWebsiteIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.hotelWebsiteIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public int realmGet$available() {
    proxyState.getRealm$realm().checkIfValid();
    // Values written through this class come from an int, so narrowing the stored long back to int
    // returns them unchanged.
    return (int) proxyState.getRow$realm().getLong(columnInfo.availableIndex);
  }

  /**
   * The value is a primitive int, so unlike the Boolean setters there is no null branch on either
   * path.
   */
  public void realmSet$available(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.availableIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The int is widened to long because the row stores integer columns as long.
    proxyState.getRow$realm().setLong(columnInfo.availableIndex, (long)value);
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$allInclusive() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.allInclusiveIndex)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allInclusiveIndex);
  }

  /**
   * Writes allInclusive through the same two paths as the other Boolean setters.
   */
  public void realmSet$allInclusive(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.allInclusiveIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.allInclusiveIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.allInclusiveIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.allInclusiveIndex, value);
    }
  }

  /**
   * Describes the expected "Option" class with 9 persisted and 0 computed properties; for each
   * property the three flags follow the type, and only "available" passes true as the last flag.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Option", 9, 0);
    builder.addPersistedProperty("refundable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("deposit", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("cardRequired", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("freeWifi", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("breakfast", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("smoking", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("hotelWebsite", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("available", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("allInclusive", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  /**
   * Returns the description built at class load rather than building a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a fresh OptionColumnInfo, resolving column keys against the given schema.
   */
  public static OptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new OptionColumnInfo(schemaInfo);
  }

  /**
   * Creates the managed object first, with default values accepted, and then sets only the keys
   * present in the JSON. Missing keys keep whatever the new object received. For
   * {"freeWifi":true,"available":null} the row is created, freeWifi is set to true, and the null
   * for available then throws IllegalArgumentException, so the row already exists and freeWifi is
   * already written when the exception leaves.
   */
  public static Option createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // The empty list means no field is excluded when the object is created.
    Option obj = realm.createObjectInternal(Option.class, true, excludeFields);

    final com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface objProxy = (com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) obj;
    if (json.has("refundable")) {
      // An explicit JSON null clears the column, which differs from a missing key that leaves it
      // untouched.
      if (json.isNull("refundable")) {
        objProxy.realmSet$refundable(null);
      } else {
        // org.json getBoolean accepts a Boolean or the strings "true" and "false" in any case, and
        // throws JSONException for anything else, such as a number.
        objProxy.realmSet$refundable((boolean) json.getBoolean("refundable"));
      }
    }
    if (json.has("deposit")) {
      if (json.isNull("deposit")) {
        objProxy.realmSet$deposit(null);
      } else {
        objProxy.realmSet$deposit((boolean) json.getBoolean("deposit"));
      }
    }
    if (json.has("cardRequired")) {
      if (json.isNull("cardRequired")) {
        objProxy.realmSet$cardRequired(null);
      } else {
        objProxy.realmSet$cardRequired((boolean) json.getBoolean("cardRequired"));
      }
    }
    if (json.has("freeWifi")) {
      if (json.isNull("freeWifi")) {
        objProxy.realmSet$freeWifi(null);
      } else {
        objProxy.realmSet$freeWifi((boolean) json.getBoolean("freeWifi"));
      }
    }
    if (json.has("breakfast")) {
      if (json.isNull("breakfast")) {
        objProxy.realmSet$breakfast(null);
      } else {
        objProxy.realmSet$breakfast((boolean) json.getBoolean("breakfast"));
      }
    }
    if (json.has("smoking")) {
      if (json.isNull("smoking")) {
        objProxy.realmSet$smoking(null);
      } else {
        objProxy.realmSet$smoking((boolean) json.getBoolean("smoking"));
      }
    }
    if (json.has("hotelWebsite")) {
      if (json.isNull("hotelWebsite")) {
        objProxy.realmSet$hotelWebsite(null);
      } else {
        objProxy.realmSet$hotelWebsite((boolean) json.getBoolean("hotelWebsite"));
      }
    }
    if (json.has("available")) {
      if (json.isNull("available")) {
        // Rejected here because the column is required and the int setter has no way to store
        // null.
        throw new IllegalArgumentException("Trying to set non-nullable field 'available' to null.");
      } else {
        // org.json getInt truncates numeric values, so 3.7 becomes 3, and numeric strings are
        // parsed; anything else throws JSONException.
        objProxy.realmSet$available((int) json.getInt("available"));
      }
    }
    if (json.has("allInclusive")) {
      if (json.isNull("allInclusive")) {
        objProxy.realmSet$allInclusive(null);
      } else {
        objProxy.realmSet$allInclusive((boolean) json.getBoolean("allInclusive"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static Option createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Option obj = new Option();
    final com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface objProxy = (com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) obj;
    // The stream must be positioned at the start of a JSON object; beginObject throws otherwise.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // The empty branch never runs; it only lets every field test below start with else if.
      if (false) {
      } else if (name.equals("refundable")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token has to be consumed before setting null, or the next nextName call would
          // find a value where it expects a name.
          reader.skipValue();
          objProxy.realmSet$refundable(null);
        } else {
          // JsonReader.nextBoolean throws IllegalStateException when the next token is not a
          // boolean, for example the string "true".
          objProxy.realmSet$refundable((boolean) reader.nextBoolean());
        }
      } else if (name.equals("deposit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$deposit(null);
        } else {
          objProxy.realmSet$deposit((boolean) reader.nextBoolean());
        }
      } else if (name.equals("cardRequired")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$cardRequired(null);
        } else {
          objProxy.realmSet$cardRequired((boolean) reader.nextBoolean());
        }
      } else if (name.equals("freeWifi")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$freeWifi(null);
        } else {
          objProxy.realmSet$freeWifi((boolean) reader.nextBoolean());
        }
      } else if (name.equals("breakfast")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$breakfast(null);
        } else {
          objProxy.realmSet$breakfast((boolean) reader.nextBoolean());
        }
      } else if (name.equals("smoking")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$smoking(null);
        } else {
          objProxy.realmSet$smoking((boolean) reader.nextBoolean());
        }
      } else if (name.equals("hotelWebsite")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$hotelWebsite(null);
        } else {
          objProxy.realmSet$hotelWebsite((boolean) reader.nextBoolean());
        }
      } else if (name.equals("available")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null token is consumed before throwing, but the exception still aborts the whole
          // object and nothing is written to the Realm.
          throw new IllegalArgumentException("Trying to set non-nullable field 'available' to null.");
        } else {
          // nextInt also parses numeric strings, and throws NumberFormatException when the value
          // cannot be held exactly in an int, such as 3.5.
          objProxy.realmSet$available((int) reader.nextInt());
        }
      } else if (name.equals("allInclusive")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$allInclusive(null);
        } else {
          objProxy.realmSet$allInclusive((boolean) reader.nextBoolean());
        }
      } else {
        // Keys that name no field are skipped together with their whole value, including nested
        // objects or arrays.
        reader.skipValue();
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for its caller.
    reader.endObject();
    // The returned object is the managed result of copyToRealm, not the unmanaged obj built above.
    return realm.copyToRealm(obj);
  }

  private static com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false for acceptDefaultValue makes every setter called during construction return
    // without writing, so the row's stored data survives.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Option.class), false, Collections.<String>emptyList());
    // Constructing the proxy is what consumes the context set on the line above, through
    // realm$injectObjectContext.
    com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy obj = new com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy();
    // Clearing right after construction keeps this realm and row from being picked up by a later
    // proxy built on the same thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the same object when it is already managed by a Realm at the same path, returns the
   * earlier copy when the cache already holds one, and otherwise copies it. A managed object from
   * a Realm on another thread is refused with IllegalArgumentException.
   */
  public static Option copyOrUpdate(Realm realm, OptionColumnInfo columnInfo, Option object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // The thread check runs before the path check, so even an object from the same file is
      // refused when its Realm belongs to another thread.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // A managed object from a different Realm path on the same thread falls through and is
      // copied like an unmanaged one.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache holds source objects already copied during this operation, so a second reference
    // to the same source reuses its first copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Option) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads all nine values through the proxy interface, hands them to OsObjectBuilder, creates the
   * row in one step, and wraps that row in a new proxy. A null Boolean is passed on as null, while
   * available is always an int.
   */
  public static Option copy(Realm realm, OptionColumnInfo columnInfo, Option newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again here because copy can also be reached directly, without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Option) cachedRealmObject;
    }

    com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface realmObjectSource = (com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) newObject;

    Table table = realm.getTable(Option.class);
    // The builder is sized by the largest column index and receives the import flags unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addBoolean(columnInfo.refundableIndex, realmObjectSource.realmGet$refundable());
    builder.addBoolean(columnInfo.depositIndex, realmObjectSource.realmGet$deposit());
    builder.addBoolean(columnInfo.cardRequiredIndex, realmObjectSource.realmGet$cardRequired());
    builder.addBoolean(columnInfo.freeWifiIndex, realmObjectSource.realmGet$freeWifi());
    builder.addBoolean(columnInfo.breakfastIndex, realmObjectSource.realmGet$breakfast());
    builder.addBoolean(columnInfo.smokingIndex, realmObjectSource.realmGet$smoking());
    builder.addBoolean(columnInfo.hotelWebsiteIndex, realmObjectSource.realmGet$hotelWebsite());
    builder.addInteger(columnInfo.availableIndex, realmObjectSource.realmGet$available());
    builder.addBoolean(columnInfo.allInclusiveIndex, realmObjectSource.realmGet$allInclusive());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // Binds the new proxy to the freshly created row with default values rejected, so the row's
    // data stays as the builder wrote it.
    com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // The caller receives the managed proxy, never newObject itself.
    return realmObjectCopy;
  }

  /**
   * Returns the existing row index when the object is already managed by a Realm at the same path.
   * Otherwise it creates an empty row, records it in the cache and writes each non-null field
   * through the native setters, skipping null Booleans. The result is the index of the row that
   * holds the data.
   */
  public static long insert(Realm realm, Option object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy &&  ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // No row is created in this case, and nothing is added to the cache.
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Option.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys come from the Realm's own schema here, not from a caller-supplied
    // OptionColumnInfo.
    OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
    long rowIndex = OsObject.createRow(table);
    // The object is cached before any field is written, so the row index is recorded even if a
    // later write throws.
    cache.put(object, rowIndex);
    Boolean refundableValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$refundable();
    // Null Booleans are skipped, leaving the new row's initial value in that column.
    if (refundableValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.refundableIndex, rowIndex, refundableValue, false);
    }
    Boolean depositValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$deposit();
    if (depositValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.depositIndex, rowIndex, depositValue, false);
    }
    Boolean cardRequiredValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$cardRequired();
    if (cardRequiredValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.cardRequiredIndex, rowIndex, cardRequiredValue, false);
    }
    Boolean freeWifiValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$freeWifi();
    if (freeWifiValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.freeWifiIndex, rowIndex, freeWifiValue, false);
    }
    Boolean breakfastValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$breakfast();
    if (breakfastValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.breakfastIndex, rowIndex, breakfastValue, false);
    }
    Boolean smokingValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$smoking();
    if (smokingValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.smokingIndex, rowIndex, smokingValue, false);
    }
    Boolean hotelWebsiteValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$hotelWebsite();
    if (hotelWebsiteValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hotelWebsiteIndex, rowIndex, hotelWebsiteValue, false);
    }
    // Written without a check because the getter returns a primitive int; the final false marks
    // every native write here as a normal value, not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.availableIndex, rowIndex, ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$available(), false);
    Boolean allInclusiveValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$allInclusive();
    if (allInclusiveValue != null) {
      //noinspection ConstantConditions
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allInclusiveIndex, rowIndex, allInclusiveValue, false);
    }
    return rowIndex;
  }

  /**
   * Resolves the table, pointer and column keys once and reuses them for every object. Objects
   * already in the cache are skipped, so an iterator yielding A, B, A creates two rows. Objects
   * managed by a Realm at the same path are cached with their existing row index and not
   * rewritten.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Option.class);
    long tableNativePtr = table.getNativePtr();
    OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
    Option object = null;
    while (objects.hasNext()) {
      // Every element must be an Option, or this cast throws ClassCastException.
      object = (Option) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // From here the per-object writes match the single-object insert, including skipping null
      // Booleans.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean refundableValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$refundable();
      if (refundableValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refundableIndex, rowIndex, refundableValue, false);
      }
      Boolean depositValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$deposit();
      if (depositValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.depositIndex, rowIndex, depositValue, false);
      }
      Boolean cardRequiredValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$cardRequired();
      if (cardRequiredValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cardRequiredIndex, rowIndex, cardRequiredValue, false);
      }
      Boolean freeWifiValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$freeWifi();
      if (freeWifiValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.freeWifiIndex, rowIndex, freeWifiValue, false);
      }
      Boolean breakfastValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$breakfast();
      if (breakfastValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.breakfastIndex, rowIndex, breakfastValue, false);
      }
      Boolean smokingValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$smoking();
      if (smokingValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.smokingIndex, rowIndex, smokingValue, false);
      }
      Boolean hotelWebsiteValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$hotelWebsite();
      if (hotelWebsiteValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hotelWebsiteIndex, rowIndex, hotelWebsiteValue, false);
      }
      // Like the single insert, available is always written.
      Table.nativeSetLong(tableNativePtr, columnInfo.availableIndex, rowIndex, ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$available(), false);
      Boolean allInclusiveValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$allInclusive();
      if (allInclusiveValue != null) {
        //noinspection ConstantConditions
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allInclusiveIndex, rowIndex, allInclusiveValue, false);
      }
    }
  }

  /**
   * Follows the same flow as the single insert, except that a null Boolean is written as an
   * explicit null with nativeSetNull instead of being skipped.
   */
  public static long insertOrUpdate(Realm realm, Option object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy &&  ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Option.class);
    long tableNativePtr = table.getNativePtr();
    OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Boolean refundableValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$refundable();
    if (refundableValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.refundableIndex, rowIndex, refundableValue, false);
    } else {
      // The explicit null write is what separates this method from insert for the same input.
      Table.nativeSetNull(tableNativePtr, columnInfo.refundableIndex, rowIndex, false);
    }
    Boolean depositValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$deposit();
    if (depositValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.depositIndex, rowIndex, depositValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.depositIndex, rowIndex, false);
    }
    Boolean cardRequiredValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$cardRequired();
    if (cardRequiredValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.cardRequiredIndex, rowIndex, cardRequiredValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cardRequiredIndex, rowIndex, false);
    }
    Boolean freeWifiValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$freeWifi();
    if (freeWifiValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.freeWifiIndex, rowIndex, freeWifiValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.freeWifiIndex, rowIndex, false);
    }
    Boolean breakfastValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$breakfast();
    if (breakfastValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.breakfastIndex, rowIndex, breakfastValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.breakfastIndex, rowIndex, false);
    }
    Boolean smokingValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$smoking();
    if (smokingValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.smokingIndex, rowIndex, smokingValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.smokingIndex, rowIndex, false);
    }
    Boolean hotelWebsiteValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$hotelWebsite();
    if (hotelWebsiteValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hotelWebsiteIndex, rowIndex, hotelWebsiteValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hotelWebsiteIndex, rowIndex, false);
    }
    // available has no null case, so it is written the same way as in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.availableIndex, rowIndex, ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$available(), false);
    Boolean allInclusiveValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$allInclusive();
    if (allInclusiveValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allInclusiveIndex, rowIndex, allInclusiveValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allInclusiveIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same cache and same-path skipping as the batch insert,
   * writing explicit nulls for null Booleans.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Option.class);
    long tableNativePtr = table.getNativePtr();
    OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
    Option object = null;
    while (objects.hasNext()) {
      object = (Option) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // Reached only for objects that are neither cached nor managed by a Realm at the same path.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Boolean refundableValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$refundable();
      if (refundableValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refundableIndex, rowIndex, refundableValue, false);
      } else {
        // Unlike the batch insert, this stores a null in the column instead of leaving it
        // unwritten.
        Table.nativeSetNull(tableNativePtr, columnInfo.refundableIndex, rowIndex, false);
      }
      Boolean depositValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$deposit();
      if (depositValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.depositIndex, rowIndex, depositValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.depositIndex, rowIndex, false);
      }
      Boolean cardRequiredValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$cardRequired();
      if (cardRequiredValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cardRequiredIndex, rowIndex, cardRequiredValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cardRequiredIndex, rowIndex, false);
      }
      Boolean freeWifiValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$freeWifi();
      if (freeWifiValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.freeWifiIndex, rowIndex, freeWifiValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.freeWifiIndex, rowIndex, false);
      }
      Boolean breakfastValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$breakfast();
      if (breakfastValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.breakfastIndex, rowIndex, breakfastValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.breakfastIndex, rowIndex, false);
      }
      Boolean smokingValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$smoking();
      if (smokingValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.smokingIndex, rowIndex, smokingValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.smokingIndex, rowIndex, false);
      }
      Boolean hotelWebsiteValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$hotelWebsite();
      if (hotelWebsiteValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hotelWebsiteIndex, rowIndex, hotelWebsiteValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hotelWebsiteIndex, rowIndex, false);
      }
      // available is written with the same primitive read as in the other insert methods.
      Table.nativeSetLong(tableNativePtr, columnInfo.availableIndex, rowIndex, ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$available(), false);
      Boolean allInclusiveValue = ((com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) object).realmGet$allInclusive();
      if (allInclusiveValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allInclusiveIndex, rowIndex, allInclusiveValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.allInclusiveIndex, rowIndex, false);
      }
    }
  }

  /**
   * Returns null when the depth limit is exceeded or the source is null. With maxDepth 1, depth 0
   * and 1 produce copies and depth 2 returns null. The cache maps each source to its unmanaged
   * copy and the smallest depth at which that source was reached.
   */
  public static Option createDetachedCopy(Option realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Looked up before copying so that a source reached twice yields a single unmanaged instance.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Option unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Option();
      // The new copy is cached with the depth at which it was first reached.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: first reached at depth 2 and now at depth 3; 3 is not below 2, so the existing
        // copy is returned without copying fields again.
        return (Option) cachedObject.object;
      }
      // Example: first reached at depth 2 and now at depth 1; the same instance is reused, its
      // recorded depth drops to 1, and its fields are copied again below.
      unmanagedObject = (Option) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface unmanagedCopy = (com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) unmanagedObject;
    com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface realmSource = (com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface) realmObject;
    // Deep copy of refundable
    unmanagedCopy.realmSet$refundable(realmSource.realmGet$refundable());
    // Deep copy of deposit
    unmanagedCopy.realmSet$deposit(realmSource.realmGet$deposit());
    // Deep copy of cardRequired
    unmanagedCopy.realmSet$cardRequired(realmSource.realmGet$cardRequired());
    // Deep copy of freeWifi
    unmanagedCopy.realmSet$freeWifi(realmSource.realmGet$freeWifi());
    // Deep copy of breakfast
    unmanagedCopy.realmSet$breakfast(realmSource.realmGet$breakfast());
    // Deep copy of smoking
    unmanagedCopy.realmSet$smoking(realmSource.realmGet$smoking());
    // Deep copy of hotelWebsite
    unmanagedCopy.realmSet$hotelWebsite(realmSource.realmGet$hotelWebsite());
    // Deep copy of available
    unmanagedCopy.realmSet$available(realmSource.realmGet$available());
    // Deep copy of allInclusive
    unmanagedCopy.realmSet$allInclusive(realmSource.realmGet$allInclusive());
    // All fields are plain values here, so the depth limit only affects whether a copy is produced
    // at all.
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A proxy that is no longer valid prints this text instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like "Option =
    // proxy[{refundable:true},{deposit:null},...,{available:2},{allInclusive:false}]", with null
    // columns printed as the text null.
    StringBuilder stringBuilder = new StringBuilder("Option = proxy[");
    stringBuilder.append("{refundable:");
    stringBuilder.append(realmGet$refundable() != null ? realmGet$refundable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deposit:");
    stringBuilder.append(realmGet$deposit() != null ? realmGet$deposit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cardRequired:");
    stringBuilder.append(realmGet$cardRequired() != null ? realmGet$cardRequired() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{freeWifi:");
    stringBuilder.append(realmGet$freeWifi() != null ? realmGet$freeWifi() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{breakfast:");
    stringBuilder.append(realmGet$breakfast() != null ? realmGet$breakfast() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smoking:");
    stringBuilder.append(realmGet$smoking() != null ? realmGet$smoking() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hotelWebsite:");
    stringBuilder.append(realmGet$hotelWebsite() != null ? realmGet$hotelWebsite() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{available:");
    // available is printed directly because it cannot be null.
    stringBuilder.append(realmGet$available());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allInclusive:");
    stringBuilder.append(realmGet$allInclusive() != null ? realmGet$allInclusive() : "null");
    stringBuilder.append("}");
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

    // Uses 17 as the seed and 31 as the multiplier for each of the three parts.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy aOption = (com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aOption.proxyState.getRealm$realm().getPath();
    // Null paths compare equal only to each other; otherwise the strings must match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aOption.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indexes are compared last, after path and table match.
    if (proxyState.getRow$realm().getIndex() != aOption.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Returns the same class name the schema and column info use.
   */
  public static String getSimpleClassName() {
    return "Option";
  }

  /**
   * Exposes the schema class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Option";
  }
}
