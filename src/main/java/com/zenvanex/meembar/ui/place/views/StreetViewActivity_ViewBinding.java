/*
 * Connects StreetViewActivity to its layout: the back image is stored in the activity's imgBack
 * field, and clicks on it call back(). The one-argument constructor uses the window's decor view
 * as the root to search, and unbind clears the field and the listener. unbind may run only once; a
 * second call throws.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class StreetViewActivity_ViewBinding implements Unbinder {
  private StreetViewActivity target;

  private View imgBackView;

  @UiThread
  public StreetViewActivity_ViewBinding(StreetViewActivity target) {
    // For an activity the whole window is searched, so the decor view is used as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreetViewActivity_ViewBinding(StreetViewActivity target, View source) {
    this.target = target;

    View view;
    // imgBack is both a field and a click target, so it is found once and then cast to ImageView.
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
    StreetViewActivity target = this.target;
    // A second unbind throws here, because this.target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
