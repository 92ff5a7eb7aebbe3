/*
 * Wires PromotionFragment's webViewDetail and tvTitleBar fields and the back button's click to
 * target.back() under a given root view, and clears those links in unbind.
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

public class PromotionFragment_ViewBinding implements Unbinder {
  private PromotionFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131361944;

  @UiThread
  public PromotionFragment_ViewBinding(final PromotionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another view type; the message names the field.
    target.webViewDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'webViewDetail'", WebView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitleBar'", TextView.class);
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
    PromotionFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewDetail = null;
    target.tvTitleBar = null;

    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
