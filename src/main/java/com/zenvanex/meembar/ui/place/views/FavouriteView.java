/*
 * Callbacks a view implements to receive favourite places, removal success, errors and empty-state
 * messages.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Place;

import java.util.List;

public interface FavouriteView extends BaseView {

    void removeFavouriteSuccess();

    void displaySearch(List<Place> listPlace, boolean isSearch);

    void showEmpty(String message);

    void onError();
}
