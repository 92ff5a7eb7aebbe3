/*
 * Binds the views of a flight row in the recent-view list into the holder's fields and clears them
 * again. The constructor resolves each view by resource id under the row's root view and assigns
 * it to the matching holder field. unbind() drops the holder and nulls every field it set. Because
 * the holder reference is cleared first, a second unbind() on the same instance throws instead of
 * running twice.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RecentViewHomeAdapter$ViewHolderFlight_ViewBinding implements Unbinder {
  private RecentViewHomeAdapter.ViewHolderFlight target;

  /**
   * Each lookup fails with an exception carrying the quoted field description when the id is
   * missing from the layout or the view has the wrong class, so the flight layout must contain all
   * ten ids.
   */
  @UiThread public RecentViewHomeAdapter$ViewHolderFlight_ViewBinding(RecentViewHomeAdapter.ViewHolderFlight target, View source) {
    this.target = target;

    target.txtFlightDepartureDate = Utils.findRequiredViewAsType(source, R.id.txtFlightDepartureDate, "field 'txtFlightDepartureDate'", TextView.class);
    target.txtFlightPath = Utils.findRequiredViewAsType(source, R.id.txtFlightPath, "field 'txtFlightPath'", TextView.class);
    target.txtFlightArriveDate = Utils.findRequiredViewAsType(source, R.id.txtFlightArriveDate, "field 'txtFlightArriveDate'", TextView.class);
    target.imgFlightArrive = Utils.findRequiredViewAsType(source, R.id.imgFlightArrive, "field 'imgFlightArrive'", ImageView.class);
    target.viewVertical = Utils.findRequiredView(source, R.id.viewVertical, "field 'viewVertical'");
    target.rclMultiCityRecentViewHome = Utils.findRequiredViewAsType(source, R.id.rclMultiCityRecentViewHome, "field 'rclMultiCityRecentViewHome'", RecyclerView.class);
    target.layoutFlightOneWayAndRoundTrip = Utils.findRequiredViewAsType(source, R.id.layoutFlightOneWayAndRoundTrip, "field 'layoutFlightOneWayAndRoundTrip'", LinearLayout.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.tvFlightMode = Utils.findRequiredViewAsType(source, R.id.tvFlightMode, "field 'tvFlightMode'", TextView.class);
    target.viewMargin = Utils.findRequiredView(source, R.id.viewMargin, "field 'viewMargin'");
  }

  /**
   * After this call the holder's fields are null, so any later bind() on that holder would fail
   * when it touches them.
   */
  @Override @CallSuper public void unbind() {
    RecentViewHomeAdapter.ViewHolderFlight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFlightDepartureDate = null;
    target.txtFlightPath = null;
    target.txtFlightArriveDate = null;
    target.imgFlightArrive = null;
    target.viewVertical = null;
    target.rclMultiCityRecentViewHome = null;
    target.layoutFlightOneWayAndRoundTrip = null;
    target.tvTimeAgo = null;
    target.tvFlightMode = null;
    target.viewMargin = null;
  }
}
