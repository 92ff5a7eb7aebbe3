/*
 * Represents the reply of a hotel search: an optional Error with an id and message, and a list of
 * Results, one per hotel offer. Each result carries prices, discount, review data, star rating,
 * coordinates, image and landing links. Gson fills the read-only model from the JSON keys named in
 * the annotations. The two top-level fields are independent, so callers reading results should
 * handle either one being null.
 */
package com.zenvanex.meembar.model.roomagoda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchHotelResponse {

    @Expose
    @SerializedName("error")
    private Error error;
    /**
     * This field has no initializer, so it is null rather than empty when the reply has no results
     * key; check it before iterating.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<Results> results;

    public ArrayList<Results> getResults() {
        return results;
    }

    public Error getError() {
        return error;
    }

    public static class Results {
        @Expose
        @SerializedName("crossedOutRate")
        private double crossedOutRate;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("dailyRate")
        private double dailyRate;
        @Expose
        @SerializedName("discountPercentage")
        private int discountPercentage;
        @Expose
        @SerializedName("freeWifi")
        private boolean freeWifi;
        @Expose
        @SerializedName("hotelId")
        private int hotelId;
        @Expose
        @SerializedName("hotelName")
        private String hotelName;

        /**
         * Coordinates are plain doubles, so a result without them reads as 0.0, 0.0 instead of
         * being marked missing.
         */
        @Expose
        @SerializedName("latitude")
        private double latitude;
        @Expose
        @SerializedName("longitude")
        private double longitude;

        @Expose
        @SerializedName("imageURL")
        private String imageURL;
        @Expose
        @SerializedName("includeBreakfast")
        private boolean includeBreakfast;
        @Expose
        @SerializedName("landingURL")
        private String landingURL;
        @Expose
        @SerializedName("reviewCount")
        private int reviewCount;
        @Expose
        @SerializedName("reviewScore")
        private double reviewScore;
        @Expose
        @SerializedName("roomtypeName")
        private String roomtypeName;
        /**
         * The star rating is kept as a String, unlike the numeric reviewScore, so callers must
         * parse it before comparing or sorting.
         */
        @Expose
        @SerializedName("starRating")
        private String starRating;

        public String getRoomtypeName() {
            return roomtypeName;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public boolean isFreeWifi() {
            return freeWifi;
        }

        public boolean isIncludeBreakfast() {
            return includeBreakfast;
        }

        public String getLandingURL() {
            return landingURL;
        }

        public String getImageURL() {
            return imageURL;
        }

        public int getDiscountPercentage() {
            return discountPercentage;
        }

        public double getCrossedOutRate() {
            return crossedOutRate;
        }

        public double getDailyRate() {
            return dailyRate;
        }

        public String getCurrency() {
            return currency;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public double getReviewScore() {
            return reviewScore;
        }

        public String getStarRating() {
            return starRating;
        }

        public String getHotelName() {
            return hotelName;
        }

        public int getHotelId() {
            return hotelId;
        }
    }

    public static class Error {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }

        public String getId() {
            return id;
        }
    }
}
