/*
 * Connects a FilterFragment to the views of its inflated layout, and later disconnects it. The
 * constructor finds each view by a fixed id in the source view and stores it in a field of the
 * fragment. Ten of those views also get a listener that forwards clicks, or raw touches on the
 * sort spinner button, to a method on the fragment. The binder keeps these listening views in its
 * own fields. That way unbind, which may run only once, can detach every listener after it has set
 * the fragment's fields back to null.
 */
package com.zenvanex.meembar.ui.hotel.view;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * One instance serves one fragment and one inflated view tree, from construction until unbind.
 */
public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * A null value here is how unbind recognises a second call.
   */
  private FilterFragment target;

  /**
   * Each of these holds a view that received a listener. Unbind clears the fragment's fields first
   * and still needs these views to remove their listeners. The fragment has no field for the back
   * view, so backClickable is the only reference to it.
   */
  private View pricePerNightClickable;
  private View starRatingClickable;
  private View guestRatingClickable;
  private View propertyTypeClickable;
  private View distanceFromCityCenterClickable;
  private View districtsClickable;
  private View roomFacilityClickable;
  private View facilityClickable;
  private View roomOptionClickable;
  private View spinnerTouchable;
  private View backClickable;

  /**
   * The lint suppression covers the spinner button's touch listener, which does not call
   * performClick itself. Run on the main thread with a source that contains every id below. The
   * first missing id or wrong view type throws and leaves the fragment only partly bound.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a fragment field and a listener, so the view is looked
    // up once, then cast and stored.
    View view;
    // Throws IllegalStateException naming this field if the id is absent from source or the view
    // is not a Spinner.
    target.spnSortCriteria = Utils.findRequiredViewAsType(source, R.id.spnSortCriteria, "field 'spnSortCriteria'", Spinner.class);
    target.seekBarPriceRange = Utils.findRequiredViewAsType(source, R.id.seekBarPriceRange, "field 'seekBarPriceRange'", SeekBar.class);
    // The layout id and the field name differ here; only the id is used for the lookup.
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
    // The description string only appears in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.btnShowPricePerNight, "field 'btnShowPricePerNight' and method 'showPricePerNight'");
    // castView checks that the found view is an ImageView before it goes into the fragment field.
    target.btnShowPricePerNight = Utils.castView(view, R.id.btnShowPricePerNight, "field 'btnShowPricePerNight'", ImageView.class);
    pricePerNightClickable = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap calls showPricePerNight
    // once. The anonymous class captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPricePerNight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowStarRating, "field 'btnShowStarRating' and method 'showStarRating'");
    target.btnShowStarRating = Utils.castView(view, R.id.btnShowStarRating, "field 'btnShowStarRating'", ImageView.class);
    starRatingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showStarRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowGuestRating, "field 'btnShowGuestRating' and method 'showGuestRating'");
    target.btnShowGuestRating = Utils.castView(view, R.id.btnShowGuestRating, "field 'btnShowGuestRating'", ImageView.class);
    guestRatingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGuestRating();
      }
    });
    // The layout id btnPropertyType feeds the fragment field btnShowPropertyType.
    view = Utils.findRequiredView(source, R.id.btnPropertyType, "field 'btnShowPropertyType' and method 'showPropertyType'");
    target.btnShowPropertyType = Utils.castView(view, R.id.btnPropertyType, "field 'btnShowPropertyType'", ImageView.class);
    propertyTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPropertyType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDistanceFromCityCenter, "field 'btnDistanceFromCityCenter' and method 'showDistanceFromCityCenter'");
    target.btnDistanceFromCityCenter = Utils.castView(view, R.id.btnDistanceFromCityCenter, "field 'btnDistanceFromCityCenter'", ImageView.class);
    distanceFromCityCenterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDistanceFromCityCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowDistricts, "field 'btnShowDistricts' and method 'showDistricts'");
    target.btnShowDistricts = Utils.castView(view, R.id.btnShowDistricts, "field 'btnShowDistricts'", ImageView.class);
    districtsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDistricts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowRoomFacility, "field 'btnShowRoomFacility' and method 'showRoomFacility'");
    target.btnShowRoomFacility = Utils.castView(view, R.id.btnShowRoomFacility, "field 'btnShowRoomFacility'", ImageView.class);
    roomFacilityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRoomFacility();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowFacility, "field 'btnShowFacility' and method 'showFacility'");
    target.btnShowFacility = Utils.castView(view, R.id.btnShowFacility, "field 'btnShowFacility'", ImageView.class);
    facilityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFacility();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowRoomOption, "field 'btnShowRoomOption' and method 'showRoomOption'");
    target.btnShowRoomOption = Utils.castView(view, R.id.btnShowRoomOption, "field 'btnShowRoomOption'", ImageView.class);
    roomOptionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRoomOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSpinner, "field 'btnSpinner' and method 'animateView'");
    target.btnSpinner = Utils.castView(view, R.id.btnSpinner, "field 'btnSpinner'", ImageView.class);
    spinnerTouchable = view;
    // A plain touch listener with no debouncing. Android calls it for each MotionEvent of a
    // gesture (down, every move, up), so animateView can run several times per touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The boolean tells Android whether the touch was consumed; true keeps the event from the
        // button's own touch handling.
        return target.animateView();
      }
    });
    // Only a method is bound to this id, so no fragment field is set and the view is reachable
    // only through backClickable.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    backClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * A second call throws, so callers must run it exactly once, when the fragment's views are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // Copying to a local and clearing the field before anything else makes a repeated call fail
    // here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every view field set by the constructor leaves the fragment holding no views from
    // this layout.
    target.spnSortCriteria = null;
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
    target.btnShowPricePerNight = null;
    target.btnShowStarRating = null;
    target.btnShowGuestRating = null;
    target.btnShowPropertyType = null;
    target.btnDistanceFromCityCenter = null;
    target.btnShowDistricts = null;
    target.btnShowRoomFacility = null;
    target.btnShowFacility = null;
    target.btnShowRoomOption = null;
    target.btnSpinner = null;

    // Each anonymous listener captured the fragment, so removing it stops the view from keeping
    // the fragment reachable. The binder's own reference is then dropped.
    pricePerNightClickable.setOnClickListener(null);
    pricePerNightClickable = null;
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
    roomOptionClickable.setOnClickListener(null);
    roomOptionClickable = null;
    // The spinner button was given a touch listener, not a click listener, so that is the one
    // cleared.
    spinnerTouchable.setOnTouchListener(null);
    spinnerTouchable = null;
    // Last step; afterwards the binder holds neither the fragment nor any view.
    backClickable.setOnClickListener(null);
    backClickable = null;
  }
}
