package com.zenvanex.meembar.ui.hotel.view;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;

import java.util.List;

/**
 * Screen contract for hotel search results. The wishlist success callbacks carry the id of the
 * affected place.
 */
public interface SearchHotelView extends BaseView{
    void showResultSearchHotel(ResultSearchHotel resultSearchHotel, boolean hasLoadMore, String searchId);

    void showProgress(boolean isShow);

    void isOutOfData(boolean isOutOfData);

    void showWishlistData(List<String> wishList);

    void deleteWishlistSuccess(int placeId);

    void insertWishlistSuccess(int placeId);

    void showSuggestedProperties(HotelSelectionResult hotelSelectionResult);
}
