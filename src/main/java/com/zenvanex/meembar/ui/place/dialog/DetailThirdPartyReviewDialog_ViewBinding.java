/*
 * Connects DetailThirdPartyReviewDialog to its inflated layout. The constructor finds the review
 * list and sends back-button taps to onBack(); unbind clears the field and the listener. A missing
 * or wrongly typed view makes the lookup throw with the field named in the message.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class DetailThirdPartyReviewDialog_ViewBinding implements Unbinder {
  private DetailThirdPartyReviewDialog target;

  private View view2131361944;

  @UiThread
  public DetailThirdPartyReviewDialog_ViewBinding(
      final DetailThirdPartyReviewDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_content, "field 'recyclerViewContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    // Kept so unbind can detach the back button's click listener.
    view2131361944 = view;
    // Debouncing drops a tap that follows right after a handled one, so a quick double tap
    // normally calls onBack() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailThirdPartyReviewDialog target = this.target;
    // A null target means bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewContent = null;

    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
