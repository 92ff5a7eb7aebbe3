/*
 * Binds the views of a MyRecentViewsFragment layout to the fragment's fields and wires two click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view in the
 * source view by resource id and casts it to the field's type. It installs debouncing click
 * listeners that call clearAllRecentViews and back on the target. The two clickable views are kept
 * in fields so unbind can detach their listeners. unbind may run only once, because a second call
 * finds target already null and throws.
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

public class MyRecentViewsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MyRecentViewsFragment target;

  private View view7f0a0928;

  /**
   * Holds the btnBack view; the fragment has no field for it, so this is the only reference kept
   * for removing its listener.
   */
  private View view7f0a0098;

  @UiThread
  public MyRecentViewsFragment_ViewBinding(final MyRecentViewsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.imgNo, "field 'imgNo'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // txtClearAll is both a field and a click source, so it is looked up once as a plain View,
    // then cast, and the same View is stored for unbind.
    view = Utils.findRequiredView(source, R.id.txtClearAll, "field 'txtClearAll' and method 'clearAllRecentViews'");
    target.txtClearAll = Utils.castView(view, R.id.txtClearAll, "field 'txtClearAll'", TextView.class);
    view7f0a0928 = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable posted by the previous click, so a rapid double tap calls clearAllRecentViews
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllRecentViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view7f0a0098 = view;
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
    // Keeps a local reference so the fragment's fields can still be cleared after this.target is
    // nulled.
    MyRecentViewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtTitle = null;
    target.noContentImg = null;
    target.imgNo = null;
    target.contentTv = null;
    target.refreshLayout = null;
    target.txtClearAll = null;

    // The anonymous listeners capture the fragment, so they are removed to stop the views holding
    // on to it.
    view7f0a0928.setOnClickListener(null);
    view7f0a0928 = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
  }
}
