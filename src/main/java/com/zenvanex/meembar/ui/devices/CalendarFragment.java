/*
 * Lets the user pick a check-in and check-out date on a DateRangeCalendarView and hands the pair
 * to a listener supplied by the caller. getInstance stores the starting range, title, type and
 * listener in fields. initView shows them and picks the unit label, and initData hooks up the
 * picker so each selection runs through updateUI, which fills the date labels and the count on the
 * Done button. Done reports the range, filling in an end date when only a start was chosen, and
 * then leaves through the activity's back handling.
 */
package com.zenvanex.meembar.ui.devices;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CalendarFragment extends BaseFragment {

  /**
   * Set by CalendarFragment_ViewBinding when the layout is bound and nulled again by its unbind.
   */
  @BindView(R.id.calendar) DateRangeCalendarView calendarView;
  @BindView(R.id.txtCheckInDate) TextView tvCheckInDate;
  @BindView(R.id.txtCheckInMonth) TextView tvCheckInMonth;
  @BindView(R.id.txtCheckInDayOfWeek) TextView tvCheckInDayOfWeek;
  @BindView(R.id.txtCheckOutDate) TextView tvCheckOutDate;
  @BindView(R.id.txtCheckOutMonth) TextView tvCheckOutMonth;
  @BindView(R.id.txtCheckOutDayOfWeek) TextView tvCheckOutDayOfWeek;
  @BindView(R.id.tv_title_view) TextView tvTitle;
  @BindView(R.id.tv_done) TextView tvDone;

  private String title;
  private CalendarFragmentListener listener;
  /**
   * This is the starting range initView shows. Done also writes into endCalendar when the picker
   * has no end date, so endCalendar must not be null in that case.
   */
  private Calendar startCalendar;
  private Calendar endCalendar;
  private int type;


  /**
   * These hold the singular and plural labels for the Done count. They must be set before the
   * first updateUI call, because updateUI builds the button text from them.
   */
  private String unit;
  private String units;

  public interface CalendarFragmentListener {
    void onDateRangeSelected(Calendar checkInCalendar, Calendar checkOutCalendar);
  }

  public CalendarFragment() {
  }

  /**
   * Both calendars are kept by reference, not copied. Done() may later write into the object
   * passed as checkOutCalendar. All values live only in fields, so a fragment the system re-creates
   * has none and closes itself in onCreate.
   */
  public static CalendarFragment getInstance(int type, String title, Calendar checkInCalendar,
      Calendar checkOutCalendar, CalendarFragmentListener listener) {
    CalendarFragment fragment = new CalendarFragment();

    fragment.listener = listener;
    fragment.title = title;
    fragment.startCalendar = checkInCalendar;
    fragment.endCalendar = checkOutCalendar;
    fragment.type = type;

    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Re-created by the system without its listener: back to the screen that opened it, where
    // the dates open again.
    if (listener == null) {
      getFragmentManager().popBackStack();
    }
  }

  @Override public void injectDependence() {
    component.inject(this);
  }

  @Override public void initView() {
    tvTitle.setText(title);

    // Type 1 counts the range in nights for the Done button text; any other type counts days.
    if (type == 1) {
      // Upper-cases only the first character of the night label and keeps the rest unchanged,
      // while the days branch uses StringUtils.capitalizeWord.
      unit = getString(R.string.night).substring(0, 1).toUpperCase() + getString(R.string.night).substring(1);
      units = getString(R.string.nights);
    } else {
      unit = StringUtils.capitalizeWord(getString(R.string.day));
      units = getString(R.string.days);
    }

    calendarView.setSelectedDateRange(startCalendar, endCalendar);
    calendarView.setCurrentPage(UtilFlight.getPlusPage(startCalendar));
    calendarView.setType(0);
    // endCalendar may be null here, in which case the check-out labels stay hidden.
    updateUI(startCalendar, endCalendar);
  }

  @Override public int getTitle() {
    return R.string.title_menu_device;
  }

  @Override public void initData() {
    calendarView.setCalendarListener(new DateRangeCalendarView.CalendarListener() {
      @Override public void onFirstDateSelected(Calendar startDate) {
        updateUI(startDate, null);
      }

      @Override public void onDateRangeSelected(Calendar startDate, Calendar endDate) {

        // When start and end compare equal, as when the same day is tapped twice, updateUI is
        // skipped and the start is set again on the view, so the labels keep what they showed.
        if (startDate.compareTo(endDate) == 0) {
          calendarView.setStartDate(startDate);
        } else {
          updateUI(startDate, endDate);
        }
      }
    });
  }

  /**
   * Works on its arguments, not the fields. A null end hides the check-out labels and leaves the
   * button at one unit, the span Done reports when no end date is set.
   */
  private void updateUI(Calendar startCalendar, Calendar endCalendar) {
    // Uses the device locale: "MMM" gives the short month name, "dd" the two-digit day of month
    // and "EEE" the short weekday.
    String checkInMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(startCalendar.getTime());
    String checkInDay = new SimpleDateFormat("dd", Locale.getDefault()).format(startCalendar.getTime());
    String checkInDayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(startCalendar.getTime());

    tvCheckInDate.setText(checkInDay);
    tvCheckInMonth.setText(checkInMonth);
    tvCheckInDayOfWeek.setText(checkInDayOfWeek);

    // Hidden first and shown again only when an end exists, so old check-out text never stays
    // visible after the end is cleared.
    tvCheckOutDate.setVisibility(View.INVISIBLE);
    tvCheckOutMonth.setVisibility(View.INVISIBLE);
    tvCheckOutDayOfWeek.setVisibility(View.INVISIBLE);

    tvDone.setText(getString(R.string.done) + " (1 " + unit + ")");

    if (endCalendar != null) {
      tvCheckOutDate.setVisibility(View.VISIBLE);
      tvCheckOutMonth.setVisibility(View.VISIBLE);
      tvCheckOutDayOfWeek.setVisibility(View.VISIBLE);

      String checkOutMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(endCalendar.getTime());
      String checkOutDay = new SimpleDateFormat("dd", Locale.getDefault()).format(endCalendar.getTime());
      String checkOutDayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(endCalendar.getTime());

      tvCheckOutDate.setText(checkOutDay);
      tvCheckOutMonth.setText(checkOutMonth);
      tvCheckOutDayOfWeek.setText(checkOutDayOfWeek);

      long milliseconds1 = endCalendar.getTimeInMillis();

      long milliseconds2 = startCalendar.getTimeInMillis();

      long diff = milliseconds1 - milliseconds2;
      // Counts days rounded to the nearest whole day, so a clock change inside the range does not
      // change the count. Math.abs makes the order of the
      // two dates irrelevant.
      long days = Math.round(Math.abs(diff) / (double) TimeUnit.DAYS.toMillis(1));
      // For example, a check-in on the 1st and a check-out on the 4th are 3 days apart, so the
      // button shows "(3 " plus the capitalized plural label. A count of 0 or 1 uses the singular
      // label.
      if (days > 1) {
        tvDone.setText(getString(R.string.done) + " (" + days + " " + StringUtils.capitalizeWord(units) + ")");
      } else {
        tvDone.setText(getString(R.string.done) + " (" + days + " " + StringUtils.capitalizeWord(unit) + ")");
      }
    }
  }

  @Override public int getLayoutRes() {
    return R.layout.fragment_calendar;
  }

  @Override public BasePresenter getPresenter() {
    return null;
  }

  /**
   * With no end picked, the check-in time is copied into endCalendar, which is the caller's own
   * object, and then replaced by what DateUtils.getTomorrow returns. The listener is called once
   * either way, and then onBack closes the screen. listener must be set, which is why onCreate
   * pops a fragment that has none.
   */
  @OnClick({ R.id.tv_done }) public void Done() {
    if (calendarView.getEndDate() == null) {
      endCalendar.setTime(calendarView.getStartDate().getTime());
      endCalendar.setTime(DateUtils.getTomorrow(endCalendar));
      listener.onDateRangeSelected(calendarView.getStartDate(), endCalendar);
    } else {
      listener.onDateRangeSelected(calendarView.getStartDate(), calendarView.getEndDate());
    }

    onBack();
  }

  /**
   * Also bound to btnBack. It goes through the activity's back handling instead of popping this
   * fragment directly.
   */
  @OnClick({ R.id.btnBack }) public void onBack() {
    getActivity().onBackPressed();
  }
}
