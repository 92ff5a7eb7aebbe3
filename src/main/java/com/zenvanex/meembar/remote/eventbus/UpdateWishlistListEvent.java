package com.zenvanex.meembar.remote.eventbus;

/**
 * A hotel added to (insert) or removed from the wishlist on its detail screen.
 */
public class UpdateWishlistListEvent {

    private String placeId;
    private boolean insert;

    public UpdateWishlistListEvent(String placeId, boolean insert) {
        this.placeId = placeId;
        this.insert = insert;
    }

    public String getPlaceId() {
        return placeId;
    }

    public boolean isInsert() {
        return insert;
    }
}
