/*
 * Wishlist dialog callback that, when the user confirms adding, calls the static
 * HotelFragment.handleOnWishlistClicked with the fragment, hotel and filter captured by create.
 * Because references are captured, replacing the fragment's hotel or filter later does not affect
 * this listener, while changes made to the same objects are seen when onAdd runs.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.ui.hotel.dialog.WishlistDialog;

final class WishlistAddListener implements WishlistDialog.OnAddToWishlistListener {
    private final HotelFragment  arg$1;
    private final Hotel          arg$2;
    private final FilterHotel    arg$3;

    private WishlistAddListener(HotelFragment instance, Hotel hotel, FilterHotel filterHotel) {
        this.arg$1 = instance;
        this.arg$2 = hotel;
        this.arg$3 = filterHotel;
    }

    public static WishlistDialog.OnAddToWishlistListener create(HotelFragment instance, Hotel hotel, FilterHotel filterHotel) {
        return new WishlistAddListener(instance, hotel, filterHotel);
    }

    @Override
    public void onAdd() {
        // The arguments go in the order fragment, hotel, filter, matching the positions arg$1 to
        // arg$3 set in the constructor.
        HotelFragment.handleOnWishlistClicked(arg$1, arg$2, arg$3);
    }
}
