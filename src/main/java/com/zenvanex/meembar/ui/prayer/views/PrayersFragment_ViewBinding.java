/*
 * Binds PrayersFragment's tabPrayers and vpPrayers fields to the views with those ids in the
 * source view, and nulls them again on unbind.
 */
package com.zenvanex.meembar.ui.prayer.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PrayersFragment_ViewBinding implements Unbinder {
  private PrayersFragment target;

  @UiThread
  public PrayersFragment_ViewBinding(PrayersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if a view is missing or of another type, so
    // a layout mismatch fails at bind time.
    target.tabPrayers = Utils.findRequiredViewAsType(source, R.id.tabPrayers, "field 'tabPrayers'", TabLayout.class);
    target.vpPrayers = Utils.findRequiredViewAsType(source, R.id.vpPrayers, "field 'vpPrayers'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayersFragment target = this.target;
    // A second unbind throws, since the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPrayers = null;
    target.vpPrayers = null;
  }
}
