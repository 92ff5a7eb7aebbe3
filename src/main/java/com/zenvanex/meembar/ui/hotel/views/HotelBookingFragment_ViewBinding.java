/*
 * Binds HotelBookingFragment's web view, title and back button to the inflated layout, and routes
 * back-button clicks to the fragment's back method. The constructor throws if a view is missing or
 * has the wrong type. unbind clears those fields and the listener, and it may run only once.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelBookingFragment_ViewBinding implements Unbinder {
    private HotelBookingFragment target;

    private View view7f0a006a;

    @UiThread
    public HotelBookingFragment_ViewBinding(final HotelBookingFragment target, View source) {
        this.target = target;

        View view;
        target.wvBookingVieww = Utils.findRequiredViewAsType(source, R.id.wvBookingVieww, "field 'wvBookingVieww'", WebView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'txtTitle'", TextView.class);
        // The back button is kept in view7f0a006a so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'btnBack' and method 'back'");
        target.btnBack = Utils.castView(view, R.id.backBtn, "field 'btnBack'", ImageView.class);
        view7f0a006a = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // rapid double tap calls back() once.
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
        HotelBookingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvBookingVieww = null;
        target.txtTitle = null;
        target.btnBack = null;

        // Removing the listener drops the button's reference to the fragment, which the anonymous
        // listener holds through target.
        view7f0a006a.setOnClickListener(null);
        view7f0a006a = null;
    }
}
