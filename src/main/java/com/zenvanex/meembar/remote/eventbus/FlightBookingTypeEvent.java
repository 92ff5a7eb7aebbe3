package com.zenvanex.meembar.remote.eventbus;

/**
 * The flight trip type chosen in the search form, so the flight home restyles its tabs.
 */
public class FlightBookingTypeEvent {

    private int type;

    public FlightBookingTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
