/*
 * Builds the home screen: it binds the layout, wires the flight/hotel tabs and the shortcut tiles,
 * and asks the presenter for restaurants, mosques, recent views and attraction lists, whose
 * results arrive through the DiscoverView methods below and fill adapters or hide sections.
 * Choosing a destination in the embedded destination search starts a round of place searches and
 * best-seller and nearby-city lookups. Two counters, bestSellerRanNumber and noKlookInfoCheck, are
 * shared across those callbacks and decide when searchNoInfoKlook runs one more search. A recent
 * flight item is turned into a SearchRequest by calling clearData, getListLocation, getInfo and
 * getSearchId in that order. On first run, country, state and city data are loaded from bundled
 * assets into Realm, and EventBus events refresh lists or scroll the screen.
 */
package com.zenvanex.meembar.ui.discover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.dialog.RatingDialog;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.FlightViewPager;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cities;
import com.zenvanex.meembar.model.Countries;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.HistoryFlight;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.States;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.klook.Article;
import com.zenvanex.meembar.model.klook.AttractionDetails;
import com.zenvanex.meembar.model.klook.BestSeller;
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.model.klook.NearbyCity;
import com.zenvanex.meembar.model.klook.WorldPlace;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.FixedHomeScreenPositionEvent;
import com.zenvanex.meembar.remote.eventbus.GuestLoginEvent;
import com.zenvanex.meembar.remote.eventbus.OnKlookEvent;
import com.zenvanex.meembar.remote.eventbus.OpenFlight;
import com.zenvanex.meembar.remote.eventbus.RefreshRecentViewEvent;
import com.zenvanex.meembar.remote.eventbus.ReloadRecentViewNumberEvent;
import com.zenvanex.meembar.remote.eventbus.UpdateAttractionWhenChangeCurrency;
import com.zenvanex.meembar.remote.eventbus.UpdateSettingEvent;
import com.zenvanex.meembar.ui.discover.view.BestDealAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.DiscoverView;
import com.zenvanex.meembar.ui.discover.view.MostVisitedAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.SearchHotelFragment;
import com.zenvanex.meembar.ui.discover.view.adapter.NearbyCitiesAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.NearbyPlacesAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.PopularCitiesAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.RecentViewHomeAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.TopAttractionsAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.TopHotDestinationAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.TravelArticlesAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.WorldPlacesAdapter;
import com.zenvanex.meembar.ui.discover.view.presenter.DiscoverPresenter;
import com.zenvanex.meembar.ui.discover.view.view.FragmentKlookView;
import com.zenvanex.meembar.ui.fly.adapter.ViewpagerMainHomeAdapter;
import com.zenvanex.meembar.ui.fly.fragment.FragmentHomeBookFlight;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.place.views.AttractionSearchFragment;
import com.zenvanex.meembar.ui.place.views.MosqueFragmentMaterial;
import com.zenvanex.meembar.ui.place.views.RestaurantFragmentMaterial;
import com.google.gson.Gson;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.olddog.common.ConvertUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Acts as the DiscoverView that the presenter reports to, as the ClickTop target of the
 * destination search (onClickTop), and as the flight-item listener of the recent-view adapter
 * (onItemFlightClickListener).
 */
public class FragmentNewHome extends BaseFragment implements DiscoverView,
        SearchDestinationFragment.ClickTop, RecentViewHomeAdapter.ClickItemFlightClickListener {
    /**
     * Static, so it outlives this fragment and is shared by every instance. It is written each
     * time showMostVisitedAttractions receives a list.
     */
    public static List<AttractionDetails> attractionDetailsList;
    /**
     * Supplies the stored settings read and written in this class: nearby distance, app-open
     * count, currency and the values copied from the user's profile.
     */
    @Inject
    StorageManager storageManager;
    @BindView(R.id.llRootView)
    LinearLayout clRootView;
    @BindView(R.id.lout_top_bar)
    LinearLayout loutTopBar;
    @BindView(R.id.rvNearbyMosques)
    RecyclerView rvNearbyMosques;
    @BindView(R.id.rvNearbyHotels)
    RecyclerView rvNearbyHotels;
    @BindView(R.id.rvNearbyRestaurants)
    RecyclerView rvNearbyRestaurants;
    @BindView(R.id.rvWorldAmazingMosque)
    RecyclerView rvWorldAmazingMosques;
    @BindView(R.id.rvTopHalalRestaurants)
    RecyclerView rvTopHalalRestaurants;
    @BindView(R.id.rvTopHotDestinations)
    RecyclerView rvTopHotDestination;
    /**
     * This pager and the two below get a 100dp right padding with clipToPadding off in initView,
     * so part of the next page shows beside the current one.
     */
    @BindView(R.id.vpPopularCities)
    ViewPager vpPopularCities;
    @BindView(R.id.vpTravelArticles)
    ViewPager vpTravelArticles;
    @BindView(R.id.vpNearbyDestination)
    ViewPager vpNearbyDestination;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.txtPopularCityTitle)
    TextView txtPopularCityTitle;
    @BindView(R.id.txtNearbyMosqueTitle)
    TextView txtNearbyMosqueTitle;
    @BindView(R.id.txtNearbyRestaurantTitle)
    TextView txtNearbyRestaurantTitle;
    @BindView(R.id.txtNearbyHotelTitle)
    TextView txtNearbyHotelTitle;
    @BindView(R.id.txtWorldAmazingMosquesTitle)
    TextView txtWorldAmazingMosquesTitle;
    @BindView(R.id.txtTopHalalRestaurantsTitle)
    TextView txtTopHalalRestaurantsTitle;
    @BindView(R.id.txtTravelArticleTitle)
    TextView txtTravelArticleTitle;
    @BindView(R.id.txtNearbyDestinationTitle)
    TextView txtNearbyDestinationTitle;
    @BindView(R.id.llRecentlyViewed)
    LinearLayout llRecentlyViewed;
    /**
     * This is a RecyclerView despite its prefix. initView gives it a horizontal
     * LinearLayoutManager, and displayMyRecentViews sets its adapter.
     */
    @BindView(R.id.vpRecentView)
    RecyclerView vpRecentView;
    @BindView(R.id.btnClearAll)
    TextView btnClearAll;
    @BindView(R.id.tvRecentView)
    TextView tvRecentView;
    @BindView(R.id.layoutHotel)
    LinearLayout layoutHotel;
    @BindView(R.id.layoutFlight)
    LinearLayout layoutFlight;
    @BindView(R.id.layoutAttractions)
    LinearLayout layoutAttractions;
    @BindView(R.id.layoutRestaurant)
    LinearLayout layoutRestaurant;
    @BindView(R.id.layoutMosque)
    LinearLayout layoutMosque;

    @BindView(R.id.attractionsLl)
    LinearLayout attractionsLl;
    @BindView(R.id.restaurantsLl)
    LinearLayout restaurantsLl;
    @BindView(R.id.mosquesLl)
    LinearLayout mosquesLl;
    @BindView(R.id.llBestDealAttractions)
    LinearLayout llBestDealAttractions;
    @BindView(R.id.llMostVisitedAttractions)
    LinearLayout llMostVisitedAttractions;
    @BindView(R.id.rvBestDealAttractions)
    RecyclerView rvBestDealAttractions;
    @BindView(R.id.rvMostVisitedAttractions)
    RecyclerView rvMostVisitedAttractions;

    /**
     * In the shown code this is used only by getUserInfo, to fetch the profile settings.
     */
    @Inject
    ApiService apiService;
    private PopularCitiesAdapter popularCitiesAdapter;
    private TravelArticlesAdapter travelArticlesAdapter;
    private NearbyCitiesAdapter nearbyCitiesAdapter;
    private RecentViewHomeAdapter recentViewAdapter;

    /**
     * Set to true in initView when mActivity.getMyLocation() returns null at that moment.
     */
    private boolean noGPS;

    /**
     * Created once in initView with the selection callback that starts a destination round. back()
     * forwards to it only while it is added.
     */
    private SearchDestinationFragment searchDestinationFragment;
    /**
     * Holds the flight page at index 0 and the hotel page at index 1. The tab listeners and
     * setBackground switch between them.
     */
    private FlightViewPager lockableViewPager;
    private ViewpagerMainHomeAdapter viewpagerMainHomeAdapter;

    private TextView tabFlight, tabHotel;

    /**
     * These strings are filled from a recent flight item by getInfo, reset to "" by clearData, and
     * read by genSignalCode and getSearchId.
     */
    private String mode, tripClass;
    private String adults, children, infant;

    /**
     * getListLocation appends to this list. clearData replaces it with a new list, so each flight
     * click starts from an empty list and leaves earlier requests untouched.
     */
    private ArrayList<SearchRequest.Segments> segments = new ArrayList<>();
    private SearchRequest searchRequest = new SearchRequest();
    private DataToControll dataToControll = new DataToControll();
    /**
     * Filled with "3", "4", "5" in initView and passed as an array to every getMyRecentViews call.
     */
    private List<String> categoryList;
    /**
     * Filled by GetCountriesCode3. Only the map at index 0 is read, in initDataCountries.
     */
    private List<HashMap<String, String>> list3Code;
    /**
     * Null until a destination is chosen. calculateDistance and searchNoInfoKlook read its
     * coordinates, so both expect a choice to have been made.
     */
    private GooglePlace selectedPlace;
    private String queryText;
    private List<Destination> popularDestinationList;
    /**
     * In metres: the stored nearby setting times 1000.
     */
    private int distance;
    /**
     * Created with the fragment and handed to the base class through getPresenter.
     */
    private DiscoverPresenter presenter = new DiscoverPresenter();

    /**
     * Set to a single entry for the chosen city in onDestinationSelected, and replaced wholesale
     * in getTopHotDestination. getBestSeller attaches result lists to its entries by city name.
     */
    private List<Destination> topHotDestinationList = new ArrayList<>();
    private TopHotDestinationAdapter topHotDestinationAdapter;
    /**
     * Counts non-empty best-seller answers in the current round. It is reset only in
     * onDestinationSelected. getBestSeller builds the adapter when it equals the list size.
     */
    private int bestSellerRanNumber = 0;
    /**
     * Counts completed lookups in the current round: one from getNearbyCities, plus one when
     * getBestSeller runs with bestSellerRanNumber at 1 or gets an empty list for a single
     * destination. searchNoInfoKlook acts only when it is exactly 2.
     */
    private int noKlookInfoCheck = 0;

    /**
     * These two keep the last lists shown, so the "view all" clicks can pass them on.
     */
    private List<AttractionDetails> bestDealAttractions;
    private List<AttractionDetails> mostVisitedAttractions;


    @Override
    public void injectDependence() {
        component.inject(this);

    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Starts at -400 and becomes minus the bar's measured height once the bar is laid out. The
     * scroll listener uses it to slide the bar fully above its slot.
     */
    private float heightTopbar = -400f;

    @Override
    public void initView() {
        // Posting defers this until after layout, when getMeasuredHeight is known. A 150px bar
        // gives heightTopbar -150, and the 10ms animation moves it up out of view.
        loutTopBar.post(new Runnable() {
            @Override
            public void run() {
                heightTopbar = 0 - loutTopBar.getMeasuredHeight();
                ViewPropertyAnimator.animate(loutTopBar).setDuration(10).translationY(heightTopbar);
            }
        });
        // Guests do not see the recently viewed block. A GuestLoginEvent later makes it visible.
        llRecentlyViewed.setVisibility(App.get().isGuestLogin() ? View.GONE : View.VISIBLE);
        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, "3", "4", "5");
        // The stored setting is multiplied before being sent as the search distance. For example,
        // the default of 5 (km) gives 5000 (m).
        distance = storageManager.getIntValue("distanceNearby", 5) * 1000;
        // The callback passed here starts a new destination round each time the user picks a
        // place.
        searchDestinationFragment =
                SearchDestinationFragment.getInstance(
                        selectedPlace,
                        queryText,
                        new SearchDestinationFragment.OnDestinationSelected() {
                            @Override
                            public void onDestinationSelected(GooglePlace place) {
                                // Resets both counters so the round's callbacks count from zero.
                                // Without this, counts left over from an earlier round would make
                                // getBestSeller and searchNoInfoKlook fire at the wrong time.
                                bestSellerRanNumber = 0;
                                noKlookInfoCheck = 0;
                                selectedPlace = place;
                                // Leaves a single destination named after the chosen place.
                                // getBestSeller therefore sees a list size of 1, and the
                                // best-seller result for that name attaches to it.
                                topHotDestinationList.clear();
                                Destination destination = new Destination();
                                destination.setCityName(place.getName());
                                topHotDestinationList.add(destination);
                                // This call and the next differ only in the argument after the
                                // first 0 (1 here, 2 next). searchNoInfoKlook later sends the same
                                // arguments with 3. Each uses the chosen place's coordinates and
                                // the distance in metres.
                                presenter.search(
                                        mActivity,
                                        "",
                                        selectedPlace.getLng(),
                                        selectedPlace.getLat(),
                                        distance,
                                        0,
                                        1,
                                        30,
                                        false,
                                        1,
                                        null,
                                        null, "asc", null, null, selectedPlace);
                                presenter.search(
                                        mActivity,
                                        "",
                                        selectedPlace.getLng(),
                                        selectedPlace.getLat(),
                                        distance,
                                        0,
                                        2,
                                        30,
                                        false,
                                        1,
                                        null,
                                        null, "asc", null, null, selectedPlace);
                                // The getBestSeller and getNearbyCities view methods below are the
                                // two callbacks that raise noKlookInfoCheck for this round.
                                presenter.getBestSeller(selectedPlace.getName());
                                presenter.getNearbyCities(selectedPlace.getLng(),
                                        selectedPlace.getLat());
                            }

                            @Override
                            public void onBack(String text) {
                                // Keeps the last text typed in the destination search in
                                // queryText.
                                queryText = text;
                            }
                        }
                );
        // Registers this fragment as the ClickTop target, so that fragment's top clicks go to
        // onClickTop.
        searchDestinationFragment.setInterface(this);
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // These three views are looked up by id on rootView rather than through @BindView.
        lockableViewPager = (FlightViewPager) rootView.findViewById(R.id.vpHome);
        tabFlight = (TextView) rootView.findViewById(R.id.tabFlight);
        tabHotel = (TextView) rootView.findViewById(R.id.tabHotel);
        // Page 0 of the pager is the flight page, 1 the hotel page. Under Arabic the selected tab uses the other
        // background drawable, so each drawable pairs with the opposite tab between the two
        // branches.
        tabFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    // Shows page 0, the flight page. The flight tab gets dark text and a white
                    // background, while the hotel tab gets white text and no background.
                    lockableViewPager.requestLayout();
                    lockableViewPager.setCurrentItem(0);
                    tabFlight.setTextColor(getResources().getColor(R.color.blackText));
                    tabFlight.setBackground(getResources().getDrawable(R.drawable.bg_hotel_flight_white_2));
                    tabHotel.setTextColor(getResources().getColor(R.color.white));
                    tabHotel.setBackground(null);
                } else {
                    lockableViewPager.requestLayout();
                    lockableViewPager.setCurrentItem(0);
                    tabFlight.setTextColor(getResources().getColor(R.color.blackText));
                    tabFlight.setBackground(getResources().getDrawable(R.drawable.bg_hotel_flight_white));
                    tabHotel.setTextColor(getResources().getColor(R.color.white));
                    tabHotel.setBackground(null);
                }
            }
        });
        // Page 1 is the hotel page. This mirrors the flight tab, with the two backgrounds swapped
        // between Arabic and other languages.
        tabHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    // Shows page 1, the hotel page, with the hotel tab styled as selected and the
                    // flight tab cleared.
                    lockableViewPager.requestLayout();
                    lockableViewPager.setCurrentItem(1);
                    tabHotel.setTextColor(getResources().getColor(R.color.blackText));
                    tabHotel.setBackground(getResources().getDrawable(R.drawable.bg_hotel_flight_white));
                    tabFlight.setTextColor(getResources().getColor(R.color.white));
                    tabFlight.setBackground(null);
                } else {
                    lockableViewPager.requestLayout();
                    lockableViewPager.setCurrentItem(1);
                    tabHotel.setTextColor(getResources().getColor(R.color.blackText));
                    tabHotel.setBackground(getResources().getDrawable(R.drawable.bg_hotel_flight_white_2));
                    tabFlight.setTextColor(getResources().getColor(R.color.white));
                    tabFlight.setBackground(null);
                }
            }
        });

        // The child fragment manager makes the flight and hotel pages children of this fragment.
        viewpagerMainHomeAdapter = new ViewpagerMainHomeAdapter(getChildFragmentManager());
        lockableViewPager.setAdapter(viewpagerMainHomeAdapter);

        //Set padding for ViewPager
        vpPopularCities.setClipToPadding(false);
        // dp2px converts 100dp to pixels for the current screen density.
        vpPopularCities.setPadding(0, 0, ConvertUtils.dp2px(100), 0);
        vpTravelArticles.setClipToPadding(false);
        vpTravelArticles.setPadding(0, 0, ConvertUtils.dp2px(100), 0);
        vpNearbyDestination.setClipToPadding(false);
        vpNearbyDestination.setPadding(0, 0, ConvertUtils.dp2px(100), 0);

        //Recyclerview Layout Manager
        LinearLayoutManager horizontalLayoutManagaer =
                new LinearLayoutManager(mActivity);
        // Recent views scroll sideways.
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        vpRecentView.setLayoutManager(horizontalLayoutManagaer);

        //Call API
        LogUtils.d("Pass before get user");
        noGPS = false;
        // Records whether a location was available when the view was built.
        if (mActivity.getMyLocation() == null) {
            noGPS = true;
        }

        // The profile is fetched only for a user whose id is above 0.
        if (getUser() != null && getUser().getId() > 0) {
            getUserInfo(getUser().getId());
        }
        LogUtils.d("Pass after get user");
        // The location tables are seeded only when Realm holds no Countries row, which in practice
        // means the first run, since initDataCountries saves them.
        Countries c = RealmHelper.findFirst(Countries.class);
        if (c == null) {
            initDataCountries();
        }

        // The tiles map to onClickTop positions as follows: hotel 0, flight 1, attractions 2,
        // restaurant 3, mosque 4.
        layoutHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTop(0);
            }
        });

        layoutFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTop(1);
            }
        });
        layoutAttractions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTop(2);
            }
        });
        layoutRestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTop(3);
            }
        });
        layoutMosque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTop(4);
            }
        });
    }

    /**
     * Sends the first batch of presenter requests, sets the Arabic tab state, installs the scroll
     * listener and counts app opens for the rating prompt.
     */
    @Override
    public void initData() {
        LogUtils.d("Init Data");

        presenter.getTopHalalRestaurants("en");

        presenter.getWorldAmazingMosques("en");
        // Uses getUser().getId() directly, so it expects a user object to exist.
        presenter.getMyRecentViews(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));

        presenter.getBestDealAttraction();
        presenter.getMostVisitedAttraction();

        // Under Arabic, this starts the home pager on the hotel page.
        setBackground();

        // Slides the top bar back off screen when the scroll view is at the top, and slides it
        // into place once the content is scrolled.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {

                    @Override
                    public void onScrollChanged() {
                        // getScrollY() of 0 or less means the content is at its top edge.
                        if (scrollView.getScrollY() <= 0) {
                            ViewPropertyAnimator.animate(loutTopBar).setDuration(200).translationY(heightTopbar);

                        } else {
                            loutTopBar.setVisibility(View.VISIBLE);
                            ViewPropertyAnimator.animate(loutTopBar).setDuration(200).translationY(0f);
                        }
                    }
                });
        // Starts the content at the top, which the listener above treats as the state with the bar
        // hidden.
        scrollView.smoothScrollTo(0, 0);
        // The count is read before it is raised. The dialog appears only when the stored value was
        // exactly 10: stored 10 becomes 11 and shows it, and stored 11 becomes 12 and does not. It
        // is therefore offered once.
        int imageCount = storageManager.getIntValue("open_app_count", 0);
        storageManager.setIntValue("open_app_count", imageCount + 1);
        if (imageCount == 10) {
            RatingDialog.getInstance(
                    new RatingDialog.ComfirmDialogCallback() {
                        @Override
                        public void onOkButtonClicked() {
                            // A market: URI opens the store app. If no activity handles it,
                            // ActivityNotFoundException leads to the same listing over https-less
                            // web URL in a browser.
                            Uri uri =
                                    Uri.parse(
                                            "market://details?id="
                                                    + getContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // These flags keep the store screen out of this task's back stack and
                            // let it open as its own document.
                            goToMarket.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY
                                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(
                                        new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(
                                                        "http://play.google.com/store/apps/details?id="
                                                                + getContext()
                                                                .getPackageName())));
                            }
                        }

                        // Choosing later does nothing. The count has already passed 10, so the
                        // dialog is not offered again.
                        @Override
                        public void onLaterButtonClicked() {
                        }
                    })
                    .show(getFragmentManager(), "RatingDialog");
        }
    }

    /**
     * Shows the popular-city title, keeps the list, and puts it into a new PopularCitiesAdapter on
     * the peeking pager.
     */
    @Override
    public void getGetPopularCities(
            List<Destination> popularDestinationList) {
        txtPopularCityTitle.setVisibility(View.VISIBLE);
        this.popularDestinationList = popularDestinationList;
        popularCitiesAdapter =
                new PopularCitiesAdapter(
                        getContext(),
                        popularDestinationList);
        vpPopularCities.setAdapter(popularCitiesAdapter);
    }

    /**
     * Replaces the destination list and sends one best-seller request per city. Each non-empty
     * answer comes back through getBestSeller and raises bestSellerRanNumber.
     */
    @Override
    public void getTopHotDestination(List<Destination> topHotDestination) {
        topHotDestinationList = topHotDestination;
        for (int i = 0; i < topHotDestination.size(); i++) {
            presenter.getBestSeller(topHotDestination.get(i).getCityName());
        }
    }

    /**
     * Attaches one destination's best sellers and builds the list once every destination has a
     * non-empty answer. An empty answer hides the list instead.
     */
    @Override
    public void getBestSeller(List<BestSeller> bestSellerList) {
        // Calls size() on the argument, so a null list would fail here.
        LogUtils.d(bestSellerList.size() + "");
        if (!bestSellerList.isEmpty()) {
            rvTopHotDestination.setVisibility(View.VISIBLE);
            bestSellerRanNumber++;
            for (int i = 0; i < topHotDestinationList.size(); i++) {
                // An answer is matched by its first item's city name. All of its items go to each
                // destination with an equal name.
                if (bestSellerList.get(0).getCityName().equals(
                        topHotDestinationList.get(i).getCityName()
                )) {
                    topHotDestinationList.get(i).setBestSellerList(bestSellerList);
                }
            }
            // The adapter is built only when the count reaches the list size. With three cities
            // and three non-empty answers, it is built on the third. If any answer is empty, the
            // count stays below the size for the rest of the round.
            if (bestSellerRanNumber == topHotDestinationList.size()) {
                // A count and size of 1 means a single chosen destination. In that case the world
                // mosques, top restaurants and popular cities sections are hidden.
                if (bestSellerRanNumber == 1) {
                    rvWorldAmazingMosques.setVisibility(View.GONE);
                    rvTopHalalRestaurants.setVisibility(View.GONE);
                    txtWorldAmazingMosquesTitle.setVisibility(View.GONE);
                    txtTopHalalRestaurantsTitle.setVisibility(View.GONE);
                    txtPopularCityTitle.setVisibility(View.GONE);
                    vpPopularCities.setVisibility(View.GONE);
                }
                // Rebuilds the same adapter once per destination. Only the last one stays set, and
                // the loop also logs each city's best-seller count.
                for (int j = 0; j < topHotDestinationList.size(); j++) {
                    LogUtils.d(topHotDestinationList.get(j).getCityName() + " " + topHotDestinationList.get(j).getBestSellerList().size());
                    topHotDestinationAdapter =
                            new TopHotDestinationAdapter(topHotDestinationList);
                    rvTopHotDestination.setAdapter(topHotDestinationAdapter);
                    rvTopHotDestination.setLayoutManager(new LinearLayoutManager(getContext()));
                    rvTopHotDestination.setNestedScrollingEnabled(false);
                }

            }
        } else {
            // An empty answer hides the top destinations list, whatever the earlier answers were.
            rvTopHotDestination.setVisibility(View.GONE);
        }
        // This runs whenever the counter stands at 1, not only when it has just become 1, and also
        // when a single destination gets an empty list. Together with the increment in
        // getNearbyCities, it brings noKlookInfoCheck to 2.
        if (bestSellerRanNumber == 1
                || (bestSellerList.isEmpty() && topHotDestinationList.size() == 1)) {
            noKlookInfoCheck++;
            searchNoInfoKlook();
        }

    }

    /**
     * Shows the top restaurants row with adapter category 1. A tap builds a GooglePlace from the
     * item's city name and coordinates and passes the category the adapter reports to
     * openWorldPlaceMap.
     */
    @Override
    public void getTopHalalRestaurants(List<WorldPlace> topHalalRestaurantList) {
        txtTopHalalRestaurantsTitle.setVisibility(View.VISIBLE);
        WorldPlacesAdapter worldPlacesAdapter =
                new WorldPlacesAdapter(
                        topHalalRestaurantList,
                        1,
                        new WorldPlacesAdapter.OnWorldPlaceClickListener() {
                            @Override
                            public void onClick(WorldPlace thisItem, int categoryId) {
                                GooglePlace place = new GooglePlace();
                                place.setName(thisItem.getCityName());
                                place.setLng(thisItem.getLongitude());
                                place.setLat(thisItem.getLatitude());
                                openWorldPlaceMap(place, categoryId);
                            }
                        },
                        false);
        rvTopHalalRestaurants.setAdapter(worldPlacesAdapter);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getContext());
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopHalalRestaurants.setLayoutManager(horizontalLayoutManagaer);
    }

    /**
     * Same as getTopHalalRestaurants but with adapter category 2, for the world mosques row.
     */
    @Override
    public void getWorldAmazingMosques(List<WorldPlace> worldMosqueList) {
        txtWorldAmazingMosquesTitle.setVisibility(View.VISIBLE);
        WorldPlacesAdapter worldPlacesAdapter =
                new WorldPlacesAdapter(
                        worldMosqueList,
                        2,
                        new WorldPlacesAdapter.OnWorldPlaceClickListener() {
                            @Override
                            public void onClick(WorldPlace thisItem, int categoryId) {
                                GooglePlace place = new GooglePlace();
                                place.setName(thisItem.getCityName());
                                place.setLng(thisItem.getLongitude());
                                place.setLat(thisItem.getLatitude());
                                openWorldPlaceMap(place, categoryId);
                            }
                        },
                        false);
        rvWorldAmazingMosques.setAdapter(worldPlacesAdapter);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getContext());
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWorldAmazingMosques.setLayoutManager(horizontalLayoutManagaer);
    }

    /**
     * Shows the articles pager only when there is at least one article. An empty list hides both
     * the title and the pager.
     */
    @Override
    public void getTravelArticles(List<Article> articleList) {
        if (!articleList.isEmpty()) {
            txtTravelArticleTitle.setVisibility(View.VISIBLE);
            vpTravelArticles.setVisibility(View.VISIBLE);
            travelArticlesAdapter =
                    new TravelArticlesAdapter(getContext(), articleList);
            vpTravelArticles.setAdapter(travelArticlesAdapter);
        } else {
            txtTravelArticleTitle.setVisibility(View.GONE);
            vpTravelArticles.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty list replaces the world and popular-city sections with the nearby destinations
     * pager. An empty list hides the nearby section. In both cases, the round counter is raised.
     */
    @Override
    public void getNearbyCities(List<NearbyCity> nearbyCityList) {
        if (!nearbyCityList.isEmpty()) {
            rvWorldAmazingMosques.setVisibility(View.GONE);
            rvTopHalalRestaurants.setVisibility(View.GONE);
            txtWorldAmazingMosquesTitle.setVisibility(View.GONE);
            txtTopHalalRestaurantsTitle.setVisibility(View.GONE);
            txtPopularCityTitle.setVisibility(View.GONE);
            vpPopularCities.setVisibility(View.GONE);
            txtNearbyDestinationTitle.setVisibility(View.VISIBLE);
            vpNearbyDestination.setVisibility(View.VISIBLE);
            nearbyCitiesAdapter =
                    new NearbyCitiesAdapter(getContext(), nearbyCityList);
            vpNearbyDestination.setAdapter(nearbyCitiesAdapter);
        } else {
            txtNearbyDestinationTitle.setVisibility(View.GONE);
            vpNearbyDestination.setVisibility(View.GONE);
        }
        // Raised whether or not the list was empty. This is one of the two increments that bring
        // noKlookInfoCheck to 2.
        noKlookInfoCheck++;
        searchNoInfoKlook();
    }

    /**
     * Shows the nearby mosques row, or hides it for an empty list. Each place first gets its
     * distance text from calculateDistance, which measures from selectedPlace.
     */
    @Override
    public void displayNearbyMosque(List<Place> nearbyPlaces) {
        if (!nearbyPlaces.isEmpty()) {
            for (Place place : nearbyPlaces) {
                calculateDistance(place);
            }
            txtNearbyMosqueTitle.setVisibility(View.VISIBLE);
            rvNearbyMosques.setVisibility(View.VISIBLE);
            NearbyPlacesAdapter nearbyPlacesAdapter = new NearbyPlacesAdapter(nearbyPlaces);
            rvNearbyMosques.setAdapter(nearbyPlacesAdapter);

            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getContext());
            horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvNearbyMosques.setLayoutManager(horizontalLayoutManagaer);
        } else {
            txtNearbyMosqueTitle.setVisibility(View.GONE);
            rvNearbyMosques.setVisibility(View.GONE);
        }


    }

    /**
     * Same as displayNearbyMosque, for the nearby restaurants row.
     */
    @Override
    public void displayNearbyRestaurant(List<Place> nearbyPlaces) {
        if (!nearbyPlaces.isEmpty()) {
            for (Place place : nearbyPlaces) {
                calculateDistance(place);
            }
            txtNearbyRestaurantTitle.setVisibility(View.VISIBLE);
            rvNearbyRestaurants.setVisibility(View.VISIBLE);
            NearbyPlacesAdapter nearbyPlacesAdapter = new NearbyPlacesAdapter(nearbyPlaces);
            rvNearbyRestaurants.setAdapter(nearbyPlacesAdapter);
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getContext());
            horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvNearbyRestaurants.setLayoutManager(horizontalLayoutManagaer);
        } else {
            txtNearbyRestaurantTitle.setVisibility(View.GONE);
            rvNearbyRestaurants.setVisibility(View.GONE);
        }


    }

    /**
     * Same as displayNearbyMosque, for the nearby hotels row.
     */
    @Override
    public void displayNearbyHotels(List<Place> nearbyPlaces) {
        if (!nearbyPlaces.isEmpty()) {
            for (Place place : nearbyPlaces) {
                calculateDistance(place);
            }
            txtNearbyHotelTitle.setVisibility(View.VISIBLE);
            rvNearbyHotels.setVisibility(View.VISIBLE);
            NearbyPlacesAdapter nearbyPlacesAdapter = new NearbyPlacesAdapter(nearbyPlaces);
            rvNearbyHotels.setAdapter(nearbyPlacesAdapter);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext());
            horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvNearbyHotels.setLayoutManager(horizontalLayoutManager);
        } else {
            txtNearbyHotelTitle.setVisibility(View.GONE);
            rvNearbyHotels.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation through showDialog before anything is deleted.
     */
    @OnClick(R.id.btnClearAll)
    public void clearAllRecentView() {
        showDialog();
    }

    /**
     * Lets the destination search handle back only while it is attached to a fragment manager.
     */
    @OnClick(R.id.right_iv)
    public void back() {
        if (searchDestinationFragment.isAdded()) {
            searchDestinationFragment.back();
        }
    }

    @Override
    public void openWorldPlaceMap(GooglePlace selectedPlace, int categoryId) {
        // Called from the world place adapters with a GooglePlace built from the item's name and
        // coordinates. categoryId is passed on to SearchFragment.
        addFragment(SearchFragment.getInstance(() -> checkGPS(), categoryId, selectedPlace));
    }

    /**
     * A null or empty list hides the recent views row, the title and the clear button. Otherwise
     * the row gets a new adapter that opens hotel or place details on tap and sends flight taps to
     * onItemFlightClickListener.
     */
    @Override
    public void displayMyRecentViews(List<MyWishlist> myWishlistList) {
        if (myWishlistList != null && !myWishlistList.isEmpty()) {
            recentViewAdapter =
                    new RecentViewHomeAdapter(mActivity, myWishlistList, myWishlist -> {
                        CallPlaceDetail.addFragment(getActivity(), myWishlist.getPlaceId());
                    });
            recentViewAdapter.setOnItemFlightClickListener(this);
            // This second adapter is the one put on the list. Category 3 opens hotel details,
            // category 4 opens place details with the current currency, and other categories do
            // nothing on a normal tap.
            recentViewAdapter =
                    new RecentViewHomeAdapter(mActivity, myWishlistList, myWishlist -> {
                        // category 3: hotel
                        if (myWishlist.getPlaceCategoryId() == 3) {
                            Hotel item = new Hotel();
                            // The partner id goes through String.valueOf before Long.parseLong
                            // becomes the hotel id.
                            item.setId(
                                    Long.parseLong(String.valueOf(myWishlist.getPlacePartnerId())));
                            item.setName(myWishlist.getPlaceName());
                            FilterHotel filterHotel = new FilterHotel();
                            // The search filter uses the first room, with the adult count saved in
                            // the recent-view item.
                            filterHotel
                                    .getParams()
                                    .getRooms()
                                    .get(0)
                                    .setAdults(myWishlist.getAdults());

                            if (myWishlist.getChildInfo() != null) {
                                filterHotel
                                        .getParams()
                                        .getRooms()
                                        .get(0)
                                        .setChildren(
                                                item.getListChildren(myWishlist.getChildInfo()));
                            } else {
                                // Without saved child info, the room gets an empty children list
                                // rather than none.
                                ArrayList<Integer> list = new ArrayList<>();
                                filterHotel.getParams().getRooms().get(0).setChildren(list);
                            }
                            String checkIn;
                            String checkOut;
                            Date checkInDate =
                                    DateUtils.formatServerDateToDate(myWishlist.getCheckInDate());
                            // A stored check-in before today is replaced by today and
                            // tomorrow. Otherwise the stored check-in and check-out are cut at the
                            // first "T", keeping only the date part.
                            if (DateUtils.isLessDay(checkInDate, new Date())) {
                                checkIn = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                                checkOut =
                                        DateUtils.formatDate(
                                                DateUtils.getTomorrow(), "yyyy-MM-dd");
                            } else {
                                checkIn = myWishlist.getCheckInDate().split("T")[0];
                                checkOut = myWishlist.getCheckOutDate().split("T")[0];
                            }
                            filterHotel.getParams().setCheckIn(checkIn);
                            filterHotel.getParams().setCheckOut(checkOut);
                            // Uses the stored currency, or the app default when none is stored.
                            filterHotel.getParams().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
                            addFragment(
                                    HotelDetailFragment.getInstance(
                                            item, FilterHotel.convertData(filterHotel)));
                        } else if (myWishlist.getPlaceCategoryId() == 4) {
                            CallPlaceDetail.addFragment(
                                    App.get().getCurrentActivity(),
                                    myWishlist.getPlaceId(), storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
                        }
                    });
            // The flight tap listener must be set on this adapter, since it is the one attached.
            // The earlier adapter is not used further.
            recentViewAdapter.setOnItemFlightClickListener(this);
            vpRecentView.setAdapter(recentViewAdapter);
            tvRecentView.setVisibility(View.VISIBLE);
            vpRecentView.setVisibility(View.VISIBLE);
            btnClearAll.setVisibility(View.VISIBLE);
        } else {
            tvRecentView.setVisibility(View.GONE);
            vpRecentView.setVisibility(View.GONE);
            btnClearAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
    }

    /**
     * Called once a deletion finishes. It refetches the recent views with the same user and
     * categories, so the row reflects what is left.
     */
    @Override
    public void deleteMyRecentViews() {
        presenter.getMyRecentViews(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    /**
     * Makes the best-deal section visible and keeps the list for the view-all screen. It builds a
     * horizontal TopAttractionsAdapter with the stored currency and current rates, and a tap opens
     * the place detail.
     */
    @Override
    public void showBestDealAttractions(List<AttractionDetails> topBestDealAttractions) {
        LogUtils.d("Adapter Set");
        rvBestDealAttractions.setVisibility(View.VISIBLE);
        llBestDealAttractions.setVisibility(View.VISIBLE);
        bestDealAttractions = topBestDealAttractions;
        TopAttractionsAdapter topAttractionsAdapter = new TopAttractionsAdapter(topBestDealAttractions, storageManager.getStringValue("currency"), getCurrencyRateMap(), R.layout.item_top_attraction, new OnItemClickListener<AttractionDetails>() {
            @Override
            public void onItemClick(AttractionDetails attractionDetail) {
                CallPlaceDetail.addFragment(
                        App.get().getCurrentActivity(),
                        attractionDetail.getPlaceId(), storageManager.getStringValue("currency"));
            }
        });
        topAttractionsAdapter.isFromHome(true);
        rvBestDealAttractions.setAdapter(topAttractionsAdapter);
        rvBestDealAttractions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Same as showBestDealAttractions for the most-visited list. It also publishes the list
     * through the static attractionDetailsList.
     */
    @Override
    public void showMostVisitedAttractions(List<AttractionDetails> topMostVisitedAttractions) {
        attractionDetailsList = topMostVisitedAttractions;
        rvMostVisitedAttractions.setVisibility(View.VISIBLE);
        llMostVisitedAttractions.setVisibility(View.VISIBLE);
        mostVisitedAttractions = topMostVisitedAttractions;
        TopAttractionsAdapter topAttractionsAdapter = new TopAttractionsAdapter(topMostVisitedAttractions, storageManager.getStringValue("currency"), getCurrencyRateMap(), R.layout.item_top_attraction, new OnItemClickListener<AttractionDetails>() {
            @Override
            public void onItemClick(AttractionDetails attractionDetail) {
                CallPlaceDetail.addFragment(
                        App.get().getCurrentActivity(),
                        attractionDetail.getPlaceId(), storageManager.getStringValue("currency"));
            }
        });
        topAttractionsAdapter.isFromHome(true);
        rvMostVisitedAttractions.setAdapter(topAttractionsAdapter);
        rvMostVisitedAttractions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Passes the list from the last showBestDealAttractions call, which is null if none has
     * arrived yet.
     */
    @OnClick(R.id.llBestDealAttractions)
    public void viewAllBestDealAttractions() {
        addFragment(BestDealAttractionsFragment.getInstance(bestDealAttractions));
    }

    @OnClick(R.id.llMostVisitedAttractions)
    public void viewAllMostVisitedAttractions() {
        addFragment(MostVisitedAttractionsFragment.getInstance(mostVisitedAttractions));
    }

    /**
     * Restaurants map to 1 and mosques to 2. With a chosen destination, SearchFragment opens at
     * once. Without one, a picker fragment opens first, and the place it returns opens
     * SearchFragment with the same index.
     */
    @OnClick({R.id.restaurantsLl, R.id.mosquesLl})
    public void onViewClicked(View view) {
        int idx = 0;
        switch (view.getId()) {
            case R.id.restaurantsLl:
                idx = 1;
                break;
            case R.id.mosquesLl:
                idx = 2;
                break;
        }

        if (selectedPlace != null) {
            addFragment(
                    SearchFragment.getInstance(
                            () -> checkGPS(),
                            idx,
                            selectedPlace));
        } else {
            if (view.getId() == R.id.restaurantsLl) {
                // idx is assigned inside the switch, so it is not effectively final. The lambda
                // needs a final copy.
                int finalIdx = idx;
                addFragment(
                        RestaurantFragmentMaterial
                                .getInstance(
                                        place -> addFragment(
                                                SearchFragment.getInstance(
                                                        () -> checkGPS(),
                                                        finalIdx,
                                                        place))));
            } else {
                int finalIdx2 = idx;
                addFragment(
                        MosqueFragmentMaterial
                                .getInstance(
                                        place -> addFragment(
                                                SearchFragment.getInstance(
                                                        () -> checkGPS(),
                                                        finalIdx2,
                                                        place))));
            }
        }
    }

    /**
     * Opens the attraction picker in pin mode 1. The place it returns opens SearchFragment with
     * category 4.
     */
    @OnClick(R.id.attractionsLl)
    public void attractionLl() {
        AttractionSearchFragment fragment = AttractionSearchFragment.getInstance(
                google -> {
                    addFragment(SearchFragment.getInstance(
                            () -> {
                                checkGPS();

                            }, 4,
                            google));
                }
        );
        fragment.isFromPin(1);
        addFragment(fragment);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frgament_new_home;
    }

    private void checkGPS() {
    }

    /**
     * Acts only when both round callbacks have counted, making the value exactly 2. If the nearby
     * destinations and top destinations are both visible, nothing happens. Otherwise a third
     * search runs at the chosen place with 3 in place of 1 or 2. At any other count, the nearby
     * hotels section is hidden.
     */
    public void searchNoInfoKlook() {
        if (noKlookInfoCheck == 2) {
            if (vpNearbyDestination.getVisibility() == View.VISIBLE
                    && rvTopHotDestination.getVisibility() == View.VISIBLE
            ) {
            } else {
                presenter.search(
                        mActivity,
                        "",
                        selectedPlace.getLng(),
                        selectedPlace.getLat(),
                        distance,
                        0,
                        3,
                        30,
                        false,
                        1,
                        null,
                        null, "asc", null, null, selectedPlace);
            }
        } else {
            txtNearbyHotelTitle.setVisibility(View.GONE);
            rvNearbyHotels.setVisibility(View.GONE);
        }
    }

    /**
     * Writes a distance label into the place, measured from selectedPlace, in km. For example,
     * 12345.6 m is cut to 12345 and shows "12 km" since it is at least 10000, while 2345 m shows
     * "2.3 km". Locale.ENGLISH keeps a dot as the decimal separator.
     */
    public void calculateDistance(Place place) {
        Location placeLocation = new Location("");
        placeLocation.setLatitude(place.getLatitude());
        placeLocation.setLongitude(place.getLongitude());
        Location selectedPlaceLocation = new Location("");
        selectedPlaceLocation.setLatitude(selectedPlace.getLat());
        selectedPlaceLocation.setLongitude(selectedPlace.getLng());

        // In metres until the division by 1000 below.
        float distanceMeters = selectedPlaceLocation.distanceTo(placeLocation);
        // The cast drops the fraction, so the label is based on whole metres.
        distanceMeters = (int) distanceMeters;

        place.setDistanceSearch(
                String.format(
                        Locale.ENGLISH,
                        distanceMeters >= 10000 ? "%.0f " + App.getStringResource(R.string.km)
                                : "%.1f " + App.getStringResource(R.string.km),
                        distanceMeters / 1000.0f));
    }

    /**
     * Opens FragmentKlookView with the URL and name carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKlookEvent(OnKlookEvent event) {
        addFragment(FragmentKlookView.getInstance(event.getUrl(), event.getName()));
    }

    /**
     * Scrolls to the top. The scroll listener then slides the top bar out of view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchHotelExisted(FixedHomeScreenPositionEvent event) {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * A currency change refetches both attraction lists, so new adapters are built with the
     * updated currency and rates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateAttractionWhenChangeCurrency(UpdateAttractionWhenChangeCurrency event) {
        presenter.getBestDealAttraction();
        presenter.getMostVisitedAttraction();
    }

    /**
     * Registering here and unregistering in onDestroy ties event delivery to the fragment's life,
     * not its view's. EventBus throws if the same subscriber registers twice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This handler and the next both refetch recent views for the current user and categories.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadRecentViewNumberEvent event) {
        presenter.getMyRecentViews(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshRecentViewEvent event) {
        presenter.getMyRecentViews(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    /**
     * Reveals the recently viewed block that initView hid for guests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRecentlyViewedPlace(GuestLoginEvent event) {
        llRecentlyViewed.setVisibility(View.VISIBLE);
        LogUtils.d("Goes here");
    }

    /**
     * Fetches the profile on the io scheduler and handles it on the main thread. It copies the
     * settings found there into storageManager and then posts UpdateSettingEvent. Any exception
     * while applying the result goes to App.handleError, so later settings in that pass are
     * skipped.
     */
    @SuppressLint("CheckResult")
    private void getUserInfo(int userId) {
        try {
            apiService
                    .getUserInformation(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                            new CallbackWrapper<ApiResult<User>>(null) {
                                @Override
                                protected void onSuccess(ApiResult<User> result) {

                                    try {
                                        LogUtils.d("User: " + result.getDetails().getSettingInfo());
                                        // settingInfo is a JSON string, and each key is written
                                        // only if it is present. optInt gives 0 when the value is
                                        // not a number.
                                        if (Utils.isValidField(result.getDetails().getSettingInfo())) {
                                            JSONObject jsonObject =
                                                    new JSONObject(
                                                            result.getDetails().getSettingInfo());
                                            if (jsonObject.has(Constant.SettingInfo.DEFAULT_VIEW)) {
                                                storageManager.setIntValue(
                                                        "defaultView",
                                                        jsonObject.optInt(
                                                                Constant.SettingInfo.DEFAULT_VIEW));
                                            }
                                            if (jsonObject.has(
                                                    Constant.SettingInfo.CURRENCY_SYMBOL)) {
                                                storageManager.setStringValue(
                                                        "currencySymbol",
                                                        jsonObject.optString(
                                                                Constant.SettingInfo
                                                                        .CURRENCY_SYMBOL));
                                            }
                                            if (jsonObject.has(Constant.SettingInfo.CURRENCY_CODE)) {
                                                storageManager.setStringValue(
                                                        "currency",
                                                        jsonObject.optString(
                                                                Constant.SettingInfo.CURRENCY_CODE));
                                                // The currency code is both stored and pushed into
                                                // App.
                                                App.get()
                                                        .setCurrency(
                                                                jsonObject.optString(
                                                                        Constant.SettingInfo
                                                                                .CURRENCY_CODE));
                                            }
                                            if (jsonObject.has(Constant.SettingInfo.PRICE_VIEW)) {
                                                storageManager.setIntValue(
                                                        "PRICE_VIEW",
                                                        jsonObject.optInt(
                                                                Constant.SettingInfo.PRICE_VIEW));
                                            }
                                        }

                                        if (Utils.isValidField(result.getDetails().getCustomShareLink())) {
                                            storageManager.setStringValue(
                                                    "CUSTOM_SHARE_LINK",
                                                    result.getDetails().getCustomShareLink());
                                        }
                                        if (Utils.isValidField(result.getDetails().getCustomImageLink())) {
                                            storageManager.setStringValue(
                                                    "CUSTOM_IMAGE_LINK",
                                                    result.getDetails().getCustomImageLink());
                                        }
                                        // These three values are stored only when positive, so a 0
                                        // or negative value keeps what was stored before.
                                        if (result.getDetails().getHotelSearching_RoomCount() > 0) {
                                            storageManager.setIntValue(
                                                    "HOTEL_SEARCHING_ROOM_COUNT",
                                                    result.getDetails()
                                                            .getHotelSearching_RoomCount());
                                        }
                                        if (result.getDetails().getFlightSearchingTime() > 0) {
                                            storageManager.setIntValue(
                                                    "FLIGHT_SEARCHING_TIME",
                                                    result.getDetails().getFlightSearchingTime());
                                        }
                                        if (result.getDetails().getHotelSearchingLimit() > 0) {
                                            storageManager.setIntValue(
                                                    "HOTEL_SEARCHING_LIMIT",
                                                    result.getDetails().getHotelSearchingLimit());
                                        }
                                        // Posted after all writes so subscribers read the new
                                        // values. It is posted even when nothing changed.
                                        EventBus.getDefault().post(new UpdateSettingEvent());
                                    }catch (Exception e){App.handleError(e);}
                                }

                                @Override
                                protected void onError(int code, String message) {
                                    super.onError(code, message);
                                }
                            });
        }catch (Exception e){App.handleError(e);}
    }

    /**
     * Order matters: the code map is built first, then countries are read, re-coded and saved,
     * then states and cities. Any exception stops the rest, leaving only the tables saved so far.
     */
    private void initDataCountries() {
        try {
            list3Code = GetCountriesCode3();
            String jsonDataCountries = loadJSONFromAsset(getActivity(), StringCommon.COUNTRIES_FILE_NAME);

            List<Countries> countries = dumpCountriesData(jsonDataCountries);
            int size = countries.size();
            for (int i = 0; i < size; i++) {
                if (countries.get(i).getSort_name() != null
                        && !"".equals(countries.get(i).getSort_name())
                        && !"null".equals(countries.get(i).getSort_name())) {
                    // Replaces each country's sort name with its entry in the first plist dict. A
                    // name missing from the map becomes null, because HashMap.get returns null. If
                    // no dict was parsed, get(0) throws and the catch below ends the load.
                    countries
                            .get(i)
                            .setSort_name(list3Code.get(0).get(countries.get(i).getSort_name()));
                }
            }

            RealmHelper.saveAll(countries);
            String jsonDataStates = loadJSONFromAsset(getActivity(), StringCommon.STATES_FILE_NAME);
            List<States> states = dumpStatesData(jsonDataStates);
            RealmHelper.saveAll(states);
            String jsonDataCities = loadJSONFromAsset(getActivity(), StringCommon.CITIES_FILE_NAME);
            List<Cities> cities = dumpcitiesData(jsonDataCities);
            RealmHelper.saveAll(cities);
        }catch (Exception e){App.handleError(e);}
    }

    /**
     * Walks the plist with a small state machine. The text inside <key> becomes keyName, and the
     * next <string> text is put under it, so <key>A</key><string>B</string> adds A to B. Each
     * closing </dict> stores the current map and starts a new one. Parse or IO errors return the
     * maps gathered so far.
     */
    private List<HashMap<String, String>> GetCountriesCode3() {
        List<HashMap<String, String>> keyValues = new ArrayList<>();
        XmlResourceParser PlistXML = getResources().getXml(R.xml.countrycode);
        XmlPullParser PlistParser = PlistXML;
        Boolean isKey = false;
        Boolean isString = false;
        String keyName = null;

        HashMap<String, String> keyValue = new HashMap<>();
        try {
            int event = PlistParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // A new <key> clears isString, so a key always waits for its own <string>.
                        if (PlistParser.getName().equals("key")) {
                            isKey = true;
                            isString = false;
                        }

                        if (PlistParser.getName().equals("string")) {
                            isString = true;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (PlistParser.getName().equals("dict")) {
                            keyValues.add(keyValue);
                            keyValue = new HashMap<>();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        if (isKey && !isString) {
                            keyName = PlistParser.getText();
                        }

                        if (isString && isKey) {
                            keyValue.put(keyName, PlistParser.getText());
                            // Both flags reset after a pair is stored, so stray text before the
                            // next <key> is ignored.
                            isKey = false;
                            isString = false;
                        }
                        break;
                }
                event = PlistParser.next();
            }
        } catch (XmlPullParserException e) {
            App.handleError(e);
        } catch (IOException e) {
            App.handleError(e);
        } finally {
            // The parser is closed in every case, including after an error.
            PlistXML.close();
        }
        return keyValues;
    }

    /**
     * Reads the whole asset into a byte array sized by available() and decodes it as UTF-8. It
     * returns null if the asset cannot be opened or read.
     */
    public static String loadJSONFromAsset(Activity ctx, String nameFile) {
        String json = null;
        try {
            InputStream is = ctx.getAssets().open(nameFile);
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
     * Builds one Countries per array entry, taking id (parsed from its string form), name and sort
     * name. On a JSONException, the entries parsed before the error are returned.
     */
    private List<Countries> dumpCountriesData(String json) {
        List<Countries> countries = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray(StringCommon.COUNTRIES_FIELD);

            for (int i = 0; i < m_jArry.length(); i++) {
                Countries country = new Countries();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                country.setId(Integer.valueOf(jo_inside.optString(StringCommon.ID_FIELD)));
                country.setName(jo_inside.optString(StringCommon.NAME_FIELD));
                country.setSort_name(jo_inside.optString(StringCommon.SORT_NAME_FIELD));
                countries.add(country);
            }
        } catch (JSONException e) {
            App.handleError();
        }
        return countries;
    }

    /**
     * Same pattern for states, with id and name only.
     */
    private List<States> dumpStatesData(String json) {
        List<States> states = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(json);

            JSONArray m_jArry = obj.getJSONArray(StringCommon.STATES_FIELD);
            for (int i = 0; i < m_jArry.length(); i++) {
                States countryState = new States();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                countryState.setId(Integer.valueOf(jo_inside.optString(StringCommon.ID_FIELD)));
                countryState.setName(jo_inside.optString(StringCommon.NAME_FIELD));
                states.add(countryState);
            }
        } catch (JSONException e) {
            App.handleError(e);
        }

        return states;
    }

    /**
     * Same pattern for cities, which also carry a state id parsed from its string form.
     */
    private List<Cities> dumpcitiesData(String json) {
        List<Cities> cities = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(json);

            JSONArray m_jArry = obj.getJSONArray(StringCommon.CITIES_FIELD);
            for (int i = 0; i < m_jArry.length(); i++) {
                Cities city = new Cities();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                city.setId((Integer.valueOf(jo_inside.optString(StringCommon.ID_FIELD))));
                city.setName(jo_inside.optString(StringCommon.NAME_FIELD));
                city.setState_id(Integer.valueOf(jo_inside.optString(StringCommon.STATE_ID_FIELD)));
                cities.add(city);
            }
        } catch (JSONException e) {
            App.handleError(e);
        }

        return cities;
    }

    /**
     * Positions 0 and 1 open the hotel and flight search screens in pin mode 1. Position 2 reuses
     * attractionLl. Positions 3 and 4 click the restaurant and mosque tiles, so they follow
     * onViewClicked. Any other value does nothing.
     */
    @Override
    public void onClickTop(int position) {
        switch (position) {
            case 0:
                SearchHotelFragment searchHotelFragment = new SearchHotelFragment();
                searchHotelFragment.isFromPin(1);
                addFragment(searchHotelFragment);
                break;
            case 1:
                FragmentHomeBookFlight fragmentHomeBookFlight = new FragmentHomeBookFlight();
                fragmentHomeBookFlight.isFromPin(1);
                addFragment(fragmentHomeBookFlight);
                break;
            case 2:
                attractionLl();
                break;
            case 3:
                restaurantsLl.performClick();
                break;
            case 4:
                mosquesLl.performClick();
        }
    }

    /**
     * Under Arabic only, starts on the hotel page with the same tab styling the hotel tab gives
     * itself under Arabic. Other languages keep the pager's first page.
     */
    private void setBackground() {
        if (Locale.getDefault().getLanguage().equals("ar")) {
            lockableViewPager.requestLayout();
            lockableViewPager.setCurrentItem(1);
            tabHotel.setTextColor(getResources().getColor(R.color.blackText));
            tabHotel.setBackground(getResources().getDrawable(R.drawable.bg_hotel_flight_white));
            tabFlight.setTextColor(getResources().getColor(R.color.white));
            tabFlight.setBackground(null);
        }
    }

    /**
     * Shows a full-screen dialog with a transparent window background. OK asks the presenter to
     * delete all recent views (-1 with true), and the deleteMyRecentViews view method refetches
     * the list afterwards. Cancel, or any dismissal while cancelable, leaves them.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_clear_all_recent_view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);
        TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.deleteMyRecentViews(getUser().getId(), -1, true);
                        dialog.dismiss();
                    }
                });
        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Rebuilds a flight search from a saved recent item and opens the results. The order is
     * needed: clearData empties the fields, getListLocation and getInfo fill segments and
     * passengers, and only then can getSearchId sign them, because genSignalCode reads all of
     * them.
     */
    @Override
    public void onItemFlightClickListener(int position, MyWishlist item) {
        clearData();
        Gson gson = new Gson();
        // Every "/" is removed from the stored JSON before Gson parses it into HistoryFlight.
        String historyFlightObject = item.getPlaceJsonDetail().replace("/", "");
        HistoryFlight history = gson.fromJson(historyFlightObject, HistoryFlight.class);
        mode = history.getMode();
        getListLocation(history.getTravelDetail());
        getInfo(history.getPassengerDetail());
        getSearchId();
        dataToControll = new DataToControll();
        dataToControll.setSearchRequest(searchRequest);

        OpenFlight openFlight = new OpenFlight();
        openFlight.setDataToControll(dataToControll);
        openFlight.setMode(mode);
        openFlight.setSearchRequest(searchRequest);
        loadFlight(openFlight.getSearchRequest(), openFlight.getMode(), openFlight.getDataToControll());
    }

    /**
     * Each entry is split on "-". Parts 0 and 1 become origin and destination, and parts 2–4 are
     * joined back with "-" as the date, so "AAA-BBB-x-y-z" gives date "x-y-z". An entry with fewer
     * than five parts throws ArrayIndexOutOfBoundsException.
     */
    public void getListLocation(List<String> travelDetail) {
        for (int i = 0; i < travelDetail.size(); i++) {
            String location = travelDetail.get(i);
            String[] array = location.split("-");
            SearchRequest.Segments data = new SearchRequest.Segments();
            data.setOrigin(array[0]);
            data.setDestination(array[1]);
            data.setDate(array[2] + "-" + array[3] + "-" + array[4]);
            segments.add(data);
        }
        searchRequest.setSegments(segments);
    }

    /**
     * Splits "adults:children:infants:class", for example "2:1:0:1" gives 2, 1, 0 and class "C".
     * Class code 0 maps to "Y", 1 to "C", 2 to "F", and anything else to "W". Fewer than four
     * parts throws.
     */
    public void getInfo(String passengerDetail) {
        String[] array = passengerDetail.split(":");
        adults = array[0];
        children = array[1];
        infant = array[2];
        if ((array[3]).equals("0")) {
            tripClass = "Y";
        } else if ((array[3]).equals("1")) {
            tripClass = "C";
        } else if ((array[3]).equals("2")) {
            tripClass = "F";
        } else {
            tripClass = "W";
        }
    }

    /**
     * Joins the fixed prefix, the passenger counts, then ":date:destination:origin" for each
     * segment, then the trip class and the local IP, all with ":". It returns the MD5 of that
     * string from Utils.md5. Changing any field or its order changes the signature.
     */
    private String genSignalCode() {
        String signalString;
        StringBuilder destination = new StringBuilder();
        String segmentString = "";
        for (int i = 0; i < searchRequest.getSegments().size(); i++) {
            segmentString =
                    searchRequest.getSegments().get(i).getDate()
                            + ":"
                            + searchRequest.getSegments().get(i).getDestination()
                            + ":"
                            + searchRequest.getSegments().get(i).getOrigin();
            destination.append(":").append(segmentString);
        }
        signalString =
                "YOUR_API_TOKEN:travel-app.example:en:YOUR_MARKER:"
                        + adults
                        + ":"
                        + children
                        + ":"
                        + infant
                        + destination
                        + ":"
                        + tripClass
                        + ":"
                        + Utils.getLocalIpAddress(mActivity);
        return Utils.md5(signalString);
    }

    /**
     * The signature is computed first from the passenger, segment and class fields already set.
     * The same local IP goes into both the signature and user_ip. The finished request is logged
     * as JSON.
     */
    private void getSearchId() {
        searchRequest.setSignature(genSignalCode());
        searchRequest.setMarker("YOUR_MARKER");
        searchRequest.setHost("travel-app.example");
        searchRequest.setUser_ip(Utils.getLocalIpAddress(mActivity));
        searchRequest.setLocale("en");
        searchRequest.setTrip_class(tripClass);
        SearchRequest.Passengers passengers = new SearchRequest.Passengers();
        passengers.setAdults(adults);
        passengers.setChildren(children);
        passengers.setInfants(infant);
        searchRequest.setPassengers(passengers);
        searchRequest.setSegments(segments);
        Gson g = new Gson();
        Log.e("searchRequest", g.toJson(searchRequest));
    }

    /**
     * mode must be a decimal integer string, since Integer.parseInt throws otherwise. The parsed
     * value selects the result list through setList.
     */
    private void loadFlight(SearchRequest searchRequest, String mode, DataToControll dataToControll) {
        RoundTripAndOneResultFlightFragment fragment = new RoundTripAndOneResultFlightFragment();
        fragment.setSearchRequest(searchRequest);
        fragment.setDataControll(dataToControll);
        fragment.setList(Integer.parseInt(mode));
        fragment.controlWishListBtn(true, false);
        addFragment(fragment);
    }

    /**
     * New objects are created instead of clearing the old ones, so a SearchRequest already passed
     * to a results screen keeps its own segments when the next item is clicked.
     */
    private void clearData() {
        segments = new ArrayList<>();
        searchRequest = new SearchRequest();
        mode = "";
        dataToControll = new DataToControll();
        adults = "";
        children = "";
        infant = "";
        tripClass = "";
    }

    /**
     * Parses comma-separated ages, so "3,5" gives [3, 5]. Any bad part, or a null string, makes
     * the whole result an empty list rather than a partial one.
     */
    private List<Integer> getListChildren(String childInfo) {
        try {
            String[] child = childInfo.split(",");
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < child.length; i++) {
                list.add(Integer.parseInt(child[i]));
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void openMap(String type, int position) {
    }

}
