/*
 * Binds the hotel promotion view holder's image field and two text fields to views in an item
 * view, and clears all three on unbind. The constructor fills the fields immediately. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PromotionDetailsHotelAdapter$PromotionDetailsViewHolder_ViewBinding implements Unbinder {
  private PromotionDetailsHotelAdapter.PromotionDetailsViewHolder target;

  @UiThread
  public PromotionDetailsHotelAdapter$PromotionDetailsViewHolder_ViewBinding(PromotionDetailsHotelAdapter.PromotionDetailsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the requested type.
    target.imgCoupon = Utils.findRequiredViewAsType(source, R.id.imgDecreaseAdult, "field 'imgCoupon'", ImageView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCuisineStatus, "field 'txtCode'", TextView.class);
    target.txtCityName = Utils.findRequiredViewAsType(source, R.id.txtCountryName, "field 'txtCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailsHotelAdapter.PromotionDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCoupon = null;
    target.txtCode = null;
    target.txtCityName = null;
  }
}
