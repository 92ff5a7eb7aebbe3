/*
 * Realm-stored set of booking option flags that Gson also reads from JSON, together with a lookup
 * that turns an option's PascalCase name into a localized label. The flags are boxed Boolean, so
 * each can be null when the JSON omits it, while available is an int that defaults to 0.
 * getReadableName reads no field, so it gives the same answer on any instance.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Option extends RealmObject {

    @Expose
    @SerializedName("allInclusive")
    private Boolean allInclusive;
    @Expose
    @SerializedName("refundable")
    private Boolean refundable;
    @Expose
    @SerializedName("deposit")
    private Boolean deposit;
    @Expose
    @SerializedName("cardRequired")
    private Boolean cardRequired;
    @Expose
    @SerializedName("freeWifi")
    private Boolean freeWifi;
    @Expose
    @SerializedName("breakfast")
    private Boolean breakfast;
    @Expose
    @SerializedName("smoking")
    private Boolean smoking;
    @Expose
    @SerializedName("hotelWebsite")
    private Boolean hotelWebsite;

    /**
     * Unlike the flags, this is a plain int, so an absent "available" key reads as 0 rather than
     * null.
     */
    @Expose
    @SerializedName("available")
    private int available;

    /**
     * Realm requires a public no-argument constructor on RealmObject subclasses to create managed
     * instances, and removing it breaks that.
     */
    public Option() {
    }


    public Boolean getAllInclusive() {
        return allInclusive;
    }

    public void setAllInclusive(Boolean allInclusive) {
        this.allInclusive = allInclusive;
    }

    public Boolean getRefundable() {
        return refundable;
    }

    public void setRefundable(Boolean refundable) {
        this.refundable = refundable;
    }

    public Boolean getDeposit() {
        return deposit;
    }

    public void setDeposit(Boolean deposit) {
        this.deposit = deposit;
    }

    public Boolean getCardRequired() {
        return cardRequired;
    }

    public void setCardRequired(Boolean cardRequired) {
        this.cardRequired = cardRequired;
    }

    public Boolean getFreeWifi() {
        return freeWifi;
    }

    public void setFreeWifi(Boolean freeWifi) {
        this.freeWifi = freeWifi;
    }

    public Boolean getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(Boolean breakfast) {
        this.breakfast = breakfast;
    }

    public Boolean getSmoking() {
        return smoking;
    }

    public void setSmoking(Boolean smoking) {
        this.smoking = smoking;
    }

    public Boolean getHotelWebsite() {
        return hotelWebsite;
    }

    public void setHotelWebsite(Boolean hotelWebsite) {
        this.hotelWebsite = hotelWebsite;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }


    /**
     * Matches the exact, case-sensitive name and passes the chosen R.string id to
     * App.getStringResource. "Available" maps to R.string.available, while camelCase "freeWifi"
     * matches nothing. Names without a case, including "Smoking", are returned unchanged. A null
     * name throws NullPointerException, because a switch on a String dereferences it.
     */
    public String getReadableName(String name) {
        switch (name) {
            case "Available":
                return App.getStringResource(R.string.available);
            case "AllInclusive":
                return App.getStringResource(R.string.allInclusive);
            case "Refundable":
                return App.getStringResource(R.string.refundable_detail);

            case "Deposit":
                // Deposit's resource name does not follow its key: it uses pay_now_detail.
                return App.getStringResource(R.string.pay_now_detail);
            case "CardRequired":
                return App.getStringResource(R.string.card_required_detail);
            case "FreeWifi":
                return App.getStringResource(R.string.free_wifi_detail);
            case "Breakfast":
                return App.getStringResource(R.string.breakfast_detail);
            case "HotelWebsite":
                return App.getStringResource(R.string.hotel_website);

        }
        return name;
    }

}
