/*
 * Lets a user suggest corrections to a stored place, or report it as closed or nonexistent, and
 * sends the result to the server. Setup waits for fine-location permission: addControls runs from
 * onCreate if permission is already granted, otherwise from onRequestPermissionsResult.
 * addControls wires the category spinner, map, close-report switch and reason list, and loads the
 * place from Realm by the "id" extra. The pin position (markerLatLong) and its icon (resource) are
 * shared by the name watcher, category switching, reAddMarker and results from the map screen.
 * Dialogs and the image picker fill fields that suggestDone reads after validateInputField passes;
 * it uploads the images, then calls apiService.reportPlace.
 */
package com.zenvanex.meembar.ui.place.views;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.ConfirmDialog;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.EnableLocationEvent;
import com.zenvanex.meembar.ui.place.adapter.ReasonAdapter;
import com.zenvanex.meembar.ui.place.dialog.CuisineDialog;
import com.zenvanex.meembar.ui.place.dialog.SpinnerTimePickerDialog;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the map-ready callback and both image adapter callbacks, so the image list can reopen
 * the picker and bring back the add-photo controls.
 */
public class EditSuggestionActivity extends BaseActivity
        implements OnMapReadyCallback, SuggestionImagesAdapter.OnOpenImagePicker, SuggestionImagesAdapter.ShowAddButton {

  /**
   * Request code for ImagePicker; onActivityResult uses it to tell picked images from a cancelled
   * pick.
   */
  static final int REQUEST_CODE_PICKER = 2;
  /**
   * Request code for PlaceSuggestionMapActivity; a result counts only when the result code is
   * PlaceSuggestionMapActivity.RESULT_CODE_LATLONG.
   */
  static final int REQUEST_CODE_LATLONG = 2603;
  @Inject
  ApiService apiService;
  /**
   * Views shown only for the "Restaurant" category: cuisine and opening-hours controls.
   * showSectionsBasedOnCategory hides them for "Hotel" and "Mosque".
   */
  @BindViews({
          R.id.placeCuisineButton, R.id.txtSuggestionPlaceCuisine, R.id.imgCuisine, R.id.imgOpeningTime,
          R.id.txtOpeningTime, R.id.btnClosingTime, R.id.btnOpeningTime
  })
  List<View> restaurantOnlyViews;
  @BindView(R.id.txtSuggestionPlaceName)
  EditText txtSuggestionPlaceName;
  @BindView(R.id.txtSuggestionPlaceCategory)
  EditText txtSuggestionPlaceCategory;
  @BindView(R.id.txtSuggestionPlaceStreet)
  EditText txtSuggestionPlaceStreet;
  @BindView(R.id.txtSuggestionPlaceCity)
  EditText txtSuggestionPlaceCity;
  @BindView(R.id.imgCategory)
  ImageView imgCategory;
  @BindView(R.id.spnPlaceCategory)
  Spinner spnPlaceCategory;
  @BindView(R.id.placeCategoryButton)
  ImageView placeCategoryButton;
  @BindView(R.id.txtSuggestionPlacePhone)
  EditText txtSuggestionPlacePhone;
  /**
   * Shows either a chosen time or the R.string.from placeholder; suggestDone reads the placeholder
   * as "no opening time".
   */
  @BindView(R.id.txtFrom)
  TextView txtOpeningTime;
  @BindView(R.id.txtTo)
  TextView txtClosingTime;
  /**
   * List of closure reasons; shown in place of svPlaceDetail while the close-report switch is on.
   */
  @BindView(R.id.rvOption)
  RecyclerView rvOption;
  @BindView(R.id.suggestionMapView)
  MapView mapView;
  @BindView(R.id.txtSuggestionPlaceDescription)
  EditText txtSuggestionPlaceDescription;
  @BindView(R.id.rvImageList)
  RecyclerView rvImageList;
  @BindView(R.id.btnAddImage)
  ImageView btnAddImage;
  @BindView(R.id.svPlaceDetail)
  ScrollView svPlaceDetail;
  @BindView(R.id.txtSuggestionPlaceCountry)
  EditText txtSuggestionPlaceCountry;
  @BindView(R.id.txtSuggestionPlaceState)
  EditText txtSuggestionPlaceState;
  @BindView(R.id.txtSuggestionPlacePostalCode)
  EditText txtSuggestionPlacePostalCode;
  @BindView(R.id.reportCloseLl)
  LinearLayout reportCloseLl;
  @BindView(R.id.cbReportClose)
  SwitchCompat cbReportClose;
  @BindView(R.id.btnClosingTime)
  LinearLayout btnClosingTime;
  @BindView(R.id.btnOpeningTime)
  LinearLayout btnOpeningTime;
  @BindView(R.id.placeCuisineButton)
  ImageView placeCuisineButton;
  @BindView(R.id.txtSuggestionPlaceCuisine)
  EditText txtSuggestionPlaceCuisine;
  @BindView(R.id.imgCuisine)
  ImageView imgCuisine;
  @BindView(R.id.txtAddPhoto)
  TextView txtAddPhoto;
  @BindView(R.id.titleTv)
  TextView titleTv;
  /**
   * Compared with the request code in onRequestPermissionsResult.
   */
  private final int PERMISSIONS_REQUEST_ACCESS_LOCATION = 3;
  /**
   * Null until onMapReady runs, which is why the name watcher checks it before drawing.
   */
  GoogleMap map;
  /**
   * Marker drawable for the current category. It is set in addControls and
   * showSectionsBasedOnCategory, drawn by reAddMarker, and passed as the "Category" extra to the
   * map screen.
   */
  int resource;
  /**
   * Current pin position. It starts as the device location or a fallback, is replaced by the
   * place's coordinates and by the map screen's result, and is sent with the report.
   */
  LatLng markerLatLong;
  /**
   * Loading dialog shown while uploading; it is dismissed on success, on API error and on upload
   * error.
   */
  ProgressDialog dialog;
  private ArrayAdapter<String> placeCategoryAdapter;
  /**
   * Images from ImagePicker; stays null until a pick succeeds.
   */
  private List<Image> imageList;
  /**
   * Set in suggestDone only when the label no longer shows its placeholder, so an untouched time
   * is sent as null.
   */
  private String openingTime;
  private String closingTime;
  private SuggestionImageAdapter suggestionImageAdapter;
  private SuggestionImagesAdapter suggestionImagesAdapter;
  private String countryCode;
  private User user;
  /**
   * Comma-joined cuisine ids. For example, ids 4 and 7 become "4,7"; sent as the last argument of
   * reportPlace.
   */
  private String chosenCuisineIDString;
  /**
   * Names passed back to CuisineDialog so the dialog opens with the current choice selected.
   */
  private List<String> chosenCuisineCategoriesNames = new ArrayList<>();
  /**
   * Last picked hour and minute. Both time fields share them, so the second picker opens at the
   * time chosen in the first.
   */
  private int chosenHour;
  private int chosenMinute;
  /**
   * Place loaded from Realm by id; stays null when no row matches.
   */
  private Place place;
  /**
   * Mirrors the close-report switch. When true, the confirm text changes, no images are sent, the
   * selected reason replaces the description, and the flag sent is 1 instead of 0.
   */
  private boolean isReportDontExist = false;
  /**
   * Supplies the selected reason; its second value is sent when reporting a closure.
   */
  private ReasonAdapter adapter;
  private String chosenCategory;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come before use so that apiService is filled in for suggestDone.
    component.inject(this);
    setContentView(R.layout.activity_edit_suggestion);
    ButterKnife.bind(this);
    try {
      // Without permission, setup waits until the user answers the request;
      // onRequestPermissionsResult then runs addControls.
      if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSIONS_REQUEST_ACCESS_LOCATION);
      } else {

        // Lets the scroll view take focus before its children. The touch listener requests focus
        // from touch, so a tap outside a field moves focus off it; returning false still lets the
        // view scroll.
        svPlaceDetail.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        svPlaceDetail.setFocusable(true);
        svPlaceDetail.setFocusableInTouchMode(true);
        svPlaceDetail.setOnTouchListener((v, event) -> {
          v.requestFocusFromTouch();
          return false;
        });
        addControls();
      }
    } catch (Exception e) {
      App.handleError(e);
    }
  }

  /**
   * Builds the screen. It may run from onCreate or from onRequestPermissionsResult, and any
   * exception goes to App.handleError.
   */
  private void addControls() {
    try {
      String[] items = getResources().getStringArray(R.array.category_items);
      placeCategoryAdapter =
              new ArrayAdapter<>(this, R.layout.custom_spinner_item, items);
      placeCategoryAdapter
              .setDropDownViewResource(R.layout.textview_with_padding);
      spnPlaceCategory.setAdapter(placeCategoryAdapter);
      spnPlaceCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // Each selection copies the spinner's text into the category field and re-applies
          // category sections, the marker icon and the pin.
          txtSuggestionPlaceCategory.setText(spnPlaceCategory.getSelectedItem().toString());
          EditSuggestionActivity.this.showSectionsBasedOnCategory(spnPlaceCategory.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
      });

      placeCategoryButton.bringToFront();

      // Defaults the field to restaurant. resource comes from the spinner's current item, which is
      // its first item before any setSelection.
      txtSuggestionPlaceCategory.setText(App.getStringResource(R.string.restaurant));
      resource = Utils.getMarkerResource(
              Utils.getCategoryIdFromString(spnPlaceCategory.getSelectedItem().toString()));
      user = getStoredUser();

      // The MapView lifecycle is driven by hand: onCreate(null) and onResume here, onDestroy in
      // onDestroy. getMapAsync leads to onMapReady.
      mapView.onCreate(null);
      mapView.onResume();
      mapView.getMapAsync(this);
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      // The watcher is posted, so the name that insertPreviousSuggestionInfo sets later in this
      // method is already in place before the watcher is attached.
      mapView.post(() -> txtSuggestionPlaceName.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Each edit of the name redraws the single marker with the new title; nothing is drawn
          // before the map is ready.
          if (map == null) return;
          map.clear();
          map.addMarker(new MarkerOptions().position(markerLatLong)
                  .icon(BitmapDescriptorFactory.fromBitmap(
                          Utils.markerBitmap(EditSuggestionActivity.this, resource)))
                  .title(s.toString()))
                  .showInfoWindow();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      }));

      // Posted so it runs after this method, using whatever category text is current by then.
      mapView.post(() -> showSectionsBasedOnCategory(txtSuggestionPlaceCategory.getText().toString()));
      // Falls back to 0 when the "id" extra is missing.
      int placeId = getIntent().getIntExtra("id", 0);

      place = RealmHelper.findFirst(Place.class, realmQuery -> realmQuery.equalTo("id", placeId));
      if (getMyLocation(true) == null) {
        // Default location when the current location is not available.
        markerLatLong = new LatLng(3.15276, 101.7097443);
      } else {
        markerLatLong = new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude());
      }

      // With a stored place, its values fill the form and override the location-based pin.
      if (place != null) {
        insertPreviousSuggestionInfo();
      }

      // The switch swaps the detail form for the reason list and records the mode that suggestDone
      // reads.
      cbReportClose.setOnCheckedChangeListener((buttonView, isChecked) -> {
        svPlaceDetail.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        rvOption.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        isReportDontExist = isChecked;
      });

      adapter = new ReasonAdapter();
      rvOption.setLayoutManager(new LinearLayoutManager(this));
      rvOption.setAdapter(adapter);

    } catch (Exception e) {
      App.handleError(e);
    }
  }

  /**
   * Fills the form from place, which must be non-null.
   */
  public void insertPreviousSuggestionInfo() {
    try {
      // Maps category id to spinner position: 1 to 0, 2 to 2, 3 to 1. Any other id leaves the
      // selection unchanged.
      switch (place.getPlaceCategoryId()) {
        case 1:
          spnPlaceCategory.setSelection(0);
          break;
        case 2:
          spnPlaceCategory.setSelection(2);
          break;
        case 3:
          spnPlaceCategory.setSelection(1);
          break;

      }

      txtSuggestionPlacePostalCode.setText(place.getPostcode());
      txtSuggestionPlaceState.setText(place.getState());
      txtSuggestionPlaceStreet.setText(place.getStreet1());
      txtSuggestionPlaceCategory.setText(Utils.getCategoryNameFromId(place.getPlaceCategoryId()));
      mapView.post(() -> showSectionsBasedOnCategory(Utils.getCategoryNameFromId(place.getPlaceCategoryId())));
      txtSuggestionPlacePhone.setText(place.getContactNo());
      txtSuggestionPlaceName.setText(place.getName());
      txtSuggestionPlaceCity.setText(place.getCity());

      // The country name comes from the place's coordinates; a null locale leaves the field as it
      // was.
      Locale locale = Utils.getLocale(this, place.getLatitude(), place.getLongitude());
      if (locale != null)
        txtSuggestionPlaceCountry.setText(locale.getDisplayCountry());
      // A missing time shows the placeholder, which suggestDone then treats as no time.
      txtOpeningTime.setText(
              (place.getTimeFrom() != null)
                      ? place.getTimeFrom()
                      : getApplicationContext().getString(R.string.from)
      );
      txtClosingTime.setText(
              (place.getTimeTo() != null)
                      ? place.getTimeTo()
                      : getApplicationContext().getString(R.string.to)
      );
      markerLatLong = new LatLng(place.getLatitude(), place.getLongitude());

      // Cuisines are split on commas. For example, names "A,B" become the list [A, B] and are
      // shown as "A, B".
      if (place.getChosenCuisineIds() != null &&
              !place.getChosenCuisineIds().isEmpty()) {
        chosenCuisineIDString = place.getChosenCuisineIds();
        chosenCuisineCategoriesNames = new ArrayList<>(Arrays.asList(place.getChosenCuisineNames().split(",")));

        txtSuggestionPlaceCuisine.setText(place.getChosenCuisineNames().replace(",", ", "));
      }
    } catch (Exception e) {
      App.handleError(e);
    }

  }

  /**
   * Resumes the map view on request; the activity itself does not call this method.
   */
  public void onMapResume() {
    mapView.onResume();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    try {
      map = googleMap;
      map.moveCamera(CameraUpdateFactory.zoomTo(15f));
      MarkerOptions markerOptions = new MarkerOptions();

      markerOptions.title(place.getName());

      markerOptions.position(new LatLng(
              place.getLatitude(),
              place.getLongitude()
      ));

      int category = place.getPlaceCategoryId();
      int markerResource = Utils.getMarkerResource(category);
      markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
              Utils.markerBitmap(this, markerResource))
      );

      map.getUiSettings().setMapToolbarEnabled(false);
      map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(place.getLatitude(), place.getLongitude())));
      map.addMarker(markerOptions);
      map.setOnMapClickListener(latLng -> {
        Intent intent = new Intent(EditSuggestionActivity.this, PlaceSuggestionMapActivity.class);

        intent.putExtra("Latitude", markerLatLong.latitude);
        intent.putExtra("Longitude", markerLatLong.longitude);
        intent.putExtra("Category", markerResource);

        startActivityForResult(intent, REQUEST_CODE_LATLONG);
      });

      map.setOnMarkerClickListener(marker -> {
        Intent intent = new Intent(EditSuggestionActivity.this, PlaceSuggestionMapActivity.class);

        intent.putExtra("Latitude", markerLatLong.latitude);
        intent.putExtra("Longitude", markerLatLong.longitude);
        intent.putExtra("Category", markerResource);

        startActivityForResult(intent, REQUEST_CODE_LATLONG);
        // Returning false keeps the map's default marker behaviour after starting the map screen.
        return false;
      });

    } catch (Exception e) {
      App.handleError(e);
    }
  }

  /**
   * Both the button and the label open the same picker; the result is written to the closing-time
   * label.
   */
  @OnClick({R.id.btnClosingTime, R.id.txtTo})
  public void setClosingTime() {
    setTime(txtClosingTime);
  }

  @OnClick({R.id.btnOpeningTime, R.id.txtFrom})
  public void setOpeningTime() {
    setTime(txtOpeningTime);
  }

  @OnClick(R.id.btnServicePick)
  public void redirectToMap() {
    Intent intent = new Intent(EditSuggestionActivity.this, PlaceSuggestionMapActivity.class);

    intent.putExtra("Latitude", markerLatLong.latitude);
    intent.putExtra("Longitude", markerLatLong.longitude);
    intent.putExtra("Category", resource);

    startActivityForResult(intent, REQUEST_CODE_LATLONG);
  }

  @OnClick({R.id.txtSuggestionPlaceCuisine, R.id.placeCuisineButton})
  public void setCuisine() {
    CuisineDialog.getInstance(this, chosenCuisineCategoriesNames, cuisines -> {
      chosenCuisineCategoriesNames = new ArrayList<>();
      for (Cuisine c : cuisines) {
        chosenCuisineCategoriesNames.add(c.getName());
      }
      txtSuggestionPlaceCuisine.setText("");
      List<Integer> idList = new ArrayList<>();
      for (Cuisine cuisine : cuisines) {
        idList.add(cuisine.getId());
      }
      chosenCuisineIDString = TextUtils.join(",", idList);

      if (!cuisines.isEmpty()) {
        for (int i = 0; i < cuisines.size(); i++) {
          txtSuggestionPlaceCuisine.append((i != cuisines.size() - 1) ?
                  (cuisines.get(i).getName() + ", ") : cuisines.get(i).getName());
        }

      }
    }).show(getSupportFragmentManager(), "Choose Restaurant Cuisine");

  }

  @OnClick(R.id.btnBack)
  public void back() {
    onBackPressed();
  }

  @OnClick({R.id.btnAddImage, R.id.txtAddPhoto, R.id.rvImageList})
  public void addImage() {
    btnAddImage.setVisibility(View.GONE);
    txtAddPhoto.setVisibility(View.GONE);
    ImagePicker.create(this)
            .returnAfterFirst(false)
            .multi()
            .limit(10)
            .theme(R.style.ImagePickerTheme)
            .start(REQUEST_CODE_PICKER);
  }

  @OnClick(R.id.txtChangeMapPin)
  public void changeMapPin() {
    Intent intent = new Intent(EditSuggestionActivity.this, PlaceSuggestionMapActivity.class);

    intent.putExtra("Latitude", markerLatLong.latitude);
    intent.putExtra("Longitude", markerLatLong.longitude);
    intent.putExtra("Category", resource);

    startActivityForResult(intent, REQUEST_CODE_LATLONG);
  }

  /**
   * Typing in a field clears the error that validateInputField set on it.
   */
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

  @OnClick(R.id.btnDone)
  public void suggestDone() {
    if (validateInputField()) {
      String msg = isReportDontExist
              ? "Do you want to report that this place is permanently closed or does not exist?"
              : App.getStringResource(R.string.confirm_edit_place_info);
      ConfirmDialog.getInstance((ViewGroup) findViewById(R.id.rootView), msg, () -> {
        Locale locale = Utils.getLocale(this, markerLatLong.latitude, markerLatLong.longitude);
        if (locale != null) {
          countryCode = locale.getISO3Country();
        }
        dialog = Utils.showLoadingDialog(this);
        dialog.show();
        // A closure report passes null so that no images are sent. Preparation runs on the io
        // thread and the result is delivered on the main thread.
        FileUtils.getListImageToUpload(isReportDontExist ? null : imageList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileList -> {
                  String[] imageArray = new String[fileList.size()];
                  // An empty file list is sent as null rather than as an empty array.
                  String[] selectedImage = (fileList.size() == 0
                          ? null
                          : fileList.toArray(imageArray));
                  if (!txtClosingTime.getText().toString().equals(getString(R.string.to)))
                    closingTime = txtClosingTime.getText().toString();
                  if (!txtOpeningTime.getText().toString().equals(getString(R.string.from)))
                    openingTime = txtOpeningTime.getText().toString();
                  // The category id is derived from the category field's text, and the street is
                  // sent as the address. The last flag is 1 for a closure report and 0 for an
                  // edit.
                  apiService.reportPlace(place.getId(), user.getId(), markerLatLong.latitude,
                          markerLatLong.longitude, txtSuggestionPlaceName.getText().toString().trim(),
                          txtSuggestionPlacePhone.getText().toString().trim(), null, null,
                          Utils.getCategoryIdFromString(txtSuggestionPlaceCategory.getText().toString()),
                          txtSuggestionPlaceStreet.getText().toString().trim(), countryCode,
                          isReportDontExist ? adapter.getSelectedMapReason().second : txtSuggestionPlaceDescription.getText()
                                  .toString().trim(), openingTime,
                          closingTime, selectedImage, ".jpg",
                          txtSuggestionPlaceCity.getText().toString(), txtSuggestionPlaceState.getText().toString(),
                          null, txtSuggestionPlacePostalCode.getText().toString(),
                          isReportDontExist ? 1 : 0, chosenCuisineIDString)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new CallbackWrapper<ApiResult>(null) {
                            @Override
                            protected void onSuccess(ApiResult data) {
                              // On success, the screen closes after the toast.
                              dialog.dismiss();
                              ToastUtils.show(App.getStringResource(R.string.suggest_an_edit_success));
                              finish();
                            }

                            @Override
                            protected void onError(int code, String msg) {
                              // The message from the error callback is shown, and the loading
                              // dialog is closed so that the user can retry.
                              super.onError(code, msg);
                              ToastUtils.show(msg);
                              dialog.dismiss();
                            }
                          });

                }, throwable -> {
                  // A failure while preparing images shows the throwable's message, or its
                  // toString when the message is null.
                  dialog.dismiss();
                  ToastUtils.show(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                });
      }).show(getSupportFragmentManager(), "remove favourite save");
    }

  }

  public void setTime(TextView textView) {
    // Opens the picker at the last chosen time and writes a zero-padded HH:mm. For example, hour 9
    // and minute 5 give "09:05".
    SpinnerTimePickerDialog.getInstance(this, chosenHour, chosenMinute, (hour, minute) -> {
      chosenHour = hour;
      chosenMinute = minute;
      String hourString = hour < 10 ? ("0" + hour) : String.valueOf(hour);
      String minuteString = minute < 10 ? ("0" + minute) : String.valueOf(minute);

      textView.setText(hourString.concat(":").concat(minuteString));
    })
            .show(getSupportFragmentManager(), "time picker dialog");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // A successful pick replaces the whole image list and builds a new horizontal adapter. A pick
    // without data or with another result code restores the add controls.
    if (requestCode == REQUEST_CODE_PICKER &&
            resultCode == RESULT_OK && data != null) {
      imageList = ImagePicker.getImages(data);
      suggestionImagesAdapter = new SuggestionImagesAdapter(imageList, this);
      suggestionImagesAdapter.setShowAddButtonListener(this);
      suggestionImagesAdapter.setOpenImagePickerListener(this);
      rvImageList.setAdapter(suggestionImagesAdapter);
      LinearLayoutManager horizontalLayoutManager
              = new LinearLayoutManager(EditSuggestionActivity.this);
      horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvImageList.setLayoutManager(horizontalLayoutManager);
    } else if (requestCode == REQUEST_CODE_PICKER) {
      btnAddImage.setVisibility(View.VISIBLE);
      txtAddPhoto.setVisibility(View.VISIBLE);
    }

    // 3009: a location was picked on the map screen
    if (requestCode == EditSuggestionActivity.REQUEST_CODE_LATLONG &&
            resultCode == PlaceSuggestionMapActivity.RESULT_CODE_LATLONG) {
      // Both coordinates default to 0 when the extras are absent. The marker is redrawn, then
      // every address field is overwritten with the picked values.
      markerLatLong = new LatLng(data.getDoubleExtra("Latitude", 0), data.getDoubleExtra("Longitude", 0));
      reAddMarker();

      txtSuggestionPlaceStreet.setText(data.getStringExtra("Street"));
      txtSuggestionPlaceCity.setText(data.getStringExtra("City"));
      txtSuggestionPlaceCountry.setText(data.getStringExtra("Country"));
      txtSuggestionPlacePostalCode.setText(data.getStringExtra("PostalCode"));
      txtSuggestionPlaceState.setText(data.getStringExtra("State"));
    }
  }

  /**
   * Checks name, street and category in that order, ignoring surrounding spaces. It stops at the
   * first blank field and puts an error on it; only the category field also takes focus.
   */
  public boolean validateInputField() {
    boolean valid = true;

    if (txtSuggestionPlaceName.getText().toString().trim().equalsIgnoreCase("")) {
      valid = false;
      txtSuggestionPlaceName.setError(txtSuggestionPlaceName.getContext().getString(R.string.empty_field));
      return valid;
    }
    if (txtSuggestionPlaceStreet.getText().toString().trim().equalsIgnoreCase("")) {
      valid = false;
      txtSuggestionPlaceStreet.setError(txtSuggestionPlaceStreet.getContext().getString(R.string.empty_field));
      return valid;
    }
    if (txtSuggestionPlaceCategory.getText().toString().trim().equalsIgnoreCase("")) {
      valid = false;
      txtSuggestionPlaceCategory.setError(txtSuggestionPlaceCategory.getContext().getString(R.string.empty_field));
      txtSuggestionPlaceCategory.requestFocus();
      return valid;
    }
    return valid;

  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Granting runs setup and posts EnableLocationEvent; denying leaves the screen. An empty
    // result array changes nothing.
    if (requestCode == PERMISSIONS_REQUEST_ACCESS_LOCATION) {

      if (grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        addControls();
        EventBus.getDefault().post(new EnableLocationEvent());
      } else if (grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_DENIED) {
        this.onBackPressed();
      }
    }
  }

  /**
   * Matches only the exact strings "Restaurant", "Hotel" and "Mosque"; any other string changes
   * nothing. Each case sets the marker icon, redraws it and toggles the restaurant-only views. A
   * reAddMarker failure is handled inside it, so the views are still updated.
   */
  public void showSectionsBasedOnCategory(String category) {
    if (category == null) return;
    try {
      switch (category) {
        case "Restaurant":
          resource = R.drawable.ic_marker_restaurant;
          reAddMarker();
          imgCategory.setImageResource(R.drawable.ic_place_name);
          for (View view : restaurantOnlyViews) {
            view.setVisibility(View.VISIBLE);
          }
          placeCuisineButton.bringToFront();
          break;
        case "Hotel":
          resource = R.drawable.ic_marker_hotel;
          reAddMarker();

          for (View view : restaurantOnlyViews) {
            view.setVisibility(View.GONE);
          }
          imgCategory.setImageResource(R.drawable.ic_display_hotel);
          break;
        case "Mosque":
          resource = R.drawable.ic_marker_mosque;
          reAddMarker();

          for (View view : restaurantOnlyViews) {
            view.setVisibility(View.GONE);
          }
          imgCategory.setImageResource(R.drawable.ic_display_mosque);
          break;
      }
    } catch (Exception e) {
      App.handleError(e);
    }
  }

  /**
   * Clears the map, zooms to 14 on markerLatLong and adds one marker with the current icon and
   * name, with its info window open.
   */
  private void reAddMarker() {
    try {
      map.clear();
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLatLong, 14));
      map.addMarker(new MarkerOptions().position(markerLatLong)
              .icon(BitmapDescriptorFactory.fromBitmap(
                      Utils.markerBitmap(this, resource)
              ))
              .title(txtSuggestionPlaceName.getText().toString()))
              .showInfoWindow();
    } catch (Exception e) {
      App.handleError(e);
    }
  }

  @Override
  public BaseFragment initFragment() {
    return null;
  }

  @Override
  protected void onDestroy() {
    try {
      // The map view is destroyed before super.onDestroy.
      if (mapView != null)
        mapView.onDestroy();
      super.onDestroy();
    } catch (Exception ex) {
      App.handleError();
    }
  }

  @Override
  public void onOpenImagePicker() {
    try {
      ImagePicker.create(this)
              .returnAfterFirst(false)
              .multi()
              .limit(10)
              .theme(R.style.ImagePickerTheme)
              .start(REQUEST_CODE_PICKER);
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  @Override
  public void onShowAddButton() {
    try {
      btnAddImage.setVisibility(View.VISIBLE);
      txtAddPhoto.setVisibility(View.VISIBLE);
      btnAddImage.bringToFront();
      txtAddPhoto.bringToFront();
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }
}
