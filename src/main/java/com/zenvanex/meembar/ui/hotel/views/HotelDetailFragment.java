/*
 * Shows the detail screen for one hotel: a RecyclerView driven by HotelDetailAdapter, a book-now
 * bar, and buttons for the wishlist and for sharing. The factories give the fragment a hotel and
 * its own copy of the search filter, narrowed to that hotel's id. initData either shows a finished
 * result that was passed in or asks SearchHotelPresenter to search, and showResultSearchHotel
 * feeds each result to the adapter, the title and the book-now bar. Once a result reports it has
 * stopped, callApis loads suggested properties and, for logged-in users, the wishlist state and a
 * recent-view record. The date, guest and calendar editors write into the shared filterHotel,
 * clear its search id and search again, and wishlist changes are broadcast on EventBus.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.ShareUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelection;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;
import com.zenvanex.meembar.model.roomagoda.SearchCityResponse;
import com.zenvanex.meembar.network.ApiAgodaService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.remote.eventbus.UpdateWishlistListEvent;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.hotel.adapter.HotelDetailAdapter;
import com.zenvanex.meembar.ui.hotel.dialog.WishlistDialog;
import com.zenvanex.meembar.ui.hotel.presenter.SearchHotelPresenter;
import com.zenvanex.meembar.ui.hotel.view.SearchHotelView;
import com.zenvanex.meembar.ui.place.dialog.GuestDialog;
import com.zenvanex.meembar.ui.place.dialog.HotelEntryInfoDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SearchHotelView so the presenter can report results and wishlist outcomes, and the
 * adapter's EntryHotel and OnTopBarClicked callbacks so rows inside the list can open the editors,
 * share and toggle the wishlist.
 */
public class HotelDetailFragment extends BaseFragment implements SearchHotelView,
        HotelDetailAdapter.EntryHotel,HotelDetailAdapter.OnTopBarClicked {

    /**
     * The injected services are filled when injectDependence calls component.inject(this).
     */
    @Inject
    ApiService apiService;
    @Inject
    ApiAgodaService apiAgodaService;
    @Inject
    StorageManager storageManager;

    @BindView(R.id.rvHotels)
    RecyclerView rvHotels;
    /**
     * Overlay switched by showProgress; shown while a search started from initData is running and
     * hidden once any result arrives.
     */
    @BindView(R.id.progress)
    FrameLayout progress;
    /**
     * txtDistance and txtPrice are written only by setUpBookNow.
     */
    @BindView(R.id.txtDistance) TextView txtDistance;
    @BindView(R.id.txtPrice) TextView txtPrice;
    /**
     * Shown by setUpBookNow and hidden by showResultSearchHotel when no price can be shown.
     */
    @BindView(R.id.llBookNow) LinearLayout llBookNow;
    /**
     * One of these two buttons is visible at a time; the wishlist success callbacks swap them.
     */
    @BindView(R.id.btnWishlistHotel) ImageView btnWishlistHotel;
    @BindView(R.id.btnWishlistedHotel) ImageView btnWishlistedHotel;
    @BindView(R.id.btnBookNow) LinearLayout btnBookNow;
    @BindView(R.id.titleTv) TextView tvTitle;
    @BindView(R.id.btnShare) ImageView btnShare;
    /**
     * Replaced by the first hotel of every search result, so after a suggested property is picked
     * this field holds that property.
     */
    private Hotel hotel;
    /**
     * The fragment's own filter copy, edited in place by the dialogs, the calendar and the
     * suggested-property callback before each new search.
     */
    private FilterHotel filterHotel;
    private HotelDetailAdapter adapter;
    /**
     * Created together with the fragment and handed to the base class through getPresenter.
     */
    private SearchHotelPresenter presenter = new SearchHotelPresenter();
    /**
     * Parsed from the filter's check-in and check-out strings in initView; the editors replace
     * them and write the matching yyyy-MM-dd strings back into the filter.
     */
    private Calendar checkInCalendar;
    private Calendar checkOutCalendar;
    /**
     * Starts empty and is set only by the two guest editors, so getChildInfo returns "" until the
     * user edits guests, whatever the filter already holds.
     */
    private List<Integer> childAgeList = new ArrayList<>();
    private OnHotelWishlistUpdatedListener onHotelWishlistUpdatedListener;
    /**
     * Latest search result; bookNow passes it to the booking-link helper.
     */
    private ResultSearchHotel tempResultSearchHotel;
    private List<HotelSelection> hotelSelectionList = new ArrayList<>();
    /**
     * Set only by the second factory; it lets initData show the passed result without searching.
     */
    private boolean isCall = false;
    /**
     * Holds the wishlist check subscription so onDestroyView can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public interface OnHotelWishlistUpdatedListener {
        void onWishlistUpdated(String hotelId);
    }

    public void setOnHotelWishlistUpdatedListener(OnHotelWishlistUpdatedListener onHotelWishlistUpdatedListener) {
        this.onHotelWishlistUpdatedListener = onHotelWishlistUpdatedListener;
    }

    /**
     * Narrows a copy of the search filter to one hotel: page "hotel_page", that hotel's name, and
     * an id list holding only its id (hotel id 42 gives hotelsIds [42]). The hotel itself is kept
     * by reference.
     */
    public static HotelDetailFragment getInstance(Hotel hotel, FilterHotel filterHotel) {

        HotelDetailFragment hotelDetailFragment = new HotelDetailFragment();
        hotelDetailFragment.hotel = hotel;
        hotelDetailFragment.filterHotel = new FilterHotel();
        hotelDetailFragment.filterHotel = FilterHotel.convertData(filterHotel);
        hotelDetailFragment.filterHotel.setPage("hotel_page");
        hotelDetailFragment.filterHotel.getParams().setHotelName(hotel.getName());
        List<Long> longs = new ArrayList<>();
        longs.add(hotelDetailFragment.hotel.getId());
        hotelDetailFragment.filterHotel.getParams().setHotelsIds(longs);
        // The hotel and its filter go in the arguments too, so a fragment that the system recreates
        // searches the same hotel again.
        Bundle args = new Bundle();
        args.putString("hotel", new Gson().toJson(hotel));
        args.putString("filterHotel", new Gson().toJson(hotelDetailFragment.filterHotel));
        hotelDetailFragment.setArguments(args);
        return hotelDetailFragment;
    }

    /**
     * Same narrowing as the other factory, but it also keeps a prepared search result so the
     * screen can open without a new search.
     */
    public static HotelDetailFragment getInstance(ResultSearchHotel tempResultSearchHotel, Hotel hotel, FilterHotel filterHotel, Boolean isCall) {

        HotelDetailFragment hotelDetailFragment = new HotelDetailFragment();
        hotelDetailFragment.hotel = hotel;
        hotelDetailFragment.filterHotel = new FilterHotel();
        hotelDetailFragment.filterHotel = FilterHotel.convertData(filterHotel);
        hotelDetailFragment.filterHotel.setPage("hotel_page");
        hotelDetailFragment.filterHotel.getParams().setHotelName(hotel.getName());
        List<Long> longs = new ArrayList<>();
        longs.add(hotelDetailFragment.hotel.getId());
        hotelDetailFragment.filterHotel.getParams().setHotelsIds(longs);
        // The Boolean is unboxed here, so a null isCall throws NullPointerException.
        hotelDetailFragment.isCall = isCall;
        // Deep copy of the search result, reduced to the selected hotel only
        ResultSearchHotel resultSearchHotel = new ResultSearchHotel();
        String json = new Gson().toJson(tempResultSearchHotel);
        resultSearchHotel = new Gson().fromJson(json, ResultSearchHotel.class);
        // Because the list being cleared belongs to the Gson copy, the result the caller passed in
        // keeps all its hotels.
        resultSearchHotel.getHotels().clear();
        resultSearchHotel.getHotels().add(hotel);
        hotelDetailFragment.tempResultSearchHotel = resultSearchHotel;
        // Neither the prepared result nor isCall goes into the arguments, so a fragment rebuilt
        // from them has isCall false and runs a fresh search.
        Bundle args = new Bundle();
        args.putString("hotel", new Gson().toJson(hotel));
        args.putString("filterHotel", new Gson().toJson(hotelDetailFragment.filterHotel));
        hotelDetailFragment.setArguments(args);

        return hotelDetailFragment;
    }

    /**
     * The hotel is null only when the fragment was created without a factory, for example when the
     * system restores it; then both objects are rebuilt from the JSON arguments. A factory-built
     * fragment ignores the arguments.
     */
    @Override
    public void initBundle(Bundle bundle) {
        if (hotel == null) {
            hotel = new Gson().fromJson(bundle.getString("hotel"), Hotel.class);
            filterHotel = new Gson().fromJson(bundle.getString("filterHotel"), FilterHotel.class);
        }
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hotel_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * The calendars must be parsed before the adapter is built, because callApis and the editors
     * read them. The adapter receives the same filterHotel object, so later edits to the filter
     * are visible to it.
     */
    @Override
    public void initView() {
        checkInCalendar = DateUtils.stringToCalendar(filterHotel.getParams().getCheckIn());
        checkOutCalendar = DateUtils.stringToCalendar(filterHotel.getParams().getCheckOut());
        adapter = new HotelDetailAdapter(filterHotel, hotel, null, getActivity(), new HotelDetailAdapter.OnHotelSelected() {


            @Override
            public void onMoreDeals(ResultSearchHotel resultSearchHotel, Hotel hotel, FilterHotel filterHotel) {
                // Opens the more-deals screen only when the hotel carries at least one proposal;
                // otherwise the tap does nothing.
                if (hotel.getProposal() != null && !hotel.getProposal().isEmpty() && hotel.getProposal().size() > 0) {
                    HotelMoreDealsFragment fragment = HotelMoreDealsFragment.getInstance(resultSearchHotel, hotel.getProposal(), hotel, filterHotel);
                    addFragment(fragment);
                }
            }

            @Override
            public void onBookingNow(String link, Hotel hotel, Proposal proposal) {
                // Opens the booking screen for the link and proposal the adapter chose, passing
                // that proposal's gate id.
                HotelBookingFragment fragment = HotelBookingFragment.getInstance(3, link, hotel.getName(), hotel,
                        proposal.getGateId());
                addFragment(fragment);
            }

            // Room selection does nothing on this screen.
            @Override
            public void onRoomSelected(Proposal proposal) {

            }
        }, new HotelDetailAdapter.OnSuggestedPropertiesSelected() {
            // Switching to a suggested property reuses this fragment. The filter is narrowed to
            // the suggestion's name and id, and the search id is cleared so a new search starts.
            // The hotel field is replaced only when that result arrives in showResultSearchHotel.
            @Override
            public void onPropertySelected(HotelSelection hotelSelection) {
                filterHotel.getParams().setHotelName(hotelSelection.getName());
                List<Long> longs = new ArrayList<>();
                longs.add(Long.valueOf(hotelSelection.getHotelId()));
                filterHotel.getParams().setHotelsIds(longs);
                filterHotel.setSearchId("");
                // Scrolls back to the top so the header of the newly searched hotel is in view.
                rvHotels.scrollToPosition(0);
                presenter.searchHotel(filterHotel, "", true);
            }
        });

        adapter.setName(hotel.getName());

        // Routes the adapter's entry and top-bar callbacks to this fragment's overrides below.
        adapter.setHotelEntryListener(this);

        adapter.setOnTopBarClickListener(this);

        rvHotels.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHotels.setAdapter(adapter);

        // A null name leaves the title as the layout set it; showResultSearchHotel sets it again
        // from every result.
        if (hotel.getName() != null) {
            tvTitle.setText(hotel.getName());
        }

    }

    @Override
    public void initData() {
        // isCall is checked first, so the prepared result is read only when the second factory
        // supplied one. A prepared result that has not stopped falls through to a normal search.
        if (isCall && tempResultSearchHotel.isStop()) {
            fillData(tempResultSearchHotel);
            callApis();
        } else {
            // Keeps the filter's current search id here; every later search passes "" after
            // clearing it.
            presenter.searchHotel(filterHotel, filterHotel.getSearchId(), false);
            // The progress overlay is shown only if it exists and is not already visible.
            if (progress != null && progress.getVisibility() != View.VISIBLE) {
                showProgress(true);
            }
        }
    }

    /**
     * Loads the data that needs a finished result. It asks for ten suggestions near the hotel's
     * location id, in English, sorted by popularity and priced in the filter's currency. Guests
     * skip the wishlist check and the recent-view record. getLocationId must be non-null and
     * getPhotoLinks must have at least one entry. When this is called from showResultSearchHotel,
     * any exception is caught there and passed to App.handleError.
     */
    public void callApis() {
        presenter.getSuggestedProperties(
                DateUtils.calendarToDate(checkInCalendar),
                DateUtils.calendarToDate(checkOutCalendar),
                filterHotel.getParams().getCurrency(),
                "en",
                10,
                "popularity",
                hotel.getLocationId().intValue(),
                "YOUR_TRAVELPAYOUTS_TOKEN");
        if (!App.get().isGuestLogin()) {
            // The long id goes through its text to an int, so an id above Integer.MAX_VALUE, such
            // as 3000000000, throws NumberFormatException.
            checkIsWishlisted(getUser().getId(), Integer.valueOf(String.valueOf(hotel.getId())), 3);
            // The record uses dd-MMM-yyyy dates, the first room's adult and child counts, and the
            // child ages joined by getChildInfo.
            presenter.insertHotelRecentView(
                    getUser().getId(),
                    hotel.getId(),
                    3,
                    hotel.getName(),
                    hotel.getPhotoLinks().get(0),
                    hotel.getAddress(),
                    DateUtils.calendarToDate(checkInCalendar, "dd-MMM-yyyy"),
                    DateUtils.calendarToDate(checkOutCalendar, "dd-MMM-yyyy"),
                    filterHotel.getParams().getRooms().get(0).getAdults(),
                    filterHotel.getParams().getRooms().get(0).getChildrenCount(),
                    getChildInfo(),
                    hotel.getLocationId());
        }
    }

    /**
     * Pushes a prepared result into the adapter; the parameter shadows the field of the same name,
     * and initData passes that field itself. Nothing happens if the adapter has not been built
     * yet.
     */
    public void fillData(ResultSearchHotel tempResultSearchHotel) {
        if (tempResultSearchHotel == null) {
            return;
        }
        if (null != adapter) {
            adapter.setCurrency(filterHotel.getParams().getCurrency());
            adapter.setResultSearchHotel(tempResultSearchHotel, tempResultSearchHotel.isStop());

            // The book-now bar is set up only for a stopped result whose first hotel has a
            // proposal. Otherwise the bar keeps the visibility the layout gave it.
            if (null == tempResultSearchHotel
                    || !tempResultSearchHotel.isStop()
                    || tempResultSearchHotel.getHotels() == null
                    || tempResultSearchHotel.getHotels().isEmpty()
                    || tempResultSearchHotel.getHotels().get(0).getProposal() == null
                    || tempResultSearchHotel.getHotels().get(0).getProposal().isEmpty())
                return;


            setUpBookNow();
        }
    }

    /**
     * Asks the server whether this user has the place wishlisted. The service takes the type
     * before the id, so the arguments are reordered in the call. The request runs on the io
     * scheduler and results arrive on the main thread.
     */
    public void checkIsWishlisted(int userId, int referId, int typeRefer) {
        disposables.add(apiService
                .checkPlaceWishlist(userId, typeRefer, referId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ApiResult<Boolean>>() {
                    @Override
                    public void onNext(ApiResult<Boolean> result) {
                        // Only the adapter's wishlist state is updated here; the fragment's two
                        // wishlist buttons are not touched.
                        if (result.getDetails()) {
                            adapter.setIsWishlisted(true);
                        } else {
                            adapter.setIsWishlisted(false);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // A failed check leaves the adapter's wishlist state as it was.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * clear() disposes a pending wishlist check before the view goes away, so its onNext cannot
     * touch the adapter afterwards. The container stays usable for a later view.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void isOutOfData(boolean isOutOfData) {

    }

    /**
     * Two booking paths. For a hotel flagged as loading, its name is searched on the other
     * injected service, and the first hotel id that is not zero builds the booking link with gate
     * id 1. Otherwise the first proposal of the current hotel supplies both the link and the gate
     * id.
     */
    @OnClick(R.id.btnBookNow)
    public void bookNow() {
        if (hotel.isLoading()) {



            try {
                // The name is URL-encoded, so "Grand Hotel" is sent as "Grand+Hotel". UTF-8 is
                // supported on every Java platform, so in practice this does not throw, but the
                // checked exception must still be caught.
                apiAgodaService.searchHotelFromInput(URLEncoder.encode(hotel.getName(), "UTF-8"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<SearchCityResponse>() {
                            @Override
                            public void onNext(SearchCityResponse searchCityResponse) {
                                // A missing or empty response list ends the tap with no booking
                                // screen and no message.
                                if (searchCityResponse == null || searchCityResponse.getViewModelLists() == null || !(searchCityResponse.getViewModelLists().size() > 0)) {

                                    return;
                                }
                                ArrayList<SearchCityResponse.ViewModelList> searchCityResponseList = searchCityResponse.getViewModelLists();
                                // For ids [0, 0, 512] the loop stops at index 2 with 512. For [0,
                                // 0] it stops at the last index with 0, and the check below
                                // returns. The bound size - 1 keeps index inside the list.
                                int index = 0;
                                int hotelId = searchCityResponseList.get(index).getHotelId();
                                // Take the first entry that is an actual hotel
                                while (hotelId == 0 && index < searchCityResponseList.size() - 1) {
                                    index++;
                                    hotelId = searchCityResponseList.get(index).getHotelId();
                                }
                                if (hotelId == 0) {
                                    return;
                                }
                                HotelBookingFragment fragment = HotelBookingFragment.getInstance(3,
                                        Utils.hanldeAgodaBookingLink(filterHotel, hotelId), hotel.getName(),
                                        hotel,1);
                                addFragment(fragment);
                            }

                            // Lookup errors are dropped, so the tap has no visible effect.
                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // Reads the first proposal twice, so an empty proposal list throws here.
            HotelBookingFragment fragment = HotelBookingFragment.getInstance(3,
                    Utils.hanldeBookingLink(tempResultSearchHotel,
                            hotel,
                            hotel.getProposal().get(0),
                            filterHotel), hotel.getName(),
                    hotel, hotel.getProposal().get(0).getGateId());

            addFragment(fragment);
        }
    }


    /**
     * Guests are asked to log in. Other users confirm in a dialog, and the insert sends the
     * filter's dates converted by parserTime from yyyy-MM-dd to dd-MMM-yyyy. The outcome comes
     * back in insertWishlistSuccess. onWishlistClick sends the same request from the list.
     */
    @OnClick(R.id.btnWishlistHotel)
    public void insertWishlist() {
        if (!App.get().isGuestLogin()) {
            WishlistDialog.getInstance(hotel, new WishlistDialog.OnAddToWishlistListener() {
                @Override
                public void onAdd() {
                    // The photo argument is the first photo link, so the hotel needs at least one
                    // photo.
                    presenter.insertWishlist(
                            getUser().getId(),
                            Integer.parseInt(String.valueOf(hotel.getId())),
                            3,
                            hotel.getName(),
                            hotel.getPhotoLinks().get(0),
                            hotel.getAddress(),
                            parserTime(filterHotel.getParams().getCheckIn()),
                            parserTime(filterHotel.getParams().getCheckOut()),
                            filterHotel.getParams().getRooms().get(0).getAdults(),
                            filterHotel.getParams().getRooms().get(0).getChildrenCount(),
                            getChildInfo(),
                            0
                    );
                }
            }).show(getChildFragmentManager(), "WishlistDialog");
        } else {
            promptLogin();
        }
    }

    /**
     * Removes this hotel (type 3) for the current user; the outcome comes back in
     * deleteWishlistSuccess.
     */
    @OnClick(R.id.btnWishlistedHotel)
    public void deleteWishlist() {
        presenter.deleteWishlist(getUser().getId(), Integer.parseInt(String.valueOf(hotel.getId())), 3);
    }

    /**
     * Shares the hotel's name, address, id and location id through ShareUtils.shareAll, then logs
     * an Action/Share event to the app's analytics tracker.
     */
    @OnClick(R.id.btnShare)
    public void shareFb() {
        ShareUtils.shareAll(hotel.getName(), hotel.getAddress(), Integer.parseInt(String.valueOf(hotel.getId())), String.valueOf(hotel.getLocationId()),3);
        Tracker tracker = ((App) mActivity.getApplication()).getDefaultTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Share")
                .build());
    }

    /**
     * Can be called more than once for one search, until a result reports isStop. Each call
     * updates the hotel, the title and the adapter, and sets the book-now bar. The progress
     * overlay is hidden after any non-null result, including partial ones.
     */
    @Override
    public void showResultSearchHotel(ResultSearchHotel tempResultSearchHotel, boolean hasLoadMore, String searchId) {

        if (tempResultSearchHotel == null) {
            return;
        }

        if (null != adapter) {

            try {
                // get(0) on an empty hotel list throws; the catch passes the exception to
                // App.handleError, and the steps after the try run with the previous hotel.
                hotel = tempResultSearchHotel.getHotels().get(0);
                tvTitle.setText(hotel.getName());
                // Every stopped result reloads suggestions, the wishlist state and the recent-view
                // record, so each new search from the editors or a suggestion repeats them.
                if (tempResultSearchHotel.isStop()) {
                    callApis();
                }
            } catch (Exception e) {
                App.handleError(e);
            }
            this.tempResultSearchHotel = tempResultSearchHotel;
            adapter.setCurrency(filterHotel.getParams().getCurrency());
            adapter.setResultSearchHotel(this.tempResultSearchHotel, tempResultSearchHotel.isStop());
            adapter.setName(hotel.getName());

            // A hotel flagged as loading is priced from its minimum price, which must be above
            // zero. Any other hotel needs a stopped result with at least one proposal. Without
            // either, the bar is hidden.
            if (hotel.isLoading() && hotel.getMinprice() > 0) {
                setUpBookNow();
            }else if(null != tempResultSearchHotel
                    && tempResultSearchHotel.isStop()
                    && tempResultSearchHotel.getHotels() != null
                    && !tempResultSearchHotel.getHotels().isEmpty()
                    && tempResultSearchHotel.getHotels().get(0).getProposal() != null
                    && !tempResultSearchHotel.getHotels().get(0).getProposal().isEmpty()){
                setUpBookNow();
            } else {
                llBookNow.setVisibility(View.GONE);
            }

        }
        showProgress(false);
    }

    @Override
    public void showSuggestedProperties(HotelSelectionResult hotelSelectionResult) {
        // A null result or list keeps the suggestions already shown.
        if (hotelSelectionResult == null || hotelSelectionResult.getHotelSelectionList() == null) {
            return;
        }
        hotelSelectionList = hotelSelectionResult.getHotelSelectionList();
        adapter.setNearbyHotelInfo(hotelSelectionList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress(boolean show) {
        // Assumes the progress view is bound.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The placeId argument is not read; the events carry this hotel's id, so other screens
     * listening on the default EventBus can update their counts and lists.
     */
    @Override
    public void insertWishlistSuccess(int placeId) {
        adapter.setIsWishlisted(true);
        adapter.notifyDataSetChanged();

        btnWishlistedHotel.setVisibility(View.VISIBLE);
        btnWishlistHotel.setVisibility(View.GONE);

        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
        EventBus.getDefault().post(new UpdateWishlistListEvent(
                String.valueOf(hotel.getId()),
                true
        ));
    }

    /**
     * Mirror of insertWishlistSuccess: clears the adapter state, swaps the buttons back and posts
     * the same events with false.
     */
    @Override
    public void deleteWishlistSuccess(int placeId) {
        adapter.setIsWishlisted(false);
        adapter.notifyDataSetChanged();

        btnWishlistedHotel.setVisibility(View.GONE);
        btnWishlistHotel.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
        EventBus.getDefault().post(new UpdateWishlistListEvent(
                String.valueOf(hotel.getId()),
                false
        ));
    }

    @Override
    public void showWishlistData(List<String> idWishlistList) {

    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }


    /**
     * Shows the bar with the distance text followed by the from_centre string. A hotel flagged as
     * loading shows its minimum price converted from USD into the filter's currency, with the
     * currency code upper-cased and no space before the amount. Any other hotel shows its first
     * proposal's price with the currency as stored in the filter.
     */
    private void setUpBookNow() {
        llBookNow.setVisibility(View.VISIBLE);
        txtDistance.setText(String.format("%s %s", hotel.distanceToCenterText(), App.getStringResource(R.string.from_centre)));
        if (hotel.isLoading()) {
            txtPrice.setText(String.format("%s%s",
                    filterHotel.getParams().getCurrency().toUpperCase(),
                    UtilFlight.convertPrice(String.valueOf(
                            (Utils.convertCurrency(hotel.getMinprice(),
                                    "USD",
                                    filterHotel.getParams().getCurrency().toUpperCase())
                            )))));
        } else {
            txtPrice.setText(String.format("%s%s", filterHotel.getParams().getCurrency(),
                    UtilFlight.convertPrice(String.valueOf(hotel.getProposal().get(0).getPrice()))));
        }
    }

    /**
     * Reformats yyyy-MM-dd text as dd-MMM-yyyy; input that fails to parse yields "". The month
     * abbreviation follows the device's default locale.
     */
    public static String parserTime(String time) {
        try {
            String inputPattern = "yyyy-MM-dd";
            String outputPattern = "dd-MMM-yyyy";
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // into the next year instead of failing.
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);

            Date date = null;

            try {
                // A null or malformed time throws here; the catch reports it, date stays null, and
                // the method returns "".
                date = inputFormat.parse(time);
            } catch (Exception e) {
                App.handleError(e);
            }

            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            if (date == null) {
                return "";
            } else {
                return outputFormat.format(date);
            }

        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * Opens the entry dialog with the current dates and the first room's guests. onChanged writes
     * the dates back as yyyy-MM-dd, sets adults and child ages on the first room only, refreshes
     * the first list row, clears the search id and searches again. The dialog's child count is not
     * read; the ages list stands in for it.
     */
    @Override
    public void onEnterInfo() {
        HotelEntryInfoDialog.getInstance(checkInCalendar,
                checkOutCalendar,
                filterHotel.getParams().getRooms().get(0).getAdults(),
                filterHotel.getParams().getRooms().get(0).getChildrenCount(),
                filterHotel.getParams().getRooms().get(0).getChildren(),
                new HotelEntryInfoDialog.HotelEntryInfoChangeListener() {
                    @Override
                    public void onChanged(Calendar checkInCalendar,
                                          Calendar checkOutCalendar,
                                          int adultItemNumber,
                                          int childItemNumber,
                                          List<Integer> childAgeList) {
                        HotelDetailFragment.this.checkInCalendar = checkInCalendar;
                        HotelDetailFragment.this.checkOutCalendar = checkOutCalendar;
                        filterHotel.getParams().setCheckIn(DateUtils.calendarToDate(HotelDetailFragment.this.checkInCalendar, "yyyy-MM-dd"));
                        filterHotel.getParams().setCheckOut(DateUtils.calendarToDate(HotelDetailFragment.this.checkOutCalendar, "yyyy-MM-dd"));
                        filterHotel.getParams().getRooms().get(0).setAdults(adultItemNumber);
                        filterHotel.getParams().getRooms().get(0).setChildren(childAgeList);
                        HotelDetailFragment.this.childAgeList = childAgeList;
                        adapter.notifyItemChanged(0);
                        filterHotel.setSearchId("");
                        presenter.searchHotel(filterHotel, "", false);
                    }
                }).show(getActivity().getSupportFragmentManager(), "HotelEntryInfoDialog");
    }

    /**
     * Same guest editing as onEnterInfo without dates. The raw List of ages is stored both in the
     * first room and in childAgeList for getChildInfo.
     */
    @Override
    public void onGuestInfo() {
        GuestDialog.getInstance(filterHotel.getParams().getRooms().get(0).getAdults(),
                filterHotel.getParams().getRooms().get(0).getChildrenCount(),
                filterHotel.getParams().getRooms().get(0).getChildren(), new GuestDialog.OnDoneListener() {
                    @Override
                    public void onDone(int adultCount, int childCount, List childAges) {
                        filterHotel.getParams().getRooms().get(0).setAdults(adultCount);
                        filterHotel.getParams().getRooms().get(0).setChildren(childAges);
                        HotelDetailFragment.this.childAgeList = childAges;
                        filterHotel.setSearchId("");
                        presenter.searchHotel(filterHotel, "", false);
                    }
                }).show(getActivity().getSupportFragmentManager(), "GuestDialog");
    }

    /**
     * The calendar screen is added as a fragment. On a selected range, both calendars and the
     * filter's yyyy-MM-dd strings are updated, and a new search starts with a cleared search id.
     */
    @Override
    public void onDateInfo() {
        addFragment(CalendarFragment.getInstance(1, getString(R.string.choose_dates), checkInCalendar, checkOutCalendar, new CalendarFragment.CalendarFragmentListener() {
            @Override
            public void onDateRangeSelected(Calendar checkIn, Calendar checkOut) {
                HotelDetailFragment.this.checkInCalendar = checkIn;
                HotelDetailFragment.this.checkOutCalendar = checkOut;
                // Inside this callback checkInCalendar names the outer field just assigned,
                // because the parameters are called checkIn and checkOut.
                filterHotel.getParams().setCheckIn(DateUtils.calendarToDate(checkInCalendar, "yyyy-MM-dd"));
                filterHotel.getParams().setCheckOut(DateUtils.calendarToDate(checkOutCalendar, "yyyy-MM-dd"));
                filterHotel.setSearchId("");
                presenter.searchHotel(filterHotel, "", true);
            }
        }));
    }

    /**
     * Joins the ages with commas, so [4, 9] gives "4,9" and a null or empty list gives "".
     */
    private String getChildInfo() {
        String s = "";
        if (childAgeList != null && !childAgeList.isEmpty()) {
            for (int i = 0; i < childAgeList.size(); i++) {
                // Every age except the last gets a trailing comma.
                s += i != childAgeList.size() - 1 ? childAgeList.get(i) + "," : childAgeList.get(i);
            }
        }
        Log.e("hihiihihih", s);
        return s;
    }

    /**
     * Sends the first photo link and the name Base64-encoded via ShareUtils.stringBase64. A hotel
     * without photos sends "" for the photo. The same Action/Share analytics event as shareFb
     * follows.
     */
    @Override
    public void onShareClicked() {
        if (hotel.getPhotoLinks() != null && !hotel.getPhotoLinks().isEmpty()) {
            ShareUtils.shareHotel(hotel.getName(), hotel.getAddress(), Integer.parseInt(String.valueOf(hotel.getId())),
                    String.valueOf(hotel.getLocationId()), 3,
                    ShareUtils.stringBase64(hotel.getPhotoLinks().get(0)),
                    ShareUtils.stringBase64(hotel.getName()));
        } else {
            ShareUtils.shareHotel(hotel.getName(), hotel.getAddress(), Integer.parseInt(String.valueOf(hotel.getId())),
                    String.valueOf(hotel.getLocationId()), 3,
                    "",
                    ShareUtils.stringBase64(hotel.getName()));
        }
        Tracker tracker = ((App) mActivity.getApplication()).getDefaultTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Share")
                .build());
    }

    /**
     * Same guest check, dialog and insert request as insertWishlist, started from the list's top
     * bar.
     */
    @Override
    public void onWishlistClick() {
        if (!App.get().isGuestLogin()) {
            WishlistDialog.getInstance(hotel, new WishlistDialog.OnAddToWishlistListener() {
                @Override
                public void onAdd() {
                    presenter.insertWishlist(
                            getUser().getId(),
                            Integer.parseInt(String.valueOf(hotel.getId())),
                            3,
                            hotel.getName(),
                            hotel.getPhotoLinks().get(0),
                            hotel.getAddress(),
                            parserTime(filterHotel.getParams().getCheckIn()),
                            parserTime(filterHotel.getParams().getCheckOut()),
                            filterHotel.getParams().getRooms().get(0).getAdults(),
                            filterHotel.getParams().getRooms().get(0).getChildrenCount(),
                            getChildInfo(),
                            0
                    );
                }
            }).show(getChildFragmentManager(), "WishlistDialog");
        } else {
            promptLogin();
        }
    }

    /**
     * Same delete request as deleteWishlist, started from the list's top bar.
     */
    @Override
    public void onWishlistedClick() {
        presenter.deleteWishlist(getUser().getId(), Integer.parseInt(String.valueOf(hotel.getId())), 3);
    }
}
