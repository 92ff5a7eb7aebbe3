package com.zenvanex.meembar.remote.eventbus;

/**
 * Posted after a review was written or edited: a place id asks to open that place, 0 to reload the list.
 */
public class EditReview {

    private int placeId;

    public EditReview(int placeId) {
        this.placeId = placeId;
    }

    public int getPlaceId() {
        return placeId;
    }
}
