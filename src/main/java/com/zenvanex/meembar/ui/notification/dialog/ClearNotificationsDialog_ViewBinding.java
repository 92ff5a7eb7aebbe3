/*
 * Binds a ClearNotificationsDialog to its view: the constructor finds the clear-type label and
 * wires three clickable views to the dialog's methods, and unbind undoes it. The cancel button and
 * the background both call cancel, while the OK button calls deleteNotification, each through a
 * debouncing click listener. unbind may run once; a second call throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.notification.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ClearNotificationsDialog_ViewBinding implements Unbinder {
  private ClearNotificationsDialog target;

  /**
   * These view fields keep each clicked view so unbind can detach its listener later.
   */
  private View view2131361950;

  private View view2131363392;

  private View view2131362020;

  @UiThread
  public ClearNotificationsDialog_ViewBinding(ClearNotificationsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent; the quoted string only names the member in
    // that error.
    target.txtClearType = Utils.findRequiredViewAsType(source, R.id.txtClearType, "field 'txtClearType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Tapping the background also cancels, so a tap outside the content closes the dialog.
    view = Utils.findRequiredView(source, R.id.rlBackground, "method 'cancel'");
    view2131363392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'deleteNotification'");
    view2131362020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearNotificationsDialog target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClearType = null;

    // Removing the listeners drops the anonymous classes that still hold the dialog.
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131363392.setOnClickListener(null);
    view2131363392 = null;
    view2131362020.setOnClickListener(null);
    view2131362020 = null;
  }
}
