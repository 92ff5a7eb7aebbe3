/*
 * Declares the callbacks, on top of BaseView, through which a recent-views screen is told of an
 * error, of hotel search results with their search id, count, options and amenities, of deleted
 * recent views, and of the recent-view list to display.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;

import java.util.HashMap;
import java.util.List;

public interface MyRecentViewsView extends BaseView {
  void onError();

  void displaySearchHotel(
      List<Place> places,
      String searchId,
      int hotelCount,
      HashMap<String, String> options,
      HashMap<String, Amenity> amenityList);

  void deleteMyRecentViews();

  void displayMyRecentViews(List<MyWishlist> myRecentViewList);
}
