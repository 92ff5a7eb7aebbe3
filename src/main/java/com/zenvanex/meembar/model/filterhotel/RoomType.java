package com.zenvanex.meembar.model.filterhotel;

/**
 * A room type of the hotel search reply; no caller reads into it.
 */
public class RoomType {
}
