/*
 * Connects a ShowHotelImageCollectionDialog to its inflated view. The constructor stores the pager
 * and page label in the dialog's fields and routes close clicks to closeDialog. unbind clears
 * those fields and the click listener, and it throws if called a second time.
 */
package com.zenvanex.meembar.ui.hotel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ShowHotelImageCollectionDialog_ViewBinding implements Unbinder {
  private ShowHotelImageCollectionDialog target;

  private View view2131361960;

  @UiThread
  public ShowHotelImageCollectionDialog_ViewBinding(ShowHotelImageCollectionDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws when either id is missing or its view has the wrong type, so the dialog cannot bind
    // to a layout without them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txtPageStatus = Utils.findRequiredViewAsType(source, R.id.txtPageStatus, "field 'txtPageStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeDialog'");
    view2131361960 = view;
    // Debounced, so repeated taps before the main thread handles the first close the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHotelImageCollectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.txtPageStatus = null;

    // view2131361960 is held only so its listener can be removed here.
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
  }
}
