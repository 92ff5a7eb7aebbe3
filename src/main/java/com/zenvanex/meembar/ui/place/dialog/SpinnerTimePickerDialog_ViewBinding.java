/*
 * Binds the spinner time picker dialog: the TimePicker goes into the dialog's field, and btnDone
 * and btnCancel get debounced listeners calling done and cancel. Neither button is stored on the
 * dialog, so this binding keeps both views itself to unhook them in unbind, which may run only
 * once.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SpinnerTimePickerDialog_ViewBinding implements Unbinder {
  private SpinnerTimePickerDialog target;

  private View doneBtnView;

  private View cancelBtnView;

  @UiThread
  public SpinnerTimePickerDialog_ViewBinding(final SpinnerTimePickerDialog target, View source) {
    this.target = target;

    View view;
    // Any of the three ids missing from source, or timePicker not being a TimePicker, makes
    // construction throw.
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'done'");
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    cancelBtnView = view;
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
    SpinnerTimePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as cleared, so a repeated unbind throws at the check above.
    this.target = null;

    target.timePicker = null;

    // Removing the listeners stops done or cancel from reaching the dialog after unbinding.
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
