/*
 * Connects a criteria-score row holder to its label, score text and bar by looking each up by id
 * when ButterKnife.bind runs in the holder's constructor, and unbind nulls all three again. The
 * bar is looked up as a ProgressBar, so the layout's seekBar view may be any ProgressBar subclass.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ReviewReviewCriteriaAdapter$ReviewCriteriaViewHolder_ViewBinding implements Unbinder {
  private ReviewReviewCriteriaAdapter.ReviewCriteriaViewHolder target;

  @UiThread
  public ReviewReviewCriteriaAdapter$ReviewCriteriaViewHolder_ViewBinding(
      ReviewReviewCriteriaAdapter.ReviewCriteriaViewHolder target, View source) {
    this.target = target;

    target.txtCriteria = Utils.findRequiredViewAsType(source, R.id.txtCriteria, "field 'txtCriteria'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewReviewCriteriaAdapter.ReviewCriteriaViewHolder target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCriteria = null;
    target.txtScore = null;
    target.seekBar = null;
  }
}
