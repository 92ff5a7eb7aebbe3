/*
 * Connects StreetViewFragment to its layout: the constructor stores the title text and the back
 * icon in the fragment's fields and makes clicks on the icon call back(). unbind clears both
 * fields and the listener. unbind may run only once; a second call throws.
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

public class StreetViewFragment_ViewBinding implements Unbinder {
  private StreetViewFragment target;

  private View imgBackView;

  @UiThread
  public StreetViewFragment_ViewBinding(StreetViewFragment target, View source) {
    this.target = target;

    // The title view is bound here, but the fragment's shown code never reads it.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'txtTitle'", TextView.class);
    View view;
    // imgBack is both a field and a click target, so it is looked up once and cast, and that view
    // is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    StreetViewFragment target = this.target;
    // Clearing this.target marks the bindings as released, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
