/*
 * Binds the hotel result row's child views into a HotelResultSearchAdapter.ViewHolder, wires two
 * click handlers, and releases both again. The constructor looks up each required view in the row
 * by id, casts it to the field's type and stores it on the holder. The Book Now button and the
 * agency image also get debounced listeners that forward to the holder's bookNow and agencyClicked
 * methods. Those two views are kept in fields so unbind can detach their listeners later. unbind
 * works once per binding; a second call throws.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.google.android.flexbox.FlexboxLayout;

public class HotelResultSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a later unbind
   * detects that the bindings are already cleared.
   */
  private HotelResultSearchAdapter.ViewHolder target;

  /**
   * The Book Now button, kept so unbind can remove the click listener attached in the constructor.
   */
  private View view2131361946;

  /**
   * The agency image, kept for the same reason as the button field above.
   */
  private View view2131362534;

  @UiThread
  public HotelResultSearchAdapter$ViewHolder_ViewBinding(final HotelResultSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given class. The quoted text names the field in that error message.
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.imgHotel, "field 'imgHotel'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.distanceLl = Utils.findRequiredViewAsType(source, R.id.distanceLl, "field 'distanceLl'", LinearLayout.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rvStar, "field 'rvStar'", MeebarRatingView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.ratingLl = Utils.findRequiredViewAsType(source, R.id.ratingLl, "field 'ratingLl'", LinearLayout.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.txtReviewCount = Utils.findRequiredViewAsType(source, R.id.txtReviewCount, "field 'txtReviewCount'", TextView.class);
    target.propertyBox = Utils.findRequiredViewAsType(source, R.id.propertyBox, "field 'propertyBox'", FlexboxLayout.class);
    // The button is looked up once as a plain View. That one reference is then cast into the field
    // and also given the listener, and the description names both the field and the method in case
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.btnBookNow, "field 'btnBookNow' and method 'bookNow'");
    target.btnBookNow = Utils.castView(view, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
    view2131361946 = view;
    // A debouncing listener drops clicks that arrive while an earlier click is still pending, so a
    // quick double tap calls bookNow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookNow();
      }
    });
    target.txtNightCount = Utils.findRequiredViewAsType(source, R.id.txtNightCount, "field 'txtNightCount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // This follows the same pattern as the button. The agency image becomes clickable and forwards
    // its clicks to agencyClicked.
    view = Utils.findRequiredView(source, R.id.imgAgency, "field 'imgAgency' and method 'agencyClicked'");
    target.imgAgency = Utils.castView(view, R.id.imgAgency, "field 'imgAgency'", ImageView.class);
    view2131362534 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelResultSearchAdapter.ViewHolder target = this.target;
    // Throwing here makes a repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHotel = null;
    target.txtTitle = null;
    target.txtTitle2 = null;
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
    target.txtPrice = null;
    target.imgAgency = null;
    target.clRootView = null;
    target.loutAvailableRoom = null;
    target.loutSoldOut = null;
    target.loutLoading = null;
    target.imgLoading = null;

    // The anonymous listeners capture target, so leaving them attached would keep the holder
    // reachable through these views.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362534.setOnClickListener(null);
    view2131362534 = null;
  }
}
