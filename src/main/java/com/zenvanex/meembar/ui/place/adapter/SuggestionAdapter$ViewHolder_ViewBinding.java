/*
 * Connects a SuggestionAdapter.ViewHolder to its row views. It finds the image and three text
 * views by id, and for the status text it also installs a click listener that forwards to the
 * holder's menuClick. The status view is kept in view7f0a0649 so that unbind can remove that
 * listener after clearing all fields.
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

public class SuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestionAdapter.ViewHolder target;

  private View view7f0a0649;

  @UiThread
  public SuggestionAdapter$ViewHolder_ViewBinding(final SuggestionAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgDiscoverRestaurant = Utils.findRequiredViewAsType(source, R.id.img_discover_restaurant, "field 'imgDiscoverRestaurant'", ImageView.class);
    target.txtDiscoverRestaurantTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'txtDiscoverRestaurantTitle'", TextView.class);
    target.txtDiscoverRestaurantAddress = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'txtDiscoverRestaurantAddress'", TextView.class);
    target.streetTv = Utils.findRequiredViewAsType(source, R.id.streetTv, "field 'streetTv'", TextView.class);
    // The status view is looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.statusTv, "field 'statusTv' and method 'menuClick'");
    target.statusTv = Utils.castView(view, R.id.statusTv, "field 'statusTv'", TextView.class);
    view7f0a0649 = view;
    // The debouncing listener filters rapid repeat clicks before it calls menuClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDiscoverRestaurant = null;
    target.txtDiscoverRestaurantTitle = null;
    target.txtDiscoverRestaurantAddress = null;
    target.streetTv = null;
    target.statusTv = null;

    // Detaching the listener drops the reference from the view back to the holder.
    view7f0a0649.setOnClickListener(null);
    view7f0a0649 = null;
  }
}
