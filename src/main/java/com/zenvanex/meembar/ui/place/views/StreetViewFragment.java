/*
 * Shows a Street View panorama at fixed coordinates inside the app's BaseFragment screen. initView
 * finds the panorama fragment through the activity's framework fragment manager and asks for the
 * panorama without blocking; the ready callback then sets the position. The back icon passes
 * control to the activity's back handling, and no presenter is used.
 */
package com.zenvanex.meembar.ui.place.views;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

public class StreetViewFragment extends BaseFragment implements OnStreetViewPanoramaReadyCallback {
  @BindView(R.id.imgBack)
  ImageView imgBack;

  @BindView(R.id.titleTv)
  TextView txtTitle;

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_street_view;
  }

  @Override
  public void initView() {
    // The lookup goes through the activity's framework fragment manager, so the panorama fragment
    // must be declared in the layout under the streetviewpanorama id.
    StreetViewPanoramaFragment streetViewPanoramaFragment = (StreetViewPanoramaFragment)
            getActivity().getFragmentManager().findFragmentById(R.id.streetviewpanorama);
    streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
  }

  @Override
  public void initData() {

  }

  @Override
  public void injectDependence() {

  }

  @Override
  public BasePresenter getPresenter() {
    return null;
  }


  @Override
  public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
    // Every panorama opens at the same fixed coordinates, and no search radius is given.
    streetViewPanorama.setPosition(new LatLng(-33.87365, 151.20689));
  }

  @OnClick(R.id.imgBack)
  public void back() {
    getActivity().onBackPressed();
  }
}
