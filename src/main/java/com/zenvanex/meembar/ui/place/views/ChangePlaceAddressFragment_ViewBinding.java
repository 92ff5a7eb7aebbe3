/*
 * Connects ChangePlaceAddressFragment to its inflated layout. The constructor looks up the title
 * and the five address inputs in the source view and assigns them to the fragment's fields. It
 * also wires the done and back views to the fragment's done and back methods through debouncing
 * click listeners. It keeps the target and both clicked views so that unbind can later null the
 * fragment's fields and detach the listeners. unbind works once per instance.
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

public class ChangePlaceAddressFragment_ViewBinding implements Unbinder {
  private ChangePlaceAddressFragment target;

  /**
   * Holds the view found for R.id.txtDone, so unbind can remove its click listener.
   */
  private View view2131364172;

  /**
   * Holds the view found for R.id.btnBack, so unbind can remove its click listener.
   */
  private View view2131361944;

  @UiThread
  public ChangePlaceAddressFragment_ViewBinding(final ChangePlaceAddressFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing or wrongly typed view fails at bind time. The quoted text
    // names the field in that failure.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSuggestionPlaceStreet = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet'", EditText.class);
    target.txtSuggestionPlacePostalCode = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePostalCode, "field 'txtSuggestionPlacePostalCode'", EditText.class);
    target.txtSuggestionPlaceState = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceState, "field 'txtSuggestionPlaceState'", EditText.class);
    target.txtSuggestionPlaceCity = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCity, "field 'txtSuggestionPlaceCity'", EditText.class);
    target.txtSuggestionPlaceCountry = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCountry, "field 'txtSuggestionPlaceCountry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'done'");
    view2131364172 = view;
    // Clicks that arrive in quick succession are ignored. This means a fast double tap does not
    // report the address twice.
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
    ChangePlaceAddressFragment target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSuggestionPlaceStreet = null;
    target.txtSuggestionPlacePostalCode = null;
    target.txtSuggestionPlaceState = null;
    target.txtSuggestionPlaceCity = null;
    target.txtSuggestionPlaceCountry = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // fragment.
    view2131364172.setOnClickListener(null);
    view2131364172 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
