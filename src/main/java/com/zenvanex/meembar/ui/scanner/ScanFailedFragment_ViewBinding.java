/*
 * Wires the back button of ScanFailedFragment to doneViewing and undoes that wiring. The
 * constructor finds the button in the inflated view, keeps it in a field and sets a click listener
 * on it; unbind drops the fragment reference and removes that listener.
 */
package com.zenvanex.meembar.ui.scanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ScanFailedFragment_ViewBinding implements Unbinder {
  private ScanFailedFragment target;

  private View view2131362048;

  @UiThread
  public ScanFailedFragment_ViewBinding(final ScanFailedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no btnScanBack; the quoted text names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btnScanBack, "method 'doneViewing'");
    view2131362048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneViewing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so a second call throws instead of touching the
    // nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131362048.setOnClickListener(null);
    view2131362048 = null;


  }
}
