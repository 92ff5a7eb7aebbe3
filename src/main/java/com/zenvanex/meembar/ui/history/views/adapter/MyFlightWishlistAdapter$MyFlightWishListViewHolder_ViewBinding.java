/*
 * Binds a flight-wishlist row holder to its layout by finding the departure-date and flight-path
 * text views in the row view and storing them in the holder. There are no click listeners, so
 * unbind only nulls the two fields. A second unbind throws IllegalStateException because target is
 * already cleared.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MyFlightWishlistAdapter$MyFlightWishListViewHolder_ViewBinding implements Unbinder {
  private MyFlightWishlistAdapter.MyFlightWishListViewHolder target;

  @UiThread
  public MyFlightWishlistAdapter$MyFlightWishListViewHolder_ViewBinding(
      MyFlightWishlistAdapter.MyFlightWishListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row.
    target.txtFlightDepartureDate = Utils.findRequiredViewAsType(source, R.id.txtFlightDepartureDate, "field 'txtFlightDepartureDate'", TextView.class);
    target.txtFlightPath = Utils.findRequiredViewAsType(source, R.id.txtFlightPath, "field 'txtFlightPath'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFlightWishlistAdapter.MyFlightWishListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFlightDepartureDate = null;
    target.txtFlightPath = null;
  }
}
