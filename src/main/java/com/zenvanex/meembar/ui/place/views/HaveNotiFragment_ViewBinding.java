/*
 * Binds HaveNotiFragment's text, root layout and image fields from the inflated view, and routes
 * taps on the root layout to gone, the handler that closes the notice. unbind clears the three
 * fields and detaches the root's listener. It throws IllegalStateException if it is called a
 * second time.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class HaveNotiFragment_ViewBinding implements Unbinder {
  private HaveNotiFragment target;

  private View view2131362950;

  @UiThread
  public HaveNotiFragment_ViewBinding(final HaveNotiFragment target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The root layout is both a field and the click target, so it is found once, cast for the
    // field and kept in view2131362950 for unbind.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'gone'");
    target.layoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    view2131362950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gone();
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveNotiFragment target = this.target;
    // target is nulled before the fields are, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.layoutRoot = null;
    target.img = null;

    view2131362950.setOnClickListener(null);
    view2131362950 = null;
  }
}
