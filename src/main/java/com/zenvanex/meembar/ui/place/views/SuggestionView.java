/*
 * Contract the suggestion screen implements to receive a list of places together with a boolean
 * flag.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Place;

import java.util.List;

public interface SuggestionView extends BaseView {
    void displaySearch(List<Place> listPlace, boolean isLoadMore );
}
