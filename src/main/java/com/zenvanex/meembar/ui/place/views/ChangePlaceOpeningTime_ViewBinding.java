/*
 * Binds ChangePlaceOpeningTime to its layout. The constructor finds the two time labels, the two
 * row layouts and the title, and attaches debouncing click listeners to six views. Each row has
 * two entry points: btnOpeningTime and openTimeBtn both call setOpeningTime, while btnClosingTime
 * and closeTimeBtn both call setClosingTime. txtDone calls done and btnBack calls back. Every view
 * given a listener is kept in a field so unbind can detach it. unbind also nulls the fragment's
 * five view fields and throws if called twice.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangePlaceOpeningTime_ViewBinding implements Unbinder {
  private ChangePlaceOpeningTime target;

  /**
   * The btnOpeningTime row view.
   */
  private View view2131362022;

  /**
   * The btnClosingTime row view.
   */
  private View view2131361961;

  /**
   * The closeTimeBtn view, which has no fragment field and is kept only for unbind.
   */
  private View view2131362202;

  /**
   * The openTimeBtn view, which has no fragment field and is kept only for unbind.
   */
  private View view2131363237;

  /**
   * The view found for R.id.txtDone.
   */
  private View view2131364172;

  /**
   * The view found for R.id.btnBack.
   */
  private View view2131361944;

  @UiThread
  public ChangePlaceOpeningTime_ViewBinding(final ChangePlaceOpeningTime target, View source) {
    this.target = target;

    View view;
    // The layout ids txtFrom and txtTo feed the fields txtOpeningTime and txtClosingTime, so the
    // quoted field names differ from the ids.
    target.txtOpeningTime = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtOpeningTime'", TextView.class);
    target.txtClosingTime = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtClosingTime'", TextView.class);
    // The row is first found as a plain View to receive the listener. castView then checks it is a
    // LinearLayout before storing it in the fragment field.
    view = Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'btnOpeningTime' and method 'setOpeningTime'");
    target.btnOpeningTime = Utils.castView(view, R.id.btnOpeningTime, "field 'btnOpeningTime'", LinearLayout.class);
    view2131362022 = view;
    // Debouncing ignores rapid repeat taps, so one tap opens one picker dialog rather than
    // stacking several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOpeningTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClosingTime, "field 'btnClosingTime' and method 'setClosingTime'");
    target.btnClosingTime = Utils.castView(view, R.id.btnClosingTime, "field 'btnClosingTime'", LinearLayout.class);
    view2131361961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClosingTime();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // closeTimeBtn is looked up only to attach a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.closeTimeBtn, "method 'setClosingTime'");
    view2131362202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClosingTime();
      }
    });
    // openTimeBtn mirrors closeTimeBtn and routes to setOpeningTime instead.
    view = Utils.findRequiredView(source, R.id.openTimeBtn, "method 'setOpeningTime'");
    view2131363237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOpeningTime();
      }
    });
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
    ChangePlaceOpeningTime target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOpeningTime = null;
    target.txtClosingTime = null;
    target.btnOpeningTime = null;
    target.btnClosingTime = null;
    target.txtTitle = null;

    // All six stored views lose their listeners, so none keeps a reference to the fragment through
    // its anonymous class.
    view2131362022.setOnClickListener(null);
    view2131362022 = null;
    view2131361961.setOnClickListener(null);
    view2131361961 = null;
    view2131362202.setOnClickListener(null);
    view2131362202 = null;
    view2131363237.setOnClickListener(null);
    view2131363237 = null;
    view2131364172.setOnClickListener(null);
    view2131364172 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
