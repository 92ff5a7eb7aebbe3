/*
 * Connects DetailPlaceInMap's annotated fields to views found under a source view, and later
 * clears them. The constructor looks up each id, checks its type and assigns it straight to the
 * package-visible field. unbind nulls those fields and the stored target, so a second call fails.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class DetailPlaceInMap_ViewBinding implements Unbinder {
  private DetailPlaceInMap target;

  /**
   * The single-argument form searches the target view itself for its children.
   */
  @UiThread
  public DetailPlaceInMap_ViewBinding(DetailPlaceInMap target) {
    this(target, target);
  }

  @UiThread
  public DetailPlaceInMap_ViewBinding(DetailPlaceInMap target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null, and the quoted field name appears in the message.
    target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.imgCertificate = Utils.findRequiredViewAsType(source, R.id.imgCertificate, "field 'imgCertificate'", ImageView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPlaceInMap target = this.target;
    // target is copied into a local first, so the field can be cleared at once while the local is
    // still used to null the views. The next unbind then always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlace = null;
    target.imgCategory = null;
    target.txtTitle = null;
    target.txtDistance = null;
    target.txtReviewCount = null;
    target.imgCertificate = null;
    target.txtRating = null;
    target.txtScoreSummary = null;
  }
}
