package com.zenvanex.meembar.ui.fly.model;

/**
 * Gson model of the booking-link reply for a flight offer: the agency page to open.
 */
public class GetUrlToBooking {
    private String url;

    public String getUrl() {
        return url;
    }
}
