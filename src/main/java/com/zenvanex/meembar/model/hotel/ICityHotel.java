/*
 * Contract requiring a Long id and a String name from implementing hotel types.
 */
package com.zenvanex.meembar.model.hotel;

public interface ICityHotel {
    Long getId();

    String getName();
}
