/*
 * Wires a HotelDealViewHolder to its row layout. The constructor looks up four required child
 * views by id, stores them in the holder's fields, and routes clicks on the root view to the
 * holder's book() method. unbind() undoes all of this and may be called once only.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelMoreDealsAdapter$HotelDealViewHolder_ViewBinding implements Unbinder {
  private HotelMoreDealsAdapter.HotelDealViewHolder target;

  /**
   * Kept so that unbind() can detach the click listener the constructor installed.
   */
  private View clRootView;

  @UiThread
  public HotelMoreDealsAdapter$HotelDealViewHolder_ViewBinding(
      final HotelMoreDealsAdapter.HotelDealViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtRoomDescription = Utils.findRequiredViewAsType(source, R.id.txtRoomDescription, "field 'txtRoomDescription'", TextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalPrice, "field 'txtOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clRootView, "method 'book'");
    clRootView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // does not call book() twice; target is captured here and stays reachable until unbind removes
    // the listener.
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
    HotelMoreDealsAdapter.HotelDealViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAgency = null;
    target.txtPrice = null;
    target.txtRoomDescription = null;
    target.txtOriginalPrice = null;

    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
