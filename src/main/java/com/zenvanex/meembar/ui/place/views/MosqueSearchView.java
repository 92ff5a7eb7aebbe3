/*
 * Callbacks that MosqueFragmentMaterial implements to receive the world mosque list and the
 * resolved current location, and to open a map search for a chosen place.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.TpLocationResultItem;
import com.zenvanex.meembar.model.klook.WorldPlace;

import java.util.List;

public interface MosqueSearchView extends BaseView {
    void getWorldAmazingMosques(List<WorldPlace> elements);

    void getCurrentLocation(TpLocationResultItem tpLocationResultItem);

    void openWorldPlaceMap(GooglePlace place, int categoryId);
}
