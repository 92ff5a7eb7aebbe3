/*
 * Puts the name, distance and icon views of a place-of-interest row into the holder's fields, and
 * clears them on unbind. Each view is looked up by resource id under the root view and must exist
 * with the expected type, otherwise the lookup throws. unbind can run only once, because it drops
 * the target reference.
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

public class PlaceOfInterestAdapter$PlaceOfInterestViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PlaceOfInterestAdapter.PlaceOfInterestViewHolder target;

  @UiThread
  public PlaceOfInterestAdapter$PlaceOfInterestViewHolder_ViewBinding(PlaceOfInterestAdapter.PlaceOfInterestViewHolder target,
      View source) {
    this.target = target;

    target.txtPoiName = Utils.findRequiredViewAsType(source, R.id.txtPoiName, "field 'txtPoiName'", TextView.class);
    target.txtPoiDistance = Utils.findRequiredViewAsType(source, R.id.txtPoiDistance, "field 'txtPoiDistance'", TextView.class);
    target.imgPoi = Utils.findRequiredViewAsType(source, R.id.imgPoi, "field 'imgPoi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOfInterestAdapter.PlaceOfInterestViewHolder target = this.target;
    // A repeated unbind throws instead of acting on a holder it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPoiName = null;
    target.txtPoiDistance = null;
    target.imgPoi = null;
  }
}
