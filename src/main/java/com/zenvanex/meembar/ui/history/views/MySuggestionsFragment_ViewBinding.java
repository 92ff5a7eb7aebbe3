/*
 * Connects a MySuggestionsFragment to its inflated layout. The constructor looks up five views by
 * id into the fragment's fields and hooks two buttons to the fragment's back and suggestPlace
 * methods, and unbind reverses all of it. The two button views are kept in fields only so that
 * unbind can remove their listeners.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MySuggestionsFragment_ViewBinding implements Unbinder {
  private MySuggestionsFragment target;

  private View view2131361944;

  private View view2131362074;

  @UiThread
  public MySuggestionsFragment_ViewBinding(final MySuggestionsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.rvMySuggestion = Utils.findRequiredViewAsType(source, R.id.rvMySuggestion, "field 'rvMySuggestion'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.noContentImg, "field 'noContentImg'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSuggestPlace, "method 'suggestPlace'");
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestPlace();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySuggestionsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMySuggestion = null;
    target.refreshLayout = null;
    target.noContentImg = null;
    target.contentTv = null;
    target.txtTitle = null;

    // Removing the listeners stops the anonymous classes, which hold the fragment, from keeping it
    // reachable through the views.
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
  }
}
