/*
 * Binds the views of an EditSuggestionFragment layout to the fragment's fields and wires their
 * click handlers, then takes both down again. The constructor looks up each id in the given source
 * view, casts it to the field's declared type and assigns it to the target. For each clickable
 * view it also keeps its own reference and installs a debouncing listener that forwards to a
 * fragment method. unbind() may succeed only once after construction: it nulls the bound fields on
 * the fragment, then removes each listener and drops the kept references. Some handlers are
 * shared: both photo views call editPhotos() and both note views call editAddNote().
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.gms.maps.MapView;

public class EditSuggestionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private EditSuggestionFragment target;

  /**
   * Kept only so unbind() can detach the click listener installed on this view; each of the other
   * View-suffixed fields below serves the same purpose for its own clickable view.
   */
  private View btnSuggestDoneView;

  private View txtSuggestionPlacePhotoView;

  private View txtAddNoteView;

  private View btnEditPlacePhotoView;

  private View categoryLlView;

  private View cuisineLlView;

  private View nameLlView;

  private View addressLlView;

  private View phoneLlView;

  private View openingTimeLlView;

  private View btnEditMapPinView;

  private View btnEditPlaceNoteView;

  @UiThread
  public EditSuggestionFragment_ViewBinding(final EditSuggestionFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each found view is assigned to the fragment field after a
    // checked cast and to the matching View-suffixed field here.
    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.suggestionMapView, "field 'mapView'", MapView.class);
    // Two map views are bound, the Google MapView and the Tencent one, so the layout must contain
    // both ids.
    target.tcMapView = Utils.findRequiredViewAsType(source, R.id.tcMapView, "field 'tcMapView'", com.tencent.tencentmap.mapsdk.map.MapView.class);
    // The description names both the field and the click method, so an error message points at
    // both.
    view = Utils.findRequiredView(source, R.id.btnSuggestDone, "field 'btnSuggestDone' and method 'suggestDone'");
    target.btnSuggestDone = Utils.castView(view, R.id.btnSuggestDone, "field 'btnSuggestDone'", ImageView.class);
    btnSuggestDoneView = view;
    // The debouncing listener drops a click that comes too soon after one it has just handled, so
    // a quick double tap calls suggestDone() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestDone();
      }
    });
    target.cbReportClose = Utils.findRequiredViewAsType(source, R.id.cbReportClose, "field 'cbReportClose'", SwitchCompat.class);
    target.reportCloseLl = Utils.findRequiredViewAsType(source, R.id.reportCloseLl, "field 'reportCloseLl'", LinearLayout.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtSuggestionPlaceCategory = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory'", TextView.class);
    target.txtSuggestionPlaceCuisine = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine'", TextView.class);
    target.txtSuggestionPlaceName = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName'", TextView.class);
    // This photo text and btnEditPlacePhoto, bound further down, both lead to editPhotos().
    view = Utils.findRequiredView(source, R.id.txtSuggestionPlacePhoto, "field 'txtSuggestionPlacePhoto' and method 'editPhotos'");
    target.txtSuggestionPlacePhoto = Utils.castView(view, R.id.txtSuggestionPlacePhoto, "field 'txtSuggestionPlacePhoto'", TextView.class);
    txtSuggestionPlacePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhotos();
      }
    });
    target.clMapView = Utils.findRequiredViewAsType(source, R.id.clMapView, "field 'clMapView'", ConstraintLayout.class);
    target.txtSuggestionPlaceStreet = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet'", TextView.class);
    target.txtSuggestionCodeState = Utils.findRequiredViewAsType(source, R.id.txtSuggestionCodeState, "field 'txtSuggestionCodeState'", TextView.class);
    target.txtSuggestionPlaceCityCountry = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCityCountry, "field 'txtSuggestionPlaceCityCountry'", TextView.class);
    target.txtSuggestionPlacePhone = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePhone, "field 'txtSuggestionPlacePhone'", TextView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    target.txtTo = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtTo'", TextView.class);
    // closeTimeBtn and btnEditPlaceTime get no listener here; editPlaceTime() is reached only
    // through the openingTimeLl row below.
    target.closeTimeBtn = Utils.findRequiredViewAsType(source, R.id.closeTimeBtn, "field 'closeTimeBtn'", ImageView.class);
    target.btnEditPlaceTime = Utils.findRequiredViewAsType(source, R.id.btnEditPlaceTime, "field 'btnEditPlaceTime'", ImageView.class);
    target.svPlaceDetail = Utils.findRequiredViewAsType(source, R.id.svPlaceDetail, "field 'svPlaceDetail'", ScrollView.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", RecyclerView.class);
    // This note text and btnEditPlaceNote, bound further down, both call editAddNote().
    view = Utils.findRequiredView(source, R.id.txtAddNote, "field 'txtAddNote' and method 'editAddNote'");
    target.txtAddNote = Utils.castView(view, R.id.txtAddNote, "field 'txtAddNote'", TextView.class);
    txtAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddNote();
      }
    });
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rvOption, "field 'rvOption'", RecyclerView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.clParent, "field 'clParent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnEditPlacePhoto, "field 'btnEditPlacePhoto' and method 'editPhotos'");
    target.btnEditPlacePhoto = Utils.castView(view, R.id.btnEditPlacePhoto, "field 'btnEditPlacePhoto'", ImageView.class);
    btnEditPlacePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhotos();
      }
    });
    // The category, cuisine, name, address, phone and opening-time rows are the click targets for
    // editing, not the edit icons bound next to them.
    view = Utils.findRequiredView(source, R.id.categoryLl, "field 'categoryLl' and method 'changePlaceCategory'");
    target.categoryLl = Utils.castView(view, R.id.categoryLl, "field 'categoryLl'", LinearLayout.class);
    categoryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePlaceCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.cuisineLl, "field 'cuisineLl' and method 'changePlaceCuisine'");
    // cuisineLl is cast to ConstraintLayout, while categoryLl and phoneLl are LinearLayouts. The
    // cast type must match the element in the layout, or castView throws.
    target.cuisineLl = Utils.castView(view, R.id.cuisineLl, "field 'cuisineLl'", ConstraintLayout.class);
    cuisineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePlaceCuisine();
      }
    });
    view = Utils.findRequiredView(source, R.id.nameLl, "field 'nameLl' and method 'editPlaceName'");
    target.nameLl = Utils.castView(view, R.id.nameLl, "field 'nameLl'", ConstraintLayout.class);
    nameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPlaceName();
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLl, "field 'addressLl' and method 'editPlaceAddress'");
    target.addressLl = Utils.castView(view, R.id.addressLl, "field 'addressLl'", ConstraintLayout.class);
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPlaceAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLl, "field 'phoneLl' and method 'editPlacePhone'");
    target.phoneLl = Utils.castView(view, R.id.phoneLl, "field 'phoneLl'", LinearLayout.class);
    phoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPlacePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.openingTimeLl, "field 'openingTimeLl' and method 'editPlaceTime'");
    target.openingTimeLl = Utils.castView(view, R.id.openingTimeLl, "field 'openingTimeLl'", ConstraintLayout.class);
    openingTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPlaceTime();
      }
    });
    // The cuisine and name edit icons, like the address and phone ones below, are bound without
    // listeners.
    target.btnEditPlaceCuisine = Utils.findRequiredViewAsType(source, R.id.btnEditPlaceCuisine, "field 'btnEditPlaceCuisine'", ImageView.class);
    target.btnEditPlaceName = Utils.findRequiredViewAsType(source, R.id.btnEditPlaceName, "field 'btnEditPlaceName'", ImageView.class);
    // The map pin button is the only view wired to redirectToMap().
    view = Utils.findRequiredView(source, R.id.btnEditMapPin, "field 'btnEditMapPin' and method 'redirectToMap'");
    target.btnEditMapPin = Utils.castView(view, R.id.btnEditMapPin, "field 'btnEditMapPin'", ImageView.class);
    btnEditMapPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToMap();
      }
    });
    target.btnEditPlaceAddress = Utils.findRequiredViewAsType(source, R.id.btnEditPlaceAddress, "field 'btnEditPlaceAddress'", ImageView.class);
    target.btnEditPlacePhone = Utils.findRequiredViewAsType(source, R.id.btnEditPlacePhone, "field 'btnEditPlacePhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnEditPlaceNote, "field 'btnEditPlaceNote' and method 'editAddNote'");
    target.btnEditPlaceNote = Utils.castView(view, R.id.btnEditPlaceNote, "field 'btnEditPlaceNote'", ImageView.class);
    btnEditPlaceNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddNote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled through it.
    EditSuggestionFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a hierarchy that is being
    // released.
    target.mapView = null;
    target.tcMapView = null;
    target.btnSuggestDone = null;
    target.cbReportClose = null;
    target.reportCloseLl = null;
    target.imgCategory = null;
    target.txtSuggestionPlaceCategory = null;
    target.txtSuggestionPlaceCuisine = null;
    target.txtSuggestionPlaceName = null;
    target.txtSuggestionPlacePhoto = null;
    target.clMapView = null;
    target.txtSuggestionPlaceStreet = null;
    target.txtSuggestionCodeState = null;
    target.txtSuggestionPlaceCityCountry = null;
    target.txtSuggestionPlacePhone = null;
    target.txtFrom = null;
    target.txtTo = null;
    target.closeTimeBtn = null;
    target.btnEditPlaceTime = null;
    target.svPlaceDetail = null;
    target.rvImageList = null;
    target.txtAddNote = null;
    target.rvOption = null;
    target.clParent = null;
    target.btnEditPlacePhoto = null;
    target.categoryLl = null;
    target.cuisineLl = null;
    target.nameLl = null;
    target.addressLl = null;
    target.phoneLl = null;
    target.openingTimeLl = null;
    target.btnEditPlaceCuisine = null;
    target.btnEditPlaceName = null;
    target.btnEditMapPin = null;
    target.btnEditPlaceAddress = null;
    target.btnEditPlacePhone = null;
    target.btnEditPlaceNote = null;

    // Each anonymous listener captures the fragment, so it is detached before the reference is
    // dropped. Otherwise the view would keep the fragment reachable.
    btnSuggestDoneView.setOnClickListener(null);
    btnSuggestDoneView = null;
    txtSuggestionPlacePhotoView.setOnClickListener(null);
    txtSuggestionPlacePhotoView = null;
    txtAddNoteView.setOnClickListener(null);
    txtAddNoteView = null;
    btnEditPlacePhotoView.setOnClickListener(null);
    btnEditPlacePhotoView = null;
    categoryLlView.setOnClickListener(null);
    categoryLlView = null;
    cuisineLlView.setOnClickListener(null);
    cuisineLlView = null;
    nameLlView.setOnClickListener(null);
    nameLlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    phoneLlView.setOnClickListener(null);
    phoneLlView = null;
    openingTimeLlView.setOnClickListener(null);
    openingTimeLlView = null;
    btnEditMapPinView.setOnClickListener(null);
    btnEditMapPinView = null;
    btnEditPlaceNoteView.setOnClickListener(null);
    btnEditPlaceNoteView = null;
  }
}
