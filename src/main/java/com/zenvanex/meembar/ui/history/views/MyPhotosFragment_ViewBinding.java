/*
 * Connects a MyPhotosFragment to its inflated layout. The constructor looks up each view under
 * source, stores it in the fragment's fields, and attaches debounced click listeners that call
 * showGridView, showListView and back. unbind reverses this by nulling those fields and removing
 * the three listeners, and it may succeed only once per binding.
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

public class MyPhotosFragment_ViewBinding implements Unbinder {

  private MyPhotosFragment target;
  /**
   * Each clicked view is kept so unbind can detach its listener; the btnBack view has no fragment
   * field, so view2131361944 is its only reference.
   */
  private View view2131362597;
  private View view2131362615;
  private View view2131361944;

  @UiThread
  public MyPhotosFragment_ViewBinding(final MyPhotosFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.imgNo, "field 'imgNo'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgGridView, "field 'imgGridView' and method 'showGridView'");
    target.imgGridView = Utils.castView(view, R.id.imgGridView, "field 'imgGridView'", ImageView.class);
    view2131362597 = view;
    // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled, so a quick
    // double tap calls showGridView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGridView();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgListView, "field 'imgListView' and method 'showListView'");
    target.imgListView = Utils.castView(view, R.id.imgListView, "field 'imgListView'", ImageView.class);
    view2131362615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListView();
      }
    });
    target.llIcons = Utils.findRequiredViewAsType(source, R.id.llIcons, "field 'llIcons'", LinearLayout.class);
    // btnBack is looked up only for its click handler, and no fragment field receives it.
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
    MyPhotosFragment target = this.target;
    // Because target is nulled just below, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtTitle = null;
    target.refreshLayout = null;
    target.noContentImg = null;
    target.imgNo = null;
    target.contentTv = null;
    target.imgGridView = null;
    target.imgListView = null;
    target.llIcons = null;

    // Removing the listeners stops the anonymous classes, which hold target, from keeping the
    // fragment reachable through these views.
    view2131362597.setOnClickListener(null);
    view2131362597 = null;
    view2131362615.setOnClickListener(null);
    view2131362615 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
