/*
 * Binds QiblaCompassFragment's three views and its skin button to a layout root, and clears them
 * in unbind. The button gets a debouncing click listener that calls changeSkin. view2131361954
 * holds the button only so that unbind can remove that listener.
 */
package com.zenvanex.meembar.ui.prayer.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class QiblaCompassFragment_ViewBinding implements Unbinder {
  private QiblaCompassFragment target;

  private View view2131361954;

  @UiThread
  public QiblaCompassFragment_ViewBinding(final QiblaCompassFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so a layout mismatch
    // fails when the binding is created.
    target.imgCompass = Utils.findRequiredViewAsType(source, R.id.imgCompass, "field 'imgCompass'", ImageView.class);
    target.txtPrayerLocation = Utils.findRequiredViewAsType(source, R.id.txtPrayerLocation, "field 'txtPrayerLocation'", TextView.class);
    target.txtCompassNotCompatible = Utils.findRequiredViewAsType(source, R.id.txtCompassNotCompatible, "field 'txtCompassNotCompatible'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChangeCompassSkin, "method 'changeSkin'");
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSkin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiblaCompassFragment target = this.target;
    // A second unbind throws, since target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompass = null;
    target.txtPrayerLocation = null;
    target.txtCompassNotCompatible = null;

    view2131361954.setOnClickListener(null);
    view2131361954 = null;
  }
}
