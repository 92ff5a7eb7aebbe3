/*
 * Drives the discover home screen: it finds nearby places around the device location and shows
 * them as swipeable suggestion cards, and it routes category taps to a place search. Location and
 * network outcomes come back through the SearchView callbacks, and each callback toggles one of
 * three states: suggestion pager, "not found" panel or error panel. The chosen search area is kept
 * in googlePlace and shared by both click handlers. On first start it also seeds the local Realm
 * store with countries, states and cities from bundled assets. It also copies the user's
 * server-side settings into StorageManager, where initData reads the nearby radius.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.adapter.PlaceSuggestionAdapter;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.dialog.RatingDialog;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.LockableViewPager;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cities;
import com.zenvanex.meembar.model.Countries;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.States;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.discover.presenter.SearchPresenter;
import com.zenvanex.meembar.ui.home.MainFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvanex.meembar.Utility.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The fragment registers itself as MainFragment's settings listener in initView, so setting
 * changes elsewhere trigger a fresh nearby search here.
 */
public class DiscoverFragment extends BaseFragment implements SearchView, MainFragment.OnUpdateSetting {
    @BindView(R.id.bannerViewPager)
    LockableViewPager bannerViewPager;
    @BindView(R.id.placeSuggestionViewPager)
    ViewPager suggestionPlaceViewPager;

    @BindView(R.id.logoMeembarIv)
    ImageView logoIv;
    @BindView(R.id.img_home_banner)
    ImageView imgHomeBanner;
    @BindView(R.id.tryAgainBtn)
    TextView tryAgainBtn;
    @BindView(R.id.contentErrorTv)
    TextView contentErrorTv;
    @BindView(R.id.imageErrorIv)
    ImageView imageErrorIv;
    @BindView(R.id.noInternetConnectedLL)
    LinearLayout noInternetConnectedLl;
    @BindView(R.id.placeNotFoundLl)
    LinearLayout placeNotFoundLl;
    @BindView(R.id.btnSearchPlace)
    Button btnSearchPlace;
    @BindView(R.id.loadingPb)
    ProgressBar loadingPb;

    /**
     * Replaced by a new adapter on every non-empty search result, so it always refers to the
     * adapter currently attached to the pager.
     */
    private PlaceSuggestionAdapter placeSuggestionAdapter;
    private SearchPresenter searchPresenter = new SearchPresenter();
    @Inject
    StorageManager storageManager;
    @Inject
    ApiService apiService;
    /**
     * The area picked in the address search. While it is null, a category tap first opens the
     * address picker instead of going straight to the search screen.
     */
    GooglePlace googlePlace;
    /**
     * Set by onCannotDetectLocation and cleared at the start of initData. The SearchFragment
     * callbacks read it to decide whether a retry is needed when that screen closes.
     */
    boolean noGPS = false;
    /**
     * Holds the maps parsed from the countrycode XML; only the first map is used to translate
     * country short names.
     */
    private List<HashMap<String, String>> list3Code;
    /**
     * Its emptiness decides whether a failed search or location error replaces the screen with an
     * error panel or leaves the current cards in place.
     */
    private ArrayList<Place> suggestionPlaceList;

    /**
     * Category code passed to SearchFragment: 1 for restaurants, 2 for mosques, 3 for hotels, as
     * set in onViewClicked.
     */
    int cateId = 0;

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return searchPresenter;
    }

    /**
     * Sets up the pager and listener, then requests the user's settings. The country, state and
     * city seed runs only when Realm holds no Countries row, so it happens once per empty
     * database.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void initView() {
        try {
            // Converts 30dp to pixels for the side padding, e.g. density 2.0 gives 60px on each
            // side. With clipToPadding off, neighbouring cards show inside that padding.
            float scale = getResources().getDisplayMetrics().density;
            suggestionPlaceViewPager.setClipToPadding(false);
            suggestionPlaceViewPager.setPadding((int) (30 * scale), 0, (int) (30 * scale), 0);
            logoIv.setColorFilter(Color.WHITE);
            suggestionPlaceList = new ArrayList<>();
            placeSuggestionAdapter = new PlaceSuggestionAdapter(getActivity(), suggestionPlaceList);
            suggestionPlaceViewPager.setAdapter(placeSuggestionAdapter);
            // Registering here is what makes onUpdateSetting fire on this instance.
            MainFragment.getInstance().setOnOnUpdateSettingListener(this);
            getUserInfo(getUser().getId());
            Countries country = RealmHelper.findFirst(Countries.class);
            if (country == null) {
                initDataCountries();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Starts a nearby search around the last known location, or shows the location error when none
     * is available. It also counts calls to decide when to show the rating prompt. It runs again
     * from tryAgain and onUpdateSetting, so those calls count too.
     */
    @Override
    public void initData() {
        Log.d("Tester", "Init data");
        try {
            noGPS = false;
            Location myLocation = mActivity.getMyLocation();
            if (myLocation != null) {
                // The stored radius is in kilometres and defaults to 5, so the search gets 5 *
                // 1000 = 5000 metres unless the user's settings changed it. Longitude is passed
                // before latitude.
                int distanceMeters = storageManager.getIntValue("distanceNearby", 5) * 1000;
                // The spinner stays visible until displaySearch or onNetworkError hides it.
                loadingPb.setVisibility(View.VISIBLE);
                searchPresenter.search(mActivity, null, "", myLocation.getLongitude(),
                        myLocation.getLatitude(), distanceMeters, 0, 0, 30, false, 1, null
                        , null, "asc", null, null);
            } else {
                onCannotDetectLocation();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
        // The count is read before it is incremented. With the stored value at 10, the dialog
        // shows on that call, the 11th, and the count becomes 11. Later calls read higher values,
        // so the check fails from then on.
        int timeOpen = storageManager.getIntValue("open_app_count", 0);
        storageManager.setIntValue("open_app_count", timeOpen + 1);
        if (timeOpen == 10) {
            RatingDialog.getInstance(new RatingDialog.ComfirmDialogCallback() {
                @Override
                public void onOkButtonClicked() {
                    Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // To count with Play market backstack, After pressing back button,
                    // to taken back to our application, we need to add following flags to intent.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                    }
                }

                @Override
                public void onLaterButtonClicked() {

                }
            }).show(getFragmentManager(), "RatingDialog");
        }
    }

    /**
     * The layout and the button of each category lead to the same code. The code goes into both
     * this fragment and the hosting MainActivity, and the cast throws if the host is another
     * activity, which the catch below absorbs.
     */
    @OnClick({R.id.btnMosque, R.id.mosqueLayout, R.id.hotelLayout, R.id.btnHotel, R.id.restaurantLayout, R.id.btnRestaurant})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnMosque:
                case R.id.mosqueLayout:
                    cateId = 2;
                    ((MainActivity) mActivity).categoryID = 2;
                    break;
                case R.id.btnHotel:
                case R.id.hotelLayout:
                    cateId = 3;
                    ((MainActivity) mActivity).categoryID = 3;
                    break;
                case R.id.btnRestaurant:
                case R.id.restaurantLayout:
                    cateId = 1;
                    ((MainActivity) mActivity).categoryID = 1;
                    break;
            }
            // When an area is already chosen, the search screen opens at once. Its close callback
            // retries location and search only if the last attempt could not find a position.
            if (googlePlace != null)
                addFragment(SearchFragment.getInstance(() -> {
                    if (noGPS) {
                        tryAgain();
                    }
                }, cateId, googlePlace));
            else {
                // With no area chosen yet, the address picker opens first. Only its no-query
                // callback carries a selection forward; the other callbacks do nothing here.
                addFragment(SearchAddressFragment.getInstance(new SearchAddressFragment.SelectAddressSearchListener() {
                    @Override
                    public void onSearch(String keyWord, @Nullable GooglePlace googlePlace) {
                    }

                    @Override
                    public void onSelected(@Nullable GooglePlace place) {

                    }

                    @Override
                    public void onSearchNoQuery(@Nullable GooglePlace googlePlace) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        // A null place means nothing was picked, so the fragment state and the
                        // button label stay unchanged.
                        if (googlePlace != null) {
                            // The place is stamped with the current date before saving, so stored
                            // places carry the time they were last chosen.
                            googlePlace.setSaveDate(new Date());
                            RealmHelper.save(googlePlace);
                            DiscoverFragment.this.googlePlace = googlePlace;
                            // Dismisses the picker before the search screen is added below, so the
                            // search screen is not stacked on top of the picker.
                            getActivity().onBackPressed();
                            // The literal name marks the device-location entry, which is shown
                            // with the localized "near me" label instead of its raw name.
                            if (DiscoverFragment.this.googlePlace.getName().equals("Your current location")) {
                                btnSearchPlace.setText(App.getStringResource(R.string.near_me));
                            } else {
                                btnSearchPlace.setText(DiscoverFragment.this.googlePlace.getName());
                            }
                            // Same search launch as the direct path above, now using the
                            // just-chosen area.
                            addFragment(SearchFragment.getInstance(() -> {
                                if (noGPS) {
                                    tryAgain();
                                }
                            }, cateId, DiscoverFragment.this.googlePlace));
                        }
                    }

                    @Override
                    public void onHotelSelected(@Nullable HotelSearchByName hotelSearchByName) {

                    }
                }, null, 0, 0, true));
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Lets the user change the search area without starting a search. It uses the same selection
     * handling as the category path but does not open SearchFragment afterwards.
     */
    @OnClick({R.id.btnSearchPlace, R.id.near_me})
    public void searchFragment() {
        addFragment(SearchAddressFragment.getInstance(new SearchAddressFragment.SelectAddressSearchListener() {
            @Override
            public void onSearch(String keyWord, @Nullable GooglePlace googlePlace) {
            }

            @Override
            public void onSelected(@Nullable GooglePlace place) {

            }

            @Override
            public void onSearchNoQuery(@Nullable GooglePlace googlePlace) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Only a non-null pick updates googlePlace. Later category taps then skip the
                // picker and go straight to the search screen.
                if (googlePlace != null) {
                    googlePlace.setSaveDate(new Date());
                    RealmHelper.save(googlePlace);
                    DiscoverFragment.this.googlePlace = googlePlace;
                    getActivity().onBackPressed();
                    if (DiscoverFragment.this.googlePlace.getName().equals("Your current location")) {
                        btnSearchPlace.setText(App.getStringResource(R.string.near_me));
                    } else {
                        btnSearchPlace.setText(DiscoverFragment.this.googlePlace.getName());
                    }
                }
            }

            @Override
            public void onHotelSelected(@Nullable HotelSearchByName hotelSearchByName) {

            }
        }, null, 0, 0, true));

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_discover;
    }

    /**
     * Resets to the pager state, asks the activity to refresh the location with the flag set to
     * true, then repeats the whole initData flow, including the launch counter.
     */
    @OnClick(R.id.tryAgainBtn)
    public void tryAgain() {
        try {
            noInternetConnectedLl.setVisibility(View.GONE);
            placeNotFoundLl.setVisibility(View.GONE);
            suggestionPlaceViewPager.setVisibility(View.VISIBLE);
            mActivity.getMyLocation(true);
            initData();
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles the nearby search result. An empty or null result shows the "not found" panel only
     * when no cards are on screen yet. A non-empty result replaces both the list and the adapter.
     */
    @Override
    public void displaySearch(List<Place> result, boolean isMoreAvailable) {
        try {
            loadingPb.setVisibility(View.GONE);
            if (result == null || result.size() == 0) {
                if (suggestionPlaceList != null && suggestionPlaceList.size() > 0) {

                } else {
                    noInternetConnectedLl.setVisibility(View.GONE);
                    placeNotFoundLl.setVisibility(View.VISIBLE);
                    suggestionPlaceViewPager.setVisibility(View.GONE);
                }
            } else {
                Log.d("Update", "Result != null");
                noInternetConnectedLl.setVisibility(View.GONE);
                placeNotFoundLl.setVisibility(View.GONE);
                suggestionPlaceViewPager.setVisibility(View.VISIBLE);
                // A fresh list and adapter are built instead of changing the old ones, so the
                // pager gets a new adapter with the new items.
                suggestionPlaceList = new ArrayList<>();
                suggestionPlaceList.addAll(result);
                for (Place place : suggestionPlaceList) {
                    Log.d("Update", place.getName());
                }
                placeSuggestionAdapter = new PlaceSuggestionAdapter(getActivity(), suggestionPlaceList);
                // setAdapter is posted to the pager's message queue, so it runs after the current
                // UI work ends rather than inside this callback.
                suggestionPlaceViewPager.post(() -> suggestionPlaceViewPager.setAdapter(placeSuggestionAdapter));
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void errorOccurred(String errorMessage) {

    }

    /**
     * Shows the connection error in the shared error panel, but only when no suggestions are on
     * screen. The spinner is hidden either way.
     */
    @Override
    public void onNetworkError() {
        super.onNetworkError();
        try {
            loadingPb.setVisibility(View.GONE);
            if (suggestionPlaceList != null && suggestionPlaceList.size() > 0) {

            } else {
                noInternetConnectedLl.setVisibility(View.VISIBLE);
                contentErrorTv.setText(R.string.it_looks_like_you_re_not_connected_to_the_internet_check_your_connection_and_try_again);
                placeNotFoundLl.setVisibility(View.GONE);
                suggestionPlaceViewPager.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void updateReviewInfo(List<Place> placeList, List<TPHotelResultDetails> details) {

    }

    @Override
    public void displayAttractionResult(AttractionSearchResult result) {

    }

    /**
     * Records the missing location in noGPS so a later close of the search screen can retry. It
     * uses the same error panel as network errors, with a location message instead.
     */
    @Override
    public void onCannotDetectLocation() {
        try {
            noGPS = true;
            loadingPb.setVisibility(View.GONE);
            if (suggestionPlaceList != null && suggestionPlaceList.size() > 0) {

            } else {
                noInternetConnectedLl.setVisibility(View.VISIBLE);
                contentErrorTv.setText(R.string.could_not_be_detect_loaction);
                placeNotFoundLl.setVisibility(View.GONE);
                suggestionPlaceViewPager.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void displaySearchHotel(List<Place> result, String searchId, int totalHotel, HashMap<String, String> proposalsOptions, HashMap<String, Amenity> amenityHashMap) {

    }

    /**
     * Reads the cities asset with Gson straight into Cities objects and saves them all. An
     * IOException while opening or reading ends the method silently, with nothing saved.
     */
    public void fetchCitiesData() {
        Type listType = new TypeToken<List<Cities>>() {
        }.getType();
        Gson gson = new Gson();
        try (InputStream inputStream = getActivity().getAssets().open(StringCommon.CITIES_FILE_NAME);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            List<Cities> list = gson.fromJson(reader, listType);
            RealmHelper.saveAll(list);
        } catch (IOException ignored) {
        }
    }

    /**
     * Loads countries, then states, then cities from assets into Realm. Any exception, including
     * one thrown by a parser below, skips the remaining steps, while lists already saved stay
     * stored.
     */
    private void initDataCountries() {
        try {
            list3Code = GetCountriesCode3();
            String jsonFileString = loadJSONFromAsset(getActivity(), StringCommon.COUNTRIES_FILE_NAME);
            List<Countries> list = dumpCountriesData(jsonFileString);
            for (int i = 0; i < list.size(); i++) {
                // Short names that are present and not the text "null" are replaced through the
                // first country-code map. A name missing from that map becomes null, because
                // HashMap.get returns null for unknown keys.
                if (list.get(i).getSort_name() != null && !list.get(i).getSort_name().equals("") && !list.get(i).getSort_name().equals("null")) {
                    list.get(i).setSort_name(list3Code.get(0).get(list.get(i).getSort_name()));
                }
            }

            RealmHelper.saveAll(list);

            jsonFileString = loadJSONFromAsset(getActivity(), StringCommon.STATES_FILE_NAME);
            List<States> lstate = dumpStatesData(jsonFileString);
            RealmHelper.saveAll(lstate);

            jsonFileString = loadJSONFromAsset(getActivity(), StringCommon.CITIES_FILE_NAME);
            List<Cities> lcities = dumpcitiesData(jsonFileString);
            RealmHelper.saveAll(lcities);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Walks a plist-style XML resource in which each <key> element's text is followed by a
     * <string> element holding its value. Pairs gather into one map per <dict>, and each closing
     * </dict> adds the map to the list. On a parse or IO error, the maps finished so far are
     * returned.
     */
    private List<HashMap<String, String>> GetCountriesCode3() {
        String text = null;
        String name = null;
        XmlResourceParser xrp = getResources().getXml(R.xml.countrycode);
        boolean bKey = false;
        boolean bValue = false;

        HashMap<String, String> item = new HashMap<String, String>();
        List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
        try {
            int eventType = xrp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    // A <key> tag starts a new pair and clears any pending value flag. A <string>
                    // tag marks that the next text is the value.
                    case XmlPullParser.START_TAG:
                        name = xrp.getName();
                        if (name.equals("key")) {
                            bKey = true;
                            bValue = false;
                        }
                        if (name.equals("string")) {
                            bValue = true;
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // The text inside <key> is remembered as the pending key.
                        if (bKey && !bValue) {
                            text = xrp.getText();
                        }
                        // The text inside <string> is stored under the pending key, and both flags
                        // are cleared. A <string> not preceded by a <key> therefore stores
                        // nothing.
                        if (bValue && bKey) {
                            item.put(text, xrp.getText());
                            bKey = false;
                            bValue = false;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = xrp.getName();
                        // The map is added to the list only on a closing dict tag, and a fresh map
                        // is started. Pairs outside any dict are never added.
                        if (name.equals("dict")) {
                            data.add(item);
                            item = new HashMap<String, String>();
                            break;
                        }
                }
                eventType = xrp.next();
            }
        } catch (XmlPullParserException e) {
            App.handleError(e);
        } catch (IOException e) {
            App.handleError(e);
        } finally {
            xrp.close();
        }
        return data;
    }

    /**
     * Reads an asset into a UTF-8 string using the byte count that available() reports and a
     * single read call. It returns null when opening or reading the asset throws IOException.
     */
    public static String loadJSONFromAsset(Activity activity, String fileName) {
        String json;
        try {

            InputStream is = activity.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            App.handleError();
            return null;
        }
        return json;

    }

    /**
     * Builds Countries from the array under the countries field. On a JSONException it returns the
     * entries parsed so far. A missing or non-numeric id makes Integer.valueOf throw
     * NumberFormatException, which is not caught here and reaches initDataCountries.
     */
    private List<Countries> dumpCountriesData(String json) {
        JSONObject obj;
        List<Countries> arrList = new ArrayList<>();
        try {
            obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray(StringCommon.COUNTRIES_FIELD);
            for (int i = 0; i < m_jArry.length(); i++) {
                Countries jo_inside = new Countries();
                JSONObject jo = m_jArry.getJSONObject(i);
                jo_inside.setId(Integer.valueOf(jo.optString(StringCommon.ID_FIELD)));
                jo_inside.setName(jo.optString(StringCommon.NAME_FIELD));
                jo_inside.setSort_name(jo.optString(StringCommon.SORT_NAME_FIELD));
                arrList.add(jo_inside);
            }
        } catch (JSONException e) {
            App.handleError();
        }

        return arrList;
    }

    /**
     * Same parsing as for countries but for states, with id and name only. A JSONException returns
     * the states parsed so far.
     */
    private List<States> dumpStatesData(String json) {
        JSONObject obj;
        List<States> arrListStates = new ArrayList<>();
        try {
            obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray(StringCommon.STATES_FIELD);
            for (int i = 0; i < m_jArry.length(); i++) {
                States jo_inside = new States();
                JSONObject jo = m_jArry.getJSONObject(i);
                jo_inside.setId(Integer.valueOf(jo.optString(StringCommon.ID_FIELD)));
                jo_inside.setName(jo.optString(StringCommon.NAME_FIELD));
                arrListStates.add(jo_inside);
            }
        } catch (JSONException e) {
            App.handleError(e);
        }

        return arrListStates;
    }

    /**
     * Parses cities the same way and also reads the state id. Both id fields go through
     * Integer.valueOf, so a missing or non-numeric value throws NumberFormatException out to the
     * caller.
     */
    private List<Cities> dumpcitiesData(String json) {
        JSONObject obj;
        List<Cities> arrListCities = new ArrayList<>();
        try {
            obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray(StringCommon.CITIES_FIELD);
            for (int i = 0; i < m_jArry.length(); i++) {
                Cities jo_inside = new Cities();
                JSONObject jo = m_jArry.getJSONObject(i);
                jo_inside.setId(Integer.valueOf(jo.optString(StringCommon.ID_FIELD)));
                jo_inside.setName(jo.optString(StringCommon.NAME_FIELD));
                jo_inside.setState_id(Integer.valueOf(jo.optString(StringCommon.STATE_ID_FIELD)));
                arrListCities.add(jo_inside);
            }
        } catch (JSONException e) {
            App.handleError(e);
        }

        return arrListCities;
    }

    /**
     * Called back through MainFragment after the user changes settings. It reruns the nearby
     * search so a new radius from StorageManager takes effect.
     */
    @Override
    public void onUpdateSetting() {
        initData();
    }

    /**
     * Fetches the user's profile on the IO scheduler and handles the reply on the main thread, so
     * the StorageManager writes in the callback run on the UI thread.
     */
    @SuppressLint("CheckResult")
    private void getUserInfo(final int userId) {
        try {
            apiService.getUserInformation(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<User> result) {
                            try {
                                LogUtils.d("User: " + result.getDetails().getSettingInfo());
                                // The settings arrive as a JSON string. Only keys present in it
                                // are written, so missing keys keep their previously stored
                                // values, and invalid JSON is caught below.
                                if (Utils.isValidField(result.getDetails().getSettingInfo())) {
                                    JSONObject jsonObject = new JSONObject(result.getDetails().getSettingInfo());
                                    if (jsonObject.has(Constant.SettingInfo.DEFAULT_VIEW)) {
                                        storageManager.setIntValue("defaultView", jsonObject.optInt(Constant.SettingInfo.DEFAULT_VIEW));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.NEARBY_DISANCE)) {
                                        // This stored value is the kilometre radius that initData
                                        // multiplies by 1000.
                                        storageManager.setIntValue("distanceNearby", jsonObject.optInt(Constant.SettingInfo.NEARBY_DISANCE));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.SEARCH_DISTANCE)) {
                                        storageManager.setIntValue("distanceSearchArea", jsonObject.optInt(Constant.SettingInfo.SEARCH_DISTANCE));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.LIMIT_SEARCH_RESULT)) {
                                        storageManager.setIntValue("limitSearchResult", jsonObject.optInt(Constant.SettingInfo.LIMIT_SEARCH_RESULT));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.CURRENCY_SYMBOL)) {
                                        storageManager.setStringValue("currencySymbol", jsonObject.optString(Constant.SettingInfo.CURRENCY_SYMBOL));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.CURRENCY_CODE)) {
                                        storageManager.setStringValue("currency", jsonObject.optString(Constant.SettingInfo.CURRENCY_CODE));
                                    }
                                }
                                // The custom share and image links are stored only when the server
                                // sends a value that passes Utils.isValidField, so earlier stored
                                // links are kept otherwise.
                                if (Utils.isValidField(result.getDetails().getCustomShareLink())) {
                                    storageManager.setStringValue("CUSTOM_SHARE_LINK", result.getDetails().getCustomShareLink());
                                }
                                if (Utils.isValidField(result.getDetails().getCustomImageLink())) {
                                    storageManager.setStringValue("CUSTOM_IMAGE_LINK", result.getDetails().getCustomImageLink());
                                }
                            } catch (Exception e) {
                                App.handleError(e);
                            }
                        }

                        @Override
                        protected void onError(int errorCode, String errorBody) {
                            super.onError(errorCode, errorBody);
                        }
                    });
        } catch (Exception e) {
            App.handleError(e);
        }
    }
}
