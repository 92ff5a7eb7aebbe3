/*
 * Attaches the views of an inflated ReadOnlySuggestionFragment layout to the fragment's fields and
 * routes clicks on the open-place text and the back button to the fragment's openPlace and back
 * methods. The constructor must run before the fragment reads any bound field. Each lookup fails
 * at once if its id is absent or the view has the wrong type. unbind reverses the work: it nulls
 * every field and removes both click listeners, and it can run only once per binding.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.gms.maps.MapView;

public class ReadOnlySuggestionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. A null value means the bindings are already cleared,
   * which is what makes a second unbind throw.
   */
  private ReadOnlySuggestionFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls txtOpenPlace before it detaches
   * this view's click listener.
   */
  private View openPlaceView;

  /**
   * btnBack has no field on the fragment, so this reference is the only way unbind can reach it.
   */
  private View backView;

  /**
   * Runs on the UI thread. The quoted description passed with each lookup is the text ButterKnife
   * puts in the exception when a required id is missing or has another type.
   */
  @UiThread
  public ReadOnlySuggestionFragment_ViewBinding(final ReadOnlySuggestionFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtSuggestionStatus = Utils.findRequiredViewAsType(source, R.id.txtSuggestionStatus, "field 'txtSuggestionStatus'", TextView.class);
    target.txtRejectReason = Utils.findRequiredViewAsType(source, R.id.txtRejectReason, "field 'txtRejectReason'", TextView.class);
    target.rejectReasonLl = Utils.findRequiredViewAsType(source, R.id.rejectReasonLl, "field 'rejectReasonLl'", LinearLayout.class);
    target.suggestionStatusCl = Utils.findRequiredViewAsType(source, R.id.suggestionStatusCl, "field 'suggestionStatusCl'", ConstraintLayout.class);
    target.suggestionStatusLl = Utils.findRequiredViewAsType(source, R.id.suggestionStatusLl, "field 'suggestionStatusLl'", LinearLayout.class);
    target.txtSuggestionPlaceCategory = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory'", TextView.class);
    target.txtSuggestionPlaceCuisine = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine'", TextView.class);
    target.txtSuggestionPlaceName = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName'", TextView.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", RecyclerView.class);
    // Several fields are bound to ids with different names: mapView to suggestionMapView,
    // txtOpeningTime to txtFrom, txtClosingTime to txtTo and txtRejectReasonTitle to
    // txtReasonTitle. Renaming a field or an id in the layout must keep these pairs matched.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.suggestionMapView, "field 'mapView'", MapView.class);
    target.txtSuggestionPlaceStreet = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet'", TextView.class);
    target.txtSuggestionCodeState = Utils.findRequiredViewAsType(source, R.id.txtSuggestionCodeState, "field 'txtSuggestionCodeState'", TextView.class);
    target.txtSuggestionPlaceCityCountry = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCityCountry, "field 'txtSuggestionPlaceCityCountry'", TextView.class);
    target.txtSuggestionPlacePhone = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePhone, "field 'txtSuggestionPlacePhone'", TextView.class);
    target.txtOpeningTime = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtOpeningTime'", TextView.class);
    target.openTimeBtn = Utils.findRequiredViewAsType(source, R.id.openTimeBtn, "field 'openTimeBtn'", ImageView.class);
    target.btnOpeningTime = Utils.findRequiredViewAsType(source, R.id.btnOpeningTime, "field 'btnOpeningTime'", LinearLayout.class);
    target.txtClosingTime = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtClosingTime'", TextView.class);
    target.closeTimeBtn = Utils.findRequiredViewAsType(source, R.id.closeTimeBtn, "field 'closeTimeBtn'", ImageView.class);
    target.btnClosingTime = Utils.findRequiredViewAsType(source, R.id.btnClosingTime, "field 'btnClosingTime'", LinearLayout.class);
    target.rvReasonSuggestion = Utils.findRequiredViewAsType(source, R.id.rvReasonSuggestion, "field 'rvReasonSuggestion'", RecyclerView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
    target.txtSuggestionPlaceDescription = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceDescription, "field 'txtSuggestionPlaceDescription'", TextView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtRejectReasonTitle = Utils.findRequiredViewAsType(source, R.id.txtReasonTitle, "field 'txtRejectReasonTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // Looked up once and then cast, so the same view instance serves as both the txtOpenPlace
    // field and the target of the click listener.
    view = Utils.findRequiredView(source, R.id.txtOpenPlace, "field 'txtOpenPlace' and method 'openPlace'");
    target.txtOpenPlace = Utils.castView(view, R.id.txtOpenPlace, "field 'txtOpenPlace'", TextView.class);
    openPlaceView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls openPlace only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlace();
      }
    });
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Six views go into one list. Three of them (the cuisine text and both time buttons) are the
    // same instances already bound to their own fields. The id txtOpeningTime appears only here;
    // the txtOpeningTime field is bound to txtFrom.
    target.restaurantOnlyViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.imgCuisine, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.imgOpeningTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.txtOpeningTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.btnClosingTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'restaurantOnlyViews'"));
  }

  /**
   * The target is read into a local and the field is cleared before anything else, so a repeated
   * call throws IllegalStateException instead of nulling the fields twice. Setting each listener
   * to null drops the anonymous listener that still references the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReadOnlySuggestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSuggestionStatus = null;
    target.txtRejectReason = null;
    target.rejectReasonLl = null;
    target.suggestionStatusCl = null;
    target.suggestionStatusLl = null;
    target.txtSuggestionPlaceCategory = null;
    target.txtSuggestionPlaceCuisine = null;
    target.txtSuggestionPlaceName = null;
    target.rvImageList = null;
    target.mapView = null;
    target.txtSuggestionPlaceStreet = null;
    target.txtSuggestionCodeState = null;
    target.txtSuggestionPlaceCityCountry = null;
    target.txtSuggestionPlacePhone = null;
    target.txtOpeningTime = null;
    target.openTimeBtn = null;
    target.btnOpeningTime = null;
    target.txtClosingTime = null;
    target.closeTimeBtn = null;
    target.btnClosingTime = null;
    target.rvReasonSuggestion = null;
    target.txtComment = null;
    target.txtSuggestionPlaceDescription = null;
    target.imgCategory = null;
    target.txtRejectReasonTitle = null;
    target.txtDescription = null;
    target.txtOpenPlace = null;
    target.imgPhoto = null;
    target.line = null;
    target.restaurantOnlyViews = null;

    openPlaceView.setOnClickListener(null);
    openPlaceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
