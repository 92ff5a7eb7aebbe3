/*
 * Connects HotelPriceViewFragment to its inflated layout. The constructor looks up the three views
 * the fragment uses and stores them in the fragment's fields. It then attaches click handlers to
 * four views that forward to choosePerNight, choosePerStay, back and savePriceView. Each clicked
 * view is kept in a field so unbind can detach its listener. The lookups use required-view
 * helpers, so a missing id fails when the binding is made, not at first use. unbind clears
 * everything and works only once per binding.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HotelPriceViewFragment_ViewBinding implements Unbinder {
  private HotelPriceViewFragment target;

  /**
   * These four fields keep the clickable views rlPerNight, rlPerStay, btnBack and txtSave, in that
   * order, so unbind can remove their listeners.
   */
  private View view2131363400;

  private View view2131363401;

  private View view2131361944;

  private View view2131364338;

  @UiThread
  public HotelPriceViewFragment_ViewBinding(final HotelPriceViewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view looked up below before its field is set.
    View view;
    target.btnPerNight = Utils.findRequiredViewAsType(source, R.id.btnPerNight, "field 'btnPerNight'", ImageView.class);
    target.btnPerStay = Utils.findRequiredViewAsType(source, R.id.btnPerStay, "field 'btnPerStay'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlPerNight, "method 'choosePerNight'");
    view2131363400 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls choosePerNight only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePerNight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPerStay, "method 'choosePerStay'");
    view2131363401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePerStay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'savePriceView'");
    view2131364338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePriceView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPriceViewFragment target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPerNight = null;
    target.btnPerStay = null;
    target.txtTitle = null;

    // Removing each listener keeps the views from calling back into the fragment after unbind.
    view2131363400.setOnClickListener(null);
    view2131363400 = null;
    view2131363401.setOnClickListener(null);
    view2131363401 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131364338.setOnClickListener(null);
    view2131364338 = null;
  }
}
