/*
 * Carries one wishlist entry as Gson reads it from JSON: the saved place's ids, name, image,
 * address, city and country, the owning user's id, and check-in and check-out dates with guest
 * counts. Every field is bound to its key by @SerializedName, and each accessor only copies a
 * field, so nothing is checked or derived here.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyWishlist {


    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("place_id")
    @Expose
    private int placeId;
    @SerializedName("place_partner_id")
    @Expose
    private int placePartnerId;
    @SerializedName("place_name")
    @Expose
    private String placeName;
    @SerializedName("place_category_id")
    @Expose
    private int placeCategoryId;
    /**
     * A single int; like every int field here, it stays 0 when its key is missing.
     */
    @SerializedName("other_type")
    @Expose
    private int otherType;
    @SerializedName("place_image")
    @Expose
    private String placeImage;
    @SerializedName("place_address")
    @Expose
    private String placeAddress;
    @SerializedName("place_city")
    @Expose
    private String placeCity;
    @SerializedName("place_country")
    @Expose
    private String placeCountry;

    @SerializedName("country_id")
    @Expose
    private int countryId;
    @SerializedName("city_id")
    @Expose
    private int cityId;
    /**
     * Copied as given from meembar_user_id; this class does not compare it with any other user id.
     */
    @SerializedName("meembar_user_id")
    @Expose
    private int meembarUserId;
    @SerializedName("date_create")
    @Expose
    private String dateCreate;
    /**
     * Held as raw JSON text. Nothing in this class parses it, so callers that need its content
     * must decode it themselves.
     */
    @SerializedName("place_json_detail")
    @Expose
    private String placeJsonDetail;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Check-in and check-out stay as the server's strings, with no date parsing and no check that
     * one comes before the other.
     */
    @SerializedName("check_in")
    @Expose
    private String checkInDate;
    @SerializedName("check_out")
    @Expose
    private String checkOutDate;
    @SerializedName("adults")
    @Expose
    private int adults;
    /**
     * The key must match the server JSON character for character, so it stays spelled as written
     * even though the field is childrenCount.
     */
    @SerializedName("childrent_count")
    @Expose
    private int childrenCount;
    /**
     * A single String under the children key, separate from the int count, so the two can
     * disagree; nothing here keeps them in step.
     */
    @SerializedName("children")
    @Expose
    private String childInfo;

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

    public int getPlacePartnerId() {
        return placePartnerId;
    }

    public void setPlacePartnerId(int placePartnerId) {
        this.placePartnerId = placePartnerId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    public int getOtherType() {
        return otherType;
    }

    public void setOtherType(int otherType) {
        this.otherType = otherType;
    }

    public String getPlaceImage() {
        return placeImage;
    }

    public void setPlaceImage(String placeImage) {
        this.placeImage = placeImage;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getPlaceCity() {
        return placeCity;
    }

    public void setPlaceCity(String placeCity) {
        this.placeCity = placeCity;
    }

    public String getPlaceCountry() {
        return placeCountry;
    }

    public void setPlaceCountry(String placeCountry) {
        this.placeCountry = placeCountry;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getMeembarUserId() {
        return meembarUserId;
    }

    public void setMeembarUserId(int meembarUserId) {
        this.meembarUserId = meembarUserId;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getPlaceJsonDetail() {
        return placeJsonDetail;
    }

    public void setPlaceJsonDetail(String placeJsonDetail) {
        this.placeJsonDetail = placeJsonDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getChildInfo() {
        return childInfo;
    }

    /**
     * Pairs with getChildInfo despite the different name. Gson fills childInfo straight from the
     * children key through the field, not through this method.
     */
    public void setChildren(String childInfo) {
        this.childInfo = childInfo;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
