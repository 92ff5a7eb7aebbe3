/*
 * Shows a bottom sheet where the user edits hotel check-in and check-out dates and guest counts,
 * then confirms with a button. getInstance puts the two calendars and Date snapshots of them into
 * the arguments; onCreate reads them back, and onCreateView shows the formatted dates and a guest
 * summary. The date pickers write straight into the shared calendars, a GuestDialog sends back new
 * counts, and findRoom sets the dismiss flag before handing everything to the listener.
 * onDestroyView depends on that flag: without it the calendars are reset to the snapshots.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HotelEntryInfoDialog extends BottomSheetDialogFragment {

    /**
     * Changed in place by the pickers; every check-in pick also moves check-out.
     */
    private Calendar checkInCalendar, checkOutCalendar;
    /**
     * Times of the calendars when the sheet was built, used by onDestroyView to undo edits that
     * were never confirmed.
     */
    private Date checkInCalendarCache, checkOutCalendarCache;
    private int adultCount;
    private int childCount;
    /**
     * Only passed on to GuestDialog and the listener; this class never reads its contents.
     */
    private List<Integer> childAgeList;
    private HotelEntryInfoChangeListener listener;
    /**
     * Default locale at creation time, used for the non-Chinese, non-Japanese pattern, while the
     * language check itself reads the current default.
     */
    private Locale locale;
    private Unbinder unbinder;
    /**
     * Set only by findRoom; while it is false, onDestroyView rolls the dates back.
     */
    private boolean dismiss = false;

    @BindView(R.id.txtCheckInDate)
    TextView txtCheckInDate;
    @BindView(R.id.txtCheckOutDate)
    TextView txtCheckOutDate;
    @BindView(R.id.txtGuestCount)
    TextView txtGuestCount;


    /**
     * Both calendars must be non-null. They are kept by reference, not copied, so the caller's
     * objects change as the user picks dates, and the listener receives those same objects. The
     * dates and the locale go in the arguments, so a sheet that the system recreates has them.
     */
    public static HotelEntryInfoDialog getInstance(
            Calendar checkInCalendar,
            Calendar checkOutCalendar,
            int adultCount,
            int childCount,
            List<Integer> childAgeList,
            HotelEntryInfoChangeListener listener) {
        // Counts, ages and listener go into plain fields, not arguments, so they exist only on
        // this instance, which is why onCreate can find the listener null.
        HotelEntryInfoDialog dialog = new HotelEntryInfoDialog();
        Bundle args = new Bundle();
        args.putSerializable("checkInCalendar", checkInCalendar);
        // getTime returns a new Date, so these snapshots keep the starting times while the
        // calendars change.
        args.putSerializable("checkInCalendarCache", checkInCalendar.getTime());
        args.putSerializable("checkOutCalendarCache", checkOutCalendar.getTime());
        args.putSerializable("checkOutCalendar", checkOutCalendar);
        dialog.adultCount = adultCount;
        dialog.childCount = childCount;
        dialog.childAgeList = childAgeList;
        dialog.listener = listener;
        args.putSerializable("locale", Locale.getDefault());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        checkInCalendar = (Calendar) args.getSerializable("checkInCalendar");
        checkOutCalendar = (Calendar) args.getSerializable("checkOutCalendar");
        checkInCalendarCache = (Date) args.getSerializable("checkInCalendarCache");
        checkOutCalendarCache = (Date) args.getSerializable("checkOutCalendarCache");
        locale = (Locale) args.getSerializable("locale");
        // Recreated by the system, the sheet has lost its listener: it closes, and the user opens
        // it again from the screen below.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_hotel_entry_info, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        String checkInDate;
        String checkOutDate;
        // Chinese and Japanese get a pattern with the year and literal year, month and day
        // characters, using the current default locale; other languages get month name, two-digit
        // day (day 5 prints as 05) and weekday, with no year.
        if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("ja")) {
            checkInDate = new SimpleDateFormat("yyyy年M月d日, EEEE").format(checkInCalendar.getTime());
            checkOutDate = new SimpleDateFormat("yyyy年M月d日, EEEE").format(checkOutCalendar.getTime());
        } else {
            checkInDate = new SimpleDateFormat("MMMM dd, EEEE", locale).format(checkInCalendar.getTime());
            checkOutDate = new SimpleDateFormat("MMMM dd, EEEE", locale).format(checkOutCalendar.getTime());
        }

        txtCheckInDate.setText(checkInDate);
        txtCheckOutDate.setText(checkOutDate);
        // The plural adult word is used only above 1, so both 1 and 0 take the singular string.
        txtGuestCount.setText(
                String.format(Locale.getDefault(), "%s %s", String.valueOf(adultCount), (adultCount > 1) ? " " + App.getStringResource(R.string.adults) : " " + App.getStringResource(R.string.adult)));

        // The child part is appended after the adult part; exactly 1 child takes the capitalized
        // singular, and every other count, 0 included, takes the plural string.
        txtGuestCount
                .append(
                        String.format(
                                ", %s %s", String.valueOf(childCount),
                                (childCount == 1)
                                        ? StringUtils.capitalizeWord(getString(R.string.child))
                                        : getString(R.string.children)
                        )
                );
        return rootView;
    }

    @OnClick({R.id.txtCheckInDate, R.id.imgCheckIn})
    public void setCheckInDate() {
        // The callback writes the picked day into checkInCalendar itself and keeps its time of
        // day; picker months are zero-based like Calendar.MONTH, so they pass through unchanged.
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            checkInCalendar.set(Calendar.YEAR, year);
            checkInCalendar.set(Calendar.MONTH, month);
            checkInCalendar.set(Calendar.DATE, dayOfMonth);

            String checkInDate;
            if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("ja")) {
                checkInDate = new SimpleDateFormat("yyyy年M月d日, EEEE").format(checkInCalendar.getTime());
            } else {
                checkInDate = new SimpleDateFormat("MMMM dd, EEEE", locale).format(checkInCalendar.getTime());
            }

            txtCheckInDate.setText(checkInDate);

            // Check-out is reset to the day after the new check-in date
            checkOutCalendar.set(Calendar.YEAR, checkInCalendar.get(Calendar.YEAR));
            checkOutCalendar.set(Calendar.MONTH, checkInCalendar.get(Calendar.MONTH));
            checkOutCalendar.set(Calendar.DATE, checkInCalendar.get(Calendar.DATE));
            // add rolls over month and year, so the last day of a month becomes the first of the
            // next.
            checkOutCalendar.add(Calendar.DATE, 1);

            String checkOutDate;

            if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("ja")) {
                checkOutDate = new SimpleDateFormat("yyyy年M月d日, EEEE").format(checkOutCalendar.getTime());
            } else {
                checkOutDate = new SimpleDateFormat("MMMM dd, EEEE", locale).format(checkOutCalendar.getTime());
            }

            txtCheckOutDate.setText(checkOutDate);
        }, checkInCalendar.get(Calendar.YEAR), checkInCalendar.get(Calendar.MONTH), checkInCalendar.get(Calendar.DATE));

        long now = new Date().getTime();

        // Days before today cannot be picked for check-in.
        datePicker.getDatePicker().setMinDate(now);
        datePicker.show();
    }

    @OnClick({R.id.txtCheckOutDate, R.id.imgCheckOut})
    public void setCheckOutDate() {
        // Only check-out changes here; check-in is left as it is.
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            checkOutCalendar.set(Calendar.YEAR, year);
            checkOutCalendar.set(Calendar.MONTH, month);
            checkOutCalendar.set(Calendar.DATE, dayOfMonth);

            String checkOutDate;

            if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("ja")) {
                checkOutDate = new SimpleDateFormat("yyyy年M月d日, EEEE").format(checkOutCalendar.getTime());
            } else {
                checkOutDate = new SimpleDateFormat("MMMM dd, EEEE", locale).format(checkOutCalendar.getTime());
            }

            txtCheckOutDate.setText(checkOutDate);
        }, checkOutCalendar.get(Calendar.YEAR), checkOutCalendar.get(Calendar.MONTH), checkOutCalendar.get(Calendar.DATE));

        // The earliest check-out comes from a copy of check-in, and the latest from getNext30Days
        // given checkInCalendar itself, so the allowed range follows the check-in already chosen.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(checkInCalendar.getTime());
        Date tomorrow = DateUtils.getTomorrow(calendar);
        datePicker.getDatePicker().setMinDate(tomorrow.getTime());

        Date next30Days = DateUtils.getNext30Days(checkInCalendar);
        datePicker.getDatePicker().setMaxDate(next30Days.getTime());

        datePicker.show();
    }

    @OnClick(R.id.btnFindRoom)
    public void findRoom() {
        // The flag is set before dismiss so it is already true whenever onDestroyView runs; the
        // listener then gets the same calendar objects the pickers changed.
        dismiss = true;
        dismiss();
        listener.onChanged(checkInCalendar, checkOutCalendar, adultCount, childCount, childAgeList);
    }

    @OnClick(R.id.guestCl)
    public void changeGuest() {
        // The callback replaces all three guest values and rebuilds the summary the same way
        // onCreateView does; the sheet is shown through the activity's fragment manager.
        GuestDialog
                .getInstance(adultCount, childCount, childAgeList, (adultCount, childCount, agelist) -> {
                    this.adultCount = adultCount;
                    this.childCount = childCount;
                    this.childAgeList = agelist;
                    txtGuestCount.setText(
                            String.format(Locale.getDefault(), "%s %s", String.valueOf(this.adultCount), (adultCount > 1) ? " " + App.getStringResource(R.string.adults) : " " + App.getStringResource(R.string.adult)));

                    txtGuestCount
                            .append(
                                    String.format(
                                            ", %s %s", String.valueOf(this.childCount),
                                            (this.childCount == 1)
                                                    ? StringUtils.capitalizeWord(getString(R.string.child))
                                                    : getString(R.string.children)
                                    )
                            );
                })
                .show(getActivity().getSupportFragmentManager(), "GuestDialog");
    }

    @Override
    public void onDestroyView() {
        // Closed without confirming via findRoom(): restore the original dates
        if (!dismiss) {
            // setTime resets the whole instant, so picker changes to either shared calendar are
            // undone for the caller too.
            checkInCalendar.setTime(checkInCalendarCache);
            checkOutCalendar.setTime(checkOutCalendarCache);
        }

        super.onDestroyView();
        // Runs after the views are torn down; unbinding clears the view fields and click
        // listeners.
        unbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss allowed lets the sheet be added even after the activity saved
        // its state; if the transaction still throws IllegalStateException, the sheet simply does
        // not appear.
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    /**
     * Called only from findRoom with the confirmed values; the calendars are the shared objects.
     */
    public interface HotelEntryInfoChangeListener {
        void onChanged(Calendar checkInCalendar, Calendar checkOutCalendar, int adult, int child, List<Integer> children);
    }
}
