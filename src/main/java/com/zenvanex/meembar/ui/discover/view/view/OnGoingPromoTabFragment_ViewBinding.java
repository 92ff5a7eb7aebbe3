/*
 * Connects OnGoingPromoTabFragment's rvPromotion field to the RecyclerView with id rvRoomOptions
 * in the inflated view, and clears that field again on unbind.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class OnGoingPromoTabFragment_ViewBinding implements Unbinder {
  private OnGoingPromoTabFragment target;

  @UiThread
  public OnGoingPromoTabFragment_ViewBinding(OnGoingPromoTabFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view has another type, so a layout
    // without that view fails at binding time.
    target.rvPromotion = Utils.findRequiredViewAsType(source, R.id.rvRoomOptions, "field 'rvPromotion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnGoingPromoTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPromotion = null;
  }
}
