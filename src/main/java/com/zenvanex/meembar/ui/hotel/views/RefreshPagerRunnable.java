/*
 * Runnable that, each time it runs, calls the static HotelFragment.refreshPagerAdapter with the
 * fragment given to create.
 */
package com.zenvanex.meembar.ui.hotel.views;

final class RefreshPagerRunnable implements Runnable {
    private final HotelFragment arg$1;

    private RefreshPagerRunnable(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static Runnable create(HotelFragment instance) {
        return new RefreshPagerRunnable(instance);
    }

    public void run() {
        HotelFragment.refreshPagerAdapter(this.arg$1);
    }
}
