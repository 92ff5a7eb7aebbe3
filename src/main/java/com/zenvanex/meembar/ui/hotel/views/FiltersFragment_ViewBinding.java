/*
 * Connects a FiltersFragment to the views of its inflated layout, and later disconnects it. The
 * constructor finds each view by a fixed id in the source view and stores most of them in fragment
 * fields. Thirteen of them get listeners: nine show-or-hide section toggles plus clear, done and
 * back forward debounced clicks, and the sort spinner button forwards raw touches. The binder
 * keeps those thirteen views in its own fields. That way unbind, which may run only once, can
 * detach their listeners after it has nulled the fragment's fields.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.github.mikephil.charting.charts.BarChart;
import com.jaygoo.widget.RangeSeekBar;

/**
 * One instance serves one fragment and one view tree; the fragment holds the views only between
 * construction and unbind.
 */
public class FiltersFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what makes a second unbind call throw.
   */
  private FiltersFragment target;

  /**
   * Kept so unbind can still reach each listening view after the fragment's fields are cleared.
   * The three views from clearView onward have no fragment field, so these are their only
   * references.
   */
  private View spinnerTouchable;
  private View starRatingClickable;
  private View guestRatingClickable;
  private View propertyTypeClickable;
  private View distanceFromCityCenterClickable;
  private View districtsClickable;
  private View roomFacilityClickable;
  private View facilityClickable;
  private View roomOptionsClickable;
  private View pricePerNightClickable;
  private View clearView;
  private View doneBtnView;
  private View backBtnView;

  /**
   * The lint suppression is for the spinner button's touch listener, which does not call
   * performClick itself. Call on the main thread with a source holding every id below. The first
   * missing id or wrong view type throws and leaves the fragment partly bound.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public FiltersFragment_ViewBinding(final FiltersFragment target, View source) {
    this.target = target;

    // Holds the last found view, so it can be cast into a fragment field and also given a listener
    // without a second lookup.
    View view;
    // Throws IllegalStateException naming 'spnSortCriteria' if the id is missing or the view is
    // not a Spinner.
    target.spnSortCriteria = Utils.findRequiredViewAsType(source, R.id.spnSortCriteria, "field 'spnSortCriteria'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnSpinner, "field 'btnSpinner' and method 'animateView'");
    target.btnSpinner = Utils.castView(view, R.id.btnSpinner, "field 'btnSpinner'", ImageView.class);
    spinnerTouchable = view;
    // A raw touch listener with no debouncing. Android calls it for each MotionEvent of a gesture
    // (down, moves, up), so animateView can run several times per touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The returned boolean tells Android whether the event was consumed; true keeps it from
        // the button's default touch handling.
        return target.animateView();
      }
    });
    // The price, rating and distance views from here to rvRoomOptions are bound without any
    // listener.
    target.seekBarPriceRange = Utils.findRequiredViewAsType(source, R.id.seekBarPriceRange, "field 'seekBarPriceRange'", SeekBar.class);
    target.barChartPriceRange = Utils.findRequiredViewAsType(source, R.id.chartBarPriceRange, "field 'barChartPriceRange'", BarChart.class);
    target.txtFromPricePoint = Utils.findRequiredViewAsType(source, R.id.txtFromPricePoint, "field 'txtFromPricePoint'", TextView.class);
    target.rvStarRating = Utils.findRequiredViewAsType(source, R.id.rvStarRating, "field 'rvStarRating'", RecyclerView.class);
    target.seekBarGuestRating = Utils.findRequiredViewAsType(source, R.id.seekBarGuestRating, "field 'seekBarGuestRating'", SeekBar.class);
    target.txtShowGuestRating = Utils.findRequiredViewAsType(source, R.id.txtShowGuestRating, "field 'txtShowGuestRating'", TextView.class);
    target.rvPropertyType = Utils.findRequiredViewAsType(source, R.id.rvPropertyType, "field 'rvPropertyType'", RecyclerView.class);
    target.seekBarDistanceFromCityCenter = Utils.findRequiredViewAsType(source, R.id.seekBarDistanceFromCityCenter, "field 'seekBarDistanceFromCityCenter'", SeekBar.class);
    target.txtShowDistanceFromCityCenter = Utils.findRequiredViewAsType(source, R.id.txtShowDistanceFromCityCenter, "field 'txtShowDistanceFromCityCenter'", TextView.class);
    target.rvDistricts = Utils.findRequiredViewAsType(source, R.id.rvDistricts, "field 'rvDistricts'", RecyclerView.class);
    target.rvRoomFacility = Utils.findRequiredViewAsType(source, R.id.rvRoomFacility, "field 'rvRoomFacility'", RecyclerView.class);
    target.rvFacility = Utils.findRequiredViewAsType(source, R.id.rvFacility, "field 'rvFacility'", RecyclerView.class);
    target.rvRoomOptions = Utils.findRequiredViewAsType(source, R.id.rvRoomOptions, "field 'rvRoomOptions'", RecyclerView.class);
    // Each toggle repeats three steps: find the view once, cast it into the fragment's ImageView
    // field, then keep it for unbind before attaching the listener.
    view = Utils.findRequiredView(source, R.id.btnShowStarRating, "field 'btnShowStarRating' and method 'showHideStarRating'");
    target.btnShowStarRating = Utils.castView(view, R.id.btnShowStarRating, "field 'btnShowStarRating'", ImageView.class);
    starRatingClickable = view;
    // Debouncing drops a rapid second tap, so a double tap produces one showHideStarRating call
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideStarRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowGuestRating, "field 'btnShowGuestRating' and method 'showHideGuestRating'");
    target.btnShowGuestRating = Utils.castView(view, R.id.btnShowGuestRating, "field 'btnShowGuestRating'", ImageView.class);
    guestRatingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideGuestRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowPropertyType, "field 'btnShowPropertyType' and method 'showHidePropertyType'");
    target.btnShowPropertyType = Utils.castView(view, R.id.btnShowPropertyType, "field 'btnShowPropertyType'", ImageView.class);
    propertyTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHidePropertyType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowDistanceFromCityCenter, "field 'btnShowDistanceFromCityCenter' and method 'showHideDistanceFromCityCenter'");
    target.btnShowDistanceFromCityCenter = Utils.castView(view, R.id.btnShowDistanceFromCityCenter, "field 'btnShowDistanceFromCityCenter'", ImageView.class);
    distanceFromCityCenterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideDistanceFromCityCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowDistricts, "field 'btnShowDistricts' and method 'showHideDistricts'");
    target.btnShowDistricts = Utils.castView(view, R.id.btnShowDistricts, "field 'btnShowDistricts'", ImageView.class);
    districtsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideDistricts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowRoomFacility, "field 'btnShowRoomFacility' and method 'showHideRoomFacility'");
    target.btnShowRoomFacility = Utils.castView(view, R.id.btnShowRoomFacility, "field 'btnShowRoomFacility'", ImageView.class);
    roomFacilityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideRoomFacility();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowFacility, "field 'btnShowFacility' and method 'showHideFacility'");
    target.btnShowFacility = Utils.castView(view, R.id.btnShowFacility, "field 'btnShowFacility'", ImageView.class);
    facilityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideFacility();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowRoomOptions, "field 'btnShowRoomOptions' and method 'showHideRoomOptions'");
    target.btnShowRoomOptions = Utils.castView(view, R.id.btnShowRoomOptions, "field 'btnShowRoomOptions'", ImageView.class);
    roomOptionsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideRoomOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowPricePerNight, "field 'btnShowPricePerNight' and method 'showHidePricePerNight'");
    target.btnShowPricePerNight = Utils.castView(view, R.id.btnShowPricePerNight, "field 'btnShowPricePerNight'", ImageView.class);
    pricePerNightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHidePricePerNight();
      }
    });
    // The layout id priceLl feeds the fragment field loutPrice; the lookup goes by id, not by
    // field name.
    target.loutPrice = Utils.findRequiredViewAsType(source, R.id.priceLl, "field 'loutPrice'", LinearLayout.class);
    // RangeSeekBar comes from a separate widget library and is bound in addition to the platform
    // SeekBar in seekBarPriceRange. Both ids must exist in the layout.
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seekbar, "field 'rangeSeekBar'", RangeSeekBar.class);
    // Binds a method only, so the fragment gets no field for this view and the description names
    // only the method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    // Bound like clear: found once, kept in doneBtnView, and forwarding debounced clicks to
    // doneBtn.
    view = Utils.findRequiredView(source, R.id.doneBtn, "method 'doneBtn'");
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doneBtn();
      }
    });
    // Back also has no fragment field, so backBtnView is the only reference through which unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backBtn'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backBtn();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Call it once, when the fragment's views are
   * released, so the fragment stops holding them.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The rest of the method works on this local copy after the field is cleared.
    FiltersFragment target = this.target;
    // Clearing this.target before anything else makes a repeated call fail immediately instead of
    // running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set by the constructor is reset, including loutPrice and rangeSeekBar,
    // which never had listeners.
    target.spnSortCriteria = null;
    target.btnSpinner = null;
    target.seekBarPriceRange = null;
    target.barChartPriceRange = null;
    target.txtFromPricePoint = null;
    target.rvStarRating = null;
    target.seekBarGuestRating = null;
    target.txtShowGuestRating = null;
    target.rvPropertyType = null;
    target.seekBarDistanceFromCityCenter = null;
    target.txtShowDistanceFromCityCenter = null;
    target.rvDistricts = null;
    target.rvRoomFacility = null;
    target.rvFacility = null;
    target.rvRoomOptions = null;
    target.btnShowStarRating = null;
    target.btnShowGuestRating = null;
    target.btnShowPropertyType = null;
    target.btnShowDistanceFromCityCenter = null;
    target.btnShowDistricts = null;
    target.btnShowRoomFacility = null;
    target.btnShowFacility = null;
    target.btnShowRoomOptions = null;
    target.btnShowPricePerNight = null;
    target.loutPrice = null;
    target.rangeSeekBar = null;

    // Cleared with setOnTouchListener, to match how the spinner button's listener was installed.
    spinnerTouchable.setOnTouchListener(null);
    spinnerTouchable = null;
    // Each anonymous listener captured the fragment, so removing it stops the view from keeping
    // the fragment reachable.
    starRatingClickable.setOnClickListener(null);
    starRatingClickable = null;
    guestRatingClickable.setOnClickListener(null);
    guestRatingClickable = null;
    propertyTypeClickable.setOnClickListener(null);
    propertyTypeClickable = null;
    distanceFromCityCenterClickable.setOnClickListener(null);
    distanceFromCityCenterClickable = null;
    districtsClickable.setOnClickListener(null);
    districtsClickable = null;
    roomFacilityClickable.setOnClickListener(null);
    roomFacilityClickable = null;
    facilityClickable.setOnClickListener(null);
    facilityClickable = null;
    roomOptionsClickable.setOnClickListener(null);
    roomOptionsClickable = null;
    pricePerNightClickable.setOnClickListener(null);
    pricePerNightClickable = null;
    // Clear, done and back have no fragment fields, so removing their listeners here is all the
    // cleanup they get.
    clearView.setOnClickListener(null);
    clearView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    // Last step; afterwards the binder holds no views and no fragment.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
