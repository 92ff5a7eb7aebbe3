/*
 * A bookable room offer with its price, agency and booking link, read from JSON by Gson and stored
 * by Realm. Offers sort by whole-number price, cheapest first.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;

public class Room extends RealmObject implements Comparable<Room> {

    @Expose
    @SerializedName("full_booking_url")
    private String fullBookingURL;

    @Expose
    @SerializedName("price")
    private float price;

    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("agency_name")
    private String agencyName;

    @SerializedName("options")
    @Ignore
    private HashMap<String, String> options;

    @Expose
    @SerializedName("internal_type_id")
    private String internalTypeId;

    @Expose
    @SerializedName("agency_id")
    private int agencyId;

    public String getFullBookingURL() {
        return fullBookingURL;
    }

    public void setFullBookingURL(String fullBookingURL) {
        this.fullBookingURL = fullBookingURL;
    }

    public float getPrice() {
        // The cast truncates toward zero, so a stored 99.7 is returned as 99.0, and anything above
        // Integer.MAX_VALUE comes back as that maximum.
        return (int) price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public HashMap<String, String> getOptions() {
        return options;
    }

    public void setOptions(HashMap<String, String> options) {
        this.options = options;
    }

    public String getInternalTypeId() {
        return internalTypeId;
    }

    public void setInternalTypeId(String internalTypeId) {
        this.internalTypeId = internalTypeId;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    @Override
    public int compareTo(@NonNull Room room) {
        // Compares the truncated prices, so rooms priced at 99.2 and 99.8 rank as equal.
        return Float.compare(this.getPrice(), room.getPrice());
    }
}
