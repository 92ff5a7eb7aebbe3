/*
 * Contract for a restaurant search screen: it receives the top halal restaurant list and the
 * current location, and it opens a map search for a place and category.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.TpLocationResultItem;
import com.zenvanex.meembar.model.klook.WorldPlace;

import java.util.List;

public interface RestaurantSearchView extends BaseView {
  void getTopHalalRestaurants(List<WorldPlace> worldPlaces);

  void openWorldPlaceMap(GooglePlace place, int categoryId);

  void getCurrentLocation(TpLocationResultItem tpLocationResultItem);
}
