/*
 * Connects the checkbox, rating view, count text and unrated label of a star-rating filter row to
 * the matching MyViewHolder fields, and clears them again on unbind. The constructor looks up each
 * of the four ids in the source view and throws if a view is absent or has another type. unbind
 * may run only once per binding, because it nulls its target before clearing the fields.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;

public class FilterStarRatingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterStarRatingAdapter.MyViewHolder target;

  @UiThread
  public FilterStarRatingAdapter$MyViewHolder_ViewBinding(FilterStarRatingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.chkFilterStarRating = Utils.findRequiredViewAsType(source, R.id.chkFilterStarRating, "field 'chkFilterStarRating'", CheckBox.class);
    target.ratingViewFilter = Utils.findRequiredViewAsType(source, R.id.ratingViewFilter, "field 'ratingViewFilter'", MeebarRatingView.class);
    target.txtFilterStarCount = Utils.findRequiredViewAsType(source, R.id.txtFilterStarCount, "field 'txtFilterStarCount'", TextView.class);
    target.txtUnrated = Utils.findRequiredViewAsType(source, R.id.txtUnrated, "field 'txtUnrated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterStarRatingAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkFilterStarRating = null;
    target.ratingViewFilter = null;
    target.txtFilterStarCount = null;
    target.txtUnrated = null;
  }
}
