/*
 * Connects TermOfUseActivity to its layout: the constructor fills the wvTermOfUse field and routes
 * clicks on the back button to back(), and unbind reverses both, once only.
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

public class TermOfUseActivity_ViewBinding implements Unbinder {
  private TermOfUseActivity target;

  private View btnBackView;

  /**
   * Searches the whole window through the decor view, so the activity's content must already be
   * set.
   */
  @UiThread
  public TermOfUseActivity_ViewBinding(TermOfUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermOfUseActivity_ViewBinding(final TermOfUseActivity target, View source) {
    this.target = target;

    View view;
    // The WebView gets no listener, so it needs no private field; the back button is the opposite
    // and is kept only so unbind can clear it.
    target.wvTermOfUse = Utils.findRequiredViewAsType(source, R.id.wvTermOfUse, "field 'wvTermOfUse'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    btnBackView = view;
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
    TermOfUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTermOfUse = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
