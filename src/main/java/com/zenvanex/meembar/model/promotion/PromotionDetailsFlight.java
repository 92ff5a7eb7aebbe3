/*
 * Maps a flight offer from JSON into a route (origin and destination codes and names), two dates,
 * the passenger counts and the numeric ticket type and cabin class; Gson fills every field from
 * its @SerializedName key and the class only has getters.
 */
package com.zenvanex.meembar.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A flight offer of a promotion. ticketType 0 is a round trip; cabinClass is the index
 * 0 economy, 1 business, 2 first, 3 premium economy.
 */
public class PromotionDetailsFlight {

    @Expose
    @SerializedName("origin_code")
    private String originCode;

    @Expose
    @SerializedName("origin_name")
    private String originName;

    @Expose
    @SerializedName("destination_code")
    private String destinationCode;

    @Expose
    @SerializedName("destination_name")
    private String destinationName;

    /**
     * Both dates stay strings in whatever format the JSON carries.
     */
    @Expose
    @SerializedName("departure_date")
    private String departureDate;

    @Expose
    @SerializedName("arrival_date")
    private String arrivalDate;

    /**
     * Stored as the raw int from JSON with no range check, so an unknown value passes through
     * unchanged.
     */
    @Expose
    @SerializedName("ticket_type")
    private int ticketType;

    @Expose
    @SerializedName("adults")
    private int adults;

    @Expose
    @SerializedName("children")
    private int children;

    @Expose
    @SerializedName("infant")
    private int infant;

    /**
     * Raw index as read: cabin_class 1 gives getCabinClass() == 1; nothing clamps it to 0..3.
     */
    @Expose
    @SerializedName("cabin_class")
    private int cabinClass;

    public String getOriginCode() {
        return originCode;
    }

    public String getOriginName() {
        return originName;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public int getTicketType() {
        return ticketType;
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }

    public int getInfant() {
        return infant;
    }

    public int getCabinClass() {
        return cabinClass;
    }
}
