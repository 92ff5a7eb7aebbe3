/*
 * Connects the fields and button of ScanSuccessFragment to the views of its inflated layout. The
 * constructor assigns the four TextView fields by id with a type check, then sets a click listener
 * on the done button that calls doneViewing. unbind reverses both steps by nulling the fields and
 * removing the listener, and it may run only once.
 */
package com.zenvanex.meembar.ui.scanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ScanSuccessFragment_ViewBinding implements Unbinder {
  private ScanSuccessFragment target;

  private View view2131362049;

  @UiThread
  public ScanSuccessFragment_ViewBinding(final ScanSuccessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or the view found is not a TextView; the
    // quoted text names the field in that error.
    target.txtScannedProductName = Utils.findRequiredViewAsType(source, R.id.txtScannedProductName, "field 'txtScannedProductName'", TextView.class);
    target.txtScannedProductSerialNumber = Utils.findRequiredViewAsType(source, R.id.txtScannedProductSerialNumber, "field 'txtScannedProductSerialNumber'", TextView.class);
    target.txtScannedProductExpiryDate = Utils.findRequiredViewAsType(source, R.id.txtScannedProductExpiryDate, "field 'txtScannedProductExpiryDate'", TextView.class);
    target.txtScannedProductBrandName = Utils.findRequiredViewAsType(source, R.id.txtScannedProductBrandName, "field 'txtScannedProductBrandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnScanDone, "method 'doneViewing'");
    view2131362049 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not call onBackPressed twice.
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
    // Copying to a local lets this.target be cleared first while the fragment's fields are still
    // reached through the copy.
    ScanSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtScannedProductName = null;
    target.txtScannedProductSerialNumber = null;
    target.txtScannedProductExpiryDate = null;
    target.txtScannedProductBrandName = null;

    // The button is held only so its listener can be removed here; nulling the field then drops
    // the reference to the view.
    view2131362049.setOnClickListener(null);
    view2131362049 = null;


  }
}
