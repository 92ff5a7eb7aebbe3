/*
 * A plain in-memory holder for one hotel listing: its name, its location, a fractional rating, a
 * whole star count, a price, the length of stay and a list of integer image ids. The full
 * constructor fills every field at once. The empty constructor leaves each field to be set through
 * its setter. Nothing is checked or derived, so any value passed in, including negatives or null,
 * is stored as given.
 */
package com.zenvanex.meembar.model;

import java.util.List;

public class Hotel {

    private String hotelName;

    private String hotelLocation;
    private double hotelRating;

    private int hotelStar;
    private int hotelPrice;
    private int nightsStay;
    /**
     * Constructor and setter store the caller's list reference itself, so later changes to that
     * list show through getHotelImages.
     */
    private List<Integer> hotelImages;

    public Hotel(String hotelName, String hotelLocation, double hotelRating,
                 int hotelStar, int hotelPrice, int nightsStay, List<Integer> hotelImages) {
        this.hotelName = hotelName;
        this.hotelLocation = hotelLocation;
        this.hotelRating = hotelRating;
        this.hotelStar = hotelStar;
        this.hotelPrice = hotelPrice;
        this.nightsStay = nightsStay;
        this.hotelImages = hotelImages;
    }

    /**
     * Leaves both strings and the image list null and every number zero until the setters run.
     */
    public Hotel(){

    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotelLocation() {
        return hotelLocation;
    }

    public void setHotelLocation(String hotelLocation) {
        this.hotelLocation = hotelLocation;
    }

    public double getHotelRating() {
        return hotelRating;
    }

    public void setHotelRating(double hotelRating) {
        this.hotelRating = hotelRating;
    }

    public int getHotelStar() {
        return hotelStar;
    }

    public void setHotelStar(int hotelStar) {
        this.hotelStar = hotelStar;
    }

    public int getHotelPrice() {
        return hotelPrice;
    }

    public void setHotelPrice(int hotelPrice) {
        this.hotelPrice = hotelPrice;
    }

    public int getNightsStay() {
        return nightsStay;
    }

    public void setNightsStay(int nightsStay) {
        this.nightsStay = nightsStay;
    }

    public List<Integer> getHotelImages() {
        return hotelImages;
    }

    public void setHotelImages(List<Integer> hotelImages) {
        this.hotelImages = hotelImages;
    }
}
