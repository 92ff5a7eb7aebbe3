/*
 * Connects a DialogChooseGuests to its inflated layout. The constructor looks up the five number
 * pickers and the close and apply buttons in source, stores the pickers in the dialog's fields,
 * and routes each button's clicks to the matching dialog method. unbind undoes all of this by
 * clearing those fields and click listeners, and it may run only once.
 */
package com.zenvanex.meembar.ui.hotel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.ItemSelectNumber;

public class DialogChooseGuests_ViewBinding implements Unbinder {
  private DialogChooseGuests target;

  private View view2131362201;

  private View view2131361882;

  @UiThread
  public DialogChooseGuests_ViewBinding(DialogChooseGuests target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or its view is not an ItemSelectNumber,
    // so binding fails on a layout that lacks any of these rows.
    target.selectAdults = Utils.findRequiredViewAsType(source, R.id.selectAdults, "field 'selectAdults'", ItemSelectNumber.class);
    target.selectChilds = Utils.findRequiredViewAsType(source, R.id.selectChilds, "field 'selectChilds'", ItemSelectNumber.class);
    target.firstChild = Utils.findRequiredViewAsType(source, R.id.firstChild, "field 'firstChild'", ItemSelectNumber.class);
    target.secondChild = Utils.findRequiredViewAsType(source, R.id.secondChild, "field 'secondChild'", ItemSelectNumber.class);
    target.thirdChild = Utils.findRequiredViewAsType(source, R.id.thirdChild, "field 'thirdChild'", ItemSelectNumber.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onCloseBtnClicked'");
    view2131362201 = view;
    // ButterKnife's DebouncingOnClickListener drops further debounced clicks until the main thread
    // has handled the first, so a quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.applyBtn, "method 'onApplyBtnClicked'");
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChooseGuests target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAdults = null;
    target.selectChilds = null;
    target.firstChild = null;
    target.secondChild = null;
    target.thirdChild = null;

    // The button views are kept in fields only so that their listeners can be removed at this
    // point.
    view2131362201.setOnClickListener(null);
    view2131362201 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
  }
}
