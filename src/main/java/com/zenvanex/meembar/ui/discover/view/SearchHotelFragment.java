/*
 * Drives a hotel search form: it holds check-in and check-out dates, adult and child counts, child
 * ages and a chosen destination, shows them in the bound text views, and turns them into a
 * FilterHotel that opens either a hotel list or one hotel's detail screen. On setup it defaults to
 * two adults staying from today to tomorrow. If the activity reports a location, it asks the
 * location service for the nearest city to prefill the destination. Destinations can also come
 * from the address-search child fragment or from SelectDestinationEvent posts, and each of these
 * overwrites googlePlace and currentCityId. Chosen places are stamped with the current dates and
 * guests and saved through RealmHelper before the next screen opens.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.annotation.SuppressLint;
import android.location.Location;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.TpLocationResult;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.filterhotel.Room;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.remote.eventbus.SelectDestinationEvent;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.discover.presenter.SearchPresenter;
import com.zenvanex.meembar.ui.hotel.presenter.SearchHotelPresenter;
import com.zenvanex.meembar.ui.hotel.view.SearchHotelView;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment;
import com.zenvanex.meembar.ui.place.dialog.GuestDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the SearchHotelView for its presenter. Of that view's callbacks, only
 * showResultSearchHotel does any work.
 */
public class SearchHotelFragment extends BaseFragment implements SearchHotelView {

    @Inject
    ApiService apiService;
    @Inject
    StorageManager storageManager;
    private boolean noGPS;
    @Inject
    ApiTravelPayoutsService apiTravelPayoutsService;

    @BindView(R.id.txtCheckInDay)
    TextView txtCheckInDay;

    @BindView(R.id.txtCheckInMonth)
    TextView txtCheckInMonth;

    @BindView(R.id.txtCheckInDayOfWeek)
    TextView txtCheckInDayOfWeek;

    @BindView(R.id.txtCheckOutDay)
    TextView txtCheckOutDay;

    @BindView(R.id.txtCheckOutMonth)
    TextView txtCheckOutMonth;

    @BindView(R.id.txtCheckOutDayOfWeek)
    TextView txtCheckOutDayOfWeek;

    @BindView(R.id.txtAdultNumber)
    TextView txtAdultNumber;

    @BindView(R.id.txtChildNumber)
    TextView txtChildNumber;

    @BindView(R.id.txtDestination)
    TextView txtDestination;

    /**
     * Both calendars are created in initView and replaced as a pair by the calendar picker
     * callback. They are shown by updateBookingDetails and formatted as yyyy-MM-dd when a filter
     * is built.
     */
    private Calendar checkInCalendar, checkOutCalendar;
    private int adultCount, childCount;
    private List<Integer> childAgeList = new ArrayList<>();
    /**
     * Passed to Long.valueOf when a list filter is built, so it must hold a decimal number string
     * by the time find hotels runs. It is set by the nearest-city lookup, by address search and by
     * destination events.
     */
    private String currentCityId;
    /**
     * A null value means no destination has been chosen yet. In that case find hotels opens
     * address search instead of a result list.
     */
    private GooglePlace googlePlace;
    private FilterHotel filterHotel;
    /**
     * When 0, the standard layout is used. Any other value selects the from-pin layout, and the
     * value 1 also wires the close button in initData.
     */
    private int fromPin = 0;
    private SearchPresenter searchPresenter;
    private HotelSearchByName currentHotel;
    private String lang = "en";
    private SearchHotelPresenter presenter;
    /**
     * Kept so that onDestroyView can dispose the nearest-city request if it is still pending.
     */
    private DisposableObserver<TpLocationResult> cityIdObserver;

    public SearchHotelFragment() {
        searchPresenter = new SearchPresenter();
        presenter = new SearchHotelPresenter();
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    /**
     * Must be called before the view is created, because getLayoutRes reads this value to choose
     * the layout.
     */
    public void isFromPin(int fromPin) {
        this.fromPin = fromPin;
    }


    @Override
    public int getLayoutRes() {
        if (fromPin == 0) {
            return R.layout.fragment_search_hotel;
        } else {
            return R.layout.fragment_home_hotel_from_pin;
        }

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {

        // childCount keeps its default of 0. The form therefore starts as two adults, no children,
        // checking in now and out tomorrow.
        adultCount = 2;
        checkInCalendar = Calendar.getInstance();
        checkOutCalendar = Calendar.getInstance();
        checkOutCalendar.setTime(DateUtils.getTomorrow());
        updateBookingDetails();

        Location location = mActivity.getMyLocation();
        if (location != null) {

            txtDestination.setText(getString(R.string.near_me_2));
            // Coordinates are joined as "latitude,longitude", for example 48.85 and 2.35 become
            // "48.85,2.35". The request asks for one result of type "city".
            String ll = location.getLatitude() + "," + location.getLongitude();
            cityIdObserver = apiTravelPayoutsService.getCityId(ll, lang, "city", 1, "YOUR_TRAVELPAYOUTS_TOKEN")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<TpLocationResult>() {
                        @Override
                        public void onNext(TpLocationResult tpLocationResult) {
                            // Skips the result if the user already picked a destination before the
                            // response arrived, or if the list is empty. Otherwise the first
                            // location supplies both the id and the name.
                            if (googlePlace != null || tpLocationResult.getResults().getLocations().isEmpty()) {
                                return;
                            }
                            currentCityId = tpLocationResult.getResults().getLocations().get(0).getId();
                            googlePlace = new GooglePlace();
                            googlePlace.setName(tpLocationResult.getResults().getLocations().get(0).getName());
                            // The place keeps the device coordinates, not coordinates from the
                            // lookup result.
                            googlePlace.setLng(location.getLongitude());
                            googlePlace.setLat(location.getLatitude());
                            googlePlace.setId(currentCityId);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the id is cleared only when no destination has been
                            // chosen yet.
                            if (googlePlace == null) {
                                currentCityId = "";
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Without a location, the destination text keeps its layout default and googlePlace
            // stays null.
            LogUtils.d("My location is not detected");
        }
    }

    @Override
    public void initData() {
        try {
            noGPS = false;
            // noGPS becomes true when the activity returns no location. Any exception raised by
            // the lookup is passed to App.handleError.
            if (mActivity.getMyLocation() == null) {
                noGPS = true;
            }
        } catch (Exception e) {
            App.handleError(e);
        }

        // Only the from-pin layout carries the close image, so it is looked up only in that mode.
        if (fromPin == 1) {
            rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchHotelFragment.this.mActivity.onBackPressed();
                }
            });
        }
    }

    /**
     * Formats with the device locale: MMM gives a short month, dd a two-digit day and EEE a short
     * weekday. For example, a Tuesday the 5th of March in English shows "05", "Mar" and "Tue".
     */
    private void updateBookingDetails() {
        txtAdultNumber.setText(String.valueOf(adultCount));
        txtChildNumber.setText(String.valueOf(childCount));

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        String month = dateFormat.format(checkInCalendar.getTime());
        String day = new SimpleDateFormat("dd", Locale.getDefault()).format(checkInCalendar.getTime());
        String dayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(checkInCalendar.getTime());

        txtCheckInDay.setText(day);
        txtCheckInMonth.setText(month);
        txtCheckInDayOfWeek.setText(dayOfWeek);

        dateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        month = dateFormat.format(checkOutCalendar.getTime());
        day = new SimpleDateFormat("dd", Locale.getDefault()).format(checkOutCalendar.getTime());
        dayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(checkOutCalendar.getTime());

        txtCheckOutDay.setText(day);
        txtCheckOutMonth.setText(month);
        txtCheckOutDayOfWeek.setText(dayOfWeek);
    }

    @OnClick(R.id.ll_check_in)
    public void setCheckInDate() {
        // The check-in and check-out rows open the same range picker. Its callback replaces both
        // calendars before refreshing the labels.
        addFragment(CalendarFragment.getInstance(
                1,
                getString(R.string.choose_dates),
                checkInCalendar,
                checkOutCalendar,
                (checkIn, checkOut) -> {
                    checkInCalendar = checkIn;
                    checkOutCalendar = checkOut;
                    updateBookingDetails();
                }
        ));
    }

    @OnClick(R.id.ll_check_out)
    public void setCheckOutDate() {
        addFragment(CalendarFragment.getInstance(
                1,
                getString(R.string.choose_dates),
                checkInCalendar,
                checkOutCalendar,
                (checkIn, checkOut) -> {
                    checkInCalendar = checkIn;
                    checkOutCalendar = checkOut;
                    updateBookingDetails();
                }
        ));
    }

    @OnClick(R.id.ll_booking_number)
    public void setBookingNumber() {
        // The dialog returns new counts and an age list. The list replaces childAgeList outright
        // rather than merging into it.
        GuestDialog
                .getInstance(
                        adultCount,
                        childCount,
                        childAgeList,
                        (adults, children, ages) -> {
                            adultCount = adults;
                            childCount = children;
                            childAgeList = ages;
                            updateBookingDetails();
                        }
                )
                .show(
                        getActivity().getSupportFragmentManager(),
                        "GuestDialog"
                );
    }

    @OnClick(R.id.ll_find_hotels)
    public void findHotelsLl() {
        // With a destination chosen, the place is saved first. A list filter is then built from
        // the form's dates, currentCityId and guests, and only the first room receives the guests.
        if (googlePlace != null) {
            saveGooglePlace(googlePlace);
            filterHotel = new FilterHotel();
            filterHotel.getParams().setCheckIn(DateConvert.format(checkInCalendar.getTime(), "yyyy-MM-dd"));
            filterHotel.getParams().setCheckOut(DateConvert.format(checkOutCalendar.getTime(), "yyyy-MM-dd"));
            // Double-brace initialisation that creates a list holding a single id.
            filterHotel.getParams().setLocationsIds(new ArrayList<Long>() {{
                add(Long.valueOf(currentCityId));
            }});
            // Currency comes from the stored "currency" value, falling back to the app's default
            // currency.
            filterHotel.getParams().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
            filterHotel.getParams().setDestination(googlePlace.getName());
            filterHotel.getParams().getRooms().get(0).setAdults(adultCount);
            filterHotel.getParams().getRooms().get(0).setChildren(childAgeList);

            addFragment(HotelFragment.getInstance(null, filterHotel, googlePlace));
        } else {
            searchHotel();
        }
    }

    @OnClick(R.id.ll_address)
    public void searchHotel() {
        // The address search reports back through this listener. In the shown code, only
        // onSearchNoQuery and onHotelSelected act.
        addFragment(
                SearchAddressFragment.getInstance(new SearchAddressFragment.SelectAddressSearchListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSearchNoQuery(@Nullable GooglePlace place) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        getActivity().onBackPressed();
                        // A place with an empty type becomes the destination. A place with a type
                        // is opened as a single hotel.
                        if (TextUtils.isEmpty(place.getType())) {
                            googlePlace = place;
                            currentCityId = place.getId();
                            txtDestination.setText(place.getName());
                            // The search jumps straight to the list only when the place carries a
                            // saved check-in date. Otherwise the place just becomes the
                            // destination.
                            if (place.getCheckInDate() != null) {
                                filterHotel = new FilterHotel();

                                // When DateUtils.isLessDay reports the saved check-in against now,
                                // the form's current dates are used instead of the place's saved
                                // ones.
                                if (DateUtils.isLessDay(googlePlace.getCheckInDate(), new Date())) {
                                    filterHotel.getParams().setCheckIn(
                                            DateConvert.format(checkInCalendar.getTime(),
                                                    "yyyy-MM-dd"));
                                    filterHotel.getParams().setCheckOut(
                                            DateConvert.format(checkOutCalendar.getTime(),
                                                    "yyyy-MM-dd"));
                                } else {
                                    filterHotel.getParams().setCheckIn(
                                            DateConvert.format(googlePlace.getCheckInDate(),
                                                    "yyyy-MM-dd"));
                                    filterHotel.getParams().setCheckOut(
                                            DateConvert.format(googlePlace.getCheckOutDate(),
                                                    "yyyy-MM-dd"));
                                }

                                filterHotel.getParams().setLocationsIds(new ArrayList<Long>() {{
                                    add(Long.valueOf(currentCityId));
                                }});
                                filterHotel.getParams().setCurrency(storageManager.getStringValue("currency", App.get()
                                        .getDefaultCurrency()));
                                filterHotel.getParams().setDestination(googlePlace.getName());
                                // Guests come from the saved place here, not from the form's
                                // current counts.
                                filterHotel.getParams().getRooms().get(0).setAdults(googlePlace.getAdultCount());
                                filterHotel.getParams().getRooms().get(0).setChildren(googlePlace.getChildAgeList());
                                addFragment(HotelFragment.getInstance(null, filterHotel, googlePlace));
                            }
                        } else {
                            openHotelDetail(place);
                        }

                    }

                    @Override
                    public void onSearch(String query, @Nullable GooglePlace place) {
                    }

                    @Override
                    public void onSelected(@Nullable GooglePlace place) {
                    }

                    @Override
                    public void onHotelSelected(@javax.annotation.Nullable HotelSearchByName hotel) {
                        if (hotel != null) {
                            KeyboardUtils.hideSoftInput(mActivity);
                            // Builds a place that represents the hotel. Its uid is the id followed
                            // by the check-in and check-out dates as yyyy-MM-dd, so id 42 becomes
                            // "42" plus the two date strings back to back.
                            GooglePlace place = new GooglePlace();
                            place.setName(hotel.getFullName());
                            place.setId(hotel.getId());
                            place.setUid(place.getId() + DateUtils.formatDate(checkInCalendar.getTime(), "yyyy-MM-dd")
                                    + DateUtils.formatDate(checkOutCalendar.getTime(), "yyyy-MM-dd"));
                            place.setSaveDate(new Date());
                            place.setCheckInDate(checkInCalendar.getTime());
                            place.setCheckOutDate(checkOutCalendar.getTime());
                            place.setCategoryId(3);
                            place.setAdultCount(adultCount);
                            place.setLocationName(hotel.getLocationName());
                            place.setLocationId(hotel.getLocationId());
                            place.setType("city");
                            RealmList<Integer> realmList = new RealmList<>();
                            realmList.addAll(childAgeList);
                            place.setChildAgeList(realmList);
                            // The place is saved before the detail screen opens, and
                            // openHotelDetail saves it once more.
                            RealmHelper.save(place);
                            openHotelDetail(place);
                        }
                    }
                }, null, 3, 0, true)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestinationChange(SelectDestinationEvent event) {
        // Events arrive on the main thread, and only between onStart and onStop. An exact name
        // match on "Your current location" shows the localized near-me text instead.
        googlePlace = event.getPlace();
        currentCityId = googlePlace.getId();

        if (googlePlace.getName().equals("Your current location")) {
            txtDestination.setText(App.getStringResource(R.string.near_me));
        } else {
            txtDestination.setText(googlePlace.getName());
        }
    }

    private void openHotelDetail(GooglePlace googlePlace) {
        Hotel hotel = new Hotel();
        // The hotel id is parsed from the place id. The filter uses the place's location id and
        // location name, whereas the list search uses the city id and the place name.
        hotel.setId(Long.valueOf(googlePlace.getId()));
        hotel.setName(googlePlace.getName());
        filterHotel = new FilterHotel();
        // Uses the same date choice as the address-search path: when isLessDay reports the saved
        // check-in against now, the form dates replace the saved ones.
        if (DateUtils.isLessDay(googlePlace.getCheckInDate(), new Date())) {
            filterHotel.getParams().setCheckIn(
                    DateConvert.format(checkInCalendar.getTime(), "yyyy-MM-dd")
            );
            filterHotel.getParams().setCheckOut(
                    DateConvert.format(checkOutCalendar.getTime(), "yyyy-MM-dd")
            );
        } else {
            filterHotel.getParams().setCheckIn(DateConvert.format(googlePlace.getCheckInDate(), "yyyy-MM-dd"));
            filterHotel.getParams().setCheckOut(DateConvert.format(googlePlace.getCheckOutDate(), "yyyy-MM-dd"));
        }
        filterHotel.getParams().setLocationsIds(new ArrayList<Long>() {{
            add(Long.valueOf(googlePlace.getLocationId()));
        }});
        filterHotel.getParams().getRooms().get(0).setAdults(googlePlace.getAdultCount());
        filterHotel.getParams().getRooms().get(0).setChildren(googlePlace.getChildAgeList());

        filterHotel.getParams().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
        filterHotel.getParams().setDestination(googlePlace.getLocationName());
        // The save date is refreshed so that the stored place records when it was last opened.
        googlePlace.setSaveDate(new Date());
        RealmHelper.save(googlePlace);
        addFragment(HotelDetailFragment.getInstance(hotel, filterHotel));
    }

    private void saveGooglePlace(GooglePlace googlePlace) {
        if (googlePlace != null) {
            // Stamps the form's current state onto the place. The uid uses the same scheme as
            // onHotelSelected, combining the id with both dates, and category 3.
            googlePlace.setUid(googlePlace.getId() + DateUtils.formatDate(checkInCalendar.getTime(), "yyyy-MM-dd")
                    + DateUtils.formatDate(checkOutCalendar.getTime(), "yyyy-MM-dd"));
            googlePlace.setSaveDate(new Date());
            googlePlace.setCheckInDate(checkInCalendar.getTime());
            googlePlace.setCheckOutDate(checkOutCalendar.getTime());
            googlePlace.setCategoryId(3);
            googlePlace.setAdultCount(adultCount);
            RealmList<Integer> realmList = new RealmList<>();
            realmList.addAll(childAgeList);
            googlePlace.setChildAgeList(realmList);
            RealmHelper.save(googlePlace);
        }
    }

    /**
     * The wishlist callbacks from SearchHotelView do nothing in this fragment.
     */
    @Override
    public void deleteWishlistSuccess(int placeId) {

    }

    @Override
    public void insertWishlistSuccess(int placeId) {

    }

    @Override
    public void showWishlistData(List<String> data) {

    }

    @SuppressLint("CheckResult")
    private void getCityId(GooglePlace googlePlace) {
        // Stores the place, makes it the destination, then pops the back stack before updating the
        // label in the same way as onDestinationChange.
        currentCityId = googlePlace.getId();
        if (googlePlace != null) {
            googlePlace.setSaveDate(new Date());
            RealmHelper.save(googlePlace);

            this.googlePlace = googlePlace;
            getActivity().onBackPressed();
            if (this.googlePlace.getName().equals("Your current location")) {
                txtDestination.setText(App.getStringResource(R.string.near_me));
            } else {
                txtDestination.setText(this.googlePlace.getName());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so destination events only
        // reach the fragment while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Stops a pending nearest-city result from being delivered after the view has been
        // destroyed.
        if (cityIdObserver != null) {
            cityIdObserver.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void showResultSearchHotel(ResultSearchHotel resultSearchHotel, boolean hasLoadMore, String searchId) {
        // Opens the list with the presenter's hotels together with the current filterHotel and
        // googlePlace, so both reflect the last search that was built.
        addFragment(HotelFragment.getInstance(resultSearchHotel.getHotels(), filterHotel, googlePlace));
    }

    @Override
    public void showSuggestedProperties(HotelSelectionResult result) {

    }

    @Override
    public void isOutOfData(boolean outOfData) {

    }

    @Override
    public void showProgress(boolean show) {

    }
}
