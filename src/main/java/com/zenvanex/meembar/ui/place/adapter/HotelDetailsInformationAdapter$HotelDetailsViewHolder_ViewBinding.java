/*
 * Binds the hotel detail holder's text and image fields and clears them on unbind(), which may run
 * only once.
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

public class HotelDetailsInformationAdapter$HotelDetailsViewHolder_ViewBinding implements Unbinder {
  private HotelDetailsInformationAdapter.HotelDetailsViewHolder target;

  @UiThread
  public HotelDetailsInformationAdapter$HotelDetailsViewHolder_ViewBinding(
      HotelDetailsInformationAdapter.HotelDetailsViewHolder target, View source) {
    this.target = target;

    // The field names differ from the ids because the rows use the amenity item layout, so lookups
    // use txtAmenity and imgAmenity.
    target.txtHotelDetail = Utils.findRequiredViewAsType(source, R.id.txtAmenity, "field 'txtHotelDetail'", TextView.class);
    target.imgHotelDetail = Utils.findRequiredViewAsType(source, R.id.imgAmenity, "field 'imgHotelDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailsInformationAdapter.HotelDetailsViewHolder target = this.target;
    // Clearing target first makes any later unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHotelDetail = null;
    target.imgHotelDetail = null;
  }
}
