/*
 * Shows a Street View panorama at the latitude and longitude passed in the launching Intent.
 * onCreate inflates the layout, binds the back button and calls addControls, which asks the
 * panorama fragment for its panorama and reads the coordinates. When the panorama is ready, the
 * callback moves it to those coordinates.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

public class StreetViewActivity extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback {
  @BindView(R.id.imgBack)
  ImageView imgBack;

  private double latitude, longitude;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_street_view);
    ButterKnife.bind(this);
    addControls();
  }

  private void addControls() {
    // The panorama is looked up with the framework fragment manager, not the support one, so the
    // layout must declare it under the streetviewpanorama id.
    StreetViewPanoramaFragment streetViewPanoramaFragment = (StreetViewPanoramaFragment) getFragmentManager().findFragmentById(R.id.streetviewpanorama);
    streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
    latitude = getIntent().getDoubleExtra("latitude", 0.0);
    // A missing extra gives 0.0, so the panorama is sent to latitude 0, longitude 0.
    longitude = getIntent().getDoubleExtra("longitude", 0.0);
    // Raises the back icon above its sibling views so the panorama does not cover it.
    imgBack.bringToFront();

  }

  @Override
  public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
    // Uses the coordinates read in addControls and searches for a panorama within a 200 metre
    // radius of them.
    streetViewPanorama.setPosition(new LatLng(latitude, longitude), 200);
  }

  @OnClick(R.id.imgBack)
  public void back() {
    onBackPressed();
  }
}
