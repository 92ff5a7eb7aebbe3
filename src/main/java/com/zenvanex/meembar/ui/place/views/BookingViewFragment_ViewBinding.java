/*
 * Connects BookingViewFragment's views from the inflated layout and routes back-button clicks to
 * back(). The constructor fills wvBookingVieww, txtTitle and btnBack, and keeps the back view in
 * view2131361898 so that unbind can detach its listener. unbind clears those fields and may run
 * only once.
 */
package com.zenvanex.meembar.ui.place.views;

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

public class BookingViewFragment_ViewBinding implements Unbinder {
  private BookingViewFragment target;

  private View view2131361898;

  @UiThread
  public BookingViewFragment_ViewBinding(final BookingViewFragment target, View source) {
    this.target = target;

    View view;
    target.wvBookingVieww = Utils.findRequiredViewAsType(source, R.id.wvBookingVieww, "field 'wvBookingVieww'", WebView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'txtTitle'", TextView.class);
    // One lookup serves both the btnBack field and the click handler, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.backBtn, "field 'btnBack'", ImageView.class);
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
    BookingViewFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBookingVieww = null;
    target.txtTitle = null;
    target.btnBack = null;

    view2131361898.setOnClickListener(null);
    view2131361898 = null;
  }
}
