/*
 * Binds ChangeCategoryFragment's spinner, title and category button from the layout, and wires
 * txtDone to done() and btnBack to back(). The two click views are kept in view2131364172 and
 * view2131361944 so that unbind can remove their listeners after clearing the fields. unbind works
 * once and throws on a second call.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangeCategoryFragment_ViewBinding implements Unbinder {
  private ChangeCategoryFragment target;

  private View view2131364172;

  private View view2131361944;

  @UiThread
  public ChangeCategoryFragment_ViewBinding(final ChangeCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.placeCategoryButton = Utils.findRequiredViewAsType(source, R.id.placeCategoryButton, "field 'placeCategoryButton'", ImageView.class);
    target.spnPlaceCategory = Utils.findRequiredViewAsType(source, R.id.spnPlaceCategory, "field 'spnPlaceCategory'", Spinner.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // txtDone and btnBack are looked up only for their clicks, so no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'done'");
    view2131364172 = view;
    // DebouncingOnClickListener merges taps that arrive together into one call, so done() does not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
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
    ChangeCategoryFragment target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeCategoryButton = null;
    target.spnPlaceCategory = null;
    target.txtTitle = null;

    view2131364172.setOnClickListener(null);
    view2131364172 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
