/*
 * Maps the backend's user JSON onto a Realm object through the @SerializedName keys, and Realm
 * persists every field, including the ones without annotations. Because id is the primary key,
 * Realm holds at most one stored row per id value. Realm takes column names from field names, so
 * renaming any field changes the stored schema and calls for a migration. Calling a setter on a
 * managed object needs an open Realm write transaction, which the caller has to start.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in user (a guest has id -1), as the backend sends it; stored by Realm, one at a time.
 * settingInfo is a JSON text of the user's settings (Constant.SettingInfo keys). The current
 * location and the distance settings are kept on the device only.
 */
public class User extends RealmObject {

    /**
     * Primary key, so the guest value -1 also names only a single stored row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * There is no setter here, so a new token arrives only by parsing a fresh reply into a User.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("email_address")
    private String emailAddress;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("open_id")
    private String openId;

    @Expose
    @SerializedName("photo")
    private String photo;

    /**
     * An int code whose values are not defined in this class; a reply without gender leaves 0.
     */
    @Expose
    @SerializedName("gender")
    private int gender;

    @Expose
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @SerializedName("phone_code")
    private String phoneCode;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    /**
     * Zero is what remains when the JSON has no nationality_id, so 0 cannot be told apart from a
     * missing value.
     */
    @Expose
    @SerializedName("nationality_id")
    private int nationalityId;

    @Expose
    @SerializedName("city_name")
    private String cityName;

    /**
     * Raw JSON text that readers must parse themselves; null means the reply had no setting_info.
     */
    @Expose
    @SerializedName("setting_info")
    private String settingInfo;

    @Expose
    @SerializedName("custom_share_link")
    private String customShareLink;

    @Expose
    @SerializedName("custom_image_link")
    private String customImageLink;

    /**
     * These three search limits have getters only and default to 0 when the reply omits them, and
     * that 0 reaches callers unchanged.
     */
    @Expose
    @SerializedName("hotel_searching_room_count")
    private int hotelSearching_RoomCount;

    @Expose
    @SerializedName("flight_searching_time")
    private int flightSearchingTime;

    @Expose
    @SerializedName("hotel_searching_limit")
    private int hotelSearchingLimit;

    /**
     * distanceNearby and distanceSearchArea have setters but no getters in this class.
     */
    private int distanceNearby;

    private int distanceSearchArea;

    /**
     * Both coordinates default to 0.0, which is a real point, so a 0,0 pair alone does not show
     * that no location was ever set.
     */
    private double currentLongitude;

    private double currentLattitude;

    public int getId() {
        return id;
    }

    /**
     * Set id before the object is managed, because Realm does not let a stored object's primary
     * key change.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSettingInfo() {
        return settingInfo;
    }

    public String getCustomShareLink() {
        return customShareLink;
    }

    public String getCustomImageLink() {
        return customImageLink;
    }

    public int getHotelSearching_RoomCount() {
        return hotelSearching_RoomCount;
    }

    public int getFlightSearchingTime() {
        return flightSearchingTime;
    }

    public int getHotelSearchingLimit() {
        return hotelSearchingLimit;
    }

    public void setDistanceNearby(int distanceNearby) {
        this.distanceNearby = distanceNearby;
    }

    public void setDistanceSearchArea(int distanceSearchArea) {
        this.distanceSearchArea = distanceSearchArea;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public double getCurrentLattitude() {
        return currentLattitude;
    }

    public void setCurrentLattitude(double currentLattitude) {
        this.currentLattitude = currentLattitude;
    }
}
