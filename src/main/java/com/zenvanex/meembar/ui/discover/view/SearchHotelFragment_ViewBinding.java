/*
 * Wires a SearchHotelFragment to its inflated layout: the constructor looks up nine TextViews and
 * stores them in the fragment's fields, then attaches click listeners to five containers that call
 * the fragment's check-in, check-out, booking-number, find and destination handlers. The five
 * clickable views are kept in this object only so that unbind can detach their listeners. The
 * constructor runs once after the layout exists, and unbind may run at most once afterwards
 * because a second call throws.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SearchHotelFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; it is null afterwards, which is how a repeated unbind is detected.
     */
    private SearchHotelFragment target;

    /**
     * Each of these five fields keeps one clickable view so that unbind can remove its listener;
     * they serve no other purpose.
     */
    private View view7f0b02a4;
    private View view7f0b02a3;
    private View view7f0b0527;
    private View view7f0b0508;
    private View view7f0b04e5;

    @UiThread
    public SearchHotelFragment_ViewBinding(final SearchHotelFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if source lacks the id or the view is not a
        // TextView, so the layout must contain all nine.
        target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txtDestination, "field 'txtDestination'", TextView.class);
        target.txtAdultNumber = Utils.findRequiredViewAsType(source, R.id.txtAdultNumber, "field 'txtAdultNumber'", TextView.class);
        target.txtChildNumber = Utils.findRequiredViewAsType(source, R.id.txtChildNumber, "field 'txtChildNumber'", TextView.class);
        target.txtCheckInDay = Utils.findRequiredViewAsType(source, R.id.txtCheckInDay, "field 'txtCheckInDay'", TextView.class);
        target.txtCheckInMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckInMonth, "field 'txtCheckInMonth'", TextView.class);
        target.txtCheckInDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckInDayOfWeek, "field 'txtCheckInDayOfWeek'", TextView.class);
        target.txtCheckOutDay = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDay, "field 'txtCheckOutDay'", TextView.class);
        target.txtCheckOutMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckOutMonth, "field 'txtCheckOutMonth'", TextView.class);
        target.txtCheckOutDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDayOfWeek, "field 'txtCheckOutDayOfWeek'", TextView.class);
        // The quoted text only names the handler in the failure message when the view is missing.
        view = Utils.findRequiredView(source, R.id.checkInDateLl, "method 'setCheckInDate'");
        view7f0b02a3 = view;
        // The debouncing listener drops clicks on this or any other debounced view that arrive
        // before it re-enables itself on the main thread, so a quick double tap calls
        // setCheckInDate once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setCheckInDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkOutDateLl, "method 'setCheckOutDate'");
        view7f0b02a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setCheckOutDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.bookingNumberCl, "method 'setBookingNumber'");
        view7f0b0508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setBookingNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.findHotelsLl, "method 'findHotelsLl'");
        view7f0b0527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.findHotelsLl();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchDestinationLl, "method 'searchHotel'");
        view7f0b04e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchHotel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local and nulled first, so a second call sees null and throws
        // instead of clearing twice.
        SearchHotelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from holding views of a layout that is being
        // torn down.
        target.txtDestination = null;
        target.txtAdultNumber = null;
        target.txtChildNumber = null;
        target.txtCheckInDay = null;
        target.txtCheckInMonth = null;
        target.txtCheckInDayOfWeek = null;
        target.txtCheckOutDay = null;
        target.txtCheckOutMonth = null;
        target.txtCheckOutDayOfWeek = null;

        // Listeners are removed before the view references are dropped, because each anonymous
        // listener reaches the fragment through target.
        view7f0b02a3.setOnClickListener(null);
        view7f0b02a3 = null;
        view7f0b02a4.setOnClickListener(null);
        view7f0b02a4 = null;
        view7f0b0508.setOnClickListener(null);
        view7f0b0508 = null;
        view7f0b0527.setOnClickListener(null);
        view7f0b0527 = null;
        view7f0b04e5.setOnClickListener(null);
        view7f0b04e5 = null;
    }
}
