/*
 * Connects HotelDetailFragment's view fields to its layout: the list, progress frame, title,
 * price, distance and buttons. Clicks on five views go to the fragment's share, add-to-wishlist,
 * remove-from-wishlist, book-now and back handlers. Each lookup throws if the id is missing or the
 * view has another type. The five clicked views are kept in their own fields so that unbind can
 * detach their listeners after nulling the fragment's fields. A second unbind throws.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to mark the bindings as released.
     */
    private HotelDetailFragment target;

    /**
     * This field and the four below it hold the clicked views. They are needed because the back
     * button has no field in the fragment.
     */
    private View view7f0a0106;

    private View view7f0a012c;

    private View view7f0a012d;

    private View view7f0a009a;

    private View view7f0a006a;

    @UiThread
    public HotelDetailFragment_ViewBinding(final HotelDetailFragment target, View source) {
        this.target = target;

        View view;
        target.rvHotels = Utils.findRequiredViewAsType(source, R.id.rvHotels, "field 'rvHotels'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'tvTitle'", TextView.class);
        // One findRequiredView call serves both the field cast and the click listener for the
        // share button.
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'shareFb'");
        target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", ImageView.class);
        view7f0a0106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareFb();
            }
        });
        // Both wishlist buttons are bound, each with its own handler; this class leaves their
        // visibility to the fragment.
        view = Utils.findRequiredView(source, R.id.btnWishlistHotel, "field 'btnWishlistHotel' and method 'insertWishlist'");
        target.btnWishlistHotel = Utils.castView(view, R.id.btnWishlistHotel, "field 'btnWishlistHotel'", ImageView.class);
        view7f0a012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.insertWishlist();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWishlistedHotel, "field 'btnWishlistedHotel' and method 'deleteWishlist'");
        target.btnWishlistedHotel = Utils.castView(view, R.id.btnWishlistedHotel, "field 'btnWishlistedHotel'", ImageView.class);
        view7f0a012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteWishlist();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBookNow, "field 'btnBookNow' and method 'bookNow'");
        // btnBookNow is a LinearLayout, so a tap anywhere in that layout calls bookNow.
        target.btnBookNow = Utils.castView(view, R.id.btnBookNow, "field 'btnBookNow'", LinearLayout.class);
        view7f0a009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bookNow();
            }
        });
        target.llBookNow = Utils.findRequiredViewAsType(source, R.id.llBookNow, "field 'llBookNow'", LinearLayout.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
        // The back button gets only a click listener and no fragment field, so view7f0a006a is its
        // only reference here.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
        view7f0a006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelDetailFragment target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHotels = null;
        target.progress = null;
        target.tvTitle = null;
        target.btnShare = null;
        target.btnWishlistHotel = null;
        target.btnWishlistedHotel = null;
        target.btnBookNow = null;
        target.llBookNow = null;
        target.txtPrice = null;
        target.txtDistance = null;

        // Detaching each listener drops the views' references to the fragment, which each
        // anonymous listener holds through target.
        view7f0a0106.setOnClickListener(null);
        view7f0a0106 = null;
        view7f0a012c.setOnClickListener(null);
        view7f0a012c = null;
        view7f0a012d.setOnClickListener(null);
        view7f0a012d = null;
        view7f0a009a.setOnClickListener(null);
        view7f0a009a = null;
        view7f0a006a.setOnClickListener(null);
        view7f0a006a = null;
    }
}
