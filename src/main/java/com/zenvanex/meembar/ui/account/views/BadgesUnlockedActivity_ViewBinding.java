/*
 * Hooks BadgesUnlockedActivity's backBtn to back() with a debounced click listener. When built
 * from the activity alone, it searches the activity's decor view. unbind clears the target and
 * detaches the listener, and may be called only once.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class BadgesUnlockedActivity_ViewBinding implements Unbinder {
  private BadgesUnlockedActivity target;

  private View view2131361898;

  @UiThread
  public BadgesUnlockedActivity_ViewBinding(BadgesUnlockedActivity target) {
    // The decor view is the window's root, so backBtn can be found anywhere in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgesUnlockedActivity_ViewBinding(final BadgesUnlockedActivity target, View source) {
    this.target = target;

    // Stored in a field so unbind can remove the listener afterwards.
    view2131361898 = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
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
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops its reference to the activity.
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
  }
}
