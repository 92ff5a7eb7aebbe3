/*
 * Shows one place on a Google map, with markers for the place and for its places of interest.
 * getInstance stores the place id. initView loads the Place from Realm by that id, starts the
 * MapView by hand and requests the map, and onMapReady later centres the camera and adds the
 * markers. Because the MapView is driven manually, it is resumed in initView and in onMapResume,
 * and destroyed in onDestroyView.
 */
package com.zenvanex.meembar.ui.place.views;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class HotelMapFragment extends BaseFragment implements OnMapReadyCallback {
  private GoogleMap map;
  private Place place;
  private int placeId;
  @BindView(R.id.hotelMapView) MapView hotelMapView;
  @BindView(R.id.titleTv) TextView txtTitle;

  public HotelMapFragment() {}

  public static HotelMapFragment getInstance(int placeId) {
    HotelMapFragment fragment = new HotelMapFragment();
    fragment.placeId = placeId;
    return fragment;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_hotel_map;
  }

  @Override
  public void injectDependence() {

  }

  @Override
  public BasePresenter getPresenter() {
    return null;
  }

  @Override
  public void initView() {
    // The lookup must run before getMapAsync, because both initData and onMapReady read place.
    place = RealmHelper.findFirst(Place.class, q -> q.equalTo("id", placeId));
    // MapView needs its lifecycle calls forwarded to it; passing null gives it no saved state to
    // restore.
    hotelMapView.onCreate(null);
    hotelMapView.onResume();
    hotelMapView.getMapAsync(this);
  }

  @Override
  public void initData() {
    txtTitle.setText(place.getName());
  }

  @OnClick(R.id.backBtn)
  public void back() {
    getActivity().onBackPressed();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    // Zoom is set first and the centre second; both are instant moves, so the map opens at zoom 15
    // over the place.
    map.moveCamera(CameraUpdateFactory.zoomTo(15f));
    map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(place.getLatitude(), place.getLongitude())));
    // The place's own marker icon is chosen from its category id through Utils.getMarkerResource.
    map.addMarker(new MarkerOptions().position(new LatLng(place.getLatitude(), place.getLongitude())).title(place.getName()).icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(),Utils.getMarkerResource(place.getPlaceCategoryId())))));
    // The null and empty check lets a place with no points of interest show only its own marker.
    if(place.getPlaceOfInterestList() != null && !place.getPlaceOfInterestList().isEmpty()){
      for(int i = 0 ; i<place.getPlaceOfInterestList().size();i++){
        LatLng latLng = new LatLng(place.getPlaceOfInterestList().get(i).getLat(),place.getPlaceOfInterestList().get(i).getLon());
        map.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(Utils.poiMarkerBitmap(getContext(),Utils.getPoiIcon(place.getPlaceOfInterestList().get(i).getCategory())))).title(place.getPlaceOfInterestList().get(i).getName()));
      }
    }
  }

  public void onMapResume() {
    hotelMapView.onResume();
  }

  @Override public void onDestroyView() {
    // The map view is destroyed before the fragment's view is torn down, releasing its map
    // resources.
    hotelMapView.onDestroy();
    super.onDestroyView();
  }
}
