/*
 * Gson-mapped amenity groups: a "categories" object splits into hotel, language and room groups,
 * and each group wraps its Amenity list under "values". A missing group or list stays null, so
 * callers must check each level before reading.
 */
package com.zenvanex.meembar.model.hotel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmenitiesV2 {

    @SerializedName("categories")
    private Categories categories;

    public Categories getCategories() {
        return categories;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
    }

    public static class Categories {

        private AmenitiesValue hotel;

        private AmenitiesValue language;

        private AmenitiesValue room;

        public AmenitiesValue getHotel() {
            return hotel;
        }

        public void setHotel(AmenitiesValue hotel) {
            this.hotel = hotel;
        }

        public AmenitiesValue getLanguage() {
            return language;
        }

        public void setLanguage(AmenitiesValue language) {
            this.language = language;
        }

        public AmenitiesValue getRoom() {
            return room;
        }

        public void setRoom(AmenitiesValue room) {
            this.room = room;
        }
    }

    public static class AmenitiesValue {

        private List<Amenity> values;

        public List<Amenity> getValues() {
            return values;
        }

        public void setValues(List<Amenity> values) {
            this.values = values;
        }

    }


}
