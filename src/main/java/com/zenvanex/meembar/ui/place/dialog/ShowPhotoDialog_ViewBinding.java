/*
 * Binds the photo dialog's ViewPager to its field and sends debounced clicks on closeBtn to
 * closeDialog; unbind clears the field, removes the listener and may run only once.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ShowPhotoDialog_ViewBinding implements Unbinder {
  private ShowPhotoDialog target;

  /**
   * Held only so unbind can detach the close listener, since the dialog keeps no field for this
   * view.
   */
  private View closeBtnView;

  @UiThread
  public ShowPhotoDialog_ViewBinding(final ShowPhotoDialog target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A missing closeBtn id in source makes construction throw.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'closeDialog'");
    closeBtnView = view;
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
    ShowPhotoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
