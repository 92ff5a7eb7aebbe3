/*
 * A form for suggesting a new place or editing an earlier suggestion, with a map marker, address
 * fields, a category, cuisines, opening hours, reasons and photos. initData builds the form, picks
 * the Google map or the Tencent map depending on whether the current activity reports Play
 * Services, and fills the fields from a stored Place when a placeId was given. Taps on the map,
 * the marker or a locked address field open PlaceSuggestionMapActivity, and its result in
 * onActivityResult moves the shared markerLatLong and fills the address. suggestDone validates the
 * form, converts the chosen images and calls the presenter to insert or update. The presenter's
 * callbacks (insertSuggestion, updateSuggestion, getReasonList) then navigate, post EventBus
 * events or fill the reasons list.
 */
package com.zenvanex.meembar.ui.history.views;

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
import com.zenvanex.meembar.ui.place.views.InsertSuggestionView;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionMapActivity;
import com.zenvanex.meembar.ui.place.views.SuggestionImagesAdapter;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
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

public class PendingSuggestionFragment extends BaseFragment implements OnMapReadyCallback, InsertSuggestionView, SuggestionImagesAdapter.OnOpenImagePicker,
    SuggestionImagesAdapter.ShowAddButton
{
  /**
   * Request code for the image picker; addImage and onOpenImagePicker start it and
   * onActivityResult checks it.
   */
  static final int REQUEST_CODE_PICKER = 2;
  /**
   * Request code for PlaceSuggestionMapActivity; every map, marker and address-field tap uses it,
   * and onActivityResult only accepts a result with PlaceSuggestionMapActivity.RESULT_CODE_LATLONG
   * under it.
   */
  static final int REQUEST_CODE_LATLONG = 2603;

  /**
   * Request code passed to requestPermissions in onMapReady and checked in
   * onRequestPermissionsResult.
   */
  private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
  /**
   * The three values are the switch cases of showSectionsBasedOnCategory, not spinner positions or
   * server category ids.
   */
  private static int RESTAURANT = 0;
  private static int HOTEL = 1;
  private static int MOSQUE = 2;
  @BindView(R.id.suggestionMapView)
  MapView mapView;
  /**
   * Set only in onMapReady; stays null until the Google map is ready, and reAddMarker,
   * initializeMap and the name watcher use it on the Play Services path.
   */
  GoogleMap map;
  @BindView(R.id.tcMapView)
  com.tencent.tencentmap.mapsdk.map.MapView tcMapView;
  /**
   * Set only in initData when the current activity reports no Play Services; stays null on the
   * Google path.
   */
  TencentMap tcMap;

  /**
   * The marker position shared by both maps, the picker intents and the submitted longitude and
   * latitude. It starts at the device location or default coordinates, is replaced by a stored
   * place's position, and is replaced again by each map picker result.
   */
  LatLng markerLatLong;
  @BindView(R.id.txtSuggestionPlaceDescription)
  EditText txtSuggestionPlaceDescription;
  @BindView(R.id.txtSuggestionPlaceCuisine)
  EditText txtSuggestionPlaceCuisine;
  @BindView(R.id.placeCuisineButton)
  ImageView placeCuisineButton;
  @BindView(R.id.txtOpeningTime)
  TextView txtOpeningHour;
  @BindView(R.id.txtFrom)
  TextView txtOpeningTime;
  @BindView(R.id.txtTo)
  TextView txtClosingTime;
  @BindView(R.id.txtSuggestionPlaceCity)
  EditText txtSuggestionPlaceCity;
  @BindView(R.id.txtSuggestionPlacePhone)
  EditText txtSuggestionPlacePhone;
  @BindView(R.id.spnPlaceCategory)
  Spinner spnPlaceCategory;
  @BindView(R.id.placeCategoryButton)
  ImageView placeCategoryButton;
  @BindView(R.id.rvOption)
  RecyclerView rvOption;
  @BindView(R.id.btnOpeningTime)
  LinearLayout btnOpeningTime;
  @BindView(R.id.btnClosingTime)
  LinearLayout btnClosingTime;
  @BindView(R.id.rootView)
  LinearLayout rootView;
  @BindView(R.id.imgCategory)
  ImageView imgCategory;
  @BindView(R.id.imgName)
  ImageView imgName;
  @BindView(R.id.titleTv)
  TextView titleTv;
  @BindView(R.id.btnBack)
  ImageView btnBack;
  @BindView(R.id.svPlaceDetail)
  ScrollView svPlaceDetail;
  @BindView(R.id.btnAddImage)
  ImageView btnAddImage;
  @BindView(R.id.rvImageList)
  RecyclerView rvImageList;
  @BindView(R.id.imgCuisine)
  ImageView imgCuisine;
  @BindView(R.id.imgOpeningTime)
  ImageView imgOpeningTime;
  /**
   * Views shown only for the restaurant category; showSectionsBasedOnCategory makes all of them
   * visible for restaurant and gone for hotel and mosque.
   */
  @BindViews({ R.id.placeCuisineButton, R.id.txtSuggestionPlaceCuisine, R.id.imgCuisine, R.id.imgOpeningTime, R.id.txtOpeningTime,
      R.id.btnClosingTime, R.id.btnOpeningTime })
  List<View> restaurantOnlyViews;
  @Inject
  ApiService apiService;
  /**
   * Zero means a new suggestion; a non-zero id makes initData load the stored Place with that id.
   */
  private int placeId;
  private ArrayAdapter<String> placeCategoryAdapter;
  private String chosenCategory;
  private int chosenHour;
  private int chosenMinute;
  /**
   * The address fields, city included; controlEditTextStatus locks or unlocks all of them
   * together.
   */
  @BindViews({ R.id.txtSuggestionPlaceStreet, R.id.txtSuggestionPlaceCountry, R.id.txtSuggestionPlacePostalCode, R.id.txtSuggestionPlaceState,
      R.id.txtSuggestionPlaceCity })
  List<EditText> addressViews;
  @BindView(R.id.txtAddPhoto)
  TextView txtAddPhoto;
  @BindView(R.id.suggestionStatusLl)
  LinearLayout suggestionStatusLl;
  /**
   * Drawable used for the marker icon on both maps and sent as the "Category" extra to the map
   * picker; showSectionsBasedOnCategory overwrites it for each category.
   */
  int markerResource;
  @BindView(R.id.txtSuggestionPlaceName)
  EditText txtSuggestionPlaceName;
  @BindView(R.id.txtSuggestionPlaceCategory)
  EditText txtSuggestionPlaceCategory;
  @BindView(R.id.txtSuggestionPlaceStreet)
  EditText txtSuggestionPlaceStreet;
  @BindView(R.id.txtSuggestionPlaceCountry)
  EditText txtSuggestionPlaceCountry;
  @BindView(R.id.txtSuggestionPlaceState)
  EditText txtSuggestionPlaceState;
  @BindView(R.id.txtSuggestionPlacePostalCode)
  EditText txtSuggestionPlacePostalCode;
  @BindView(R.id.rvReasonSuggestion)
  RecyclerView rvReasonSuggestion;
  @BindView(R.id.contentCl)
  ConstraintLayout contentCl;
  /**
   * Called after going back when an insert from history or an update succeeds, so it has to be set
   * through setOnSubmitButtonListener before those callbacks arrive.
   */
  private OnSubmitButton onSubmitButtonListener;
  private User user;
  /**
   * Cuisine names as shown in the dialog; it is passed to CuisineDialog so the earlier choice is
   * preselected.
   */
  private List<String> chosenCuisineCategoriesNames = new ArrayList<>();
  /**
   * Comma-joined cuisine ids sent with the suggestion, for example ids 4 and 9 give "4,9"; it
   * stays null if no cuisine was ever chosen.
   */
  private String chosenCuisineIDString;
  /**
   * Filled in suggestDone only when the text differs from the placeholder, so an unset time is
   * sent as null, or as the value kept from an earlier submit.
   */
  private String openingTime;
  private String closingTime;
  /**
   * The photos of the suggestion; validateInputField refuses to submit while it is null or empty,
   * and suggestDone converts it to upload strings.
   */
  private List<Image> imageList;
  private Place place;
  /**
   * Image references handed to getInstance; when present and a place is loaded,
   * insertPreviousSuggestionInfo downloads them into imageList.
   */
  private ArrayList<String> imageListString;
  private InsertSuggestionPresenter presenter = new InsertSuggestionPresenter();
  private SuggestionReasonAdapter suggestionReasonAdapter;
  private List<Reason> suggestionReasonList = new ArrayList<>();
  private SuggestionImagesAdapter suggestionImagesAdapter;
  /**
   * ISO 3166 three-letter code of the country at the marker, found at submit time; if no Locale is
   * found it keeps the earlier value.
   */
  private String countryCode;
  /**
   * True when opened from the history screen; it shows the back button and makes a successful
   * insert or a denied permission go back instead of posting OpenHomeFragment.
   */
  private boolean fromHistory = false;

  public PendingSuggestionFragment()
  {
  }

  public void setOnSubmitButtonListener(OnSubmitButton onSubmitButtonListener)
  {
    this.onSubmitButtonListener = onSubmitButtonListener;
  }

  /**
   * Factory for editing an existing suggestion: the place id makes initData load the Place from
   * Realm, and the image list is downloaded for the image row.
   */
  public static PendingSuggestionFragment getInstance(int placeId, ArrayList<String> imageList)
  {
    PendingSuggestionFragment fragment = new PendingSuggestionFragment();
    fragment.imageListString = imageList;
    fragment.placeId = placeId;
    return fragment;
  }

  /**
   * Factory for a new suggestion; placeId stays 0, so no stored place is loaded.
   */
  public static PendingSuggestionFragment getInstance(boolean fromHistory)
  {
    PendingSuggestionFragment fragment = new PendingSuggestionFragment();
    fragment.fromHistory = fromHistory;
    return fragment;
  }

  @Override
  public void injectDependence()
  {
    component.inject(PendingSuggestionFragment.this);
  }

  @Override
  public BasePresenter getPresenter()
  {
    return presenter;
  }

  @Override
  public void initView()
  {
    // Clears the suggestion image directory before the form is shown, so files from an earlier
    // session are not reused; onDestroyView clears it again.
    FileUtils.deleteSuggestionImageDir();
    if (fromHistory)
    {
      btnBack.setVisibility(View.VISIBLE);
    }
    else
    {
      btnBack.setVisibility(View.GONE);
    }
  }

  @Override
  public void initData()
  {

    user = RealmHelper.findFirst(User.class);
    // Keeps the soft keyboard hidden when the form opens.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    // Locks the address fields so they can only be filled through the map picker;
    // insertPreviousSuggestionInfo and a picker result unlock them.
    controlEditTextStatus(false);
    placeCategoryButton.bringToFront();

    // The spinner entries come from the string array resource; only positions 0 and 1 change the
    // sections.
    String spinnerListItem[] = getResources().getStringArray(R.array.suggestion_category_items);

    placeCategoryAdapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, spinnerListItem);
    placeCategoryAdapter.setDropDownViewResource(R.layout.textview_with_padding);
    spnPlaceCategory.setAdapter(placeCategoryAdapter);
    spnPlaceCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
      {
        // Position 0 shows restaurant sections and position 1 mosque sections; any other position
        // leaves the form as it is, so HOTEL is only reached through a stored place.
        if (i == 0)
        {
          showSectionsBasedOnCategory(RESTAURANT);
        }
        else if (i == 1)
        {
          showSectionsBasedOnCategory(MOSQUE);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView)
      {

      }
    });
    suggestionReasonAdapter = new SuggestionReasonAdapter(getActivity(), suggestionReasonList);
    rvReasonSuggestion.setAdapter(suggestionReasonAdapter);
    rvReasonSuggestion.setLayoutManager(new LinearLayoutManager(getContext()));
    rvReasonSuggestion.setNestedScrollingEnabled(false);

    txtSuggestionPlaceCategory.setText(App.getStringResource(R.string.restaurant));
    // Sets the first marker icon from the selected spinner text before either map draws a marker.
    markerResource = Utils.getMarkerResource(Utils.getCategoryIdFromString(spnPlaceCategory.getSelectedItem().toString()));

    // The MapView is driven by hand here: it is created without saved state, resumed, and asked
    // for the map, which later calls onMapReady.
    mapView.onCreate(null);
    mapView.onResume();
    mapView.getMapAsync(this);

    // Posting defers adding the watcher until the queued work of the map view runs, after this
    // method has finished.
    mapView.post(() -> {
      try
      {
        txtSuggestionPlaceName.addTextChangedListener(new TextWatcher()
        {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
          {

          }

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
          {
            // Nothing is redrawn until the Google or Tencent map has been stored.
            if (map != null || tcMap != null)
            {
              try
              {
                // Uses the same map choice as reAddMarker: Tencent when the current activity
                // reports no Play Services, Google otherwise.
                if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService())
                {
                  tcMap.clearAllOverlays();
                  tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude,
                      markerLatLong.longitude), 14f));

                  MarkerOptions markerOptions = new MarkerOptions();
                  markerOptions.position(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude));
                  markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));
                  markerOptions.title(txtSuggestionPlaceName.getText().toString());

                  // The info window is shown only when there is a name to show, so an empty name
                  // gives a bare marker.
                  if (!markerOptions.getTitle().isEmpty())
                  {
                    tcMap.addMarker(markerOptions).showInfoWindow();
                  }
                  else
                  {
                    tcMap.addMarker(markerOptions);
                  }
                }
                else
                {
                  // Clears and redraws without moving the camera, using the typed text as the
                  // title, so the title follows each keystroke.
                  map.clear();

                    map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(markerLatLong)
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)))
                        .title(charSequence.toString())).showInfoWindow();

                }
              }
              catch (Exception e)
              {
                App.handleError(e);
              }
            }
          }

          @Override
          public void afterTextChanged(Editable editable)
          {

          }
        });
      }
      catch (Exception e)
      {
        App.handleError(e);
      }

    });

    // Applies the restaurant sections once the queue runs; insertPreviousSuggestionInfo posts its
    // own category change later, which runs after this one and wins.
    mapView.post(() -> {
      try
      {
        showSectionsBasedOnCategory(RESTAURANT);
      }
      catch (Exception e)
      {
        App.handleError();
      }
    });

    // Loads the stored suggestion only for a non-zero place id; otherwise place stays null and
    // submit inserts instead of updating.
    if (placeId != 0)
      place = RealmHelper.findFirst(Place.class, query -> query.equalTo("id", Integer.valueOf(placeId)));

    // Default marker position when the current location is unknown
    if (mActivity.getMyLocation(false) == null)
    {
      // Fallback marker position used when no current location is available.
      markerLatLong = new LatLng(3.1527600, 101.7097443);
    }
    else
    {
      markerLatLong = new LatLng(mActivity.getMyLocation().getLatitude(), mActivity.getMyLocation().getLongitude());
    }

    // Must come after markerLatLong is set, because the stored place replaces the default position
    // with its own.
    if (place != null)
    {
      insertPreviousSuggestionInfo();
    }

    // Without Play Services the Google MapView is hidden and the Tencent map is set up here with
    // the starting marker and a zoom of 15.
    if (App.get().getCurrentActivity()!=null && !App.get().getCurrentActivity().isHasPlayService())
    {
      mapView.setVisibility(View.GONE);
      tcMapView.setVisibility(View.VISIBLE);
      // Scrolling is turned off so a drag cannot move the preview away from the marker; the point
      // is changed only through the map picker.
      tcMapView.getUiSettings().setScrollGesturesEnabled(false);
      tcMap = tcMapView.getMap();

      MarkerOptions options = new MarkerOptions ();
      options.position(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude));
      options.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));
      tcMap.addMarker(options);

      tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude), 15f));
      // A tap anywhere on the map opens the picker at the current marker; the tapped point itself
      // is ignored.
      tcMap.setOnMapClickListener(tencentLatLng ->
      {
        Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
        intent.putExtra("Latitude", markerLatLong.latitude);
        intent.putExtra("Longitude", markerLatLong.longitude);
        intent.putExtra("Category", markerResource);
        startActivityForResult(intent, REQUEST_CODE_LATLONG);
      });

      tcMap.setOnMarkerClickListener(marker ->
      {
        try
        {
          Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
          intent.putExtra("Latitude", markerLatLong.latitude);
          intent.putExtra("Longitude", markerLatLong.longitude);
          intent.putExtra("Category", markerResource);
          startActivityForResult(intent, REQUEST_CODE_LATLONG);

          // Returning false leaves the marker's default click handling in place after the picker
          // is started.
          return false;
        }
        catch (Exception e)
        {
          App.handleError(e);
          return false;
        }
      });
    }

  }

  /**
   * Fills the form from the stored place and shows the status row, the title and the back button.
   * It needs place to be set and is run from initData before the map is chosen.
   */
  public void insertPreviousSuggestionInfo()
  {
    suggestionStatusLl.setVisibility(View.VISIBLE);
    titleTv.setText(getResources().getString(R.string.my_suggestion));
    btnBack.setVisibility(View.VISIBLE);

    // Server category id 1 selects spinner position 0 and id 2 selects position 1; other ids leave
    // the spinner as it was.
    switch (place.getPlaceCategoryId())
    {
      case 1:
        spnPlaceCategory.setSelection(0);
        break;
      case 2:
        spnPlaceCategory.setSelection(1);
        break;
    }

    // A stored suggestion can have its address edited by hand, so the fields are unlocked.
    controlEditTextStatus(true);

    txtSuggestionPlacePostalCode.setText(place.getPostcode());
    txtSuggestionPlaceState.setText(place.getState());
    txtSuggestionPlaceStreet.setText(place.getStreet1());

    txtSuggestionPlaceCategory.setText(Utils.getCategoryNameFromId(place.getPlaceCategoryId()));

    // Posted so it runs after the restaurant default queued by initData. Id 1 gives restaurant, id
    // 3 hotel, and any other id mosque; for example id 2 gives mosque.
    mapView.post(() -> showSectionsBasedOnCategory(place.getPlaceCategoryId() == 1 ? RESTAURANT : place.getPlaceCategoryId() == 3 ? HOTEL : MOSQUE));

    txtSuggestionPlacePhone.setText(place.getContactNo());
    txtSuggestionPlaceName.setText(place.getName());
    txtSuggestionPlaceDescription.setText(place.getDescription());
    txtSuggestionPlaceCity.setText(place.getCity());

    // The country field is filled from a reverse lookup of the coordinates rather than from a
    // stored value, and is left empty when no Locale is found.
    Locale locale = Utils.getLocale(getContext(), place.getLatitude(), place.getLongitude());
    if (locale != null)
    {
      txtSuggestionPlaceCountry.setText(locale.getDisplayCountry());
    }

    // A missing time keeps the placeholder text; suggestDone compares against the same placeholder
    // so it is not sent as a time.
    txtOpeningTime.setText(place.getTimeFrom() != null ? place.getTimeFrom() : getContext().getString(R.string.from));
    txtClosingTime.setText(place.getTimeTo() != null ? place.getTimeTo() : getContext().getString(R.string.to));

    markerLatLong = new LatLng(place.getLatitude(), place.getLongitude());

    // Names are stored comma-joined, so "A,B" becomes the list [A, B] and is shown as "A, B".
    if (place.getChosenCuisineIds() != null && !place.getChosenCuisineIds().isEmpty())
    {
      chosenCuisineIDString = place.getChosenCuisineIds();
      chosenCuisineCategoriesNames = new ArrayList<>(Arrays.asList(place.getChosenCuisineNames().split(",")));
      txtSuggestionPlaceCuisine.setText(place.getChosenCuisineNames().replace(",", ", "));
    }

    // With images from the server the add controls are hidden and the images are downloaded into
    // local files.
    if (imageListString!=null)
    {
      btnAddImage.setVisibility(View.GONE);
      txtAddPhoto.setVisibility(View.GONE);

      ArrayList<String> imageStringList = imageListString;
      rvImageList.post(() -> {

        // Downloads on the io scheduler and builds the adapter on the main thread; the resulting
        // list becomes imageList, so it counts toward validation and is uploaded again on submit.
        FileUtils.saveImageFromServer(getContext(), imageStringList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(images -> {
              // The view may be gone by the time the download finishes; then no adapter is built
              // and imageList is left unchanged.
              if (rvImageList != null) {
                imageList = images;
                suggestionImagesAdapter = new SuggestionImagesAdapter(imageList, getActivity());
                suggestionImagesAdapter.setShowAddButtonListener(PendingSuggestionFragment.this);
                suggestionImagesAdapter.setOpenImagePickerListener(PendingSuggestionFragment.this);

                rvImageList.setAdapter(suggestionImagesAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvImageList.setLayoutManager(linearLayoutManager);
              }
            });
      });


    }
  }

  /**
   * Lets the host resume the manually driven MapView.
   */
  public void onMapResume()
  {
    mapView.onResume();
  }

  @Override
  public void onMapReady(GoogleMap googleMap)
  {
    // Stored before the permission check, so reAddMarker and the name watcher can use the map even
    // while permission is pending.
    this.map = googleMap;
    if (getActivity() != null)
    {
      // Asks only when neither fine nor coarse location is granted; either one is enough to go on
      // to initializeMap.
      if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(getActivity(),
          Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
      {
        requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
      }
      else
      {
        initializeMap();
      }
    }
  }

  /**
   * Both the row and its text open the time picker for the closing time.
   */
  @OnClick({ R.id.btnClosingTime, R.id.txtTo })
  public void setClosingTime()
  {
    setTime(txtClosingTime);
  }

  @OnClick({ R.id.btnOpeningTime, R.id.txtFrom })
  public void setOpeningTime()
  {
    setTime(txtOpeningTime);
  }

  @OnClick(R.id.btnBack)
  public void back()
  {
    KeyboardUtils.hideSoftInput(getActivity());
    getActivity().onBackPressed();
  }

  /**
   * The add controls are hidden before the picker opens; onActivityResult shows them again if
   * nothing comes back.
   */
  @OnClick({ R.id.btnAddImage, R.id.txtAddPhoto })
  public void addImage()
  {
    btnAddImage.setVisibility(View.GONE);
    txtAddPhoto.setVisibility(View.GONE);
    // Multi-select with up to 10 images; the picked set replaces imageList instead of adding to
    // it.
    ImagePicker.create(this).returnAfterFirst(false).multi().limit(10).theme(R.style.ImagePickerTheme).start(REQUEST_CODE_PICKER);
  }

  /**
   * Opens the cuisine dialog preselected with the current names; its callback rebuilds the names,
   * the id string and the field text from the returned list.
   */
  @OnClick({ R.id.placeCuisineButton, R.id.txtSuggestionPlaceCuisine })
  public void setCuisine()
  {
    CuisineDialog.getInstance(getContext(), chosenCuisineCategoriesNames, cuisineList -> {
      chosenCuisineCategoriesNames = new ArrayList<>();
      for (Cuisine cuisine : cuisineList)
        chosenCuisineCategoriesNames.add(cuisine.getName());

      // Clears the field so the appends below rebuild it; an empty selection leaves it empty and
      // the id string becomes "".
      txtSuggestionPlaceCuisine.setText("");

      List<Object> cuisineIDArray = new ArrayList<>();
      for (Cuisine cuisine : cuisineList)
        cuisineIDArray.add(cuisine.getId());

      chosenCuisineIDString = TextUtils.join(",", cuisineIDArray);

      if (!cuisineList.isEmpty())
      {
        for (int i = 0; i < cuisineList.size(); i++)
        {
          // A comma separator follows every name except the last, so [A, B, C] shows as "A, B, C".
          txtSuggestionPlaceCuisine
              .append(i != cuisineList.size() - 1 ? cuisineList.get(i).getName() + ", " : cuisineList.get(i).getName());
        }
      }
    }).show(getActivity().getSupportFragmentManager(), "Choose Restaurant Cuisine");
  }

  /**
   * These three handlers clear the error set by validateInputField as soon as the user edits that
   * field.
   */
  @OnTextChanged(R.id.txtSuggestionPlaceCategory)
  public void disableCategoryError()
  {
    txtSuggestionPlaceCategory.setError(null);
  }

  @OnTextChanged(R.id.txtSuggestionPlaceName)
  public void disableNameError()
  {
    txtSuggestionPlaceName.setError(null);
  }

  @OnTextChanged(R.id.txtSuggestionPlaceStreet)
  public void disableAddressError()
  {
    txtSuggestionPlaceStreet.setError(null);
  }

  /**
   * Submits only after validation and after the user confirms the acknowledgement dialog;
   * everything below runs inside the dialog's OK button.
   */
  @OnClick(R.id.btnSuggestDone)
  public void suggestDone()
  {
    if (validateInputField())
    {
      Dialog dialog = new Dialog(getContext());
      dialog.setContentView(R.layout.dialog_acknowledgement);
      Button btnAcknowledgementOkay = (Button) dialog.findViewById(R.id.btnAcknowledgementOkay);

      btnAcknowledgementOkay.setOnClickListener(view -> {
        dialog.dismiss();

        // The country code is found from the marker position at submit time, not from the country
        // field.
        Locale locale = Utils.getLocale(getContext(), markerLatLong.latitude, markerLatLong.longitude);

        if (locale != null)
        {
          countryCode = locale.getISO3Country();
        }
        if (!txtClosingTime.getText().toString().equals(getContext().getString(R.string.to)))
        {
          closingTime = txtClosingTime.getText().toString();
        }
        if (!txtOpeningTime.getText().toString().equals(getContext().getString(R.string.from)))
        {
          openingTime = txtOpeningTime.getText().toString();
        }
        // Converts imageList to upload strings on the io scheduler; the presenter call happens on
        // the main thread once they are ready.
        FileUtils.getListImageToUpload(imageList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(strings -> {
              String[] images = new String[strings.size()];
              // An empty result is sent as null instead of an empty array.
              if (strings.size() == 0)
              {
                images = null;
              }
              else
              {
                images = strings.toArray(images);
              }
              // No stored place means a new suggestion; otherwise the same fields are sent as an
              // update under the place id. The ".png" argument and the two nulls are passed the
              // same way in both calls.
              if (place == null)
              {
                presenter.insertSuggestion(markerLatLong.longitude, markerLatLong.latitude, txtSuggestionPlaceName.getText().toString().trim(),
                    txtSuggestionPlacePhone.getText().toString().trim(), Utils.getCategoryIdFromString(spnPlaceCategory.getSelectedItem().toString()),
                    txtSuggestionPlaceStreet.getText().toString().trim(), countryCode, txtSuggestionPlaceDescription.getText().toString().trim(),
                    user.getId(), openingTime, closingTime, images, ".png", txtSuggestionPlaceCity.getText().toString(), null, null,
                    txtSuggestionPlaceState.getText().toString(), txtSuggestionPlacePostalCode.getText().toString(),
                    TextUtils.join(", ", suggestionReasonAdapter.getChosenReasonIdList()), chosenCuisineIDString);
              }
              else
              {
                presenter.updateSuggestion(place.getId(), markerLatLong.longitude, markerLatLong.latitude, txtSuggestionPlaceName.getText()
                    .toString().trim(), txtSuggestionPlacePhone.getText().toString()
                    .trim(), Utils.getCategoryIdFromString(spnPlaceCategory.getSelectedItem().toString()), txtSuggestionPlaceStreet.getText()
                    .toString().trim(), countryCode, txtSuggestionPlaceDescription.getText().toString().trim(), user.getId(), openingTime,
                    closingTime, images, ".png", txtSuggestionPlaceCity.getText().toString(), null,
                    null, txtSuggestionPlaceState.getText().toString(), txtSuggestionPlacePostalCode.getText().toString(), TextUtils.join(", ",
                        suggestionReasonAdapter.getChosenReasonIdList()), chosenCuisineIDString);
              }
            });
      });

      dialog.show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // The picked set replaces the whole image list and its adapter. A pick with no images shows the
    // add controls again, undoing the hide done in addImage.
    if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null)
    {
      imageList = ImagePicker.getImages(data);

      suggestionImagesAdapter = new SuggestionImagesAdapter(imageList, getActivity());
      suggestionImagesAdapter.setShowAddButtonListener(this);
      suggestionImagesAdapter.setOpenImagePickerListener(this);

      rvImageList.setAdapter(suggestionImagesAdapter);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvImageList.setLayoutManager(linearLayoutManager);
    }
    else if (requestCode == REQUEST_CODE_PICKER)
    {
      btnAddImage.setVisibility(View.VISIBLE);
      txtAddPhoto.setVisibility(View.VISIBLE);
    }

    // The map picker returns RESULT_CODE_LATLONG with a chosen point. Missing coordinate
    // extras read as 0.
    if (requestCode == REQUEST_CODE_LATLONG && resultCode == PlaceSuggestionMapActivity.RESULT_CODE_LATLONG)
    {
      // A result without data throws here, since data is not checked for null on this path.
      markerLatLong = new LatLng(data.getDoubleExtra("Latitude", 0),
          data.getDoubleExtra("Longitude", 0));

      txtSuggestionPlaceStreet.setText(data.getStringExtra("Street"));
      txtSuggestionPlaceCity.setText(data.getStringExtra("City"));
      txtSuggestionPlaceCountry.setText(data.getStringExtra("Country"));
      txtSuggestionPlacePostalCode.setText(data.getStringExtra("PostalCode"));
      txtSuggestionPlaceState.setText(data.getStringExtra("State"));

      // After the address comes from the picker, the fields can be edited by hand.
      controlEditTextStatus(true);
      reAddMarker();
    }
  }

  /**
   * Shows the time picker starting from the last chosen time and writes "HH:mm" into the given
   * view. The chosen hour and minute are shared by the opening and closing pickers, so the second
   * one opens at the first one's value.
   */
  public void setTime(TextView textView)
  {
    SpinnerTimePickerDialog.getInstance(getActivity(), chosenHour, chosenMinute, (hour, minute) -> {
      chosenHour = hour;
      chosenMinute = minute;

      // Pads single digits with zero; hour 9 and minute 5 give "09:05", hour 14 and minute 30 give
      // "14:30".
      String hourString = hour < 10 ? "0" + hour : String.valueOf(hour);
      String minuteString = minute < 10 ? "0" + minute : String.valueOf(minute);
      textView.setText(String.valueOf(hourString).concat(":").concat(minuteString));
    }).show(getActivity().getSupportFragmentManager(), "time picker dialog");
  }

  /**
   * Sets the marker icon, redraws the marker and shows or hides sections for one of RESTAURANT,
   * HOTEL or MOSQUE. Nothing happens when no User is stored, and failures go to App.handleError.
   */
  public void showSectionsBasedOnCategory(int category)
  {
    if (user == null)
      return;
    try
    {
      switch (category)
      {
        // Category 0 is restaurant, 1 is hotel and 2 is mosque. Only restaurant shows the cuisine
        // and opening-time views. Mosque hides reasons and does not fetch them.
        case 0:
          markerResource = R.drawable.ic_marker_restaurant;
          reAddMarker();
          imgCategory.setImageResource(R.drawable.ic_place_name);
          imgName.setImageResource(R.drawable.ic_place_category);

          for (View v : restaurantOnlyViews)
          {
            v.setVisibility(View.VISIBLE);
          }
          placeCuisineButton.bringToFront();
          rvReasonSuggestion.setVisibility(View.VISIBLE);
          // Restaurant and hotel both ask the presenter for reasons, with last argument 1 and 2
          // respectively; the list arrives later in getReasonList.
          presenter.getSuggestionReasonList(user.getId(), 1, 1);
          break;
        case 1:
          markerResource = R.drawable.ic_marker_hotel;

          reAddMarker();
          imgCategory.setImageResource(R.drawable.ic_display_hotel);
          for (View v : restaurantOnlyViews)
          {
            v.setVisibility(View.GONE);
          }
          rvReasonSuggestion.setVisibility(View.VISIBLE);
          presenter.getSuggestionReasonList(user.getId(), 1, 2);
          break;
        case 2:
          markerResource = R.drawable.ic_marker_mosque;
          reAddMarker();
          imgName.setImageResource(R.drawable.ic_mosque_blue);
          imgCategory.setImageResource(R.drawable.ic_display_mosque);

          for (View v : restaurantOnlyViews)
          {
            v.setVisibility(View.GONE);
          }
          rvReasonSuggestion.setVisibility(View.GONE);
          break;
      }
    }
    catch (Exception e)
    {
      App.handleError();
    }
  }

  /**
   * Checks name, street and category text in that order and stops at the first empty one, setting
   * its error and focusing it. Whitespace-only text counts as empty. Only when all three have text
   * is at least one image required, shown as a toast.
   */
  public boolean validateInputField()
  {
    if (txtSuggestionPlaceName.getText().toString().trim().equalsIgnoreCase(""))
    {
      txtSuggestionPlaceName.setError(txtSuggestionPlaceName.getContext().getString(R.string.empty_field));
      txtSuggestionPlaceName.requestFocus();

      return false;
    }
    else if (txtSuggestionPlaceStreet.getText().toString().trim().equalsIgnoreCase(""))
    {
      txtSuggestionPlaceStreet.setError(txtSuggestionPlaceStreet.getContext().getString(R.string.empty_field));
      txtSuggestionPlaceStreet.requestFocus();

      return false;
    }
    else if (txtSuggestionPlaceCategory.getText().toString().trim().equalsIgnoreCase(""))
    {
      txtSuggestionPlaceCategory.setError(txtSuggestionPlaceCategory.getContext().getString(R.string.empty_field));
      txtSuggestionPlaceCategory.requestFocus();

      return false;
    }
    else
    {
      if (imageList == null || imageList.isEmpty())
      {
        ToastUtils.show(App.getStringResource(R.string.please_upload_at_least_1_photo));
        return false;
      }

      return true;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
    {

      // An empty result array (an interrupted request) does nothing; a denial leaves the screen,
      // back to history or home depending on fromHistory.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
      {
        initializeMap();
      }
      else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED)
      {
        if (fromHistory)
        {
          getActivity().onBackPressed();
        }
        else
        {
          EventBus.getDefault().post(new OpenHomeFragment());
        }
      }
    }
  }

  /**
   * Function to reset the form
   *
   * @param mContainerView as reference of the form
   */
  private void clearForm(ViewGroup mContainerView)
  {
    for (int i = 0, count = mContainerView.getChildCount(); i < count; ++i)
    {
      View view = mContainerView.getChildAt(i);

      if (view instanceof EditText)
        ((EditText) view).setText("");

      if ((view instanceof ViewGroup) && (((ViewGroup) view).getChildCount() > 0))
        clearForm((ViewGroup) view);
    }
  }

  /**
   * Returns the form to its starting state after a new suggestion is submitted: clears all text,
   * restores the time placeholders and the restaurant category, empties the image adapter and runs
   * initData again. Location display on the map is then turned off if permission allows.
   */
  private void resetFragment()
  {
    try
    {
      clearForm(rootView);

      txtOpeningTime.setText(getContext().getString(R.string.from));
      txtClosingTime.setText(getContext().getString(R.string.to));

      if(suggestionImagesAdapter!=null)
        suggestionImagesAdapter.clear();

      txtSuggestionPlaceCategory.setText(App.getStringResource(R.string.restaurant));
      chosenCategory = "Restaurant";
      chosenMinute = 0;
      chosenHour = 0;
      initData();

      if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(getActivity(),
          Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
      {
        return;
      }

      // Reached only when location permission is held; a null map throws and goes to
      // App.handleError.
      map.setMyLocationEnabled(false);
    }
    catch (Exception e)
    {
      App.handleError(e);
    }
  }

  /**
   * Redraws the single marker at markerLatLong with markerResource and the current name, moving
   * the camera to zoom 14. Tencent is used when the current activity reports no Play Services,
   * Google otherwise. A map that is not ready yet throws, and the error goes to App.handleError.
   */
  private void reAddMarker()
  {
    try
    {
      if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService())
      {
        tcMap.clearAllOverlays();
        tcMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude,
            markerLatLong.longitude), 14f));

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new com.tencent.mapsdk.raster.model.LatLng(markerLatLong.latitude, markerLatLong.longitude));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)));
        markerOptions.title(txtSuggestionPlaceName.getText().toString());

        // An empty name gives a marker without an info window on Tencent; the Google branch always
        // shows the window.
        if (!markerOptions.getTitle().isEmpty())
        {
          tcMap.addMarker(markerOptions).showInfoWindow();
        }
        else
        {
          tcMap.addMarker(markerOptions);
        }
      }
      else
      {
        map.clear();
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(markerLatLong, 14f));
        map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(markerLatLong)
            .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)))
            .title(txtSuggestionPlaceName.getText().toString()))
            .showInfoWindow();

      }
    }
    catch (Exception e)
    {
      App.handleError(e);
    }
  }

  /**
   * True makes the address fields typeable; false makes them unfocusable and turns a tap on any of
   * them into a map picker request.
   */
  private void controlEditTextStatus(boolean status)
  {
    if (status)
    {
      for (EditText e : addressViews)
      {
        e.setFocusableInTouchMode(true);
        e.setFocusable(true);
        // Removes the picker listener added by the locked state, so a tap only places the cursor.
        e.setOnClickListener(null);
      }
    }
    else
    {
      for (EditText e : addressViews)
      {
        e.setFocusableInTouchMode(false);
        e.setFocusable(false);
        e.setOnClickListener(view -> {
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
  public int getLayoutRes()
  {
    return R.layout.fragment_pending_suggestion;
  }

  /**
   * Success callback for a new suggestion. From history it goes back and calls the submit
   * listener; otherwise it resets the form and posts OpenHomeFragment. Either way it shows the
   * pending toast and posts ReloadHistoryNumberEvent.
   */
  @Override
  public void insertSuggestion(ApiResult result)
  {
    try
    {
      if (fromHistory)
      {
        getActivity().onBackPressed();
        onSubmitButtonListener.onSubmitButton();
      }
      else
      {
        resetFragment();
        EventBus.getDefault().post(new OpenHomeFragment());
      }

      ToastUtils.show(App.getStringResource(R.string.new_suggestion_penddinhg));
      EventBus.getDefault().post(new ReloadHistoryNumberEvent());
    }
    catch (Exception e)
    {
      App.handleError(e);
    }
  }

  /**
   * Success callback for an update: toast, go back, then call the submit listener.
   */
  @Override
  public void updateSuggestion(ApiResult result)
  {
    try
    {
      ToastUtils.show(App.getStringResource(R.string.suggestion_has_been_successfully_update));
      getActivity().onBackPressed();
      onSubmitButtonListener.onSubmitButton();
    }
    catch (Exception e)
    {
      App.handleError(e);
    }
  }

  /**
   * Fills the reasons list and, for a stored place, ticks its saved reasons. Those are stored as a
   * joined string, split on ", " if it has a space and on "," otherwise; "3, 7" and "3,7" both
   * give ["3", "7"].
   */
  @Override
  public void getReasonList(List<Reason> reasonList)
  {
    try
    {
      suggestionReasonAdapter.updateList(reasonList);
      if (place != null && place.getReasons() != null)
      {
        if (place.getReasons().contains(" "))
        {
          suggestionReasonAdapter.updateCheckbox(new ArrayList<>(Arrays.asList(place.getReasons().split(", "))));
        }
        else
        {
          suggestionReasonAdapter.updateCheckbox(new ArrayList<>(Arrays.asList(place.getReasons().split(","))));
        }
      }
    }
    catch (Exception e)
    {
      App.handleError(e);
    }
  }

  /**
   * Sets up the Google map once location permission is held: turns on the location layer, hides
   * the map toolbar, draws the marker and moves to zoom 14. It returns early without either
   * permission.
   */
  public void initializeMap()
  {
    try
    {
      if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(getContext(),
          Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
      {
        return;
      }
      map.setMyLocationEnabled(true);
      map.getUiSettings().setMapToolbarEnabled(false);

      map.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
          .position(markerLatLong)
          .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), markerResource)))
          .title(txtSuggestionPlaceName.getText().toString()))
          .showInfoWindow();

      map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
          new LatLng(markerLatLong.latitude, markerLatLong.longitude), 14f));

      // A stored suggestion with a non-zero verification status gets no tap handlers, so its
      // position cannot be changed; a new one or status 0 gets handlers that open the picker.
      if (place != null && place.getVerificationStatusId() != 0)
      {
        mapView.setClickable(false);
      }
      else
      {
        map.setOnMapClickListener(latLng -> {
          Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
          intent.putExtra("Latitude", markerLatLong.latitude);
          intent.putExtra("Longitude", markerLatLong.longitude);
          intent.putExtra("Category", markerResource);
          startActivityForResult(intent, REQUEST_CODE_LATLONG);
        });

        map.setOnMarkerClickListener(marker -> {
          try
          {
            Intent intent = new Intent(getContext(), PlaceSuggestionMapActivity.class);
            intent.putExtra("Latitude", markerLatLong.latitude);
            intent.putExtra("Longitude", markerLatLong.longitude);
            intent.putExtra("Category", markerResource);
            startActivityForResult(intent, REQUEST_CODE_LATLONG);

            return false;
          }
          catch (Exception e)
          {
            App.handleError(e);
            return false;
          }
        });
      }
    }
    catch (Exception e)
    {
      App.handleError(e);
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();

    // Keeps the add controls hidden when returning to a form that already has images.
    if (imageList != null && imageList.size() != 0)
    {
      btnAddImage.setVisibility(View.GONE);
      txtAddPhoto.setVisibility(View.GONE);
    }

    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
    {
      return;
    }
    // Turns the location layer back on when permission is held; onPause turns it off.
    if (map != null)
      map.setMyLocationEnabled(true);

  }

  /**
   * Destroys the manually driven MapView and removes the downloaded and picked image files before
   * the view goes away.
   */
  @Override public void onDestroyView()
  {
    try
    {
      if (mapView != null)
      mapView.onDestroy();
      FileUtils.deleteSuggestionImageDir();
    }
    catch (Exception e)
    {
      App.handleError(e);
    }
    super.onDestroyView();
  }

  /**
   * Called by the image adapter to pick again, with the same settings as addImage.
   */
  @Override public void onOpenImagePicker()
  {
    ImagePicker.create(this).returnAfterFirst(false).multi().limit(10).theme(R.style.ImagePickerTheme).start(REQUEST_CODE_PICKER);
  }

  /**
   * Called by the image adapter to show the add controls again; bringToFront keeps them above the
   * image row.
   */
  @Override public void onShowAddButton()
  {
    btnAddImage.setVisibility(View.VISIBLE);
    txtAddPhoto.setVisibility(View.VISIBLE);

    btnAddImage.bringToFront();
    txtAddPhoto.bringToFront();
  }

  @Override
  public void onPause()
  {
    super.onPause();

    // Turning the location layer off also needs permission to be held, so without it the method
    // returns early.
    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
    {
      return;
    }

    if (map!=null)
      map.setMyLocationEnabled(false);

  }

  /**
   * Callback the host sets to hear that a history-started insert or an update succeeded.
   */
  public interface OnSubmitButton
  {
    void onSubmitButton();
  }

}
