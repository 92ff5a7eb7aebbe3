/*
 * Declares the callbacks that carry results to the wishlist screen. These are the wishlist list or
 * an empty-state message, hotel search results with their options and amenities, the result of
 * adding a recent view, and the signals that a delete has finished.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;

import java.util.HashMap;
import java.util.List;

public interface MyWishlistsView extends BaseView {
    void displayMyWishlists(List<MyWishlist> myWishlists);
    void showEmpty(String message);
    void displaySearchHotel(List<Place> places, String searchId,
                            int hotelCount, HashMap<String,
            String> options, HashMap<String, Amenity> amenityList);
    void addRecentViewSuccess(ApiResult apiResult);
    void deleteSuccess();
    void deleteWishListFlight();

}
