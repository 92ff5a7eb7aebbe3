/*
 * Receives the counters block of a filter response. Each category is a map from a Long id to a
 * Long count, and prices and ratings are typed FilterRatings. Gson fills the fields whose names
 * match keys in the JSON, using @SerializedName where given and the field name otherwise. Fields
 * with no matching key stay null, so callers must check before iterating. The map* fields hold
 * String values keyed by Long.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class FiltersCounters {
    /**
     * prices and ratings share the FilterRatings type, so one object shape is expected under each
     * key.
     */
    @Expose
    @SerializedName("prices")
    private FilterRatings filterPrices;
    @Expose
    @SerializedName("ratings")
    private FilterRatings filterRatings;

    /**
     * Gson converts each JSON object key, which is text, to Long. A key that does not parse as a
     * number makes deserialization throw.
     */
    @Expose
    @SerializedName("stars")
    private HashMap<Long, Long> filterStars;

    @Expose
    @SerializedName("districts")
    private HashMap<Long, Long> filterDistricts;

    @Expose
    @SerializedName("property_types")
    private HashMap<Long, Long> filterPropertyTypes;

    @Expose
    @SerializedName("hotels_amenities")
    private HashMap<Long, Long> filterHotelsAmenities;

    /**
     * The field name differs from its JSON key: proposals_options fills filterRoomOptions, the
     * same key that Filters writes from proposalsOptions.
     */
    @Expose
    @SerializedName("proposals_options")
    private HashMap<Long, Long> filterRoomOptions;


    @Expose
    private HashMap<Long, Long> filterRoomAmenities;

    @Expose
    private HashMap<Long, String> mapDistricts;
    @Expose
    private HashMap<Long, String> mapPropertyTypes;
    @Expose
    private HashMap<Long, String> mapHotelsAmenities;
    @Expose
    private HashMap<Long, String> mapRoomAmenities;
    @Expose
    private HashMap<Long, String> mapRoomOptions;

    public HashMap<Long, Long> getFilterDistricts() {
        return filterDistricts;
    }

    public void setFilterDistricts(HashMap<Long, Long> filterDistricts) {
        this.filterDistricts = filterDistricts;
    }

    public HashMap<Long, Long> getFilterStars() {
        return filterStars;
    }

    public void setFilterStars(HashMap<Long, Long> filterStars) {
        this.filterStars = filterStars;
    }

    public HashMap<Long, Long> getFilterPropertyTypes() {
        return filterPropertyTypes;
    }

    public void setFilterPropertyTypes(HashMap<Long, Long> filterPropertyTypes) {
        this.filterPropertyTypes = filterPropertyTypes;
    }

    public HashMap<Long, Long> getFilterHotelsAmenities() {
        return filterHotelsAmenities;
    }

    public void setFilterHotelsAmenities(HashMap<Long, Long> filterHotelsAmenities) {
        this.filterHotelsAmenities = filterHotelsAmenities;
    }


    public FilterRatings getFilterRatings() {
        return filterRatings;
    }

    public void setFilterRatings(FilterRatings filterRatings) {
        this.filterRatings = filterRatings;
    }


    /**
     * The getters return the stored object or map itself, so changes made through them alter this
     * instance.
     */
    public FilterRatings getFilterPrices() {
        return filterPrices;
    }

    public void setFilterPrices(FilterRatings filterPrices) {
        this.filterPrices = filterPrices;
    }

    public HashMap<Long, String> getMapDistricts() {
        return mapDistricts;
    }

    public void setMapDistricts(HashMap<Long, String> mapDistricts) {
        this.mapDistricts = mapDistricts;
    }

    public HashMap<Long, String> getMapPropertyTypes() {
        return mapPropertyTypes;
    }

    public void setMapPropertyTypes(HashMap<Long, String> mapPropertyTypes) {
        this.mapPropertyTypes = mapPropertyTypes;
    }

    public HashMap<Long, String> getMapHotelsAmenities() {
        return mapHotelsAmenities;
    }

    public void setMapHotelsAmenities(HashMap<Long, String> mapHotelsAmenities) {
        this.mapHotelsAmenities = mapHotelsAmenities;
    }

    public HashMap<Long, Long> getFilterRoomAmenities() {
        return filterRoomAmenities;
    }

    public void setFilterRoomAmenities(HashMap<Long, Long> filterRoomAmenities) {
        this.filterRoomAmenities = filterRoomAmenities;
    }

    public HashMap<Long, String> getMapRoomAmenities() {
        return mapRoomAmenities;
    }

    public void setMapRoomAmenities(HashMap<Long, String> mapRoomAmenities) {
        this.mapRoomAmenities = mapRoomAmenities;
    }

    public HashMap<Long, Long> getFilterRoomOptions() {
        return filterRoomOptions;
    }

    public void setFilterRoomOptions(HashMap<Long, Long> filterRoomOptions) {
        this.filterRoomOptions = filterRoomOptions;
    }

    public HashMap<Long, String> getMapRoomOptions() {
        return mapRoomOptions;
    }

    public void setMapRoomOptions(HashMap<Long, String> mapRoomOptions) {
        this.mapRoomOptions = mapRoomOptions;
    }
}
