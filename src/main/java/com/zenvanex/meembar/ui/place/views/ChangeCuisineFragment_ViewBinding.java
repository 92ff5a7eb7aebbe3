/*
 * Binds ChangeCuisineFragment's title and cuisine field and routes four click views to the
 * fragment. The cuisine field and placeCuisineButton both call setCuisine(), txtDone calls done()
 * and btnBack calls back(). Each click view is kept in its own field so that unbind can remove its
 * listener. unbind clears the two fragment fields first and throws if it is called a second time.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangeCuisineFragment_ViewBinding implements Unbinder {
  private ChangeCuisineFragment target;

  private View view2131364370;

  private View view2131363265;

  private View view2131364172;

  private View view2131361944;

  @UiThread
  public ChangeCuisineFragment_ViewBinding(final ChangeCuisineFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // txtSuggestionPlaceCuisine is both a fragment field and a click target, so tapping the text
    // field opens the cuisine dialog.
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine' and method 'setCuisine'");
    target.txtSuggestionPlaceCuisine = Utils.castView(view, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine'", EditText.class);
    view2131364370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCuisine();
      }
    });
    // placeCuisineButton has no fragment field and is bound only for its click, which calls the
    // same setCuisine() as the text field.
    view = Utils.findRequiredView(source, R.id.placeCuisineButton, "method 'setCuisine'");
    view2131363265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCuisine();
      }
    });
    // txtDone and btnBack are bound only for their clicks; no fragment field refers to them.
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'done'");
    view2131364172 = view;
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
    ChangeCuisineFragment target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSuggestionPlaceCuisine = null;

    // Each stored click view has its listener removed and is then released, so none of them can
    // still call into the fragment.
    view2131364370.setOnClickListener(null);
    view2131364370 = null;
    view2131363265.setOnClickListener(null);
    view2131363265 = null;
    view2131364172.setOnClickListener(null);
    view2131364172 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
