/*
 * Connects a HotelMoreDealsFragment to its inflated layout: the constructor resolves six required
 * child views from the source view into the fragment's fields and wires the back button to the
 * fragment's back() method, and unbind() undoes both. The calls must come in that order, once
 * each, because a second unbind() throws.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

public class HotelMoreDealsFragment_ViewBinding implements Unbinder {
  private HotelMoreDealsFragment target;

  /**
   * Kept so that unbind() can detach the click listener from the same back-button view it was
   * attached to.
   */
  private View view2131361944;

  @UiThread
  public HotelMoreDealsFragment_ViewBinding(final HotelMoreDealsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the stated class, and
    // the quoted text names the field in that error.
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitleView'", TextView.class);
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txtHotelName, "field 'txtHotelName'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtHotelStars = Utils.findRequiredViewAsType(source, R.id.txtHotelStars, "field 'txtHotelStars'", TextView.class);
    target.rvHotelDeals = Utils.findRequiredViewAsType(source, R.id.rvHotelDeals, "field 'rvHotelDeals'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps reach back() once.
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
    HotelMoreDealsFragment target = this.target;
    // Because target is nulled right after this check, a second unbind() sees null here and throws
    // rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.imgHotel = null;
    target.txtHotelName = null;
    target.rvStar = null;
    target.txtHotelStars = null;
    target.rvHotelDeals = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the view can no
    // longer call back() after unbinding.
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
