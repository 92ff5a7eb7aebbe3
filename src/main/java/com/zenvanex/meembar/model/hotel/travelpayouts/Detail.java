/*
 * Gson-mapped result holding a list of Place entries, amenity and proposal-option tables keyed by
 * String, the hotel total and a search id. Its Amenity resolves to the type in this travelpayouts
 * package, not the one ResultSearchHotel uses.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.zenvanex.meembar.model.Place;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.util.HashMap;
import java.util.List;

public class Detail {
    @Expose
    @SerializedName("result")
    private List<Place> result;

    @Ignore
    @SerializedName("hotels_amenities")
    private HashMap<String, Amenity> hotelsAmenities;

    @Expose
    @SerializedName("proposals_options")
    private HashMap<String, String> proposalsOptions;

    /**
     * Read from "total_hotel", and stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("total_hotel")
    private int totalHotel;

    @Expose
    @SerializedName("search_id")
    private String searchId;

    public HashMap<String, Amenity> getHotelsAmenities() {
        return hotelsAmenities;
    }

    public void setHotelsAmenities(HashMap<String, Amenity> hotelsAmenities) {
        this.hotelsAmenities = hotelsAmenities;
    }

    public HashMap<String, String> getProposalsOptions() {
        return proposalsOptions;
    }

    public void setProposalsOptions(HashMap<String, String> proposalsOptions) {
        this.proposalsOptions = proposalsOptions;
    }

    public int getTotalHotel() {
        return totalHotel;
    }

    public void setTotalHotel(int totalHotel) {
        this.totalHotel = totalHotel;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public List<Place> getResult() {
        return result;
    }

    public void setResult(List<Place> result) {
        this.result = result;
    }
}
