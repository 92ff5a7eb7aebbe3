/*
 * Builds the hotel search request body by hand before Gson writes it out. A caller creates an
 * Occupancy and a DailyRate, sets them on an Additional, and puts that in a Criteria along with
 * the city id and dates. The Criteria is then passed to setCriteria. The classes have setters
 * only, so they are written by the caller and read back only by serialization. No setter checks
 * its argument, and every value, including the date strings, is written out exactly as given.
 */
package com.zenvanex.meembar.model.roomagoda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchHotelRequest {

    @Expose
    @SerializedName("criteria")
    private Criteria criteria;

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    /**
     * Per-night price bounds held as plain ints; minimum is not checked against maximum, and a
     * bound that is never set is written as 0.
     */
    public static class DailyRate {
        @Expose
        @SerializedName("maximum")
        private int maximum;
        @Expose
        @SerializedName("minimum")
        private int minimum;

        public void setMinimum(int minimum) {
            this.minimum = minimum;
        }

        public void setMaximum(int maximum) {
            this.maximum = maximum;
        }
    }

    public static class Occupancy {
        @Expose
        @SerializedName("numberOfAdult")
        private int numberOfAdult;
        @Expose
        @SerializedName("numberOfChildren")
        private int numberOfChildren;

        public void setNumberOfChildren(int numberOfChildren) {
            this.numberOfChildren = numberOfChildren;
        }

        public void setNumberOfAdult(int numberOfAdult) {
            this.numberOfAdult = numberOfAdult;
        }
    }

    public static class Additional {
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("dailyRate")
        private DailyRate dailyRate;
        @Expose
        @SerializedName("discountOnly")
        private boolean discountOnly;
        @Expose
        @SerializedName("language")
        private String language;
        /**
         * An int filter whose setter is never called keeps the Java default of 0. Gson still
         * writes primitives, so skipping setMaxResult sends maxResult as 0 rather than leaving the
         * key out.
         */
        @Expose
        @SerializedName("maxResult")
        private int maxResult;
        @Expose
        @SerializedName("minimumReviewScore")
        private int minimumReviewScore;
        @Expose
        @SerializedName("minimumStarRating")
        private int minimumStarRating;
        /**
         * This field, like the other object fields, stays null until its setter runs. Whether a
         * null is written or dropped depends on how the Gson instance in use handles nulls.
         */
        @Expose
        @SerializedName("occupancy")
        private Occupancy occupancy;
        @Expose
        @SerializedName("sortBy")
        private String sortBy;

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setOccupancy(Occupancy occupancy) {
            this.occupancy = occupancy;
        }

        public void setMinimumStarRating(int minimumStarRating) {
            this.minimumStarRating = minimumStarRating;
        }

        public void setMinimumReviewScore(int minimumReviewScore) {
            this.minimumReviewScore = minimumReviewScore;
        }

        public void setMaxResult(int maxResult) {
            this.maxResult = maxResult;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setDiscountOnly(boolean discountOnly) {
            this.discountOnly = discountOnly;
        }

        public void setDailyRate(DailyRate dailyRate) {
            this.dailyRate = dailyRate;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }

    public static class Criteria {
        @Expose
        @SerializedName("additional")
        private Additional additional;
        @Expose
        @SerializedName("checkInDate")
        private String checkInDate;
        @Expose
        @SerializedName("checkOutDate")
        private String checkOutDate;
        @Expose
        @SerializedName("cityId")
        private int cityId;

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCheckOutDate(String checkOutDate) {
            this.checkOutDate = checkOutDate;
        }

        public void setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
        }

        public void setAdditional(Additional additional) {
            this.additional = additional;
        }
    }
}
