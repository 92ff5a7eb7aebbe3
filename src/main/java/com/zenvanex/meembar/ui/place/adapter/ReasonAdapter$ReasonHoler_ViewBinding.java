/*
 * Finds a reason row's label TextView and check ImageView in its view, stores both on the holder,
 * and clears both again on unbind.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ReasonAdapter$ReasonHoler_ViewBinding implements Unbinder {
  private ReasonAdapter.ReasonHoler target;

  @UiThread
  public ReasonAdapter$ReasonHoler_ViewBinding(ReasonAdapter.ReasonHoler target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // Each lookup throws if its id is absent from the inflated row layout or the view there has
    // another type, so the row layout must contain both ids.
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.checkIv, "field 'checkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonAdapter.ReasonHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.checkIv = null;
  }
}
