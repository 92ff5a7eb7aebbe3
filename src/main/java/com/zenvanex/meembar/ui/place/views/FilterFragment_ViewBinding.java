/*
 * Wires FilterFragment's layout to its fields and click handlers when it is built with the
 * fragment and its root view, and undoes that wiring in unbind. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment. Five clickable
 * views are also kept in the view2131… fields so unbind can detach their listeners. Taps on the
 * cuisine row and on the cuisine text box both open the cuisine dialog, while the back, done and
 * clear buttons all go to the single onViewClicked handler. unbind may run once; a second call
 * throws.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.CustomFilterView;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is the sign that the bindings
   * were already cleared.
   */
  private FilterFragment target;

  /**
   * Kept only so unbind can remove the click listener from the cuisineFilterLl view; the other
   * four view fields do the same for their own views.
   */
  private View view2131362245;

  private View view2131362378;

  private View view2131361898;

  private View view2131362299;

  private View view2131362098;

  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance is cast
    // into the field and then given the listener.
    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type; the
    // quoted text names the field in that error message.
    target.filterNameEdt = Utils.findRequiredViewAsType(source, R.id.filterNameEdt, "field 'filterNameEdt'", EditText.class);
    target.filterByPrice = Utils.findRequiredViewAsType(source, R.id.filterByPrice, "field 'filterByPrice'", CustomFilterView.class);
    target.filterByHotelStar = Utils.findRequiredViewAsType(source, R.id.filterByStar, "field 'filterByHotelStar'", CustomFilterView.class);
    target.spOrderBy = Utils.findRequiredViewAsType(source, R.id.spinner_sort_by, "field 'spOrderBy'", Spinner.class);
    target.txtNameFilterTitle = Utils.findRequiredViewAsType(source, R.id.txtNameFilterTitle, "field 'txtNameFilterTitle'", TextView.class);
    target.sortDistanceLl = Utils.findRequiredViewAsType(source, R.id.sortDistanceLl, "field 'sortDistanceLl'", LinearLayout.class);
    // Looked up untyped first because this one view is both cast into a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.cuisineFilterLl, "field 'cuisineFilterLl' and method 'openCuisineDialog'");
    target.cuisineFilterLl = Utils.castView(view, R.id.cuisineFilterLl, "field 'cuisineFilterLl'", LinearLayout.class);
    view2131362245 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a fast double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCuisineDialog();
      }
    });
    target.imgSortBy = Utils.findRequiredViewAsType(source, R.id.imgSortBy, "field 'imgSortBy'", ImageView.class);
    // The text box and the row both call openCuisineDialog, so tapping either one opens the same
    // dialog.
    view = Utils.findRequiredView(source, R.id.filterCuisineEdt, "field 'filterCuisineEdt' and method 'openCuisineDialog'");
    target.filterCuisineEdt = Utils.castView(view, R.id.filterCuisineEdt, "field 'filterCuisineEdt'", EditText.class);
    view2131362378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCuisineDialog();
      }
    });
    target.switchDistance = Utils.findRequiredViewAsType(source, R.id.switchDistance, "field 'switchDistance'", SwitchCompat.class);
    target.rvHotelType = Utils.findRequiredViewAsType(source, R.id.rv_property_type, "field 'rvHotelType'", RecyclerView.class);
    target.rvRoomType = Utils.findRequiredViewAsType(source, R.id.rv_room_options, "field 'rvRoomType'", RecyclerView.class);
    target.tvGuestRatingStart = Utils.findRequiredViewAsType(source, R.id.tv_guest_rating_start, "field 'tvGuestRatingStart'", TextView.class);
    target.seekBarGuestRating = Utils.findRequiredViewAsType(source, R.id.seek_bar_guest_rating, "field 'seekBarGuestRating'", CrystalSeekbar.class);
    target.tvPriceStart = Utils.findRequiredViewAsType(source, R.id.tv_price_start, "field 'tvPriceStart'", TextView.class);
    target.tvPriceEnd = Utils.findRequiredViewAsType(source, R.id.tv_price_end, "field 'tvPriceEnd'", TextView.class);
    target.seekBarPrice = Utils.findRequiredViewAsType(source, R.id.seek_bar_price, "field 'seekBarPrice'", CrystalRangeSeekbar.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.seekBarDistance = Utils.findRequiredViewAsType(source, R.id.seek_bar_distance, "field 'seekBarDistance'", CrystalSeekbar.class);
    target.loutHotelFilter = Utils.findRequiredViewAsType(source, R.id.lout_hotel_filter, "field 'loutHotelFilter'", LinearLayout.class);
    // backBtn gets no field on the fragment, only a listener; it shares onViewClicked with doneBtn
    // and btn_clear.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because it is the only thing that tells onViewClicked
        // which of the three buttons fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneBtn, "method 'onViewClicked'");
    view2131362299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view2131362098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views once the layout is gone; touching them
    // afterwards gives a NullPointerException.
    target.filterNameEdt = null;
    target.filterByPrice = null;
    target.filterByHotelStar = null;
    target.spOrderBy = null;
    target.txtNameFilterTitle = null;
    target.sortDistanceLl = null;
    target.cuisineFilterLl = null;
    target.imgSortBy = null;
    target.filterCuisineEdt = null;
    target.switchDistance = null;
    target.rvHotelType = null;
    target.rvRoomType = null;
    target.tvGuestRatingStart = null;
    target.seekBarGuestRating = null;
    target.tvPriceStart = null;
    target.tvPriceEnd = null;
    target.seekBarPrice = null;
    target.tvDistance = null;
    target.seekBarDistance = null;
    target.loutHotelFilter = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131362245.setOnClickListener(null);
    view2131362245 = null;
    view2131362378.setOnClickListener(null);
    view2131362378 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131362299.setOnClickListener(null);
    view2131362299 = null;
    view2131362098.setOnClickListener(null);
    view2131362098 = null;
  }
}
