/*
 * Binds the fifteen views of the hotel loading dialog layout to the matching fields of a
 * HotelLoadingDialog, and clears them again in unbind(). The constructor looks up each view by id
 * in the source view and checks its type, so a missing or wrongly typed view makes binding fail
 * immediately. unbind() may be called only once; HotelLoadingDialog calls it from onDestroyView
 * after cancelling its pending runnables.
 */
package com.zenvanex.meembar.ui.discover.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelLoadingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means this binding has already been cleared.
   */
  private HotelLoadingDialog target;

  @UiThread
  public HotelLoadingDialog_ViewBinding(HotelLoadingDialog target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from source or the view
    // is not of the given class.
    target.agodaPb = Utils.findRequiredViewAsType(source, R.id.agodaPb, "field 'agodaPb'", ProgressBar.class);
    target.agodaTick = Utils.findRequiredViewAsType(source, R.id.agodaTick, "field 'agodaTick'", ImageView.class);
    target.bookingdotcomPb = Utils.findRequiredViewAsType(source, R.id.bookingdotcomPb, "field 'bookingdotcomPb'", ProgressBar.class);
    target.bookingdotcomTick = Utils.findRequiredViewAsType(source, R.id.bookingdotcomTick, "field 'bookingdotcomTick'", ImageView.class);
    target.hoteldotcomPb = Utils.findRequiredViewAsType(source, R.id.hoteldotcomPb, "field 'hoteldotcomPb'", ProgressBar.class);
    target.hoteldotcomTick = Utils.findRequiredViewAsType(source, R.id.hoteldotcomTick, "field 'hoteldotcomTick'", ImageView.class);
    target.tripdotcomPb = Utils.findRequiredViewAsType(source, R.id.tripdotcomPb, "field 'tripdotcomPb'", ProgressBar.class);
    target.expediaPb = Utils.findRequiredViewAsType(source, R.id.expediaPb, "field 'expediaPb'", ProgressBar.class);
    target.expediaTick = Utils.findRequiredViewAsType(source, R.id.expediaTick, "field 'expediaTick'", ImageView.class);
    target.tripdotcomTick = Utils.findRequiredViewAsType(source, R.id.tripdotcomTick, "field 'tripdotcomTick'", ImageView.class);
    target.imgAgoda = Utils.findRequiredViewAsType(source, R.id.imgAgoda, "field 'imgAgoda'", ImageView.class);
    target.imgHoteldotcom = Utils.findRequiredViewAsType(source, R.id.imgHoteldotcom, "field 'imgHoteldotcom'", ImageView.class);
    target.imgBookingdotcom = Utils.findRequiredViewAsType(source, R.id.imgBookingdotcom, "field 'imgBookingdotcom'", ImageView.class);
    target.imgExpedia = Utils.findRequiredViewAsType(source, R.id.imgExpedia, "field 'imgExpedia'", ImageView.class);
    target.imgTripdotcom = Utils.findRequiredViewAsType(source, R.id.imgTripdotcom, "field 'imgTripdotcom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelLoadingDialog target = this.target;
    // Guards against a second unbind(), since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the dialog keeps no references to its destroyed views; the
    // dialog's runnables read these fields, which is why they are cancelled before this runs.
    target.agodaPb = null;
    target.agodaTick = null;
    target.bookingdotcomPb = null;
    target.bookingdotcomTick = null;
    target.hoteldotcomPb = null;
    target.hoteldotcomTick = null;
    target.tripdotcomPb = null;
    target.expediaPb = null;
    target.expediaTick = null;
    target.tripdotcomTick = null;
    target.imgAgoda = null;
    target.imgHoteldotcom = null;
    target.imgBookingdotcom = null;
    target.imgExpedia = null;
    target.imgTripdotcom = null;
  }
}
