package com.zenvanex.meembar.remote.eventbus;

import com.zenvanex.meembar.model.Place;

/**
 * Asks the favourites list to remove a place.
 */
public class RemoveFavouriteEvent {

    private Place place;

    public RemoveFavouriteEvent(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
