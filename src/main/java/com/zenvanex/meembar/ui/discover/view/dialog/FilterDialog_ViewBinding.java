/*
 * Connects FilterDialog to its views: the constructor finds each required view by id, fills the
 * dialog's fields and sends clicks on done, back and clear to onViewClicked, while unbind undoes
 * this. Back and clear have no field in the dialog, so only their View copies are kept, for
 * removing the listeners later.
 */
package com.zenvanex.meembar.ui.discover.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.CustomFilterView;

public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  private View doneBtnView;
  private View backBtnView;
  private View clearBtnView;

  @UiThread
  public FilterDialog_ViewBinding(FilterDialog target) {
    // Without a source view it searches the dialog window's decor view, so the content must
    // already be set when this form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDialog_ViewBinding(FilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so each id here must be in the dialog's layout.
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onViewClicked'");
    target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", TextView.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterNameEdt = Utils.findRequiredViewAsType(source, R.id.filterNameEdt, "field 'filterNameEdt'", EditText.class);
    target.filterByPrice = Utils.findRequiredViewAsType(source, R.id.filterByPrice, "field 'filterByPrice'", CustomFilterView.class);
    target.filterByStar = Utils.findRequiredViewAsType(source, R.id.filterByStar, "field 'filterByStar'", CustomFilterView.class);
    target.spOrderBy = Utils.findRequiredViewAsType(source, R.id.spinner_sort_by, "field 'spOrderBy'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialog target = this.target;
    // A second call throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneBtn = null;
    target.filterNameEdt = null;
    target.filterByPrice = null;
    target.filterByStar = null;
    target.spOrderBy = null;

    // Clearing the listeners keeps a click from calling onViewClicked on a dialog whose fields are
    // now null.
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
