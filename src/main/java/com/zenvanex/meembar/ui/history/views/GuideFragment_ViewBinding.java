/*
 * Connects GuideFragment to its layout. The title view is assigned, and the back button is both
 * assigned to btnBack and given a click listener that calls backFunc. The button is also kept in a
 * field so unbind can remove that listener after clearing the fragment's two fields. A second
 * unbind throws.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View view2131361944;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backFunc'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view2131361944 = view;
    // The debouncing listener drops repeated quick clicks, so one burst of taps does not call
    // backFunc several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFunc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnBack = null;

    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
