/*
 * Holds hotel search details that Gson maps from same-named JSON keys: a filter code and label,
 * guest and room counts, check-in and check-out values, and a city location id and name. Each
 * accessor reads or writes one field with no validation. The class is Serializable without a
 * serialVersionUID, so any change to its fields breaks reading back copies serialized earlier.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceJsonDetailHotel  implements Serializable{


    @Expose
    @SerializedName("HotelFilterCode")
    private String HotelFilterCode;

    @Expose
    @SerializedName("HotelFilter")
    private String HotelFilter;

    /**
     * Children is kept as text, while ChildrenCount is a separate int, and nothing here keeps the
     * two consistent, so each must be set on its own.
     */
    @Expose
    @SerializedName("Children")
    private String Children;

    /**
     * ChildrenCount, Adults and Room are primitive ints, so missing JSON keys leave them at 0, and
     * the setters accept any value, including negatives.
     */
    @Expose
    @SerializedName("ChildrenCount")
    private int ChildrenCount;

    @Expose
    @SerializedName("Adults")
    private int Adults;

    @Expose
    @SerializedName("Room")
    private int Room;

    /**
     * CheckIn and CheckOut are raw strings in whatever format the JSON carries, and nothing checks
     * that CheckOut comes after CheckIn.
     */
    @Expose
    @SerializedName("CheckIn")
    private String CheckIn;

    @Expose
    @SerializedName("CheckOut")
    private String CheckOut;

    @Expose
    @SerializedName("CityLocationId")
    private String CityLocationId;

    @Expose
    @SerializedName("CityLocationName")
    private String CityLocationName;

    /**
     * Getter Setter
     *
     */
    public String getHotelFilterCode() {
        return HotelFilterCode;
    }

    public void setHotelFilterCode(String hotelFilterCode) {
        HotelFilterCode = hotelFilterCode;
    }

    public String getHotelFilter() {
        return HotelFilter;
    }

    public void setHotelFilter(String hotelFilter) {
        HotelFilter = hotelFilter;
    }

    public String getChildren() {
        return Children;
    }

    public void setChildren(String children) {
        Children = children;
    }

    public int getChildrenCount() {
        return ChildrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        ChildrenCount = childrenCount;
    }

    public int getAdults() {
        return Adults;
    }

    public void setAdults(int adults) {
        Adults = adults;
    }

    public int getRoom() {
        return Room;
    }

    public void setRoom(int room) {
        Room = room;
    }

    public String getCheckOut() {
        return CheckOut;
    }

    public void setCheckOut(String checkOut) {
        CheckOut = checkOut;
    }

    public String getCheckIn() {
        return CheckIn;
    }

    public void setCheckIn(String checkIn) {
        CheckIn = checkIn;
    }

    public String getCityLocationId() {
        return CityLocationId;
    }

    public void setCityLocationId(String cityLocationId) {
        CityLocationId = cityLocationId;
    }

    public String getCityLocationName() {
        return CityLocationName;
    }

    public void setCityLocationName(String cityLocationName) {
        CityLocationName = cityLocationName;
    }
}
