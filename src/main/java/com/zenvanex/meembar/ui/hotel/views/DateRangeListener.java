/*
 * Turns a date range picked in CalendarFragment into a call on one HotelFragment. Each
 * onDateRangeSelected hands the wrapped fragment and both Calendar values, in the order received,
 * to the static HotelFragment.onDateRangeSelected.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.ui.devices.CalendarFragment;

import java.util.Calendar;

final class DateRangeListener implements CalendarFragment.CalendarFragmentListener {
    private final HotelFragment arg$1;

    private DateRangeListener(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static CalendarFragment.CalendarFragmentListener create(HotelFragment instance) {
        return new DateRangeListener(instance);
    }

    public void onDateRangeSelected(Calendar calendar, Calendar calendar2) {
        // The two calendars are passed on unchanged and unchecked, so any ordering or null
        // handling is up to the receiving method.
        HotelFragment.onDateRangeSelected(arg$1, calendar, calendar2);
    }
}
