/*
 * Shows a submitted place suggestion read-only. initView loads the Place from Realm by placeId,
 * and initData fills the status banner, address, hours, images and map setup from it. After
 * layout, a posted runnable picks the category sections, and for restaurants and hotels
 * getReasonList fetches reasons from the API, keeping those the place selected. The map is
 * delivered to onMapReady, which draws the marker; a watcher attached later redraws it when the
 * name text changes. Fragment lifecycle callbacks are forwarded to the MapView, and openPlace
 * saves the place under its placeId and opens its detail screen.
 */
package com.zenvanex.meembar.ui.place.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.Reason;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.adapter.ImageListAdapter;
import com.zenvanex.meembar.ui.place.adapter.ReadOnlyReasonAdapter;
import com.zenvanex.meembar.ui.place.adapter.SuggestionReasonAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in initData hands the map to onMapReady.
 */
public class ReadOnlySuggestionFragment extends BaseFragment
        implements OnMapReadyCallback {
    @BindView(R.id.closeTimeBtn)
    ImageView closeTimeBtn;
    @BindView(R.id.txtTo)
    TextView txtClosingTime;
    @BindView(R.id.btnClosingTime)
    LinearLayout btnClosingTime;
    @BindView(R.id.openTimeBtn)
    ImageView openTimeBtn;
    @BindView(R.id.txtFrom)
    TextView txtOpeningTime;
    @BindView(R.id.btnOpeningTime)
    LinearLayout btnOpeningTime;
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.rvReasonSuggestion)
    RecyclerView rvReasonSuggestion;
    @BindView(R.id.txtSuggestionPlaceCategory)
    TextView txtSuggestionPlaceCategory;
    @BindView(R.id.txtSuggestionPlacePhone)
    TextView txtSuggestionPlacePhone;
    @BindView(R.id.txtSuggestionPlaceStreet)
    TextView txtSuggestionPlaceStreet;
    @BindView(R.id.txtSuggestionCodeState)
    TextView txtSuggestionCodeState;
    @BindView(R.id.txtSuggestionPlaceCityCountry)
    TextView txtSuggestionPlaceCityCountry;
    @BindView(R.id.txtSuggestionPlaceCuisine)
    TextView txtSuggestionPlaceCuisine;
    @BindView(R.id.txtSuggestionPlaceDescription)
    TextView txtSuggestionPlaceDescription;
    @BindView(R.id.txtSuggestionPlaceName)
    TextView txtSuggestionPlaceName;
    @BindView(R.id.rvImageList)
    RecyclerView rvImageList;
    @BindView(R.id.suggestionMapView)
    MapView mapView;
    @BindView(R.id.txtRejectReason)
    TextView txtRejectReason;
    @BindView(R.id.rejectReasonLl)
    LinearLayout rejectReasonLl;
    @BindView(R.id.txtSuggestionStatus)
    TextView txtSuggestionStatus;
    @BindView(R.id.suggestionStatusCl)
    ConstraintLayout suggestionStatusCl;
    @BindView(R.id.suggestionStatusLl)
    LinearLayout suggestionStatusLl;
    @BindView(R.id.txtReasonTitle)
    TextView txtRejectReasonTitle;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.txtOpenPlace)
    TextView txtOpenPlace;
    @Inject
    ApiService apiService;
    /**
     * These views are made visible only for the "Restaurant" category and hidden for "Hotel" and
     * "Mosque" in showSectionsBasedOnCategory.
     */
    @BindViews({R.id.txtSuggestionPlaceCuisine, R.id.imgCuisine, R.id.imgOpeningTime, R.id.txtOpeningTime,
            R.id.btnClosingTime, R.id.btnOpeningTime})
    List<View> restaurantOnlyViews;
    /**
     * Stays empty; it only backs the first adapter, which getReasonList later replaces with a
     * ReadOnlyReasonAdapter.
     */
    private List<Reason> suggestionReasonList = new ArrayList<>();
    /**
     * May be null or empty, in which case initData hides the image row and the photo icon, and
     * openPlace attaches no images.
     */
    private ArrayList<String> imageList;
    private ImageListAdapter suggestionImagesAdapter;
    private SuggestionReasonAdapter suggestionReasonAdapter;
    private ReadOnlyReasonAdapter reasonAdapter;
    /**
     * Set in initData and read by both onMapReady and the name watcher to place the marker.
     */
    LatLng markerLatLong;
    private int placeId;
    private Place place;
    private User user;
    /**
     * Drawable id for the marker: first taken from the category id, then overwritten for the three
     * known category names in showSectionsBasedOnCategory.
     */
    int markerResource;


    /**
     * Null until onMapReady runs.
     */
    GoogleMap map;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtComment)
    TextView txtComment;

    /**
     * A placeId of 0 makes initView skip the Realm lookup, leaving place null so that initData
     * does nothing.
     */
    public static ReadOnlySuggestionFragment getInstance(int placeId, ArrayList<String> imageList) {
        ReadOnlySuggestionFragment fragment = new ReadOnlySuggestionFragment();
        fragment.placeId = placeId;
        fragment.imageList = imageList;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_read_only_suggestion;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter; the only network call is made directly through the injected apiService.
        return null;
    }


    @Override
    public void injectDependence() {
        // Fills apiService; getReasonList needs it.
        component.inject(this);
    }

    @OnClick(R.id.backBtn)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void initView() {
        if (placeId != 0) {
            // Leaves place null when no Place row has this id, which also turns initData into a
            // no-op.
            place = RealmHelper.findFirst(Place.class, q -> q.equalTo("id", placeId));
        }
    }

    @Override
    public void initData() {
        if (place == null) {
            return;
        }
        GradientDrawable bgShape = (GradientDrawable) suggestionStatusCl.getBackground();
        // Status ids pick the banner: 1 shows the rejected text in red, 3 the processing text in
        // blue, and 4 the accepted text in green; any other id keeps the layout defaults.
        switch (place.getVerificationStatusId()) {
            case 1:
                txtSuggestionStatus.setText(R.string.rejected_suggestion_status);
                txtSuggestionStatus.setTextColor(getActivity().getResources().getColor(R.color.redRejected));
                txtDescription.setVisibility(View.GONE);
                rejectReasonLl.setVisibility(View.VISIBLE);
                // With no rejection reason, the reason text, its title and the divider are hidden,
                // leaving only the status.
                if (place.getRejectReason() != null) {
                    txtRejectReason.setText(place.getRejectReason());
                } else {
                    txtRejectReason.setVisibility(View.GONE);
                    txtRejectReasonTitle.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
                break;
            case 3:
                txtSuggestionStatus.setText(R.string.processed_suggestion_status);
                txtSuggestionStatus.setTextColor(getActivity().getResources().getColor(R.color.blueProcessing));
                txtDescription.setText(App.getStringResource(R.string.give_us_some_moment_to_verify));
                break;
            case 4:
                txtSuggestionStatus.setText(R.string.accepted_suggestion_status);
                txtSuggestionStatus.setTextColor(getActivity().getResources().getColor(R.color.greenAccepted));
                txtDescription.setVisibility(View.GONE);
                // Only accepted suggestions show the link that triggers openPlace.
                txtOpenPlace.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        markerLatLong = new LatLng(place.getLatitude(), place.getLongitude());
        suggestionReasonAdapter = new SuggestionReasonAdapter(getActivity(), suggestionReasonList);
        rvReasonSuggestion.setAdapter(suggestionReasonAdapter);
        rvReasonSuggestion.setLayoutManager(new LinearLayoutManager(getContext()));
        // A placeholder: it is replaced with the name from the category id before the posted
        // runnable reads this text.
        txtSuggestionPlaceCategory.setText(App.getStringResource(R.string.restaurant));
        markerResource = Utils.getMarkerResource(place.getPlaceCategoryId());

        // Must be set before the posted runnable calls getReasonList, which reads the user id.
        user = getUser();


        // The map is created without saved state and resumed at once so it renders during setup;
        // getMapAsync then calls onMapReady.
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(this);


        // Keep the map marker title in sync with the place name
        mapView.post(() -> {
            // The watcher is attached only after initData has returned, so setting the name during
            // initData does not fire it; only later changes redraw the marker.
            txtSuggestionPlaceName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clearing first keeps a single marker, titled with the current name.
                    map.clear();
                    map
                            .addMarker(new MarkerOptions().position(markerLatLong)
                                    .icon(BitmapDescriptorFactory.fromBitmap(
                                            Utils.markerBitmap(getContext(), markerResource)))
                                    .title(s.toString())).showInfoWindow();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        });
        // Runs after initData, when the category text already holds the name from the category id;
        // for example, "Hotel" hides the restaurant-only views and requests reasons with type 2.
        mapView.post(() -> {
            showSectionsBasedOnCategory(txtSuggestionPlaceCategory.getText().toString());
        });


        txtSuggestionPlaceCategory
                .setText(Utils.getCategoryNameFromId(place.getPlaceCategoryId()));
        // Cuisine names are comma-separated; the replace adds a space after each comma, so
        // "Thai,Malay" shows as "Thai, Malay".
        if (place.getChosenCuisineIds() != null && !place.getChosenCuisineIds().isEmpty()) {
            txtSuggestionPlaceCuisine.setText(place.getChosenCuisineNames().replace(",", ", "));
        }
        txtSuggestionPlaceName.setText(place.getName());
        txtSuggestionPlacePhone
                .setText(place.getContactNo() == null ? getString(R.string.phone_number_was_not_provided) :
                        place.getContactNo());
        txtSuggestionPlaceStreet.setText(place.getStreet1());
        // A null postcode leaves this line empty even when a state exists; the line is hidden only
        // when both are null. For example, postcode "50450" with a null state gives "50450 ".
        txtSuggestionCodeState.setText(place.getPostcode() == null ? "" :
                place.getPostcode() + " " + (place.getState() == null ? "" : place.getState()));
        if (place.getPostcode() == null && place.getState() == null) {
            txtSuggestionCodeState.setVisibility(View.GONE);
        }
        // The trailing space separates the city from the country name appended below, which comes
        // from a locale looked up from the coordinates; if none is found, only the city is shown.
        txtSuggestionPlaceCityCountry.setText(place.getCity() + " ");
        txtSuggestionPlaceDescription.setText(place.getDescription());

        Locale countryCode = Utils.getLocale(getContext(), place.getLatitude(), place.getLongitude());
        if (countryCode != null) {
            txtSuggestionPlaceCityCountry.append(countryCode.getDisplayCountry());
        }
        // Times longer than four characters are cut to their first five, so "09:30:00" shows as
        // "09:30"; shorter or null times show the "from" or "to" label.
        txtOpeningTime.setText(place.getTimeFrom() != null && place.getTimeFrom().length() > 4 ?
                place.getTimeFrom().substring(0, 5) : getContext().getString(R.string.from));
        txtClosingTime.setText(place.getTimeTo() != null && place.getTimeTo().length() > 4 ?
                place.getTimeTo().substring(0, 5) : getContext().getString(R.string.to));

        if (imageList != null && !imageList.isEmpty()) {
            suggestionImagesAdapter = new ImageListAdapter(imageList, getActivity());
            rvImageList.setAdapter(suggestionImagesAdapter);
            LinearLayoutManager imageLayoutManaager = new LinearLayoutManager(getContext());
            imageLayoutManaager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImageList.setLayoutManager(imageLayoutManaager);
        } else {
            rvImageList.setVisibility(View.GONE);
            imgPhoto.setVisibility(View.GONE);
        }

        ArrayList<String> reasonList = new ArrayList<>();
        if (place.getReasons() != null) {
            reasonList = new ArrayList<>(Arrays.asList(place.getReasons().split(",")));
        }


    }

    /**
     * Sets id to placeId so the saved row uses the place's own id, stamps the save date, and wraps
     * each image string in a PlaceImage before saving to Realm and opening the detail screen for
     * placeId.
     */
    @OnClick(R.id.txtOpenPlace)
    public void openPlace() {
        place.setId(place.getPlaceId());
        place.setSaveDate(new Date());
        if (imageList != null && imageList.size() > 0) {
            RealmList<PlaceImage> placeImages = new RealmList<>();
            for (int i = 0; i < imageList.size(); i++) {
                placeImages.add(new PlaceImage(imageList.get(i)));
            }
            place.setPlaceImages(placeImages);
        }

        RealmHelper.save(place);
        CallPlaceDetail.addFragment(getActivity(), place.getPlaceId());

    }

    /**
     * Matches exact English names; null returns early, and any other name changes nothing.
     * "Mosque" hides the reason list and never fetches reasons.
     */
    public void showSectionsBasedOnCategory(String type) {

        if (type == null) {
            return;
        }

        switch (type) {
            case "Restaurant":
                markerResource = R.drawable.ic_marker_restaurant;
                imgCategory.setImageResource(R.drawable.ic_place_name);
                for (View view : restaurantOnlyViews) {
                    view.setVisibility(View.VISIBLE);
                }

                rvReasonSuggestion.setVisibility(View.VISIBLE);
                if (place.getReasons() != null) getReasonList(1);
                break;
            case "Hotel":
                markerResource = R.drawable.ic_marker_hotel;
                imgCategory.setImageResource(R.drawable.ic_display_hotel);
                for (View view : restaurantOnlyViews) {
                    view.setVisibility(View.GONE);
                }
                rvReasonSuggestion.setVisibility(View.VISIBLE);
                if (place.getReasons() != null) getReasonList(2);
                break;
            case "Mosque":
                markerResource = R.drawable.ic_marker_mosque;
                imgCategory.setImageResource(R.drawable.ic_display_mosque);
                for (View view : restaurantOnlyViews) {
                    view.setVisibility(View.GONE);
                }
                rvReasonSuggestion.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The call runs on the io scheduler and its result arrives on the main thread, where the
     * RecyclerView adapter is replaced. The caller passes 1 for restaurants and 2 for hotels.
     */
    public void getReasonList(int placeType) {
        apiService.getSuggestionReasonList(user.getId(), 1, placeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Reason>>>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<Reason>>> res) {
                        List<String> checkedList = new ArrayList<>();
                        // Only names of reasons whose id is one of the place's comma-separated
                        // reason ids are kept.
                        for (Reason r : res.getDetails().getData()) {
                            // Spaces are stripped before splitting, so reasons " 2, 5" become
                            // ["2","5"], and a reason with id 5 is kept. The id list is rebuilt
                            // for each reason.
                            if (Arrays.asList(place.getReasons().replace(" ", "").split(",")).contains(String.valueOf(r.getId()))) {
                                checkedList.add(r.getReasonName());
                            }
                        }

                        // Replaces the empty SuggestionReasonAdapter set in initData with one
                        // holding only the matched names.
                        reasonAdapter =
                                new ReadOnlyReasonAdapter(getActivity(), checkedList);
                        rvReasonSuggestion.setAdapter(reasonAdapter);
                        rvReasonSuggestion.setLayoutManager(new LinearLayoutManager(getActivity()));

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs the fragment's resume, pause and destroy forwarded to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the map before the fragment itself is paused.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map before the fragment's view is torn down.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so the name watcher can clear the map and redraw the marker.
        map = googleMap;

        // The my-location layer is enabled only with fine or coarse location permission. The
        // marker and camera move are applied either way.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager
                .PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

        map.getUiSettings().setMapToolbarEnabled(false);

        // Uses markerResource as it stands when the map arrives, and the current name text as the
        // info-window title, which is shown at once.
        map
                .addMarker(new MarkerOptions().position(markerLatLong)
                        .icon(BitmapDescriptorFactory.fromBitmap(
                                Utils.markerBitmap(getContext(), markerResource)))
                        .title(txtSuggestionPlaceName.getText().toString())).showInfoWindow();

        // Centers the camera on the place at zoom 14 and makes the map view non-clickable, so it
        // serves as a static preview.
        map
                .moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(markerLatLong.latitude, markerLatLong.longitude), 14f));
        mapView.setClickable(false);
    }
}
