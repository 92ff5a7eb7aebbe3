/*
 * Passes the result of GuestDialog to one HotelFragment. onDone forwards the adult count, child
 * count and guest list, unchanged, to the static HotelFragment.onGuestClicked together with the
 * wrapped fragment.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.ui.place.dialog.GuestDialog;

import java.util.List;

final class GuestDoneListener implements GuestDialog.OnDoneListener {
    private final HotelFragment arg$1;

    private GuestDoneListener(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static GuestDialog.OnDoneListener create(HotelFragment instance) {
        return new GuestDoneListener(instance);
    }

    @Override
    public void onDone(int adults, int children, List guests) {
        HotelFragment.onGuestClicked(arg$1, adults, children, guests);
    }
}
