package com.zenvanex.meembar.model.hotel;

/**
 * A location of the hotel search reply; no caller reads into it.
 */
public class Country {
}
