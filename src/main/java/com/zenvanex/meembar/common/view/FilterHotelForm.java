/*
 * Presents a hotel search form as a compound view and keeps a FilterHotel in step with what the
 * user picks. Check-in and check-out default to tomorrow and the day after, and the guest count
 * comes from a Room. The destination is looked up through ApiHotelService autocomplete, and the
 * chosen item's id goes into the filter's location ids. Date pickers and the guest dialog open
 * only after setFragment has supplied a FragmentManager. The save button sends the filter to the
 * OnSearchHotel listener, but only once a location id is set.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.DatePickerFragment;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.filterhotel.Room;
import com.zenvanex.meembar.model.hotel.ICityHotel;
import com.zenvanex.meembar.network.ApiHotelService;
import com.zenvanex.meembar.ui.hotel.adapter.CityAutocompleteAdapter;
import com.zenvanex.meembar.ui.hotel.dialog.DialogChooseGuests;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FilterHotelForm extends RelativeLayout {

    @BindView(R.id.checkinLl)
    LinearLayout checkinLl;
    @BindView(R.id.checkinTv)
    TextView checkinTv;
    @BindView(R.id.checkoutLl)
    LinearLayout checkoutLl;
    @BindView(R.id.checkoutTv)
    TextView checkoutTv;
    @BindView(R.id.cityLl)
    LinearLayout cityLl;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.guestLl)
    LinearLayout guestLl;
    @BindView(R.id.guestTv)
    TextView guestTv;
    @BindView(R.id.addressEdt)
    AppCompatAutoCompleteTextView addressEdt;

    /**
     * Holds the latest autocomplete request, so a newer search or detaching from the window can
     * cancel it.
     */
    private Disposable disposable;
    private CityAutocompleteAdapter adapter;
    /**
     * Cities come first and hotels after them, so index 0 is a city whenever the response contains
     * any cities.
     */
    private List<ICityHotel> listAutocomplete = new ArrayList<>();
    @Inject
    ApiHotelService apiService;

    /**
     * The single room whose adult count drives the guest label and which is passed back into the
     * guest dialog for editing.
     */
    Room room = new Room();
    private FilterHotel filter = new FilterHotel();
    private OnSearchHotel listener;

    public void setListener(OnSearchHotel listener) {
        this.listener = listener;
    }

    @OnClick({R.id.cityLl, R.id.checkinLl, R.id.checkoutLl, R.id.guestLl,R.id.addressEdt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cityLl:
            case R.id.addressEdt:
                addressEdt.requestFocus();
                addressEdt.selectAll();
                KeyboardUtils.showSoftInput(getContext(), addressEdt);
                break;
            case R.id.checkinLl:
                if (listener != null) {
                    // The listener is told 1 for check-in, 2 for check-out and 3 for guests,
                    // before any dialog is shown and even when no FragmentManager is set.
                    listener.onChangeFilter(1);
                }
                if (getFragment() != null)
                    DatePickerFragment.getInstance(DateConvert.format(filter.getParams().getCheckIn(), "yyyy-MM-dd"),
                            (view1, year, month, dayOfMonth) -> {
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                // Calendar.set(year, month, day) keeps the current time of day and
                                // treats month as zero-based, which matches the picker's callback.
                                calendar.set(year, month, dayOfMonth);
                                Date date = calendar.getTime();
                                // The label shows the "E, dd MMMM" form, while the filter stores
                                // the "yyyy-MM-dd" form that the search request uses.
                                checkinTv.setText(DateConvert.format(date, "E, dd MMMM"));
                                filter.getParams().setCheckIn(DateConvert.format(date, "yyyy-MM-dd"));
                            }).show(getFragment(), "Checkin");
                break;
            case R.id.checkoutLl:
                if (listener != null) {
                    listener.onChangeFilter(2);
                }
                if (getFragment() != null)
                    DatePickerFragment.getInstance(DateConvert.format(filter.getParams().getCheckIn(), "yyyy-MM-dd"),
                            (view1, year, month, dayOfMonth) -> {
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(year, month, dayOfMonth);
                                Date date = calendar.getTime();
                                checkoutTv.setText(DateConvert.format(date, "E, dd MMMM"));
                                filter.getParams().setCheckOut(DateConvert.format(date, "yyyy-MM-dd"));
                            }).show(getFragment(), "Checkout");
                break;
            case R.id.guestLl:
                if (listener != null) {
                    listener.onChangeFilter(3);
                }
                if (getFragment() != null)
                    DialogChooseGuests.getInstance(getContext(), value -> {
                        // Each choice replaces the rooms list with a one-element list, so the
                        // filter always carries exactly one room.
                        this.room = value;
                        filter.getParams().setRooms(new ArrayList<Room>() {{
                            add(FilterHotelForm.this.room);
                        }});
                        // Pluralises by adult count, so 1 adult gives "1 guest" and 2 adults give
                        // "2 guests".
                        guestTv.setText(String.format(Locale.ENGLISH, "%d guest%s", room.getAdults(), (room.getAdults() > 1) ? "s" : ""));
                    }, room).show(getFragment(), "DialogChooseGuests");
                break;
        }
    }

    @OnClick(R.id.header_btn_save)
    public void searchClicked() {

        // Location ids are set only by picking an autocomplete item, by leaving the field while
        // results exist, or by the startup locality lookup, so typed text alone does not pass this
        // check.
        if (filter.getParams().getLocationsIds().size() == 0) {
            ToastUtils.show(App.getStringResource(R.string.place_select_city_or_hotel_name));
            addressEdt.requestFocus();
        } else {
            if (listener != null) {
                // Each search starts with a limit of 10 and a reset search id before the filter is
                // handed over.
                filter.setLimit(10);
                filter.setSearchId("");
                listener.onSearch(filter);
            }
        }
    }

    public FragmentManager getFragment() {
        return fragmentManager;
    }

    public void setFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Stays null until setFragment is called, and while null the date and guest clicks only notify
     * the listener.
     */
    private FragmentManager fragmentManager;

    public FilterHotelForm(Context context) {
        this(context, null);
    }

    public FilterHotelForm(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterHotelForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection must happen before initViews, because initViews may call searchCity, which
        // needs apiService.
        App.get().getComponent().plus(new ActivityModule(null)).inject(this);
        initViews();
    }

    // Init form view

    private void initViews() {

        // Inflated without attaching so the views can be bound and filled first, then added at the
        // end of initViews.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_create_search_hotel, this, false);
        ButterKnife.bind(this, view);

        //{checkIn: yyyy-MM-dd, checkOut: yyyy-MM-dd}

        Calendar calendar = Calendar.getInstance();
        // The first add makes check-in tomorrow, and the second add on the same calendar makes
        // check-out the day after.
        calendar.add(Calendar.DATE, 1);

        checkinTv.setText(DateConvert.format(calendar.getTime(), "E, dd MMMM"));
        filter.getParams().setCheckIn(DateConvert.format(calendar.getTime(), "yyyy-MM-dd"));

        calendar.add(Calendar.DATE, 1);
        checkoutTv.setText(DateConvert.format(calendar.getTime(), "E, dd MMMM"));
        filter.getParams().setCheckOut(DateConvert.format(calendar.getTime(), "yyyy-MM-dd"));

        guestTv.setText(String.format(Locale.ENGLISH, "%d guest%s", room.getAdults(), (room.getAdults() > 1) ? "s" : ""));

        setupAddressAdapter();

        addView(view);

        // When the app knows a locality, it is searched with selectFirst set, so the first match
        // fills the field and the filter without opening the dropdown.
        String locality = App.get().getLocality();
        if(!TextUtils.isEmpty(locality)) {
            searchCity(locality,true);
        }
    }

    private void setupAddressAdapter() {

        adapter = new CityAutocompleteAdapter(getContext(), keyword -> {
            // An empty keyword clears the suggestions locally without making a network call.
            if (TextUtils.isEmpty(keyword)) {
                listAutocomplete = new ArrayList<>();
                adapter.setData(listAutocomplete);
                return;
            }
            searchCity(keyword);
        });

        addressEdt.setAdapter(adapter);
        addressEdt.setOnItemClickListener((parent, view1, position, id) -> {
            ICityHotel hotel = (ICityHotel) parent.getItemAtPosition(position);
            addressEdt.setText(hotel.getName());
            filter.getParams().setDestination(hotel.getName());
            // The filter holds only the clicked item's id, which replaces any earlier selection.
            filter.getParams().setLocationsIds(new ArrayList<Long>() {{
                add(hotel.getId());
            }});

            KeyboardUtils.hideSoftInput(getContext(), addressEdt);
        });

        addressEdt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // When the field loses focus, the first result is taken as the choice so a typed
                // but unpicked name still yields a location, and with no results the previous
                // selection stays.
                if (listAutocomplete != null && listAutocomplete.size() > 0) {
                    ICityHotel hotel = listAutocomplete.get(0);
                    addressEdt.setText(hotel.getName());
                    filter.getParams().setDestination(hotel.getName());
                    filter.getParams().setLocationsIds(new ArrayList<Long>() {{
                        add(hotel.getId());
                    }});
                }
            } else {
                addressEdt.selectAll();
            }
        });
    }

    private void searchCity(String keyword) {
        searchCity(keyword, false);
    }

    private void searchCity(String keyword, boolean selectFist) {

        // Cancels the earlier request so a slower, older response cannot overwrite the results for
        // the newest keyword.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = apiService.autocompleteSearchCity(keyword, "en", 7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        hotelCity -> {
                            listAutocomplete = new ArrayList<>();
                            if (hotelCity.getCities() != null && hotelCity.getCities().size() > 0) {
                                listAutocomplete.addAll(hotelCity.getCities());
                            }
                            if (hotelCity.getHotels() != null && hotelCity.getHotels().size() > 0) {
                                listAutocomplete.addAll(hotelCity.getHotels());
                            }

                            // In selectFirst mode the adapter is left unchanged, so the suggestion
                            // list is not refreshed.
                            if (selectFist) {
                                if (listAutocomplete != null && listAutocomplete.size() > 0) {
                                    ICityHotel hotel = listAutocomplete.get(0);

                                    addressEdt.setText(hotel.getName());
                                    filter.getParams().setDestination(hotel.getName());
                                    filter.getParams().setLocationsIds(new ArrayList<Long>() {{
                                        add(hotel.getId());
                                    }});
                                }

                            } else {
                                adapter.setData(listAutocomplete);
                            }
                        }, throwable -> {
                            // On failure the error is only printed, and the current suggestions
                            // and filter stay as they were.
                            throwable.printStackTrace();
                        }, () -> {
                        });
    }

    /**
     * Returns the same object the form keeps changing, not a snapshot of it.
     */
    public FilterHotel getFilter() {
        return filter;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach keeps a late response from updating views that are no longer shown.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the filter object but leaves the date, guest and address texts showing their
     * earlier values.
     */
    public void setFilter(FilterHotel filter) {
        this.filter = filter;
    }

    public interface OnSearchHotel {
        void onSearch(FilterHotel filter);

        void onChangeFilter(int position);

        void onLoadmore(int page);
    }
}
