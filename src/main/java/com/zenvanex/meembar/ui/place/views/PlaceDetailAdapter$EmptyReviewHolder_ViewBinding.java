/*
 * Wires an empty-review row's views into its holder and routes taps on the row container to the
 * holder's openReview method, while unbind reverses both steps. The constructor expects a source
 * view whose layout holds every looked-up id, and unbind may run only once per binding.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PlaceDetailAdapter$EmptyReviewHolder_ViewBinding implements Unbinder {
  private PlaceDetailAdapter.EmptyReviewHolder target;

  /**
   * Kept only so unbind can detach the click listener set on the container.
   */
  private View view2131362334;

  @UiThread
  public PlaceDetailAdapter$EmptyReviewHolder_ViewBinding(final PlaceDetailAdapter.EmptyReviewHolder target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and the method if the id is absent, so a layout
    // missing this container fails at bind time instead of on the first tap.
    view = Utils.findRequiredView(source, R.id.emptyReviewLl, "field 'emptyReviewLl' and method 'openReview'");
    target.emptyReviewLl = Utils.castView(view, R.id.emptyReviewLl, "field 'emptyReviewLl'", LinearLayout.class);
    view2131362334 = view;
    // The debouncing listener ignores a repeat tap that arrives before clicks are re-enabled, so a
    // quick double tap calls openReview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReview();
      }
    });
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", ImageView.class);
    // The noContentTv field is filled from the contentTv id, not from an id matching the field's
    // own name.
    target.noContentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'noContentTv'", TextView.class);
    target.txtWriteAReview = Utils.findRequiredViewAsType(source, R.id.txtWriteAReview, "field 'txtWriteAReview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceDetailAdapter.EmptyReviewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyReviewLl = null;
    target.noContentImg = null;
    target.noContentTv = null;
    target.txtWriteAReview = null;

    // Removing the listener drops the anonymous listener's reference to the holder it captured.
    view2131362334.setOnClickListener(null);
    view2131362334 = null;
  }
}
