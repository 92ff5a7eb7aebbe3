/*
 * Connects RoomGalleryFragment to its layout: the constructor stores the RecyclerView in the
 * fragment and routes back-button clicks to back(), and unbind reverses both. unbind may run only
 * once; a second call throws.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RoomGalleryFragment_ViewBinding implements Unbinder {
  private RoomGalleryFragment target;

  private View backBtnView;

  @UiThread
  public RoomGalleryFragment_ViewBinding(RoomGalleryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The back button is not a fragment field; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGalleryFragment target = this.target;
    // The target is cleared first, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
