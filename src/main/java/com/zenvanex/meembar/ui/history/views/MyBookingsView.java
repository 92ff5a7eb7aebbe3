/*
 * Callback through which the bookings presenter hands a loaded list to its screen.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.MyBookings;

import java.util.List;

public interface MyBookingsView extends BaseView {
    void showMyBookings(List<MyBookings> myBookingsList);
}
