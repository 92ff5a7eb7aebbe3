/*
 * Shows the airport and city picker under a search field. It has three parts: recent searches read
 * through the database helper, nearby airports fetched for the device location, and live search
 * results fetched as the user types. The host must call isTab and setInterface before initData,
 * because the tab value filters recent entries and picks the header text, and the click listeners
 * are given to adapters when they are built. The host forwards each text change to
 * handleTextChange, which swaps the nearby section for the result section and queries the remote
 * service after a short delay. Touching or scrolling the lists hides the soft keyboard.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.app.Activity;
import android.location.Location;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.CustomScrollView;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.service.BaseService;
import com.zenvanex.meembar.ui.fly.adapter.PopularAddressFlightAdapter;
import com.zenvanex.meembar.ui.fly.adapter.RecentSearchCityFlightAdapter;
import com.zenvanex.meembar.ui.fly.adapter.SearchAddressFlightCityAdapter;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchAddressFlightChildFragment extends BaseFragment implements CustomScrollView.OnMyScrollChangeListener {
    private RecyclerView rclNearBy, rclSearchResult, rclRecentSearch;
    private TextView tvCountry, tvCurrentLocation, tvRecentAirport;
    /**
     * Entry for the current-location row. It stays null until a non-empty nearby response arrives,
     * then becomes the last result with a null airport name, or the first result if none has one.
     */
    private SearchCity currentLocation;
    private LinearLayout layoutResultSearch, layoutNearBy, layoutRecentSearch;
    private CustomScrollView scrollView;
    private ArrayList<SearchCity> searchCities = new ArrayList<>();
    private ArrayList<SearchCity> searchCitiesAffterClick = new ArrayList<>();
    private List<SearchCity> searchCitiesRecent = new ArrayList<>();
    /**
     * Set only after a non-empty nearby response, so clearing the search text brings back the
     * nearby section and current-location row only once they have data.
     */
    private boolean canShow = false;
    /**
     * Holds the most recent delayed search; each non-empty text change creates and starts a new
     * one.
     */
    private CountDownTimer timer;
    private SearchAddressFlightCityAdapter.ClickItemSearchCity clickItemSearchCity;
    private PopularAddressFlightAdapter.ClickItemSearchAddress clickItemSearchAddress;
    /**
     * Tab this fragment serves: 1 gives the recent-origins header and any other value gives the
     * recent-destinations header. It is also compared with each stored SearchCity position to
     * choose recent entries.
     */
    private int isTab;
    private PopularAddressFlightAdapter nearbyAdapter;
    private SearchAddressFlightCityAdapter searchAddressFlightCityAdapter;
    private RecentSearchCityFlightAdapter recentSearchCityFlightAdapter;

    /**
     * Package-private so the generated injector in the same package can assign it directly.
     */
    @Inject
    StorageManager storageManager;

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_address_flight_child_fragment;
    }

    @Override
    public BasePresenter getPresenter() {

        // No presenter; all requests are made directly from this fragment.
        return null;
    }


    @Override
    public void initView() {
        layoutNearBy = rootView.findViewById(R.id.layoutPopular);
        tvRecentAirport = rootView.findViewById(R.id.tvRecentAirport);
        tvCurrentLocation = rootView.findViewById(R.id.tvCurrentLocation);
        // Reports currentLocation with index 0 through the address listener. The value passed is
        // null if nearby airports have not loaded yet.
        tvCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemSearchAddress.clickItemSearchAddress(0, currentLocation);
            }
        });
        rclRecentSearch = rootView.findViewById(R.id.rclRecentSearch);
        layoutRecentSearch = rootView.findViewById(R.id.layoutRecentSearch);
        tvCountry = rootView.findViewById(R.id.tvCountry);
        layoutResultSearch = rootView.findViewById(R.id.layoutResultSearch);
        rclNearBy = rootView.findViewById(R.id.rclPopular);
        rclSearchResult = rootView.findViewById(R.id.rclSearchResult);
        scrollView = rootView.findViewById(R.id.scrollView);
        scrollView.setMyScrollChangeListener(this);

        // Returns false so the scroll view still handles the touch and scrolls; the keyboard is
        // hidden on every touch event.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                return false;
            }
        });
    }

    @Override
    public void initData() {
        rclNearBy.setLayoutManager(new LinearLayoutManager(mActivity));
        rclSearchResult.setLayoutManager(new LinearLayoutManager(mActivity));
        rclRecentSearch.setLayoutManager(new LinearLayoutManager(mActivity));

        // Nested scrolling is turned off so the three lists move with the outer scroll view
        // instead of scrolling on their own.
        rclSearchResult.setNestedScrollingEnabled(false);
        rclNearBy.setNestedScrollingEnabled(false);
        rclRecentSearch.setNestedScrollingEnabled(false);
        // Recent entries are read synchronously here, while nearby airports arrive later through a
        // network callback.
        getRecentSearch();
        getNearByAirports();

        if (isTab == 1) {
            tvRecentAirport.setText(App.getStringResource(R.string.recent_origins));
        } else {
            tvRecentAirport.setText(App.getStringResource(R.string.rRecent_destinations));
        }
    }

    public void setData() {

    }

    /**
     * Call before initData: the recent and nearby adapters receive clickItemSearchAddress when
     * they are created, and setting it later does not reach existing adapters.
     */
    public void setInterface(PopularAddressFlightAdapter.ClickItemSearchAddress clickItemSearchAddress, SearchAddressFlightCityAdapter.ClickItemSearchCity clickItemSearchCity) {
        this.clickItemSearchAddress = clickItemSearchAddress;
        this.clickItemSearchCity = clickItemSearchCity;
    }

    /**
     * Must be set before initData, because getRecentSearch and the header text read it there.
     */
    public void isTab(int isTab) {
        this.isTab = isTab;

    }

    /**
     * Empty text hides the results and shows the nearby parts only when canShow is true. Non-empty
     * text shows the result section at once and queries after the delay. Exceptions while
     * switching views go to App.handleError.
     */
    public void handleTextChange(final Editable s) {
        try {
            if (s.toString().isEmpty()) {
                layoutResultSearch.setVisibility(View.GONE);
                if (canShow) {
                    layoutNearBy.setVisibility(View.VISIBLE);
                    tvCurrentLocation.setVisibility(View.VISIBLE);
                }
            } else {
                tvCurrentLocation.setVisibility(View.GONE);
                layoutNearBy.setVisibility(View.GONE);
                layoutResultSearch.setVisibility(View.VISIBLE);
                // Waits 500 ms before querying, and the 250 ms ticks do nothing. s.toString() is
                // evaluated when the timer finishes, not when it starts.
                timer = new CountDownTimer(500, 250) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        BaseService.getService("http://nano.aviasales.ru").getCity(s.toString()).
                                enqueue(new Callback<ArrayList<SearchCity>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<SearchCity>> call, Response<ArrayList<SearchCity>> response) {
                                        try {
                                            // Each response builds a new adapter that replaces the
                                            // result list and receives the query text along with
                                            // the results.
                                            searchAddressFlightCityAdapter = new SearchAddressFlightCityAdapter(mActivity, response.body(), s.toString());
                                            searchAddressFlightCityAdapter.setInterface(clickItemSearchCity);
                                            rclSearchResult.setAdapter(searchAddressFlightCityAdapter);
                                        } catch (Exception e) {

                                        }

                                        // The country label takes the second comma-separated part
                                        // of the first result's name; e.g. "Paris, France" gives "
                                        // France", keeping the leading space. With no comma the
                                        // [1] index throws and the first part is used, then the
                                        // whole name. An empty or null body makes every attempt
                                        // throw, leaving the label unchanged.
                                        try {
                                            tvCountry.setText(response.body().get(0).getName().split(",")[1]);
                                        } catch (Exception e) {

                                            try {
                                                tvCountry.setText(response.body().get(0).getName().split(",")[0]);
                                            } catch (Exception ea) {


                                                try {
                                                    tvCountry.setText(response.body().get(0).getName());
                                                } catch (Exception eaa) {
                                                }
                                            }
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<SearchCity>> call, Throwable t) {
                                        // A network failure clears both the result list and the
                                        // country label.
                                        rclSearchResult.setAdapter(null);
                                        tvCountry.setText("");
                                    }
                                });
                    }
                }.start();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Both scroll directions hide the keyboard so it does not cover the lists.
     */
    @Override
    public void onScrollUp() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    @Override
    public void onScrollDown() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    private void getNearByAirports() {
        try {
            Location location = mActivity.getMyLocation();
            // Location is sent as "latitude,longitude", e.g. "55.75,37.61". A null location throws
            // here, and the outer catch skips the nearby section entirely.
            String loca = location.getLatitude() + "," + location.getLongitude();
            BaseService.getService("http://nano.aviasales.ru").getNearestAirport(loca).
                    enqueue(new Callback<ArrayList<SearchCity>>() {
                        @Override
                        public void onResponse(Call<ArrayList<SearchCity>> call, Response<ArrayList<SearchCity>> response) {

                            try {

                                // An empty or missing body changes no views and leaves canShow
                                // false.
                                if (response.body() == null || response.body().size() == 0) {

                                } else {
                                    nearbyAdapter = new PopularAddressFlightAdapter(mActivity);
                                    nearbyAdapter.setList(response.body());
                                    nearbyAdapter.setInterface(clickItemSearchAddress);
                                    rclNearBy.setAdapter(nearbyAdapter);

                                    layoutNearBy.setVisibility(View.VISIBLE);
                                    // Keeps overwriting, so the last result with a null airport
                                    // name wins; if no result has one, the first result is used
                                    // below.
                                    for (int i = 0; i < response.body().size(); i++) {
                                        if (response.body().get(i).getAirport_name() == null) {
                                            currentLocation = response.body().get(i);
                                        }
                                    }
                                    if (currentLocation == null) {
                                        currentLocation = response.body().get(0);
                                    }

                                    tvCurrentLocation.setVisibility(View.VISIBLE);
                                    canShow = true;
                                }
                            } catch (Exception e) {

                            }

                        }

                        @Override
                        public void onFailure(Call<ArrayList<SearchCity>> call, Throwable t) {

                        }
                    });
        } catch (Exception e) {
        }
    }

    private void getRecentSearch() {
        // Loads every stored SearchCity, then keeps only those whose position equals isTab.
        searchCitiesRecent = RealmHelper.findAll(SearchCity.class);
        int i = 0;
        // The index advances only when an entry is kept, because remove shifts later entries down.
        // E.g. positions [1, 2, 1] with isTab 1 keep index 0, remove index 1 without advancing,
        // then keep the entry that slid into index 1, leaving [1, 1].
        while (i < searchCitiesRecent.size()) {
            if (searchCitiesRecent.get(i).getPosition() == isTab) {
                i++;

            } else {
                searchCitiesRecent.remove(i);

            }

        }
        // Reverses the order that findAll returned before the entries are displayed.
        Collections.reverse(searchCitiesRecent);
        // The recent section is shown only when at least one entry matches. Recent items share the
        // address listener with the nearby list.
        if (searchCitiesRecent.size() != 0) {
            layoutRecentSearch.setVisibility(View.VISIBLE);
            recentSearchCityFlightAdapter = new RecentSearchCityFlightAdapter(searchCitiesRecent, mActivity);
            recentSearchCityFlightAdapter.setInterface(clickItemSearchAddress);
            rclRecentSearch.setAdapter(recentSearchCityFlightAdapter);
        }
    }

}
