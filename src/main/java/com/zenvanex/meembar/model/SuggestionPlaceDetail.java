/*
 * Holds one suggested place as a Realm-storable record that Gson can also fill from JSON or write
 * back to it, with each field bound to a snake_case key through @SerializedName. Every public
 * getter and setter forwards to a matching realmGet$ or realmSet$ method, and those read or write
 * the plain private field. A Realm-managed proxy subclass overrides that realmGet$/realmSet$ pair,
 * so the same public call reads the database on a managed object and the field on an unmanaged
 * one. Besides the place data, the record carries access and refresh token strings, a user id, and
 * paging and ordering values, all stored in the same row.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvanex_meembar_model_SuggestionPlaceDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface directly lets the public accessors call realmGet$ and realmSet$
 * without casting, and an unmanaged instance answers those calls from its own fields.
 */
public class SuggestionPlaceDetail extends RealmObject
        implements com_zenvanex_meembar_model_SuggestionPlaceDetailRealmProxyInterface {
    /**
     * The token strings live in the same Realm row as the place, and they are written out with the
     * rest of the object whenever Gson serializes it.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("city")
    private String city;
    /**
     * Contact and fax numbers are kept as free text, so no digit or length check happens on the
     * way in.
     */
    @SerializedName("contact_no")
    private String contactNo;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("email")
    private String email;
    @SerializedName("fax_no")
    private String faxNo;
    /**
     * This int primary key stays 0 unless the JSON or setId supplies a value, so two unmanaged
     * objects left unset share key 0. When such objects are copied in, Realm's copyToRealm throws
     * on the duplicate key, while copyToRealmOrUpdate overwrites the existing row.
     */
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @SerializedName("image_extensions")
    private String imageExtensions;
    /**
     * Coordinates are kept as the text the JSON gives, so callers must parse them before any
     * numeric use; a null or non-numeric value fails at that parse, not here.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * The user id, category id and place id are ints while the country, state and verification ids
     * are Strings. A missing JSON key therefore leaves the first group at 0 and the second at
     * null.
     */
    @SerializedName("meembar_user_id")
    private int meembarUserId;
    @SerializedName("name")
    private String name;
    /**
     * The ordering value is text while orderByColumns is an int, and nothing in this class relates
     * the two.
     */
    @SerializedName("order_by")
    private String orderBy;
    @SerializedName("order_by_columns")
    private int orderByColumns;
    /**
     * This field reads the JSON key othertype, which has no underscore, whereas the name field
     * below uses other_type_name.
     */
    @SerializedName("othertype")
    private String otherType;
    @SerializedName("other_type_name")
    private String otherTypeName;
    /**
     * Paging values travel in the same record as the place data, and pageNumber and pageSize stay
     * 0 when the JSON omits them.
     */
    @SerializedName("page_number")
    private int pageNumber;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("place_category_id")
    private int placeCategoryId;
    @SerializedName("place_id")
    private int placeId;
    @SerializedName("postcode")
    private String postCode;
    /**
     * Both rating values are whole numbers, so a fractional JSON value such as 3.5 makes Gson's
     * int parsing fail instead of rounding.
     */
    @SerializedName("ratting")
    private int ratting;
    @SerializedName("ratting_price")
    private int rattingPrice;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("remarks")
    private String remarks;
    /**
     * The state is carried both as an id string and as a display name, and the two are set
     * independently.
     */
    @SerializedName("state_id")
    private String stateId;
    @SerializedName("state_name")
    private String stateName;
    @SerializedName("street1")
    private String street1;
    /**
     * Opening and closing times are stored as free text with no format or ordering check between
     * them.
     */
    @SerializedName("time_from")
    private String timeFrom;
    @SerializedName("time_to")
    private String timeTo;
    @SerializedName("verification_status_id")
    private String verificationStatusId;
    @SerializedName("website")
    private String website;

    /**
     * No field is assigned here, so an unmanaged instance starts with every String null and every
     * int 0. The proxy branch runs only for Realm-managed subclasses.
     */
    public SuggestionPlaceDetail() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This reads through realmGet$id, so a managed proxy returns the stored key and an unmanaged
     * object returns its field.
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so the id must be
     * set before the object is copied into a Realm.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public String getStreet1() {
        return realmGet$street1();
    }

    public void setStreet1(String street1) {
        realmSet$street1(street1);
    }

    public String getContactNo() {
        return realmGet$contactNo();
    }

    public void setContactNo(String contactNo) {
        realmSet$contactNo(contactNo);
    }

    public int getPlaceCategoryId() {
        return realmGet$placeCategoryId();
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        realmSet$placeCategoryId(placeCategoryId);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getStateId() {
        return realmGet$stateId();
    }

    public void setStateId(String stateId) {
        realmSet$stateId(stateId);
    }


    public String getPostCode() {
        return realmGet$postCode();
    }

    public void setPostCode(String postCode) {
        realmSet$postCode(postCode);
    }

    public String getCountryId() {
        return realmGet$countryId();
    }

    public void setCountryId(String countryId) {
        realmSet$countryId(countryId);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public void setRemarks(String remarks) {
        realmSet$remarks(remarks);
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(String createdDate) {
        realmSet$createdDate(createdDate);
    }

    public String getFaxNo() {
        return realmGet$faxNo();
    }

    public void setFaxNo(String faxNo) {
        realmSet$faxNo(faxNo);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    public String getTimeFrom() {
        return realmGet$timeFrom();
    }

    public void setTimeFrom(String timeFrom) {
        realmSet$timeFrom(timeFrom);
    }

    public String getTimeTo() {
        return realmGet$timeTo();
    }

    public void setTimeTo(String timeTo) {
        realmSet$timeTo(timeTo);
    }

    public String getVerificationStatusId() {
        return realmGet$verificationStatusId();
    }

    public void setVerificationStatusId(String verificationStatusId) {
        realmSet$verificationStatusId(verificationStatusId);
    }

    public String getImageExtensions() {
        return realmGet$imageExtensions();
    }

    public void setImageExtensions(String imageExtensions) {
        realmSet$imageExtensions(imageExtensions);
    }

    public int getPlaceId() {
        return realmGet$placeId();
    }

    public void setPlaceId(int placeId) {
        realmSet$placeId(placeId);
    }

    public String getOtherType() {
        return realmGet$otherType();
    }

    public void setOtherType(String otherType) {
        realmSet$otherType(otherType);
    }

    public int getRatting() {
        return realmGet$ratting();
    }

    public void setRatting(int ratting) {
        realmSet$ratting(ratting);
    }

    public int getRattingPrice() {
        return realmGet$rattingPrice();
    }

    public void setRattingPrice(int rattingPrice) {
        realmSet$rattingPrice(rattingPrice);
    }

    public String getOtherTypeName() {
        return realmGet$otherTypeName();
    }

    public void setOtherTypeName(String otherTypeName) {
        realmSet$otherTypeName(otherTypeName);
    }

    public String getStateName() {
        return realmGet$stateName();
    }

    public void setStateName(String stateName) {
        realmSet$stateName(stateName);
    }

    public int getMeembarUserId() {
        return realmGet$meembarUserId();
    }

    public void setMeembarUserId(int meembarUserId) {
        realmSet$meembarUserId(meembarUserId);
    }

    public int getPageSize() {
        return realmGet$pageSize();
    }

    public void setPageSize(int pageSize) {
        realmSet$pageSize(pageSize);
    }

    public int getPageNumber() {
        return realmGet$pageNumber();
    }

    public void setPageNumber(int pageNumber) {
        realmSet$pageNumber(pageNumber);
    }

    public String getOrderBy() {
        return realmGet$orderBy();
    }

    public void setOrderBy(String orderBy) {
        realmSet$orderBy(orderBy);
    }

    public int getOrderByColumns() {
        return realmGet$orderByColumns();
    }

    public void setOrderByColumns(int orderByColumns) {
        realmSet$orderByColumns(orderByColumns);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    /**
     * This shows only the city, read through the accessor so that a managed proxy returns the
     * stored value. It returns null when no city is set, and string concatenation then prints
     * "null".
     */
    @Override
    public String toString() {
        return realmGet$city();
    }

    /**
     * On an unmanaged object each getter in this group returns its backing field as is. A managed
     * proxy subclass overrides every one of them to read the column from the database instead.
     */
    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$contactNo() {
        return contactNo;
    }

    @Override
    public String realmGet$countryId() {
        return countryId;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$faxNo() {
        return faxNo;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageExtensions() {
        return imageExtensions;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public int realmGet$meembarUserId() {
        return meembarUserId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$orderBy() {
        return orderBy;
    }

    @Override
    public int realmGet$orderByColumns() {
        return orderByColumns;
    }

    @Override
    public String realmGet$otherType() {
        return otherType;
    }

    @Override
    public String realmGet$otherTypeName() {
        return otherTypeName;
    }

    @Override
    public int realmGet$pageNumber() {
        return pageNumber;
    }

    @Override
    public int realmGet$pageSize() {
        return pageSize;
    }

    @Override
    public int realmGet$placeCategoryId() {
        return placeCategoryId;
    }

    @Override
    public int realmGet$placeId() {
        return placeId;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    @Override
    public int realmGet$ratting() {
        return ratting;
    }

    @Override
    public int realmGet$rattingPrice() {
        return rattingPrice;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public String realmGet$stateId() {
        return stateId;
    }

    @Override
    public String realmGet$stateName() {
        return stateName;
    }

    @Override
    public String realmGet$street1() {
        return street1;
    }

    @Override
    public String realmGet$timeFrom() {
        return timeFrom;
    }

    @Override
    public String realmGet$timeTo() {
        return timeTo;
    }

    @Override
    public String realmGet$verificationStatusId() {
        return verificationStatusId;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    /**
     * These setters write only the backing field, so on an unmanaged object nothing reaches Realm
     * until the object is copied in. A managed proxy overrides them to write the column, which
     * Realm allows only inside an open write transaction.
     */
    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$contactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    @Override
    public void realmSet$countryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public void realmSet$createdDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$faxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    /**
     * This assigns the primary key field directly, and no uniqueness check happens at this point.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageExtensions(String imageExtensions) {
        this.imageExtensions = imageExtensions;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$meembarUserId(int meembarUserId) {
        this.meembarUserId = meembarUserId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$orderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public void realmSet$orderByColumns(int orderByColumns) {
        this.orderByColumns = orderByColumns;
    }

    @Override
    public void realmSet$otherType(String otherType) {
        this.otherType = otherType;
    }

    @Override
    public void realmSet$otherTypeName(String otherTypeName) {
        this.otherTypeName = otherTypeName;
    }

    @Override
    public void realmSet$pageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public void realmSet$pageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void realmSet$placeCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    @Override
    public void realmSet$placeId(int placeId) {
        this.placeId = placeId;
    }

    @Override
    public void realmSet$postCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public void realmSet$ratting(int ratting) {
        this.ratting = ratting;
    }

    @Override
    public void realmSet$rattingPrice(int rattingPrice) {
        this.rattingPrice = rattingPrice;
    }

    @Override
    public void realmSet$refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$stateId(String stateId) {
        this.stateId = stateId;
    }

    @Override
    public void realmSet$stateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public void realmSet$street1(String street1) {
        this.street1 = street1;
    }

    @Override
    public void realmSet$timeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    @Override
    public void realmSet$timeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    @Override
    public void realmSet$verificationStatusId(String verificationStatusId) {
        this.verificationStatusId = verificationStatusId;
    }

    @Override
    public void realmSet$website(String website) {
        this.website = website;
    }
}
