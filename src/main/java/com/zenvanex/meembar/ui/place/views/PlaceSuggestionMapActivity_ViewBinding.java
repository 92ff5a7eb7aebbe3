/*
 * Connects the activity's layout views to its fields and click methods, in the form
 * ButterKnife.bind uses. The constructor finds each view by id, failing when a required one is
 * absent, and wires the search field and submit button to searchAddress and submitLocation through
 * debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.gms.maps.MapView;

public class PlaceSuggestionMapActivity_ViewBinding implements Unbinder {
  private PlaceSuggestionMapActivity target;

  private View editTxtSearchAddressView;

  private View submitLocationBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public PlaceSuggestionMapActivity_ViewBinding(PlaceSuggestionMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceSuggestionMapActivity_ViewBinding(final PlaceSuggestionMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.pickLocationMapView, "field 'mapView'", MapView.class);
    target.tcMapView = Utils.findRequiredViewAsType(source, R.id.tcMapView, "field 'tcMapView'", com.tencent.tencentmap.mapsdk.map.MapView.class);
    // The search field is both injected and clickable, so the raw view is kept in order to detach
    // its listener later.
    view = Utils.findRequiredView(source, R.id.editTxtSearchAddress, "field 'editTxtSearchAddress' and method 'searchAddress'");
    target.editTxtSearchAddress = Utils.castView(view, R.id.editTxtSearchAddress, "field 'editTxtSearchAddress'", EditText.class);
    editTxtSearchAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAddress();
      }
    });
    target.mapViewLl = Utils.findRequiredViewAsType(source, R.id.mapViewLl, "field 'mapViewLl'", LinearLayout.class);
    // The submit button has no field and is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.submitLocationBtn, "method 'submitLocation'");
    submitLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceSuggestionMapActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tcMapView = null;
    target.editTxtSearchAddress = null;
    target.mapViewLl = null;

    // Removing the listeners drops their references to the activity.
    editTxtSearchAddressView.setOnClickListener(null);
    editTxtSearchAddressView = null;
    submitLocationBtnView.setOnClickListener(null);
    submitLocationBtnView = null;
  }
}
