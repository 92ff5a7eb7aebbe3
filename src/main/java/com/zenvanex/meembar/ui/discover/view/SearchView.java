/*
 * Callbacks through which search results reach the view: a place list with a flag for further
 * pages, hotel results with a search id, a total count, proposal options and amenities keyed by
 * string, review updates matched to places, attraction results, and error messages.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;

import java.util.HashMap;
import java.util.List;

public interface SearchView extends BaseView {
    void displaySearch(List<Place> placeList, boolean hasMore);

    void displaySearchHotel(List<Place> placeList, String searchId, int totalHotel, HashMap<String,String> proposalsOptions, HashMap<String,Amenity> amenityHashMap);

    void updateReviewInfo(List<Place> placeList, List<TPHotelResultDetails> tpHotelResultDetails);

    void displayAttractionResult(AttractionSearchResult attractionSearchResult);

    void errorOccurred(String message);
}
