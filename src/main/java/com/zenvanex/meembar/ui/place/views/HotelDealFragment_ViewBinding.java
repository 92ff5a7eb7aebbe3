/*
 * Binds HotelDealFragment's recyclerView field and makes the back button call back. The button is
 * kept in view2131361898 only so unbind can remove its listener. After unbind the field is null
 * and the listener is gone, and a second call throws IllegalStateException.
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

public class HotelDealFragment_ViewBinding implements Unbinder {
  private HotelDealFragment target;

  private View view2131361898;

  @UiThread
  public HotelDealFragment_ViewBinding(final HotelDealFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field on the fragment; the quoted text names the method in the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    view2131361898 = view;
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
    HotelDealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131361898.setOnClickListener(null);
    view2131361898 = null;
  }
}
