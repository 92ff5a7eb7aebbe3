/*
 * Connects the views of one hotel result row to the fields of HotelAdapter.ViewHolder, sends four
 * of those views' clicks to its methods, and later undoes all of it. The constructor looks up each
 * id in source, requires it to be present with the expected type, and stores it on target. For the
 * four clickable views it also keeps the View in a field of its own, so that unbind can detach the
 * listener. unbind nulls every target field and clears those listeners, and it can succeed only
 * once per binding.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.google.android.flexbox.FlexboxLayout;

public class HotelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null here means the bindings are already cleared, and a
   * second unbind call throws.
   */
  private HotelAdapter.ViewHolder target;

  /**
   * These four views carry click listeners. They are kept only so unbind can set each listener
   * back to null without looking the view up again.
   */
  private View bookNowView;
  private View agencyView;
  private View bookNowAgodaView;
  private View wishlistView;

  @UiThread
  public HotelAdapter$ViewHolder_ViewBinding(final HotelAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source or the view has a different type, the lookup fails, and the
    // quoted field description is used in the error message.
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.distanceLl = Utils.findRequiredViewAsType(source, R.id.distanceLl, "field 'distanceLl'", LinearLayout.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.ratingLl = Utils.findRequiredViewAsType(source, R.id.ratingLl, "field 'ratingLl'", LinearLayout.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.propertyBox = Utils.findRequiredViewAsType(source, R.id.propertyBox, "field 'propertyBox'", FlexboxLayout.class);
    // A clickable view is looked up once as a plain View and then cast. The same instance
    // therefore gets both the Button field and the click listener, and the description names both
    // the field and the handler method.
    view = Utils.findRequiredView(source, R.id.btnBookNow, "field 'btnBookNow' and method 'bookNow'");
    target.btnBookNow = Utils.castView(view, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
    bookNowView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not call bookNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor's final parameter, not this.target, so nulling the field
        // in unbind does not affect this call. Removing the listener is what stops it.
        target.bookNow();
      }
    });
    target.txtNightCount = Utils.findRequiredViewAsType(source, R.id.txtNightCount, "field 'txtNightCount'", TextView.class);
    target.txtMinPriceNight = Utils.findRequiredViewAsType(source, R.id.txtMinPriceNight, "field 'txtMinPriceNight'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // Same lookup, cast and listener pattern, this time for the agency logo, which calls
    // agencyClicked.
    view = Utils.findRequiredView(source, R.id.imgAgency, "field 'imgAgency' and method 'agencyClicked'");
    target.imgAgency = Utils.castView(view, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    agencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agencyClicked();
      }
    });
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.clRootView, "field 'clRootView'", ConstraintLayout.class);
    target.loutAvailableRoom = Utils.findRequiredViewAsType(source, R.id.lout_available_room, "field 'loutAvailableRoom'", RelativeLayout.class);
    target.loutSoldOut = Utils.findRequiredViewAsType(source, R.id.lout_sold_out, "field 'loutSoldOut'", RelativeLayout.class);
    target.loutLoading = Utils.findRequiredViewAsType(source, R.id.lout_loading, "field 'loutLoading'", RelativeLayout.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
    target.loutMinPrice = Utils.findRequiredViewAsType(source, R.id.lout_min_price, "field 'loutMinPrice'", RelativeLayout.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    // Same pattern for the second booking button, which calls bookNowAgoda.
    view = Utils.findRequiredView(source, R.id.btn_booknow_agoda, "field 'btnBooknowAgoda' and method 'bookNowAgoda'");
    target.btnBooknowAgoda = Utils.castView(view, R.id.btn_booknow_agoda, "field 'btnBooknowAgoda'", Button.class);
    bookNowAgodaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookNowAgoda();
      }
    });
    target.discountLl = Utils.findRequiredViewAsType(source, R.id.discountLl, "field 'discountLl'", LinearLayout.class);
    target.txtDiscountedPercentage = Utils.findRequiredViewAsType(source, R.id.txtDiscountedPercentage, "field 'txtDiscountedPercentage'", TextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalPrice, "field 'txtOriginalPrice'", TextView.class);
    // Same pattern for the wishlist icon, which calls wishlistClicked.
    view = Utils.findRequiredView(source, R.id.imgWishlist, "field 'imgWishlist' and method 'wishlistClicked'");
    target.imgWishlist = Utils.castView(view, R.id.imgWishlist, "field 'imgWishlist'", ImageView.class);
    wishlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wishlistClicked();
      }
    });
    target.loutRecommend = Utils.findRequiredViewAsType(source, R.id.lout_recommend, "field 'loutRecommend'", RelativeLayout.class);
    target.loutLine = Utils.findRequiredViewAsType(source, R.id.lout_line, "field 'loutLine'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and this.target cleared before any other work. A repeated unbind
    // therefore fails at the null check instead of clearing the fields twice.
    HotelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields means the holder keeps no references to the row's views
    // after unbinding.
    target.imgHotel = null;
    target.txtTitle = null;
    target.txtDistance = null;
    target.distanceLl = null;
    target.rvStar = null;
    target.txtAddress = null;
    target.txtRating = null;
    target.ratingLl = null;
    target.txtScoreSummary = null;
    target.txtReviewCount = null;
    target.propertyBox = null;
    target.btnBookNow = null;
    target.txtNightCount = null;
    target.txtMinPriceNight = null;
    target.txtPrice = null;
    target.imgAgency = null;
    target.clRootView = null;
    target.loutAvailableRoom = null;
    target.loutSoldOut = null;
    target.loutLoading = null;
    target.imgLoading = null;
    target.loutMinPrice = null;
    target.tvMinPrice = null;
    target.btnBooknowAgoda = null;
    target.discountLl = null;
    target.txtDiscountedPercentage = null;
    target.txtOriginalPrice = null;
    target.imgWishlist = null;
    target.loutRecommend = null;
    target.loutLine = null;
    target.progressBar = null;

    // Each stored click view gets its listener removed and is then dropped. These fields are used
    // without a null check, so this step expects the constructor to have completed.
    bookNowView.setOnClickListener(null);
    bookNowView = null;
    agencyView.setOnClickListener(null);
    agencyView = null;
    bookNowAgodaView.setOnClickListener(null);
    bookNowAgodaView = null;
    wishlistView.setOnClickListener(null);
    wishlistView = null;
  }
}
