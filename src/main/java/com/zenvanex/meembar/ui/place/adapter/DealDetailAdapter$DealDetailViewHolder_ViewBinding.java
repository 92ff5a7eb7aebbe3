/*
 * Connects a hotel deal row holder to its layout. The constructor looks up the description and
 * price labels, the property flexbox, the agency logo and the deal container, and stores each in
 * the holder. Clicks on the container are debounced and routed to the holder's bookingDeal. unbind
 * may run only once; it nulls all five fields and detaches the container's listener.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.flexbox.FlexboxLayout;

public class DealDetailAdapter$DealDetailViewHolder_ViewBinding implements Unbinder {
  private DealDetailAdapter.DealDetailViewHolder target;

  /**
   * Held so unbind can remove the listener from the same container it was set on.
   */
  private View clDealView;

  @UiThread
  public DealDetailAdapter$DealDetailViewHolder_ViewBinding(
      final DealDetailAdapter.DealDetailViewHolder target, View source) {
    this.target = target;

    target.txtRoomDescription = Utils.findRequiredViewAsType(source, R.id.txtRoomDescription, "field 'txtRoomDescription'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.propertyBox = Utils.findRequiredViewAsType(source, R.id.propertyBox, "field 'propertyBox'", FlexboxLayout.class);
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    View view;
    // The container is both a field and the click target, so it is found untyped for the listener
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.clDeal, "field 'clDeal' and method 'bookingDeal'");
    target.clDeal = Utils.castView(view, R.id.clDeal, "field 'clDeal'", ConstraintLayout.class);
    clDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookingDeal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled right after this check, so a second unbind throws.
    DealDetailAdapter.DealDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRoomDescription = null;
    target.txtPrice = null;
    target.propertyBox = null;
    target.imgAgency = null;
    target.clDeal = null;

    clDealView.setOnClickListener(null);
    clDealView = null;
  }
}
