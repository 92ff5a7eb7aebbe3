/*
 * Holds the parsed result of a flight search, built by Gson from JSON whose keys the
 * @SerializedName values name. Lookup data sits in string-keyed maps for airlines, gates, flight
 * info and airports, while the offers are a list of Proposals, each holding segments that in turn
 * hold flights. FlightInfo bundles an Amentity group and a Seat, and Amentity nests food,
 * entertainment, layout, power and wifi records. Price, currency and link are not stored as
 * fields: Proposals re-serializes its loosely typed terms value and parses it into GetUrl each
 * time one of those getters runs.
 */
package com.zenvanex.meembar.model.fly;

import com.zenvanex.meembar.ui.fly.model.GetUrl;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Top-level Gson target; any key missing from the JSON leaves its field null, so each map or list
 * getter here can return null and callers must check before iterating.
 */
public class SearchResponse {

    /**
     * Filled from the JSON object under "airlines", one entry per key, with each value parsed as
     * an Airline.
     */
    @Expose
    @SerializedName("airlines")
    private HashMap<String, Airline> airlines;
    /**
     * Public, unlike the airlines and airports maps, and the only map with a setter, so code can
     * swap the whole gate table after parsing.
     */
    @Expose
    @SerializedName("gates_info")
    public HashMap<String, GateInfo> gateInfo;
    @Expose
    @SerializedName("flight_info")
    public HashMap<String, FlightInfo> flightInfo;
    @Expose
    @SerializedName("airports")
    private HashMap<String, Airport> airports;
    private ArrayList<Proposals> proposals;


    /**
     * Returns the field itself rather than a copy, so changes a caller makes to the map show up in
     * this response; the other getters behave the same way.
     */
    public HashMap<String, Airline> getAirlines() {
        return airlines;
    }

    public HashMap<String, GateInfo> getGateInfo() {
        return gateInfo;
    }

    public HashMap<String, FlightInfo> getFlightInfo() {
        return flightInfo;
    }

    public void setGateInfo(HashMap<String, GateInfo> gateInfo) {
        this.gateInfo = gateInfo;
    }

    public HashMap<String, Airport> getAirports() {
        return airports;
    }

    /**
     * Null when "proposals" is absent; when present the list keeps the order of the JSON array.
     */
    public ArrayList<Proposals> getProposals() {
        return proposals;
    }


    /**
     * Inner, non-static class, so building one by hand outside Gson needs an enclosing instance,
     * as in response.new Airline().
     */
    public class Airline {

        @Expose
        @SerializedName("average_rate")
        private String average_rate;

        /**
         * A missing "id" leaves this primitive at 0 and a missing "lowcost" leaves false, so
         * absence cannot be told apart from a real 0 or false.
         */
        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("lowcost")
        private boolean lowcost;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("rates")
        private String rates;

        @Expose
        @SerializedName("site_name")
        private String site_name;

        public Airline() {
        }

        public String getName() {
            return name;
        }

        public boolean isLowcost() {
            return lowcost;
        }

        public int getId() {
            return id;
        }

        public String getAverage_rate() {
            return average_rate;
        }

        public String getSite_name() {
            return site_name;
        }

        public String getRates() {
            return rates;
        }
    }

    /**
     * Every field has a setter, so entries can be edited after parsing and the map put back
     * through setGateInfo.
     */
    public class GateInfo {

        @Expose
        @SerializedName("currency_code")
        private String currency_code;
        @Expose
        @SerializedName("average_rate")
        private String average_rate;
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("rates")
        private String rates;

        public String getCurrency_code() {
            return currency_code;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public String getAverage_rate() {
            return average_rate;
        }

        public void setAverage_rate(String average_rate) {
            this.average_rate = average_rate;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getRates() {
            return rates;
        }

        public void setRates(String rates) {
            this.rates = rates;
        }
    }

    /**
     * Static nested, so it can be created without a SearchResponse; its two fields are public and
     * the getters return the same references.
     */
    public static class FlightInfo {

        /**
         * The JSON key is "amenities" while the field is named amentity; renaming the field is
         * harmless, but changing the annotation value breaks the mapping.
         */
        @Expose
        @SerializedName("amenities")
        public Amentity amentity;
        @Expose
        @SerializedName("seat")
        public Seat seat;

        public Amentity getAmentity() {
            return amentity;
        }

        public Seat getSeat() {
            return seat;
        }
    }


    /**
     * Groups five optional amenity records; any record whose key is absent stays null, so each
     * getter needs a null check before a caller reads from it.
     */
    public static class Amentity {

        @Expose
        @SerializedName("layout")
        private Layout layout;
        @Expose
        @SerializedName("food")
        private Food food;

        @Expose
        @SerializedName("entertainment")
        private Entertainment entertainment;

        @Expose
        @SerializedName("wifi")
        private Wifi wifi;

        @Expose
        @SerializedName("power")
        private Power power;

        public Food getFood() {
            return food;
        }

        public void setFood(Food food) {
            this.food = food;
        }

        public Entertainment getEntertainment() {
            return entertainment;
        }

        public void setEntertainment(Entertainment entertainment) {
            this.entertainment = entertainment;
        }

        public Layout getLayout() {
            return layout;
        }

        public void setLayout(Layout layout) {
            this.layout = layout;
        }

        public Power getPower() {
            return power;
        }

        public void setPower(Power power) {
            this.power = power;
        }

        public Wifi getWifi() {
            return wifi;
        }

        public void setWifi(Wifi wifi) {
            this.wifi = wifi;
        }


        /**
         * exists and paid fall back to false when their keys are missing, while summary and type
         * stay null.
         */
        public static class Food {
            @Expose
            @SerializedName("exists")
            private boolean exists;
            @Expose
            @SerializedName("summary")
            private String summary;
            @Expose
            @SerializedName("paid")
            private boolean paid;
            @Expose
            @SerializedName("type")
            private String type;

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public boolean isPaid() {
                return paid;
            }

            public void setPaid(boolean paid) {
                this.paid = paid;
            }

            public boolean isExists() {
                return exists;
            }

            public void setExists(boolean exists) {
                this.exists = exists;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        }

        /**
         * Same shape and defaults as Food: booleans become false and strings null when their keys
         * are absent.
         */
        public static class Entertainment {
            @Expose
            @SerializedName("exists")
            private boolean exists;
            @Expose
            @SerializedName("summary")
            private String summary;
            @Expose
            @SerializedName("type")
            private String type;
            @Expose
            @SerializedName("paid")
            private boolean paid;

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public boolean isPaid() {
                return paid;
            }

            public void setPaid(boolean paid) {
                this.paid = paid;
            }

            public boolean isExists() {
                return exists;
            }

            public void setExists(boolean exists) {
                this.exists = exists;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        }

        /**
         * Has no exists flag; direct_aisle_access is false both when the key is missing and when
         * the JSON says false.
         */
        public static class Layout {
            @Expose
            @SerializedName("summary")
            private String summary;
            @Expose
            @SerializedName("type")
            private String type;
            @Expose
            @SerializedName("direct_aisle_access")
            private boolean direct_aisle_access;
            @Expose
            @SerializedName("quality")
            private String quality;
            @Expose
            @SerializedName("row_layout")
            private String row_layout;

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public boolean isDirect_aisle_access() {
                return direct_aisle_access;
            }

            public void setDirect_aisle_access(boolean direct_aisle_access) {
                this.direct_aisle_access = direct_aisle_access;
            }

            public String getQuality() {
                return quality;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public String getRow_layout() {
                return row_layout;
            }

            public void setRow_layout(String row_layout) {
                this.row_layout = row_layout;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }


        /**
         * Has no setter for paid, so paid changes only through parsing.
         */
        public static class Power {
            @Expose
            @SerializedName("exists")
            private boolean exists;
            @Expose
            @SerializedName("summary")
            private String summary;
            @Expose
            @SerializedName("paid")
            private boolean paid;

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public boolean isPaid() {
                return paid;
            }


            public boolean isExists() {
                return exists;
            }

            public void setExists(boolean exists) {
                this.exists = exists;
            }

        }

        public static class Wifi {
            @Expose
            @SerializedName("exists")
            private boolean exists;
            @Expose
            @SerializedName("summary")
            private String summary;
            @Expose
            @SerializedName("paid")
            private boolean paid;

            public boolean isPaid() {
                return paid;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public boolean isExists() {
                return exists;
            }

            public void setExists(boolean exists) {
                this.exists = exists;
            }

        }

    }

    /**
     * All three values are strings; Gson's string adapter also accepts JSON numbers, so a numeric
     * pitch of 31 arrives as the text "31".
     */
    public static class Seat {

        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("pitch")
        private String pitch;
        @Expose
        @SerializedName("width_description")
        private String width_description;

        public String getWidth_description() {
            return width_description;
        }

        public String getType() {
            return type;
        }

        public String getPitch() {
            return pitch;
        }
    }


    /**
     * One offer in the search result: its carriers, rating data and segments are plain fields,
     * while price, currency and link come out of terms.
     */
    public static class Proposals {

        @Expose
        @SerializedName("sign")
        private String sign;

        @Expose
        @SerializedName("rating_summary")
        private RatingSummary ratingSummary;
        /**
         * No annotations, so Gson matches "terms" by field name; declared as Object, it receives
         * generic maps, lists, strings, Double numbers or booleans, which is why the getters below
         * turn it back into JSON before reading it. Because numbers are held as Double, a price of
         * 100 is written back as 100.0.
         */
        private Object terms;
        @Expose
        @SerializedName("segment")
        private ArrayList<Segment> segment;
        @Expose
        @SerializedName("rating")
        private String rating;
        @Expose
        @SerializedName("validating_carrier")
        private String validating_carrier;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        @Expose
        @SerializedName("carriers")
        private ArrayList<String> carriers;

        public RatingSummary getRatingSummary() {
            return ratingSummary;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public ArrayList<String> getCarriers() {
            return carriers;
        }

        public String getValidating_carrier() {
            return validating_carrier;
        }

        public String getRating() {
            return rating;
        }

        public ArrayList<Segment> getSegment() {
            return segment;
        }

        // terms is an object with a single keyed entry; strip the key and parse its value
        public Object getTerms() {
            // Rebuilds JSON text from the generic value Gson stored so the string slicing below
            // can work on it; a new Gson is made on every call and nothing is cached between the
            // three getters.
            String json = new Gson().toJson(terms);
            // Keeps everything after the first colon and drops the final character, e.g.
            // {"k":{...}} becomes {...}. This holds only when terms is non-null, has exactly one
            // entry, and that key contains no colon; otherwise the cut starts inside the key or
            // spans several values.
            String json2 = json.substring(json.indexOf(":") + 1, json.length() - 1);
            // The single inner value is parsed into GetUrl, and the same shape supplies the
            // currency and the price in the two methods below.
            GetUrl model = new Gson().fromJson(json2, GetUrl.class);
            // Returns only the link read from the parsed terms, not the terms value itself,
            // despite the method's name.
            return model.getUrl();

        }

        /**
         * Repeats the serialize, slice and parse steps of getTerms, so it needs the same one-entry
         * shape, and returns the currency from the parsed value.
         */
        public Object getCurrentcy() {
            String json = new Gson().toJson(terms);
            String json2 = json.substring(json.indexOf(":") + 1, json.length() - 1);
            GetUrl model = new Gson().fromJson(json2, GetUrl.class);
            return model.getCurrency();

        }

        /**
         * A third separate parse of terms; String.valueOf turns whatever GetUrl.getPrice returns
         * into text for display.
         */
        public String getPrice() {
            String json = new Gson().toJson(terms);
            String json2 = json.substring(json.indexOf(":") + 1, json.length() - 1);
            GetUrl model = new Gson().fromJson(json2, GetUrl.class);
            return String.valueOf(model.getPrice());

        }

        /**
         * One leg within a segment; every field is a String, and since Gson's string adapter also
         * accepts numbers and booleans, a numeric timestamp such as 12345 arrives as "12345".
         */
        public static class Flight {

            @Expose
            @SerializedName("trip_class")
            private String trip_class;
            @Expose
            @SerializedName("marketing_carrier")
            private String marketing_carrier;
            @Expose
            @SerializedName("delay")
            private String delay;

            @Expose
            @SerializedName("number")
            private String number;
            @Expose
            @SerializedName("arrival_timestamp")
            private String arrival_timestamp;
            @Expose
            @SerializedName("arrival")
            private String arrival;
            @Expose
            @SerializedName("arrival_time")
            private String arrival_time;
            @Expose
            @SerializedName("departure_timestamp")
            private String departure_timestamp;
            @Expose
            @SerializedName("local_arrival_timestamp")
            private String local_arrival_timestamp;
            @Expose
            @SerializedName("local_departure_timestamp")
            private String local_departure_timestamp;
            @Expose
            @SerializedName("departure_date")
            private String departure_date;
            @Expose
            @SerializedName("arrival_date")
            private String arrival_date;
            @Expose
            @SerializedName("departure_time")
            private String departure_time;
            @Expose
            @SerializedName("duration")
            private String duration;
            @Expose
            @SerializedName("departure")
            private String departure;
            @Expose
            @SerializedName("rating")
            private String rating;
            @Expose
            @SerializedName("aircraft")
            private String aircraft;
            @Expose
            @SerializedName("operated_by")
            private String operated_by;
            @Expose
            @SerializedName("operating_carrier")
            private String operating_carrier;
            /**
             * Null when the key is absent and an empty list for an empty array, so both cases need
             * handling before iteration.
             */
            @Expose
            @SerializedName("technical_stops")
            private ArrayList<String> technical_stops;

            public String getArrival_time() {
                return arrival_time;
            }

            public String getOperating_carrier() {
                return operating_carrier;
            }

            public String getDelay() {
                return delay;
            }

            public String getAircraft() {
                return aircraft;
            }

            public String getTrip_class() {
                return trip_class;
            }

            public String getArrival() {
                return arrival;
            }

            public String getDuration() {
                return duration;
            }

            public String getDeparture_timestamp() {
                return departure_timestamp;
            }

            public String getLocal_departure_timestamp() {
                return local_departure_timestamp;
            }

            public String getLocal_arrival_timestamp() {
                return local_arrival_timestamp;
            }

            public String getDeparture() {
                return departure;
            }

            public String getMarketing_carrier() {
                return marketing_carrier;
            }

            public String getArrival_timestamp() {
                return arrival_timestamp;
            }

            public String getArrival_date() {
                return arrival_date;
            }

            public String getNumber() {
                return number;
            }

            public String getDeparture_time() {
                return departure_time;
            }

            public String getDeparture_date() {
                return departure_date;
            }

            public String getRating() {
                return rating;
            }

            public String getOperated_by() {
                return operated_by;
            }

            public ArrayList<String> getTechnical_stops() {
                return technical_stops;
            }
        }

        /**
         * Holds the flights of one segment in the order of the JSON array, so index 0 is the first
         * flight listed in the response.
         */
        public static class Segment {

            @Expose
            @SerializedName("flight")
            private ArrayList<Flight> flight;

            public ArrayList<Flight> getFlight() {
                return flight;
            }
        }

    }

    /**
     * Inner, non-static class like Airline; only the "good" list is mapped, and Gson ignores any
     * other keys under rating_summary.
     */
    public class RatingSummary {

        @Expose
        @SerializedName("good")
        public ArrayList<String> good;

        public ArrayList<String> getGood() {
            return good;
        }

        public void setGood(ArrayList<String> good) {
            this.good = good;
        }
    }

    public static class Airport {

        private String city;
        private String country;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * An explicit no-arg constructor lets Gson create Airport instances through it rather than
         * by allocating them without a constructor.
         */
        public Airport() {
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }


    }
}
