/*
 * Looks up TermOfUseFragment's title and web view by id, failing with the quoted field name if
 * either is missing or of another type, and sets the back button to call back(); unbind clears
 * these references and the listener.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class TermOfUseFragment_ViewBinding implements Unbinder {
  private TermOfUseFragment target;

  private View backBtnView;

  @UiThread
  public TermOfUseFragment_ViewBinding(final TermOfUseFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'txtTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    // The button view is kept so unbind can remove its listener, which captures target.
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
    TermOfUseFragment target = this.target;
    // The target is nulled before its fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.webView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
