/*
 * Binds the hotel deal row's three views and makes a tap anywhere on the row root call book(). The
 * root view is looked up only for its click and kept so unbind() can detach the listener; unbind()
 * clears the fields and may run only once.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelDealsAdapter$HotelDealViewHolder_ViewBinding implements Unbinder {
  private HotelDealsAdapter.HotelDealViewHolder target;

  /**
   * The row root has no field on the holder; this reference exists only so unbind() can remove the
   * click listener.
   */
  private View clRootView;

  @UiThread
  public HotelDealsAdapter$HotelDealViewHolder_ViewBinding(
      final HotelDealsAdapter.HotelDealViewHolder target, View source) {
    this.target = target;

    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtRoomDescription = Utils.findRequiredViewAsType(source, R.id.txtRoomDescription, "field 'txtRoomDescription'", TextView.class);
    // A required lookup, so a layout without clRootView fails at bind time with a message naming
    // the book method.
    View view = Utils.findRequiredView(source, R.id.clRootView, "method 'book'");
    clRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.book();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDealsAdapter.HotelDealViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAgency = null;
    target.txtPrice = null;
    target.txtRoomDescription = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
