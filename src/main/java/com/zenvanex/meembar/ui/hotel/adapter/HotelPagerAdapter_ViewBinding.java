/*
 * Connects a HotelPagerAdapter to one inflated page. The constructor looks up twelve required
 * child views by id and assigns them to the adapter's fields, and unbind() sets all twelve back to
 * null. Because the target is the adapter rather than a per-page holder, each new binding
 * overwrites the fields set by the previous one, and unbinding an older binding clears the fields
 * of whichever page was bound last.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

public class HotelPagerAdapter_ViewBinding implements Unbinder {
  private HotelPagerAdapter target;

  @UiThread
  public HotelPagerAdapter_ViewBinding(HotelPagerAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // given class, naming the quoted field in the message.
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txtHotelName, "field 'txtHotelName'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // clRootView is bound only as a field; the adapter sets its click listener itself in
    // instantiateItem.
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
    target.txtNightCount = Utils.findRequiredViewAsType(source, R.id.txtNightCount, "field 'txtNightCount'", TextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalPrice, "field 'txtOriginalPrice'", TextView.class);
    target.imgWishlist = Utils.findRequiredViewAsType(source, R.id.imgWishlist, "field 'imgWishlist'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPagerAdapter target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHotel = null;
    target.txtHotelName = null;
    target.rvStar = null;
    target.txtDistance = null;
    target.txtRating = null;
    target.txtScoreSummary = null;
    target.txtReviewCount = null;
    target.txtPrice = null;
    target.clRootView = null;
    target.txtNightCount = null;
    target.txtOriginalPrice = null;
    target.imgWishlist = null;
  }
}
