/*
 * Binds a PromotionDetailsFragment to its layout with Butter Knife. The constructor finds each
 * required view in source by ID, casts it into the fragment's fields, and makes the back button
 * call the fragment's back method. unbind clears every field the constructor set and removes the
 * click listener. It must follow the constructor and may run only once.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class PromotionDetailsFragment_ViewBinding implements Unbinder {
  private PromotionDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View btnBackDateView;

  @UiThread
  public PromotionDetailsFragment_ViewBinding(final PromotionDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the ID or the view has another type; the
    // quoted text names the field in that error.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBookingdotcom, "field 'imgBanner'", ImageView.class);
    target.txtPromotionTitle = Utils.findRequiredViewAsType(source, R.id.txtRoomAmenity, "field 'txtPromotionTitle'", TextView.class);
    target.txtPromotionDescription = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtPromotionDescription'", TextView.class);
    target.rvPromotionItem = Utils.findRequiredViewAsType(source, R.id.rvSearchAttraction, "field 'rvPromotionItem'", RecyclerView.class);
    target.txtTermAndCondition = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtTermAndCondition'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.loginBackground, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBackDate, "method 'back'");
    btnBackDateView = view;
    // Butter Knife's debouncing listener drops clicks that arrive too soon after one already
    // handled.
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
    PromotionDetailsFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
    target.txtPromotionTitle = null;
    target.txtPromotionDescription = null;
    target.rvPromotionItem = null;
    target.txtTermAndCondition = null;
    target.appBarLayout = null;
    target.toolbar = null;

    btnBackDateView.setOnClickListener(null);
    btnBackDateView = null;
  }
}
