/*
 * Shows a form for suggesting a new place or editing an earlier suggestion: the user picks a
 * category, fills in name, address, phone, hours, cuisines and reasons, adds photos and sets a
 * location through PlaceSuggestionMapActivity. The position and icon of the single marker live in
 * markerLatLong and markerResource, and every marker redraw reads them. The marker is drawn on a
 * Google map when Play services are present and on a Tencent map otherwise. On submit,
 * InsertSuggestionPresenter receives the form values. It reports back through insertSuggestion,
 * updateSuggestion and getReasonList, which reset the form or leave the screen.
 */
package com.zenvanex.meembar.ui.place.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.Reason;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.OpenHomeFragment;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.ui.place.adapter.SuggestionReasonAdapter;
import com.zenvanex.meembar.ui.place.dialog.CuisineDialog;
import com.zenvanex.meembar.ui.place.dialog.SpinnerTimePickerDialog;
import com.zenvanex.meembar.ui.place.presenter.InsertSuggestionPresenter;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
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
 * Acts as the presenter's view and as the image adapter's listener, both for reopening the picker
 * and for showing the add-photo controls again.
 */
@SuppressWarnings("deprecation")
public class PlaceSuggestionFragment extends BaseFragment
        implements OnMapReadyCallback, InsertSuggestionView, SuggestionImagesAdapter.OnOpenImagePicker, SuggestionImagesAdapter.ShowAddButton {

    /**
     * Category selectors for showSectionsBasedOnCategory; the values 0, 1 and 2 must match the
     * case labels in its switch.
     */
    private static int RESTAURANT = 0;
    private static int HOTEL = 1;
    private static int MOSQUE = 2;
    /**
     * Request code for PlaceSuggestionMapActivity; its result is used only when the result code
     * equals PlaceSuggestionMapActivity.RESULT_CODE_LATLONG.
     */
    static final int REQUEST_CODE_LATLONG = 2603;
    /**
     * Request code for the multi-image picker, shared by addImage and onOpenImagePicker.
     */
    static final int REQUEST_CODE_PICKER = 2;
    @Inject
    ApiService apiService;
    /**
     * Only one of these two maps is set on a given device: map in onMapReady, tcMap in initData
     * when Play services are absent.
     */
    GoogleMap map;
    TencentMap tcMap;
    @BindView(R.id.suggestionMapView)
    MapView mapView;
    @BindView(R.id.tcMapView)
    com.tencent.tencentmap.mapsdk.map.MapView tcMapView;
    /**
     * Shown only for the restaurant category; the hotel and mosque cases hide all of them.
     */
    @BindViews({R.id.placeCuisineButton, R.id.txtSuggestionPlaceCuisine, R.id.imgCuisine, R.id.imgOpeningTime,
            R.id.txtOpeningTime, R.id.btnClosingTime, R.id.btnOpeningTime})
    List<View> restaurantOnlyViews;
    /**
     * Address fields that stay locked until a location is picked; controlEditTextStatus switches
     * them between editable and tap-to-open-map.
     */
    @BindViews({R.id.txtSuggestionPlaceStreet, R.id.txtSuggestionPlaceCountry, R.id.txtSuggestionPlacePostalCode,
            R.id.txtSuggestionPlaceState, R.id.txtSuggestionPlaceCity})
    List<EditText> addressViews;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Position used for every marker, for the map activity extras, for the country lookup and for
     * the submitted coordinates. It is set from the device location or fixed fallback coordinates,
     * the saved place, or the map activity result.
     */
    LatLng markerLatLong;
    @BindView(R.id.spnPlaceCategory)
    Spinner spnPlaceCategory;
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.imgName)
    ImageView imgName;
    @BindView(R.id.imgCuisine)
    ImageView imgCuisine;
    @BindView(R.id.imgOpeningTime)
    ImageView imgOpeningTime;
    @BindView(R.id.btnOpeningTime)
    LinearLayout btnOpeningTime;
    @BindView(R.id.btnClosingTime)
    LinearLayout btnClosingTime;
    @BindView(R.id.placeCuisineButton)
    ImageView placeCuisineButton;
    @BindView(R.id.placeCategoryButton)
    ImageView placeCategoryButton;
    @BindView(R.id.txtOpeningTime)
    TextView txtOpeningHour;
    /**
     * Shows the opening time; while its text still equals R.string.from, suggestDone sends no
     * opening time.
     */
    @BindView(R.id.txtFrom)
    TextView txtOpeningTime;
    /**
     * Shows the closing time; while its text still equals R.string.to, suggestDone sends no
     * closing time.
     */
    @BindView(R.id.txtTo)
    TextView txtClosingTime;
    @BindView(R.id.txtSuggestionPlaceCategory)
    EditText txtSuggestionPlaceCategory;
    @BindView(R.id.txtSuggestionPlaceName)
    EditText txtSuggestionPlaceName;
    @BindView(R.id.txtSuggestionPlacePhone)
    EditText txtSuggestionPlacePhone;
    @BindView(R.id.txtSuggestionPlaceStreet)
    EditText txtSuggestionPlaceStreet;
    @BindView(R.id.txtSuggestionPlaceCountry)
    EditText txtSuggestionPlaceCountry;
    @BindView(R.id.txtSuggestionPlaceState)
    EditText txtSuggestionPlaceState;
    @BindView(R.id.txtSuggestionPlacePostalCode)
    EditText txtSuggestionPlacePostalCode;
    @BindView(R.id.txtSuggestionPlaceCity)
    EditText txtSuggestionPlaceCity;
    @BindView(R.id.txtSuggestionPlaceDescription)
    EditText txtSuggestionPlaceDescription;
    @BindView(R.id.rvImageList)
    RecyclerView rvImageList;
    @BindView(R.id.txtSuggestionPlaceCuisine)
    EditText txtSuggestionPlaceCuisine;
    @BindView(R.id.btnAddImage)
    ImageView btnAddImage;
    @BindView(R.id.btnSuggestDone)
    ImageView btnSuggestDone;
    @BindView(R.id.rvOption)
    RecyclerView rvOption;
    @BindView(R.id.rvReasonSuggestion)
    RecyclerView rvReasonSuggestion;
    @BindView(R.id.svPlaceDetail)
    ScrollView svPlaceDetail;
    @BindView(R.id.contentCl)
    ConstraintLayout contentCl;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.txtAddPhoto)
    TextView txtAddPhoto;
    @BindView(R.id.suggestionStatusLl)
    LinearLayout suggestionStatusLl;
    /**
     * Drawable id of the marker icon for the current category, also passed to the map activity as
     * the "Category" extra.
     */
    int markerResource;
    /**
     * Request code matched in onRequestPermissionsResult after onMapReady asks for fine location.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private User user;
    /**
     * Photos either picked in the picker or downloaded from the server when editing; validation
     * needs at least one, and suggestDone converts them into the upload array.
     */
    private List<Image> imageList;
    private ArrayAdapter<String> placeCategoryAdapter;
    private SuggestionImagesAdapter suggestionImagesAdapter;
    /**
     * Last picked hour and minute, shared by the opening and closing pickers as the starting value
     * of the next dialog.
     */
    private int chosenHour;
    private int chosenMinute;
    /**
     * Names passed to CuisineDialog so it can preselect them; rebuilt whenever the dialog returns
     * a selection.
     */
    private List<String> chosenCuisineCategoriesNames = new ArrayList<>();
    private OnSubmitButton onSubmitButtonListener;
    /**
     * Server image references given to the edit factory; downloaded into imageList by
     * insertPreviousSuggestionInfo.
     */
    private ArrayList<String> imageListString;
    /**
     * Non-null only when placeId matched a stored Place; this switches the screen into edit mode
     * and makes suggestDone update instead of insert.
     */
    private Place place;
    private int placeId;
    private InsertSuggestionPresenter presenter = new InsertSuggestionPresenter();
    private List<Reason> suggestionReasonList = new ArrayList<>();
    private SuggestionReasonAdapter suggestionReasonAdapter;
    private String openingTime;
    private String closingTime;
    /**
     * Decides whether the back button shows and where the user goes after submitting or after
     * refusing location permission.
     */
    private boolean fromHistory = false;
    /**
     * Comma-joined cuisine ids, sent as they are with the suggestion.
     */
    private String chosenCuisineIDString;
    private String chosenCategory;
    /**
     * ISO 3166 three-letter country code taken from the marker position on submit; it keeps its
     * earlier value when the lookup returns null.
     */
    private String countryCode;

    public PlaceSuggestionFragment() {
        // Required empty public constructor
    }

    public void setOnSubmitButtonListener(OnSubmitButton onSubmitButtonListener) {
        this.onSubmitButtonListener = onSubmitButtonListener;
    }

    /**
     * Factory for editing an earlier suggestion: placeId selects the Place loaded from Realm in
     * initData, and the image list feeds the photo download.
     */
    public static PlaceSuggestionFragment getInstance(int placeId, ArrayList<String> imageListString) {
        PlaceSuggestionFragment placeSuggestionFragment = new PlaceSuggestionFragment();
        placeSuggestionFragment.imageListString = imageListString;
        placeSuggestionFragment.placeId = placeId;
        return placeSuggestionFragment;
    }

    /**
     * Factory for a new suggestion; fromHistory true adds a back button and changes the
     * after-submit navigation.
     */
    public static PlaceSuggestionFragment getInstance(boolean fromHistory) {
        PlaceSuggestionFragment placeSuggestionFragment = new PlaceSuggestionFragment();
        placeSuggestionFragment.fromHistory = fromHistory;
        return placeSuggestionFragment;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_place_suggestions;
    }

    @Override
    public void initView() {
        // Empties the suggestion image directory when the view is set up, as onDestroyView does
        // when it is torn down.
        FileUtils.deleteSuggestionImageDir();

        if (fromHistory) {
            btnBack.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.GONE);
        }

        // Lets the scroll view itself take focus on touch, so a tap outside a field pulls focus
        // off that field; returning false keeps normal scrolling.
        svPlaceDetail.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        svPlaceDetail.setFocusable(true);
        svPlaceDetail.setFocusableInTouchMode(true);
        svPlaceDetail.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }

    @Override
    public void initData() {
        // The user is needed for every reason request and for both submit calls;
        // showSectionsBasedOnCategory does nothing while it is null.
        user = RealmHelper.findFirst(User.class);

        // Keeps the soft keyboard hidden when the form opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Locks the address fields so that tapping them opens the map picker first.
        controlEditTextStatus(false);

        placeCategoryButton.bringToFront();

        // Category list comes from a string array resource; the item text is later turned into a
        // category id by Utils.getCategoryIdFromString.
        String[] categoryItems = getResources().getStringArray(R.array.suggestion_category_items);
        placeCategoryAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, categoryItems);
        placeCategoryAdapter.setDropDownViewResource(R.layout.textview_with_padding);
        spnPlaceCategory.setAdapter(placeCategoryAdapter);
        spnPlaceCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position 0 selects the restaurant layout and position 1 the mosque
                // layout; no position selects the hotel layout, and any other position changes
                // nothing.
                if (position == 0) {
                    showSectionsBasedOnCategory(RESTAURANT);
                } else if (position == 1) {
                    showSectionsBasedOnCategory(MOSQUE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        suggestionReasonAdapter = new SuggestionReasonAdapter(getActivity(), suggestionReasonList);
        rvReasonSuggestion.setAdapter(suggestionReasonAdapter);
        rvReasonSuggestion.setLayoutManager(new LinearLayoutManager(getContext()));

        // Default category text; resetFragment restores this same value.
        txtSuggestionPlaceCategory.setText(App.getStringResource(R.string.restaurant));

        // Sets the first marker icon from the selected spinner item before any map exists.
        markerResource = Utils.getMarkerResource(Utils.getCategoryIdFromString(spnPlaceCategory.getSelectedItem().toString()));

        // A MapView needs its lifecycle forwarded by hand; passing null starts it with no saved
        // state, and getMapAsync later calls onMapReady.
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(this);

        // Posted so it runs after the views are laid out. The listener redraws the marker so its
        // title follows the place name, but only once the Google or Tencent map has been set.
        mapView.post(() -> {
            try {
                txtSuggestionPlaceName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Runs only once one of the maps is set; the branch then picks the Tencent
                        // or Google map by the same Play services check used in initData.
                        if (map != null || tcMap != null) {
                            try {
                                if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                                    tcMap.clearAllOverlays();
                                    tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude), 14));

                                    com.tencent.mapsdk.raster.model.MarkerOptions options = new com.tencent.mapsdk.raster.model.MarkerOptions();
                                    options.position(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude));
                                    options.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));
                                    options.title(txtSuggestionPlaceName.getText().toString());

                                    // The info window is opened only when the name is not empty,
                                    // so an empty name leaves a bare marker.
                                    if (!options.getTitle().isEmpty()) {
                                        tcMap.addMarker(options).showInfoWindow();
                                    } else {
                                        tcMap.addMarker(options);
                                    }
                                } else {
                                    // Clears every overlay before adding the one marker, so each
                                    // keystroke leaves exactly one marker with the new title.
                                    map.clear();
                                    map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(markerLatLong)
                                            .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(),
                                                    markerResource)))
                                            .title(s.toString())).showInfoWindow();
                                }

                            } catch (Exception e) {
                                App.handleError(e);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } catch (Exception e) {
                App.handleError(e);
            }
        });

        // Posted after the listener post, so the restaurant layout and its reason request come
        // after layout and after the listener is attached.
        mapView.post(() -> {
            try {
                showSectionsBasedOnCategory(RESTAURANT);
            } catch (Exception e) {
                App.handleError();
            }
        });

        // A placeId of 0 means a new suggestion, so no stored place is looked up.
        if (placeId != 0) {
            place = RealmHelper.findFirst(Place.class, realmQuery -> realmQuery.equalTo("id", placeId));
        }

        // Uses the fixed fallback coordinates when no device location is available; otherwise the
        // current location becomes the first marker position.
        if (mActivity.getMyLocation(false) == null) {
            markerLatLong = new LatLng(3.15276, 101.7097443);

        } else {
            markerLatLong = new LatLng(mActivity.getMyLocation().getLatitude(), mActivity.getMyLocation().getLongitude());
        }

        // Runs after the device position is set, so the saved place coordinates replace it before
        // either map draws its marker.
        if (place != null) {
            insertPreviousSuggestionInfo();
        }

        // Without Play services the Tencent map is shown instead of the Google map
        if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
            mapView.setVisibility(View.GONE);
            tcMapView.setVisibility(View.VISIBLE);
            // Scrolling is off so the small map stays fixed; a tap opens the full map picker
            // instead.
            tcMapView.getUiSettings().setScrollGesturesEnabled(false);
            tcMap = tcMapView.getMap();

            com.tencent.mapsdk.raster.model.MarkerOptions options = new com.tencent.mapsdk.raster.model.MarkerOptions();
            options.position(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude));
            options.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));

            tcMap.addMarker(options);

            // Starts at zoom 15, while later redraws move the camera to zoom 14.
            tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude), 15));

            // Map and marker taps both open PlaceSuggestionMapActivity with the current position
            // and icon; the picked place comes back through onActivityResult.
            tcMap.setOnMapClickListener(latLng -> {
                Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
                intent.putExtra("Latitude", markerLatLong.latitude);
                intent.putExtra("Longitude", markerLatLong.longitude);
                intent.putExtra("Category", markerResource);
                startActivityForResult(intent, REQUEST_CODE_LATLONG);
            });
            tcMap.setOnMarkerClickListener(marker -> {
                try {
                    Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
                    intent.putExtra("Latitude", markerLatLong.latitude);
                    intent.putExtra("Longitude", markerLatLong.longitude);
                    intent.putExtra("Category", markerResource);
                    startActivityForResult(intent, REQUEST_CODE_LATLONG);
                } catch (Exception e) {
                    App.handleError(e);
                }
                // Returning false lets the map's default marker handling run as well.
                return false;
            });
        }

        // Applies the right-to-left icon flip after all the map setup.
        setDirectionIcon();
    }

    /**
     * Fills the form from the stored place for editing. It also shows the status block and the
     * back button and unlocks the address fields, since a location is already known.
     */
    public void insertPreviousSuggestionInfo() {
        suggestionStatusLl.setVisibility(View.VISIBLE);
        titleTv.setText(getResources().getString(R.string.my_suggestion));
        btnBack.setVisibility(View.VISIBLE);
        // Category id 1 selects spinner position 0 and id 2 position 1; any other id keeps the
        // current selection.
        switch (place.getPlaceCategoryId()) {
            case 1:
                spnPlaceCategory.setSelection(0);
                break;
            case 2:
                spnPlaceCategory.setSelection(1);
                break;
            default:
                break;
        }

        controlEditTextStatus(true);

        txtSuggestionPlacePostalCode.setText(place.getPostcode());
        txtSuggestionPlaceState.setText(place.getState());
        txtSuggestionPlaceStreet.setText(place.getStreet1());
        txtSuggestionPlaceCategory.setText(Utils.getCategoryNameFromId(place.getPlaceCategoryId()));

        mapView.post(() -> {
            // Category id 1 maps to RESTAURANT, 3 to HOTEL and anything else to MOSQUE; for
            // example id 2 gives MOSQUE. This post is queued after the restaurant default posted
            // in initData, so it overrides that default.
            showSectionsBasedOnCategory(place.getPlaceCategoryId() == 1 ? RESTAURANT : place.getPlaceCategoryId() == 3 ? HOTEL : MOSQUE);
        });

        txtSuggestionPlacePhone.setText(place.getContactNo());

        txtSuggestionPlaceName.setText(place.getName());

        txtSuggestionPlaceDescription.setText(place.getDescription());
        txtSuggestionPlaceCity.setText(place.getCity());

        // Reverse-geocodes the saved coordinates to show the country name; the country field stays
        // as it was when no locale is found.
        Locale locale = Utils.getLocale(getContext(), place.getLatitude(), place.getLongitude());

        if (locale != null) {
            txtSuggestionPlaceCountry.setText(locale.getDisplayCountry());
        }

        // A missing saved time falls back to the placeholder text, which suggestDone treats as no
        // time.
        txtOpeningTime.setText(place.getTimeFrom() != null ? place.getTimeFrom() : getContext().getString(R.string.from));
        txtClosingTime.setText(place.getTimeTo() != null ? place.getTimeTo() : getContext().getString(R.string.to));

        // The saved coordinates replace the device location as the marker position and the submit
        // position.
        markerLatLong = new LatLng(place.getLatitude(), place.getLongitude());

        // Cuisine names are stored comma-joined; for example "Thai,Malay" becomes the list [Thai,
        // Malay] and the text "Thai, Malay".
        if (place.getChosenCuisineIds() != null && !place.getChosenCuisineIds().isEmpty()) {
            chosenCuisineIDString = place.getChosenCuisineIds();

            chosenCuisineCategoriesNames = new ArrayList<>(
                    Arrays.asList((place.getChosenCuisineNames().split(","))));
            txtSuggestionPlaceCuisine.setText(place.getChosenCuisineNames().replace(",", ", "));
        }

        // The add-photo controls are hidden while the server images load.
        if (this.imageListString != null) {
            btnAddImage.setVisibility(View.GONE);
            txtAddPhoto.setVisibility(View.GONE);

            final ArrayList<String> imageListString = this.imageListString;
            // Downloads on the io scheduler and builds the adapter on the main thread; the null
            // check skips the work if the list view is gone by then.
            rvImageList.post(() -> {

                FileUtils.saveImageFromServer(getContext(), imageListString)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(imageList -> {
                            if (rvImageList != null) {
                                this.imageList = imageList;

                                suggestionImagesAdapter =
                                        new SuggestionImagesAdapter(this.imageList, getActivity());
                                suggestionImagesAdapter.setShowAddButtonListener(this);
                                suggestionImagesAdapter.setOpenImagePickerListener(this);
                                rvImageList.setAdapter(suggestionImagesAdapter);
                                LinearLayoutManager horizontalLayoutManager =
                                        new LinearLayoutManager(getContext());
                                // Photos scroll horizontally, matching the layout built in
                                // onActivityResult.
                                horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rvImageList.setLayoutManager(horizontalLayoutManager);
                            }
                        });
            });
        }
    }

    /**
     * Lets the host resume the MapView from outside the fragment.
     */
    public void onMapResume() {
        mapView.onResume();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        if (getActivity() != null) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                return;
            }
            initializeMap();
        }
    }

    /**
     * The closing and opening pickers share chosenHour and chosenMinute, so each picker opens at
     * the last time chosen in either one.
     */
    @OnClick({R.id.txtTo, R.id.btnClosingTime})
    public void setClosingTime() {
        setTime(txtClosingTime);
    }

    @OnClick({R.id.txtFrom, R.id.btnOpeningTime})
    public void setOpeningTime() {
        setTime(txtOpeningTime);
    }

    @OnClick(R.id.btnBack)
    public void back() {
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().onBackPressed();
    }

    /**
     * Hides the add controls before opening the picker, which allows up to 10 images;
     * onActivityResult shows them again if the picker returns without a result.
     */
    @OnClick({R.id.btnAddImage, R.id.txtAddPhoto})
    public void addImage() {
        btnAddImage.setVisibility(View.GONE);
        txtAddPhoto.setVisibility(View.GONE);
        ImagePicker.create(this).returnAfterFirst(false).multi().limit(10)
                .theme(R.style.ImagePickerTheme).start(REQUEST_CODE_PICKER);
    }

    @OnClick({R.id.txtSuggestionPlaceCuisine, R.id.placeCuisineButton})
    public void setCuisine() {
        CuisineDialog.getInstance(getContext(), chosenCuisineCategoriesNames, list -> {
            chosenCuisineCategoriesNames = new ArrayList<>();
            for (Cuisine cuisine : list) {
                chosenCuisineCategoriesNames.add(cuisine.getName());
            }

            txtSuggestionPlaceCuisine.setText("");
            List<Object> idList = new ArrayList<>();
            for (Cuisine cuisine : list) {
                idList.add(cuisine.getId());
            }
            chosenCuisineIDString = TextUtils.join(",", idList);

            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    txtSuggestionPlaceCuisine
                            .append(i != list.size() - 1 ? list.get(i).getName() + ", " : list.get(i).getName());
                }
            }
        }).show(getActivity().getSupportFragmentManager(), "Choose Restaurant Cuisine");
    }

    @OnTextChanged(R.id.txtSuggestionPlaceCategory)
    public void disableCategoryError() {
        txtSuggestionPlaceCategory.setError(null);
    }

    @OnTextChanged(R.id.txtSuggestionPlaceName)
    public void disableNameError() {
        txtSuggestionPlaceName.setError(null);
    }

    @OnTextChanged(R.id.txtSuggestionPlaceStreet)
    public void disableAddressError() {
        txtSuggestionPlaceStreet.setError(null);
    }

    @OnClick(R.id.btnSuggestDone)
    public void suggestDone() {
        if (!App.get().isGuestLogin()) {
            if (validateInputField()) {
                final Dialog acknowledgementDialog = new Dialog(getContext());
                acknowledgementDialog.setContentView(R.layout.dialog_acknowledgement);
                Button ackOkay = acknowledgementDialog.findViewById(R.id.btnAcknowledgementOkay);
                ackOkay.setOnClickListener(v -> {
                    acknowledgementDialog.dismiss();

                    Locale locale = Utils.getLocale(getContext(), markerLatLong.latitude, markerLatLong.longitude);
                    if (locale != null) {
                        countryCode = locale.getISO3Country();
                    }

                    // A time is taken only when the text differs from its placeholder; otherwise
                    // openingTime or closingTime keeps its previous value, which is null on a
                    // fresh form.
                    if (!txtClosingTime.getText().toString().equals(getContext().getString(R.string.to))) {
                        closingTime = txtClosingTime.getText().toString();
                    }

                    if (!txtOpeningTime.getText().toString().equals(getContext().getString(R.string.from))) {
                        openingTime = txtOpeningTime.getText().toString();
                    }

                    // Converts the chosen images into upload entries on the io scheduler, then
                    // hands the result to the presenter on the main thread.
                    FileUtils.getListImageToUpload(imageList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadList -> {
                                String[] array;
                                // An empty upload list is sent as a null array rather than an
                                // empty one.
                                if (uploadList.size() == 0) {
                                    array = null;
                                } else {
                                    String[] tempArray = new String[uploadList.size()];
                                    array = uploadList.toArray(tempArray);
                                }
                                // With no stored place a new suggestion is inserted; otherwise the
                                // same values go to updateSuggestion with the place id in front.
                                // Longitude comes before latitude, and reason ids are joined with
                                // ", ".
                                if (place == null) {
                                    presenter.insertSuggestion(markerLatLong.longitude,
                                            markerLatLong.latitude,
                                            txtSuggestionPlaceName.getText().toString().trim(),
                                            txtSuggestionPlacePhone.getText().toString().trim(),
                                            Utils.getCategoryIdFromString(spnPlaceCategory.getSelectedItem().toString()),
                                            txtSuggestionPlaceStreet.getText().toString().trim(),
                                            countryCode,
                                            txtSuggestionPlaceDescription.getText().toString().trim(),
                                            user.getId(),
                                            openingTime,
                                            closingTime,
                                            array, ".png", txtSuggestionPlaceCity.getText().toString(),
                                            null,
                                            null,
                                            txtSuggestionPlaceState.getText().toString(),
                                            txtSuggestionPlacePostalCode.getText().toString(),
                                            TextUtils.join(", ", suggestionReasonAdapter.getChosenReasonIdList()),
                                            chosenCuisineIDString);
                                } else {
                                    presenter.updateSuggestion(place.getId(),
                                            markerLatLong.longitude,
                                            markerLatLong.latitude,
                                            txtSuggestionPlaceName.getText().toString().trim(),
                                            txtSuggestionPlacePhone.getText().toString().trim(),
                                            Utils.getCategoryIdFromString(spnPlaceCategory.getSelectedItem().toString()),
                                            txtSuggestionPlaceStreet.getText().toString().trim(),
                                            countryCode,
                                            txtSuggestionPlaceDescription.getText().toString().trim(),
                                            user.getId(),
                                            openingTime,
                                            closingTime,
                                            array, ".png", txtSuggestionPlaceCity.getText().toString(),
                                            null,
                                            null,
                                            txtSuggestionPlaceState.getText().toString(),
                                            txtSuggestionPlacePostalCode.getText().toString(),
                                            TextUtils.join(", ", suggestionReasonAdapter.getChosenReasonIdList()),
                                            chosenCuisineIDString);
                                }

                            });


                });

                acknowledgementDialog.show();
            }
        } else {
            promptLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            imageList = ImagePicker.getImages(data);
            suggestionImagesAdapter = new SuggestionImagesAdapter(imageList, getActivity());
            suggestionImagesAdapter.setShowAddButtonListener(this);
            suggestionImagesAdapter.setOpenImagePickerListener(this);
            rvImageList.setAdapter(suggestionImagesAdapter);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext());
            horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImageList.setLayoutManager(horizontalLayoutManager);
        } else if (requestCode == REQUEST_CODE_PICKER) {
            btnAddImage.setVisibility(View.VISIBLE);
            txtAddPhoto.setVisibility(View.VISIBLE);
        }

        if (requestCode == REQUEST_CODE_LATLONG && resultCode == PlaceSuggestionMapActivity.RESULT_CODE_LATLONG) {
            // Missing latitude or longitude extras fall back to 0.
            markerLatLong = new LatLng(data.getDoubleExtra("Latitude", 0), data.getDoubleExtra("Longitude", 0));

            txtSuggestionPlaceStreet.setText(data.getStringExtra("Street"));
            txtSuggestionPlaceCity.setText(data.getStringExtra("City"));
            txtSuggestionPlaceCountry.setText(data.getStringExtra("Country"));
            txtSuggestionPlacePostalCode.setText(data.getStringExtra("PostalCode"));
            txtSuggestionPlaceState.setText(data.getStringExtra("State"));

            // A picked location unlocks the address fields for manual edits and redraws the marker
            // at the new position.
            controlEditTextStatus(true);

            reAddMarker();
        }
    }

    /**
     * Writes the picked time as zero-padded HH:mm into the given view; for example 9 and 5 become
     * "09:05", and 14 and 30 stay "14:30".
     */
    public void setTime(final TextView textView) {
        SpinnerTimePickerDialog.getInstance(getActivity(), chosenHour, chosenMinute, (selectedHour, selectedMinute) -> {
            chosenHour = selectedHour;
            chosenMinute = selectedMinute;

            String finalSelectedHour = chosenHour < 10 ? "0" + chosenHour : String.valueOf(selectedHour);
            String finalSelectedMinute = chosenMinute < 10 ? "0" + chosenMinute : String.valueOf(selectedMinute);

            textView.setText(finalSelectedHour.concat(":").concat(finalSelectedMinute));
        }).show(getActivity()
                .getSupportFragmentManager(), "time picker dialog");
    }

    /**
     * Does nothing without a user, because the reason requests need the user id. Each case sets
     * the marker icon and redraws the marker, then shows or hides the restaurant-only views.
     * Restaurant requests reasons with (user, 1, 1) and hotel with (user, 1, 2). Mosque hides the
     * reason list without a request, and failures go to App.handleError.
     */
    public void showSectionsBasedOnCategory(int category) {
        if(user == null){
            return;
        }

        try {
            switch (category) {
                case 0:
                    markerResource = R.drawable.ic_marker_restaurant;
                    reAddMarker();

                    imgCategory.setImageResource(R.drawable.ic_place_name);
                    imgName.setImageResource(R.drawable.ic_place_category);

                    for (View view : restaurantOnlyViews) {
                        view.setVisibility(View.VISIBLE);
                    }
                    placeCuisineButton.bringToFront();

                    rvReasonSuggestion.setVisibility(View.VISIBLE);
                    presenter.getSuggestionReasonList(user.getId(), 1, 1);
                    break;
                case 1://hotel
                    markerResource = R.drawable.ic_marker_hotel;
                    reAddMarker();

                    imgCategory.setImageResource(R.drawable.ic_display_hotel);

                    for (View view : restaurantOnlyViews) {
                        view.setVisibility(View.GONE);
                    }

                    rvReasonSuggestion.setVisibility(View.VISIBLE);
                    presenter.getSuggestionReasonList(user.getId(), 1, 2);
                    break;
                case 2://mosque
                    markerResource = R.drawable.ic_marker_mosque;

                    reAddMarker();

                    imgName.setImageResource(R.drawable.ic_mosque_blue);
                    imgCategory.setImageResource(R.drawable.ic_display_mosque);

                    for (View view : restaurantOnlyViews) {
                        view.setVisibility(View.GONE);
                    }

                    rvReasonSuggestion.setVisibility(View.GONE);
                    break;

                default:
            }
        } catch (Exception e) {
            App.handleError();
        }
    }

    /**
     * Checks the name, street, category and photos in that order and stops at the first failure. A
     * text failure sets an error on its field and focuses it; a missing photo shows a toast.
     */
    public boolean validateInputField() {

        if (txtSuggestionPlaceName.getText().toString().trim().equalsIgnoreCase("")) {
            txtSuggestionPlaceName.setError(txtSuggestionPlaceName.getContext().getString(R.string.empty_field));
            txtSuggestionPlaceName.requestFocus();
            return false;
        }

        if (txtSuggestionPlaceStreet.getText().toString().trim().equalsIgnoreCase("")) {
            txtSuggestionPlaceStreet.setError(txtSuggestionPlaceStreet.getContext().getString(R.string.empty_field));
            txtSuggestionPlaceStreet.requestFocus();
            return false;
        }

        if (txtSuggestionPlaceCategory.getText().toString().trim().equalsIgnoreCase("")) {
            txtSuggestionPlaceCategory.setError(txtSuggestionPlaceCategory.getContext().getString(R.string.empty_field));
            txtSuggestionPlaceCategory.requestFocus();
            return false;
        }

        if (imageList == null || imageList.isEmpty()) {
            ToastUtils.show(App.getStringResource(R.string.please_upload_at_least_1_photo));
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initializeMap();

            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (fromHistory) {
                    getActivity().onBackPressed();

                } else {
                    EventBus.getDefault().post(new OpenHomeFragment());
                }
            }
        }
    }

    /**
     * Walks the view tree depth-first and blanks every EditText, including fields nested in inner
     * layouts.
     */
    private void clearForm(ViewGroup group) {
        int count = group.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            }

            if (view instanceof ViewGroup && (((ViewGroup) view).getChildCount() > 0)) {
                clearForm((ViewGroup) view);
            }
        }
    }

    /**
     * Returns the form to its fresh state after a new suggestion is sent. It resets the times,
     * images, category and cuisine ids, then runs initData again to rebuild the adapters, marker
     * position and map, and turns off the my-location layer when permission allows.
     */
    private void resetFragment() {

        try {
            clearForm(rootView);

            txtOpeningTime.setText(getContext().getString(R.string.from));
            txtClosingTime.setText(getContext().getString(R.string.to));

            if (suggestionImagesAdapter != null) {
                suggestionImagesAdapter.clear();
            }

            txtSuggestionPlaceCategory.setText(App.getStringResource(R.string.restaurant));
            chosenCategory = "Restaurant";
            chosenMinute = 0;
            chosenHour = 0;
            openingTime = null;
            closingTime = null;
            chosenCuisineIDString = null;

            initData();

            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            map.setMyLocationEnabled(false);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Redraws the single marker at markerLatLong with the current icon and the name as title,
     * moving the camera to zoom 14. If the chosen map is still null, the exception goes to
     * App.handleError.
     */
    private void reAddMarker() {
        try {
            if (App.get().getCurrentActivity()!= null && !App.get().getCurrentActivity().isHasPlayService()){
                tcMap.clearAllOverlays();

                tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude), 14));
                com.tencent.mapsdk.raster.model.MarkerOptions options = new com.tencent.mapsdk.raster.model.MarkerOptions();
                options.position(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude));
                options.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));
                options.title(txtSuggestionPlaceName.getText().toString());

                if (!options.getTitle().isEmpty()) {
                    tcMap.addMarker(options).showInfoWindow();
                } else {
                    tcMap.addMarker(options);
                }

            } else {
                map.clear();

                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(markerLatLong, 14));
                map.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                        .position(markerLatLong)
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)))
                        .title(txtSuggestionPlaceName.getText().toString())).showInfoWindow();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * true makes the address fields editable. false makes them unfocusable and turns a tap into
     * opening the map picker at the current marker.
     */
    private void controlEditTextStatus(boolean status) {
        if (status) {
            for (EditText editText : addressViews) {
                editText.setFocusableInTouchMode(true);
                editText.setFocusable(true);
                editText.setOnClickListener(null);
            }
        } else {
            for (EditText editText : addressViews) {
                editText.setFocusableInTouchMode(false);
                editText.setFocusable(false);

                editText.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
                    intent.putExtra("Latitude", markerLatLong.latitude);
                    intent.putExtra("Longitude", markerLatLong.longitude);
                    intent.putExtra("Category", markerResource);
                    startActivityForResult(intent, REQUEST_CODE_LATLONG);
                });
            }
        }
    }

    @Override
    public void insertSuggestion(ApiResult apiResult) {
        try {
            if (fromHistory) {
                getActivity().onBackPressed();

                onSubmitButtonListener.onSubmitButton();
            } else {
                resetFragment();

                EventBus.getDefault().post(new OpenHomeFragment());
            }

            ToastUtils.show(App.getStringResource(R.string.new_suggestion_penddinhg));
            EventBus.getDefault().post(new ReloadHistoryNumberEvent());
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void updateSuggestion(ApiResult apiResult) {
        try {
            ToastUtils.show(App.getStringResource(R.string.suggestion_has_been_successfully_update));
            getActivity().onBackPressed();
            onSubmitButtonListener.onSubmitButton();
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void getReasonList(List<Reason> reasonList) {
        try {
            suggestionReasonAdapter.updateList(reasonList);
            if (place != null && place.getReasons() != null) {
                if (place.getReasons().contains(" ")) {
                    suggestionReasonAdapter.updateCheckbox(new ArrayList<>(Arrays.asList(place.getReasons().split(", "))));
                } else {
                    suggestionReasonAdapter.updateCheckbox(new ArrayList<>(Arrays.asList(place.getReasons().split(","))));
                }
            }

        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Returns without either location permission. Otherwise it turns on the my-location layer,
     * hides the map toolbar, draws the marker and zooms to 14. Tap-to-pick is set only for a new
     * place or a place whose verification status is 0; any other status leaves the map
     * unclickable.
     */
    public void initializeMap() {
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            map.setMyLocationEnabled(true);
            map.getUiSettings().setMapToolbarEnabled(false);

            map.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(markerLatLong)
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)))
                    .title(txtSuggestionPlaceName.getText().toString()))
                    .showInfoWindow();

            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(markerLatLong, 14));

            if (place == null || place.getVerificationStatusId() == 0) {
                map.setOnMapClickListener(latLng -> {
                    Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
                    intent.putExtra("Latitude", markerLatLong.latitude);
                    intent.putExtra("Longitude", markerLatLong.longitude);
                    intent.putExtra("Category", markerResource);
                    startActivityForResult(intent, REQUEST_CODE_LATLONG);
                });
                map.setOnMarkerClickListener(marker -> {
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
            } else {
                mapView.setClickable(false);
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (imageList != null && imageList.size() != 0) {
            btnAddImage.setVisibility(View.GONE);
            txtAddPhoto.setVisibility(View.GONE);
        }

        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        if (map != null) {
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            if (mapView != null) {
                mapView.onDestroy();
            }
            FileUtils.deleteSuggestionImageDir();
        } catch (Exception e) {
            App.handleError(e);
        }

        super.onDestroyView();
    }

    @Override
    public void onOpenImagePicker() {
        ImagePicker.create(this)
                .returnAfterFirst(false).multi().limit(10)
                .theme(R.style.ImagePickerTheme)
                .start(REQUEST_CODE_PICKER);
    }

    @Override
    public void onShowAddButton() {
        btnAddImage.setVisibility(View.VISIBLE);
        txtAddPhoto.setVisibility(View.VISIBLE);
        btnAddImage.bringToFront();
        txtAddPhoto.bringToFront();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        if (map != null) {
            map.setMyLocationEnabled(false);
        }
    }

    /**
     * Rotates the done icon by 180 degrees when the device language is Arabic.
     */
    private void setDirectionIcon() {
        if (Locale.getDefault().getLanguage().equals("ar")) {
            btnSuggestDone.setRotation(180);
        }
    }

    /**
     * Implemented by the host and called after a successful update, or a submission opened from
     * history, once the fragment has gone back.
     */
    public interface OnSubmitButton {
        void onSubmitButton();
    }
}
