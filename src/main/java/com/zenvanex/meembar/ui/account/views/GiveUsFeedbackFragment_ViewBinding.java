/*
 * Connects GiveUsFeedbackFragment's back button to its back method through a debounced click
 * listener, keeping the view so unbind can clear that listener. No view is written into a fragment
 * field, and unbind may run only once.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class GiveUsFeedbackFragment_ViewBinding implements Unbinder {
  private GiveUsFeedbackFragment target;

  private View backBtnView;

  @UiThread
  public GiveUsFeedbackFragment_ViewBinding(final GiveUsFeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks backBtn; the string names the method only for that error
    // message.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveUsFeedbackFragment target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the button from calling back into the fragment.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
