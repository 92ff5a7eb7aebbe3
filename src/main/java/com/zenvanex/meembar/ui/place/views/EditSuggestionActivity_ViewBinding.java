/*
 * Puts the views of an EditSuggestionActivity layout into the activity's fields and sends their
 * click and text-change events to activity methods. The constructor looks up each required view by
 * id under the source view and casts it where the field needs a specific type. For every view that
 * gets a listener, it also keeps its own reference, along with the three text watchers. unbind is
 * meant to be called once after binding: it nulls the activity's view fields, then uses the kept
 * references to detach each listener. Binding from the activity alone uses its window's decor view
 * as the root of the lookup.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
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

public class EditSuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private EditSuggestionActivity target;

  /**
   * Views kept only so unbind can remove the listeners set on them. Where the activity has a field
   * of the same name, it holds the same view object, cast to its type.
   */
  private View btnOpeningTime;
  private View btnClosingTime;
  private View txtSuggestionPlaceStreet;
  /**
   * The same watcher instance must be passed to removeTextChangedListener in unbind, so it is
   * stored rather than created inline.
   */
  private TextWatcher txtSuggestionPlaceStreetWatcher;
  private View txtSuggestionPlaceCategory;
  private TextWatcher txtSuggestionPlaceCategoryWatcher;
  private View txtSuggestionPlaceName;
  private TextWatcher txtSuggestionPlaceNameWatcher;
  private View txtSuggestionPlaceCuisine;
  private View placeCuisineButton;
  private View btnAddImage;
  private View txtAddPhoto;
  private View closeTimeBtn;
  private View openTimeBtn;
  private View btnEditMapPin;
  private View btnBack;
  private View btnAddImages;
  private View txtEditMapPin;
  private View btnSuggestDone;

  @UiThread
  public EditSuggestionActivity_ViewBinding(EditSuggestionActivity target) {
    // The decor view encloses the whole window, so every id in the activity's content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSuggestionActivity_ViewBinding(final EditSuggestionActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // into the activity field, remembered in this class, then given its listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type, so a layout missing any of these ids stops binding at that point.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.suggestionMapView, "field 'mapView'", MapView.class);
    target.txtOpeningTime = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtOpeningTime'", TextView.class);
    target.txtClosingTime = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtClosingTime'", TextView.class);
    // The description names both the field and the method, so an error for a missing id points at
    // both uses of the view.
    view = Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'btnOpeningTime' and method 'setOpeningTime'");
    target.btnOpeningTime = Utils.castView(view, R.id.btnOpeningTime, "field 'btnOpeningTime'", LinearLayout.class);
    // The uncast View is stored because unbind only needs View.setOnClickListener to clear the
    // listener.
    btnOpeningTime = view;
    // The debouncing listener ignores clicks that arrive before the main thread runs again after a
    // handled click, so a quick double tap calls setOpeningTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOpeningTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClosingTime, "field 'btnClosingTime' and method 'setClosingTime'");
    target.btnClosingTime = Utils.castView(view, R.id.btnClosingTime, "field 'btnClosingTime'", LinearLayout.class);
    btnClosingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClosingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet' and method 'disableAddressError'");
    target.txtSuggestionPlaceStreet = Utils.castView(view, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet'", EditText.class);
    txtSuggestionPlaceStreet = view;
    // Only onTextChanged does work. Any edit, including deleting or pasting, calls
    // disableAddressError, and the other two callbacks are left empty.
    txtSuggestionPlaceStreetWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.disableAddressError();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSuggestionPlaceStreetWatcher);
    // City and country get no listener, so editing them triggers nothing from this class.
    target.txtSuggestionPlaceCity = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCity, "field 'txtSuggestionPlaceCity'", EditText.class);
    target.txtSuggestionPlaceCountry = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCountry, "field 'txtSuggestionPlaceCountry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory' and method 'disableCategoryError'");
    target.txtSuggestionPlaceCategory = Utils.castView(view, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory'", EditText.class);
    txtSuggestionPlaceCategory = view;
    txtSuggestionPlaceCategoryWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.disableCategoryError();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSuggestionPlaceCategoryWatcher);
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName' and method 'disableNameError'");
    target.txtSuggestionPlaceName = Utils.castView(view, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName'", EditText.class);
    txtSuggestionPlaceName = view;
    txtSuggestionPlaceNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.disableNameError();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSuggestionPlaceNameWatcher);
    target.txtSuggestionPlacePhone = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePhone, "field 'txtSuggestionPlacePhone'", EditText.class);
    target.txtSuggestionPlaceDescription = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceDescription, "field 'txtSuggestionPlaceDescription'", EditText.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", RecyclerView.class);
    target.placeCategoryButton = Utils.findRequiredViewAsType(source, R.id.placeCategoryButton, "field 'placeCategoryButton'", ImageView.class);
    // The cuisine text field gets a click listener rather than a text watcher. It and
    // placeCuisineButton below both call setCuisine.
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine' and method 'setCuisine'");
    target.txtSuggestionPlaceCuisine = Utils.castView(view, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine'", EditText.class);
    txtSuggestionPlaceCuisine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCuisine();
      }
    });
    view = Utils.findRequiredView(source, R.id.placeCuisineButton, "field 'placeCuisineButton' and method 'setCuisine'");
    target.placeCuisineButton = Utils.castView(view, R.id.placeCuisineButton, "field 'placeCuisineButton'", ImageView.class);
    placeCuisineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCuisine();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.cbReportClose = Utils.findRequiredViewAsType(source, R.id.cbReportClose, "field 'cbReportClose'", SwitchCompat.class);
    target.reportCloseLl = Utils.findRequiredViewAsType(source, R.id.reportCloseLl, "field 'reportCloseLl'", LinearLayout.class);
    target.svPlaceDetail = Utils.findRequiredViewAsType(source, R.id.svPlaceDetail, "field 'svPlaceDetail'", ScrollView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rvOption, "field 'rvOption'", RecyclerView.class);
    target.imgCuisine = Utils.findRequiredViewAsType(source, R.id.imgCuisine, "field 'imgCuisine'", ImageView.class);
    // Three views lead to addImage: this image, the add-photo text below, and btnAddImages further
    // down.
    view = Utils.findRequiredView(source, R.id.btnAddImage, "field 'btnAddImage' and method 'addImage'");
    target.btnAddImage = Utils.castView(view, R.id.btnAddImage, "field 'btnAddImage'", ImageView.class);
    btnAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddPhoto, "field 'txtAddPhoto' and method 'addImage'");
    target.txtAddPhoto = Utils.castView(view, R.id.txtAddPhoto, "field 'txtAddPhoto'", TextView.class);
    txtAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.txtSuggestionPlaceState = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceState, "field 'txtSuggestionPlaceState'", EditText.class);
    target.txtSuggestionPlacePostalCode = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePostalCode, "field 'txtSuggestionPlacePostalCode'", EditText.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.spnPlaceCategory = Utils.findRequiredViewAsType(source, R.id.spnPlaceCategory, "field 'spnPlaceCategory'", Spinner.class);
    // closeTimeBtn and openTimeBtn have no activity field. Only their listeners exist, and these
    // call the same methods as btnClosingTime and btnOpeningTime.
    view = Utils.findRequiredView(source, R.id.closeTimeBtn, "method 'setClosingTime'");
    closeTimeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClosingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.openTimeBtn, "method 'setOpeningTime'");
    openTimeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOpeningTime();
      }
    });
    // btnEditMapPin calls redirectToMap, while txtEditMapPin below calls changeMapPin, so the two
    // map-pin controls lead to different activity methods.
    view = Utils.findRequiredView(source, R.id.btnEditMapPin, "method 'redirectToMap'");
    btnEditMapPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddImages, "method 'addImage'");
    btnAddImages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEditMapPin, "method 'changeMapPin'");
    txtEditMapPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMapPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSuggestDone, "method 'suggestDone'");
    btnSuggestDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestDone();
      }
    });
    // Looks up seven ids again and gathers the views into one list on the activity.
    // placeCuisineButton, txtSuggestionPlaceCuisine, imgCuisine, btnClosingTime and btnOpeningTime
    // are the same views bound above. The imgOpeningTime and txtOpeningTime ids are looked up only
    // here, and each missing id throws like the other required lookups.
    target.restaurantOnlyViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.placeCuisineButton, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.imgCuisine, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.imgOpeningTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.txtOpeningTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.btnClosingTime, "field 'restaurantOnlyViews'"), 
        Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'restaurantOnlyViews'"));
  }

  /**
   * Valid once per binding. A second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditSuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so this binding no longer holds the activity. The local copy is
    // still used to reset the activity's fields below.
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Listeners are detached
    // afterwards through this class's own view references, which unbind still holds at that point.
    target.mapView = null;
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
    target.cbReportClose = null;
    target.reportCloseLl = null;
    target.svPlaceDetail = null;
    target.rvOption = null;
    target.imgCuisine = null;
    target.btnAddImage = null;
    target.txtAddPhoto = null;
    target.txtSuggestionPlaceState = null;
    target.txtSuggestionPlacePostalCode = null;
    target.imgCategory = null;
    target.spnPlaceCategory = null;
    target.restaurantOnlyViews = null;

    // Each view is detached and then its kept reference dropped. No step depends on another, so
    // the order among views does not matter.
    btnOpeningTime.setOnClickListener(null);
    btnOpeningTime = null;
    btnClosingTime.setOnClickListener(null);
    btnClosingTime = null;
    ((TextView) txtSuggestionPlaceStreet).removeTextChangedListener(txtSuggestionPlaceStreetWatcher);
    // The watcher was removed just above using the same instance. Dropping it afterwards releases
    // the anonymous class, which captures the activity.
    txtSuggestionPlaceStreetWatcher = null;
    txtSuggestionPlaceStreet = null;
    ((TextView) txtSuggestionPlaceCategory).removeTextChangedListener(txtSuggestionPlaceCategoryWatcher);
    txtSuggestionPlaceCategoryWatcher = null;
    txtSuggestionPlaceCategory = null;
    ((TextView) txtSuggestionPlaceName).removeTextChangedListener(txtSuggestionPlaceNameWatcher);
    txtSuggestionPlaceNameWatcher = null;
    txtSuggestionPlaceName = null;
    txtSuggestionPlaceCuisine.setOnClickListener(null);
    txtSuggestionPlaceCuisine = null;
    placeCuisineButton.setOnClickListener(null);
    placeCuisineButton = null;
    btnAddImage.setOnClickListener(null);
    btnAddImage = null;
    txtAddPhoto.setOnClickListener(null);
    txtAddPhoto = null;
    // These method-only views are cleared only here, since the activity never had fields for them.
    closeTimeBtn.setOnClickListener(null);
    closeTimeBtn = null;
    openTimeBtn.setOnClickListener(null);
    openTimeBtn = null;
    btnEditMapPin.setOnClickListener(null);
    btnEditMapPin = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnAddImages.setOnClickListener(null);
    btnAddImages = null;
    txtEditMapPin.setOnClickListener(null);
    txtEditMapPin = null;
    btnSuggestDone.setOnClickListener(null);
    btnSuggestDone = null;
  }
}
