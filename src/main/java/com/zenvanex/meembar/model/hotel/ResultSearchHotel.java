/*
 * Top-level body of a hotel search response as Gson maps it: the hotel list and suggestions, plus
 * id-keyed tables for districts, gate proposals, discounts, amenities, gates, locations, option
 * names, room types and property types, along with filter data and counters. Id-keyed maps arrive
 * as JSON objects whose string keys Gson converts to Long or Integer as declared. Callers must
 * look up with a key of the matching boxed type, because a Long key never finds an entry in an
 * Integer-keyed map. Any table missing from the JSON stays null.
 */
package com.zenvanex.meembar.model.hotel;

import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.filterhotel.FilterResult;
import com.zenvanex.meembar.model.filterhotel.GatePayment;
import com.zenvanex.meembar.model.filterhotel.RoomType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResultSearchHotel {

    @Expose
    private List<Hotel> hotels;

    @SerializedName("districts")
    @Expose
    private HashMap<Long, GooglePlace> districts;

    @SerializedName("proposals")
    @Expose
    private HashMap<Long, GateProposals> mapProposals;

    /**
     * Each HotelDiscount value can be flattened with getDiscounts(), which also writes the gate
     * key into every Discount it returns.
     */
    @SerializedName("discounts")
    @Expose
    private HashMap<Long, HotelDiscount> mapDiscounts;

    /**
     * Keyed by Long, while travelpayouts.Detail keeps its own hotels_amenities keyed by String.
     */
    @Expose
    @SerializedName("hotels_amenities")
    private HashMap<Long, Amenity> hotelsAmenities;

    @Expose
    @SerializedName("hotels_suggests")
    private List<Hotel> hotelsSuggests;

    /**
     * Keyed by Integer, unlike the Long-keyed tables above; the same holds for locations and
     * roomTypes.
     */
    @Expose
    @SerializedName("gates")
    private HashMap<Integer, GatePayment> gates;

    @Expose
    @SerializedName("locations")
    private HashMap<Integer, Country> locations;

    /**
     * String values keyed by Long, the same key type Proposal uses in its set_options map.
     */
    @Expose
    @SerializedName("proposals_options")
    private HashMap<Long, String> proposalsOptions;

    @Expose
    @SerializedName("filters")
    private FilterResult filtersResult;

    @Expose
    @SerializedName("room_types")
    private HashMap<Integer, RoomType> roomTypes;

    @Expose
    @SerializedName("property_types")
    private HashMap<Long, String> propertyTypes;

    @Expose
    @SerializedName("search_id")
    private String searchId;

    /**
     * A boxed Long, so it is null when the JSON omits total_hotels, whereas filteredHotels below
     * falls back to 0.
     */
    @Expose
    @SerializedName("total_hotels")
    private Long totalHotels;

    @Expose
    @SerializedName("filtered_hotels")
    private int filteredHotels;

    @Expose
    private boolean stop = false;

    public List<Hotel> getHotels() {
        return hotels;
    }

    public void setHotels(List<Hotel> hotels) {
        this.hotels = hotels;
    }

    public HashMap<Long, Amenity> getHotelsAmenities() {
        return hotelsAmenities;
    }

    public void setHotelsAmenities(HashMap<Long, Amenity> hotelsAmenities) {
        this.hotelsAmenities = hotelsAmenities;
    }

    public List<Hotel> getHotelsSuggests() {
        return hotelsSuggests;
    }

    public void setHotelsSuggests(List<Hotel> hotelsSuggests) {
        this.hotelsSuggests = hotelsSuggests;
    }

    public HashMap<Integer, Country> getLocations() {
        return locations;
    }

    public void setLocations(HashMap<Integer, Country> locations) {
        this.locations = locations;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public HashMap<Long, GooglePlace> getDistricts() {
        return districts;
    }

    public void setDistricts(HashMap<Long, GooglePlace> districts) {
        this.districts = districts;
    }

    public int getFilteredHotels() {
        return filteredHotels;
    }

    public void setFilteredHotels(int filteredHotels) {
        this.filteredHotels = filteredHotels;
    }

    public HashMap<Long, String> getPropertyTypes() {
        return propertyTypes;
    }

    public void setPropertyTypes(HashMap<Long, String> propertyTypes) {
        this.propertyTypes = propertyTypes;
    }

    public HashMap<Integer, RoomType> getRoomTypes() {
        return roomTypes;
    }

    public void setRoomTypes(HashMap<Integer, RoomType> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public HashMap<Long, String> getProposalsOptions() {
        return proposalsOptions;
    }

    public void setProposalsOptions(HashMap<Long, String> proposalsOptions) {
        this.proposalsOptions = proposalsOptions;
    }

    public HashMap<Integer, GatePayment> getGates() {
        return gates;
    }

    public void setGates(HashMap<Integer, GatePayment> gates) {
        this.gates = gates;
    }

    public FilterResult getFiltersResult() {
        return filtersResult;
    }

    public void setFiltersResult(FilterResult filtersResult) {
        this.filtersResult = filtersResult;
    }

    public Long getTotalHotels() {
        return totalHotels;
    }

    public void setTotalHotels(Long totalHotels) {
        this.totalHotels = totalHotels;
    }

    public HashMap<Long, GateProposals> getMapProposals() {
        return mapProposals;
    }

    public void setMapProposals(HashMap<Long, GateProposals> mapProposals) {
        this.mapProposals = mapProposals;
    }

    public HashMap<Long, HotelDiscount> getMapDiscounts() {
        return mapDiscounts;
    }

    public void setMapDiscounts(HashMap<Long, HotelDiscount> mapDiscounts) {
        this.mapDiscounts = mapDiscounts;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
