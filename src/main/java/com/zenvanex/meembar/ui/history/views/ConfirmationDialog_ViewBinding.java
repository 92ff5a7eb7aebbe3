/*
 * Connects ConfirmationDialog to its layout. It assigns the message text view and routes clicks on
 * the cancel and okay views to the dialog's handlers. It keeps those two views so unbind can
 * remove their listeners. unbind may run once; a second call throws because target is already
 * null.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ConfirmationDialog_ViewBinding implements Unbinder {
  private ConfirmationDialog target;

  private View view2131364117;

  private View view2131364275;

  @UiThread
  public ConfirmationDialog_ViewBinding(final ConfirmationDialog target, View source) {
    this.target = target;

    View view;
    target.txtConfirmMessage = Utils.findRequiredViewAsType(source, R.id.txtConfirmMessage, "field 'txtConfirmMessage'", TextView.class);
    // The cancel and okay views back no field in the dialog, only a click handler, so only this
    // class holds them.
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onTxtCancelClicked'");
    view2131364117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOkay, "method 'onTxtOkayClicked'");
    view2131364275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtOkayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtConfirmMessage = null;

    view2131364117.setOnClickListener(null);
    view2131364117 = null;
    view2131364275.setOnClickListener(null);
    view2131364275 = null;
  }
}
