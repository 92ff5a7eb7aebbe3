/*
 * Holds the parsed reply of a city and place suggestion lookup: a top-level list of ViewModelList
 * entries, each with a city id, an ObjectId read into hotelId, and a nested DisplayNames pair.
 * Gson matches fields by their serialized names, so the Java field names never reach the wire.
 */
package com.zenvanex.meembar.model.roomagoda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchCityResponse {

    /**
     * Starts as an empty list, so if the reply lacks this key, callers that iterate it see zero
     * entries rather than null.
     */
    @Expose
    @SerializedName("ViewModelList")
    private ArrayList<ViewModelList> viewModelLists = new ArrayList<>();

    public ArrayList<ViewModelList> getViewModelLists() {
        return viewModelLists;
    }

    public static class DisplayNames {
        @Expose
        @SerializedName("GeoHierarchyName")
        private String GeoHierarchyName;
        @Expose
        @SerializedName("Name")
        private String Name;

        public String getGeoHierarchyName() {
            return GeoHierarchyName;
        }

        public String getName() {
            return Name;
        }
    }

    public static class ViewModelList {
        @Expose
        @SerializedName("CityId")
        private int CityId;
        @Expose
        @SerializedName("DisplayNames")
        private DisplayNames displayNames;

        /**
         * The JSON key ObjectId is stored under the name hotelId. Renaming the Java field is
         * harmless, but changing the annotation breaks parsing.
         */
        @Expose
        @SerializedName("ObjectId")
        private int hotelId;

        public int getHotelId() {
            return hotelId;
        }

        public void setHotelId(int hotelId) {
            this.hotelId = hotelId;
        }

        public int getCityId() {
            return CityId;
        }

        public DisplayNames getDisplayNames() {
            return displayNames;
        }
    }


}
