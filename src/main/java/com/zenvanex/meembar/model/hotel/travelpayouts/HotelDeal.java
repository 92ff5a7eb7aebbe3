package com.zenvanex.meembar.model.hotel.travelpayouts;

/**
 * A hotel deal of the travel hotel API; no caller uses it.
 */
public class HotelDeal {
}
