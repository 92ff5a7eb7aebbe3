/*
 * Finds the destination name TextView in a row and stores it on the holder; unbind clears it and
 * the holder reference, so calling unbind twice throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RestaurantPopularDestinationsAdapter$PopularDestinationsViewHolder_ViewBinding implements Unbinder {
  private RestaurantPopularDestinationsAdapter.PopularDestinationsViewHolder target;

  @UiThread
  public RestaurantPopularDestinationsAdapter$PopularDestinationsViewHolder_ViewBinding(
      RestaurantPopularDestinationsAdapter.PopularDestinationsViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated layout, pin variant or not, has no txtPopularDestination view or
    // holds another view type there.
    target.txtPopularDestination = Utils.findRequiredViewAsType(source, R.id.txtPopularDestination, "field 'txtPopularDestination'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantPopularDestinationsAdapter.PopularDestinationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPopularDestination = null;
  }
}
