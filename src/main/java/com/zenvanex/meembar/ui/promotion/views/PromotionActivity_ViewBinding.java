/*
 * Wires PromotionActivity's webViewDetail and tvTitleBar fields and the back button's click to
 * target.back(), and clears those links again in unbind. Views are looked up under a root view,
 * which defaults to the activity window's decor view.
 */
package com.zenvanex.meembar.ui.promotion.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PromotionActivity_ViewBinding implements Unbinder {
  private PromotionActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131361944;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    // Uses the decor view as root, so the layout must already be set; the activity binds after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.webViewDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'webViewDetail'", WebView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling back().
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
    PromotionActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewDetail = null;
    target.tvTitleBar = null;

    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
