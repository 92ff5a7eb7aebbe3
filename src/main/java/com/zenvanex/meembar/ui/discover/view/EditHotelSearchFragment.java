/*
 * Lets the user change a hotel search (destination, adult and child counts, child ages, and
 * check-in and check-out dates) and passes the result back. getInstance seeds the fields, and
 * initView and updateBookingDetails render them. Each click handler opens a picker (the range
 * calendar, the guest dialog or the address search) whose callback overwrites the matching fields
 * and re-renders. Only findHotel passes the current values to the OnFindRoomsListener before
 * closing the screen; back closes it without calling the listener.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.place.dialog.GuestDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditHotelSearchFragment extends BaseFragment {
    @BindView(R.id.txtDestination)
    TextView txtDestination;
    @BindView(R.id.txtAdultNumber)
    TextView txtAdultNumber;
    @BindView(R.id.txtChildNumber)
    TextView txtChildNumber;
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
    private int adultCount;
    private int childCount;
    /**
     * Starts empty and is replaced only by the guest dialog's result, so findHotel sends an empty
     * list until that dialog has been confirmed.
     */
    private List<Integer> childAgeList = new ArrayList<>();
    /**
     * Both must be non-null before the view is built, because updateBookingDetails formats them
     * unconditionally; the calendar picker always replaces them as a pair.
     */
    private Calendar checkInCalendar, checkOutCalendar;
    /**
     * May be null; findHotel then only closes the screen.
     */
    private OnFindRoomsListener listener;
    private GooglePlace googlePlace;

    /**
     * Seeds the search fields directly from the caller; googlePlace and both calendars must be
     * non-null, since initView reads them straight away.
     */
    public static EditHotelSearchFragment getInstance(GooglePlace googlePlace, int adultCount, int childCount,
                                                      Calendar checkInCalendar, Calendar checkOutCalendar,
                                                      OnFindRoomsListener listener) {
        EditHotelSearchFragment instance = new EditHotelSearchFragment();
        instance.adultCount = adultCount;
        instance.childCount = childCount;
        instance.checkInCalendar = checkInCalendar;
        instance.checkOutCalendar = checkOutCalendar;
        instance.googlePlace = googlePlace;
        instance.listener = listener;
        return instance;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_edit_hotel_search;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        updateBookingDetails();
        // A place whose name is exactly this literal is shown with the near_me string resource;
        // any other name is shown as it is.
        if (googlePlace.getName().equals("Your current location"))
            txtDestination.setText(App.getStringResource(R.string.near_me));
        else txtDestination.setText(googlePlace.getName());
    }

    /**
     * Opens the range calendar with the current pair; the callback replaces both dates at once and
     * re-renders, so check-in and check-out always change together.
     */
    @OnClick(R.id.checkInDateLl)
    public void setCheckInDate() {
        addFragment(CalendarFragment.getInstance(1,
                getString(R.string.choose_dates), checkInCalendar, checkOutCalendar,
                new CalendarFragment.CalendarFragmentListener() {
                    @Override
                    public void onDateRangeSelected(Calendar start, Calendar end) {
                        checkInCalendar = start;
                        checkOutCalendar = end;
                        updateBookingDetails();
                    }
                }));
    }

    /**
     * Opens the same range picker with the same arguments as setCheckInDate, so either tap can
     * change both dates.
     */
    @OnClick(R.id.checkOutDateLl)
    public void setCheckOutDate() {
        addFragment(CalendarFragment.getInstance(1,
                getString(R.string.choose_dates), checkInCalendar, checkOutCalendar,
                new CalendarFragment.CalendarFragmentListener() {
                    @Override
                    public void onDateRangeSelected(Calendar start, Calendar end) {
                        checkInCalendar = start;
                        checkOutCalendar = end;
                        updateBookingDetails();
                    }
                }));
    }

    @OnClick(R.id.bookingNumberCl)
    public void setBookingNumber() {
        // The dialog starts from the current counts and ages; on done all three fields are
        // replaced and the labels refreshed. It is shown through the activity's fragment manager
        // under the tag GuestDialog.
        GuestDialog.getInstance(adultCount, childCount, childAgeList, new GuestDialog.OnDoneListener() {
            @Override
            public void onDone(int adultCount, int childCount, List<Integer> childAges) {
                EditHotelSearchFragment.this.adultCount = adultCount;
                EditHotelSearchFragment.this.childCount = childCount;
                EditHotelSearchFragment.this.childAgeList = childAges;
                updateBookingDetails();
            }
        }).show(getActivity().getSupportFragmentManager(), "GuestDialog");
    }

    @OnClick(R.id.findHotelsLl)
    public void findHotel() {
        // A null listener is skipped, but the screen is closed through back either way.
        if (listener != null)
            listener.onFindRoom(googlePlace, adultCount, childCount, childAgeList, checkInCalendar, checkOutCalendar);
        back();
    }

    /**
     * Rewrites every label from the fields: counts as plain numbers, and each date split into a
     * two-digit day (dd, so day 5 becomes 05), a short month name and a short weekday name, all in
     * the device's default locale.
     */
    private void updateBookingDetails() {
        txtAdultNumber.setText(String.valueOf(adultCount));
        txtChildNumber.setText(String.valueOf(childCount));
        String checkInMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(checkInCalendar.getTime());
        String checkInDay = new SimpleDateFormat("dd", Locale.getDefault()).format(checkInCalendar.getTime());
        String checkInDayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(checkInCalendar.getTime());
        txtCheckInDay.setText(checkInDay);
        txtCheckInMonth.setText(checkInMonth);
        txtCheckInDayOfWeek.setText(checkInDayOfWeek);
        String checkOutMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(checkOutCalendar.getTime());
        String checkOutDay = new SimpleDateFormat("dd", Locale.getDefault()).format(checkOutCalendar.getTime());
        String checkOutDayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(checkOutCalendar.getTime());
        txtCheckOutDay.setText(checkOutDay);
        txtCheckOutMonth.setText(checkOutMonth);
        txtCheckOutDayOfWeek.setText(checkOutDayOfWeek);
    }

    @OnClick(R.id.searchDestinationLl)
    public void searchHotel() {
        // Opens the address search; of its four callbacks only onSearchNoQuery acts, and the other
        // three do nothing.
        addFragment(SearchAddressFragment.getInstance(new SearchAddressFragment.SelectAddressSearchListener() {
            @Override
            public void onSelected(@Nullable GooglePlace googlePlace) {
                //no-op
            }

            @Override
            public void onSearchNoQuery(@Nullable GooglePlace googlePlace) {
                KeyboardUtils.hideSoftInput(getActivity());
                // A null place leaves the destination unchanged and the search screen open.
                // Otherwise the place is stamped with the current time and saved through
                // RealmHelper before it becomes the new destination.
                if (googlePlace != null) {
                    googlePlace.setSaveDate(new Date());
                    RealmHelper.save(googlePlace);
                    EditHotelSearchFragment.this.googlePlace = googlePlace;
                    // The back press comes after the field is replaced and before the label is
                    // set, which uses the same near_me substitution as initView.
                    getActivity().onBackPressed();
                    if (EditHotelSearchFragment.this.googlePlace.getName().equals("Your current location"))
                        txtDestination.setText(App.getStringResource(R.string.near_me));
                    else
                        txtDestination.setText(EditHotelSearchFragment.this.googlePlace.getName());
                }
            }

            @Override
            public void onSearch(String query, @Nullable GooglePlace googlePlace) {
                //no-op
            }

            @Override
            public void onHotelSelected(@javax.annotation.Nullable HotelSearchByName hotel) {
                //no-op
            }
        }, null, 0, 0,true));
    }

    @OnClick(R.id.btnBack)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    /**
     * Receives the edited search; findHotel calls it at most once per tap, just before closing the
     * screen.
     */
    public interface OnFindRoomsListener {
        void onFindRoom(GooglePlace googlePlace, int adultCount, int childCount, List<Integer> childAgeList,
                        Calendar checkInCalendar, Calendar checkOutCalendar);
    }
}
