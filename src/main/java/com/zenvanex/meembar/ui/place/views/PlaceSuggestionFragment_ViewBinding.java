/*
 * Binds a PlaceSuggestionFragment's view fields to views found under a source view, and routes
 * their clicks and text edits to the fragment's methods. The constructor looks up each view by
 * resource id and stores it on the fragment. Views that carry a callback, together with their text
 * watchers, are also kept in this object's own fields. unbind() uses those kept references to
 * detach every listener and sets each bound fragment field to null. It must run after the
 * constructor and at most once, and the fragment must not use its bound views after it.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.gms.maps.MapView;

public class PlaceSuggestionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs and is null after that, which is how a second unbind()
   * call is detected.
   */
  private PlaceSuggestionFragment target;

  /**
   * Views that got a listener are kept here so unbind() can still detach it after the fragment's
   * own fields have been set to null.
   */
  private View btnBackView;

  private View txtSuggestionPlaceStreetView;

  /**
   * Kept because removeTextChangedListener needs the very same watcher instance that was added.
   */
  private TextWatcher txtSuggestionPlaceStreetWatcher;

  private View txtSuggestionPlaceCategoryView;

  private TextWatcher txtSuggestionPlaceCategoryWatcher;

  private View txtSuggestionPlaceNameView;

  private TextWatcher txtSuggestionPlaceNameWatcher;

  /**
   * The cuisine EditText is kept only for its click listener; it has no text watcher.
   */
  private View txtSuggestionPlaceCuisineView;

  private View placeCuisineButtonView;

  private View btnAddImageView;

  private View txtAddPhotoView;

  private View btnOpeningTimeView;

  private View btnClosingTimeView;

  private View btnSuggestDoneView;

  /**
   * openTimeBtn and closeTimeBtn have no field on the fragment, so these references are the only
   * way unbind() can reach them.
   */
  private View openTimeBtnView;

  private View closeTimeBtnView;

  /**
   * Must run on the main thread. Every id looked up below must exist in source with the stated
   * type, or ButterKnife throws and binding stops at that view.
   */
  @UiThread
  public PlaceSuggestionFragment_ViewBinding(final PlaceSuggestionFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // The description string names both the field and the method so a lookup failure can say what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap on Back calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.suggestionMapView, "field 'mapView'", MapView.class);
    // Written with its full class name because the imported MapView already uses the simple name;
    // both map views are bound every time.
    target.tcMapView = Utils.findRequiredViewAsType(source, R.id.tcMapView, "field 'tcMapView'", com.tencent.tencentmap.mapsdk.map.MapView.class);
    // Field names and ids differ here: txtOpeningTime is bound to R.id.txtFrom and txtClosingTime
    // to R.id.txtTo.
    target.txtOpeningTime = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtOpeningTime'", TextView.class);
    target.txtClosingTime = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtClosingTime'", TextView.class);
    // setOpeningTime() can also be reached through openTimeBtn, wired further down.
    view = Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'btnOpeningTime' and method 'setOpeningTime'");
    target.btnOpeningTime = Utils.castView(view, R.id.btnOpeningTime, "field 'btnOpeningTime'", LinearLayout.class);
    btnOpeningTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOpeningTime();
      }
    });
    // setClosingTime() can also be reached through closeTimeBtn, wired further down.
    view = Utils.findRequiredView(source, R.id.btnClosingTime, "field 'btnClosingTime' and method 'setClosingTime'");
    target.btnClosingTime = Utils.castView(view, R.id.btnClosingTime, "field 'btnClosingTime'", LinearLayout.class);
    btnClosingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClosingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet' and method 'disableAddressError'");
    target.txtSuggestionPlaceStreet = Utils.castView(view, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet'", EditText.class);
    txtSuggestionPlaceStreetView = view;
    // Only onTextChanged forwards. It fires on every change, including text set from code, so
    // filling the street field from code also calls disableAddressError().
    txtSuggestionPlaceStreetWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.disableAddressError();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSuggestionPlaceStreetWatcher);
    target.txtSuggestionPlaceCity = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCity, "field 'txtSuggestionPlaceCity'", EditText.class);
    target.txtSuggestionPlaceCountry = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCountry, "field 'txtSuggestionPlaceCountry'", EditText.class);
    // Same pattern as the street field: each change to the category text calls
    // disableCategoryError().
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory' and method 'disableCategoryError'");
    target.txtSuggestionPlaceCategory = Utils.castView(view, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory'", EditText.class);
    txtSuggestionPlaceCategoryView = view;
    txtSuggestionPlaceCategoryWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.disableCategoryError();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSuggestionPlaceCategoryWatcher);
    // Each change to the name text calls disableNameError(); the phone and description fields
    // below get no watcher.
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName' and method 'disableNameError'");
    target.txtSuggestionPlaceName = Utils.castView(view, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName'", EditText.class);
    txtSuggestionPlaceNameView = view;
    txtSuggestionPlaceNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.disableNameError();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSuggestionPlaceNameWatcher);
    target.txtSuggestionPlacePhone = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePhone, "field 'txtSuggestionPlacePhone'", EditText.class);
    target.txtSuggestionPlaceDescription = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceDescription, "field 'txtSuggestionPlaceDescription'", EditText.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", RecyclerView.class);
    target.placeCategoryButton = Utils.findRequiredViewAsType(source, R.id.placeCategoryButton, "field 'placeCategoryButton'", ImageView.class);
    // The cuisine field reacts to clicks, not typing, and calls setCuisine(), the same method as
    // placeCuisineButton below.
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine' and method 'setCuisine'");
    target.txtSuggestionPlaceCuisine = Utils.castView(view, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine'", EditText.class);
    txtSuggestionPlaceCuisineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCuisine();
      }
    });
    view = Utils.findRequiredView(source, R.id.placeCuisineButton, "field 'placeCuisineButton' and method 'setCuisine'");
    target.placeCuisineButton = Utils.castView(view, R.id.placeCuisineButton, "field 'placeCuisineButton'", ImageView.class);
    placeCuisineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCuisine();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.svPlaceDetail = Utils.findRequiredViewAsType(source, R.id.svPlaceDetail, "field 'svPlaceDetail'", ScrollView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rvOption, "field 'rvOption'", RecyclerView.class);
    target.imgCuisine = Utils.findRequiredViewAsType(source, R.id.imgCuisine, "field 'imgCuisine'", ImageView.class);
    // btnAddImage and txtAddPhoto both call addImage(), so a tap on either the icon or the label
    // has the same effect.
    view = Utils.findRequiredView(source, R.id.btnAddImage, "field 'btnAddImage' and method 'addImage'");
    target.btnAddImage = Utils.castView(view, R.id.btnAddImage, "field 'btnAddImage'", ImageView.class);
    btnAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddPhoto, "field 'txtAddPhoto' and method 'addImage'");
    target.txtAddPhoto = Utils.castView(view, R.id.txtAddPhoto, "field 'txtAddPhoto'", TextView.class);
    txtAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImage();
      }
    });
    target.txtSuggestionPlaceState = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceState, "field 'txtSuggestionPlaceState'", EditText.class);
    target.txtSuggestionPlacePostalCode = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePostalCode, "field 'txtSuggestionPlacePostalCode'", EditText.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.imgOpeningTime = Utils.findRequiredViewAsType(source, R.id.imgOpeningTime, "field 'imgOpeningTime'", ImageView.class);
    // This field is bound to R.id.txtOpeningTime, while the field named txtOpeningTime above uses
    // R.id.txtFrom.
    target.txtOpeningHour = Utils.findRequiredViewAsType(source, R.id.txtOpeningTime, "field 'txtOpeningHour'", TextView.class);
    target.spnPlaceCategory = Utils.findRequiredViewAsType(source, R.id.spnPlaceCategory, "field 'spnPlaceCategory'", Spinner.class);
    target.rvReasonSuggestion = Utils.findRequiredViewAsType(source, R.id.rvReasonSuggestion, "field 'rvReasonSuggestion'", RecyclerView.class);
    // Each press of the done button calls suggestDone() on the fragment, subject to the same
    // debouncing as the other clicks.
    view = Utils.findRequiredView(source, R.id.btnSuggestDone, "field 'btnSuggestDone' and method 'suggestDone'");
    target.btnSuggestDone = Utils.castView(view, R.id.btnSuggestDone, "field 'btnSuggestDone'", ImageView.class);
    btnSuggestDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suggestDone();
      }
    });
    target.contentCl = Utils.findRequiredViewAsType(source, R.id.contentCl, "field 'contentCl'", ConstraintLayout.class);
    target.suggestionStatusLl = Utils.findRequiredViewAsType(source, R.id.suggestionStatusLl, "field 'suggestionStatusLl'", LinearLayout.class);
    target.imgName = Utils.findRequiredViewAsType(source, R.id.imgName, "field 'imgName'", ImageView.class);
    // Bound only for its click method, so the description names no field and nothing is stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.closeTimeBtn, "method 'setClosingTime'");
    closeTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClosingTime();
      }
    });
    // A second entry point for setOpeningTime(), besides btnOpeningTime.
    view = Utils.findRequiredView(source, R.id.openTimeBtn, "method 'setOpeningTime'");
    openTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOpeningTime();
      }
    });
    // The lookups repeat ids already bound above, so the list holds the same EditText instances as
    // the single fields. The order is street, country, postal code, state, city, which is the
    // order code walking the list will see.
    target.addressViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceStreet, "field 'addressViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCountry, "field 'addressViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePostalCode, "field 'addressViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceState, "field 'addressViews'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCity, "field 'addressViews'", EditText.class));
    // Stored as plain Views. The list holds seven views, including the btnOpeningTime and
    // btnClosingTime containers, but not txtFrom, txtTo, openTimeBtn or closeTimeBtn.
    target.restaurantOnlyViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.placeCuisineButton, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.imgCuisine, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.imgOpeningTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.txtOpeningTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.btnClosingTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'restaurantOnlyViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceSuggestionFragment target = this.target;
    // A second call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the guard above catches a repeated call.
    this.target = null;

    // From here on, fragment code that reads any of these fields gets null.
    target.rootView = null;
    target.btnBack = null;
    target.mapView = null;
    target.tcMapView = null;
    target.txtOpeningTime = null;
    target.txtClosingTime = null;
    target.btnOpeningTime = null;
    target.btnClosingTime = null;
    target.txtSuggestionPlaceStreet = null;
    target.txtSuggestionPlaceCity = null;
    target.txtSuggestionPlaceCountry = null;
    target.txtSuggestionPlaceCategory = null;
    target.txtSuggestionPlaceName = null;
    target.txtSuggestionPlacePhone = null;
    target.txtSuggestionPlaceDescription = null;
    target.rvImageList = null;
    target.placeCategoryButton = null;
    target.txtSuggestionPlaceCuisine = null;
    target.placeCuisineButton = null;
    target.titleTv = null;
    target.svPlaceDetail = null;
    target.rvOption = null;
    target.imgCuisine = null;
    target.btnAddImage = null;
    target.txtAddPhoto = null;
    target.txtSuggestionPlaceState = null;
    target.txtSuggestionPlacePostalCode = null;
    target.imgCategory = null;
    target.imgOpeningTime = null;
    target.txtOpeningHour = null;
    target.spnPlaceCategory = null;
    target.rvReasonSuggestion = null;
    target.btnSuggestDone = null;
    target.contentCl = null;
    target.suggestionStatusLl = null;
    target.imgName = null;
    // Only the list references are dropped; the views inside them were reachable through the
    // single fields set to null above.
    target.addressViews = null;
    target.restaurantOnlyViews = null;

    // Each anonymous listener captures the fragment as target, so setting it to null stops the
    // view from keeping the fragment reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ((TextView) txtSuggestionPlaceStreetView).removeTextChangedListener(txtSuggestionPlaceStreetWatcher);
    // The watcher reference is cleared only after removal, which matches the listener by instance.
    txtSuggestionPlaceStreetWatcher = null;
    txtSuggestionPlaceStreetView = null;
    ((TextView) txtSuggestionPlaceCategoryView).removeTextChangedListener(txtSuggestionPlaceCategoryWatcher);
    txtSuggestionPlaceCategoryWatcher = null;
    txtSuggestionPlaceCategoryView = null;
    ((TextView) txtSuggestionPlaceNameView).removeTextChangedListener(txtSuggestionPlaceNameWatcher);
    txtSuggestionPlaceNameWatcher = null;
    txtSuggestionPlaceNameView = null;
    // The cuisine EditText had a click listener, not a watcher, so setOnClickListener(null) is
    // what detaches it.
    txtSuggestionPlaceCuisineView.setOnClickListener(null);
    txtSuggestionPlaceCuisineView = null;
    placeCuisineButtonView.setOnClickListener(null);
    placeCuisineButtonView = null;
    btnAddImageView.setOnClickListener(null);
    btnAddImageView = null;
    txtAddPhotoView.setOnClickListener(null);
    txtAddPhotoView = null;
    // Only the listeners are detached here; the views themselves were already set to null on the
    // fragment above.
    btnOpeningTimeView.setOnClickListener(null);
    btnOpeningTimeView = null;
    btnClosingTimeView.setOnClickListener(null);
    btnClosingTimeView = null;
    btnSuggestDoneView.setOnClickListener(null);
    btnSuggestDoneView = null;
    // closeTimeBtn and openTimeBtn are detached only here, since they have no fragment field to
    // clear.
    closeTimeBtnView.setOnClickListener(null);
    closeTimeBtnView = null;
    openTimeBtnView.setOnClickListener(null);
    openTimeBtnView = null;
  }
}
