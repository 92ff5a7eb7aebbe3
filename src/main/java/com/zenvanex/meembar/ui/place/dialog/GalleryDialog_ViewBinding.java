/*
 * Makes a click on closeBtn call GalleryDialog's closeDialog method; no fields are bound, so
 * unbind only removes that listener.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class GalleryDialog_ViewBinding implements Unbinder {
  private GalleryDialog target;

  /**
   * Holds the closeBtn view so that unbind can detach its listener.
   */
  private View view2131362201;

  @UiThread
  public GalleryDialog_ViewBinding(final GalleryDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'closeDialog'");
    view2131362201 = view;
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
    GalleryDialog target = this.target;
    // A second unbind on the same binding throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131362201.setOnClickListener(null);
    view2131362201 = null;
  }
}
