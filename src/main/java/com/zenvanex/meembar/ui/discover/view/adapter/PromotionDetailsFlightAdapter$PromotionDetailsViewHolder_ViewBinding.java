/*
 * Binds the flight promotion view holder's image and text fields to views found in an item view,
 * and clears them again on unbind. The constructor fills the fields at once. unbind may run only
 * once: a second call finds target already null and throws IllegalStateException.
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

public class PromotionDetailsFlightAdapter$PromotionDetailsViewHolder_ViewBinding implements Unbinder {
  private PromotionDetailsFlightAdapter.PromotionDetailsViewHolder target;

  @UiThread
  public PromotionDetailsFlightAdapter$PromotionDetailsViewHolder_ViewBinding(PromotionDetailsFlightAdapter.PromotionDetailsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a wrong layout fails when the holder is created.
    target.imgFlight = Utils.findRequiredViewAsType(source, R.id.imgFlightDeparture, "field 'imgFlight'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtEasyTravel, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailsFlightAdapter.PromotionDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlight = null;
    target.txtDescription = null;
  }
}
