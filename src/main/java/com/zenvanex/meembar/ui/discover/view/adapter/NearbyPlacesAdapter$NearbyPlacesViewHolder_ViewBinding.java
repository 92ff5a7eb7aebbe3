/*
 * Connects a nearby-place row's views to its view holder and sends clicks on the row's root layout
 * to openPlaceDetail. The constructor finds each view by id and casts it, failing at once if a
 * required view is missing from the row layout. The root view is also kept in a field so that
 * unbind can remove its click listener. unbind may run only once per binding.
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
import com.zenvanex.meembar.common.view.RoundedImageView;

public class NearbyPlacesAdapter$NearbyPlacesViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a repeat unbind is detected.
   */
  private NearbyPlacesAdapter.NearbyPlacesViewHolder target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View llRootView;

  @UiThread
  public NearbyPlacesAdapter$NearbyPlacesViewHolder_ViewBinding(
      final NearbyPlacesAdapter.NearbyPlacesViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.llRootView, "method 'openPlaceDetail'");
    llRootView = view;
    // The debouncing listener merges rapid repeat taps, so a double tap does not open the detail
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlaceDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPlacesAdapter.NearbyPlacesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second unbind throws instead of clearing the holder's fields
    // twice.
    this.target = null;

    target.txtPlaceName = null;
    target.txtDistance = null;
    target.imgPlace = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
