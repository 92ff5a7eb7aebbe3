/*
 * Connects the btnOk view inside a ConnectionIssueDialog's layout to the dialog's ok method
 * through a debouncing click listener. The view is held in btnOkView so that unbind can remove the
 * listener. unbind clears target first and throws IllegalStateException if the bindings are
 * already cleared.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ConnectionIssueDialog_ViewBinding implements Unbinder {
  private ConnectionIssueDialog target;

  private View btnOkView;

  @UiThread
  public ConnectionIssueDialog_ViewBinding(final ConnectionIssueDialog target, View source) {
    this.target = target;

    View view;
    // Throws if source contains no btnOk view, so the dialog's layout must include it.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'ok'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
