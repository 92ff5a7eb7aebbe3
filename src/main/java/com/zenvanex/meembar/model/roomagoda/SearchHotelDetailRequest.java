/*
 * Models a hotel detail search request read from JSON. Criteria holds check-in and check-out
 * strings, a list of hotel ids and an Additional block; Additional holds currency, language, a
 * discount flag and an Occupancy of adults and children. Every class has getters only, with no
 * setters or constructors, so values arrive only through Gson's reflective field filling. Any key
 * missing from the input leaves its field null, 0 or false.
 */
package com.zenvanex.meembar.model.roomagoda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchHotelDetailRequest {

    @Expose
    @SerializedName("criteria")
    private Criteria criteria;
    public Criteria getCriteria() {
        return criteria;
    }

    public static class Occupancy {
        /**
         * When the JSON omits a count, it reads as 0, and callers cannot tell that apart from an
         * explicit zero.
         */
        @Expose
        @SerializedName("numberOfAdult")
        private int numberOfAdult;
        @Expose
        @SerializedName("numberOfChildren")
        private int numberOfChildren;

        public int getNumberOfChildren() {
            return numberOfChildren;
        }

        public int getNumberOfAdult() {
            return numberOfAdult;
        }
    }

    public static class Additional {
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("discountOnly")
        private boolean discountOnly;
        @Expose
        @SerializedName("language")
        private String language;
        @Expose
        @SerializedName("occupancy")
        private Occupancy occupancy;

        public Occupancy getOccupancy() {
            return occupancy;
        }

        public String getLanguage() {
            return language;
        }

        public boolean isDiscountOnly() {
            return discountOnly;
        }


        public String getCurrency() {
            return currency;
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
        /**
         * One request can name several hotels. The list is null, not empty, when the key is
         * missing.
         */
        @Expose
        @SerializedName("hotelId")
        private ArrayList<Integer> hotelId;

        public ArrayList<Integer> getHotelId() {
            return hotelId;
        }


        public String getCheckOutDate() {
            return checkOutDate;
        }

        public String getCheckInDate() {
            return checkInDate;
        }

        public Additional getAdditional() {
            return additional;
        }
    }
}
