package com.zenvanex.meembar.model.hotel.travelpayouts;

/**
 * An amenity of a hotel in the travel hotel lists; category is "hotel" or "room". It has the
 * fields of the hotel search's amenity, so the amenity lists can show it.
 */
public class Amenity extends com.zenvanex.meembar.model.hotel.Amenity {
}
