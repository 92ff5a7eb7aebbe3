/*
 * Shows a place's current details and lets the user propose changes to its name, category,
 * cuisine, phone, address, opening hours, map position, photos and note, or report the place as
 * closed, then sends everything through EditSuggestionPresenter. initView fills the screen from
 * the Place passed to getInstance and seeds the working fields. Most edit handlers open a child
 * fragment and, in its callback, compare the new value with the original Place: if it differs, the
 * text turns red and that field's 0/1 status flag is set. Either a Google or a Tencent map is
 * shown, depending on Play services, and map-picked locations return through onActivityResult.
 * suggestDone needs at least one flag or a close report, asks for confirmation, prepares images on
 * an io thread and submits; onEditSuggestion handles success.
 */
package com.zenvanex.meembar.ui.place.views;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.ConfirmDialog;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.ui.place.adapter.ReasonAdapter;
import com.zenvanex.meembar.ui.place.presenter.EditSuggestionPresenter;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides being a fragment, this class is the callback target for the Google map, for the
 * suggestion image adapter (reopening the picker, or restoring the add button) and for the
 * presenter's success call through EditSuggestionView.
 */
public class EditSuggestionFragment extends BaseFragment implements OnMapReadyCallback, SuggestionImagesAdapter.OnOpenImagePicker
        , SuggestionImagesAdapter.ShowAddButton, EditSuggestionView {
    /**
     * Request code for the multi-image picker. onActivityResult matches it to tell picker results
     * apart from map-location results.
     */
    static final int REQUEST_CODE_PICKER = 2;
    @Inject
    ApiService apiService;
    /**
     * Request code for PlaceSuggestionMapActivity. That activity's result is matched against its
     * own RESULT_CODE_LATLONG rather than Activity.RESULT_OK.
     */
    static final int REQUEST_CODE_LATLONG = 2603;
    /**
     * Permission request code shared by onMapReady and onRequestPermissionsResult, so a grant can
     * be routed back to map setup.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_LOCATION = 3;
    private ReasonAdapter reasonAdapter;
    private View btnBack;
    @BindView(R.id.suggestionMapView)
    MapView mapView;
    @BindView(R.id.tcMapView)
    com.tencent.tencentmap.mapsdk.map.MapView tcMapView;
    @BindView(R.id.svPlaceDetail)
    ScrollView svPlaceDetail;
    @BindView(R.id.txtSuggestionPlaceName)
    TextView txtSuggestionPlaceName;
    @BindView(R.id.txtSuggestionPlaceCategory)
    TextView txtSuggestionPlaceCategory;
    @BindView(R.id.txtSuggestionPlaceCuisine)
    TextView txtSuggestionPlaceCuisine;
    @BindView(R.id.txtSuggestionPlacePhone)
    TextView txtSuggestionPlacePhone;
    @BindView(R.id.txtSuggestionPlacePhoto)
    TextView txtSuggestionPlacePhoto;
    private TencentMap tcMap;
    @BindView(R.id.txtSuggestionPlaceStreet)
    TextView txtSuggestionPlaceStreet;
    @BindView(R.id.txtSuggestionPlaceCityCountry)
    TextView txtSuggestionPlaceCityCountry;
    @BindView(R.id.txtSuggestionCodeState)
    TextView txtSuggestionCodeState;
    @BindView(R.id.txtFrom)
    TextView txtFrom;
    @BindView(R.id.txtTo)
    TextView txtTo;
    @BindView(R.id.txtAddNote)
    TextView txtAddNote;
    @BindView(R.id.btnEditPlacePhoto)
    ImageView btnEditPlacePhoto;
    @BindView(R.id.rvImageList)
    RecyclerView rvImageList;
    @BindView(R.id.reportCloseLl)
    LinearLayout reportCloseLl;
    @BindView(R.id.rvOption)
    RecyclerView rvOption;
    @BindView(R.id.cbReportClose)
    SwitchCompat cbReportClose;
    @BindView(R.id.clParent)
    ConstraintLayout clParent;
    @BindView(R.id.nameLl)
    ConstraintLayout nameLl;
    @BindView(R.id.cuisineLl)
    ConstraintLayout cuisineLl;
    @BindView(R.id.phoneLl)
    LinearLayout phoneLl;
    @BindView(R.id.addressLl)
    ConstraintLayout addressLl;
    @BindView(R.id.openingTimeLl)
    ConstraintLayout openingTimeLl;
    @BindView(R.id.categoryLl)
    LinearLayout categoryLl;
    @BindView(R.id.clMapView)
    ConstraintLayout clMapView;
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.btnEditPlaceName)
    ImageView btnEditPlaceName;
    @BindView(R.id.btnEditPlaceCuisine)
    ImageView btnEditPlaceCuisine;
    @BindView(R.id.btnEditMapPin)
    ImageView btnEditMapPin;
    @BindView(R.id.btnEditPlacePhone)
    ImageView btnEditPlacePhone;
    @BindView(R.id.btnEditPlaceAddress)
    ImageView btnEditPlaceAddress;
    @BindView(R.id.btnEditPlaceTime)
    ImageView btnEditPlaceTime;
    @BindView(R.id.btnEditPlaceNote)
    ImageView btnEditPlaceNote;
    @BindView(R.id.btnSuggestDone)
    ImageView btnSuggestDone;
    @BindView(R.id.closeTimeBtn)
    ImageView closeTimeBtn;
    /**
     * Rebuilt on each picker result, so it always wraps the latest selection only.
     */
    private SuggestionImagesAdapter suggestionImagesAdapter;
    private GoogleMap map;
    /**
     * Working marker position. It starts at the place's coordinates at the end of initView and is
     * replaced by each location picked on the map. Every map intent and the final submission read
     * it, so it must be set before any of those run.
     */
    private LatLng markerLatLong;
    /**
     * Marker icon resource derived from the category. It is also passed to the map activity under
     * the "Category" extra. It stays 0 until the Tencent branch of initView or the permitted
     * branch of onMapReady has run.
     */
    private int markerResource;
    /**
     * Opening and closing times in their raw form, as last accepted by the time editor. They are
     * passed back into that editor so it opens on the current choice.
     */
    private String closingTime;
    private String openingTime;
    /**
     * Starts as the place's category and is replaced by the id resolved from the name chosen in
     * the category editor. No status flag tracks category changes; it is always sent.
     */
    private int categoryId;
    /**
     * Phone value handed to the phone editor. It is updated only when an edit differs from the
     * original.
     */
    private String chosenPhone;
    /**
     * Cuisine names and the id string are kept in step so the cuisine editor can reopen with the
     * current selection.
     */
    private List<String> chosenCuisineCategoriesNames = new ArrayList<>();
    private String chosenCuisineIDString;
    /**
     * Address parts last accepted from either the address editor or the map picker. They are what
     * suggestDone sends, even when the displayed text falls back to the original values.
     */
    private String chosenCode;
    private String chosenState;
    private String chosenCity;
    private String chosenCountry;
    private String chosenStreet;
    /**
     * Images from the last picker result. They are uploaded only when not reporting the place
     * closed.
     */
    private List<Image> imageList;
    /**
     * Both are driven only by the report-closed switch. One selects the confirmation text and the
     * closed-report path; the other is sent as a 0/1 value and triggers the reset of every other
     * flag on submit.
     */
    private boolean isReportDontExist = false;
    private int isCloseStatus;

    // Changed Field Status
    private int photoStatus;
    /**
     * Each status is 1 when the matching field differs from the original and 0 otherwise.
     * suggestDone refuses to submit if all are 0 and no close report is set, and the presenter
     * receives each flag next to its value.
     */
    private int nameStatus;
    private int pointStatus;
    private int cuisineStatus;
    private int addressStatus;
    private int contactNoStatus;
    private int openTimeStatus;
    /**
     * Set only through getInstance. initView, every handler and suggestDone read it as the
     * baseline for detecting changes.
     */
    private Place place;
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_edit_suggestion;
    }

    @Override
    public void initData() {

    }

    /**
     * Stores the Place directly on the new instance; this must be the way the fragment is created,
     * because initView dereferences place straight away.
     */
    public static EditSuggestionFragment getInstance(Place place) {
        EditSuggestionFragment fragment = new EditSuggestionFragment();
        fragment.place = place;
        return fragment;
    }

    /**
     * The Google MapView needs the host lifecycle forwarded to it; these overrides pass resume,
     * pause and destroy through in the order MapView expects, pausing before and destroying before
     * the super calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    /**
     * Created together with the fragment and handed to BaseFragment through getPresenter.
     * suggestDone calls it directly to submit.
     */
    private EditSuggestionPresenter presenter = new EditSuggestionPresenter();

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Builds the screen in a fixed order: navigation and focus, category-based visibility, the
     * close switch and reason list, map setup, then the working fields and texts from place.
     * markerLatLong is assigned last, so the map click listeners rely on initView having finished
     * before any tap.
     */
    @Override
    public void initView() {
        btnBack = rootView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Lets the scroll view take focus ahead of its children. Together with
        // requestFocusFromTouch, touching the scroll area pulls focus onto the container.
        // Returning false leaves the touch to normal scrolling.
        svPlaceDetail.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        svPlaceDetail.setFocusable(true);
        svPlaceDetail.setFocusableInTouchMode(true);
        svPlaceDetail.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // Category 1 only sets its icon. Category 2 sets a different icon and hides the cuisine
        // and opening-time rows. Any other id leaves the layout defaults.
        showFieldsBasedOnCategory();

        // Turning the switch on swaps the detail form for the reason list and marks the submission
        // as a closed report. Turning it off restores the form and clears both values. The edit
        // flags are not touched here, so turning the switch off brings back earlier edits.
        cbReportClose.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            svPlaceDetail.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            rvOption.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            isCloseStatus = isChecked ? 1 : 0;
            isReportDontExist = isChecked;
        });

        // The reason list feeds reasonAdapter, which suggestDone later reads for the selected
        // reason and comment when the report is on.
        reasonAdapter = new ReasonAdapter();
        rvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOption.setAdapter(reasonAdapter);
        // The Google MapView is created with no saved state and resumed immediately, so
        // getMapAsync can deliver onMapReady even before the fragment's own onResume.
        mapView.onCreate(null);

        mapView.onResume();
        mapView.getMapAsync(this);

        // With a current activity that lacks Play services, the Google view is hidden and the
        // Tencent view is shown instead, with scrolling disabled so the preview stays on the
        // marker. The Google map is still requested above, but only this branch creates tcMap,
        // which reAddMarker also relies on.
        if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
            mapView.setVisibility(View.GONE);
            tcMapView.setVisibility(View.VISIBLE);
            tcMapView.getUiSettings().setScrollGesturesEnabled(false);
            tcMap = tcMapView.getMap();

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title(place.getName());
            markerOptions.position(new com.tencent.mapsdk.raster.model.LatLng(place.getLatitude(), place.getLongitude()));
            // Sets markerResource for the Tencent path. The Google path sets it again in
            // onMapReady.
            markerResource = Utils.getMarkerResource(place.getPlaceCategoryId());
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));
            Marker marker = tcMap.addMarker(markerOptions);
            marker.showInfoWindow();
            tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(place.getLatitude(),
                    place.getLongitude()), 15f));
            // Tapping the map or the marker opens the location picker at the current
            // markerLatLong, not the original position, so a second pick starts where the last one
            // ended. The marker listener returns false, so the default marker click handling still
            // runs.
            tcMap.setOnMapClickListener(latLng -> {
                Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
                intent.putExtra("Latitude", markerLatLong.latitude);
                intent.putExtra("Longitude", markerLatLong.longitude);
                intent.putExtra("Category", markerResource);
                startActivityForResult(intent, REQUEST_CODE_LATLONG);
            });
            tcMap.setOnMarkerClickListener(marker1 -> {
                try {
                    Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
                    intent.putExtra("Latitude", markerLatLong.latitude);
                    intent.putExtra("Longitude", markerLatLong.longitude);
                    intent.putExtra("Category", markerResource);
                    startActivityForResult(intent, REQUEST_CODE_LATLONG);
                } catch (Exception e) {
                    App.handleError(e);
                }
                return false;
            });
        }

        // Seeds the working values that the editors and suggestDone use. Without this, an
        // untouched field would be sent as null.
        categoryId = place.getPlaceCategoryId();
        chosenPhone = place.getContactNo();
        openingTime = place.getTimeFrom();
        closingTime = place.getTimeTo();
        // The address parts are stored exactly as the Place holds them, including null, and are
        // sent unchanged unless an editor or the map replaces them.
        updateAddressInfo(place.getStreet1(), place.getPostcode(), place.getState(), place.getCity(), place.getCountryName());

        txtSuggestionPlaceCategory.setText(Utils.getCategoryNameFromId(place.getPlaceCategoryId()));

        // The ids are used only when the place already has a non-empty id string. The
        // comma-separated names become both the editable list and the display text. For example,
        // "A,B" becomes the list [A, B] and shows as "A, B". With no ids, the default text is only
        // greyed out.
        if (place.getChosenCuisineIds() != null && !place.getChosenCuisineIds().isEmpty()) {
            chosenCuisineIDString = place.getChosenCuisineIds();
            chosenCuisineCategoriesNames = new ArrayList<>(Arrays.asList(place.getChosenCuisineNames().split(",")));
            txtSuggestionPlaceCuisine.setText(place.getChosenCuisineNames().replace(",", ", "));
        } else {
            txtSuggestionPlaceCuisine.setTextColor(getResources().getColor(R.color.grayText));
        }
        txtSuggestionPlaceName.setText(place.getName());
        // A null phone shows the placeholder in grey; otherwise the number is shown in black.
        txtSuggestionPlacePhone.setText(place.getContactNo() == null ? getString(R.string.phone_number_up) : place.getContactNo());
        txtSuggestionPlacePhone.setTextColor(place.getContactNo() == null ? getResources().getColor(R.color.grayText) :
                getResources().getColor(R.color.blackText));
        txtSuggestionPlaceStreet.setText(place.getStreet1().trim());

        // This line is hidden only when neither postcode nor state passes isValidField. Otherwise
        // both slots are formatted with blanks for the invalid ones, so a postcode alone shows as
        // "P " with a trailing space. The next block does the same for the city and country line,
        // with the country first.
        if (!Utils.isValidField(place.getPostcode()) && !Utils.isValidField(place.getState())) {
            txtSuggestionCodeState.setVisibility(View.GONE);
        } else {
            txtSuggestionCodeState.setText(String.format("%s %s",
                    Utils.isValidField(place.getPostcode()) ? place.getPostcode() : "",
                    Utils.isValidField(place.getState()) ? place.getState() : ""));
        }

        if (!Utils.isValidField(place.getCountryName()) && !Utils.isValidField(place.getCity())) {
            txtSuggestionPlaceCityCountry.setVisibility(View.GONE);
        } else {
            txtSuggestionPlaceCityCountry.setText(String.format("%s %s",
                    Utils.isValidField(place.getCountryName()) ? place.getCountryName() : "",
                    Utils.isValidField(place.getCity()) ? place.getCity() : ""));
        }

        // Only the first five characters of a time longer than four characters are shown; for
        // example "09:30:00" becomes "09:30". A null or shorter value shows the From or To
        // placeholder, which suggestDone later sends as null.
        txtFrom.setText(place.getTimeFrom() != null && place.getTimeFrom().length() > 4 ? place.getTimeFrom().substring(0, 5)
                : getContext().getString(R.string.from));
        txtTo.setText(place.getTimeTo() != null && place.getTimeTo().length() > 4 ? place.getTimeTo().substring(0, 5)
                : getContext().getString(R.string.to));
        markerLatLong = new LatLng(place.getLatitude(), place.getLongitude());
        // Flips the edit icons when the device language is Arabic.
        setDirectiionIcon(Locale.getDefault().getLanguage());
    }

    /**
     * Changes the layout based on the original place category only; later category edits in the
     * editor do not re-run it.
     */
    private void showFieldsBasedOnCategory() {
        switch (place.getPlaceCategoryId()) {
            case 1:
                imgCategory.setImageResource(R.drawable.ic_place_name);
                break;
            case 2:
                imgCategory.setImageResource(R.drawable.ic_display_mosque);
                cuisineLl.setVisibility(View.GONE);
                openingTimeLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Keeps the map instance before checking permissions, so onRequestPermissionsResult can call
     * this method again with it. The marker and click listeners are added only once fine or coarse
     * location permission is granted; until then only fine location is requested.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (getActivity() != null) {
            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_LOCATION);
            } else {
                try {
                    map = googleMap;
                    // The camera is zoomed to 15 first and then centred on the place, so the two
                    // moves together give a level-15 view of the marker. Any exception during
                    // setup goes to App.handleError instead of crashing the screen.
                    map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(15f));
                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                    markerOptions.title(place.getName());
                    markerOptions.position(new LatLng(place.getLatitude(), place.getLongitude()));
                    markerResource = Utils.getMarkerResource(place.getPlaceCategoryId());
                    markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                            Utils.markerBitmap(getActivity(), markerResource)));

                    // Hides the map toolbar; taps are handled by the listeners below, which open
                    // the in-app location picker.
                    map.getUiSettings().setMapToolbarEnabled(false);

                    map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new LatLng(place.getLatitude(),
                            place.getLongitude())));
                    com.google.android.gms.maps.model.Marker marker = map.addMarker(markerOptions);
                    marker.showInfoWindow();
                    // Same picker launch as the Tencent branch: both read markerLatLong when
                    // tapped, so they follow picked locations.
                    map.setOnMapClickListener(latLng -> {
                        Intent intent = new Intent(getActivity(), PlaceSuggestionMapActivity.class);
                        intent.putExtra("Latitude", markerLatLong.latitude);
                        intent.putExtra("Longitude", markerLatLong.longitude);
                        intent.putExtra("Category", markerResource);
                        startActivityForResult(intent, REQUEST_CODE_LATLONG);
                    });
                    map.setOnMarkerClickListener(marker1 -> {
                        Intent intent = new Intent(getActivity(), PlaceSuggestionMapActivity.class);
                        intent.putExtra("Latitude", markerLatLong.latitude);
                        intent.putExtra("Longitude", markerLatLong.longitude);
                        intent.putExtra("Category", markerResource);
                        startActivityForResult(intent, REQUEST_CODE_LATLONG);
                        return false;
                    });
                } catch (Exception e) {
                    App.handleError(e);
                }
            }
        }
    }

    /**
     * Re-runs map setup only for this fragment's location request, when the first result is a
     * grant and a map has already been delivered. A denial leaves the map without a marker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && map != null) {
            onMapReady(map);
        }
    }

    /**
     * Handles two returns. A picker result replaces the photo list. A location from the map picker
     * moves the marker and replaces the address; the address display falls back to the original
     * values for parts the picker left blank.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picker result replaces the whole previous selection and adapter rather than
        // appending to it. The add button is hidden while the horizontal list is shown.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            btnEditPlacePhoto.setVisibility(View.GONE);
            imageList = ImagePicker.getImages(data);
            suggestionImagesAdapter = new SuggestionImagesAdapter(imageList, getActivity());
            suggestionImagesAdapter.setShowAddButtonListener(this);
            suggestionImagesAdapter.setOpenImagePickerListener(this);
            rvImageList.setAdapter(suggestionImagesAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImageList.setLayoutManager(linearLayoutManager);
            rvImageList.setVisibility(View.VISIBLE);
            photoStatus = 1; // Edit Photo is Open
        }
        // 3009: location picked on the suggestion map
        if (requestCode == REQUEST_CODE_LATLONG && resultCode == PlaceSuggestionMapActivity.RESULT_CODE_LATLONG) {
            // Missing coordinate extras default to 0. The marker is redrawn at the new point with
            // the current, possibly edited, name as its title.
            markerLatLong = new LatLng(data.getDoubleExtra("Latitude", 0), data.getDoubleExtra("Longitude", 0));
            reAddMarker();
            // Both address lines are forced visible, since the picker may supply parts the
            // original place lacked.
            txtSuggestionPlaceCityCountry.setVisibility(View.VISIBLE);
            txtSuggestionCodeState.setVisibility(View.VISIBLE);
            txtSuggestionPlaceStreet.setText(Utils.isValidField(data.getStringExtra("Street")) ?
                    data.getStringExtra("Street") : place.getStreet1().trim());
            // If the picker returned a valid postcode or state, the new values are shown, with
            // blanks for invalid parts. Otherwise the original postcode and state are shown.
            // Trimming removes the stray space when only one part is present; for example postcode
            // "P" and no state gives "P".
            txtSuggestionCodeState.setText(Utils.isValidField(data.getStringExtra("PostalCode")) ||
                    Utils.isValidField(data.getStringExtra("State")) ?
                    String.format("%s %s", Utils.isValidField(data.getStringExtra("PostalCode")) ?
                                    data.getStringExtra("PostalCode") : "",
                            Utils.isValidField(data.getStringExtra("State")) ? data.getStringExtra("State") : "").trim()
                    : String.format("%s %s", place.getPostcode(), place.getState()).trim());
            // Same rule for city and country, except that the new line puts the city first; for
            // example city "C" with no country shows "C".
            txtSuggestionPlaceCityCountry.setText(Utils.isValidField(data.getStringExtra("City")) ||
                    Utils.isValidField(data.getStringExtra("Country")) ?
                    String.format("%s %s", Utils.isValidField(data.getStringExtra("City")) ? data.getStringExtra("City") : "",
                            Utils.isValidField(data.getStringExtra("Country")) ? data.getStringExtra("Country") : "").trim()
                    : String.format("%s %s", Utils.isValidField(place.getCity()) ? place.getCity() : "",
                            Utils.isValidField(place.getCountryName()) ? place.getCountryName() : "").trim());
            // The whole address is marked as changed in red, even when the displayed text fell
            // back to the original values.
            txtSuggestionPlaceStreet.setTextColor(getResources().getColor(R.color.red));
            txtSuggestionPlaceCityCountry.setTextColor(getResources().getColor(R.color.red));
            txtSuggestionCodeState.setTextColor(getResources().getColor(R.color.red));
            // The stored address parts take the picker's raw extras, including null or invalid
            // ones, even where the display fell back to the original values.
            updateAddressInfo(data.getStringExtra("Street"), data.getStringExtra("PostalCode"),
                    data.getStringExtra("State"), data.getStringExtra("City"),
                    data.getStringExtra("Country"));
            addressStatus = 1; // Edit Address is Open

            // The point counts as moved only when Utils.distFrom, given float-cast coordinates,
            // returns 10 or more. For example, a result of 12 sets the flag to 1 and a result of 4
            // leaves it at 0, so a small nudge of the pin submits the address but not the point.
            pointStatus = Utils.distFrom((float)data.getDoubleExtra("Latitude", 0),
                    (float)data.getDoubleExtra("Longitude", 0),
                    (float)place.getLatitude(), (float)place.getLongitude()) >= 10 ?
                    1 : 0; // Edit Latitude&Longitude ?
        }
    }


    /**
     * The callback gets the chosen category's display name. It is shown in red and mapped back to
     * an id for submission; no status flag is set, and picking the same category still turns the
     * text red.
     */
    @OnClick(R.id.categoryLl)
    public void changePlaceCategory() {
        addFragment(ChangeCategoryFragment.getInstance(categoryId, changedCategoryName -> {
            txtSuggestionPlaceCategory.setText(changedCategoryName);
            txtSuggestionPlaceCategory.setTextColor(getResources().getColor(R.color.red));
            categoryId = Utils.getCategoryIdFromString(changedCategoryName);
        }));
    }

    /**
     * The editor receives the current ids, names and display text. Returning the default cuisine
     * label or an empty string resets the display to grey and clears the flag, but keeps the
     * previously stored ids and names.
     */
    @OnClick(R.id.cuisineLl)
    public void changePlaceCuisine() {
        addFragment(ChangeCuisineFragment.getInstance(chosenCuisineIDString, chosenCuisineCategoriesNames,
                txtSuggestionPlaceCuisine.getText().toString(), (changedCuisineName, changedCusineList, changedCuisineIDString) -> {
                    if (!changedCuisineName.equalsIgnoreCase(getResources().getString(R.string.cuisine)) && !changedCuisineName.isEmpty()) {
                        txtSuggestionPlaceCuisine.setText(changedCuisineName);
                        txtSuggestionPlaceCuisine.setTextColor(getResources().getColor(R.color.red));
                        chosenCuisineCategoriesNames = changedCusineList;
                        chosenCuisineIDString = changedCuisineIDString;
                        cuisineStatus = 1; // Edit Cuisine is Open
                    } else {
                        txtSuggestionPlaceCuisine.setText(getResources().getString(R.string.cuisine));
                        txtSuggestionPlaceCuisine.setTextColor(getResources().getColor(R.color.grayText));
                        cuisineStatus = 0;
                    }
                }));
    }

    /**
     * The editor opens on the displayed name. A result equal to the original name, or empty,
     * restores the original in black with flag 0. Anything else is shown in red with flag 1, and
     * the marker is redrawn so its title matches.
     */
    @OnClick(R.id.btnEditPlaceName)
    public void editPlaceName() {
        addFragment(ChangePlaceNameFragment.getInstance(txtSuggestionPlaceName.getText().toString(),
                changedName -> {
                    if (!changedName.equals(place.getName()) && !changedName.isEmpty()) {
                        txtSuggestionPlaceName.setText(changedName);
                        txtSuggestionPlaceName.setTextColor(getResources().getColor(R.color.red));
                        reAddMarker();
                        nameStatus = 1; // Edit Name is Open
                    } else {
                        txtSuggestionPlaceName.setText(place.getName());
                        txtSuggestionPlaceName.setTextColor(getResources().getColor(R.color.blackText));
                        nameStatus = 0;
                    }
                }));
    }

    /**
     * Change is judged against the original contact number. An equal or empty result restores the
     * original text with flag 0. When submitting, the displayed phone is sent only while the flag
     * is 1.
     */
    @OnClick(R.id.btnEditPlacePhone)
    public void editPlacePhone() {
        addFragment(ChangePlacePhoneFragment.getInstance(chosenPhone, changedPhone -> {
            if (!changedPhone.equals(place.getContactNo()) && !changedPhone.isEmpty()) {
                txtSuggestionPlacePhone.setText(changedPhone);
                txtSuggestionPlacePhone.setTextColor(getResources().getColor(R.color.red));
                chosenPhone = changedPhone;
                contactNoStatus = 1; // Edit Phone No is Open
            } else {
                txtSuggestionPlacePhone.setText(place.getContactNo());
                txtSuggestionPlacePhone.setTextColor(getResources().getColor(R.color.blackText));
                contactNoStatus = 0;
            }

        }));
    }

    /**
     * Both times must match the originals, ignoring case, to count as unchanged. Otherwise both
     * are stored and shown in red, so changing only one time still flags the pair. Display uses
     * the same five-character rule as initView.
     */
    @OnClick(R.id.openingTimeLl)
    public void editPlaceTime() {
        addFragment(ChangePlaceOpeningTime.getInstance(openingTime, closingTime, (changedOpeningTime, changedClosingTime) -> {
            if (changedOpeningTime.equalsIgnoreCase(place.getTimeFrom()) && changedClosingTime.equalsIgnoreCase(place.getTimeTo())) {
                txtFrom.setText(place.getTimeFrom() != null && place.getTimeFrom().length() > 4 ? place.getTimeFrom().substring(0, 5)
                        : getContext().getString(R.string.from));
                txtTo.setText(place.getTimeTo() != null && place.getTimeTo().length() > 4 ? place.getTimeTo().substring(0, 5)
                        : getContext().getString(R.string.to));
                txtFrom.setTextColor(getResources().getColor(R.color.blackText));
                txtTo.setTextColor(getResources().getColor(R.color.blackText));
                openTimeStatus = 0;
            } else {
                txtFrom.setText(changedOpeningTime != null && changedOpeningTime.length() > 4 ? changedOpeningTime.substring(0, 5)
                        : getContext().getString(R.string.from));
                txtTo.setText(changedClosingTime != null && changedClosingTime.length() > 4 ? changedClosingTime.substring(0, 5)
                        : getContext().getString(R.string.to));

                openingTime = changedOpeningTime;
                closingTime = changedClosingTime;
                txtFrom.setTextColor(getResources().getColor(R.color.red));
                txtTo.setTextColor(getResources().getColor(R.color.red));
                openTimeStatus = 1; // Edit Opening Time is Open
            }
        }));
    }

    /**
     * The note editor receives null while the placeholder is showing, so it opens empty. An empty
     * result restores the placeholder in grey. Notes carry no status flag; suggestDone sends an
     * empty string for the placeholder.
     */
    @OnClick({R.id.txtAddNote, R.id.btnEditPlaceNote})
    public void editAddNote() {
        addFragment(ChangePlaceNoteFragment
                .getInstance(txtAddNote.getText().toString().equals(getResources().getString(R.string.add_note)) ? null : txtAddNote.getText().toString(),
                        changedNote -> {
                            if (!changedNote.isEmpty()) {
                                txtAddNote.setText(changedNote);

                            } else {
                                txtAddNote.setText(getResources().getString(R.string.add_note));
                                txtAddNote.setTextColor(getResources().getColor(R.color.grayText));

                            }
                        }));
    }

    /**
     * The editor opens on the last accepted address parts. The result counts as changed when any
     * original part that is not null differs, ignoring case; original parts that are null are
     * never compared. In both branches the returned parts become the stored address, so they are
     * what gets submitted.
     */
    @OnClick(R.id.btnEditPlaceAddress)
    public void editPlaceAddress() {
        addFragment(ChangePlaceAddressFragment.getInstance(chosenStreet, chosenCode, chosenState, chosenCity, chosenCountry,
                (changedStreet, changedPostcode, changedState, changedCity, changedCountry) -> {
                    if ((place.getStreet1() != null && !place.getStreet1().equalsIgnoreCase(changedStreet)) ||
                            (place.getPostcode() != null && !place.getPostcode().equalsIgnoreCase(changedPostcode)) ||
                            (place.getState() != null && !place.getState().equalsIgnoreCase(changedState)) ||
                            (place.getCity() != null && !place.getCity().equalsIgnoreCase(changedCity)) ||
                            (place.getCountryName() != null && !place.getCountryName().equalsIgnoreCase(changedCountry))) {
                        txtSuggestionCodeState.setVisibility(View.VISIBLE);
                        txtSuggestionPlaceCityCountry.setVisibility(View.VISIBLE);
                        txtSuggestionPlaceStreet.setText(Utils.isValidField(changedStreet) ? changedStreet :
                                place.getStreet1().trim());
                        // Postcode and state are replaced together: if either new one is valid,
                        // both new values are used, even an invalid partner. Otherwise both
                        // originals are shown.
                        txtSuggestionCodeState.setText(String.format("%s %s",
                                Utils.isValidField(changedPostcode) || Utils.isValidField(changedState) ? changedPostcode
                                        : place.getPostcode(),
                                Utils.isValidField(changedPostcode) || Utils.isValidField(changedState) ? changedState : place.getState()).trim());
                        // The originals are used only when both new city and country are empty;
                        // this fallback is not trimmed, unlike the new-value text.
                        txtSuggestionPlaceCityCountry.setText(changedCity.isEmpty() && changedCountry.isEmpty() ?
                                String.format("%s %s", place.getCity(), place.getCountryName()) :
                                String.format("%s %s", changedCity, changedCountry).trim());
                        txtSuggestionPlaceStreet.setTextColor(getResources().getColor(R.color.red));
                        txtSuggestionPlaceCityCountry.setTextColor(getResources().getColor(R.color.red));
                        txtSuggestionCodeState.setTextColor(getResources().getColor(R.color.red));

                        updateAddressInfo(changedStreet, changedPostcode, changedState, changedCity, changedCountry);
                        addressStatus = 1; // Edit Address is Open
                    } else {
                        // The unchanged branch rebuilds the original display exactly as initView
                        // does, including hiding lines with no valid parts, and clears the red
                        // colour.
                        txtSuggestionPlaceStreet.setText(place.getStreet1().trim());
                        if (!Utils.isValidField(place.getPostcode()) && !Utils.isValidField(place.getState())) {
                            txtSuggestionCodeState.setVisibility(View.GONE);

                        } else {
                            txtSuggestionCodeState.setText(String.format("%s %s",
                                    Utils.isValidField(place.getPostcode()) ? place.getPostcode() : "",
                                    Utils.isValidField(place.getState()) ? place.getState() : ""));
                        }

                        if (!Utils.isValidField(place.getCountryName()) && !Utils.isValidField(place.getCity())) {
                            txtSuggestionPlaceCityCountry.setVisibility(View.GONE);

                        } else {
                            txtSuggestionPlaceCityCountry.setText(String.format("%s %s",
                                    Utils.isValidField(place.getCountryName()) ? place.getCountryName() : "",
                                    Utils.isValidField(place.getCity()) ? place.getCity() : ""));
                        }
                        txtSuggestionPlaceStreet.setTextColor(getResources().getColor(R.color.blackText));
                        txtSuggestionPlaceCityCountry.setTextColor(getResources().getColor(R.color.blackText));
                        txtSuggestionCodeState.setTextColor(getResources().getColor(R.color.blackText));

                        updateAddressInfo(changedStreet, changedPostcode, changedState, changedCity, changedCountry);
                        addressStatus = 0;
                    }
                }));
    }

    /**
     * Submits only when something is flagged or a close report is on; otherwise a toast asks for
     * changes. The upload, the image conversion and the presenter call all run inside the
     * confirmation dialog's callback, so nothing is sent until the user confirms.
     */
    @OnClick(R.id.btnSuggestDone)
    public void suggestDone() {
        // The confirmation wording depends only on the report-closed switch.
        String confirmMes = isReportDontExist ? App.getStringResource(R.string.do_you_want_to_report_that_this_place_is_permanently_closed_or_does_not_exist) :
                App.getStringResource(R.string.confirm_edit_place_info);
        if (isReportDontExist || nameStatus == 1 || pointStatus == 1 ||
                cuisineStatus == 1 || addressStatus == 1 ||
                contactNoStatus == 1 || openTimeStatus == 1 ||
                photoStatus == 1) {
            // The dialog is attached to the activity's rootView. On confirm, images are prepared
            // on the io scheduler, with null requested when reporting a closure, and handled on
            // the main thread; errors go to App.handleError.
            ConfirmDialog.getInstance((ViewGroup) getActivity().findViewById(R.id.rootView), confirmMes, () ->
                    FileUtils.getListImageToUpload(isReportDontExist ? null : imageList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(imageStrings -> {
                                // An empty image result becomes null rather than an empty array.
                                String imageResult[] = new String[imageStrings.size()];
                                imageResult = imageStrings.size() == 0 ? null : imageStrings.toArray(imageResult);
                                String[] reason = new String[2];
                                // A closed report discards every edit: all flags return to 0 and
                                // images are dropped. The two reason slots are filled from the
                                // reason list. Without a report, the reason array is sent with
                                // both slots null.
                                if (isCloseStatus == 1) {
                                    nameStatus = 0;
                                    pointStatus = 0;
                                    addressStatus = 0;
                                    openTimeStatus = 0;
                                    cuisineStatus = 0;
                                    contactNoStatus = 0;
                                    photoStatus = 0;
                                    imageResult = null;
                                    reason[0] = reasonAdapter.getSelectedMapReason().second;
                                    reason[1] = reasonAdapter.getCloseComment();
                                }
                                // The presenter takes longitude before latitude, unlike the map
                                // intents. The phone is the edited text only when contactNoStatus
                                // is 1, otherwise the original. A time still showing its
                                // placeholder is sent as null, and a note equal to the add-note
                                // placeholder, ignoring case, is sent empty.
                                presenter.suggestAnEdit(place.getId(), getUser().getId(),
                                        txtSuggestionPlaceName.getText().toString(), nameStatus,
                                        markerLatLong.longitude,
                                        markerLatLong.latitude, pointStatus,
                                        categoryId, chosenStreet, chosenCountry,
                                        chosenCode, chosenState, chosenCity, addressStatus,
                                        contactNoStatus == 1 ?
                                                txtSuggestionPlacePhone.getText().toString() : place.getContactNo(),
                                        contactNoStatus,
                                        !txtFrom.getText().toString().equals(getContext().getString(R.string.from))
                                                ? txtFrom.getText().toString() : null,
                                        !txtTo.getText().toString().equals(getContext().getString(R.string.to))
                                                ? txtTo.getText().toString() : null,
                                        openTimeStatus, chosenCuisineIDString, cuisineStatus,
                                        txtAddNote.getText().toString().equalsIgnoreCase(getResources().getString(R.string.add_note)) ? "" :
                                                txtAddNote.getText().toString(), imageResult, isReportDontExist,
                                        isCloseStatus,reason, photoStatus);
                            }, throwable -> {
                                App.handleError(throwable);
                            })).show(getActivity().getSupportFragmentManager(), "remove favourite save");
        } else {
            ToastUtils.show(App.getStringResource(R.string.please_make_some_changes_before_submitting));
        }
    }

    /**
     * The add button and the image list both reopen the picker, and each new pick replaces the
     * current selection.
     */
    @OnClick({R.id.btnEditPlacePhoto, R.id.rvImageList})
    public void editPhotos() {
        onOpenImagePicker();
    }

    /**
     * Tapping the map container opens the location picker in the same way as the map listeners, so
     * the preview works even where the map consumes no taps.
     */
    @OnClick(R.id.clMapView)
    public void redirectToMap() {
        Intent intent = new Intent(getActivity(), PlaceSuggestionMapActivity.class);
        intent.putExtra("Latitude", markerLatLong.latitude);
        intent.putExtra("Longitude", markerLatLong.longitude);
        intent.putExtra("Category", markerResource);
        startActivityForResult(intent, REQUEST_CODE_LATLONG);
    }

    /**
     * Redraws the single marker at markerLatLong on whichever map initView chose, using the same
     * Play services check, with zoom 14 and the current name as title. Both maps are cleared
     * first, so only one marker remains. Any failure, such as a map not yet set up, is passed to
     * App.handleError.
     */
    private void reAddMarker() {
        try {
            if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                tcMap.clearAllOverlays();

                tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude,
                        markerLatLong.longitude), 14));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude));
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));
                markerOptions.title(txtSuggestionPlaceName.getText().toString());
                Marker marker = tcMap.addMarker(markerOptions);
                marker.showInfoWindow();
            } else {
                map.clear();
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(markerLatLong, 14));
                map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(markerLatLong)
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)))
                        .title(txtSuggestionPlaceName.getText().toString())).showInfoWindow();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Opens the picker in multi-select mode with up to 10 images; it stays open after the first
     * pick. The selection returns through onActivityResult with REQUEST_CODE_PICKER.
     */
    @Override
    public void onOpenImagePicker() {
        ImagePicker.create(this)
                .returnAfterFirst(false)
                .multi()
                .limit(10)
                .theme(R.style.ImagePickerTheme)
                .start(REQUEST_CODE_PICKER);

    }

    /**
     * Called back by the image adapter. It hides the list, brings the add button back on top and
     * clears the photo flag, so photos alone no longer allow a submission.
     */
    @Override
    public void onShowAddButton() {
        rvImageList.setVisibility(View.GONE);
        btnEditPlacePhoto.setVisibility(View.VISIBLE);
        btnEditPlacePhoto.bringToFront();
        photoStatus = 0; // Edit Photo is Closed
    }

    /**
     * Single place where the submitted address parts change; all five are replaced together, null
     * included.
     */
    private void updateAddressInfo(String street, String postcode, String state, String city, String country) {
        chosenStreet = street;
        chosenCode = postcode;
        chosenState = state;
        chosenCity = city;
        chosenCountry = country;
    }

    /**
     * Called by the presenter after a successful submission. It shows a toast, posts
     * ReloadHistoryNumberEvent on the default EventBus so subscribers can refresh, and leaves the
     * screen through back navigation.
     */
    @Override
    public void onEditSuggestion() {
        ToastUtils.show(App.getStringResource(R.string.edit_suggestion_success));
        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
        getActivity().onBackPressed();
    }
    /**
     * Only the exact language code "ar" triggers it. The edit and done icons are rotated 180
     * degrees; other languages keep the default orientation.
     */
    private void setDirectiionIcon(String lang) {
        if(lang.equals("ar")) {
            btnEditPlaceTime.setRotation(180);
            btnEditPlaceCuisine.setRotation(180);
            btnEditPlaceName.setRotation(180);
            btnEditMapPin.setRotation(180);
            btnEditPlaceAddress.setRotation(180);
            btnEditPlacePhone.setRotation(180);
            btnEditPlaceNote.setRotation(180);
            btnSuggestDone.setRotation(180);
        }
    }
}
