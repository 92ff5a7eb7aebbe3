/*
 * Connects the fragment's layout to SearchSurahFragment. The constructor looks up three required
 * views by id and stores them in the fragment's fields, then sets click listeners on backBtn and
 * searchBtn that call onBackBtnClicked and searchQuran. unbind reverses this by clearing those
 * fields and removing both listeners. It also nulls its own target, so it works only once.
 */
package com.zenvanex.meembar.ui.quran.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SearchSurahFragment_ViewBinding implements Unbinder {
  private SearchSurahFragment target;

  private View backBtnView;

  private View searchBtnView;

  @UiThread
  public SearchSurahFragment_ViewBinding(final SearchSurahFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has another type, so the fragment's fields are non-null after binding.
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.searchEdt, "field 'searchEdt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clRecentViewedHeader = Utils.findRequiredViewAsType(source, R.id.clRecentViewedHeader, "field 'clRecentViewedHeader'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBackBtnClicked'");
    backBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that comes right after the
    // first, so one quick double tap on search sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'searchQuran'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchQuran();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSurahFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdt = null;
    target.recyclerView = null;
    target.clRecentViewedHeader = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
