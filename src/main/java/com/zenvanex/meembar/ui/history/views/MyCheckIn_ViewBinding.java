/*
 * Finds the fragment's views inside the source view and assigns them to its fields;
 * findRequiredView and findRequiredViewAsType fail if an id is missing or has the wrong type. A
 * tap on the back button goes through a debouncing listener to backFunc. unbind clears every field
 * and the listener, and it can run only once.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyCheckIn_ViewBinding implements Unbinder {
  private MyCheckIn target;

  /**
   * Holds the back button view so unbind can remove its click listener after the fragment's field
   * has been cleared.
   */
  private View view2131361944;

  @UiThread
  public MyCheckIn_ViewBinding(final MyCheckIn target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backFunc'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFunc();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCheckIn target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noContentImg = null;
    target.contentTv = null;

    // Removing the listener stops the button from calling into the fragment after unbinding.
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
