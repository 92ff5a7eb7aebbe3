/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and nulls
 * them again in unbind so the fragment does not keep views after its layout is gone.
 */
package com.zenvanex.meembar.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.BottomNavigation;
import com.zenvanex.meembar.common.view.LockableViewPager;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", LockableViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigation.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mainView'", RelativeLayout.class);
    target.loutSplash = Utils.findRequiredViewAsType(source, R.id.lout_splash, "field 'loutSplash'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws IllegalStateException, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.bottomNavigation = null;
    target.mainView = null;
    target.loutSplash = null;
  }
}
