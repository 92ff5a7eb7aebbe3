package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The search parameters of a hotel search: dates as "yyyy-MM-dd", the place, the currency and the
 * rooms. A new Params holds one room and no location; hotelsIds and hotelName are set only for a
 * single hotel's page and stay out of the JSON while null.
 */
public class Params {

  @Expose @SerializedName("checkIn") private String checkIn;
  @Expose @SerializedName("checkOut") private String checkOut;
  @Expose @SerializedName("currency") private String currency;
  @Expose @SerializedName("destination") private String destination;
  @Expose @SerializedName("locationsIds") private List<Long> locationsIds = new ArrayList<>();
  @Expose @SerializedName("hotelsIds") private List<Long> hotelsIds;
  @Expose @SerializedName("hotelName") private String hotelName;
  @Expose @SerializedName("rooms") private List<Room> rooms = new ArrayList<>();
  @Expose @SerializedName("flags") private Flags flags = new Flags();

  public Params() {
    rooms.add(new Room());
  }

  public String getCheckIn() {
    return checkIn;
  }

  public void setCheckIn(String checkIn) {
    this.checkIn = checkIn;
  }

  public String getCheckOut() {
    return checkOut;
  }

  public void setCheckOut(String checkOut) {
    this.checkOut = checkOut;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getDestination() {
    return destination;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public List<Long> getLocationsIds() {
    return locationsIds;
  }

  public void setLocationsIds(List<Long> locationsIds) {
    this.locationsIds = locationsIds;
  }

  public void setHotelsIds(List<Long> hotelsIds) {
    this.hotelsIds = hotelsIds;
  }

  public void setHotelName(String hotelName) {
    this.hotelName = hotelName;
  }

  public List<Room> getRooms() {
    return rooms;
  }

  public void setRooms(List<Room> rooms) {
    this.rooms = rooms;
  }

  public Flags getFlags() {
    return flags;
  }
}
