/*
 * Connects ChangePlaceNameFragment to its layout. The constructor assigns the title and name input
 * to the fragment and attaches debouncing click listeners that route txtDone to done and btnBack
 * to back. Both clicked views are kept in fields so unbind can detach their listeners. unbind also
 * nulls the two fragment fields, and it throws if called a second time.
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

public class ChangePlaceNameFragment_ViewBinding implements Unbinder {
  private ChangePlaceNameFragment target;

  /**
   * The view found for R.id.txtDone, kept only so unbind can remove its listener.
   */
  private View view2131364172;

  /**
   * The view found for R.id.btnBack, kept only so unbind can remove its listener.
   */
  private View view2131361944;

  @UiThread
  public ChangePlaceNameFragment_ViewBinding(final ChangePlaceNameFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSuggestionPlaceName = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'done'");
    view2131364172 = view;
    // Debouncing drops rapid repeat taps, so done does not report the name twice or trigger back
    // handling twice.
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
    ChangePlaceNameFragment target = this.target;
    // Nulling target first turns a repeated unbind into an exception rather than a silent second
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSuggestionPlaceName = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment.
    view2131364172.setOnClickListener(null);
    view2131364172 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
