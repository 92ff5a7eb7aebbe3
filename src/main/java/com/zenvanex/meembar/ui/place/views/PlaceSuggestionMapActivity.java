/*
 * Lets the user pick a location by panning a map under a marker held at the camera centre, then
 * returns the chosen coordinates and geocoded address parts to the caller. Startup reads the
 * starting point and category from the launching intent. It then either waits for the Google map
 * through onMapReady or, when the current activity reports no Play services, shows the Tencent map
 * view instead. Both paths keep the marker on the camera target and store the settled position in
 * temporaryLatLong. Pinch gestures are routed by dispatchTouchEvent to a ScaleGestureDetector that
 * zooms the Google map itself, and submitLocation packs the result into the launching intent and
 * closes the screen.
 */
package com.zenvanex.meembar.ui.place.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.Arrays;
import java.util.List;

public class PlaceSuggestionMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Request code that onActivityResult matches to recognise the place autocomplete answer.
     */
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 121;
    /**
     * Result code that submitLocation passes to setResult, so callers compare against this value
     * rather than RESULT_OK.
     */
    public static final int RESULT_CODE_LATLONG = 3009;
    @BindView(R.id.pickLocationMapView)
    MapView mapView;
    private GoogleMap map;
    private Marker marker;
    /**
     * Camera target recorded each time either map stops moving. It stays null until then, and in
     * that case submitLocation falls back to receivedMarkerLatLong.
     */
    private LatLng temporaryLatLong;
    private LatLng receivedMarkerLatLong;
    /**
     * Created only in onMapReady after the permission check passes, so it can be null, which
     * dispatchTouchEvent checks for.
     */
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * The launching intent, kept so onMapReady can reread Category and submitLocation can send it
     * back as the result with added extras.
     */
    private Intent intent;
    private String markerAddress;
    @BindView(R.id.editTxtSearchAddress)
    EditText editTxtSearchAddress;
    @BindView(R.id.mapViewLl)
    LinearLayout mapViewLl;

    //Tencent Map
    private TencentMap tcMap;
    @BindView(R.id.tcMapView)
    com.tencent.tencentmap.mapsdk.map.MapView tcMapView;
    private com.tencent.mapsdk.raster.model.Marker tcMarker;
    private com.tencent.mapsdk.raster.model.LatLng tcTemporaryLatLong;

    /**
     * Number of pointers currently down, kept by dispatchTouchEvent. More than one sends touches
     * to the scale detector.
     */
    private int fingers = 0;
    /**
     * Span at the last applied zoom step. The value -1 means a pinch has just begun and there is
     * no baseline yet.
     */
    private float lastSpan = -1;
    /**
     * Event time of the last applied zoom step, used to keep steps at least 50 ms apart.
     */
    private long lastZoomTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_suggestion_map);
        ButterKnife.bind(this);
        addControls();
    }

    private void addControls() {
        // The MapView lifecycle is driven by hand: it is created without saved state and resumed
        // at once, so getMapAsync can deliver the map to onMapReady.
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(this);
        intent = getIntent();
        // Missing extras default to 0,0 and to category 1.
        double receivedLatitude = intent.getDoubleExtra("Latitude", 0);
        double receivedLongitude = intent.getDoubleExtra("Longitude", 0);
        receivedMarkerLatLong = new LatLng(receivedLatitude, receivedLongitude);
        int category = intent.getIntExtra("Category", 1);

        // The Tencent map is set up only when a current activity exists and reports no Play
        // services. Otherwise the Google path in onMapReady runs alone.
        if (App.get().getCurrentActivity() != null) {
            boolean isHasPlayService = App.get().getCurrentActivity().isHasPlayService();
            if (!isHasPlayService) {
                mapView.setVisibility(View.GONE);
                tcMapView.setVisibility(View.VISIBLE);

                tcMap = tcMapView.getMap();

                MarkerOptions markerOptions = new MarkerOptions();
                // This map starts at fixed coordinates at zoom 15 rather than at the received
                // position.
                markerOptions.position(new com.tencent.mapsdk.raster.model.LatLng(39.927619, 116.394578));
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(this, category)));
                tcMarker = tcMap.addMarker(markerOptions);
                tcMap.moveCamera(com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory.newLatLngZoom(
                        new com.tencent.mapsdk.raster.model.LatLng(39.927619,
                                116.394578), 15));
                tcMap.setOnMapCameraChangeListener(new TencentMap.OnMapCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {
                        com.tencent.mapsdk.raster.model.LatLng latLng = cameraPosition.getTarget();
                        tcMarker.setPosition(latLng);
                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {
                        com.tencent.mapsdk.raster.model.LatLng latLng = cameraPosition.getTarget();
                        markerAddress = Utils.getInfo(PlaceSuggestionMapActivity.this, "FullAddress",
                                latLng.getLatitude(), latLng.getLongitude());

                        tcMarker.setTitle(markerAddress);
                        tcMarker.showInfoWindow();
                        temporaryLatLong = new LatLng(latLng.getLatitude(), latLng.getLongitude());
                    }
                });
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        int category = intent.getIntExtra("Category", 1);
        map = googleMap;

        // Check Permissions to Enable Current Location
        if ((ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                &&
                (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // With neither permission granted the method returns here. No marker, camera listeners
            // or scale detector are set up, and pinches fall through to normal touch dispatch.
            return;
        }
        map.setMyLocationEnabled(true);
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the default info window frame and asks getInfoContents for
                // the body.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // The layout is inflated on each display, and the address is looked up from the
                // marker's current position rather than its title.
                View infoWindowLayout = getLayoutInflater().inflate(R.layout.custom_marker_info_window, null);

                TextView txtAddress = infoWindowLayout.findViewById(R.id.txtAddress);
                txtAddress.setText(Utils.getInfo(
                        PlaceSuggestionMapActivity.this,
                        "FullAddress",
                        marker.getPosition().latitude,
                        marker.getPosition().longitude));
                return infoWindowLayout;
            }
        });

        com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
        markerOptions.position(receivedMarkerLatLong);
        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(category));

        // Places the category marker at the received position and centres the camera on it at zoom
        // 14.
        marker = map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(receivedMarkerLatLong).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(this, category))));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(receivedMarkerLatLong, 14));


        //Zoom with 2 fingers
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The first onScale after a pinch begins only records the span as a baseline.
                if (lastSpan == -1) {
                    lastSpan = detector.getCurrentSpan();
                } else {
                    // Zoom steps are throttled to one per 50 ms. Skipped events leave lastSpan
                    // unchanged, so the next applied step covers the whole span change since the
                    // last one.
                    if (detector.getEventTime() - lastZoomTime >= 50) {
                        lastZoomTime = detector.getEventTime();
                        googleMap.animateCamera(CameraUpdateFactory.zoomBy(getZoomValue(detector.getCurrentSpan(), lastSpan)), 50, null);
                        Log.d("Gesture", "" + getZoomValue(detector.getCurrentSpan(), lastSpan));
                        lastSpan = detector.getCurrentSpan();
                    }

                }
                // Returning false leaves the detector accumulating its own scale factor, which is
                // unused here, because zoom amounts come from lastSpan.
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                lastSpan = -1;
                // Panning is switched off for the pinch, and dispatchTouchEvent turns it back on
                // once fewer than two fingers are down.
                map.getUiSettings().setScrollGesturesEnabled(false);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                lastSpan = -1;
            }
        });


        //implements handling of Camera Move and Camera Idle event
        map.setOnCameraMoveListener(() -> {
            // The Google marker follows the camera target on every move, as on the other map.
            LatLng latLng = map.getCameraPosition().target;
            marker.setPosition(latLng);
        });

        // When the camera settles, its target becomes the pending selection and its address is
        // shown above the marker.
        map.setOnCameraIdleListener(() -> {
            LatLng latLng = map.getCameraPosition().target;
            markerAddress = Utils.getInfo(PlaceSuggestionMapActivity.this, "FullAddress",
                    latLng.latitude, latLng.longitude);

            marker.setTitle(markerAddress);
            marker.showInfoWindow();
            temporaryLatLong = latLng;
        });
    }

    public void onMapResume() {
        // The activity's startup in addControls already resumes this MapView once.
        mapView.onResume();
    }

    /**
     * Converts a span ratio to zoom levels in base 1.55. Growth by 1.55 times gives +1, and a span
     * going from 200 to 400 pixels gives ln 2 / ln 1.55 ≈ 0.693 / 0.438 ≈ 1.58. Halving the span
     * gives about -1.58.
     */
    private float getZoomValue(float currentSpan, float lastSpan) {
        double value = (Math.log(currentSpan / lastSpan) / Math.log(1.55));
        return (float) value;
    }

    @OnClick(R.id.submitLocationBtn)
    public void submitLocation() {
        // If the camera never settled after a move, the originally received point is returned
        // unchanged.
        if (temporaryLatLong != null) {
            receivedMarkerLatLong = temporaryLatLong;
        }
        // These extras overwrite the launching intent's Latitude and Longitude. That same intent,
        // with any other extras it carried, goes back as the result.
        intent.putExtra("Latitude", receivedMarkerLatLong.latitude);
        intent.putExtra("Longitude", receivedMarkerLatLong.longitude);
        // Each address part is reverse-geocoded separately through Utils.getInfo under its own
        // key.
        intent.putExtra("Street", Utils.getInfo(this, "Street",
                receivedMarkerLatLong.latitude,
                receivedMarkerLatLong.longitude));
        intent.putExtra("City", Utils.getInfo(this, "City",
                receivedMarkerLatLong.latitude,
                receivedMarkerLatLong.longitude));
        intent.putExtra("Country", Utils.getInfo(this, "Country",
                receivedMarkerLatLong.latitude,
                receivedMarkerLatLong.longitude));
        intent.putExtra("PostalCode", Utils.getInfo(this, "PostalCode",
                receivedMarkerLatLong.latitude,
                receivedMarkerLatLong.longitude));
        intent.putExtra("State", Utils.getInfo(this, "State",
                receivedMarkerLatLong.latitude,
                receivedMarkerLatLong.longitude));
        setResult(RESULT_CODE_LATLONG, intent);
        // onBackPressed finishes the activity after the result has been set.
        onBackPressed();
    }

    @OnClick(R.id.editTxtSearchAddress)
    public void searchAddress() {
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.LAT_LNG, Place.Field.ADDRESS);

        // Start the autocomplete intent.
        Intent searchPlaceIntent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields)
                .build(this);

        // Opens the overlay autocomplete asking for id, name, coordinates and address. The answer
        // arrives in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
        startActivityForResult(searchPlaceIntent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed searches are ignored, which leaves the map and the text unchanged.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                editTxtSearchAddress.setText(place.getName().toString());
                // The camera jumps to the chosen place at zoom 14 without animation.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14));
                LatLng latLng = map.getCameraPosition().target;

                // marker is null when onMapReady returned early for lack of permission.
                if (marker != null) {
                    marker.setPosition(latLng);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own teardown, which ends the manual
        // lifecycle started in addControls.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Masking strips the pointer index, so events from a second finger match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets the count, and ACTION_UP sets it back to zero.
                fingers = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                fingers += 1;
                break;
            case MotionEvent.ACTION_UP:
                fingers = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                fingers -= 1;
                break;
        }
        // The detector only exists once the Google map is ready
        if (fingers > 1 && scaleGestureDetector != null) {
            // During a multi-finger touch the event goes only to the detector and never reaches
            // the views. The listener's zoom steps therefore replace the map's own pinch handling.
            return scaleGestureDetector.onTouchEvent(event);
        }
        if (map != null) {
            // Single-finger touches restore the panning that onScaleBegin turned off.
            map.getUiSettings().setScrollGesturesEnabled(true);
        }
        return super.dispatchTouchEvent(event);
    }
}
