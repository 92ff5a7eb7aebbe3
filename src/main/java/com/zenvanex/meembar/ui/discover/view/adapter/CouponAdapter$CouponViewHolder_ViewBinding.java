/*
 * Binds one coupon row: the code and booking-period TextViews are taken from ids txtCuisineStatus
 * and txtCheckInDay, and a debounced click on btnCuisineType calls copyCouponCode. unbind clears
 * both fields and the listener once, and calling it again throws.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
    private CouponAdapter.CouponViewHolder target;

    /**
     * Kept only so that unbind can detach the listener from the copy button.
     */
    private View view7f0b0173;

    @UiThread
    public CouponAdapter$CouponViewHolder_ViewBinding(final CouponAdapter.CouponViewHolder target, View source) {
        this.target = target;

        View view;
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCuisineStatus, "field 'txtCode'", TextView.class);
        target.txtBookingPeriod = Utils.findRequiredViewAsType(source, R.id.txtCheckInDay, "field 'txtBookingPeriod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCuisineType, "method 'copyCouponCode'");
        view7f0b0173 = view;
        // The listener reads target when clicked, so it keeps the view holder reachable until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.copyCouponCode();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponAdapter.CouponViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCode = null;
        target.txtBookingPeriod = null;

        view7f0b0173.setOnClickListener(null);
        view7f0b0173 = null;
    }
}
