/*
 * Binds EditHotelSearchFragment to its layout. The constructor looks up the nine TextView fields
 * in source and attaches a debounced click listener to six views, each forwarding to one of the
 * fragment's handlers. Each clicked view is kept in a field so that unbind can detach its listener
 * later. unbind clears the fragment's view fields and all six listeners and may run only once; a
 * second call throws IllegalStateException.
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

public class EditHotelSearchFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private EditHotelSearchFragment target;

    /**
     * Held only so that unbind can remove this view's click listener; the other five view fields
     * below serve the same purpose for their own views.
     */
    private View view7f0b00a0;

    private View view7f0b00a3;

    private View view7f0b0307;

    private View view7f0b0372;

    private View view7f0b062d;

    private View view7f0b010c;

    @UiThread
    public EditHotelSearchFragment_ViewBinding(final EditHotelSearchFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from source or the view is not a TextView; the
        // quoted text names the field in that error.
        target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txtDestination, "field 'txtDestination'", TextView.class);
        target.txtAdultNumber = Utils.findRequiredViewAsType(source, R.id.txtAdultNumber, "field 'txtAdultNumber'", TextView.class);
        target.txtChildNumber = Utils.findRequiredViewAsType(source, R.id.txtChildNumber, "field 'txtChildNumber'", TextView.class);
        target.txtCheckInDay = Utils.findRequiredViewAsType(source, R.id.txtCheckInDay, "field 'txtCheckInDay'", TextView.class);
        target.txtCheckInMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckInMonth, "field 'txtCheckInMonth'", TextView.class);
        target.txtCheckInDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckInDayOfWeek, "field 'txtCheckInDayOfWeek'", TextView.class);
        target.txtCheckOutDay = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDay, "field 'txtCheckOutDay'", TextView.class);
        target.txtCheckOutMonth = Utils.findRequiredViewAsType(source, R.id.txtCheckOutMonth, "field 'txtCheckOutMonth'", TextView.class);
        target.txtCheckOutDayOfWeek = Utils.findRequiredViewAsType(source, R.id.txtCheckOutDayOfWeek, "field 'txtCheckOutDayOfWeek'", TextView.class);
        // The click targets are looked up without a type check, and each DebouncingOnClickListener
        // drops rapid repeat taps before calling the fragment.
        view = Utils.findRequiredView(source, R.id.checkInDateLl, "method 'setCheckInDate'");
        view7f0b00a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCheckInDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkOutDateLl, "method 'setCheckOutDate'");
        view7f0b00a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCheckOutDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.bookingNumberCl, "method 'setBookingNumber'");
        view7f0b0307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBookingNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.findHotelsLl, "method 'findHotel'");
        view7f0b0372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findHotel();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchDestinationLl, "method 'searchHotel'");
        view7f0b062d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchHotel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
        view7f0b010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditHotelSearchFragment target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // view fields nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released; the rest of the method works through the local
        // copy.
        this.target = null;

        target.txtDestination = null;
        target.txtAdultNumber = null;
        target.txtChildNumber = null;
        target.txtCheckInDay = null;
        target.txtCheckInMonth = null;
        target.txtCheckInDayOfWeek = null;
        target.txtCheckOutDay = null;
        target.txtCheckOutMonth = null;
        target.txtCheckOutDayOfWeek = null;

        // Removing each listener drops that view's reference to the fragment through the anonymous
        // click class.
        view7f0b00a0.setOnClickListener(null);
        view7f0b00a0 = null;
        view7f0b00a3.setOnClickListener(null);
        view7f0b00a3 = null;
        view7f0b0307.setOnClickListener(null);
        view7f0b0307 = null;
        view7f0b0372.setOnClickListener(null);
        view7f0b0372 = null;
        view7f0b062d.setOnClickListener(null);
        view7f0b062d = null;
        view7f0b010c.setOnClickListener(null);
        view7f0b010c = null;
    }
}
