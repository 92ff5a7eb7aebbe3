/*
 * Binds AddButtonViewHolder's image button and text label and routes clicks on either one to
 * addImage. Both clicked views are kept in fields, so unbind can detach their listeners.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SuggestionImagesAdapter$AddButtonViewHolder_ViewBinding implements Unbinder {
  private SuggestionImagesAdapter.AddButtonViewHolder target;

  private View btnAddButtonClick;

  private View txtAddButtonClick;

  @UiThread
  public SuggestionImagesAdapter$AddButtonViewHolder_ViewBinding(
      final SuggestionImagesAdapter.AddButtonViewHolder target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btnAddButton, "field 'btnAddButton' and method 'addImage'");
    target.btnAddButton = Utils.castView(view, R.id.btnAddButton, "field 'btnAddButton'", ImageView.class);
    btnAddButtonClick = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap calls addImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddButton, "field 'txtAddButton' and method 'addImage'");
    target.txtAddButton = Utils.castView(view, R.id.txtAddButton, "field 'txtAddButton'", TextView.class);
    txtAddButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionImagesAdapter.AddButtonViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddButton = null;
    target.txtAddButton = null;

    // Removing the listeners stops the views from keeping the holder reachable through the
    // anonymous listeners.
    btnAddButtonClick.setOnClickListener(null);
    btnAddButtonClick = null;
    txtAddButtonClick.setOnClickListener(null);
    txtAddButtonClick = null;
  }
}
