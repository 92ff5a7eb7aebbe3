/*
 * Binds NoResultFoundDialog's OK button. The constructor finds the required btnOk view and routes
 * its debounced taps to ok(), and unbind clears the dialog reference and the button's listener. No
 * view fields are set on the dialog.
 */
package com.zenvanex.meembar.ui.quran.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class NoResultFoundDialog_ViewBinding implements Unbinder {
  private NoResultFoundDialog target;

  private View view2131362020;

  @UiThread
  public NoResultFoundDialog_ViewBinding(final NoResultFoundDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'ok'");
    view2131362020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362020.setOnClickListener(null);
    view2131362020 = null;
  }
}
