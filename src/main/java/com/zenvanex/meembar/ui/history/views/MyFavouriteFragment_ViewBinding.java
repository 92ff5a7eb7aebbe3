/*
 * Binds MyFavouriteFragment's annotated view fields to views found under the given root, and wires
 * the back button to back() through a debouncing click listener. unbind reverses this by clearing
 * each field and the click listener, and it may run only once per binding.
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

public class MyFavouriteFragment_ViewBinding implements Unbinder {
  private MyFavouriteFragment target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view2131361944;

  @UiThread
  public MyFavouriteFragment_ViewBinding(final MyFavouriteFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the stated type; the quoted text names the field
    // in the failure message.
    target.rvMyFavourite = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvMyFavourite'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.imgNo, "field 'imgNo'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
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
    MyFavouriteFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyFavourite = null;
    target.refreshLayout = null;
    target.noContentImg = null;
    target.imgNo = null;
    target.contentTv = null;
    target.txtTitle = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
