/*
 * Wires the card widgets of SuggestedPropertiesAdapter. The constructor looks up seven views by id
 * in the given source view, checks each one's type and stores it in the adapter's fields, and
 * unbind later clears those fields. Build it after a card is inflated and call unbind at most
 * once, because a second call throws.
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
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.google.android.flexbox.FlexboxLayout;

public class SuggestedPropertiesAdapter_ViewBinding implements Unbinder {
  private SuggestedPropertiesAdapter target;

  @UiThread
  public SuggestedPropertiesAdapter_ViewBinding(SuggestedPropertiesAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has
    // another type, naming the field in the message.
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txtHotelName, "field 'txtHotelName'", TextView.class);
    target.propertyStar = Utils.findRequiredViewAsType(source, R.id.propertyRatingView, "field 'propertyStar'", MeebarRatingView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtHotelType = Utils.findRequiredViewAsType(source, R.id.txtHotelType, "field 'txtHotelType'", TextView.class);
    target.hotelTypeBox = Utils.findRequiredViewAsType(source, R.id.hotelTypeBox, "field 'hotelTypeBox'", FlexboxLayout.class);
    target.txtPriceDescription = Utils.findRequiredViewAsType(source, R.id.txtPriceDescription, "field 'txtPriceDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedPropertiesAdapter target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHotel = null;
    target.txtHotelName = null;
    target.propertyStar = null;
    target.txtPrice = null;
    target.txtHotelType = null;
    target.hotelTypeBox = null;
    target.txtPriceDescription = null;
  }
}
