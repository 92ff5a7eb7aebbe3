/*
 * Wires a HotelMapFragment to its inflated layout. The constructor looks up the map view and the
 * title text by id and stores them in the fragment's fields. It also hooks the back button so that
 * a click calls back(). unbind() reverses this once, clearing the fragment's fields and the
 * button's listener.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.gms.maps.MapView;

public class HotelMapFragment_ViewBinding implements Unbinder {
  private HotelMapFragment target;

  /**
   * Holds the back button so that unbind() can detach its click listener.
   */
  private View view2131361898;

  @UiThread
  public HotelMapFragment_ViewBinding(final HotelMapFragment target, View source) {
    this.target = target;

    View view;
    target.hotelMapView = Utils.findRequiredViewAsType(source, R.id.hotelMapView, "field 'hotelMapView'", MapView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelMapFragment target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelMapView = null;
    target.txtTitle = null;

    view2131361898.setOnClickListener(null);
    view2131361898 = null;
  }
}
