/*
 * Binds FragmentKlookView's web view, back image and title to views under a source view, and
 * routes clicks on the back view to target.back(). unbind nulls the fields and removes the
 * listener from the kept backBtnView, so no click reaches a cleared fragment.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class FragmentKlookView_ViewBinding implements Unbinder {
  private FragmentKlookView target;

  private View backBtnView;

  @UiThread
  public FragmentKlookView_ViewBinding(final FragmentKlookView target, View source) {
    this.target = target;

    View view;
    target.wvBookingVieww = Utils.findRequiredViewAsType(source, R.id.wvBookingVieww, "field 'wvBookingVieww'", WebView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.backBtn, "field 'btnBack'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the target's btnBack field has
    // been nulled.
    backBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks calls back() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentKlookView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBookingVieww = null;
    target.btnBack = null;
    target.txtTitle = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;

  }
}
