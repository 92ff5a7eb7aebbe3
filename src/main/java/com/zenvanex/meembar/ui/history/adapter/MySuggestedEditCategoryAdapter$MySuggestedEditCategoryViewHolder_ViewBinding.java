/*
 * Connects a MySuggestedEditCategoryViewHolder to its row layout: the constructor stores three
 * text views in the holder and makes a tap on clRootView call the holder's openDialog, and unbind
 * undoes both. The root view is kept in clRootView only so that unbind can remove the click
 * listener.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MySuggestedEditCategoryAdapter$MySuggestedEditCategoryViewHolder_ViewBinding implements Unbinder {
  private MySuggestedEditCategoryAdapter.MySuggestedEditCategoryViewHolder target;

  private View clRootView;

  @UiThread
  public MySuggestedEditCategoryAdapter$MySuggestedEditCategoryViewHolder_ViewBinding(
      final MySuggestedEditCategoryAdapter.MySuggestedEditCategoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", TextView.class);
    target.txtCategoryValue = Utils.findRequiredViewAsType(source, R.id.txtCategoryValue, "field 'txtCategoryValue'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clRootView, "method 'openDialog'");
    clRootView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a double tap
    // opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySuggestedEditCategoryAdapter.MySuggestedEditCategoryViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoryName = null;
    target.txtCategoryValue = null;
    target.txtStatus = null;

    // Removing the listener drops the view's reference to target through the click callback.
    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
