/*
 * Binds the fragment's two views for Butter Knife: the constructor finds the filterForm and
 * progress views in the inflated layout and assigns them to the fragment's fields. unbind then
 * clears both fields.
 */
package com.zenvanex.meembar.ui.hotel.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.FilterHotelForm;

public class CreateSearchHotelFragment_ViewBinding implements Unbinder {
  private CreateSearchHotelFragment target;

  @UiThread
  public CreateSearchHotelFragment_ViewBinding(CreateSearchHotelFragment target, View source) {
    this.target = target;

    target.filterHotelForm = Utils.findRequiredViewAsType(source, R.id.filterForm, "field 'filterHotelForm'", FilterHotelForm.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSearchHotelFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterHotelForm = null;
    target.progress = null;
  }
}
