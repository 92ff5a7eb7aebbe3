/*
 * Binds TermOfUseDialog to a root view the caller supplies: it sets the dialog's wvTermOfUse field
 * and sends clicks on the cancel button to cancel(), and unbind undoes both.
 */
package com.zenvanex.meembar.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class TermOfUseDialog_ViewBinding implements Unbinder {
  private TermOfUseDialog target;

  private View btnCancelView;

  /**
   * Only a constructor taking the source view exists, so the caller decides which view hierarchy
   * holds the ids; either lookup throws if its id is missing.
   */
  @UiThread
  public TermOfUseDialog_ViewBinding(final TermOfUseDialog target, View source) {
    this.target = target;

    View view;
    target.wvTermOfUse = Utils.findRequiredViewAsType(source, R.id.wvTermOfUse, "field 'wvTermOfUse'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermOfUseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the teardown so a second unbind fails on the check above.
    this.target = null;

    target.wvTermOfUse = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
