/*
 * Holds a search filter's state in memory: price and distance values with their defaults, sort and
 * category choice, a name filter, and three id-list filters that each have their own on/off flag.
 * getNumberFilterActive counts how many of the name, price, rating and category filters are set.
 * Each ...ToRequest method turns an enabled id list into a comma-separated string. A list filter
 * gives a non-null request string only when its flag is on and its list is non-empty, so the flag
 * and the ids can be set in either order before the string is read.
 */
package com.zenvanex.meembar.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterSearch {

    private int priceStart;
    private int priceEnd;

    private int priceStartDefault;
    private int priceEndDefault;
    private double distanceDefault;
    private double distance;
    /**
     * Sorting defaults to 1, and this value does not count toward getNumberFilterActive.
     */
    private int sortById = 1;
    /**
     * A value of 0 means no category is chosen. Any other value counts as one active filter.
     */
    private int cateId = 0;
    /**
     * Starts as empty text, which getNumberFilterActive treats the same as null, meaning inactive.
     */
    private String filterByName = "";

    private boolean isFilterByPrice = false;
    /**
     * The list starts empty and non-null, but the setter and constructor accept null, which the
     * request method handles by returning null.
     */
    private List<Integer> filterByPriceIds = new ArrayList<>();

    private boolean isFilterByRating = false;
    private List<Integer> filterByRatingIds = new ArrayList<>();

    private boolean isFilterByHotelStar = false;
    private List<Integer> filterByHotelStarIds = new ArrayList<>();

    private List<String> hotelType = new ArrayList<>();
    private List<String> roomOptions = new ArrayList<>();

    private int guestRating = 0;
    /**
     * Defaults to USD until setCurrency replaces it.
     */
    private String currency = "USD";
    private String orderBy;
    /**
     * Null until setCuisineIDArray is called. It plays no part in the counting or request methods
     * here.
     */
    private Integer[] cuisineIDArray;

    public FilterSearch() {
    }

    /**
     * Stores the given lists as passed, without copying, so later changes the caller makes to them
     * show here. Hotel-star, price-range, distance and currency fields keep their defaults.
     */
    public FilterSearch(int sortById, int cateId, String filterByName,
                        boolean isFilterByPrice, List<Integer> filterByPriceIds,
                        boolean isFilterByRating, List<Integer> filterByRatingIds) {
        this.sortById = sortById;
        this.cateId = cateId;
        this.filterByName = filterByName;
        this.isFilterByPrice = isFilterByPrice;
        this.filterByPriceIds = filterByPriceIds;
        this.isFilterByRating = isFilterByRating;
        this.filterByRatingIds = filterByRatingIds;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPriceStartDefault() {
        return priceStartDefault;
    }

    public void setPriceStartDefault(int priceStartDefault) {
        this.priceStartDefault = priceStartDefault;
    }

    public int getPriceEndDefault() {
        return priceEndDefault;
    }

    public void setPriceEndDefault(int priceEndDefault) {
        this.priceEndDefault = priceEndDefault;
    }

    public double getDistanceDefault() {
        return distanceDefault;
    }

    public void setDistanceDefault(double distanceDefault) {
        this.distanceDefault = distanceDefault;
    }

    public int getGuestRating() {
        return guestRating;
    }

    public void setGuestRating(int guestRating) {
        this.guestRating = guestRating;
    }

    public int getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(int priceStart) {
        this.priceStart = priceStart;
    }

    public int getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(int priceEnd) {
        this.priceEnd = priceEnd;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<String> getHotelType() {
        return hotelType;
    }

    public void setHotelType(List<String> hotelType) {
        this.hotelType = hotelType;
    }

    public List<String> getRoomOptions() {
        return roomOptions;
    }

    public void setRoomOptions(List<String> roomOptions) {
        this.roomOptions = roomOptions;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Counts up to four: one each for non-empty name text, the price flag, the rating flag and a
     * non-zero category. Hotel stars, guest rating, price range and distance are not counted. For
     * example, name "pho" with the price flag on and cateId 3 gives 3.
     */
    public int getNumberFilterActive() {
        int result = 0;
        result = (TextUtils.isEmpty(filterByName) ? result : result + 1);
        result = (isFilterByPrice ? result + 1 : result);
        result = (isFilterByRating ? result + 1 : result);
        result = (cateId != 0 ? result + 1 : result);
        return result;
    }

    public int getSortById() {
        return sortById;
    }

    public void setSortById(int sortById) {
        this.sortById = sortById;
    }

    public String getFilterByName() {
        return filterByName;
    }

    public void setFilterByName(String filterByName) {
        this.filterByName = filterByName;
    }

    public boolean isFilterByPrice() {
        return isFilterByPrice;
    }

    public void setFilterByPrice(boolean filterByPrice) {
        isFilterByPrice = filterByPrice;
    }

    public List<Integer> getFilterByPriceIds() {
        return filterByPriceIds;
    }

    /**
     * Maps each index i to (i + 1) * 20 and joins the results with commas, so ids [0, 2] give
     * "20,60". Returns null when the flag is off or the list is null or empty.
     */
    public String getFilterByPriceIdsToRequest() {
        if (!isFilterByPrice) {
            return null;
        }
        if (filterByPriceIds == null || filterByPriceIds.size() <= 0) {
            return null;
        }
        StringBuilder values = new StringBuilder();
        for (Integer price : filterByPriceIds) {
            // A null element fails on unboxing with a NullPointerException.
            values.append((price + 1) * 20);
            values.append(",");
        }
        if (values.length() <= 1) {
            return values.toString();
        }
        // Drops the comma that the loop leaves after the last value.
        return values.substring(0, values.length() - 1);
    }

    public void setFilterByPriceIds(List<Integer> filterByPriceIds) {
        this.filterByPriceIds = filterByPriceIds;
    }

    public List<Integer> getFilterByHotelStarIds() {
        return filterByHotelStarIds;
    }

    /**
     * Uses the same (i + 1) * 20 mapping as the price string but is gated by isFilterByHotelStar,
     * so ids [3, 4] become "80,100".
     */
    public String getFilterByHotelStarIdsToRequest() {
        if (!isFilterByHotelStar) {
            return null;
        }

        if (filterByHotelStarIds == null || filterByHotelStarIds.size() <= 0) {
            return null;
        }

        StringBuilder values = new StringBuilder();
        for (Integer price : filterByHotelStarIds) {
            values.append((price + 1) * 20);
            values.append(",");
        }
        if (values.length() <= 1) {
            return values.toString();
        }
        return values.substring(0, values.length() - 1);
    }


    public void setFilterByHotelStarIds(List<Integer> filterByHotelStarIds) {
        this.filterByHotelStarIds = filterByHotelStarIds;
    }

    /**
     * This flag is separate from the id list. Setting ids alone leaves the request string null
     * until this flag is true.
     */
    public void setFilterByHotelStar(boolean filterByHotelStar) {
        isFilterByHotelStar = filterByHotelStar;
    }

    public boolean isFilterByHotelStar() {
        return isFilterByHotelStar;
    }

    public boolean isFilterByRating() {
        return isFilterByRating;
    }

    public void setFilterByRating(boolean filterByRating) {
        isFilterByRating = filterByRating;
    }

    public List<Integer> getFilterByRatingIds() {
        return filterByRatingIds;
    }

    /**
     * Gated by isFilterByRating and using the same mapping, so rating ids [1] give "40" and an
     * empty list gives null.
     */
    public String getFilterByRatingIdsToRequest() {
        if (!isFilterByRating) {
            return null;
        }

        if (filterByRatingIds == null || filterByRatingIds.size() <= 0) {
            return null;
        }

        StringBuilder values = new StringBuilder();
        for (Integer price : filterByRatingIds) {
            values.append((price + 1) * 20);
            values.append(",");
        }
        if (values.length() <= 1) {
            return values.toString();
        }
        return values.substring(0, values.length() - 1);
    }

    public void setFilterByRatingIds(List<Integer> filterByRatingIds) {
        this.filterByRatingIds = filterByRatingIds;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    /**
     * Returns the array itself, which may be null if it was never set.
     */
    public Integer[] getCuisineIDArray() {
        return cuisineIDArray;
    }

    public void setCuisineIDArray(Integer[] cuisineIDArray) {
        this.cuisineIDArray = cuisineIDArray;
    }
}
