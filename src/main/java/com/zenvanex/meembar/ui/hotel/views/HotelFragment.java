/*
 * Shows the results of a hotel search as a list and as price markers on a map, with a ViewPager of
 * hotel cards kept in step with the markers. The map is a Google map when the activity reports
 * Play services, otherwise a Tencent map. initView builds the screen from lastFiler and, with no
 * hotels yet, calls callSearchHotelApi, which asks the presenter to search. Results come back
 * through showResultSearchHotel into setHotelList, which either builds the adapters in initData or
 * refreshes the list, map and pager in place. hotelList, markerList, hotelIds and the pager pages
 * are all indexed alike, and a marker's snippet holds that index as text. Changing currency,
 * dates, guests, filters or place empties the searchId and starts a new search, while load-more
 * raises the limit and keeps it.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.FilterHotelForm;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Currency;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.filterhotel.FiltersCounters;
import com.zenvanex.meembar.model.filterhotel.Prices;
import com.zenvanex.meembar.model.hotel.Amenity;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;
import com.zenvanex.meembar.model.roomagoda.SearchCityResponse;
import com.zenvanex.meembar.network.ApiAgodaService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.remote.eventbus.SelectDestinationEvent;
import com.zenvanex.meembar.remote.eventbus.UpdateWishlistListEvent;
import com.zenvanex.meembar.ui.account.views.ChangeCurrencyFragment;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.discover.view.SearchAddressFragment;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.hotel.adapter.HotelAdapter;
import com.zenvanex.meembar.ui.hotel.adapter.HotelPagerAdapter;
import com.zenvanex.meembar.ui.hotel.dialog.WishlistDialog;
import com.zenvanex.meembar.ui.hotel.presenter.SearchHotelPresenter;
import com.zenvanex.meembar.ui.hotel.view.SearchHotelView;
import com.zenvanex.meembar.ui.place.dialog.GuestDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.olddog.common.BitmapUtil;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.QSupportMapFragment;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SearchHotelView so the presenter can deliver search results, the end-of-data signal
 * and wishlist outcomes here. Implements OnMapReadyCallback so getSupportMapFragment can register
 * it with getMapAsync.
 */
public class HotelFragment extends BaseFragment implements SearchHotelView,
                                                           OnMapReadyCallback {

    /**
     * Views bound by ButterKnife from fragment_hotel; they are null until the binding has run.
     */
    @BindView(R.id.progress)
    FrameLayout progress;
    @BindView(R.id.recyclerView)
    RecyclerView rvHotels;
    @BindView(R.id.pager_place_detail)
    ViewPager pagerPlaceDetail;
    @BindView(R.id.mapFrame)
    FrameLayout mapFrame;
    @BindView(R.id.img_list_or_map)
    ImageView imgListMap;
    @BindView(R.id.tv_list_or_map)
    TextView tvListMap;
    @BindView(R.id.tv_properties_total)
    TextView tvPropertiesTotal;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.txtPriceType)
    TextView txtPriceType;

    @BindView(R.id.txtCurrency)
    TextView txtCurrency;
    @BindView(R.id.progress_searching)
    ProgressBar progressSearching;
    @BindView(R.id.roomParameterLl)
    RelativeLayout roomParameterLl;
    @BindView(R.id.tv_count_booking_infor)
    TextView tvCountBookingInfor;

    @BindView(R.id.tv_date_booking_infor)
    TextView tvDateBookingInfor;

    @BindView(R.id.nearByTv)
    TextView nearByTv;

    /**
     * supportMapFragment is used when the activity has Play services and tencentMapFragment
     * otherwise. getSupportMapFragment creates each one once and then reuses it.
     */
    SupportMapFragment supportMapFragment;
    QSupportMapFragment tencentMapFragment;
    MapView mapView;
    /**
     * tcMap is taken lazily from mapView, which comes from the Tencent fragment, and stays null
     * while the Google map is in use.
     */
    TencentMap tcMap;
    /**
     * Bounds of the hotel markers last drawn on the Tencent map; onMapReady's map-loaded callback
     * fits the camera to them again when both are set.
     */
    com.tencent.mapsdk.raster.model.LatLngBounds tcBounds;
    private ImageView imgMapWishlist;
    /**
     * These text views are children of the inflated marker templates. Each is passed to
     * BitmapUtil.getMarkerBitmapFromView together with its own template and a price text.
     */
    private TextView txtHotelMarkerPrice;

    private ImageView imgMapWishlistFocus;
    private TextView txtHotelMarkerPriceFocus;

    private TextView txtHotelMarkerPriceWishlisted;
    private TextView txtHotelMarkerPriceFocusWishlisted;


    /**
     * Null until onMapReady stores the Google map. drawOnMap and moveToSearchLocation take the
     * Tencent path whenever it is null.
     */
    GoogleMap map;
    LatLngBounds bounds;
    /**
     * When this is set and a hotel is focused, the camera only pans to that hotel if it is off
     * screen, instead of fitting every marker. It is cleared after one use.
     */
    private boolean moveCamera = false;
    /**
     * Set when the user taps a marker, because that marker is already on screen. The next focus
     * change then skips the camera pan, and the flag is cleared right after.
     */
    private boolean noActionMap = false;


    /**
     * Padding in pixels passed to newLatLngBounds when the camera fits all hotel markers.
     */
    private int paddingMapSize = 100;
    private int zoomLevel = 12;

    private boolean isList; //Or view map

    public int searchType = 1;

    /**
     * -1 means no hotel is focused. drawOnMap sets it to the index it draws with, and the pager
     * listener sets it to the selected page.
     */
    private int currentFocusIndex = -1;


    /**
     * Null from the start of each new search until its first accepted result.
     * showResultSearchHotel uses a non-null value to ignore later partial results.
     */
    private ResultSearchHotel resultSearchHotel;

    /**
     * Index i here matches marker i, pager page i and the snippet "i". hotelIds matches only after
     * a final result.
     */
    private List<Hotel> hotelList;
    /**
     * The live search form: dates, rooms, currency, price groups, limit, searchId and the per-stay
     * flag. Most handlers change it in place and then search again.
     */
    private FilterHotel lastFiler;
    /**
     * Rebuilt on every result but filled only by final results. The wishlist callbacks map a place
     * id to a list position with indexOf on it.
     */
    private List<Long> hotelIds;
    /**
     * Built asynchronously from each result that has counters. Until it is set, the filter button
     * does nothing.
     */
    private FiltersCounters filtersCounters;
    private HotelAdapter hotelAdapter;
    private HotelPagerAdapter hotelPagerAdapter;

    //Currency
    private String currency;

    private String lang = "en";

    // default limit per load more
    private int defaultLimit = 100;

    /**
     * The injected services and storage are set by component.inject in injectDependence.
     */
    @Inject
    ApiAgodaService apiAgodaService;

    @Inject
    ApiService apiService;

    @Inject
    ApiTravelPayoutsService apiTravelPayoutsService;

    @Inject
    StorageManager storageManager;

    /**
     * Parsed from lastFiler in initView. saveGooglePlace and onHotelSelected read them, so they
     * need initView to have run with a non-null lastFiler.
     */
    private Calendar checkInCalendar;
    private Calendar checkOutCalendar;

    /**
     * Ids are kept as strings, and hotels are matched with String.valueOf(hotel.getId()).
     * showWishlistData replaces the whole list object.
     */
    private List<String> currentWishlistIds = new ArrayList<>();

    private SearchHotelPresenter presenter = new SearchHotelPresenter();

    @Override
    public void injectDependence() {
        component.inject(HotelFragment.this);

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * The chosen destination. Both maps give it a pin with an empty snippet so that click handlers
     * can tell it apart from hotels. getCityId replaces it.
     */
    private GooglePlace ggPlaceSelected = null;

    private HotelSearchByName currentHotel;

    /**
     * The Google marker and hotel that are focused now. When another pager page is selected, this
     * pair is drawn unfocused again.
     */
    private Hotel lastHotel;
    private Marker lastMarker;

    /**
     * The only factory that sets lastFiler, storing the result of FilterHotel.convertData(filer).
     */
    public static HotelFragment getInstance(List<Hotel> list, FilterHotel filer, GooglePlace ggPlaceSelected) {
        HotelFragment fragment = new HotelFragment();

        fragment.hotelList = list;
        fragment.lastFiler = FilterHotel.convertData(filer);

        fragment.ggPlaceSelected = ggPlaceSelected;

        return fragment;
    }

    /**
     * Two paths. After a load-more (the adapters exist and the limit is above defaultLimit), the
     * contents of the current list are swapped and the list, map and pager are refreshed. The list
     * then scrolls just past the old end: 100 shown hotels scroll to position 101. Otherwise the
     * list reference is replaced and initData builds everything again.
     */
    public void setHotelList(List<Hotel> hotelList, boolean hasLoadMore, String searchId) {

        if (hotelAdapter != null && lastFiler.getLimit() > defaultLimit) {
            int lastPos = this.hotelList.size();
            this.hotelList.clear();
            this.hotelList.addAll(hotelList);
            refreshListView(this.hotelList, true);
            refreshMapView(this.hotelList);
            refreshPagerAdapter(this.hotelList);
            if (lastPos >= 0) {
                rvHotels.smoothScrollToPosition(lastPos + 1);
            }

        } else {
            // On a fresh search initData builds new adapters and a new page listener around this
            // list.
            this.hotelList = hotelList;
            initData();
        }
    }

    /**
     * Holds only Google markers, in hotel order. It stays empty when drawing on the Tencent map,
     * so the pager listener and the wishlist callbacks find no markers there.
     */
    private List<Marker> markerList = new ArrayList<>();

    private boolean isShowLoadmore = false;

    /**
     * Leaves lastFiler null, so initView skips its whole search and map setup for a fragment made
     * this way.
     */
    public static HotelFragment getInstance(List<Hotel> hotel, boolean isShowLoadmore, GooglePlace ggPlaceSelected) {
        HotelFragment fragment = new HotelFragment();

        fragment.hotelList = hotel;
        fragment.isShowLoadmore = isShowLoadmore;

        fragment.ggPlaceSelected = ggPlaceSelected;

        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hotel;
    }

    @Override
    public void initView() {
        // The stored "defaultView" value decides the first mode: 0 shows the map and any other
        // value shows the list.
        isList = storageManager.getIntValue("defaultView", 0) != 0;
        // The stored currency is used if present; otherwise the App default currency is used.
        currency = storageManager.getStringValue("currency", App.get().getDefaultCurrency());
        txtCurrency.setText(currency);

        if (storageManager.getIntValue("defaultView", 0) == 0) {
            //default show map
            mapFrame.setVisibility(View.VISIBLE);
            imgListMap.setImageResource(R.drawable.ic_list_white);
            tvListMap.setText(getString(R.string.list));
            rvHotels.setVisibility(View.GONE);
        } else {
            imgListMap.setImageResource(R.drawable.ic_map_white);
            tvListMap.setText(getString(R.string.map));
            pagerPlaceDetail.setVisibility(View.GONE);
            mapFrame.setVisibility(View.INVISIBLE);
            rvHotels.setVisibility(View.VISIBLE);
        }

        if (lastFiler != null) {
            // The check-in and check-out strings become the calendars that the date picker opens
            // with and that saved places are stamped with.
            checkInCalendar = DateUtils.stringToCalendar(lastFiler.getParams().getCheckIn());
            checkOutCalendar = DateUtils.stringToCalendar(lastFiler.getParams().getCheckOut());

            // The number of nights is recomputed from the two date strings.
            lastFiler.setNights(DateUtils.getNights(lastFiler.getParams().getCheckIn(), lastFiler.getParams().getCheckOut()));

            // A nonzero stored "PRICE_VIEW" means prices are shown per stay rather than per night.
            lastFiler.setPerStay(storageManager.getIntValue("PRICE_VIEW", 0) != 0);
            txtPriceType.setText(lastFiler.isPerStay() ? getString(R.string.per_stay) : getString(R.string.per_night));

            // Mounts whichever map fragment getSupportMapFragment picks; for Google this also
            // starts getMapAsync, so onMapReady follows later. commitAllowingStateLoss does not
            // throw if the state was already saved.
            getChildFragmentManager().beginTransaction().replace(R.id.mapFrame, getSupportMapFragment()).commitAllowingStateLoss();
            // Cards get 30 dp of side padding with clipping off, so the neighbouring cards show at
            // the edges. At density 3 that is 90 px on each side.
            float density = getResources().getDisplayMetrics().density;
            pagerPlaceDetail.setClipToPadding(false);
            pagerPlaceDetail.setPadding((int) (density * 30), 0, (int) (density * 30), 0);

            // Pull-to-refresh is turned off; the layout is used only for the load-more footer.
            refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
            refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
            refreshLayout.setEnableRefresh(false);

            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    // Load-more stays off until a final result turns it back on in
                    // showResultSearchHotel, so a second request cannot start while one is
                    // running.
                    refreshLayout.setEnableLoadmore(false);
                    // Each load-more asks for 100 more hotels, so a limit of 100 becomes 200.
                    lastFiler.setLimit(lastFiler.getLimit() + defaultLimit);
                    showProgress(true);
                    // Passing the stored searchId, which is non-empty, makes callSearchHotelApi
                    // keep the current list and map instead of clearing them.
                    callSearchHotelApi(lastFiler, lastFiler.getSearchId());

                    showSearchingBar(true);
                    // The footer closes at once; progress is shown by the overlay and the
                    // searching bar instead.
                    refreshLayout.finishLoadmore();
                }
            });

            // Custom Map Marker

            hotelMarkerFocusView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_custom_layout_marker_focus, null);
            // Each marker template is inflated once with no parent and then kept. drawOnMap and
            // updateMarker render every marker icon from a template and its own txtPriceMarker, so
            // the two must always be passed as a pair.
            txtHotelMarkerPriceFocus = (TextView) hotelMarkerFocusView.findViewById(R.id.txtPriceMarker);

            hotelMarkerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_custom_layout_marker, null);
            txtHotelMarkerPrice = (TextView) hotelMarkerView.findViewById(R.id.txtPriceMarker);

            hotelMarkerFocusWishlistedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_custom_layout_marker_focus_wishlisted, null);
            txtHotelMarkerPriceFocusWishlisted = (TextView) hotelMarkerFocusWishlistedView.findViewById(R.id.txtPriceMarker);

            hotelMarkerWishlistedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_custom_layout_marker_wishlisted, null);
            txtHotelMarkerPriceWishlisted = (TextView) hotelMarkerWishlistedView.findViewById(R.id.txtPriceMarker);

            // updateSearchParameterUI reads ggPlaceSelected.getName(), so this setup expects a
            // place to have been passed in.
            updateSearchParameterUI();

            // With no hotels supplied, a fresh search starts here with an empty searchId.
            if (hotelList == null || hotelList.size() == 0) {
                showSearchingBar(true);
                refreshLayout.setEnableLoadmore(false);
                // no hotel list yet: call the hotel search api
                callSearchHotelApi(lastFiler, "");
            }
        }
    }

    /**
     * showLoading defaults to true.
     */
    private void callSearchHotelApi(FilterHotel filterForm, String searchId) {
        callSearchHotelApi(filterForm, searchId, true);
    }

    /**
     * The place is saved first, which needs the calendars from initView. An empty searchId means a
     * new search: the map, list and pager are emptied and resultSearchHotel is cleared, so the
     * next result is accepted as the first one.
     */
    private void callSearchHotelApi(FilterHotel filterForm, String searchId, Boolean showLoading) {
        saveGooglePlace(ggPlaceSelected);
        presenter.searchHotel(filterForm, searchId, showLoading);
        if (searchId.isEmpty()) {
            refreshMapView(new ArrayList<>());
            refreshListView(new ArrayList<>(), true);
            refreshPagerAdapter(new ArrayList<>());
            resultSearchHotel = null;
        }
    }

    /**
     * This does nothing for an empty list, so the adapters stay null until the first non-empty
     * result. The wishlist callbacks and the wishlist event dereference the adapters and need
     * this to have run.
     */
    @Override
    public void initData() {
        if (hotelList == null || hotelList.size() <= 0) return;
        //if have data ;
        hotelAdapter = new HotelAdapter(resultSearchHotel, hotelList, lastFiler, new HotelAdapter.OnBookNowListener() {
            @Override
            public void onItemClicked(Hotel hotel, FilterHotel filterHotel) {
                openHotelDetail(hotel, filterHotel);
            }

            @Override
            public void onWishlistClicked(boolean isWishlisted, Hotel hotel, FilterHotel filterHotel) {
                handleOnWishlistClicked(isWishlisted, hotel, filterHotel);
            }

            @Override
            public void onAgencyListener() {

            }

            @Override
            public void onBookNow(Proposal proposal, Hotel hotel) {
                // Without a proposal, the hotel is looked up by name with apiAgodaService. With a
                // proposal, the booking link comes from the result, the hotel and that proposal.
                if (proposal == null) {
                    try {
                        // UTF-8 is always supported, so the catch only satisfies the checked
                        // exception.
                        apiAgodaService.searchHotelFromInput(URLEncoder.encode(hotel.getName(), "UTF-8")).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<SearchCityResponse>() {
                            @Override
                            public void onNext(SearchCityResponse searchCityResponse) {
                                if (searchCityResponse != null
                                        && searchCityResponse.getViewModelLists() != null
                                        && searchCityResponse.getViewModelLists().size() > 0) {
                                    ArrayList<SearchCityResponse.ViewModelList> listAgoda = searchCityResponse.getViewModelLists();
                                    // The first result whose hotelId is nonzero wins. Ids [0, 0,
                                    // 512] stop at position 2 with 512; if every id is 0, the loop
                                    // ends on the last entry still at 0.
                                    int hotelId = listAgoda.get(0).getHotelId();
                                    int position = 0;
                                    // skip entries without a hotel id
                                    while (hotelId == 0 && position < listAgoda.size() - 1) {
                                        position++;
                                        hotelId = searchCityResponse.getViewModelLists().get(position).getHotelId();
                                    }
                                    // No usable id found, so nothing is opened.
                                    if (hotelId == 0) {
                                        return;
                                    }
                                    // The link is built by Utils.hanldeAgodaBookingLink from
                                    // lastFiler and the id that was found.
                                    HotelBookingFragment hotelBookingFragment = HotelBookingFragment.getInstance(3,
                                            Utils.hanldeAgodaBookingLink(lastFiler, hotelId), hotel.getName(), hotel, 1);

                                    addFragment(hotelBookingFragment);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The proposal's gate id goes to the booking screen along with the link built
                    // by Utils.hanldeBookingLink.
                    HotelBookingFragment hotelBookingFragment = HotelBookingFragment.getInstance(3,
                            Utils.hanldeBookingLink(resultSearchHotel, hotel, proposal, lastFiler), hotel.getName(), hotel, proposal.getGateId());

                    addFragment(hotelBookingFragment);
                }
            }
        });
        rvHotels.setAdapter(hotelAdapter);
        rvHotels.setLayoutManager(new LinearLayoutManager(getContext()));


        // The pager cards use the same list and filter as the list view, plus the rate map from
        // getCurrencyRateMap.
        hotelPagerAdapter = new HotelPagerAdapter(getActivity(), hotelList, lastFiler, getCurrencyRateMap(), new HotelPagerAdapter.OnListener() {
            @Override
            public void onItemClicked(Hotel hotel) {
                openHotelDetail(hotel, lastFiler);
            }

            @Override
            public void onWishlistClicked(boolean isWishlisted, Hotel hotel, FilterHotel filterHotel) {
                handleOnWishlistClicked(isWishlisted, hotel, filterHotel);
            }
        });

        pagerPlaceDetail.setAdapter(hotelPagerAdapter);

        // initData runs again for every fresh search, so old page listeners are removed first;
        // otherwise each search would add one more listener.
        pagerPlaceDetail.clearOnPageChangeListeners();
        pagerPlaceDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // markerList can be shorter than the pages: it is empty on the Tencent map and
                // before the map has drawn.
                if (i >= markerList.size())
                    return;

                moveCamera = true;
                Marker marker = markerList.get(i);
                Hotel hotelFocus = hotelList.get(i);
                // The previous marker is drawn unfocused only while something is focused.
                // drawOnMap resets currentFocusIndex, so a marker from a cleared map is not
                // touched after a plain redraw.
                if (lastHotel != null && lastMarker != null && currentFocusIndex != -1) {
                    updateMarker(lastHotel, false, lastMarker);
                }
                // updateMarker renders the focus icon and pans the camera if the hotel is outside
                // the visible region.
                updateMarker(hotelFocus, true, marker);

                lastMarker = marker;
                lastHotel = hotelFocus;
                currentFocusIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Markers are drawn after the adapters exist, so their indexes line up with the pager
        // pages.
        refreshMapView(hotelList);

    }

    /**
     * Shows an estimated progress bar, since real progress is not known. It shows the bar and
     * animates it from 0 toward 3000 over 45 s with a decelerating curve, then a timer sets it to
     * 3000 when the 45 s are up. Hiding only sets the bar to GONE.
     */
    private void showSearchingBar(boolean isShow) {

        // The bound view can be null, so both this check and the one in onFinish guard it.
        // onFinish runs 45 s after the call.
        if (progressSearching == null)
            return;

        if (isShow) {
            progressSearching.setVisibility(View.VISIBLE);
            progressSearching.setProgress(0);
            int duration = 45000; //ms
            ObjectAnimator animation = ObjectAnimator.ofInt(progressSearching, "progress", 3000); // animate towards the max value
            animation.setDuration(duration); //in milliseconds
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
            new CountDownTimer(duration, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    // setProgress with an animate flag exists from API 24; it is used only on
                    // versions above N, and older versions set the value directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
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
     * The detail screen receives FilterHotel.convertData(filterHotel) and the current result, not
     * the filter object itself.
     */
    private void openHotelDetail(Hotel hotel, FilterHotel filterHotel) {
        HotelDetailFragment hotelFragment = HotelDetailFragment.getInstance(resultSearchHotel, hotel, FilterHotel.convertData(filterHotel), false);
        addFragment(hotelFragment);
    }

    /**
     * Redraws with no focused hotel (index -1).
     */
    private void refreshMapView(List<Hotel> hotels) {

        drawOnMap(hotels);
    }

    /**
     * The adapter is created here if initData has not built it. setAdapter is posted to the
     * pager's message queue, so it runs on a later pass of the UI thread; otherwise the new list
     * is handed to reFreshAdapter.
     */
    private void refreshPagerAdapter(final List<Hotel> hotelList) {
        if (hotelPagerAdapter == null) {
            hotelPagerAdapter = new HotelPagerAdapter(getActivity(), hotelList, lastFiler, getCurrencyRateMap(), new HotelPagerAdapter.OnListener() {
                @Override
                public void onItemClicked(Hotel hotel) {
                    openHotelDetail(hotel, lastFiler);
                }

                @Override
                public void onWishlistClicked(boolean isWishlisted, Hotel hotel, FilterHotel filterHotel) {
                    handleOnWishlistClicked(isWishlisted, hotel, filterHotel);
                }
            });
            pagerPlaceDetail.post(() -> pagerPlaceDetail.setAdapter(hotelPagerAdapter));
        } else {
            hotelPagerAdapter.reFreshAdapter(hotelList);
        }

    }

    /**
     * Does nothing until initData has built hotelAdapter.
     */
    private void refreshListView(final List<Hotel> hotelList, boolean isStop) {
        if (hotelAdapter != null) {
            hotelAdapter.setPlaceList(hotelList);
            hotelAdapter.notifyDataSetChanged();
        }
    }


    private void drawOnMap(final List<Hotel> list) {
        drawOnMap(list, -1);
    }

    /**
     * Redraws every marker with hotel hotelIndex focused (-1 means none). With no Google map it
     * draws simple pins on the Tencent map, if there is one, and returns. With a Google map it
     * draws price markers and places the camera.
     */
    private void drawOnMap(final List<Hotel> list, int hotelIndex) {
        // A new list is made on each redraw so that its indexes match the list being drawn; the
        // old markers belong to the map that is about to be cleared.
        markerList = new ArrayList<>();
        currentFocusIndex = hotelIndex;

        try {
            if (map != null) {
                map.clear();
                map.setIndoorEnabled(false);
            }
            // No Google map available: draw on the Tencent map instead
            if (map == null) {
                // When Play services exist but onMapReady has not run, getSupportMapFragment
                // returns the Google fragment, mapView stays null, and the method returns at the
                // tcMap check without drawing.
                if (mapView == null && getSupportMapFragment() instanceof QSupportMapFragment) {
                    mapView = ((QSupportMapFragment) getSupportMapFragment()).getMapView();
                }
                if (mapView != null) {
                    tcMap = mapView.getMap();

                    // Zooms to level 12 first; the bounds animation below replaces this when there
                    // are hotels.
                    tcMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel));

                    // An empty snippet is read as index -1. For hotel markers, the pager moves to
                    // the hotel and is shown only while the map frame is visible.
                    tcMap.setOnMarkerClickListener(marker -> {
                        // A hotel's snippet is its index as text, so "7" selects pager page 7.
                        // Returning true consumes the click.
                        int index = TextUtils.isEmpty(marker.getSnippet()) || marker.getSnippet().equals("")
                                ? -1 : Integer.parseInt(marker.getSnippet());
                        if (index < 0) {
                            //do nothing with marker current address
                            marker.showInfoWindow();
                            return false;
                        } else {
                            if (mapFrame.getVisibility() == View.VISIBLE) {
                                pagerPlaceDetail.setCurrentItem(index);
                                pagerPlaceDetail.setVisibility(View.VISIBLE);
                            }
                        }
                        return true;
                    });
                }
                if (tcMap == null)
                    return;
                // Removes the previous markers before they are added again.
                tcMap.clearAllOverlays();

                // The destination pin has an empty snippet, so the click listener treats it as a
                // place rather than a hotel.
                if (ggPlaceSelected != null) {
                    MarkerOptions markerDetail = new MarkerOptions();
                    markerDetail.title(ggPlaceSelected.getAddress());
                    markerDetail.snippet("");
                    markerDetail.position(new LatLng(ggPlaceSelected.getLat(),
                            ggPlaceSelected.getLng()));
                    markerDetail.icon(BitmapDescriptorFactory.fromBitmap(pinCurrentLocation()));
                    tcMap.addMarker(markerDetail);

                }

                if (list != null) {
                    com.tencent.mapsdk.raster.model.LatLngBounds.Builder builder = new com.tencent.mapsdk.raster.model.LatLngBounds.Builder();
                    for (int i = 0; i < list.size(); i++) {
                        Hotel item = list.get(i);

                        MarkerOptions options = new MarkerOptions();
                        options.title(item.getName());
                        // The Tencent pins carry no price: the focused hotel gets ic_pin_hotel and
                        // every other hotel gets ic_marker_hotel.
                        options.snippet(i + "");
                        options.position(new LatLng(item.getLatitude(), item.getLongitude()));
                        if (hotelIndex >= 0 && i == hotelIndex) {
                            options.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), R.drawable.ic_pin_hotel)));
                        } else {
                            options.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(getContext(), R.drawable.ic_marker_hotel)));
                        }

                        com.tencent.mapsdk.raster.model.Marker marker = tcMap.addMarker(options);
                        builder.include(marker.getPosition());
                    }
                    // Bounds are built only when at least one point was included, and the camera
                    // fits them with 100 px padding.
                    if (list.size() > 0) {
                        tcBounds = builder.build();
                        tcMap.animateCamera(CameraUpdateFactory.newLatLngBounds(tcBounds, paddingMapSize));
                    }

                } else {
                    // With no list, the camera goes to the destination, or else to the device
                    // location.
                    moveToSearchLocation(hotelIndex);
                }
                // Return so that the Google drawing below runs only when the Google map exists.
                return;
            }
            // Clear previous markers
            map.clear();
            // The destination marker gets an empty snippet; onMapReady's click listener shows its
            // info window instead of opening a card.
            if (ggPlaceSelected != null) {
                com.google.android.gms.maps.model.MarkerOptions currentMarkerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                currentMarkerOptions.title(ggPlaceSelected.getAddress());
                currentMarkerOptions.snippet("");
                currentMarkerOptions.position(new com.google.android.gms.maps.model.LatLng(ggPlaceSelected.getLat(),
                        ggPlaceSelected.getLng()));
                currentMarkerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(pinCurrentLocation()));

                map.addMarker(currentMarkerOptions);
            }
            // On the Google map this moves only when there is no destination and no focused index,
            // to the device location.
            moveToSearchLocation(hotelIndex);
            if (list != null) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < list.size(); i++) {
                    Hotel hotel = list.get(i);

                    com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
                    options.title(hotel.getName());
                    options.snippet(i + "");
                    // Every marker starts at z-index 0; the focused one is raised to 1 so it draws
                    // above any that overlap it.
                    options.zIndex(0);
                    options.position(new com.google.android.gms.maps.model.LatLng(hotel.getLatitude(), hotel.getLongitude()));

                    // A focused hotel with a first proposal shows that proposal's price: the total
                    // if per stay, otherwise per night. For currency "eur" and a pricePerNight of
                    // 85, the text is "EUR" followed by UtilFlight.convertPrice("85"). The
                    // wishlisted template is used when the hotel's id is in currentWishlistIds.
                    if (hotelIndex >= 0 && i == hotelIndex) {
                        options.zIndex(1);
                        if (hotel.getProposal() != null && hotel.getProposal().size() > 0 && hotel.getProposal().get(0) != null) {
                            if (currentWishlistIds != null && !currentWishlistIds.isEmpty()) {
                                options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerFocusWishlistedView : hotelMarkerFocusView, currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceFocusWishlisted
                                        : txtHotelMarkerPriceFocus, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                                        hotel.getProposal().get(0).getPricePerNight()))))));
                            } else {
                                options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(hotelMarkerFocusView, txtHotelMarkerPriceFocus, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                                        hotel.getProposal().get(0).getPricePerNight()))))));
                            }

                        } else {
                            // A focused hotel without a proposal shows the sold-out text, still on
                            // the wishlisted template if its id is in the list.
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerFocusWishlistedView : hotelMarkerFocusView,
                                    currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceFocusWishlisted : txtHotelMarkerPriceFocus, getString(R.string.sold_out))));
                        }
                    } else {
                        // When isLoading() is true, the label is a USD minimum price converted
                        // into the filter currency: getMinprice when per stay, getTotalMinPrice
                        // when per night. Otherwise it is the sold-out text. The label is used
                        // only if the hotel has no proposal, and a non-numeric price throws
                        // NumberFormatException, which the outer catch hands to App.handleError.
                        String content = hotel.isLoading() ?
                                (lastFiler.isPerStay()) ? String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(Utils.convertCurrency(Integer.valueOf(hotel.getMinprice()), "USD", lastFiler.getParams().getCurrency().toUpperCase())))) :
                                        String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(Utils.convertCurrency(Integer.valueOf(hotel.getTotalMinPrice()), "USD", lastFiler.getParams().getCurrency().toUpperCase())))) : getString(R.string.sold_out);


                        // When a first proposal exists, its price replaces the min-price label,
                        // just as for the focused marker.
                        if (hotel.getProposal() != null && hotel.getProposal().size() > 0 && hotel.getProposal().get(0) != null) {
                            // The emptiness check only chooses the template set; with an empty
                            // wishlist, every marker uses the plain template.
                            if (currentWishlistIds != null && !currentWishlistIds.isEmpty()) {
                                options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerWishlistedView : hotelMarkerView, currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceWishlisted
                                        : txtHotelMarkerPrice, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                                        hotel.getProposal().get(0).getPricePerNight()))))));
                            } else {
                                options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(hotelMarkerView, txtHotelMarkerPrice, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                                        hotel.getProposal().get(0).getPricePerNight()))))));
                            }

                        } else {
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerWishlistedView : hotelMarkerView,
                                    currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceWishlisted : txtHotelMarkerPrice, content)));
                        }
                    }

                    // Markers are added in list order, so markerList.get(i) and the snippet "i"
                    // both refer to hotel i.
                    Marker marker = map.addMarker(options);
                    markerList.add(marker);
                    builder.include(marker.getPosition());
                }

                // No camera work is done for an empty list or when hotelIndex is 10000. If
                // moveCamera is set and a hotel is focused, the camera pans to it only when it is
                // off screen and no marker tap caused the change; otherwise the camera fits all
                // markers.
                if (list.size() > 0 && hotelIndex != 10000) {
                    if (moveCamera && hotelIndex >= 0) {
                        moveCamera = false;

                        if (!noActionMap && !map.getProjection().getVisibleRegion().latLngBounds.contains(new com.google.android.gms.maps.model.LatLng(list.get(hotelIndex).getLatitude(), list.get(hotelIndex).getLongitude()))) {
                            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(list.get(hotelIndex).getLatitude(), list.get(hotelIndex).getLongitude())));
                        }
                        noActionMap = false;
                    } else {
                        map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), paddingMapSize));
                    }

                    // The bounds are kept for the map-loaded callback in onMapReady.
                    bounds = builder.build();

                }
            }
            // Tapping empty map hides the card pager.
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

                @Override
                public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
                    if (pagerPlaceDetail.getVisibility() == View.VISIBLE) {
                        pagerPlaceDetail.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ex) {
            // Any exception in drawing goes to App.handleError; markers added before it stay on
            // the map.
            App.handleError(ex);
        }

    }


    /**
     * Builds the filter counters inside an ObservableOnSubscribe so the caller can run the work on
     * an io thread. District names are copied into an id-to-name map, and hotel amenities are
     * split into room and other groups, each with a name map and a counter map. Proposal options
     * and property types are attached, and the counters object from the result is emitted once
     * after being changed in place.
     */
    private ObservableOnSubscribe<FiltersCounters> handleCounter(ResultSearchHotel searchHotel) {
        return emitter -> {
            FiltersCounters counters = searchHotel.getFiltersResult().getCounters();

            HashMap<Long, String> districts = new HashMap<>();
            for (Long i : searchHotel.getDistricts().keySet()) {
                districts.put(i, searchHotel.getDistricts().get(i).getName());
            }
            counters.setMapDistricts(districts);

            HashMap<Long, String> mapRoom = new HashMap<>();
            HashMap<Long, String> mapHotel = new HashMap<>();
            HashMap newHotelCounters = new HashMap<>();
            HashMap newRoomCounters = new HashMap<>();
            // hotels counter
            for (Long hotelAmenityID : searchHotel.getHotelsAmenities().keySet()) {
                // An amenity counts as a room amenity only when its category equals "room". With
                // {5: "room", 9: "hotel"}, id 5 goes to mapRoom and newRoomCounters, and id 9 goes
                // to mapHotel and newHotelCounters.
                Amenity hotelAmenity = searchHotel.getHotelsAmenities().get(hotelAmenityID);
                if (hotelAmenity.getCategory().equals("room")) {
                    mapRoom.put(hotelAmenityID, hotelAmenity.getName());
                    newRoomCounters.put(hotelAmenityID, counters.getFilterHotelsAmenities().get(hotelAmenityID));
                } else {
                    mapHotel.put(hotelAmenityID, hotelAmenity.getName());
                    newHotelCounters.put(hotelAmenityID, counters.getFilterHotelsAmenities().get(hotelAmenityID));
                }
            }
            counters.setMapHotelsAmenities(mapHotel);

            counters.setMapRoomAmenities(mapRoom);

            // This replacement must come after the loop, because the loop reads the original
            // counts from this same map.
            counters.setFilterHotelsAmenities(newHotelCounters);

            counters.setFilterRoomAmenities(newRoomCounters);

            counters.setMapRoomOptions(searchHotel.getProposalsOptions());
            counters.setMapPropertyTypes(searchHotel.getPropertyTypes());

            // In RxJava an exception thrown in here reaches the subscriber's error consumer, which
            // ignores it, so filtersCounters keeps its previous value.
            emitter.onNext(counters);
            emitter.onComplete();
        };
    }

    /**
     * Asks the activity to check GPS and returns false, so the Google map still does its default
     * centring on the user.
     */
    private GoogleMap.OnMyLocationButtonClickListener onMyLocationButtonClickListener =
            () -> {
                mActivity.checkGPS();
                return false;
            };
    /**
     * The four marker templates: normal, focused, and a wishlisted version of each. They are
     * inflated in initView.
     */
    private View hotelMarkerFocusView;
    private View hotelMarkerFocusWishlistedView;
    private View hotelMarkerWishlistedView;
    private View hotelMarkerView;

    /**
     * Scales the pin drawable to 100×100 px without filtering; the cast requires the resource to
     * be a BitmapDrawable.
     */
    private Bitmap pinCurrentLocation() {
        int height = 100;
        int width = 100;
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_pin_with_blue_circle);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }

    @OnClick(R.id.txtPriceType)
    public void openPriceTypeDialog() {
        // Toggles per stay and per night for the list, the cards and the markers. The stored
        // "PRICE_VIEW" preference is not changed.
        lastFiler.setPerStay(!lastFiler.isPerStay());
        txtPriceType.setText(lastFiler.isPerStay() ? getString(R.string.per_stay) : getString(R.string.per_night));
        if (hotelAdapter != null) {
            hotelAdapter.notifyDataSetChanged();
        }
        hotelPagerAdapter.notifyDataSetChanged();
        // The map is redrawn with the current focus kept, so the focused marker shows the new
        // price type.
        drawOnMap(hotelList, currentFocusIndex);
    }

    /**
     * A currency change starts a new search with the default limit and an empty searchId. Every
     * default (USD) price group except the last is converted into the new currency. The last group
     * is kept unchanged, and USD gets the default groups back.
     */
    @OnClick(R.id.txtCurrency)
    public void changeCurrency() {

        addFragment(ChangeCurrencyFragment.getInstance(lastFiler.getParams().getCurrency().toUpperCase(), new ChangeCurrencyFragment.OnCurrencyChosenListener() {
            @Override
            public void onCurrencyChosen(Currency currency) {
                HotelFragment.this.currency = currency.getCode();
                txtCurrency.setText(currency.getCode());
                lastFiler.getParams().setCurrency(currency.getCode());
                // A new currency starts over at 100 hotels with load-more off until the final
                // result.
                lastFiler.setLimit(defaultLimit);
                refreshLayout.setEnableLoadmore(false);
                showSearchingBar(true);
                lastFiler.setSearchId("");
                // With four price groups, groups 0 to 2 are taken from a fresh Prices() and
                // converted from USD, and group 3 is copied from the current filter unchanged.
                List newPrice = new ArrayList<>();

                // The comparison is exact and case-sensitive against the code as chosen.
                if (!"USD".equals(lastFiler.getParams().getCurrency())) {
                    for (int i = 0; i < lastFiler.getFilters().getPrices().getGroups().size() - 1; i++) {
                        newPrice.add(Utils.convertCurrency(new Prices().getGroups().get(i), "USD", lastFiler.getParams().getCurrency(), true));
                    }
                    //for dynamic price
                    newPrice.add(lastFiler.getFilters().getPrices().getGroups().get(lastFiler.getFilters().getPrices().getGroups().size() - 1));
                } else {
                    newPrice.addAll(new Prices().getGroups());
                }
                lastFiler.getFilters().getPrices().getGroups().clear();
                lastFiler.getFilters().getPrices().setGroups(newPrice);
                // The empty searchId makes callSearchHotelApi clear the map, list and pager before
                // the new results arrive.
                callSearchHotelApi(lastFiler, "", true);
            }
        }));

    }

    @OnClick({R.id.backBtn, R.id.lout_list_map})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.backBtn:
                    // The keyboard is hidden before going back so it does not stay open over the
                    // previous screen.
                    hideKeyboard();
                    mActivity.onBackPressed();
                    break;
                case R.id.lout_list_map:
                    // The toggle looks at the map frame's visibility rather than isList. The new
                    // mode is not stored in "defaultView".
                    if (mapFrame.getVisibility() != View.VISIBLE) {
                        //Current show list -> Map
                        isList = false;
                        mapFrame.setVisibility(View.VISIBLE);
                        imgListMap.setImageResource(R.drawable.ic_list_white);
                        tvListMap.setText(getString(R.string.list));
                        rvHotels.setVisibility(View.GONE);
                        // The cards appear only if there are hotels to show.
                        if (hotelList.size() > 0) {
                            pagerPlaceDetail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //Current is map -> show list
                        isList = true;
                        imgListMap.setImageResource(R.drawable.ic_map_white);
                        tvListMap.setText(getString(R.string.map));
                        pagerPlaceDetail.setVisibility(View.GONE);
                        // In list mode the map frame becomes INVISIBLE rather than GONE, so it
                        // keeps its place in the layout.
                        mapFrame.setVisibility(View.INVISIBLE);
                        rvHotels.setVisibility(View.VISIBLE);
                    }
                    break;

                default:
                    break;
            }

        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    /**
     * for search hotel
     */
    @OnClick(R.id.nearByTv)
    public void changeLocation(View view) {
        try {
            // The last two flags depend on the clicked view: nearByTv passes 1 and any other view
            // 0.
            addFragment(SearchAddressFragment.getInstance(new SearchAddressFragment.SelectAddressSearchListener() {
                @Override
                public void onSearch(String keyword, @Nullable GooglePlace googlePlace) {
                    //do nothing
                }

                @SuppressLint("StringFormatInvalid")
                @Override
                public void onSearchNoQuery(@Nullable GooglePlace googlePlace) {
                    // A place with an empty type goes to getCityId, which starts a new search on
                    // this screen; any other type opens as a single hotel in a detail screen with
                    // its own filter.
                    if (TextUtils.isEmpty(googlePlace.getType())) {
                        getCityId(googlePlace);
                    } else {
                        Hotel hotel = new Hotel();
                        hotel.setId(Long.valueOf(googlePlace.getId()));
                        hotel.setName(googlePlace.getName());

                        FilterHotel filterHotel = new FilterHotel();
                        // When DateUtils.isLessDay(check-in, now) is true, the fragment's current
                        // calendars replace the place's saved dates.
                        if (DateUtils.isLessDay(googlePlace.getCheckInDate(), new Date())) {
                            filterHotel.getParams().setCheckIn(DateConvert.format(checkInCalendar.getTime(), "yyyy-MM-dd"));
                            filterHotel.getParams().setCheckOut(DateConvert.format(checkOutCalendar.getTime(), "yyyy-MM-dd"));
                        } else {
                            filterHotel.getParams().setCheckIn(DateConvert.format(googlePlace.getCheckInDate(), "yyyy-MM-dd"));
                            filterHotel.getParams().setCheckOut(DateConvert.format(googlePlace.getCheckOutDate(), "yyyy-MM-dd"));
                        }
                        // The single location id comes from the place; only the first room gets
                        // the place's adults and child ages.
                        ArrayList<Long> locationIds = new ArrayList<Long>() {{
                            add(Long.valueOf(googlePlace.getLocationId()));
                        }};
                        filterHotel.getParams().setLocationsIds(locationIds);
                        filterHotel.getParams().getRooms().get(0).setAdults(googlePlace.getAdultCount());
                        filterHotel.getParams().getRooms().get(0).setChildren(googlePlace.getChildAgeList());
                        // The new filter takes the stored currency, not the one chosen on this
                        // screen.
                        filterHotel.getParams().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
                        filterHotel.getParams().setDestination(googlePlace.getLocationName());

                        // The place is stamped with the current time and saved to Realm before the
                        // detail screen opens.
                        googlePlace.setSaveDate(new Date());
                        RealmHelper.save(googlePlace);
                        HotelDetailFragment hotelDetailFragment = HotelDetailFragment.getInstance(hotel, filterHotel);
                        addFragment(hotelDetailFragment);
                    }
                }

                @Override
                public void onSelected(@Nullable GooglePlace googlePlace) {
                    //do nothing
                }

                @Override
                public void onHotelSelected(@Nullable HotelSearchByName hotel) {

                    // A null hotel is ignored. Otherwise a place record is saved for the hotel
                    // with the current dates, the first room's adults and child ages, and type
                    // "city".
                    if (hotel != null) {
                        KeyboardUtils.hideSoftInput(mActivity);
                        Hotel h = new Hotel();
                        h.setId(Long.valueOf(hotel.getId()));
                        h.setName(hotel.getFullName());

                        GooglePlace googlePlace = new GooglePlace();
                        googlePlace.setName(hotel.getFullName());
                        googlePlace.setId(hotel.getId());

                        // The uid joins the id and both yyyy-MM-dd dates with no separator, so it
                        // changes whenever the dates change.
                        googlePlace.setUid(googlePlace.getId()
                                + DateUtils.formatDate(checkInCalendar.getTime(), "yyyy-MM-dd")
                                + DateUtils.formatDate(checkOutCalendar.getTime(), "yyyy-MM-dd"));
                        googlePlace.setSaveDate(new Date());
                        googlePlace.setCheckInDate(checkInCalendar.getTime());
                        googlePlace.setCheckOutDate(checkOutCalendar.getTime());
                        googlePlace.setCategoryId(3);
                        googlePlace.setAdultCount(lastFiler.getParams().getRooms().get(0).getAdults());
                        googlePlace.setLocationName(hotel.getLocationName());
                        googlePlace.setLocationId(hotel.getLocationId());
                        googlePlace.setType("city");
                        RealmList<Integer> list = new RealmList<>();
                        list.addAll(lastFiler.getParams().getRooms().get(0).getChildren());

                        googlePlace.setChildAgeList(list);
                        RealmHelper.save(googlePlace);

                        // The detail screen gets lastFiler itself, not a converted one.
                        HotelDetailFragment hotelDetailFragment = HotelDetailFragment.getInstance(h, lastFiler);
                        addFragment(hotelDetailFragment);
                    }
                }
            }, ggPlaceSelected, 3, view.getId() == R.id.nearByTv ? 1 : 0, false));
        } catch (Exception ex) {
            App.handleError(ex);
        }

    }


    /**
     * Starts a new search around the chosen place. It resets limit and offset, sets the location
     * id, currency and destination, empties searchId and resultSearchHotel, and posts
     * SelectDestinationEvent.
     */
    @SuppressLint({"CheckResult", "StringFormatInvalid"})
    private void getCityId(GooglePlace googlePlace) {
        searchType = 1;

        ggPlaceSelected = googlePlace;
        showSearchingBar(true);

        if (googlePlace != null) {
            // The literal name "Your current location" is shown as the localized near-me text.
            if (ggPlaceSelected.getName().equals("Your current location")) {
                nearByTv.setText(String.format(getString(R.string.near_where), App.getStringResource(R.string.near_me)));
            } else {
                nearByTv.setText(String.format(getString(R.string.near_where), ggPlaceSelected.getName()));
            }
            googlePlace.setSaveDate(new Date());
            RealmHelper.save(googlePlace);
            EventBus.getDefault().post(new SelectDestinationEvent(ggPlaceSelected));
        } else {
            nearByTv.setText(getString(R.string.near_me));
        }
        // Limit 100 and offset 0 restart paging from the top.
        lastFiler.setLimit(defaultLimit);
        lastFiler.setOffset(0);
        ArrayList<Long> locationIds = new ArrayList<Long>() {{
            add(Long.valueOf(googlePlace.getId()));
        }};
        lastFiler.getParams().setLocationsIds(locationIds);
        // The currency chosen on this screen is kept for the new search.
        lastFiler.getParams().setCurrency(currency);
        lastFiler.getParams().setDestination(googlePlace.getName());

        lastFiler.setSearchId("");
        refreshLayout.setEnableLoadmore(false);

        // Cleared so the first partial result of this search is accepted.
        resultSearchHotel = null;
        callSearchHotelApi(lastFiler, "");
    }

    /**
     * Stores the Google map, zooms to level 12 and, with location permission, centres it and turns
     * on the my-location layer. It then installs the marker click listener and draws the hotels.
     * After the tiles load, it fits the camera again to the stored bounds.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        try {
            map = googleMap;

            MapsInitializer.initialize(mActivity);
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoomLevel));

            // The my-location layer and button are turned on only when the activity reports
            // location permission.
            if (mActivity.checkLocationPermission(true)) {
                map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoomLevel));
                moveToSearchLocation();
                map.getUiSettings().setMyLocationButtonEnabled(true);
                map.setMyLocationEnabled(true);
            }

            // An empty snippet marks the destination pin: its info window is shown and false lets
            // the default handling go on. A hotel marker switches the pager in map mode, and true
            // consumes the click.
            map.setOnMarkerClickListener(marker -> {
                if (TextUtils.isEmpty(marker.getSnippet())) {
                    //do nothing with marker current address
                    marker.showInfoWindow();
                    return false;
                } else {

                    int focusIndex = Integer.parseInt(marker.getSnippet());
                    if (mapFrame.getVisibility() == View.VISIBLE) {
                        // The tapped marker is already visible, so the focus change that
                        // setCurrentItem causes should not pan the camera.
                        noActionMap = true;
                        pagerPlaceDetail.setCurrentItem(focusIndex);
                        pagerPlaceDetail.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            });
            map.setOnMyLocationButtonClickListener(onMyLocationButtonClickListener);
            // Hotels that arrived before the map was ready are drawn now.
            refreshMapView(hotelList);
            map.setOnMapLoadedCallback(() -> {

                if (bounds != null) {
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, zoomLevel));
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
     * Moves with no focused hotel (index -1).
     */
    private void moveToSearchLocation() {
        moveToSearchLocation(-1);
    }

    /**
     * Without a Google map: if a destination is set the Tencent camera animates to it, otherwise
     * it jumps to the device location and zooms to 12. With a Google map it moves only when there
     * is no destination and index is below 0. A null device location leaves the camera as it is.
     */
    private void moveToSearchLocation(int index) {
        try {
            if (map == null) {
                if (mapView == null && getSupportMapFragment() instanceof QSupportMapFragment) {
                    mapView = ((QSupportMapFragment) getSupportMapFragment()).getMapView();
                }
                if (tcMap == null && mapView != null) {
                    tcMap = mapView.getMap();
                }
                if (tcMap == null)
                    return;

                // On the Tencent map only the centre is set here; drawOnMap fits the bounds
                // afterwards.
                if (ggPlaceSelected != null) {
                    tcMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(ggPlaceSelected.getLat(),
                            ggPlaceSelected.getLng())));

                } else {
                    Location myLocation = mActivity.getMyLocation(false);
                    if (myLocation != null) {
                        tcMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
                        tcMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel));
                    }
                }
                return;
            }
            if (ggPlaceSelected == null) {
                Location myLocation = mActivity.getMyLocation(false);
                if (myLocation != null && index < 0) {
                    map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoomLevel));
                }
            }


        } catch (Exception ex) {
            App.handleError(ex);
        }
    }


    /**
     * Chooses the Tencent fragment when the activity has no Play services. Each fragment is
     * created once; on the Google path every call registers this fragment again with getMapAsync,
     * so onMapReady can run more than once.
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
     * Only the Tencent MapView gets these lifecycle calls forwarded here; SupportMapFragment
     * handles its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * Only a true value has an effect: load-more is disabled and the searching bar is hidden.
     */
    @Override
    public void isOutOfData(boolean isOutOfData) {
        if (isOutOfData) {
            refreshLayout.setEnableLoadmore(false);
            showSearchingBar(false);
        }
    }

    /**
     * The result's searchId is saved after the list is applied, so load-more reuses it. The
     * wishlist batch check runs only on a final result and only for signed-in users.
     */
    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void showResultSearchHotel(ResultSearchHotel result, boolean hasLoadMore, String searchId) {
        // During a load-more (limit above 100), partial results are dropped; only the final one is
        // applied, and it also hides the progress overlay.
        if (lastFiler.getLimit() > defaultLimit && !result.isStop()) {
            return;
        }

        if (lastFiler.getLimit() > defaultLimit && result.isStop()) {
            showProgress(false);
        }

        // On a new search the first partial result is shown, while resultSearchHotel is still
        // null. Later partials are skipped until the final result arrives.
        if (resultSearchHotel != null && !result.isStop()) {
            return;
        }

        // Stored before setHotelList because initData builds HotelAdapter from resultSearchHotel.
        resultSearchHotel = result;
        setHotelList(result.getHotels(), hasLoadMore, searchId);
        // After a load-more the list holds every hotel up to the new limit, since setHotelList
        // replaced its contents rather than adding to them.
        lastFiler.setSearchId(result.getSearchId());

        if (result.isStop()) {
            // The property total is shown only for a final result.
            tvPropertiesTotal.setVisibility(View.VISIBLE);
            tvPropertiesTotal.setText(result.getTotalHotels() + " " + getString(R.string.properties));
        } else {
            tvPropertiesTotal.setVisibility(View.GONE);
        }

        // For partial results the id list stays empty, so the wishlist callbacks find no position
        // until a final result arrives.
        hotelIds = new ArrayList<>();
        if (result.isStop()) {
            showSearchingBar(false);
            refreshLayout.setEnableLoadmore(true);
            for (Hotel hotel : result.getHotels()) {
                hotelIds.add(hotel.getId());
            }

            // Guests skip the batch wishlist check; for signed-in users it covers every hotel id
            // of this final result.
            if (!App.get().isGuestLogin()) {
                presenter.checkPlaceWishlistBatch(getUser().getId(), 3, hotelIds.toArray(new Long[hotelIds.size()]));
            }
        }

        // The counters are built on an io thread and handed over on the main thread. Errors are
        // dropped, which leaves the previous filtersCounters in place.
        if (result.getFiltersResult() != null && result.getFiltersResult().getCounters() != null) {
            Observable.create(handleCounter(result))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        filtersCounters = res;
                    }, error -> {
                    });

        }
    }

    @Override
    public void showProgress(boolean isShow) {
        progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs after an insert succeeds: it adds the id, refreshes the list row, the cards and the
     * marker, and posts ReloadHistoryNumberEvent.
     */
    @Override
    public void insertWishlistSuccess(int placeId) {
        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
        // add appends even if the id is already present.
        currentWishlistIds.add(String.valueOf(placeId));
        // The row to refresh is found with hotelIds.indexOf.
        hotelAdapter.setWishlistedIds(currentWishlistIds);
        hotelAdapter.notifyItemChanged(hotelIds.indexOf(Long.valueOf(placeId)));

        hotelPagerAdapter.setWishlistedIds(currentWishlistIds);
        hotelPagerAdapter.notifyDataSetChanged();

        //update marker
        if (hotelIds.indexOf(Long.valueOf(placeId)) < 0)
            return;
        // If the hotel is on the current page it becomes the focused pair and gets a focused icon.
        // Otherwise its icon is focused in map mode and plain in list mode.
        if (pagerPlaceDetail.getCurrentItem() == hotelIds.indexOf(Long.valueOf(placeId))) {
            lastMarker = markerList.get(hotelIds.indexOf(Long.valueOf(placeId)));
            lastHotel = hotelList.get(hotelIds.indexOf(Long.valueOf(placeId)));

            updateMarker(lastHotel, true, lastMarker);

        } else {
            updateMarker(hotelList.get(hotelIds.indexOf(Long.valueOf(placeId))), !isList, markerList.get(hotelIds.indexOf(Long.valueOf(placeId))));
        }
    }

    /**
     * Mirrors insertWishlistSuccess, removing one copy of the id instead of adding it.
     */
    @Override
    public void deleteWishlistSuccess(int placeId) {
        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
        currentWishlistIds.remove(String.valueOf(placeId));
        hotelAdapter.setWishlistedIds(currentWishlistIds);
        hotelAdapter.notifyItemChanged(hotelIds.indexOf(Long.valueOf(placeId)));

        hotelPagerAdapter.setWishlistedIds(currentWishlistIds);
        hotelPagerAdapter.notifyDataSetChanged();

        // update marker
        if (hotelIds.indexOf(Long.valueOf(placeId)) < 0)
            return;
        if (pagerPlaceDetail.getCurrentItem() == hotelIds.indexOf(Long.valueOf(placeId))) {
            lastMarker = markerList.get(hotelIds.indexOf(Long.valueOf(placeId)));
            lastHotel = hotelList.get(hotelIds.indexOf(Long.valueOf(placeId)));

            updateMarker(lastHotel, true, lastMarker);

        } else {
            updateMarker(hotelList.get(hotelIds.indexOf(Long.valueOf(placeId))), !isList, markerList.get(hotelIds.indexOf(Long.valueOf(placeId))));
        }

    }

    @Override
    public void showWishlistData(List<String> wishlistIds) {
        // The given list is kept as it is and later changed in place by inserts, deletes and
        // events.
        currentWishlistIds = wishlistIds;
        hotelAdapter.setWishlistedIds(currentWishlistIds);
        hotelAdapter.notifyDataSetChanged();

        hotelPagerAdapter.setWishlistedIds(currentWishlistIds);
        hotelPagerAdapter.notifyDataSetChanged();

        refreshMapView(hotelList);
    }

    @Override
    public void showSuggestedProperties(HotelSelectionResult result) {

    }

    public void setHotelList(List<Hotel> list) {

    }

    @OnClick(R.id.alterParameter)
    public void alterParameter() {

    }

    @OnClick(R.id.tv_config_hotel)
    public void filterHotel() {
        // The filters screen opens only after the counters of a result have been built.
        if (filtersCounters != null) {
            FiltersFragment fragment = FiltersFragment.getInstance(filtersCounters, FilterHotel.convertData(lastFiler), new FilterHotelForm.OnSearchHotel() {
                @Override
                public void onChangeFilter(int size) {

                }

                @Override
                public void onSearch(FilterHotel form) {
                    showSearchingBar(true);
                    refreshLayout.setEnableLoadmore(false);
                    // The form from the filters screen replaces lastFiler entirely before the new
                    // search.
                    lastFiler = form;
                    lastFiler.setSearchId("");
                    callSearchHotelApi(lastFiler, "", true);
                }

                @Override
                public void onLoadmore(int page) {

                }
            });
            addFragment(fragment);
        }

    }

    private void updateSearchParameterUI() {
        txtCurrency.setText(currency);
        // The same literal "Your current location" check as in getCityId.
        if (ggPlaceSelected.getName().equals("Your current location")) {
            nearByTv.setText(String.format(getString(R.string.near_where),
                    App.getStringResource(R.string.near_me)));
        } else {
            nearByTv.setText(String.format(getString(R.string.near_where), ggPlaceSelected.getName()));
        }
        // Counts come from the first room only; a count of 1 or less uses the singular resource,
        // so 1 shows as "1" plus R.string.guest and 3 as "3" plus R.string.guests.
        tvCountBookingInfor.setText(String.format("%s %s", lastFiler.getParams().getRooms().get(0).getNumberGuests(),
                getString(lastFiler.getParams().getRooms().get(0).getNumberGuests() <= 1 ? R.string.guest : R.string.guests)));
        tvDateBookingInfor.setText(String.format("%s - %s", DateUtils.stringDateToString(lastFiler.getParams().getCheckIn()),
                DateUtils.stringDateToString(lastFiler.getParams().getCheckOut())));
    }

    @OnClick(R.id.tv_date_booking_infor)
    public void onDateClicked() {

        CalendarFragment calendarFragment = CalendarFragment.getInstance(1,
                getString(R.string.choose_dates), checkInCalendar, checkOutCalendar, new CalendarFragment.CalendarFragmentListener() {
                    @Override
                    public void onDateRangeSelected(Calendar checkInCalendar, Calendar checkOutCalendar) {
                        // The calendars must be replaced before callSearchHotelApi, because
                        // saveGooglePlace reads them for the place's dates and uid.
                        HotelFragment.this.checkInCalendar = checkInCalendar;
                        HotelFragment.this.checkOutCalendar = checkOutCalendar;
                        // The dates are written as yyyy-MM-dd strings and the night count is
                        // recomputed from them.
                        lastFiler.getParams().setCheckIn(DateUtils.calendarToDate(HotelFragment.this.checkInCalendar, "yyyy-MM-dd"));
                        lastFiler.getParams().setCheckOut(DateUtils.calendarToDate(HotelFragment.this.checkOutCalendar, "yyyy-MM-dd"));
                        lastFiler.setNights(DateUtils.getNights(lastFiler.getParams().getCheckIn(), lastFiler.getParams().getCheckOut()));

                        // The empty searchId makes this a new search that clears the current
                        // results.
                        lastFiler.setSearchId("");
                        showSearchingBar(true);
                        refreshLayout.setEnableLoadmore(false);
                        updateSearchParameterUI();
                        callSearchHotelApi(lastFiler, "", true);
                    }
                });
        addFragment(calendarFragment);
    }

    @OnClick(R.id.tv_count_booking_infor)
    public void onGuestClicked() {
        GuestDialog guestDialog = GuestDialog.getInstance(lastFiler.getParams().getRooms().get(0).getAdults(),
                lastFiler.getParams().getRooms().get(0).getChildrenCount(), lastFiler.getParams().getRooms().get(0).getChildren(),
                new GuestDialog.OnDoneListener() {
                    @Override
                    public void onDone(int numberAdult, int numberChild, List<Integer> childAge) {

                        // Only the first room gets the new adults and child ages; the child count
                        // is not used here.
                        lastFiler.getParams().getRooms().get(0).setAdults(numberAdult);
                        lastFiler.getParams().getRooms().get(0).setChildren(childAge);

                        lastFiler.setSearchId("");
                        showSearchingBar(true);
                        refreshLayout.setEnableLoadmore(false);
                        updateSearchParameterUI();
                        callSearchHotelApi(lastFiler, "", true);
                    }
                });
        guestDialog.show(getActivity().getSupportFragmentManager(), "GuestDialog");
    }

    /**
     * Stamps the place with the current dates, the first room's guests and the save time, then
     * stores it with Realm. A null place is skipped.
     */
    private void saveGooglePlace(GooglePlace googlePlace) {
        if (googlePlace != null) {
            // The uid joins the id and both dates, so the same place with other dates gets a
            // different uid.
            googlePlace.setUid(googlePlace.getId()
                    + DateUtils.formatDate(checkInCalendar.getTime(), "yyyy-MM-dd")
                    + DateUtils.formatDate(checkOutCalendar.getTime(), "yyyy-MM-dd"));
            googlePlace.setSaveDate(new Date());
            googlePlace.setCheckInDate(checkInCalendar.getTime());
            googlePlace.setCheckOutDate(checkOutCalendar.getTime());
            googlePlace.setCategoryId(3);
            googlePlace.setAdultCount(lastFiler.getParams().getRooms().get(0).getAdults());
            RealmList<Integer> list = new RealmList<>();
            list.addAll(lastFiler.getParams().getRooms().get(0).getChildren());

            googlePlace.setChildAgeList(list);
            RealmHelper.save(googlePlace);
        }
    }

    /**
     * Handle when user tap "heart" button in HotelAdapter
     *
     * @param isWishlisted wishlist state
     * @param h            current hotel
     *
     */
    private void handleOnWishlistClicked(boolean isWishlisted, Hotel h, FilterHotel filterHotel) {
        // Guests are asked to log in instead of changing the wishlist.
        if (App.get().isGuestLogin()) {
            promptLogin();
        } else {
            // Adding goes through WishlistDialog first; the insert runs only from the dialog's
            // callback.
            if (!isWishlisted) {
                WishlistDialog.getInstance(h, () -> {
                    // The id is narrowed to int through its decimal text, so an id above
                    // 2147483647 makes Integer.parseInt throw NumberFormatException. The first
                    // photo link is used, so the hotel needs at least one.
                    presenter.insertWishlist(getUser().getId(), Integer.parseInt(String.valueOf(h.getId())), 3,
                            h.getName(), h.getPhotoLinks().get(0), h.getAddress(),
                            DateUtils.parserTime(filterHotel.getParams().getCheckIn()),
                            DateUtils.parserTime(filterHotel.getParams().getCheckOut()), filterHotel.getParams().getRooms().get(0).getAdults(),
                            filterHotel.getParams().getRooms().get(0).getChildrenCount(),
                            Utils.getChildInfo(filterHotel.getParams().getRooms().get(0).getChildren()), 0);

                }).show(getChildFragmentManager(), "WishlistDialog");

            } else {
                // Removal needs no dialog; the presenter reports back through
                // deleteWishlistSuccess.
                presenter.deleteWishlist(getUser().getId(), Integer.parseInt(String.valueOf(h.getId())), 3);
            }
        }
    }

    /**
     * EventBus delivers events to this fragment only between onStart and onStop.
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
     * Applies wishlist changes made on other screens, on the main thread, and redraws all markers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWishlistEvent(UpdateWishlistListEvent event) {
        // The place id arrives as a string. add can store the same id twice, and remove deletes
        // only one copy.
        if (event.isInsert()) {
            currentWishlistIds.add(event.getPlaceId());
        } else {
            currentWishlistIds.remove(event.getPlaceId());
        }

        hotelAdapter.setWishlistedIds(currentWishlistIds);
        hotelAdapter.notifyDataSetChanged();

        hotelPagerAdapter.setWishlistedIds(currentWishlistIds);
        hotelPagerAdapter.notifyDataSetChanged();

        // A full redraw resets the focus to none.
        refreshMapView(hotelList);
    }

    /**
     * Changes one Google marker's icon and z-index in place, with no full redraw. It uses the same
     * icon rules as drawOnMap, and a focused hotel may pan the camera.
     */
    private void updateMarker(Hotel hotel, boolean isFocus, Marker marker) {
        moveCamera = true;
        marker.setZIndex(isFocus ? 1 : 0);

        // The fallback label starts as the loading or sold-out resource text.
        String content = getString(hotel.isLoading() ? R.string.price_loađing : R.string.sold_out);

        // A loading hotel's label is replaced by a USD minimum price converted into the filter
        // currency: getMinprice when per stay, getTotalMinPrice when per night.
        content = hotel.isLoading() ? lastFiler.isPerStay() ? String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(Utils.convertCurrency(Integer.valueOf(hotel.getMinprice()), "USD", lastFiler.getParams().getCurrency().toUpperCase())))) :
                String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(Utils.convertCurrency(Integer.valueOf(hotel.getTotalMinPrice()), "USD", lastFiler.getParams().getCurrency().toUpperCase())))) : content;

        if (isFocus) {
            if (moveCamera) {
                moveCamera = false;

                // The camera pans only when the hotel is outside the visible region and no marker
                // tap caused the focus; noActionMap is cleared afterwards.
                if (!noActionMap && !map.getProjection().getVisibleRegion().latLngBounds.contains(new com.google.android.gms.maps.model.LatLng(hotel.getLatitude(), hotel.getLongitude()))) {
                    map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(hotel.getLatitude(), hotel.getLongitude())));
                }
                noActionMap = false;
            } else {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), paddingMapSize));
            }

            // As in drawOnMap, a first proposal's price, total or per night, takes precedence over
            // the fallback label.
            if (hotel.getProposal() != null && hotel.getProposal().size() > 0 && hotel.getProposal().get(0) != null) {
                if (currentWishlistIds != null && !currentWishlistIds.isEmpty()) {
                    marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerFocusWishlistedView : hotelMarkerFocusView, currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceFocusWishlisted
                            : txtHotelMarkerPriceFocus, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                            hotel.getProposal().get(0).getPricePerNight()))))));
                } else {
                    marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(hotelMarkerFocusView, txtHotelMarkerPriceFocus, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                            hotel.getProposal().get(0).getPricePerNight()))))));
                }
            } else {
                marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerFocusWishlistedView : hotelMarkerFocusView,
                        currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceFocusWishlisted : txtHotelMarkerPriceFocus, content)));
            }
        } else {
            // An unfocused marker uses the plain or wishlisted template with the same price rules.
            if (hotel.getProposal() != null && hotel.getProposal().size() > 0 && hotel.getProposal().get(0) != null) {
                if (currentWishlistIds != null && !currentWishlistIds.isEmpty()) {
                    marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerWishlistedView : hotelMarkerView, currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceWishlisted
                            : txtHotelMarkerPrice, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                            hotel.getProposal().get(0).getPricePerNight()))))));
                } else {
                    marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(hotelMarkerView, txtHotelMarkerPrice, String.format("%s%s", lastFiler.getParams().getCurrency().toUpperCase(), UtilFlight.convertPrice(String.valueOf(lastFiler.isPerStay() ? hotel.getProposal().get(0).getPrice() :
                            hotel.getProposal().get(0).getPricePerNight()))))));
                }
            } else {
                marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapUtil.getMarkerBitmapFromView(currentWishlistIds.contains(String.valueOf(hotel.getId())) ? hotelMarkerWishlistedView : hotelMarkerView,
                        currentWishlistIds.contains(String.valueOf(hotel.getId())) ? txtHotelMarkerPriceWishlisted : txtHotelMarkerPrice, content)));
            }

        }
    }
}
