/*
 * Binds the fragment's views to its fields and wires four click targets: txtClearHistory, btnBack,
 * rootViewLl and txtClear call clearHistory, back, hideKeyboard and clear. unbind sets every bound
 * field to null and removes those listeners.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.CustomScrollView;

public class AttractionSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AttractionSearchFragment target;

  /**
   * Keeps the txtClearHistory view so unbind can remove its listener.
   */
  private View view2131364137;

  /**
   * Keeps the rootViewLl view for listener removal in unbind.
   */
  private View view2131363411;

  /**
   * Keeps the btnBack view for listener removal in unbind.
   */
  private View view2131361944;

  /**
   * Keeps the txtClear view for listener removal in unbind.
   */
  private View view2131364135;

  @UiThread
  public AttractionSearchFragment_ViewBinding(final AttractionSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the layout lacks the id or holds a view of
    // another type.
    target.rvMostVisitedAttractions = Utils.findRequiredViewAsType(source, R.id.rvMostVisitedAttractions, "field 'rvMostVisitedAttractions'", RecyclerView.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rvFirst, "field 'rvFirst'", RecyclerView.class);
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rvSecond, "field 'rvSecond'", RecyclerView.class);
    target.rvSearchAttraction = Utils.findRequiredViewAsType(source, R.id.rvSearchAttraction, "field 'rvSearchAttraction'", RecyclerView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.searchEdt, "field 'searchEdt'", EditText.class);
    target.txtFirstRvTitle = Utils.findRequiredViewAsType(source, R.id.txtFirstRvTitle, "field 'txtFirstRvTitle'", TextView.class);
    target.txtSecondRvTitle = Utils.findRequiredViewAsType(source, R.id.txtSecondRvTitle, "field 'txtSecondRvTitle'", TextView.class);
    target.llHeader2 = Utils.findRequiredViewAsType(source, R.id.llHeader2, "field 'llHeader2'", LinearLayout.class);
    // txtClearHistory is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.txtClearHistory, "field 'txtClearHistory' and method 'clearHistory'");
    target.txtClearHistory = Utils.castView(view, R.id.txtClearHistory, "field 'txtClearHistory'", TextView.class);
    view2131364137 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.firstHeaderLl = Utils.findRequiredViewAsType(source, R.id.firstHeaderLl, "field 'firstHeaderLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rootViewLl, "method 'hideKeyboard'");
    view2131363411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClear, "method 'clear'");
    view2131364135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractionSearchFragment target = this.target;
    // A second unbind throws instead of clearing already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMostVisitedAttractions = null;
    target.rvFirst = null;
    target.rvSecond = null;
    target.rvSearchAttraction = null;
    target.searchEdt = null;
    target.txtFirstRvTitle = null;
    target.txtSecondRvTitle = null;
    target.llHeader2 = null;
    target.txtClearHistory = null;
    target.scrollView = null;
    target.firstHeaderLl = null;

    // Removing the listeners drops their references to the fragment held by the views.
    view2131364137.setOnClickListener(null);
    view2131364137 = null;
    view2131363411.setOnClickListener(null);
    view2131363411 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131364135.setOnClickListener(null);
    view2131364135 = null;
  }
}
