/*
 * Connects the dialog's view fields and save button to its layout, and undoes this in unbind. The
 * constructor looks up each view by id and throws if one is missing or has the wrong type. The
 * save button calls saveChanges through a debouncing listener.
 */
package com.zenvanex.meembar.ui.quran.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class QuranEditionDialog_ViewBinding implements Unbinder {
  private QuranEditionDialog target;

  /**
   * Kept only so unbind can remove the save button's click listener.
   */
  private View view2131362047;

  @UiThread
  public QuranEditionDialog_ViewBinding(final QuranEditionDialog target, View source) {
    this.target = target;

    View view;
    target.rvQuranEdition = Utils.findRequiredViewAsType(source, R.id.rvQuranEdition, "field 'rvQuranEdition'", RecyclerView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.searchEdt, "field 'searchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSaveChanges, "method 'saveChanges'");
    view2131362047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveChanges();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuranEditionDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuranEdition = null;
    target.searchEdt = null;

    view2131362047.setOnClickListener(null);
    view2131362047 = null;
  }
}
