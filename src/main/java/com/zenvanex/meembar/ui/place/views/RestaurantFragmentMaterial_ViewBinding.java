/*
 * Binds the rvSecond RecyclerView from the root view onto a RestaurantFragmentMaterial and clears
 * it in unbind. The constructor fails if the id is missing or holds another view type. unbind
 * clears the target first, so calling it twice throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RestaurantFragmentMaterial_ViewBinding implements Unbinder {
  private RestaurantFragmentMaterial target;

  @UiThread
  public RestaurantFragmentMaterial_ViewBinding(RestaurantFragmentMaterial target, View source) {
    this.target = target;

    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rvSecond, "field 'rvSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantFragmentMaterial target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSecond = null;
  }
}
