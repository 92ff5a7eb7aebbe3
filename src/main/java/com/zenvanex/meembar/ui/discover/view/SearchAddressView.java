/*
 * Callbacks a presenter uses to send search results to the address search screen: place
 * autocomplete lists with a load-more flag, city lists or one location item, each with the query
 * that produced it.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Location;
import com.zenvanex.meembar.model.TpLocationResultItem;

import java.util.List;

public interface SearchAddressView extends BaseView {
  void displayTravelPayoutData(TpLocationResultItem tpLocationResultItem, String query);

  void displaySearch(List<GooglePlace> autocomplete, boolean loadMore, String query);

  void displayTravelPayoutCities(List<Location> locations, String query);

  void getCurrentLocation(TpLocationResultItem tpLocationResultItem);
}
