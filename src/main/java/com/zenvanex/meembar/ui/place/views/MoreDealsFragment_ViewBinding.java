/*
 * Connects a MoreDealsFragment to its layout. The constructor finds six required views by id,
 * casts each one to its expected type and assigns it to the matching fragment field. It then
 * registers a debounced click listener on the back button that calls back(). unbind() reverses
 * this work once: it nulls the fragment's view fields, detaches the listener and drops its own
 * references.
 */
package com.zenvanex.meembar.ui.place.views;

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

public class MoreDealsFragment_ViewBinding implements Unbinder {
  private MoreDealsFragment target;

  /**
   * Kept only so that unbind() can remove the back button's listener.
   */
  private View view2131361944;

  @UiThread
  public MoreDealsFragment_ViewBinding(final MoreDealsFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails, naming the quoted field, when the view is absent or
    // has another type, so the layout and the fields must match.
    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitleView'", TextView.class);
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txtHotelName, "field 'txtHotelName'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtHotelStars = Utils.findRequiredViewAsType(source, R.id.txtHotelStars, "field 'txtHotelStars'", TextView.class);
    target.rvHotelDeals = Utils.findRequiredViewAsType(source, R.id.rvHotelDeals, "field 'rvHotelDeals'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDealsFragment target = this.target;
    // Guards against a second unbind(), since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.imgHotel = null;
    target.txtHotelName = null;
    target.rvStar = null;
    target.txtHotelStars = null;
    target.rvHotelDeals = null;

    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
