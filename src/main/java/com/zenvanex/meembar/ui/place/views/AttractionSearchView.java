/*
 * Receives search suggestions for a query, and the list of popular destinations, for display.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;
import com.zenvanex.meembar.model.klook.Destination;

import java.util.List;

public interface AttractionSearchView extends BaseView {
    void displaySuggestion(AttractionSearchResult places, String query);
    void displayPopularDestinations(List<Destination> destinationList);
}
