/*
 * Holds the filter section of the search request. Price and rating groups start filled, while each
 * category map stays null until set; because Gson skips null fields by default, unset categories
 * are left out of the JSON. Each map entry marks one selected id, keyed by Long, which Gson writes
 * as a string key.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Filters {
    @Expose
    @SerializedName("prices")
    private Prices prices = new Prices();
    @Expose
    @SerializedName("ratings")
    private Ratings ratings = new Ratings();

    @Expose
    private HashMap<Long, SelectedMap> stars;

    @Expose
    @SerializedName("property_types")
    private HashMap<Long, SelectedMap> propertyTypes;

    @Expose
    @SerializedName("districts")
    private HashMap<Long, SelectedMap> districts;

    @Expose
    @SerializedName("hotels_amenities")
    private HashMap<Long, SelectedMap> hotelsAmenities;

    @Expose
    @SerializedName("proposals_options")
    private HashMap<Long, SelectedMap> proposalsOptions;

    public Prices getPrices() {
        return prices;
    }

    public void setPrices(Prices prices) {
        this.prices = prices;
    }

    public Ratings getRatings() {
        return ratings;
    }

    public void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }

    public HashMap<Long, SelectedMap> getStars() {
        return stars;
    }

    public void setStars(HashMap<Long, SelectedMap> stars) {
        this.stars = stars;
    }

    public HashMap<Long, SelectedMap> getPropertyTypes() {
        return propertyTypes;
    }

    public void setPropertyTypes(HashMap<Long, SelectedMap> propertyTypes) {
        this.propertyTypes = propertyTypes;
    }

    public HashMap<Long, SelectedMap> getDistricts() {
        return districts;
    }

    public void setDistricts(HashMap<Long, SelectedMap> districts) {
        this.districts = districts;
    }

    public HashMap<Long, SelectedMap> getHotelsAmenities() {
        return hotelsAmenities;
    }

    public void setHotelsAmenities(HashMap<Long, SelectedMap> hotelsAmenities) {
        this.hotelsAmenities = hotelsAmenities;
    }

    public HashMap<Long, SelectedMap> getProposalsOptions() {
        return proposalsOptions;
    }

    public void setProposalsOptions(HashMap<Long, SelectedMap> proposalsOptions) {
        this.proposalsOptions = proposalsOptions;
    }

    /**
     * Every entry serializes as {"checked": true}, and checked has no setter. The value carries
     * nothing else, so the key set alone decides which ids are sent.
     */
    public static class SelectedMap {
        private boolean checked = true;
    }
}
