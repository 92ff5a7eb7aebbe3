/*
 * Gson fills this from one entry of the location lookup's hotels list, and unlike the hotel
 * search's Hotel, every id here is text. The setters let a caller build or adjust an entry by
 * hand, but label and location have no getters in this class.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvanex.meembar.model.Geo;

/**
 * A hotel from the travel location lookup.
 */
public class HotelSearchByName {

    /**
     * id and locationId are Strings, so turning them into the Long ids that Params takes needs a
     * parse that can fail.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("locationId")
    private String locationId;

    @Expose
    @SerializedName("locationName")
    private String locationName;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("location")
    private Geo location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocation(Geo location) {
        this.location = location;
    }
}
