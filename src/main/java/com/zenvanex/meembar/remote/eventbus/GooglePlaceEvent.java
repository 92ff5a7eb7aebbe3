package com.zenvanex.meembar.remote.eventbus;

import com.google.android.libraries.places.api.model.Place;

/**
 * A place picked with the Places autocomplete, so the category search moves there.
 */
public class GooglePlaceEvent {

    private Place place;

    public GooglePlaceEvent(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
