/*
 * Connects a RatingDialog to its two text buttons. The constructor looks up btn_ok and btn_later
 * in the source view and stores them in the target's btnOk and btnLater fields. It also attaches
 * click listeners that call okFunc and laterFunc. unbind undoes all of this once, and a second
 * call throws.
 */
package com.zenvanex.meembar.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RatingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RatingDialog target;

  private View view2131362104;

  private View view2131362100;

  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the source view, so the layout
    // must contain both buttons.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'okFunc'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131362104 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okFunc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_later, "field 'btnLater' and method 'laterFunc'");
    target.btnLater = Utils.castView(view, R.id.btn_later, "field 'btnLater'", TextView.class);
    view2131362100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laterFunc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDialog target = this.target;
    // Guards against unbinding twice, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnLater = null;

    // Removing the listeners stops the buttons from keeping references that reach the dialog.
    view2131362104.setOnClickListener(null);
    view2131362104 = null;
    view2131362100.setOnClickListener(null);
    view2131362100 = null;
  }
}
