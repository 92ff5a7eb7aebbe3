/*
 * Holds one suggested edit to a place as Gson reads it from JSON, with each field bound to its
 * snake_case key by @SerializedName. Many edited values sit beside an int field whose key ends in
 * _status, such as name with name_status; this class never reads or checks those status values.
 * The accessors only copy fields in and out. getDefaultImage is the one method that derives a
 * value: it picks a placeholder drawable from placeCategoryId.
 */
package com.zenvanex.meembar.model;

import com.zenvanex.meembar.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySuggestedEdit {

    /**
     * Image entries arrive as a JSON array of strings. If the key is absent, Gson leaves this list
     * null, so callers must check it before iterating.
     */
    @SerializedName("array_image_string_place")
    @Expose
    private List<String> arrayImageStringPlace;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Like every primitive field here, this stays 0 (or false, or 0.0) when the JSON lacks its
     * key, and that cannot be told apart from a 0 the server sent.
     */
    @SerializedName("image_status")
    @Expose
    private int imageStatus;
    /**
     * Kept as the raw server text; no date parsing happens in this class.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("is_close")
    @Expose
    private boolean isClose;
    @SerializedName("point_status")
    @Expose
    private int pointStatus;
    @SerializedName("street1")
    @Expose
    private String street1;
    /**
     * Coordinates are plain doubles with no range check, and missing keys leave them at 0.0.
     */
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("time_from")
    @Expose
    private String timeFrom;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("place_category_id")
    @Expose
    private int placeCategoryId;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("contact_no")
    @Expose
    private String contactNo;
    /**
     * Declared as a single String, so Gson expects a JSON string under this key, not an array; the
     * same holds for chosenCuisineIds under othertype_array.
     */
    @SerializedName("other_type_name_array")
    @Expose
    private String chosenCuisineNames;
    @SerializedName("contact_no_status")
    @Expose
    private int contactNoStatus;
    @SerializedName("address_status")
    @Expose
    private int addressStatus;
    @SerializedName("place_id")
    @Expose
    private int placeId;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("open_time_status")
    @Expose
    private int openTimeStatus;
    /**
     * Stored beside name, but the class itself never compares the two.
     */
    @SerializedName("name_old")
    @Expose
    private String nameOld;
    @SerializedName("state_id")
    @Expose
    private int stateId;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("name_status")
    @Expose
    private int nameStatus;
    @SerializedName("time_to")
    @Expose
    private String timeTo;
    @SerializedName("country_id")
    @Expose
    private int countryId;
    @SerializedName("othertype_array")
    @Expose
    private String chosenCuisineIds;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("other_type_status")
    @Expose
    private int otherTypeStatus;
    /**
     * remark_close_array comes as a list of strings while remark_close is one string; the two
     * fields are filled and read independently.
     */
    @SerializedName("remark_close_array")
    @Expose
    private List<String> remarkCloseArray;
    @SerializedName("remark_close")
    @Expose
    private String remarkClose;
    @SerializedName("is_close_status")
    @Expose
    private int isCloseStatus;


    /**
     * id and placeId come from separate keys, id and place_id, and nothing here cross-checks them.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameOld() {
        return nameOld;
    }

    public void setNameOld(String nameOld) {
        this.nameOld = nameOld;
    }

    public int getNameStatus() {
        return nameStatus;
    }

    public void setNameStatus(int nameStatus) {
        this.nameStatus = nameStatus;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(int addressStatus) {
        this.addressStatus = addressStatus;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public int getContactNoStatus() {
        return contactNoStatus;
    }

    public void setContactNoStatus(int contactNoStatus) {
        this.contactNoStatus = contactNoStatus;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public int getOpenTimeStatus() {
        return openTimeStatus;
    }

    public void setOpenTimeStatus(int openTimeStatus) {
        this.openTimeStatus = openTimeStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getChosenCuisineIds() {
        return chosenCuisineIds;
    }

    public void setChosenCuisineIds(String chosenCuisineIds) {
        this.chosenCuisineIds = chosenCuisineIds;
    }

    public String getChosenCuisineNames() {
        return chosenCuisineNames;
    }

    public void setChosenCuisineNames(String chosenCuisineNames) {
        this.chosenCuisineNames = chosenCuisineNames;
    }

    public int getOtherTypeStatus() {
        return otherTypeStatus;
    }

    public void setOtherTypeStatus(int otherTypeStatus) {
        this.otherTypeStatus = otherTypeStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Gson binds is_close through the field, not these accessors, so renaming isClose() or
     * setClose leaves the JSON mapping unchanged.
     */
    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public int getIsCloseStatus() {
        return isCloseStatus;
    }

    public void setIsCloseStatus(int isCloseStatus) {
        this.isCloseStatus = isCloseStatus;
    }

    public List<String> getRemarkCloseArray() {
        return remarkCloseArray;
    }

    public void setRemarkCloseArray(List<String> remarkCloseArray) {
        this.remarkCloseArray = remarkCloseArray;
    }

    public String getRemarkClose() {
        return remarkClose;
    }

    public void setRemarkClose(String remarkClose) {
        this.remarkClose = remarkClose;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public List<String> getArrayImageStringPlace() {
        return arrayImageStringPlace;
    }

    public void setArrayImageStringPlace(List<String> arrayImageStringPlace) {
        this.arrayImageStringPlace = arrayImageStringPlace;
    }

    /**
     * Returns an Android drawable resource id, not an image, picked from placeCategoryId. Values
     * 1, 2 and 3 each get their own placeholder, and every other value falls to defaultphoto. For
     * example, placeCategoryId 2 yields R.drawable.ic_place_holder_mosques_new. An edit whose JSON
     * lacked place_category_id keeps the default 0 and yields R.drawable.defaultphoto.
     */
    public int getDefaultImage() {
        int resultImageRes;
        // Reads the field at call time and caches nothing, so a later setPlaceCategoryId changes
        // what the next call returns.
        switch (placeCategoryId) {
            case 1:
                resultImageRes = R.drawable.ic_place_holder_restaurants_new;
                break;
            case 2:
                resultImageRes = R.drawable.ic_place_holder_mosques_new;
                break;
            case 3:
                resultImageRes = R.drawable.ic_place_holder_hotel_new;
                break;
            // Also catches 0 and negative ids, so every path assigns a resource before the return.
            default:
                resultImageRes = R.drawable.defaultphoto;
                break;
        }
        return resultImageRes;
    }
}
