/*
 * Binds the amenity row holder's three views from its item view and later releases them. The
 * constructor fills the holder's fields by resource id, and unbind() clears them again and may run
 * only once per binding.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelAmenitiesAdapter$HotelAmenitiesViewHolder_ViewBinding implements Unbinder {
  private HotelAmenitiesAdapter.HotelAmenitiesViewHolder target;

  @UiThread
  public HotelAmenitiesAdapter$HotelAmenitiesViewHolder_ViewBinding(
      HotelAmenitiesAdapter.HotelAmenitiesViewHolder target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is absent from the inflated row or the view has a
    // different type, so a layout edit that renames or retypes a view shows up here and not later
    // as a null field.
    target.hotelAmenityLl = Utils.findRequiredViewAsType(source, R.id.hotelAmenityLl, "field 'hotelAmenityLl'", LinearLayout.class);
    target.imgAmenity = Utils.findRequiredViewAsType(source, R.id.imgAmenity, "field 'imgAmenity'", ImageView.class);
    target.txtAmenity = Utils.findRequiredViewAsType(source, R.id.txtAmenity, "field 'txtAmenity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelAmenitiesAdapter.HotelAmenitiesViewHolder target = this.target;
    // Clearing target first makes a second unbind() throw, so double release is caught rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelAmenityLl = null;
    target.imgAmenity = null;
    target.txtAmenity = null;
  }
}
