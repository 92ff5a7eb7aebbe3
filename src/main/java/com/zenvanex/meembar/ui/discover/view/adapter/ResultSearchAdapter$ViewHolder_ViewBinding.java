/*
 * Connects the general place result row holder to its layout. The constructor finds thirteen views
 * in the source view, including the review, muslim-badge and loading-status parts, and stores them
 * in the holder; unbind clears them. A binding can be released once, and a second unbind throws
 * because the target reference is already null.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ResultSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultSearchAdapter.ViewHolder target;

  @UiThread
  public ResultSearchAdapter$ViewHolder_ViewBinding(ResultSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so any layout used with this holder needs all thirteen ids.
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.imgCertificate = Utils.findRequiredViewAsType(source, R.id.imgCertificate, "field 'imgCertificate'", ImageView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.rootViewLl = Utils.findRequiredViewAsType(source, R.id.rootViewLl, "field 'rootViewLl'", LinearLayout.class);
    // These layout ids use underscores while the fields are camel-cased; the ids, not the field
    // names, must match the layout.
    target.loutReview = Utils.findRequiredViewAsType(source, R.id.lout_review, "field 'loutReview'", RelativeLayout.class);
    target.loutMuslim = Utils.findRequiredViewAsType(source, R.id.lout_muslim, "field 'loutMuslim'", LinearLayout.class);
    target.tvMuslim = Utils.findRequiredViewAsType(source, R.id.tv_muslim, "field 'tvMuslim'", TextView.class);
    target.txtLoadingStatus = Utils.findRequiredViewAsType(source, R.id.txtLoadingStatus, "field 'txtLoadingStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for the clearing below after the shared reference
    // is dropped.
    ResultSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.txtTitle = null;
    target.txtDistance = null;
    target.txtAddress = null;
    target.txtReviewCount = null;
    target.imgCertificate = null;
    target.txtRating = null;
    target.txtScoreSummary = null;
    target.rootViewLl = null;
    target.loutReview = null;
    target.loutMuslim = null;
    target.tvMuslim = null;
    target.txtLoadingStatus = null;
  }
}
