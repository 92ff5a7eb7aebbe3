/*
 * Runs a nearby-place search screen for restaurants, mosques, hotels and attractions. The same
 * results appear in a list, in a swipeable detail pager and as map markers, on a Google map or,
 * without Play services, on a Tencent map. Non-hotel searches go from search, searchText or
 * searchSortAndFilter to SearchPresenter, which answers through displaySearch; that method labels
 * distances, merges pages into listPlace and redraws list, pager and map. Hotel searches first
 * resolve a city id in callHotelService, then pass through displaySearchHotel and updateReviewInfo
 * in rounds steered by the reCall and testing flags. ggPlaceSelected, currentCateId, pageSearch
 * and filterSearch set the origin, category and page of each request.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.adapter.PlacePagerAdapter;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnTryAgainRequest;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.Pagination;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.FilterSearch;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.ListPartnerInfo;
import com.zenvanex.meembar.model.PartnerInfo;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.TpLocationResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.remote.eventbus.GooglePlaceEvent;
import com.zenvanex.meembar.remote.eventbus.SelectDestinationEvent;
import com.zenvanex.meembar.ui.account.dialog.CurrencyDialog;
import com.zenvanex.meembar.ui.discover.StringTitleList;
import com.zenvanex.meembar.ui.discover.presenter.SearchPresenter;
import com.zenvanex.meembar.ui.discover.view.adapter.HotelPagerAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.HotelResultSearchAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.RecentViewedAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.ResultSearchAdapter;
import com.zenvanex.meembar.ui.discover.view.dialog.ChooseCategorySearchBottomDialog;
import com.zenvanex.meembar.ui.discover.view.dialog.SearchAddressBottomDialog;
import com.zenvanex.meembar.ui.discover.view.view.DetailPlaceInMap;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.place.adapter.AttractionPagerAdapter;
import com.zenvanex.meembar.ui.place.adapter.AttractionResultSearchAdapter;
import com.zenvanex.meembar.ui.place.adapter.MosquePagerAdapter;
import com.zenvanex.meembar.ui.place.adapter.MosqueResultSearchAdapter;
import com.zenvanex.meembar.ui.place.views.AttractionSearchFragment;
import com.zenvanex.meembar.ui.place.views.BookingViewFragment;
import com.zenvanex.meembar.ui.place.views.FilterAttractionFragment;
import com.zenvanex.meembar.ui.place.views.FilterFragment;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.olddog.common.BitmapUtil;
import com.olddog.common.ConvertUtils;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.QSupportMapFragment;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports back through the SearchView methods, the Google map arrives via
 * onMapReady, result adapters ask for a retry through onTryAgain, and the attraction filter screen
 * returns its choice through filter.
 */
public class SearchFragment extends BaseFragment implements SearchView, OnMapReadyCallback, OnTryAgainRequest,
    FilterAttractionFragment.FilterAttraction {

  /**
   * Tag that onGooglePlaceEvent looks up in the child fragment manager to dismiss an open
   * SearchAddressBottomDialog.
   */
  public static final String TAG_FRAGMENT_SEARCH_ADDRESS = "Search Location";
  public static final int LIMIT_IN_PAGE = 20;

  @BindView(R.id.nearByTv)
  TextView nearByTv;

  @BindView(R.id.lout_list_map)
  LinearLayout loutListMap;

  @BindView(R.id.lout_category_mosques)
  LinearLayout loutCategoryMosques;

  @BindView(R.id.lout_category_attraction)
  LinearLayout loutCategoryAttraction;

  @BindView(R.id.lout_category_restaurant)
  LinearLayout loutCategoryRestaurant;

  @BindView(R.id.img_list_or_map)
  ImageView imgListMap;

  @BindView(R.id.tv_list_or_map)
  TextView tvListMap;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.cateTv)
  TextView cateTv;

  @BindView(R.id.mapFrame)
  FrameLayout mapFrame;

  @BindView(R.id.progress_searching)
  ProgressBar progressSearching;

  @BindView(R.id.searchThisAreasBtn)
  TextView searchThisAreasBtn;

  @BindView(R.id.txtCurrency)
  TextView txtCurrency;

  @BindView(R.id.mapBtn)
  ImageView mapBtn;

  @BindView(R.id.detailPlaceFl)
  DetailPlaceInMap detailPlaceFl;

  @BindView(R.id.refreshLayout)
  TwinklingRefreshLayout refreshLayout;

  @BindView(R.id.roomParameterLl)
  RelativeLayout roomParameterLl;

  @BindView(R.id.tv_date_booking_infor)
  TextView tvDateBookingInfor;

  @BindView(R.id.txtTitle)
  TextView txtTitle;

  @BindView(R.id.txtTitle2)
  TextView txtTitle2;

  @BindView(R.id.tv_count_booking_infor)
  TextView tvCountBookingInfor;

  @BindView(R.id.tv_properties_total)
  TextView tvPropertiesTotal;

  @BindView(R.id.slidingUpPanel)
  RelativeLayout slidingPaneLayout;

  @BindView(R.id.tvTest)
  TextView tvTest;

  @BindView(R.id.layoutTest)
  LinearLayout layoutTest;

  @BindView(R.id.pager_place_detail)
  ViewPager pagerPlaceDetail;

  @BindView(R.id.btnActivityAndExperience)
  LinearLayout btnActivityAndExperience;

  @BindView(R.id.btnTransportAndWifi)
  LinearLayout btnTransportAndWifi;

  @BindView(R.id.btnTourAndSightSeeing)
  LinearLayout btnTourAndSightSeeing;

  @BindView(R.id.btnAttractionAndShow)
  LinearLayout btnAttractionAndShow;

  @BindView(R.id.imgAttractionAndShow)
  ImageView imgAttractionAndShow;

  @BindView(R.id.imgTourAndSightSeeing)
  ImageView imgTourAndSightSeeing;

  @BindView(R.id.imgTransportAndWifi)
  ImageView imgTransportAndWifi;

  @BindView(R.id.imgActivityAndExperience)
  ImageView imgActivityAndExperience;

  @BindView(R.id.tvAttractionAndShow)
  TextView tvAttractionAndShow;

  @BindView(R.id.tvbTourAndSightSeeing)
  TextView tvTourAndSightSeeing;

  @BindView(R.id.tvTransportAndWifi)
  TextView tvTransportAndWifi;

  @BindView(R.id.tvActivityAndExperience)
  TextView tvActivityAndExperience;

  @BindView(R.id.topMapPanel)
  LinearLayout topMapPanel;

  @BindView(R.id.filterBtn)
  LinearLayout filterBtn;

  @BindView(R.id.numberFilterTv)
  TextView numberFilterTv;

  @BindView(R.id.restaurantLl)
  LinearLayout restaurantLl;

  @BindView(R.id.hotelLl)
  LinearLayout hotelLl;

  @BindView(R.id.mosqueLl)
  LinearLayout mosqueLl;

  @BindView(R.id.headerAttraction)
  LinearLayout headerAttraction;

  /**
   * Reused for each place name in turn. The name is split into lines at tvTest's measured size,
   * and the first one or two lines become a StringTitleList.
   */
  Pagination pagination;
  PlacePagerAdapter placePagerAdapter;
  MosquePagerAdapter mosquePagerAdapter;
  AttractionPagerAdapter attractionPagerAdapter;
  HotelPagerAdapter hotelPagerAdapter;
  /**
   * Static, so every instance shares it; onPageSelected writes the pager index of the last
   * selected place here.
   */
  public static int positionMain;

  /**
   * Guest counts sent with hotel requests and shown in the header. For hotels, initView sets 2
   * adults and 0 children when no check-in date was passed in.
   */
  int adultCount, childCount;
  Calendar checkInCalendar;
  Calendar checkOutCalendar;
  private List<Integer> childAgeList;


  @BindView(R.id.llCurrency)
  LinearLayout llCurrency;

  @BindView(R.id.actionBar)
  View actionBar;

  @BindView(R.id.view_filter_divider)
  View viewFilterDivider;

  /**
   * Places currently on screen. displaySearch replaces it on page 1 and for hotels, and appends
   * later pages. Google marker taps read it by marker index and refill it from the adapter data
   * when it is empty.
   */
  List<Place> listPlace;

  /**
   * The Google map is set only in onMapReady. While it is null, drawOnMap, moveToSearchLocation
   * and searchThisAreas work with the Tencent mapView and tcMap instead.
   */
  GoogleMap map;
  MapView mapView;
  QSupportMapFragment tencentMapFragment;
  SupportMapFragment supportMapFragment;

  /**
   * Last Google marker bounds computed in drawOnMap; the map-loaded callback in onMapReady fits
   * the camera to them with paddingMapSize.
   */
  LatLngBounds bounds;
  com.tencent.mapsdk.raster.model.LatLngBounds tcBounds;

  private int zoomLevel = 12;
  // padding in px around the markers when fitting the camera to their bounds
  private int paddingMapSize = 100;

  TencentMap tcMap;

  private SearchFragmentListener searchFragmentListener;
  /**
   * Sends every place, attraction-city and hotel request; its answers come back through this
   * fragment's SearchView methods.
   */
  private SearchPresenter searchPresenter = new SearchPresenter();
  /**
   * 1-based result page. A new query, a category tab, refresh, a filter change and search this
   * area reset it to 1, and load more raises it.
   */
  private int pageSearch = 1;
  /**
   * Registered at the end of initView and unregistered in onDestroyView. It reacts to location
   * results broadcast under StringCommon.BROADCAST_RECEIVER_lOCATION_KEY.
   */
  private BroadcastReceiver myReceiver;

  // 1: restaurant
  // 2: mosques
  // 3: hotel
  // 4: attraction
  int currentCateId = 0;
  /**
   * Query of the previous request. searchText and searchSortAndFilter go back to page 1 when the
   * new query differs. It starts as null, so the first request starts at page 1.
   */
  private String lastSearch = null;
  /**
   * Origin of every search; null means the device location is used. searchThisAreas replaces it
   * with a synthetic place at the map centre, and callHotelService reads its coordinates to find a
   * city.
   */
  private GooglePlace ggPlaceSelected = null;
  /**
   * One-shot guard, so only the first cancelled location broadcast runs the fallback search.
   */
  private boolean searchReCall = true;
  String currency;


  /**
   * Device location captured just before a request that has no chosen place. displaySearch
   * measures distances from it and then clears it, so each fix serves one result set.
   */
  private Location currentLocation;
  private FilterSearch filterSearch = new FilterSearch();
  private String currentTextSearch = "";
  private String currentOrderBy = "asc";
  /**
   * Set only by the Google branch of searchThisAreas. It stops displaySearch from capping
   * distances at the stored radius, and displaySearch clears it after one result set.
   */
  private boolean searchThisAreaClick = false;
  /**
   * Records whether the detail pager was open when the screen switched from map to list, so
   * switching back to the map can reopen it.
   */
  private boolean showPager = false;

  /**
   * Line-split titles built from place names for the restaurant pager, one entry for each name
   * that yields at least one line.
   */
  ArrayList<StringTitleList> stringTitleLists = new ArrayList<>();

  @Inject
  StorageManager storageManager;

  @Inject
  ApiTravelPayoutsService apiTravelPayoutsService;

  /**
   * All hotels of the current hotel search. updateReviewInfo replaces it with the priced list, and
   * the hotel filter in openFilter starts from a copy of it.
   */
  private List<Place> hotelPlaceList = new ArrayList<>();
  /**
   * Result of the last hotel filter. After updateReviewInfo it is the same list object as
   * hotelPlaceList, so sorting one reorders the other.
   */
  private List<Place> filterHotelPlaceList = new ArrayList<>();
  /**
   * Default hotel limit and room count; initView replaces each with a positive value stored under
   * its key.
   */
  private int hotelSearhingLimit = 500;
  private int hotelSearhingRoomCount = 5;
  /**
   * Page counter for hotel load more. searchHotel resets it to 0 on a fresh search, and onLoadMore
   * raises it by one.
   */
  private int hotelSearhingPageNumber = 0;
  /**
   * Page size of the follow-up hotel calls made in displaySearchHotel; the first call in
   * searchHotel asks for 5.
   */
  private int hotelSearhingPageSize = 20;
  /**
   * Set by onPageSelected so the next drawOnMap pans to the selected place instead of fitting
   * every marker; drawOnMap clears it.
   */
  private boolean moveCamera = false;
  /**
   * Set by a Google marker tap so the redraw triggered by the pager change leaves the camera where
   * it is; drawOnMap clears it.
   */
  private boolean noActionMap = false;
  /**
   * Hotel picked by name in the address screen. displaySearchHotel uses it once for a detail
   * request and then sets it back to null.
   */
  private HotelSearchByName currentHotel;
  /**
   * Alpha 0.5 dims category tabs that can still be tapped; alpha 1 marks the active tab, which is
   * not clickable.
   */
  private float alphaClickable = 0.5f;
  private float alphaUnClickable = 1f;
  /**
   * Largest distance and price range seen in updateReviewInfo. The price bounds are reseeded from
   * the first deal on each call, while the distance only grows.
   */
  private double filterDistanceDefault = 0;
  private int priceStartDefault = 0;
  private int priceEndDefault = 0;
  /**
   * True while hotel prices are still being fetched. displaySearchHotel then asks again instead of
   * showing final results, and drawOnMap labels priceless hotel markers as loading rather than
   * sold out.
   */
  private boolean reCall = true;
  private String lang = "en";
  /**
   * Search id returned with the first hotel answer. Follow-up rounds and load more reuse it so
   * they continue the same search.
   */
  private String searchID = "";
  /**
   * Set by loadMoreForHotel so displaySearchHotel appends the answer. refreshListView clears it
   * after passing it to the adapter.
   */
  private boolean isLoadMore = false;
  /**
   * searchHotel sets it to true. While reCall is on, the first answer asks again and clears this
   * flag, the second asks again and clears reCall, and the third is shown as final.
   */
  private boolean testing = true;
  /**
   * City id from the last city lookup in callHotelService; displaySearch parses it as an integer
   * for every hotel place.
   */
  private String currentCityId = "";
  /**
   * displaySearchHotel branches on this value; changeLocation sets 1 for a chosen place and 2 for
   * a hotel picked by name.
   */
  public int searchType = 1; //1 Search All Hotel, 2 Search Single Hotel
  /**
   * Selection state of the four attraction tabs, with 1 meaning selected; onViewTopAttraction
   * keeps at most one of them at 1.
   */
  private int attractionAndShow = 0;
  private int tourAndSightSeeing = 0;
  private int activityAndExperience = 0;
  private int tranportAndWifi = 0;
  /**
   * Name and sort type from the last attraction filter, handed back to FilterAttractionFragment
   * when it is reopened.
   */
  private String stringSearchAttractionName = "";
  private int typeAttraction = 0;
  /**
   * List index to scroll to after a later page is appended. displaySearch sets it to the old list
   * size, or to 0 on page 1.
   */
  private int currentItem = 0;
  /**
   * Marker templates inflated when the map button is first pressed. drawOnMap writes a price into
   * the text view and renders the view to a marker bitmap, using the hotel views for category 3
   * and the attraction views otherwise.
   */
  private TextView txtHotelMarkerPrice;
  private View hotelMarkerView;
  private View attractionMarkerFocusView;
  private View attractionMarkerView;
  private TextView txtAttractionMarkerPriceFocus;
  private TextView txtAttractionMarkerPrice;
  private TextView txtHotelMarkerPriceFocus;
  private View hotelMarkerFocusView;

  private List<TPHotelResultDetails> allDealList;

  /**
   * Factory without hotel parameters. It sets fields on the new instance directly and copies the
   * category into the filter so requests carry it.
   */
  public static SearchFragment getInstance(
      SearchFragmentListener searchFragmentListener, int currentCateId,
      GooglePlace ggPlaceSelected) {
    SearchFragment fragment = new SearchFragment();
    fragment.searchFragmentListener = searchFragmentListener;
    fragment.currentCateId = currentCateId;
    if (fragment.filterSearch == null) {
      fragment.filterSearch = new FilterSearch();
    }
    fragment.filterSearch.setCateId(currentCateId);
    fragment.ggPlaceSelected = ggPlaceSelected;
    return fragment;
  }

  /**
   * Hotel factory. The dates and guests it carries appear in the header and go with hotel
   * requests; a null check-in calendar makes initView fall back to tomorrow, the day after and 2
   * adults.
   */
  public static SearchFragment getInstance(
      SearchFragmentListener searchFragmentListener, int currentCateId,
      GooglePlace ggPlaceSelected, Calendar checkInCalendar, Calendar checkOutCalendar,
      int adultCount, int childCount, List<Integer> childAgeList) {
    SearchFragment fragment = new SearchFragment();
    fragment.searchFragmentListener = searchFragmentListener;
    fragment.currentCateId = currentCateId;
    fragment.checkInCalendar = checkInCalendar;
    fragment.checkOutCalendar = checkOutCalendar;
    fragment.adultCount = adultCount;
    fragment.childCount = childCount;
    fragment.childAgeList = childAgeList;
    if (fragment.filterSearch == null) {
      fragment.filterSearch = new FilterSearch();
    }
    fragment.filterSearch.setCateId(currentCateId);

    fragment.ggPlaceSelected = ggPlaceSelected;

    return fragment;
  }

  /**
   * Factory without a place, so ggPlaceSelected stays null and the first search starts from the
   * device location or one of its fallbacks.
   */
  public static SearchFragment getInstance(
      SearchFragmentListener searchFragmentListener,
      int currentCateId) {
    SearchFragment fragment = new SearchFragment();
    fragment.searchFragmentListener = searchFragmentListener;
    fragment.currentCateId = currentCateId;
    if (fragment.filterSearch == null) {
      fragment.filterSearch = new FilterSearch();
    }
    fragment.filterSearch.setCateId(currentCateId);

    return fragment;
  }

  @Override
  public void injectDependence() {
    component.inject(this);
  }

  @Override
  public BasePresenter getPresenter() {
    return searchPresenter;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_search;
  }

  @Override
  public boolean isShowFitWindows() {
    return false;
  }

  /**
   * Reads the stored limits, sets up the header for the category, installs the map through
   * onViewClicked, prepares the list and refresh layout, and registers the pager listener and
   * location receiver. Any exception stops setup at that point and goes to App.handleError.
   */
  @SuppressLint("ResourceAsColor")
  @Override
  public void initView() {
    try {
      // A stored value replaces the default only when it is positive. The default is passed as the
      // fallback, so a missing key keeps it.
      if (storageManager.getIntValue("HOTEL_SEARCHING_LIMIT", hotelSearhingLimit) > 0) {
        hotelSearhingLimit = storageManager.getIntValue("HOTEL_SEARCHING_LIMIT", hotelSearhingLimit);
      }
      if (storageManager.getIntValue("HOTEL_SEARCHING_ROOM_COUNT", hotelSearhingRoomCount) > 0) {
        hotelSearhingRoomCount = storageManager
            .getIntValue("HOTEL_SEARCHING_ROOM_COUNT", hotelSearhingRoomCount);
      }

      // Attractions start with sort id 6 in descending order, the same as the attraction filter's
      // type 0; every other category starts with sort id 1.
      filterSearch.setSortById(currentCateId == 4 ? 6 : 1);

      if (currentCateId == 4) {
        currentOrderBy = "desc";
      }
      // Converts 30 dp to pixels for the pager's side padding, and with clipping off the
      // neighbouring pages show at the edges. At density 2.0 this is 60 px per side.
      final float scale = getResources().getDisplayMetrics().density;
      pagerPlaceDetail.setClipToPadding(false);
      pagerPlaceDetail.setPadding((int) (30 * scale), 0, (int) (30 * scale), 0);
      layoutTest.setPadding((int) (30 * scale), 0, (int) (30 * scale), 0);
      // Fallback origin for searches that have neither a chosen place nor a device location.
      kualuaLumpur = new GooglePlace();
      kualuaLumpur.setName("Kuala Lumpur");
      kualuaLumpur.setLat(3.152216);
      kualuaLumpur.setLng(101.694884);
      // Currency code from storage, defaulting to the app's default currency; it prefixes hotel
      // and attraction prices on the markers.
      currency = storageManager.getStringValue("currency", App.get().getDefaultCurrency());
      txtCurrency.setText(currency);

      switch (currentCateId) {
        case 0:
          cateTv.setText(getString(R.string.all_places));
          break;
        case 1:
          cateTv.setText(getString(R.string.all_places));
          loutCategoryRestaurant.setClickable(true);
          loutCategoryRestaurant.setAlpha(alphaUnClickable);
          topMapPanel.setVisibility(View.VISIBLE);
          filterSearch.setCateId(1);
          break;
        case 2:
          cateTv.setText(getString(R.string.all_places));

          loutCategoryMosques.setClickable(true);
          loutCategoryMosques.setAlpha(alphaUnClickable);
          topMapPanel.setVisibility(View.VISIBLE);
          filterSearch.setCateId(2);
          break;
        // Hotels hide the top category panel and show the date and guest row; the action bar stays
        // laid out but invisible.
        case 3:
          topMapPanel.setVisibility(View.GONE);
          roomParameterLl.setVisibility(View.VISIBLE);
          actionBar.setVisibility(View.INVISIBLE);
          cateTv.setText(getString(R.string.all_places));

          // These defaults apply only when the caller passed no check-in date.
          if (checkInCalendar == null) {
            checkInCalendar = Calendar.getInstance();
            checkOutCalendar = Calendar.getInstance();
            checkInCalendar.setTime(DateUtils.getTomorrow());
            checkOutCalendar.setTime(DateUtils.getDayAfterTomorrow());
            adultCount = 2;
            childCount = 0;
          }
          filterSearch.setCateId(3);
          break;
        case 4:
          cateTv.setText(getString(R.string.all_places));
          loutCategoryAttraction.setClickable(true);
          loutCategoryAttraction.setAlpha(alphaUnClickable);
          topMapPanel.setVisibility(View.VISIBLE);
          filterSearch.setCateId(4);
          break;
      }

      // With the frame visible, the call below installs the map fragment and starts the first
      // search. On the Google path its trailing toggle then switches to list mode; on the Tencent
      // path its two toggles cancel out and the map stays shown.
      mapFrame.setVisibility(View.VISIBLE);
      onViewClicked(mapBtn);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setNestedScrollingEnabled(false);
      // Creates the category's result adapter now, but the recycler shows recently viewed places
      // until displaySearch puts the result adapter back.
      setListResultAdapterType();
      resultSearchAdapter.setShowEmpty(false);
      resultSearchAdapter.setTryAgainRequest(this);
      // Tapping a recent entry goes through openPlaceDetail, which saves it again with a new save
      // date.
      recentViewedAdapter = new RecentViewedAdapter(null,
          parent -> {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent_viewed_search, parent, false);
            return new RecentViewedAdapter.RecentViewHolder(view);
          }, placeDetail -> openPlaceDetail(placeDetail));

      recyclerView.setAdapter(recentViewedAdapter);

      refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
      refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
      // Pull-to-refresh rebuilds page 1 with the current order. Load more fetches the next page,
      // and hotels use their own page counter for it.
      refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
          // reset page
          pageSearch = 1;
          searchSortAndFilter(currentOrderBy);
          refreshLayout.finishRefreshing();
        }

        @Override
        public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
          // in recent view we don't need load more.
          if (recyclerView.getAdapter() instanceof RecentViewedAdapter) {
            refreshLayout.finishLoadmore();
            return;
          }

          // increase page search
          pageSearch += 1;
          if (currentCateId != 3) {
            searchSortAndFilter(currentOrderBy);
            refreshLayout.finishLoadmore();
            return;
          }
          // Hotels continue the saved searchID with the next page number; the text query is
          // cleared first.
          hotelSearhingPageNumber += 1;
          currentTextSearch = "";
          loadMoreForHotel();
          refreshLayout.finishLoadmore();
        }
      });

      // Hotel results only grow through load more, so pull-to-refresh is off in that category.
      if (currentCateId == 3) {
        refreshLayout.setEnableRefresh(false);
      } else {
        refreshLayout.setEnableRefresh(true);
      }

      refreshNumberFilter();
      IntentFilter intentFilter = new IntentFilter(StringCommon.BROADCAST_RECEIVER_lOCATION_KEY);
      // Initialize our broadcast receiver
      myReceiver = new BroadcastReceiver() {
        @SuppressLint("StringFormatInvalid")
        @Override
        public void onReceive(Context context, Intent intent) {

          SharedPreferences sharedPreferences = PreferenceManager
              .getDefaultSharedPreferences(App.get().getCurrentActivity());

          int resultCode = intent.getIntExtra(StringCommon.RESULT_CODE, 0);
          Activity currentActivity = getActivity();
          // RESULT_OK drops the chosen place so the next search runs from the device location. A
          // CountDownTimer whose total equals its interval calls search once, after one second.
          if (resultCode == Activity.RESULT_OK) {
            ggPlaceSelected = null;
            new CountDownTimer(1000, 1000) {
              @Override
              public void onTick(long millisUntilFinished) {
              }

              @Override
              public void onFinish() {
                search();
              }
            }.start();
          } else {
            resultCode = intent.getIntExtra(StringCommon.RESULT_CODE, 0);
            currentActivity = getActivity();

            // A missing result code reads as 0, RESULT_CANCELED. In that case, the first broadcast
            // searches near the chosen place, or near Kuala Lumpur when there is none.
            if (resultCode == Activity.RESULT_CANCELED && searchReCall) {
              if (ggPlaceSelected != null) {
                // A saved place with this name stands for the device location, so the localized
                // near-me text is shown instead of the name.
                if (ggPlaceSelected.getName().equals("Your current location")) {
                  nearByTv.setText(
                      String.format(SearchFragment.this.getString(R.string.near_where),
                          App.getStringResource(R.string.near_me)));
                } else {
                  nearByTv.setText(
                      String.format(SearchFragment.this.getString(R.string.near_where),
                          ggPlaceSelected.getName()));
                }

              } else {
                nearByTv.setText(String
                    .format(SearchFragment.this.getString(R.string.near_where),
                        kualuaLumpur.getName()));
                // Kuala Lumpur becomes the origin, so this search and later ones have coordinates.
                ggPlaceSelected = kualuaLumpur;
              }
              search();
              // Later cancelled broadcasts are ignored.
              searchReCall = false;
            }
          }

        }
      };

      // listPlace is filled only by displaySearch or a Google marker tap, so on a first initView
      // this block is skipped. When places are already held, it rebuilds the pager for them.
      if (listPlace != null) {
        // check listplace is null or not
        tvTest.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              // Wait until layout to call calculate
              @Override
              public void onGlobalLayout() {
                // Remove Listener
                // pagination size = 1 <-> one line
                // pagination size = 2 <-> two lines
                // pagination size > 2 <-> more than two lines
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                  // removeGlobalOnLayoutListener is the pre-Jelly Bean name of the same call. The
                  // listener removes itself, so it runs for one layout pass.
                  tvTest.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                  tvTest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                stringTitleLists.clear();
                // Pagination needs tvTest's measured width and height, which exist only after
                // layout, hence the wait. A name that fills one line sets title1 only; a name that
                // fills three lines keeps its first two.
                for (int i = 0; i < listPlace.size(); i++) {
                  // from fisrt line, get wrap
                  pagination = new Pagination(listPlace.get(i).getName().trim(),
                      tvTest.getWidth(), tvTest.getHeight(), tvTest.getPaint(),
                      tvTest.getLineSpacingMultiplier(),
                      tvTest.getLineSpacingExtra(),
                      tvTest.getIncludeFontPadding());
                  // need check pagination size == 2 ?
                  if (pagination.size() == 1) {
                    StringTitleList str = new StringTitleList();
                    str.setTitle1(pagination.get(0) + "");
                    stringTitleLists.add(str);
                  } else if (pagination.size() >= 2) {
                    StringTitleList str = new StringTitleList(pagination.get(0) + "",
                        pagination.get(1) + "");
                    stringTitleLists.add(str);
                  }
                }

                // Only the restaurant pager uses the split titles; categories 0 and 3 get no pager
                // here.
                switch (currentCateId) {
                  case 0:
                    break;
                  case 1:
                    placePagerAdapter = new PlacePagerAdapter(getActivity(), listPlace,
                        stringTitleLists);
                    pagerPlaceDetail.setAdapter(placePagerAdapter);
                    break;
                  case 2:
                    mosquePagerAdapter = new MosquePagerAdapter(getActivity(), listPlace);
                    pagerPlaceDetail.setAdapter(mosquePagerAdapter);
                    break;
                  case 3:
                    break;
                  case 4:
                    attractionPagerAdapter = new AttractionPagerAdapter(getContext(), listPlace,
                        getCurrencyRateMap());
                    attractionPagerAdapter.setCurrency(currency);
                    pagerPlaceDetail.setAdapter(attractionPagerAdapter);
                    break;
                }
              }
            });
      }

      // Swiping the pager redraws the markers with the new index highlighted, and moveCamera makes
      // drawOnMap pan to that place if it is off screen.
      pagerPlaceDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          moveCamera = true;
          switch (currentCateId) {
            case 1:
              drawOnMap(placePagerAdapter.getPlaceList(), position);
              break;
            case 2:
              drawOnMap(mosquePagerAdapter.getPlaceList(), position);
              break;
            case 3:
              drawOnMap(hotelPagerAdapter.getPlaceList(), position);
              break;
            case 4:
              drawOnMap(attractionPagerAdapter.getPlaceList(), position);
              break;
            case 0:
              break;
          }
          positionMain = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
      });
      // Registered last, so an exception earlier in initView leaves the receiver unregistered; the
      // unregister in onDestroyView then throws, and its catch absorbs that.
      getContext().registerReceiver(myReceiver, intentFilter);

    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Built in initView and used as the last-resort origin.
   */
  private GooglePlace kualuaLumpur;

  /**
   * Opens a place's detail screen and saves the place in Realm with the current date, which feeds
   * the recently viewed list. A null place while the result list is known to be empty opens the
   * suggestion screen instead; any other null is ignored.
   */
  final void openPlaceDetail(Place placeDetail) {
    try {
      if (placeDetail == null && listPlace != null && listPlace.size() == 0) {
        startActivity(new Intent(getActivity(), PlaceSuggestionActivity.class));
        return;
      }
      if (placeDetail == null) {
        return;
      }

      // update placehistory
      placeDetail.setSaveDate(new Date());
      RealmHelper.save(placeDetail);

      if (currentCateId == 4) {
        CallPlaceDetail
            .addFragment(getActivity(), placeDetail.getId());
      } else {
        CallPlaceDetail
            .addFragment(getActivity(), placeDetail.getId());
      }
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Marks the next hotel answer as a page to append, and continues the saved search id with the
   * page number onLoadMore already raised.
   */
  private void loadMoreForHotel() {
    isLoadMore = true;
    searchHotel(true, searchID);
  }

  /**
   * Shows a determinate bar that eases from 0 to 3000 over 45 seconds, and a 45-second timer then
   * sets it to 3000. Hiding only sets GONE, so a running timer may still set the progress later.
   */
  private void showSearchingBar(boolean show) {
    if (progressSearching == null) {
      return;
    }
    if (show) {
      progressSearching.setVisibility(View.VISIBLE);
      progressSearching.setProgress(0);
      ObjectAnimator progressAnimator = ObjectAnimator
          .ofInt(progressSearching, "progress", 3000);
      progressAnimator.setDuration(45000);

      progressAnimator.setInterpolator(new DecelerateInterpolator());
      progressAnimator.start();
      new CountDownTimer(45000, 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
          // setProgress with an animate flag exists from API 24. The check is strictly greater
          // than N, so API 24 itself takes the plain call.
          if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
            // The view can be gone by the time the timer ends, hence the null checks.
            if (progressSearching != null) {
              progressSearching.setProgress(3000, true);
            }
          } else {
            if (progressSearching != null) {
              progressSearching.setProgress(3000);
            }
          }
        }
      }.start();
    } else {
      progressSearching.setVisibility(View.GONE);
    }
  }

  /**
   * The radius comes from the stored area in km, 10 by default, converted to metres, so 10 gives
   * 10000 m.
   */
  private void search() {
    int defaultArea = storageManager
        .getIntValue(
            "distanceSearchArea", 10);
    search(defaultArea * 1000);
  }

  /**
   * Every search with an explicit radius starts again from page 1.
   */
  private void search(int radius) {
    search(true, radius);
  }

  private void search(boolean isResetPaging) {
    int defaultArea = storageManager
        .getIntValue(
            "distanceSearchArea", 10);
    search(isResetPaging, defaultArea * 1000);
  }

  private boolean secondTimeAsking;

  /**
   * Final overload of the chain. It resets to page 1 when asked, then searches the current text
   * query around the origin that searchText picks.
   */
  private void search(boolean isResetPaging, int radius) {

    if (isResetPaging) {
      pageSearch = 1;
    }
    searchText(currentTextSearch, radius);

  }

  private void searchText(String query) {
    int defaultArea = storageManager
        .getIntValue(
            "distanceSearchArea", 10);
    searchText(query, defaultArea * 1000);
  }

  /**
   * Picks an origin in this order: the chosen place, the device location, the first saved place
   * from Realm, then Kuala Lumpur. It sets the near label to match and sends one presenter
   * request. A null query sends nothing.
   */
  private void searchText(String search, int radius) {

    if (search == null) {
      return;
    }
    try {

      // neu tiep tuc search se reset page search
      if (!search.equals(lastSearch)) {
        pageSearch = 1;
      }
      lastSearch = search;

      Location location;
      if (!secondTimeAsking) {
        location = mActivity.getMyLocation(false);
        secondTimeAsking = true;
      } else {
        location = mActivity.getMyLocation(false);
      }

      if (filterSearch == null) {
        filterSearch = new FilterSearch();
      }

      //search no name but position is current location
      if (ggPlaceSelected == null) {
        // Keeps the fix so that displaySearch measures distances from the same point that was
        // searched.
        if (location != null) {

          currentLocation = location;

          searchPresenter.search(mActivity, ggPlaceSelected, search,
              location.getLongitude(), location.getLatitude(), radius, pageSearch,
              storageManager.getIntValue("limitSearchResult", 15), currentCateId,
              filterSearch.getSortById(), filterSearch.getFilterByRatingIdsToRequest(),
              filterSearch.getFilterByPriceIdsToRequest(), currentOrderBy);

          nearByTv.setText(getResources().getString(R.string.near_me));

        } else {
          // neu location bi loi, select in realm database
          List<GooglePlace> googlePlaces = RealmHelper.findAll(GooglePlace.class, "saveDate", 5);

          // The first row of the Realm lookup by saveDate becomes the origin and stays chosen for
          // later searches.
          if (googlePlaces != null && googlePlaces.size() > 0) {
            ggPlaceSelected = googlePlaces.get(0);
          }

          if (ggPlaceSelected != null) {

            if (ggPlaceSelected.getName().equals("Your current location")) {
              nearByTv.setText(String.format(SearchFragment.this.getString(R.string.near_where),
                  App.getStringResource(R.string.near_me)));
            } else {
              nearByTv.setText(String
                  .format(SearchFragment.this.getString(R.string.near_where),
                      ggPlaceSelected.getName()));
            }
            searchPresenter.search(mActivity, ggPlaceSelected, search,
                ggPlaceSelected.getLng(), ggPlaceSelected.getLat(), radius, pageSearch,
                storageManager.getIntValue("limitSearchResult", 15), currentCateId,
                filterSearch.getSortById(), filterSearch.getFilterByRatingIdsToRequest(),
                filterSearch.getFilterByPriceIdsToRequest(), currentOrderBy);
          } else {
            // Kuala Lumpur
            ggPlaceSelected = kualuaLumpur;
            if (ggPlaceSelected.getName().equals("Your current location")) {
              nearByTv.setText(String.format(SearchFragment.this.getString(R.string.near_where),
                  App.getStringResource(R.string.near_me)));
            } else {
              nearByTv.setText(String
                  .format(SearchFragment.this.getString(R.string.near_where),
                      ggPlaceSelected.getName()));
            }
            searchPresenter.search(mActivity, ggPlaceSelected, search,
                ggPlaceSelected.getLng(), ggPlaceSelected.getLat(), radius, pageSearch,
                storageManager.getIntValue("limitSearchResult", 15), currentCateId,
                filterSearch.getSortById(), filterSearch.getFilterByRatingIdsToRequest(),
                filterSearch.getFilterByPriceIdsToRequest(), currentOrderBy);

            if (ggPlaceSelected.getName().equals("Your current location")) {
              nearByTv.setText(String.format(SearchFragment.this.getString(R.string.near_where),
                  App.getStringResource(R.string.near_me)));
            } else {
              nearByTv.setText(String
                  .format(SearchFragment.this.getString(R.string.near_where),
                      ggPlaceSelected.getName()));
            }
          }

        }
      } else {

        if (ggPlaceSelected.getName().equals("Your current location")) {
          nearByTv.setText(String.format(SearchFragment.this.getString(R.string.near_where),
              App.getStringResource(R.string.near_me)));
        } else {
          nearByTv.setText(String
              .format(SearchFragment.this.getString(R.string.near_where),
                  ggPlaceSelected.getName()));
        }
        // With a chosen place, attractions send sort id 6 and other categories send the filter's
        // sort id.
        searchPresenter.search(mActivity, ggPlaceSelected, search,
            ggPlaceSelected.getLng(), ggPlaceSelected.getLat(), radius, pageSearch,
            storageManager.getIntValue("limitSearchResult", 15), currentCateId,
            currentCateId == 4 ? 6 : filterSearch.getSortById(),
            filterSearch.getFilterByRatingIdsToRequest(), filterSearch.getFilterByPriceIdsToRequest(),
            currentOrderBy);
      }

      // The soft keyboard is hidden once the request has been sent.
      KeyboardUtils.hideSoftInput(mActivity);
    } catch (Exception ex) {
      // Errors go to App.handleError, and the message is also shown as a toast.
      App.handleError(ex);
      ToastUtils.show(ex.getMessage());
    }
  }

  /**
   * Works like searchText, but always uses currentTextSearch and also sends the filter's cuisine
   * ids and hotel star ids. It has no stored-place or Kuala Lumpur fallback: without a chosen
   * place or a device location it only shows the which-city label and sends nothing.
   */
  private void searchSortAndFilter(String orderBy) {
    try {

      // Radius in metres from the stored area in km, read before the query check.
      int radius = storageManager.getIntValue("distanceSearchArea", 10) * 1000;

      if (currentTextSearch == null) {
        return;
      }

      // neu tiep tuc search se reset page search
      if (!currentTextSearch.equals(lastSearch)) {
        pageSearch = 1;
      }
      lastSearch = currentTextSearch;

      Location location;
      location = mActivity.getMyLocation(false);
      if (location == null && ggPlaceSelected == null) {
        nearByTv.setText(getResources().getString(R.string.which_city));
      }

      if (filterSearch == null) {
        filterSearch = new FilterSearch();
      }

      //search no name but position is current location
      if (ggPlaceSelected == null) {
        if (location != null) {

          currentLocation = location;

          searchPresenter.search(mActivity, ggPlaceSelected, currentTextSearch,
              location.getLongitude(), location.getLatitude(), radius, pageSearch,
              storageManager.getIntValue("limitSearchResult", 15), currentCateId,
              filterSearch.getSortById(), filterSearch.getFilterByRatingIdsToRequest(),
              filterSearch.getFilterByPriceIdsToRequest(), orderBy,
              filterSearch.getCuisineIDArray(), filterSearch.getFilterByHotelStarIdsToRequest());
        }
      } else {
        searchPresenter.search(mActivity, ggPlaceSelected, currentTextSearch,
            ggPlaceSelected.getLng(), ggPlaceSelected.getLat(), radius, pageSearch,
            storageManager.getIntValue("limitSearchResult", 15), currentCateId,
            filterSearch.getSortById(), filterSearch.getFilterByRatingIdsToRequest(),
            filterSearch.getFilterByPriceIdsToRequest(), orderBy,
            filterSearch.getCuisineIDArray(), filterSearch.getFilterByHotelStarIdsToRequest());
      }

      KeyboardUtils.hideSoftInput(mActivity);
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Category-specific result adapter rebuilt by setListResultAdapterType; casts elsewhere assume
   * the hotel or attraction type that matches currentCateId.
   */
  private BaseAdapter resultSearchAdapter;
  /**
   * Recently viewed places, shown before the first result set arrives.
   */
  private RecentViewedAdapter recentViewedAdapter;

  /**
   * Fills the list from any places already held and starts at page 1. The attraction header is
   * shown only for category 4, which also hides the top panel.
   */
  @Override
  public void initData() {
    refreshListView(listPlace);
    pageSearch = 1;
    if (currentCateId == 4) {
      headerAttraction.setVisibility(View.VISIBLE);
      topMapPanel.setVisibility(View.GONE);
    } else {
      headerAttraction.setVisibility(View.GONE);
    }
  }

  /**
   * Receives one page of places. It gives each place a distance label, replaces or extends
   * listPlace, and redraws list, pager and map; hasMore turns load more on or off.
   */
  @Override
  public void displaySearch(List<Place> placeList, boolean hasMore) {
    // A new result set drops any remembered pager state.
    showPager = false;
    if (refreshLayout != null) {
      refreshLayout.setEnableLoadmore(hasMore);
    }

    try {
      if (placeList.size() > 0) {
        // calculate distance place to current
        for (Place placeItem : placeList) {
          // Hotel places get the city id from the last city lookup.
          if (placeItem.getPlaceCategoryId() == 3) {
            placeItem.setPartnerCityId(Integer.valueOf(currentCityId));
          }
          float distance = 0f;
          // An empty provider name is enough for a Location that only serves as a point for
          // distanceTo.
          Location l = new Location("");
          l.setLatitude(placeItem.getLatitude());
          l.setLongitude(placeItem.getLongitude());

          // current location
          if (ggPlaceSelected == null) {
            if (currentLocation != null) {
              distance = (int) currentLocation.distanceTo(l);
            } else {
              // Without a captured fix, the device location is requested again.
              Location myLocation = mActivity
                  .getMyLocation();
              if (myLocation != null) {
                distance = (int) myLocation.distanceTo(l);
              }
            }
          } else {
            // With a chosen place, distance is measured from that place rather than from the
            // device.
            Location l1 = new Location("");
            l1.setLatitude(ggPlaceSelected.getLat());
            l1.setLongitude(ggPlaceSelected.getLng());
            distance = (int) l1.distanceTo(l);
          }

          // Distances beyond the search radius are capped at the radius unless the search came
          // from search this area. With a 10 km radius, a place 12,340 m away shows as 10 km.
          float filterDistance = storageManager
                  .getIntValue("distanceSearchArea", 10);

          if (distance > filterDistance * 1000 && !searchThisAreaClick) {
            distance = (int) (filterDistance * 1000);
          }
          // From 10 km up the label has no decimals, and below that it has one. Uncapped, 12,340 m
          // gives 12 km; 2,345 m gives 2.3 km.
          if (distance >= 10 * 1000) {
            placeItem.setDistanceSearch(
                String.format(Locale.ENGLISH, "%.0f " + App.getStringResource(R.string.km),
                    distance / 1000f));
          } else {
            placeItem.setDistanceSearch(String.format(Locale.ENGLISH,
                "%.1f " + App.getStringResource(R.string.km), distance / 1000f));
          }
        }
      }
      // Both one-shot values are cleared so the next result set starts without them.
      searchThisAreaClick = false;
      currentLocation = null;
      // An empty page switches the adapter to its empty view.
      if (placeList != null && placeList.size() == 0) {
        resultSearchAdapter.setShowEmpty(true);
      }

      // Replaces the recently viewed adapter when the first result set arrives.
      recyclerView.setAdapter(resultSearchAdapter);
      if (listPlace == null) {
        listPlace = new ArrayList<>();
      }

      // Hotel pages and page 1 replace the list, page 1 also scrolling from the top, while later
      // pages append. With 15 places shown, a second page of 15 gives currentItem 15 and 30
      // places.
      if (currentCateId == 3) {
        listPlace = placeList;
      } else if (pageSearch == 1) {
        currentItem = 0;
        listPlace = placeList;
      } else {
        currentItem = listPlace.size();
        if (placeList != null && placeList.size() > 0) {
          listPlace.addAll(placeList);
          resultSearchAdapter.addList(placeList, false);
        }
      }
      // List, pager and map are rebuilt from the merged list.
      refreshListView(listPlace);
      refreshMapView(listPlace);
      if (listPlace.size() == 0) {
        ToastUtils.show(String
            .format("%s",
                getString(R.string.sorry_there_is_no_place_based_on_your_preference)));
      }

      // The detail pager stays hidden until a marker or page is picked.
      pagerPlaceDetail.setVisibility(View.GONE);
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Handles hotel answers, branched on searchType. Type 1 saves amenities and options in
   * StringCommon and runs the reCall and testing rounds until a final list is shown; type 2
   * handles a single hotel picked by name.
   */
  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public void displaySearchHotel(List<Place> hotelList, String searchID, int totalHotel,
      HashMap<String, String> listOption, HashMap<String, Amenity> listAmenity) {
    switch (searchType) {
      case 1:
        StringCommon.setAmenties(listAmenity);
        StringCommon.setOptions(listOption);
        tvPropertiesTotal.setVisibility(View.VISIBLE);
        allDealList = new ArrayList<>();
        // Final round: the bar is hidden. Load more appends the whole answer; otherwise only
        // hotels with at least one room are kept and shown.
        if (!reCall) {
          showSearchingBar(false);
          if (isLoadMore) {
            hotelPlaceList.addAll(hotelList);
            displaySearch(hotelList, true);
          } else {
            hotelPlaceList.clear();
            for (int i = 0; i < hotelList.size(); i++) {
              // Hotels with a null or empty room list are dropped from the first page.
              if (hotelList.get(i).getRooms() != null && hotelList.get(i).getRooms().size() > 0) {
                if (!hotelList.get(i).getRooms().isEmpty()) {
                  hotelPlaceList.add(hotelList.get(i));
                }
              }
            }
            displaySearch(hotelPlaceList, true);
          }

        } else {
          // First answer: shows the total, keeps reCall on and asks again with page size 20 under
          // the returned search id. Second answer: clears reCall, so the reply to the next call
          // counts as final.
          if (testing) {
            tvPropertiesTotal.setText(totalHotel + " " + getString(R.string.properties));
            reCall = true;
            testing = false;
            refreshLayout.setEnableLoadmore(false);
            callHotelService(false, ggPlaceSelected,
                DateUtils.calendarToDate(checkInCalendar),
                DateUtils.calendarToDate(checkOutCalendar),
                adultCount, childCount, new HashMap<>(),
                lang, currency, hotelSearhingPageNumber, hotelSearhingPageSize, searchID);
            this.searchID = searchID;
          } else {
            reCall = false;
            refreshLayout.setEnableLoadmore(false);
            callHotelService(false, ggPlaceSelected,
                DateUtils.calendarToDate(checkInCalendar),
                DateUtils.calendarToDate(checkOutCalendar),
                adultCount, childCount, new HashMap<>(),
                lang, currency, hotelSearhingPageNumber, hotelSearhingPageSize, searchID);
            this.searchID = searchID;
          }

          // Interim rounds show the hotels marked as loading, with load more off.
          for (Place place : hotelList) {
            place.setLoading(true);
          }
          displaySearch(hotelList, false);
        }
        break;

      case 2:
        StringCommon.setAmenties(listAmenity);
        StringCommon.setOptions(listOption);
        // A hotel picked by name first triggers a detail request using the first result's location
        // id. The next type-2 answer arrives with currentHotel cleared and opens the detail screen
        // for the first hotel and its deal.
        if (currentHotel != null) {
          searchType = 2;
          searchPresenter.getHotelDetail(true, hotelList.get(0).getLocationId(),
              DateUtils.calendarToHotelDate(checkInCalendar),
              DateUtils.calendarToHotelDate(checkOutCalendar),
              adultCount, childCount, childAgeList, lang, currency,
              currentHotel.getId(), currentHotel.getFullName(), searchID);
          currentHotel = null;
          return;
        }
        CallPlaceDetail.addFragment(
            getActivity(),
            hotelList.get(0), hotelList.get(0).getDealDetail(), adultCount,
            childCount, checkInCalendar,
            checkOutCalendar, currency, childAgeList);

        break;
    }
  }

  /**
   * Hotel search with no search id, either fresh or as load more.
   */
  private void searchHotel(boolean isLoadMore) {
    searchHotel(isLoadMore, "");
  }

  /**
   * Starts a hotel search round, and resetting testing restarts the round sequence. A fresh search
   * clears the hotel list, the page counter, the list and the map, and shows the progress bar;
   * load more keeps them. Load more stays off until answers arrive, and this first call asks for 5
   * results.
   */
  private void searchHotel(boolean isLoadMore, String searchID) {
    testing = true;
    if (!isLoadMore) {
      hotelPlaceList.clear();
      hotelSearhingPageNumber = 0;
      refreshListView(new ArrayList<>());
      refreshMapView(new ArrayList<>());
    }
    tvPropertiesTotal.setVisibility(View.GONE);
    showSearchingBar(!isLoadMore);
    refreshLayout.setEnableLoadmore(false);
    callHotelService(isLoadMore, ggPlaceSelected,
        DateUtils.calendarToDate(checkInCalendar),
        DateUtils.calendarToDate(checkOutCalendar),
        adultCount, childCount, new HashMap<>(),
        lang, currency, hotelSearhingPageNumber, 5, searchID);
  }

  /**
   * Attaches each deal to the place whose partner id equals the deal id and prices the place from
   * the deal's first room. It also tracks the price range and largest distance used as filter
   * defaults. It then sorts by the filter order and shows at most limitSearchResult places, 30 by
   * default.
   */
  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public void updateReviewInfo(List<Place> placeList, List<TPHotelResultDetails> list) {
    // The price range is seeded from the first deal and widened by each matched price; seeds 100
    // and 110 with prices 80, 95 and 120 give 80 to 120. An empty deal list throws here.
    priceStartDefault = list.get(0).getMinPriceTotal();
    priceEndDefault = list.get(0).getMaxPricePerNight();
    for (int count = 0; count < placeList.size(); count++) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).getId() == placeList.get(count).getPartnerId()) {
          placeList.get(count).setDealDetail(list.get(i));

          if (list.get(i).getRooms() != null && list.get(i).getRooms().size() > 0) {
            // The room price is cut to a whole number before it becomes the place price, so 89.9
            // becomes 89.
            placeList.get(count).setPrice(
                String.valueOf(Integer.valueOf((int)list.get(i).getRooms().get(0).getPrice())));
            placeList.get(count).getDealDetail().setRooms(list.get(i).getRooms());
          } else {
            // A matched deal without rooms prices the hotel at 0.
            placeList.get(count).setPrice("0");
          }

          placeList.get(count).setAbsRatting(list.get(i).getRating());

          if (placeList.get(count).getDistanceFromCityCenter() > filterDistanceDefault) {
            filterDistanceDefault = placeList.get(count).getDistanceFromCityCenter();
          }

          if (Integer.valueOf(placeList.get(count).getPrice()) < priceStartDefault) {
            priceStartDefault = Integer.valueOf(placeList.get(count).getPrice());
          }

          if (Integer.valueOf(placeList.get(count).getPrice()) > priceEndDefault) {
            priceEndDefault = Integer.valueOf(placeList.get(count).getPrice());
          }
        }
      }
    }

    hotelPlaceList = placeList;
    filterHotelPlaceList = hotelPlaceList;
    sortHotel();
    // java.util.stream needs API 24 on Android, hence the RequiresApi annotation; limit keeps the
    // first N places after sorting.
    displaySearch(hotelPlaceList.stream().limit(
        storageManager.getIntValue("limitSearchResult", 30))
            .collect(Collectors.toList()),
        true);
  }

  /**
   * Any presenter error is shown as a toast, and the screen is left through a back press.
   */
  @Override
  public void errorOccurred(String localizedMessage) {
    ToastUtils.show(localizedMessage);
    getActivity().onBackPressed();
  }

  /**
   * Moves the chosen place to the first city the attraction lookup returned, copying its
   * coordinates and city id. It then switches to attractions whether or not a city came back.
   */
  @Override
  public void displayAttractionResult(AttractionSearchResult attractionSearchResult) {
    if (attractionSearchResult != null && attractionSearchResult.getAttractionCityList() != null
        && attractionSearchResult.getAttractionCityList().size() > 0 && ggPlaceSelected != null) {

      // assign selected city for place
      ggPlaceSelected
          .setLat(attractionSearchResult.getAttractionCityList().get(0).getLatitude());
      ggPlaceSelected
          .setLng(attractionSearchResult.getAttractionCityList().get(0).getLongitude());

      ggPlaceSelected.setId(
          String.valueOf(attractionSearchResult.getAttractionCityList().get(0).getCityId()));

    }
    searchAttractionFunc();
  }

  /**
   * Category 0 draws only the places whose category tab is activated.
   */
  private void refreshMapView(List<Place> places) {
    if (currentCateId == 0) { // CATE_SEARCH
      drawOnMap(showPlaceList());
    } else {
      drawOnMap(places);
    }
  }

  /**
   * Hides the pager and, for a non-empty list, rebuilds its adapter after the next layout pass of
   * tvTest, because the title split needs tvTest's measured size. Category 0 reuses the attraction
   * pager adapter, and hotels get none here.
   */
  private void refreshPagerAdapter(List<Place> places) {
    pagerPlaceDetail.setVisibility(View.GONE);

    if (places.size() <= 0) {
      return;
    }

    tvTest.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          // Wait until layout to call calculate
          @Override
          public void onGlobalLayout() {
            // Remove Listener
            // pagination size = 1 <-> one line
            // pagination size = 2 <-> two lines
            // pagination size > 2 <-> more than two lines
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
              tvTest.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
              tvTest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            stringTitleLists.clear();
            for (int i = 0; i < places.size(); i++) {
              // from fisrt line, get wrap
              pagination = new Pagination(places.get(i).getName().trim(),
                  tvTest.getWidth(), tvTest.getHeight(), tvTest.getPaint(),
                  tvTest.getLineSpacingMultiplier(),
                  tvTest.getLineSpacingExtra(),
                  tvTest.getIncludeFontPadding());
              // need check pagination size == 2 ?
              if (pagination.size() == 1) {
                StringTitleList str = new StringTitleList();
                str.setTitle1(pagination.get(0) + "");
                stringTitleLists.add(str);
              } else if (pagination.size() >= 2) {
                StringTitleList str = new StringTitleList(pagination.get(0) + "",
                    pagination.get(1) + "");
                stringTitleLists.add(str);
              }
            }
            switch (currentCateId) {
              case 0:
                attractionPagerAdapter = new AttractionPagerAdapter(getContext(), places,
                    getCurrencyRateMap());
                attractionPagerAdapter.setCurrency(currency);
                pagerPlaceDetail.setAdapter(attractionPagerAdapter);
                break;
              case 1:
                placePagerAdapter = new PlacePagerAdapter(getActivity(), places,
                    stringTitleLists);
                pagerPlaceDetail.setAdapter(placePagerAdapter);
                break;
              case 2:
                mosquePagerAdapter = new MosquePagerAdapter(getActivity(), places);
                pagerPlaceDetail.setAdapter(mosquePagerAdapter);
                break;
              case 3:
                break;
              case 4:
                attractionPagerAdapter = new AttractionPagerAdapter(getContext(), places,
                    getCurrencyRateMap());
                attractionPagerAdapter.setCurrency(currency);
                pagerPlaceDetail.setAdapter(attractionPagerAdapter);
                break;
            }
          }
        });
  }

  /**
   * A null list becomes empty. Category 0 fills the adapter and pager with the tab-filtered places
   * and shows the empty state and a toast when none pass. Other categories pass the list with a
   * replace flag derived from isLoadMore, rebuild the pager, and on a later page scroll to the
   * first new item.
   */
  private void refreshListView(List<Place> array) {
    if (array == null) {
      array = new ArrayList<>();
    }
    if (currentCateId == 0) {// CATE_SEARCH
      resultSearchAdapter.refreshList(showPlaceList());

      refreshPagerAdapter(showPlaceList());
      if (showPlaceList().size() == 0) {
        resultSearchAdapter.setShowEmpty(true);
        ToastUtils.show(
            String.format("%s",
                App.getStringResource(R.string.sorry_there_is_no_place_based_on_your_preference)));
      }
    } else {
      if (resultSearchAdapter == null) {
        return;
      }
      resultSearchAdapter
          .addList(array, !isLoadMore);
      // Cleared right after use, so one load more affects only one refresh.
      isLoadMore = false;
      refreshPagerAdapter(array);
      if (array.size() > currentItem && pageSearch > 1) {
        recyclerView.scrollToPosition(currentItem);
      }
    }

  }

  /**
   * -1 means no place is selected, which also lets the camera move to the search origin.
   */
  private void drawOnMap(List<Place> places) {
    drawOnMap(places, -1);
  }

  /**
   * Clears and redraws all markers, drawing the entry at position highlighted. Marker snippets
   * carry the list index so tap handlers can map a marker back to a pager page. The Tencent branch
   * returns early, and the Google branch also moves or fits the camera.
   */
  private void drawOnMap(List<Place> places, int position) {
    showPager = false;
    try {

      if (map != null) {
        map.clear();
        map.setIndoorEnabled(false);
      }

      if (map == null) {
        //tencent map
        if (mapView == null && getSupportMapFragment() instanceof QSupportMapFragment) {
          mapView = ((QSupportMapFragment) getSupportMapFragment()).getMapView();
        }

        if (mapView != null) {
          tcMap = mapView.getMap();

          // The Tencent zoom and marker listener are set again on every redraw.
          tcMap.animateCamera(CameraUpdateFactory.zoomTo((float) zoomLevel));

          tcMap.setOnMarkerClickListener((Marker clickedMarker) -> {
            // An empty snippet, as on the origin marker, parses to 0 and so selects the first
            // page; only a negative snippet opens the info window.
            int markerSnippet = TextUtils.isEmpty(clickedMarker.getSnippet()) || clickedMarker.getSnippet()
                .equals("") ? 0 : Integer.parseInt(clickedMarker.getSnippet());
            //show detail
            if (markerSnippet < 0) {
              clickedMarker.showInfoWindow();
              return false;
            } else {
              // Pager pages follow list order, so snippet i opens page i, but only while the map
              // is shown.
              if (mapFrame.getVisibility() == View.VISIBLE) {
                pagerPlaceDetail.setCurrentItem(markerSnippet);
                pagerPlaceDetail.setVisibility(View.VISIBLE);
              }
            }
            return true;
          });
        }

        if (tcMap == null) {
          return;
        }

        //refresh detailPlaceFl
        detailPlaceFl.setVisibility(View.GONE);
        // Old markers are removed before the new set is added.
        tcMap.clearAllOverlays();
        // start current position
        if (ggPlaceSelected != null) {
          // The origin is marked with the scaled pin from pinCurrentLocation.
          com.tencent.mapsdk.raster.model.MarkerOptions ggMarkerOptions
              = new com.tencent.mapsdk.raster.model.MarkerOptions();
          ggMarkerOptions.title(ggPlaceSelected.getAddress());
          ggMarkerOptions.snippet("");
          ggMarkerOptions.position(
              new com.tencent.mapsdk.raster.model.LatLng(ggPlaceSelected.getLat(),
                  ggPlaceSelected.getLng()));
          ggMarkerOptions
              .icon(BitmapDescriptorFactory.fromBitmap(pinCurrentLocation()));

          tcMap.addMarker(ggMarkerOptions);
        }

        if (places != null) {
          // A new result set centres the map on the search location, as the Google branch does.
          if (position < 0) moveToSearchLocation(position);
          com.tencent.mapsdk.raster.model.MarkerOptions markerOptions;

          com.tencent.mapsdk.raster.model.LatLngBounds.Builder builder
              = new com.tencent.mapsdk.raster.model.LatLngBounds.Builder();

          for (int i = 0; i < places.size(); i++) {

            Place place = places.get(i);

            markerOptions = new com.tencent.mapsdk.raster.model.MarkerOptions();
            markerOptions.title(place.getName());
            // The index string is what the tap listener parses back.
            markerOptions.snippet(i + "");
            markerOptions.position(new com.tencent.mapsdk.raster.model.LatLng(place.getLatitude(),
                place.getLongitude()));

            int cateIcon = R.mipmap.ic_marker_place_blue;

            // Known categories get their own marker and other places keep the default blue one;
            // the selected index swaps in the pin variant.
            switch (place.getPlaceCategoryId()) {
              case 1:
                cateIcon = R.drawable.ic_marker_restaurant;
                break;
              case 2:
                cateIcon = R.drawable.ic_marker_mosque;
                break;
              case 3:
                cateIcon = R.drawable.ic_marker_hotel;
                break;
            }

            if (position >= 0 && i == position) {
              switch (place.getPlaceCategoryId()) {
                case 1:
                  cateIcon = R.drawable.ic_pin_retaurant;
                  break;
                case 2:
                  cateIcon = R.drawable.ic_pin_mosque;
                  break;
                case 3:
                  cateIcon = R.drawable.ic_pin_hotel;
                  break;
              }

              markerOptions.icon(
                  BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), cateIcon)));
            } else {
              markerOptions.icon(
                  BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), cateIcon)));

            }

            Marker markerGGPlace = tcMap.addMarker(markerOptions);
            builder.include(markerGGPlace.getPosition());
          }

        } else {
          // With no places, the camera still goes to the origin.
          moveToSearchLocation(position);
        }
        //end of tencent map handle logic
        return;

      } else {
        //refresh detailPlaceFl
        detailPlaceFl.setVisibility(View.GONE);

        map.clear();
        // start current position
        if (ggPlaceSelected != null) {
          com.google.android.gms.maps.model.MarkerOptions ggMarkerOptions = new com.google.android.gms.maps.model.MarkerOptions();
          ggMarkerOptions.title(ggPlaceSelected.getAddress());
          // The empty snippet makes the Google tap listener open this marker's info window rather
          // than the pager.
          ggMarkerOptions.snippet("");
          ggMarkerOptions.position(new com.google.android.gms.maps.model.LatLng(ggPlaceSelected.getLat(), ggPlaceSelected.getLng()));
          ggMarkerOptions
              .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(pinCurrentLocation()));

          map.addMarker(ggMarkerOptions);
        }

        // For Google, this does nothing when a place is chosen or a position is selected;
        // otherwise it centres on the device location if one is known.
        moveToSearchLocation(position);

        if (places != null) {
          com.google.android.gms.maps.model.MarkerOptions markerOptions;

          com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
          for (int i = 0; i < places.size(); i++) {
            Place place = places.get(i);

            markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
            markerOptions.title(place.getName());
            markerOptions.snippet(String.valueOf(i));
            // Unselected markers sit at z 0 and the selected one at 1, so the selected marker
            // draws on top.
            markerOptions.zIndex(0.0f);
            markerOptions.position(
                new com.google.android.gms.maps.model.LatLng(place.getLatitude(), place.getLongitude()));

            // The default icon is the price marker; only restaurants and mosques swap in an image
            // icon.
            int cateIcon = R.drawable.ic_price_marker;
            switch (place.getPlaceCategoryId()) {
              case 1:
                cateIcon = R.drawable.ic_marker_restaurant;
                break;
              case 2:
                cateIcon = R.drawable.ic_marker_mosque;
                break;
            }

            if (position >= 0 && i == position) {
              switch (place.getPlaceCategoryId()) {
                case 1:
                  cateIcon = R.drawable.ic_pin_retaurant;
                  break;
                case 2:
                  cateIcon = R.drawable.ic_pin_mosque;
                  break;
                case 3:
                  cateIcon = R.drawable.ic_price_marker_focus;
                  break;
              }
              markerOptions.zIndex(1.0f);
              switch (currentCateId) {
                case 2:
                case 1:
                  markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                      Utils.markerBitmap(getContext(), cateIcon)));
                  break;
                case 3:
                  // A selected hotel renders the currency code and its first room's converted
                  // price onto the focus template, and a hotel without rooms reads sold out. A
                  // blank currency falls back to the stored one.
                  if (place.getRooms() != null && place.getRooms().size() > 0
                      && place.getRooms().get(0) != null) {

                    markerOptions
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil
                            .getMarkerBitmapFromView(hotelMarkerFocusView, txtHotelMarkerPriceFocus,
                                String.format("%s%s",
                                    TextUtils.isEmpty(currency) ? storageManager.getStringValue(
                                        "currency", App.get().getDefaultCurrency())
                                        : currency, UtilFlight
                                        .convertPrice(place.getRooms().get(0).getPrice() + "")))));

                  } else {
                    markerOptions.icon(
                        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil
                            .getMarkerBitmapFromView(hotelMarkerFocusView, txtHotelMarkerPriceFocus,
                                getString(R.string.sold_out))));
                  }
                  break;
                // Attractions render their sell price onto the attraction template in the same
                // way.
                case 4:
                  markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                      BitmapUtil.getMarkerBitmapFromView(
                          attractionMarkerFocusView, txtAttractionMarkerPriceFocus,
                          String.format("%s%s",
                              TextUtils.isEmpty(currency) ?
                                  storageManager.getStringValue(
                                      "currency", App.get().getDefaultCurrency()) : currency,
                              UtilFlight.convertPrice(place.getActivitySellPrice() + "")))));
                  break;
              }

            } else {//default icon
              switch (currentCateId) {
                case 2:
                case 1:
                  markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                      Utils.markerBitmap(getContext(), cateIcon)));
                  break;
                case 3:
                  // Unselected hotels without rooms read loading while reCall is on, and sold out
                  // after the final round.
                  String price = "";
                  if (reCall) {
                    price = getString(R.string.price_loađing);
                  } else {
                    price = getString(R.string.sold_out);
                  }
                  if (place.getRooms() != null && place.getRooms().size() > 0
                      && place.getRooms().get(0) != null) {

                    markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                        BitmapUtil
                            .getMarkerBitmapFromView(hotelMarkerView, txtHotelMarkerPrice,
                                String.format("%s%s",
                                    TextUtils.isEmpty(currency) ? storageManager.getStringValue(
                                        "currency", App.get().getDefaultCurrency())
                                        : currency, UtilFlight
                                        .convertPrice(place.getRooms().get(0).getPrice() + "")))));

                  } else {
                    markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                        BitmapUtil
                            .getMarkerBitmapFromView(hotelMarkerView, txtHotelMarkerPrice,
                                price)));
                  }
                  break;
                case 4:
                  markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                      BitmapUtil.getMarkerBitmapFromView(attractionMarkerView,
                          txtAttractionMarkerPrice,
                          String.format("%s%s",
                              TextUtils.isEmpty(currency) ?
                                  storageManager.getStringValue(
                                      "currency", App.get().getDefaultCurrency()) : currency,
                              UtilFlight.convertPrice(place.getActivitySellPrice() + "")))));
                  break;
              }
            }

            com.google.android.gms.maps.model.Marker m = map.addMarker(markerOptions);

            builder.include(m.getPosition());
          }

          // Position 10000 comes from a map tap and skips every camera move. After a page swipe,
          // the camera pans only if the place is off screen and the swipe did not come from a
          // marker tap. Otherwise it fits every marker with paddingMapSize pixels.
          if (places.size() > 0
              && position != 10000) {//CHECK AVALIABLE MARKER, MOVE CAMERA FOLLOW MARKER
            if (moveCamera) {
              moveCamera = false;
              if (!noActionMap && !map.getProjection().getVisibleRegion().latLngBounds
                  .contains(new com.google.android.gms.maps.model.LatLng(places.get(position).getLatitude(),
                      places.get(position).getLongitude()))) {
                map.moveCamera(
                    com.google.android.gms.maps.CameraUpdateFactory
                        .newLatLng(
                            new com.google.android.gms.maps.model.LatLng(places.get(position)
                                .getLatitude(),
                                places.get(position).getLongitude())));
              }
              noActionMap = false;
            } else {
              map.animateCamera(
                  com.google.android.gms.maps.CameraUpdateFactory
                      .newLatLngBounds(builder.build(), paddingMapSize

                      )
              );
            }
            // Kept for the map-loaded callback in onMapReady.
            bounds = builder.build();
          }

        }
      }
      //END HANDLING GG VERSION MAP

      // hide the detail pager and redraw the markers when the map is tapped
      map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
          // Only the Google branch reaches this listener. A tap that closes the pager redraws with
          // position 10000, so nothing is highlighted and the camera stays put.
          if (pagerPlaceDetail.getVisibility() == View.VISIBLE) {
            pagerPlaceDetail.setVisibility(View.GONE);
            drawOnMap(places, 10000);
          }
        }
      });

    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Scales the pin resource to 100 by 100 px without filtering; the cast requires the drawable to
   * be a bitmap drawable.
   */
  private Bitmap pinCurrentLocation() {
    BitmapDrawable background = (BitmapDrawable) getResources().getDrawable(
        R.drawable.ic_pin_with_blue_circle );
    Bitmap b = background.getBitmap();
    return Bitmap.createScaledBitmap(b, 100, 100, false);
  }

  private GooglePlace beijing;


  /**
   * Opens the hotel search editor. On confirm it copies place, guests and dates into the fragment,
   * refreshes the header, pushes the values into the hotel list and pager adapters, and starts a
   * fresh hotel search. The adapter cast means this only fits category 3.
   */
  @OnClick(R.id.layoutRoomParameDetailLl)
  public void alterParameter() {
    addFragment(
        EditHotelSearchFragment.getInstance(ggPlaceSelected, adultCount, childCount,
            checkInCalendar, checkOutCalendar, new EditHotelSearchFragment.OnFindRoomsListener() {
              @Override
              public void onFindRoom(GooglePlace place, int adultCount, int childCount,
                  List<Integer> childAgeList, Calendar checkInCalendar, Calendar checkOutCalendar) {
                ggPlaceSelected = place;
                SearchFragment.this.adultCount = adultCount;
                SearchFragment.this.childCount = childCount;
                SearchFragment.this.checkInCalendar = checkInCalendar;
                SearchFragment.this.checkOutCalendar = checkOutCalendar;

                SearchFragment.this.updateSearchParameterUI();

                ((HotelResultSearchAdapter) resultSearchAdapter)
                    .setAdultCount(SearchFragment.this.adultCount);
                ((HotelResultSearchAdapter) resultSearchAdapter)
                    .setChildCount(SearchFragment.this.childCount);
                ((HotelResultSearchAdapter) resultSearchAdapter)
                    .setCheckInCalendar(checkInCalendar);
                ((HotelResultSearchAdapter) resultSearchAdapter)
                    .setCheckOutCalendar(checkOutCalendar);
                ((HotelResultSearchAdapter) resultSearchAdapter).setChildAgeList(childAgeList);

                hotelPagerAdapter.setAdultCount(SearchFragment.this.adultCount);
                hotelPagerAdapter.setChildCount(SearchFragment.this.childCount);
                hotelPagerAdapter.setCheckInCalendar(checkInCalendar);
                hotelPagerAdapter.setCheckOutCalendar(checkOutCalendar);
                hotelPagerAdapter.setChildAgeList(childAgeList);

                // Starts over from page 1 with the price rounds reset.
                pageSearch = 1;
                reCall = true;
                searchHotel(false);
              }
            }));
  }

  /**
   * lout_list_map toggles between map and list. The first mapBtn press installs the map fragment,
   * inflates the marker templates and starts a search, then toggles the same way; later presses
   * only redraw and toggle.
   */
  @OnClick({R.id.backBtn, R.id.mapBtn, R.id.lout_list_map})
  public void onViewClicked(View view) {
    try {
      switch (view.getId()) {
        case R.id.lout_list_map:
          // Entering map mode shows search this area, except for hotels, and reopens the pager if
          // it was open when the list was chosen.
          if (mapFrame.getVisibility() != View.VISIBLE) {
            if (currentCateId != 3) {
              searchThisAreasBtn.setVisibility(View.VISIBLE);
            }
            mapFrame.setVisibility(View.VISIBLE);
            imgListMap.setImageResource(R.drawable.ic_list_white);
            tvListMap.setText(getString(R.string.list));
            if (showPager && listPlace.size() > 0) {
              pagerPlaceDetail.setVisibility(View.VISIBLE);
            }
          } else {
            // Leaving map mode records whether the pager was open.
            if (pagerPlaceDetail.getVisibility() == View.VISIBLE) {
              showPager = true;
            } else {
              showPager = false;
            }
            imgListMap.setImageResource(R.drawable.ic_map_white);
            tvListMap.setText(getString(R.string.map));
            pagerPlaceDetail.setVisibility(View.GONE);
            mapFrame.setVisibility(View.GONE);
            searchThisAreasBtn.setVisibility(View.GONE);
            detailPlaceFl.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
          }
          break;
        case R.id.mapBtn:
          // No fragment in the frame yet means this is the first press.
          if (getChildFragmentManager().findFragmentById(R.id.mapFrame) == null) {
            if (getSupportMapFragment() instanceof QSupportMapFragment) {
              if (mapFrame.getVisibility() != View.VISIBLE) {
                if (currentCateId != 3) {
                  searchThisAreasBtn.setVisibility(View.VISIBLE);
                }
                mapFrame.setVisibility(View.VISIBLE);
                mapBtn.setImageResource(R.drawable.list_view);
                mapBtn.setColorFilter(getResources().getColor(R.color.darkerGray));
                imgListMap.setImageResource(R.drawable.ic_list_white);
                tvListMap.setText(getString(R.string.list));
              } else {
                imgListMap.setImageResource(R.drawable.ic_map_white);
                tvListMap.setText(getString(R.string.map));
                pagerPlaceDetail.setVisibility(View.GONE);
                mapBtn.setImageResource(R.drawable.map_view_ico);
                searchThisAreasBtn.setVisibility(View.GONE);
                detailPlaceFl.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mapFrame.setVisibility(View.INVISIBLE);
              }
              // commitNow makes the Tencent fragment's map view available on the next line.
              getChildFragmentManager().beginTransaction()
                  .replace(R.id.mapFrame, getSupportMapFragment())
                  .commitNow();

              mapView = ((QSupportMapFragment) getSupportMapFragment()).getMapView();
              // The camera moves to the origin only with location permission; the search and
              // redraw run either way.
              if (mActivity.checkLocationPermission(false)) {
                moveToSearchLocation();
              }
              search();
              refreshMapView(listPlace);
            } else {
              // The Google map arrives later through onMapReady, which getSupportMapFragment
              // requested with getMapAsync.
              getChildFragmentManager().beginTransaction()
                  .replace(R.id.mapFrame, getSupportMapFragment())
                  .commitAllowingStateLoss();
            }
            // Template views for drawOnMap's price markers. Other categories get attraction
            // templates and a search; category 3 gets hotel templates, a header refresh and a
            // fresh hotel search.
            if (currentCateId != 3) {
              attractionMarkerFocusView = ((LayoutInflater) getActivity()
                  .getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                  .inflate(R.layout.item_custom_attraction_marker_focus, null);
              txtAttractionMarkerPriceFocus = attractionMarkerFocusView
                  .findViewById(R.id.txtAttractionPriceFocus);
              attractionMarkerView = ((LayoutInflater) getActivity()
                  .getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                  .inflate(R.layout.item_custom_attraction_marker, null);
              txtAttractionMarkerPrice = attractionMarkerView.findViewById(R.id.txtAttractionPrice);
              search();
            } else {
              hotelMarkerFocusView = ((LayoutInflater) getActivity()
                  .getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                  .inflate(R.layout.item_custom_layout_marker_focus, null);
              txtHotelMarkerPriceFocus = hotelMarkerFocusView
                  .findViewById(R.id.txtPriceMarker);
              hotelMarkerView = ((LayoutInflater) getActivity()
                  .getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                  .inflate(R.layout.item_custom_layout_marker, null);
              txtHotelMarkerPrice = hotelMarkerView.findViewById(R.id.txtPriceMarker);
              updateSearchParameterUI();
              reCall = true;
              searchHotel(false);
            }
          } else {
            // Later presses keep the installed fragment and only redraw.
            refreshMapView(listPlace);
          }
          if (mapFrame.getVisibility() != View.VISIBLE) {
            if (currentCateId != 3) {
              searchThisAreasBtn.setVisibility(View.VISIBLE);
            }
            mapFrame.setVisibility(View.VISIBLE);
            mapBtn.setImageResource(R.drawable.list_view);
            mapBtn.setColorFilter(getResources().getColor(R.color.darkerGray));
            imgListMap.setImageResource(R.drawable.ic_list_white);
            tvListMap.setText(getString(R.string.list));
          } else {
            imgListMap.setImageResource(R.drawable.ic_map_white);
            tvListMap.setText(getString(R.string.map));
            pagerPlaceDetail.setVisibility(View.GONE);
            mapBtn.setImageResource(R.drawable.map_view_ico);
            searchThisAreasBtn.setVisibility(View.GONE);
            detailPlaceFl.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mapFrame.setVisibility(View.INVISIBLE);
          }
          break;

        case R.id.backBtn:
          mActivity.onBackPressed();
          break;
      }
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Four mutually exclusive attraction tabs. Pressing an unselected tab selects it, clears the
   * others and filters by a single id (3, 1, 2 or 5); pressing the selected tab clears the filter.
   * Each press searches again from page 1.
   */
  @OnClick({R.id.btnActivityAndExperience, R.id.btnTransportAndWifi, R.id.btnAttractionAndShow,
      R.id.btnTourAndSightSeeing})
  public void onViewTopAttraction(View view) {
    try {
      switch (view.getId()) {
        case R.id.btnActivityAndExperience:
          if (activityAndExperience == 0) {
            activityAndExperience = 1;
            selectedTab(btnActivityAndExperience, tvActivityAndExperience,
                imgActivityAndExperience);

            tourAndSightSeeing = 0;
            tranportAndWifi = 0;
            attractionAndShow = 0;
            unSelectedTab(btnAttractionAndShow, tvAttractionAndShow, imgAttractionAndShow);
            unSelectedTab(btnTourAndSightSeeing, tvTourAndSightSeeing, imgTourAndSightSeeing);
            unSelectedTab(btnTransportAndWifi, tvTransportAndWifi, imgTransportAndWifi);

            // The id reaches the presenter as the cuisine id array sent by searchSortAndFilter.
            Integer[] iArray = {3};//IDS
            filterSearch.setCuisineIDArray(iArray);

          } else {
            activityAndExperience = 0;
            unSelectedTab(btnActivityAndExperience, tvActivityAndExperience,
                imgActivityAndExperience);
            filterSearch.setCuisineIDArray(null);
          }
          pageSearch = 1;
          searchSortAndFilter(currentOrderBy);
          break;

        case R.id.btnAttractionAndShow:
          if (attractionAndShow == 0) {
            attractionAndShow = 1;
            selectedTab(btnAttractionAndShow, tvAttractionAndShow, imgAttractionAndShow);

            tourAndSightSeeing = 0;
            activityAndExperience = 0;
            tranportAndWifi = 0;
            unSelectedTab(btnActivityAndExperience, tvActivityAndExperience,
                imgActivityAndExperience);
            unSelectedTab(btnTourAndSightSeeing, tvTourAndSightSeeing, imgTourAndSightSeeing);
            unSelectedTab(btnTransportAndWifi, tvTransportAndWifi, imgTransportAndWifi);

            Integer[] iArray = {1};//IDS
            filterSearch.setCuisineIDArray(iArray);

          } else {
            attractionAndShow = 0;
            unSelectedTab(btnAttractionAndShow, tvAttractionAndShow, imgAttractionAndShow);

            filterSearch.setCuisineIDArray(null);
          }

          pageSearch = 1;
          searchSortAndFilter(currentOrderBy);
          break;

        case R.id.btnTourAndSightSeeing:
          if (tourAndSightSeeing == 0) {
            tourAndSightSeeing = 1;
            selectedTab(btnTourAndSightSeeing, tvTourAndSightSeeing, imgTourAndSightSeeing);

            activityAndExperience = 0;
            tranportAndWifi = 0;
            attractionAndShow = 0;

            unSelectedTab(btnAttractionAndShow, tvAttractionAndShow, imgAttractionAndShow);
            unSelectedTab(btnActivityAndExperience, tvActivityAndExperience,
                imgActivityAndExperience);
            unSelectedTab(btnTransportAndWifi, tvTransportAndWifi, imgTransportAndWifi);

            Integer[] iArray = {2};//IDS
            filterSearch.setCuisineIDArray(iArray);

          } else {
            tourAndSightSeeing = 0;
            unSelectedTab(btnTourAndSightSeeing, tvTourAndSightSeeing, imgTourAndSightSeeing);

            filterSearch.setCuisineIDArray(null);
          }
          pageSearch = 1;
          searchSortAndFilter(currentOrderBy);
          break;

        case R.id.btnTransportAndWifi:
          if (tranportAndWifi == 0) {
            tranportAndWifi = 1;
            selectedTab(btnTransportAndWifi, tvTransportAndWifi, imgTransportAndWifi);
            unSelectedTab(btnAttractionAndShow, tvAttractionAndShow, imgAttractionAndShow);
            unSelectedTab(btnActivityAndExperience, tvActivityAndExperience,
                imgActivityAndExperience);
            unSelectedTab(btnTourAndSightSeeing, tvTourAndSightSeeing, imgTourAndSightSeeing);

            tourAndSightSeeing = 0;
            activityAndExperience = 0;
            attractionAndShow = 0;

            Integer[] iArray = {5};//IDS
            filterSearch.setCuisineIDArray(iArray);

          } else {
            tranportAndWifi = 0;
            unSelectedTab(btnTransportAndWifi, tvTransportAndWifi, imgTransportAndWifi);

            filterSearch.setCuisineIDArray(null);
          }

          pageSearch = 1;
          searchSortAndFilter(currentOrderBy);

          break;
      }
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Opens the currency picker only when a rate map exists. The first chosen code replaces the
   * current one in the header, the adapters and the markers.
   */
  @OnClick(R.id.llCurrency)
  public void changeCurrency() {
    if (getCurrencyRateMap() != null) {
      CurrencyDialog.getInstance(getContext(), currencyList -> {
        currency = currencyList.get(0).getCode();
        txtCurrency.setText(currency);

        if (currentCateId == 3) {
          ((HotelResultSearchAdapter) resultSearchAdapter).setCurrency(currency);
          hotelPagerAdapter.setCurrency(currency);
          resultSearchAdapter.notifyDataSetChanged();
          hotelPagerAdapter.notifyDataSetChanged();
          // Hotels redraw the hotel list cut by Utils.safeSubList to limitSearchResult times the
          // page; with 30 and page 2 the cut is at 60.
          if (pageSearch == 1) {
            drawOnMap(Utils.safeSubList(hotelPlaceList, 0,
                storageManager.getIntValue(
                    "limitSearchResult", 30)));
          } else {
            drawOnMap(Utils.safeSubList(hotelPlaceList, 0, storageManager.getIntValue(
                "limitSearchResult", 30) * pageSearch));
          }
        } else {
          ((AttractionResultSearchAdapter) resultSearchAdapter).setCurrency(currency);
          // Non-hotel categories cast to the attraction adapter, so this branch relies on
          // attractions being active.
          attractionPagerAdapter.setCurrency(currency);
          resultSearchAdapter.notifyDataSetChanged();
          attractionPagerAdapter.notifyDataSetChanged();
          drawOnMap(listPlace);
        }
      }, currency).show(getFragmentManager(), "CurrencyDialog");
    }
  }

  /**
   * Attractions open the attraction city search. Other categories open the address search, whose
   * callbacks either set the origin or pick a single hotel.
   */
  @OnClick(R.id.changeLocationLl)
  public void changeLocation(View view) {
    try {
      //Gọi đến màn hình Search Address
      if (currentCateId != 4) {
        addFragment(SearchAddressFragment
            .getInstance(new SearchAddressFragment.SelectAddressSearchListener() {

              @Override
              public void onSearch(String query, @Nullable GooglePlace place) {

              }

              @Override
              public void onSearchNoQuery(@Nullable GooglePlace place) {
                // A chosen place resets to page 1 and all-hotel mode and becomes the origin. It is
                // saved in Realm with today's date and announced through SelectDestinationEvent; a
                // null place means the device location.
                searchType = 1;
                pageSearch = 1;
                ggPlaceSelected = place;
                if (place != null) {

                  if (ggPlaceSelected.getName().equals("Your current location")) {
                    nearByTv.setText(String
                        .format(SearchFragment.this.getString(R.string.near_where),
                            App.getStringResource(R.string.near_me)));
                  } else {
                    nearByTv.setText(String
                        .format(SearchFragment.this.getString(R.string.near_where),
                            ggPlaceSelected.getName()));
                  }

                  // save entry
                  place.setSaveDate(new Date());
                  RealmHelper.save(place);

                  // update change location for fav location
                  EventBus.getDefault().post(new SelectDestinationEvent(ggPlaceSelected));
                } else {
                  nearByTv.setText(SearchFragment.this.getString(R.string.near_me));
                }

                // Hotels need the round-based hotel search and its progress bar; other categories
                // use search.
                if (currentCateId != 3) {
                  search();
                } else {
                  reCall = true;
                  searchHotel(false);
                  showSearchingBar(true);
                }
              }

              @Override
              public void onSelected(@Nullable GooglePlace place) {

              }

              @Override
              public void onHotelSelected(@Nullable HotelSearchByName hotelResult) {

                if (hotelResult != null) {
                  KeyboardUtils.hideSoftInput(mActivity);
                  // A hotel picked by name goes to a detail request with an empty search id, and
                  // displaySearchHotel handles the answer under searchType 2.
                  currentHotel = hotelResult;
                  searchType = 2;
                  searchPresenter.getHotelDetail(false, hotelResult.getLocationId(),
                      DateUtils.calendarToHotelDate(checkInCalendar),
                      DateUtils.calendarToHotelDate(checkOutCalendar),
                      adultCount, childCount, childAgeList, lang, currency,
                      hotelResult.getId(), hotelResult.getFullName(), "");
                }
              }
            }, ggPlaceSelected, currentCateId, view.getId() == R.id.nearByTv ? 1 : 0, false));
      } else {
        // case SEARCH: ATTRACTION
        AttractionSearchFragment fragment = AttractionSearchFragment
            .getInstance(new AttractionSearchFragment.OnAttractionCityClickListener() {
              @Override
              public void onAttractionCityClick(GooglePlace place) {
                // A chosen attraction city becomes the origin, and the search restarts from page
                // 1.
                pageSearch = 1;
                ggPlaceSelected = place;

                nearByTv.setText(String
                    .format(SearchFragment.this.getString(R.string.near_where),
                        ggPlaceSelected.getName()));
                search();
              }
            });

        addFragment(fragment);
      }
    } catch (Exception ex) {
      App.handleError(ex);
    }

  }

  /**
   * Applies a category from the bottom dialog only when it differs from the current one, searching
   * again and updating the label. Category 4 has no label case and keeps the previous text.
   */
  @OnClick({R.id.cateLl})
  public void changeCate() {
    ChooseCategorySearchBottomDialog
        .getInstance(currentCateId, cateId -> {
          if (currentCateId != cateId) {
            currentCateId = cateId;
            // relocate and search near by
            search();
            switch (currentCateId) {
              case 0:
                cateTv.setText(getString(R.string.all_places));
                break;
              case 1:
                cateTv.setText(getString(R.string.restaurants));
                break;
              case 2:
                cateTv.setText(getString(R.string.mosques));
                break;
              case 3:
                cateTv.setText(getString(R.string.hotels));
                break;
            }
          }
        }).show(getChildFragmentManager(), "Choose Cate Search");
  }

  /**
   * Replaces the origin with a synthetic place at the map centre and searches from page 1. On the
   * Tencent map the radius is a fixed 50 km; on the Google map it is the distance from the camera
   * target to the far-left visible corner.
   */
  @SuppressLint("StringFormatInvalid")
  @OnClick({R.id.searchThisAreasBtn,})
  public void searchThisAreas() {
    try {
      pageSearch = 1;
      if (map == null) {
        int radius = 50000;
        if (mapView == null && getSupportMapFragment() instanceof QSupportMapFragment) {
          mapView = ((QSupportMapFragment) getSupportMapFragment()).getMapView();
        }

        if (tcMap == null && mapView != null) {
          tcMap = mapView.getMap();
        }

        if (tcMap == null) {
          return;
        }

        LatLng center = tcMap.getMapCenter();
        if (center != null) {
          ggPlaceSelected = new GooglePlace();
          ggPlaceSelected.setId("-11");
          ggPlaceSelected.setLat(center.getLatitude());
          ggPlaceSelected.setLng(center.getLongitude());
          ggPlaceSelected.setAddress(String.format(getString(R.string.near_by),
              getString(R.string.this_area)));
          ggPlaceSelected.setName(getString(R.string.this_area));
          search(radius);

        }
      } else {
        com.google.android.gms.maps.model.LatLng userLatLng = map.getCameraPosition().target;
        if (userLatLng != null) {
          Location l1 = new Location("");
          l1.setLatitude(userLatLng.latitude);
          l1.setLongitude(userLatLng.longitude);

          // Defaults to 50000 m when the far-left corner is unavailable; a centre 7,500 m from
          // that corner searches within 7,500 m.
          int radius = 50000;
          com.google.android.gms.maps.model.LatLng farLefLatLng = map.getProjection()
              .getVisibleRegion().farLeft;
          if (farLefLatLng != null) {
            Location l2 = new Location("");
            l2.setLatitude(farLefLatLng.latitude);
            l2.setLongitude(farLefLatLng.longitude);
            radius = (int) l1.distanceTo(l2);
          }

          ggPlaceSelected = new GooglePlace();
          ggPlaceSelected.setId("-11");
          ggPlaceSelected.setLat(userLatLng.latitude);
          ggPlaceSelected.setLng(userLatLng.longitude);
          ggPlaceSelected.setName(getString(R.string.this_area));
          // Lets displaySearch keep distances beyond the stored radius, since the search area now
          // comes from the visible map.
          searchThisAreaClick = true;
          search(radius);
        }
      }
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Stores the Google map and zooms to level 12. With location permission it also centres on the
   * origin and enables the my-location button. It then installs the tap and my-location listeners,
   * draws the current places, and fits the last bounds once tiles have loaded.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    try {
      this.map = googleMap;
      MapsInitializer.initialize(mActivity);
      this.map.animateCamera(
          com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoomLevel));

      if (mActivity.checkLocationPermission(false)) {
        this.map.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoomLevel));
        moveToSearchLocation();
        this.map.getUiSettings().setMyLocationButtonEnabled(true);
        this.map.setMyLocationEnabled(true);
      }
      this.map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
          // chi xu ly marker cho place, doi voi marker o day ta kp
          if (TextUtils.isEmpty(marker.getSnippet())) {
            marker.showInfoWindow();
            return false;
          }
          // The snippet is the list index. Category 0 looks it up in the tab-filtered list and
          // other categories in listPlace, which is refilled from the adapter when empty.
          int position = Integer.parseInt(marker.getSnippet());
          if (mapFrame.getVisibility() == View.VISIBLE) {
            Place place;
            if (currentCateId == 0) {
              place = showPlaceList().get(position);
            } else {
              if (listPlace == null || listPlace.isEmpty()) {
                listPlace = resultSearchAdapter.getData();
              }
              place = listPlace.get(position);
            }
            if (place == null) {
              return true;
            }
            int mapViewHeight = mapFrame.getHeight();

            Point markerScreenPosition = map.getProjection()
                .toScreenLocation(new com.google.android.gms.maps.model.LatLng(place.getLatitude(),
                    marker.getPosition().longitude));

            Point pointHalfScreen = new Point(
                markerScreenPosition.x,
                markerScreenPosition.y - mapViewHeight / 3 + ConvertUtils.dp2px(115));

            com.google.android.gms.maps.model.LatLng aboveMarkerLatLng = map.getProjection()
                .fromScreenLocation(pointHalfScreen);

            // Stops the redraw that setCurrentItem triggers from moving the camera.
            noActionMap = true;
            pagerPlaceDetail.setCurrentItem(position);
            pagerPlaceDetail.setVisibility(View.VISIBLE);
          }
          return true;
        }
      });

      this.map.setOnMyLocationButtonClickListener(onMyLocationButtonClickListener);

      // need refresh when catety chage
      refreshMapView(listPlace);
      // Runs after the tiles load and fits the Google camera to the last marker bounds.
      this.map.setOnMapLoadedCallback(() -> {
        if (bounds != null) {
          this.map.animateCamera(
              com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, paddingMapSize));
        }
        if (tcBounds != null && tcMap != null) {
          tcMap.animateCamera(CameraUpdateFactory.newLatLngBounds(tcBounds, zoomLevel));
        }
      });

    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Returning false lets the map run its default centring on the user after the detail panel is
   * hidden and GPS is checked.
   */
  private GoogleMap.OnMyLocationButtonClickListener onMyLocationButtonClickListener =

      new GoogleMap.OnMyLocationButtonClickListener() {
        @Override
        public boolean onMyLocationButtonClick() {
          detailPlaceFl.setVisibility(View.GONE);
          mActivity.checkGPS();
          return false;
        }
      };

  private void moveToSearchLocation() {
    moveToSearchLocation(-1);
  }

  /**
   * On the Tencent map it animates to the chosen place or, without one, jumps to the device
   * location at zoom 12. On the Google map it does nothing when a place is chosen, and centres on
   * the device location only when no position is selected.
   */
  private void moveToSearchLocation(int selectPosition) {
    try {
      // tencent map
      if (map == null) {
        if (mapView == null && getSupportMapFragment() instanceof QSupportMapFragment) {
          mapView = ((QSupportMapFragment) getSupportMapFragment()).getMapView();
        }

        if (tcMap == null && mapView != null) {
          tcMap = mapView.getMap();
        }

        if (tcMap == null) {
          return;
        }

        if (ggPlaceSelected != null) {
          // Move to selected location
          tcMap.animateCamera(
              CameraUpdateFactory.newLatLng(new LatLng(ggPlaceSelected.getLat(),
                  ggPlaceSelected.getLng())));

        } else {
          Location location = mActivity.getMyLocation(false);

          if (location != null) {
            LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());

            tcMap.moveCamera(CameraUpdateFactory.newLatLng(ll));
            tcMap.animateCamera(CameraUpdateFactory.zoomTo((float) zoomLevel));

          }
        }

        return;
      } //end of tencent map.

      if (ggPlaceSelected != null) {
        return;
      }
      Location l = mActivity.getMyLocation(false);

      if (l != null && selectPosition < 0) {
        com.google.android.gms.maps.model.LatLng ll = new com.google.android.gms.maps.model.LatLng(l.getLatitude(), l.getLongitude());
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(ll));
        map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoomLevel));
      }

    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Uses the Tencent fragment when Play services are absent. Each fragment kind is created once
   * and cached. The Google one calls getMapAsync on every call, so each call leads to another
   * onMapReady.
   */
  private Fragment getSupportMapFragment() {
    if (!mActivity.isHasPlayService()) {
      if (tencentMapFragment == null) {
        tencentMapFragment = new QSupportMapFragment();
      }
      return tencentMapFragment;
    }

    if (supportMapFragment == null) {
      supportMapFragment = new SupportMapFragment();
    }
    supportMapFragment.getMapAsync(this);
    return supportMapFragment;
  }

  /**
   * Forwards destruction to the Tencent map view when one was obtained.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    if(mapView != null) {
      mapView.onDestroy();
    }
  }

  /**
   * Forwards low-memory signals to the Tencent map view as well.
   */
  @Override
  public void onLowMemory() {
    super.onLowMemory();

    if(mapView != null) {
      mapView.onLowMemory();
    }
  }

  /**
   * Events are received only between onStart and onStop.
   */
  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Handles a place picked elsewhere. It closes an open address dialog and updates the label, and
   * it searches only when there is no origin or the id differs. The copy becomes the origin in
   * every case and is saved with today's date.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGooglePlaceEvent(GooglePlaceEvent event) {
    Fragment fragment = getChildFragmentManager()
        .findFragmentByTag(TAG_FRAGMENT_SEARCH_ADDRESS);
    if (fragment != null && fragment instanceof SearchAddressBottomDialog) {
      ((SearchAddressBottomDialog) fragment).dismissAllowingStateLoss();
    }

    nearByTv.setText(String
        .format(SearchFragment.this.getString(R.string.near_where),
            event.getPlace().getName()));
    GooglePlace gg = new GooglePlace(event.getPlace());
    // update date place to save database
    gg.setSaveDate(new Date());
    if (ggPlaceSelected == null || !ggPlaceSelected.getId().equals(gg.getId())) {
      ggPlaceSelected = gg;
      // location changed.
      search();
    }
    ggPlaceSelected = gg;

    RealmHelper.save(ggPlaceSelected);
  }

  /**
   * Called by the result adapter's retry; it reruns the current query from page 1 at the stored
   * radius.
   */
  @Override
  public void onTryAgain() {
    // try again search
    search();
  }

  /**
   * The adapter shows its no-connection state, and the toast is added only in map mode.
   */
  @Override
  public void onNetworkError() {
    // set adapter no network
    resultSearchAdapter.setShowNoInternetConnected(true);
    recyclerView.setAdapter(resultSearchAdapter);
    if (mapFrame.getVisibility() == View.VISIBLE) {
      ToastUtils.show(getString(R.string.it_looks_like_you_re_not_connected_to_the_internet_check_your_connection_and_try_again));
    }

  }

  /**
   * Callback of the attraction filter; it builds a new category 4 filter in USD with the typed
   * name. Type 0 sorts by id 6 descending, type 1 by id 7 descending, and anything else by id 2
   * ascending. The name becomes the text query for searchSortAndFilter.
   */
  @Override
  public void filter(String name, int typeFilter) {
    pageSearch = 1;
    stringSearchAttractionName = name;
    typeAttraction = typeFilter;
    FilterSearch filterSearch = new FilterSearch();
    filterSearch.setCurrency("USD");
    filterSearch.setFilterByName(name);
    filterSearch.setCateId(4);

    if (typeFilter == 0) {
      filterSearch.setSortById(6);
      currentOrderBy = "desc";
    } else if (typeFilter == 1) {
      filterSearch.setSortById(7);
      currentOrderBy = "desc";
    } else {
      filterSearch.setSortById(2);
      currentOrderBy = "asc";
    }
    this.filterSearch = filterSearch;

    currentTextSearch = filterSearch.getFilterByName();
    searchSortAndFilter(currentOrderBy);
  }

  /**
   * Hotels get a toast and stop here, and attractions open their own filter with the last name and
   * type. Other categories open FilterFragment, whose callback adopts its filter, order and
   * category.
   */
  @SuppressLint("NewApi")
  @OnClick({R.id.filterBtn})
  public void openFilter() {
    if (currentCateId == 3) {
      Toast.makeText(getContext(), "Coming soon", Toast.LENGTH_SHORT).show();
      return;
    } else if (currentCateId == 4) {
      FilterAttractionFragment fragment = new FilterAttractionFragment();
      fragment.setInterface(this);
      fragment.setData(stringSearchAttractionName, typeAttraction);
      addFragment(fragment);
      return;
    }
    addFragment(FilterFragment.getInstance(filterSearch, currentCateId, currentOrderBy,
        (filterSearch, orderBy) -> {
          pageSearch = 1;
          SearchFragment.this.filterSearch = filterSearch;
          refreshNumberFilter();
          currentTextSearch = SearchFragment.this.filterSearch.getFilterByName();
          currentCateId = SearchFragment.this.filterSearch.getCateId();
          currentOrderBy = orderBy;
          // The label picks the sort id and direction, so Price (high to low) gives sort 2
          // descending. Distance and unknown labels give sort 1 and keep the order from the
          // callback.
          switch (filterSearch.getOrderBy()) {
            case "Price (low to high)":
              filterSearch.setSortById(2);
              currentOrderBy = "asc";
              break;
            case "Price (high to low)":
              filterSearch.setSortById(2);
              currentOrderBy = "desc";
              break;
            case "User Rating (low to high)":
              filterSearch.setSortById(3);
              currentOrderBy = "asc";
              break;
            case "User Rating (high to low)":
              filterSearch.setSortById(3);
              currentOrderBy = "desc";
              break;
            case "Star (0 to 5)":
              filterSearch.setSortById(4);
              currentOrderBy = "asc";
              break;
            case "Star (5 to 0)":
              filterSearch.setSortById(4);
              currentOrderBy = "desc";
              break;
            case "Distance":
              filterSearch.setSortById(1);
              break;
            default:
              filterSearch.setSortById(1);
          }
          // Non-hotel categories ask the server. When the filter returns category 3, the hotels
          // already loaded are filtered here instead.
          if (currentCateId != 3) {
            searchSortAndFilter(currentOrderBy);
          } else {
            //filter hotel
            List<Place> filterPlaceList = new ArrayList<>();
            filterPlaceList.addAll(hotelPlaceList);
            List<Place> needRemoveList = new ArrayList<>();
            //filter name
            if (!filterSearch.getFilterByName().isEmpty()) {
              for (int i = 0; i < filterPlaceList.size(); i++) {
                if (!filterPlaceList.get(i).getName().toLowerCase()
                    .contains(filterSearch.getFilterByName().toLowerCase())) {
                  needRemoveList.add(filterPlaceList.get(i));
                }
              }
            }
            filterPlaceList.removeAll(needRemoveList);
            needRemoveList.clear();

            // Star ids are zero-based, so a 4-star hotel passes when id 3 is selected.
            if (!filterSearch.getFilterByHotelStarIds().isEmpty()) {
              for (int i = 0; i < filterPlaceList.size(); i++) {
                if (!filterSearch.getFilterByHotelStarIds()
                    .contains(filterPlaceList.get(i).getStarHotelIn5() - 1)) {
                  needRemoveList.add(filterPlaceList.get(i));
                }
              }
            }
            filterPlaceList.removeAll(needRemoveList);
            needRemoveList.clear();

            //filter guest rating, price and distance
            for (int i = 0; i < filterPlaceList.size(); i++) {
              // The rating is divided by 10 before comparing, so 85 passes a minimum of 8.5 but
              // not 9. Prices outside the inclusive range and hotels farther than the chosen
              // distance are dropped.
              if (filterPlaceList.get(i).getAbsRatting() / 10f < filterSearch.getGuestRating()
                  || Integer.valueOf(filterPlaceList.get(i).getPrice()) < filterSearch
                  .getPriceStart()
                  || Integer.valueOf(filterPlaceList.get(i).getPrice()) > filterSearch.getPriceEnd()
                  || filterPlaceList.get(i).getDistanceFromCityCenter() > filterSearch
                  .getDistance()) {
                needRemoveList.add(filterPlaceList.get(i));
              }
            }
            filterPlaceList.removeAll(needRemoveList);
            needRemoveList.clear();

            //filter HotelType
            if (filterSearch.getHotelType() != null && filterSearch.getHotelType().size() > 0) {
              // keeps the previous label when a hotel type has no mapping
              String hotelType = "default";
              // Each numeric type maps to a localized label, and a hotel stays only if the
              // selected labels contain that label.
              for (int i = 0; i < filterPlaceList.size(); i++) {
                switch (filterPlaceList.get(i).getHotelType()) {
                  case 0: {
                    hotelType = getString(R.string.filter_property_type_10);
                    break;
                  }
                  case 1: {
                    hotelType = getString(R.string.filter_property_type_5);
                    break;
                  }
                  case 2: {
                    hotelType = getString(R.string.filter_property_type_0);
                    break;
                  }
                  case 3: {
                    hotelType = getString(R.string.filter_property_type_2);
                    break;
                  }
                  case 4: {
                    hotelType = getString(R.string.filter_property_type_1);
                    break;
                  }
                  case 5: {
                    hotelType = getString(R.string.filter_property_type_7);
                    break;
                  }
                  case 6: {
                    hotelType = getString(R.string.filter_property_type_3);
                    break;
                  }
                  case 7: {
                    hotelType = getString(R.string.filter_property_type_4);
                    break;
                  }
                  case 8: {
                    hotelType = getString(R.string.filter_property_type_8);
                    break;
                  }
                  case 11: {
                    hotelType = getString(R.string.filter_property_type_6);
                    break;
                  }
                  case 12: {
                    hotelType = getString(R.string.filter_property_type_9);
                    break;
                  }
                }

                if (!filterSearch.getHotelType().contains(hotelType)) {
                  needRemoveList.add(filterPlaceList.get(i));
                }
              }
              filterPlaceList.removeAll(needRemoveList);
              needRemoveList.clear();
            }
            // The result is sorted, and at most limitSearchResult places, 30 by default, are
            // shown.
            filterHotelPlaceList = filterPlaceList;
            displaySearch(sortHotel(filterHotelPlaceList).stream().limit(
                storageManager.getIntValue("limitSearchResult", 30))
                .collect(Collectors.toList()), true);
          }
        }));
  }

  private void refreshNumberFilter() {
    int numberFilter = filterSearch.getNumberFilterActive();
    if (numberFilter > 0) {
      numberFilterTv.setVisibility(View.GONE);
      numberFilterTv.setText(String.format(Locale.ENGLISH, "%d", numberFilter));
    } else {
      numberFilterTv.setVisibility(View.GONE);
    }
  }

  /**
   * Unregisters the receiver from initView and tells the listener the screen is going away. The
   * catch covers unregistering a receiver that was never registered, which throws.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();

    try {
      // make sure we will unregister it
      getContext().unregisterReceiver(myReceiver);
      if (searchFragmentListener != null) {
        searchFragmentListener.onBackPressedFunc();
      }
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Makes restaurants the active tab. It hides the currency picker, marks this tab active and the
   * others tappable, rebuilds the adapter for category 1 and searches.
   */
  @OnClick({R.id.lout_category_restaurant})
  public void onloutCategoryRestaurantClicked() {

    try {
      llCurrency.setVisibility(View.GONE);

      loutCategoryRestaurant.setClickable(false);
      loutCategoryRestaurant.setAlpha(alphaUnClickable);

      loutCategoryAttraction.setClickable(true);
      loutCategoryAttraction.setAlpha(alphaClickable);

      loutCategoryMosques.setClickable(true);
      loutCategoryMosques.setAlpha(alphaClickable);

      currentCateId = 1;
      if (filterSearch == null) {
        filterSearch = new FilterSearch();
      }
      filterSearch.setCateId(currentCateId);
      setListResultAdapterType();
      search();
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Same steps as the restaurant tab, for mosques as category 2.
   */
  @OnClick({R.id.lout_category_mosques})
  public void onloutCategoryMosquesClicked() {

    try {
      llCurrency.setVisibility(View.GONE);

      loutCategoryMosques.setClickable(false);
      loutCategoryMosques.setAlpha(alphaUnClickable);

      loutCategoryAttraction.setClickable(true);
      loutCategoryAttraction.setAlpha(alphaClickable);

      loutCategoryRestaurant.setClickable(true);
      loutCategoryRestaurant.setAlpha(alphaClickable);

      currentCateId = 2;

      if (filterSearch == null) {
        filterSearch = new FilterSearch();
      }
      filterSearch.setCateId(currentCateId);
      setListResultAdapterType();
      search();
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * With a chosen place, the attraction city is resolved first and displayAttractionResult
   * finishes the switch; without one, the switch happens at once.
   */
  @OnClick({R.id.lout_category_attraction})
  public void onloutCategoryAttractionClicked() {
    if (ggPlaceSelected != null) {
      searchPresenter
          .searchAttractionCityId(ggPlaceSelected.getLat(), ggPlaceSelected.getLng());
    } else {
      searchAttractionFunc();
    }
  }

  /**
   * Switches to category 4. It hides the attraction header, marks the tabs, rebuilds the adapter
   * and searches.
   */
  private void searchAttractionFunc() {
    try {

      headerAttraction.setVisibility(View.GONE);

      loutCategoryAttraction.setClickable(false);
      loutCategoryAttraction.setAlpha(alphaUnClickable);

      loutCategoryMosques.setClickable(true);
      loutCategoryMosques.setAlpha(alphaClickable);

      loutCategoryRestaurant.setClickable(true);
      loutCategoryRestaurant.setAlpha(alphaClickable);

      currentCateId = 4;

      if (filterSearch == null) {
        filterSearch = new FilterSearch();
      }
      filterSearch.setCateId(currentCateId);
      setListResultAdapterType();
      search();
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  /**
   * Keeps places whose category matches an activated tab: 4 for attractions, 2 for mosques, 1 for
   * restaurants.
   */
  private List<Place> showPlaceList() {
    List<Place> dataShow = new ArrayList<>();
    for (Place place : listPlace) {
      if (loutCategoryAttraction.isActivated() && place.getPlaceCategoryId() == 4) {
        dataShow.add(place);
      }
      if (loutCategoryMosques.isActivated() && place.getPlaceCategoryId() == 2) {
        dataShow.add(place);
      }
      if (loutCategoryRestaurant.isActivated() && place.getPlaceCategoryId() == 1) {
        dataShow.add(place);
      }
    }

    return dataShow;
  }

  private void sortHotel() {
    sortHotel(hotelPlaceList);
  }

  /**
   * Sorts the list in place by the filter's order label, compared with localized strings, and
   * returns it. A null order becomes Distance, and a label that matches none of the strings falls
   * through to the same ascending distance order.
   */
  private List<Place> sortHotel(List<Place> hotelList) {
    if (filterSearch.getOrderBy() == null) {
      filterSearch.setOrderBy("Distance");
    }
    if (filterSearch.getOrderBy().equals(getResources().getString(R.string.distance))) {
      Collections.sort(hotelList, (place, t1) -> {
        if (place.getDistanceFromCityCenter() == t1.getDistanceFromCityCenter()) return 0;
        return place.getDistanceFromCityCenter() > t1.getDistanceFromCityCenter() ? 1 : -1;
      });
    } else if (filterSearch.getOrderBy()
        .equals(getResources().getString(R.string.price_low_to_high))) {
      Collections.sort(hotelList, (place, t1) -> {
        // Prices are parsed as integers on every comparison, so each place needs a numeric price.
        if (Integer.parseInt(place.getPrice()) == Integer.parseInt(t1.getPrice())) return 0;
        return Integer.parseInt(place.getPrice()) > Integer.parseInt(t1.getPrice()) ? 1 : -1;
      });
    } else if (filterSearch.getOrderBy()
        .equals(getResources().getString(R.string.price_high_to_low))) {
      Collections.sort(hotelList, (place, t1) -> {
        if (Integer.parseInt(place.getPrice()) == Integer.parseInt(t1.getPrice())) return 0;
        return Integer.parseInt(place.getPrice()) > Integer.parseInt(t1.getPrice()) ? -1 : 1;
      });
    } else if (filterSearch.getOrderBy()
        .equals(getResources().getString(R.string.star_0_to_5))) {
      Collections.sort(hotelList, (place, t1) -> {
        if (place.getStarHotel() == t1.getStarHotel()) return 0;
        return place.getStarHotel() > t1.getStarHotel() ? 1 : -1;
      });
    } else if (filterSearch.getOrderBy()
        .equals(getResources().getString(R.string.star_5_to_0))) {
      Collections.sort(hotelList, (place, t1) -> {
        if (place.getStarHotel() == t1.getStarHotel()) return 0;
        return place.getStarHotel() > t1.getStarHotel() ? -1 : 1;
      });
    } else if (filterSearch.getOrderBy().equals(getResources().getString(
        R.string.filter_title_guest_rating))) {
      // Guest rating sorts highest first, using the rating difference cast to int.
      Collections.sort(hotelList,
          (place, t1) -> (int) (t1.getAbsRatting() - place.getAbsRatting()));
    } else {
      Collections.sort(hotelList, (place, t1) -> {
        if (place.getDistanceFromCityCenter() == t1.getDistanceFromCityCenter()) return 0;
        return place.getDistanceFromCityCenter() > t1.getDistanceFromCityCenter() ? 1 : -1;
      });
    }
    return hotelList;
  }

  private Place updatePlaceFromDeal(TPHotelResultDetails dealDetail) {
    Place details = new Place();
    details.setId(dealDetail.getId());
    details.setName(dealDetail.getName());
    details.setStreet1(dealDetail.getAddress());
    details.setStarHotel(dealDetail.getStars());
    details.setPartnerId(dealDetail.getId());
    details.setPlaceCategoryId(3);
    details.setLatitude(Double.parseDouble(dealDetail.getLocation().getLat()));
    details.setLongitude(Double.parseDouble(dealDetail.getLocation().getLon()));
    details.setVerificationStatusId(4);
    details.setPrice(String.valueOf(dealDetail.getPrice()));
    details.setDistanceHotel(dealDetail.getDistance());

    RealmList<PlaceImage> tpPlaceImages = new RealmList<>();
    String url = String.format("https://photo.hotellook.com/image_v2/limit/h%s_1/%s/%s.jpg",
        String.valueOf(dealDetail.getId()),
        ConvertUtils.dp2px(60),
        ConvertUtils.dp2px(50));
    tpPlaceImages.add(new PlaceImage(url));
    details.setPlaceImages(tpPlaceImages);
    return details;
  }

  private String getIdListJson(List<TPHotelResultDetails> hotelPlaces) {
    List<PartnerInfo> hotelIdList = new ArrayList<>();
    for (int i = 0; i < hotelPlaces.size(); i++) {
      hotelIdList.add(new PartnerInfo(hotelPlaces.get(i).getId(), 4));
    }
    ListPartnerInfo partnerInfo = new ListPartnerInfo();
    partnerInfo.setListPartnerInfo(hotelIdList);
    Log.d("Hiho", JsonParser.toJson(partnerInfo));
    return JsonParser.toJson(partnerInfo);
  }

  private List<TPHotelResultDetails> removeDealWithoutAgencies(List<TPHotelResultDetails> deals) {
    List<TPHotelResultDetails> dealList = new ArrayList<>();
    for (int i = 0; i < deals.size(); i++) {
      TPHotelResultDetails dealDetail = deals.get(i);
      if (!dealDetail.getRooms().isEmpty()) {
        boolean avaiable = false;
        for (int count = 0; count < dealDetail.getRooms().size(); count++) {
          if (dealDetail.getRooms().get(count).getAgencyName().equals("Agoda")
              || dealDetail.getRooms().get(count).getAgencyName().equals("Expedia")
              || dealDetail.getRooms().get(count).getAgencyName().equals("Hotels.com")
              || dealDetail.getRooms().get(count).getAgencyName().equals("Booking.com")
              || dealDetail.getRooms().get(count).getAgencyName().equals("Trip.com")
              ) {
            avaiable = true;
          }
        }
        if (avaiable) {
          dealList.add(dealDetail);
        }
      }
    }

    return dealList;
  }

  /**
   * Creates the adapter for currentCateId, each with its own item layout, and attaches it;
   * category 0 keeps the previous adapter. The hotel adapter captures the guests, dates, rates and
   * child ages current at creation, and its book-now opens the booking view with the room's URL
   * and agency id. The attraction adapter's book-now opens the place website.
   */
  private void setListResultAdapterType() {
    switch (currentCateId) {
      case 0:
        break;
      case 1:
        resultSearchAdapter = new ResultSearchAdapter(null,
            parent -> {
              View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.item_place_result_search, parent, false);
              return new ResultSearchAdapter.ViewHolder(view);
            });
        break;
      case 2:
        resultSearchAdapter = new MosqueResultSearchAdapter(null,
            parent -> {
              View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.item_mosque_result_search, parent, false);
              return new MosqueResultSearchAdapter.ViewHolder(view);
            });
        break;
      case 3:
        resultSearchAdapter = new HotelResultSearchAdapter(null,
            parent -> {
              View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.item_hotel_result_search, parent, false);
              return new HotelResultSearchAdapter.ViewHolder(view);
            }, adultCount, childCount, checkInCalendar, checkOutCalendar, getCurrencyRateMap(),
            childAgeList, new HotelResultSearchAdapter.OnBookNowListener() {
          @Override
          public void onBookNow(Room room, Place place) {
            BookingViewFragment bookingViewFragment = BookingViewFragment
                .getInstance(3, room.getFullBookingURL(), place.getName(), place,
                    room.getAgencyId());
            addFragment(bookingViewFragment);
          }

          @Override
          public void onAgencyListener() {
            Toast.makeText(getContext(), "onAgencyListener",
                Toast.LENGTH_SHORT).show();
          }
        });
        break;
      case 4:
        resultSearchAdapter = new AttractionResultSearchAdapter(null,
                parent -> {
                  View view = LayoutInflater.from(parent.getContext())
                          .inflate(R.layout.item_attraction_result_search, parent, false);
                  return new AttractionResultSearchAdapter.ViewHolder(view);
                }, getCurrencyRateMap(),
            new AttractionResultSearchAdapter.OnBookNowListener() {
              @Override
              public void onBookNow(Place place) {
                BookingViewFragment bookingViewFragment = BookingViewFragment
                    .getInstance(4, place.getWebsite(), place.getName(), place, 0);
                addFragment(bookingViewFragment);
              }
            });
        ((AttractionResultSearchAdapter) resultSearchAdapter).setCurrency(currency);

        break;
    }

    recyclerView.setAdapter(resultSearchAdapter);
  }

  /**
   * Refreshes the hotel header from fragment state; ggPlaceSelected and both calendars must be
   * non-null. Dates show as day and short month in the default locale, such as 05 Mar - 07 Mar,
   * and guests as adults plus children.
   */
  private void updateSearchParameterUI() {

    txtCurrency.setText(currency);

    if (ggPlaceSelected.getName().equals("Your current location")) {
      nearByTv.setText(String.format(SearchFragment.this.getString(R.string.near_where),
          App.getStringResource(R.string.near_me)));
    } else {
      nearByTv.setText(String
          .format(SearchFragment.this.getString(R.string.near_where),
              ggPlaceSelected.getName()));
    }

    tvCountBookingInfor
        .setText(String.valueOf(adultCount + childCount) + " " + getString(R.string.guests));

    String checkInDay = new SimpleDateFormat("dd", Locale.getDefault())
        .format(checkInCalendar.getTime());
    String checkInMonth = new SimpleDateFormat("MMM", Locale.getDefault())
        .format(checkInCalendar.getTime());
    String checkOutDay = new SimpleDateFormat("dd", Locale.getDefault())
        .format(checkOutCalendar.getTime());
    String checkOutMonth = new SimpleDateFormat("MMM", Locale.getDefault())
        .format(checkOutCalendar.getTime());

    tvDateBookingInfor.setText(
        String.format("%s %s - %s %s", checkInDay, checkInMonth, checkOutDay, checkOutMonth));
  }

  /**
   * Works in two steps. It looks up the city for the origin's coordinates and stores the first
   * location id in currentCityId, then asks the presenter for the full hotel deals. The lookup
   * runs on the io scheduler and its answer on the main thread; a failed lookup hides the progress
   * bar and shows the error.
   */
  @SuppressLint("CheckResult")
  private void callHotelService(boolean isLoadMore, GooglePlace ggPlaceSelected, String checkIn,
      String checkOut,
      int adultCount, int childCount, Map<String, Integer> childrenAgeList, String lang,
      String currency,
      int pageNumber, int pageSize, String searchId) {
    // Coordinates as lat,lng, for Kuala Lumpur 3.152216,101.694884, so ggPlaceSelected must be set
    // before a hotel call.
    String lalongUrl = ggPlaceSelected.getLat() + "," + ggPlaceSelected.getLng();
    apiTravelPayoutsService
        .getCityId(lalongUrl, lang, "city", 1, "YOUR_TRAVELPAYOUTS_TOKEN")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<TpLocationResult>() {
          @Override
          public void onNext(TpLocationResult locationResult) {
            // Only the first location found is used.
            currentCityId = locationResult.getResults().getLocations().get(0).getId();
            searchPresenter
                .getFullHotelDeals(isLoadMore, currentCityId, checkIn, checkOut, adultCount,
                    childCount, childAgeList, lang, currency,
                    pageNumber, pageSize, searchId);
          }

          @Override
          public void onError(Throwable e) {
            showSearchingBar(false);
            ToastUtils.show(e.getLocalizedMessage());

          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Implemented by the host; onDestroyView calls onBackPressedFunc when the view is torn down.
   */
  public interface SearchFragmentListener {

    void onBackPressedFunc();
  }

  /**
   * Active look: blue background, white text and white icon tint. unSelectedTab restores the
   * rounded background with blue text and tint.
   */
  private void selectedTab(LinearLayout linearLayout, TextView textView, ImageView imageView) {
    linearLayout.setBackgroundResource(R.drawable.bg_blue_no_round_4);
    textView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
    imageView.setBackgroundTintList(
        mActivity.getResources().getColorStateList(R.color.white));
  }

  private void unSelectedTab(LinearLayout linearLayout, TextView textView, ImageView imageView) {
    linearLayout.setBackgroundResource(R.drawable.bg_round_4dp);
    textView.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
    imageView.setBackgroundTintList(
        mActivity.getResources().getColorStateList(R.color.blueApp));
  }
}
