/*
 * Binds OngoingPromosFragment's tab layout, title, pager and back button to their views, wires the
 * button to back(), and undoes all of it on unbind. unbind works once per binding; a second call
 * throws because target has already been cleared.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class OngoingPromosFragment_ViewBinding implements Unbinder {
  private OngoingPromosFragment target;

  private View btnBackDateView;

  @UiThread
  public OngoingPromosFragment_ViewBinding(final OngoingPromosFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.talk_to_us, "field 'tabLayout'", TabLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txMosque, "field 'txtTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpMainBookingFlight, "field 'viewPager'", ViewPager.class);
    // The view is kept in btnBackDateView so that unbind can still detach its click listener after
    // the fragment's fields are nulled.
    View view = Utils.findRequiredView(source, R.id.btnBackDate, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btnBackDate, "field 'btnBack'", ImageView.class);
    btnBackDateView = view;
    // DebouncingOnClickListener drops clicks that arrive before the first one has been handled, so
    // a quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OngoingPromosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.txtTitle = null;
    target.viewPager = null;
    target.btnBack = null;

    // Detaching the listener stops the button from calling back() on a fragment whose bindings are
    // gone.
    btnBackDateView.setOnClickListener(null);
    btnBackDateView = null;
  }
}
