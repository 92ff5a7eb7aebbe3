/*
 * The caller fills this through setters and Gson turns it into JSON, so each @SerializedName is
 * the wire key and must not change. A request holds a list of Segments and one Passengers object.
 * The caller sets those first and the signature last, because the signature covers the other
 * values, and any change made after signing leaves it stale. Nothing here checks the values, and
 * with Gson's default settings a null field is dropped from the output.
 */
package com.zenvanex.meembar.model.fly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The body that starts a flight search: one segment a leg (date "yyyy-MM-dd"), the passenger
 * counts as text, the cabin class ("Y", "C", "F" or "W") and the signature computed over them.
 */
public class SearchRequest {

    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("marker")
    private String marker;

    @Expose
    @SerializedName("host")
    private String host;

    @Expose
    @SerializedName("user_ip")
    private String user_ip;

    @Expose
    @SerializedName("locale")
    private String locale;

    /**
     * Holds one of the cabin letters listed above; any other letter is sent unchanged, since
     * nothing validates it.
     */
    @Expose
    @SerializedName("trip_class")
    private String trip_class;

    /**
     * The counts are strings, so a caller converts numbers, e.g. 2 adults becomes "2".
     */
    @Expose
    @SerializedName("passengers")
    private Passengers passengers;

    /**
     * Gson writes the list in its own order, so legs go out in the order the caller added them.
     */
    @Expose
    @SerializedName("segments")
    private ArrayList<Segments> segments;

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTrip_class() {
        return trip_class;
    }

    public void setTrip_class(String trip_class) {
        this.trip_class = trip_class;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    public void setPassengers(Passengers passengers) {
        this.passengers = passengers;
    }

    public ArrayList<Segments> getSegments() {
        return segments;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change this request.
     */
    public void setSegments(ArrayList<Segments> segments) {
        this.segments = segments;
    }

    /**
     * One leg: IATA codes of the origin and the destination, and the date.
     */
    public static class Segments {

        /**
         * Codes are sent as given; nothing here upper-cases or checks them.
         */
        @Expose
        @SerializedName("origin")
        private String origin;

        @Expose
        @SerializedName("destination")
        private String destination;

        /**
         * A date in another format is sent as is.
         */
        @Expose
        @SerializedName("date")
        private String date;

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * One per request; Gson writes it as a nested object under the passengers key.
     */
    public static class Passengers {

        @Expose
        @SerializedName("adults")
        private String adults;

        @Expose
        @SerializedName("children")
        private String children;

        @Expose
        @SerializedName("infants")
        private String infants;

        public String getAdults() {
            return adults;
        }

        public void setAdults(String adults) {
            this.adults = adults;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public String getInfants() {
            return infants;
        }

        public void setInfants(String infants) {
            this.infants = infants;
        }
    }
}
