/*
 * Wires the add view of a DevicesFragment's layout to onClicked through a debouncing click
 * listener. It keeps that view so unbind can detach the listener, and a second unbind throws.
 */
package com.zenvanex.meembar.ui.devices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class DevicesFragment_ViewBinding implements Unbinder {
  private DevicesFragment target;

  private View view2131361848;

  @UiThread
  public DevicesFragment_ViewBinding(final DevicesFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with the add id.
    view = Utils.findRequiredView(source, R.id.add, "method 'onClicked'");
    view2131361848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361848.setOnClickListener(null);
    view2131361848 = null;
  }
}
