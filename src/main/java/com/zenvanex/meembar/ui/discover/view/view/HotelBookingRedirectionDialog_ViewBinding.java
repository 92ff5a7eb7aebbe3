/*
 * Assigns HotelBookingRedirectionDialog's imgAgency and imgTo from required lookups under a source
 * view, and throws if either id is missing or has the wrong type. unbind nulls both fields and the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelBookingRedirectionDialog_ViewBinding implements Unbinder {
  private HotelBookingRedirectionDialog target;

  @UiThread
  public HotelBookingRedirectionDialog_ViewBinding(HotelBookingRedirectionDialog target,
      View source) {
    this.target = target;

    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.imgTo = Utils.findRequiredViewAsType(source, R.id.imgTo, "field 'imgTo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelBookingRedirectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAgency = null;
    target.imgTo = null;
  }
}
