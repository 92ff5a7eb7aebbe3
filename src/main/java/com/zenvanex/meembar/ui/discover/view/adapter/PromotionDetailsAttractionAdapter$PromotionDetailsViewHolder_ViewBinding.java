/*
 * Finds the coupon image, code and city views of an item_badge row by id and assigns them to the
 * promotion view holder. Each field takes the view with the id as given, even where the field and
 * id names differ, and the cast must match the view's type. unbind nulls those fields and may run
 * only once.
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

public class PromotionDetailsAttractionAdapter$PromotionDetailsViewHolder_ViewBinding implements Unbinder {
  private PromotionDetailsAttractionAdapter.PromotionDetailsViewHolder target;

  @UiThread
  public PromotionDetailsAttractionAdapter$PromotionDetailsViewHolder_ViewBinding(
      PromotionDetailsAttractionAdapter.PromotionDetailsViewHolder target, View source) {
    this.target = target;

    // imgCoupon is filled from the view with id imgDecreaseAdult; its name and id differ, so a
    // rename must keep both in step.
    target.imgCoupon = Utils.findRequiredViewAsType(source, R.id.imgDecreaseAdult, "field 'imgCoupon'", ImageView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCuisineStatus, "field 'txtCode'", TextView.class);
    // txtCityName is filled from the view with id txtCountryName.
    target.txtCityName = Utils.findRequiredViewAsType(source, R.id.txtCountryName, "field 'txtCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailsAttractionAdapter.PromotionDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a repeat unbind throw rather than run twice.
    this.target = null;

    target.imgCoupon = null;
    target.txtCode = null;
    target.txtCityName = null;
  }
}
