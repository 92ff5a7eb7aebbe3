/*
 * A Gson-mapped entry for a place a user viewed recently. It holds the place and partner ids,
 * name, category, one image string, address, city and country, the viewing user and a creation
 * date. Fields map one-to-one to snake_case JSON keys and carry no logic beyond getters and
 * setters. Unlike MyRecentViews, it offers no fallback image, keeps city and country as separate
 * fields, and holds the place details as an unparsed JSON string.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyRecentView {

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
    @SerializedName("meembar_user_id")
    @Expose
    private int meembarUserId;
    @SerializedName("date_create")
    @Expose
    private String dateCreate;
    @SerializedName("place_json_detail")
    @Expose
    private String placeJsonDetail;
    @SerializedName("status")
    @Expose
    private int status;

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

}
