/*
 * Gson model for a price calendar response: the JSON array under "prices" becomes a list of
 * Prices, each holding a departure date and a price as raw strings.
 */
package com.zenvanex.meembar.ui.fly.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarPreload {



    @SerializedName("prices")
    @Expose
    private List<Prices> prices;

    /**
     * Returns the stored list itself; it stays null if the JSON had no prices key.
     */
    public List<CalendarPreload.Prices> getPrices() {
        return prices;
    }





    public static class Prices{
        @SerializedName("depart_date")
        @Expose
        private String depart_date;

        public String getDepart_date() {
            return depart_date;
        }

        public void setDepart_date(String depart_date) {
            this.depart_date = depart_date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @SerializedName("price")
        @Expose
        private String price;

    }
}
