/*
 * Connects a ChangePlacePhoneFragment to its layout: it fills the fragment's title and
 * phone-suggestion fields with views found under a root view, and routes clicks on the done and
 * back views to the fragment's done() and back() methods. All lookups happen in the constructor,
 * and each one fails if its view is absent or has the wrong type. The clicked views are kept so
 * unbind() can later detach their listeners and clear the fragment's fields.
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

public class ChangePlacePhoneFragment_ViewBinding implements Unbinder {
  private ChangePlacePhoneFragment target;

  private View txtDoneView;

  private View btnBackView;

  @UiThread
  public ChangePlacePhoneFragment_ViewBinding(final ChangePlacePhoneFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSuggestionPlacePhone = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePhone, "field 'txtSuggestionPlacePhone'", EditText.class);
    // The done view is used only as a click target, so it is kept in txtDoneView rather than on
    // the fragment, letting unbind() remove its listener.
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'done'");
    txtDoneView = view;
    // DebouncingOnClickListener filters repeated rapid clicks, so a double tap does not call
    // done() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    btnBackView = view;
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
    ChangePlacePhoneFragment target = this.target;
    // A binding can be released only once; the first call nulls target, so a second call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSuggestionPlacePhone = null;

    txtDoneView.setOnClickListener(null);
    txtDoneView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
