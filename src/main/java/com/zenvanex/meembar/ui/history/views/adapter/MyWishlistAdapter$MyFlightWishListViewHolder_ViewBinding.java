/*
 * Wires the flight wishlist row's views into its view holder. The constructor looks up twelve
 * views by id from the row's root view and stores them in the holder's fields, and sends taps on
 * the delete icon to the holder's delete method. unbind reverses this once, clearing every field
 * and the click listener, and must not be called twice.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MyWishlistAdapter$MyFlightWishListViewHolder_ViewBinding implements Unbinder {
  private MyWishlistAdapter.MyFlightWishListViewHolder target;

  /**
   * Holds the delete icon found in the constructor so unbind can detach the listener attached to
   * it; it is the only view in this binding that gets a listener.
   */
  private View view7f0a0313;

  @UiThread
  public MyWishlistAdapter$MyFlightWishListViewHolder_ViewBinding(
      final MyWishlistAdapter.MyFlightWishListViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    // The delete icon is looked up and cast in two steps because the uncast view is also needed
    // for the click listener. The description string names both the field and the method, so a
    // missing id produces a readable error.
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'delete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    view7f0a0313 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls delete only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.llFlightCode = Utils.findRequiredViewAsType(source, R.id.llFlightCode, "field 'llFlightCode'", LinearLayout.class);
    target.txtFromCode = Utils.findRequiredViewAsType(source, R.id.txtFromCode, "field 'txtFromCode'", TextView.class);
    target.txtToCode = Utils.findRequiredViewAsType(source, R.id.txtToCode, "field 'txtToCode'", TextView.class);
    target.txtFlightMode = Utils.findRequiredViewAsType(source, R.id.txtFlightMode, "field 'txtFlightMode'", TextView.class);
    target.rvTravelDetails = Utils.findRequiredViewAsType(source, R.id.rvTravelDetails, "field 'rvTravelDetails'", RecyclerView.class);
    target.llRoundTrip = Utils.findRequiredViewAsType(source, R.id.llRoundTrip, "field 'llRoundTrip'", LinearLayout.class);
    target.txtFlightPath = Utils.findRequiredViewAsType(source, R.id.txtFlightPath, "field 'txtFlightPath'", TextView.class);
    target.txtFlightDepartureDate = Utils.findRequiredViewAsType(source, R.id.txtFlightDepartureDate, "field 'txtFlightDepartureDate'", TextView.class);
    target.txtFlightArrivalDate = Utils.findRequiredViewAsType(source, R.id.txtFlightArrivalDate, "field 'txtFlightArrivalDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWishlistAdapter.MyFlightWishListViewHolder target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call fails
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
    target.txtTimeAgo = null;
    target.imgDelete = null;
    target.llFlightCode = null;
    target.txtFromCode = null;
    target.txtToCode = null;
    target.txtFlightMode = null;
    target.rvTravelDetails = null;
    target.llRoundTrip = null;
    target.txtFlightPath = null;
    target.txtFlightDepartureDate = null;
    target.txtFlightArrivalDate = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the row view
    // no longer keeps the holder reachable.
    view7f0a0313.setOnClickListener(null);
    view7f0a0313 = null;
  }
}
