/*
 * Binds the suggestions row's layout and pager to the fields of
 * HotelDetailAdapter.SuggestedPropertiesHolder and, on unbind, nulls them once; this row attaches
 * no click handlers.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelDetailAdapter$SuggestedPropertiesHolder_ViewBinding implements Unbinder {
  private HotelDetailAdapter.SuggestedPropertiesHolder target;

  @UiThread
  public HotelDetailAdapter$SuggestedPropertiesHolder_ViewBinding(
      HotelDetailAdapter.SuggestedPropertiesHolder target, View source) {
    this.target = target;

    target.suggestedPropertiesCl = Utils.findRequiredViewAsType(source, R.id.suggestedPropertiesCl, "field 'suggestedPropertiesCl'", ConstraintLayout.class);
    target.vpSuggestedProperties = Utils.findRequiredViewAsType(source, R.id.vpSuggestedProperties, "field 'vpSuggestedProperties'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailAdapter.SuggestedPropertiesHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestedPropertiesCl = null;
    target.vpSuggestedProperties = null;
  }
}
