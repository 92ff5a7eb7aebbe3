/*
 * Wires BadgesLockedActivity's five views and its back button. The one-argument constructor
 * searches the activity's decor view. The two-argument one looks up each required view by id and
 * type, then puts a debounced click listener on backBtn that calls back(). unbind reverses all of
 * it, once.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class BadgesLockedActivity_ViewBinding implements Unbinder {
  private BadgesLockedActivity target;

  private View view2131361898;

  @UiThread
  public BadgesLockedActivity_ViewBinding(BadgesLockedActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgesLockedActivity_ViewBinding(final BadgesLockedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
    target.txtBadgeName = Utils.findRequiredViewAsType(source, R.id.txtBadgeName, "field 'txtBadgeName'", TextView.class);
    target.txtBadgeDescription = Utils.findRequiredViewAsType(source, R.id.txtBadgeDescription, "field 'txtBadgeDescription'", TextView.class);
    target.imgBadgeDescription = Utils.findRequiredViewAsType(source, R.id.imgBadgeDescription, "field 'imgBadgeDescription'", ImageView.class);
    target.txtBadgeAction = Utils.findRequiredViewAsType(source, R.id.txtBadgeAction, "field 'txtBadgeAction'", TextView.class);
    // Kept in a field so unbind can detach its listener later.
    view2131361898 = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    // DebouncingOnClickListener filters out rapid repeated taps, so back() is not fired several
    // times by one burst of clicks.
    view2131361898.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgesLockedActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBadge = null;
    target.txtBadgeName = null;
    target.txtBadgeDescription = null;
    target.imgBadgeDescription = null;
    target.txtBadgeAction = null;

    // Removing the listener drops its hold on the activity through the captured target.
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
  }
}
