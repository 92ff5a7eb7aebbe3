/*
 * Connects the hotel result row holder to its layout by looking up sixteen views in the source
 * view and storing them in the holder's fields, then releases them again in unbind. The
 * constructor is marked for the UI thread. Unbind works only once: it clears its target reference
 * before nulling the fields, so a second call finds the reference gone and throws.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.google.android.flexbox.FlexboxLayout;

public class ResultSearchAdapter$HotelViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ResultSearchAdapter.HotelViewHolder target;

  @UiThread
  public ResultSearchAdapter$HotelViewHolder_ViewBinding(ResultSearchAdapter.HotelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the declared widget class and throws, with the quoted field name in the
    // message, if the id is missing or the type differs; the source layout must therefore contain
    // all sixteen ids.
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.distanceLl = Utils.findRequiredViewAsType(source, R.id.distanceLl, "field 'distanceLl'", LinearLayout.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.ratingLl = Utils.findRequiredViewAsType(source, R.id.ratingLl, "field 'ratingLl'", LinearLayout.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.propertyBox = Utils.findRequiredViewAsType(source, R.id.propertyBox, "field 'propertyBox'", FlexboxLayout.class);
    target.btnBookNow = Utils.findRequiredViewAsType(source, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultSearchAdapter.HotelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the layout's views once the
    // bindings are released.
    target.imgHotel = null;
    target.txtTitle = null;
    target.txtTitle2 = null;
    target.txtDistance = null;
    target.distanceLl = null;
    target.rvStar = null;
    target.txtAddress = null;
    target.txtRating = null;
    target.ratingLl = null;
    target.txtScoreSummary = null;
    target.txtReviewCount = null;
    target.propertyBox = null;
    target.btnBookNow = null;
    target.txtPrice = null;
    target.imgAgency = null;
    target.clRootView = null;
  }
}
