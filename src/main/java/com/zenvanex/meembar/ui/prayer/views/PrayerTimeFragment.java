/*
 * Shows one day's prayer times for a saved, detected or searched location, lets the user step
 * through days or pick a Hijri date, and schedules alarms for upcoming prayers. initData settles
 * the coordinates from stored values, the device location or a Mecca fallback, and then calls
 * updateEverything. updateEverything reloads the stored corrections, makes a fresh alarm intent,
 * loads the date labels and times, and schedules alarms. Times come either from the local
 * PrayerTimeUtils calculator or, for a Malaysian location set to Jakim, from presenter requests
 * whose answers come back through the PrayerTimeView callbacks. The methods share
 * trackingCalendar, the coordinates and timezone, the alarm intent, correctionTimeList, the
 * viewTimeOnly flag and the storageManager keys, so intent and correctionTimeList must be built
 * before any alarm is scheduled.
 */
package com.zenvanex.meembar.ui.prayer.views;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.AlarmUtils;
import com.zenvanex.meembar.common.utils.TimeAlarm;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.JakimLocationDetails;
import com.zenvanex.meembar.model.JakimPrayer;
import com.zenvanex.meembar.model.Prayer;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.ChangeQiblaLocationEvent;
import com.zenvanex.meembar.ui.activity.PlaceAutoCompleteActivity;
import com.zenvanex.meembar.ui.prayer.adapter.PrayerTimeAdapter;
import com.zenvanex.meembar.ui.prayer.dialog.ConnectionIssueDialog;
import com.zenvanex.meembar.ui.prayer.dialog.PrayerTimeConventionDialog;
import com.zenvanex.meembar.ui.prayer.dialog.PrayerTimeManualCorrectionDialog;
import com.zenvanex.meembar.ui.prayer.presenter.PrayerTimePresenter;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.alhazmy13.hijridatepicker.date.hijri.HijriDatePickerDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the Hijri date picker's listener and as the presenter's view, so date choices and
 * network results both come back through methods of this class.
 */
public class PrayerTimeFragment extends BaseFragment implements HijriDatePickerDialog.OnDateSetListener, PrayerTimeView {
    /**
     * onActivityResult only reacts to this request code when it comes back together with
     * PlaceAutoCompleteActivity.RESULT_CODE_PLACE.
     */
    private static final int REQUEST_CODE_PLACE = 2000;
    @BindView(R.id.imgCurrentPrayerIcon)
    ImageView imgCurrentPrayerIcon;
    @BindView(R.id.imgNextDate)
    ImageView imgNextDate;
    @BindView(R.id.imgBackDate)
    ImageView imgBackDate;
    @BindView(R.id.txtCurrentPrayerSession)
    TextView txtCurrentPrayerSession;
    /**
     * Label for the name of the current session; setupBackground fills it next to the session time
     * and icon.
     */
    @BindView(R.id.txtCurrentPrayerSessions)
    TextView txtCurrentPrayerName;
    @BindView(R.id.txtDayOfWeek)
    TextView txtDayOfWeek;
    @BindView(R.id.txtGregorianDate)
    TextView txtGregorianDate;
    @BindView(R.id.txtMuslimDate)
    TextView txtMuslimDate;
    @BindView(R.id.rvPrayerTime)
    RecyclerView rvPrayerTime;
    @BindView(R.id.txtPrayerLocation)
    TextView txtPrayerLocation;
    @BindView(R.id.txtPrayerCalculationMethod)
    TextView txtPrayerCalculationMethod;
    /**
     * Holds every persisted setting used here under string keys such as prayerLocation,
     * prayerLatitude, prayerLongitude, prayerTimeZone, prayerCalculationMethod, isPrayerMalaysia,
     * prayerZone, prayerAddress and the per-prayer Correction keys.
     */
    @Inject
    StorageManager storageManager;
    @Inject
    ApiService apiService;
    private static final int PLACE_AUTOCOMPLETE_CODE = 1;
    /**
     * Rebuilt on every load and handed to a newly created adapter, so the adapter's list and this
     * field refer to the same entries.
     */
    private List<Prayer> prayerList;
    private PrayerTimeAdapter prayerTimeAdapter;
    /**
     * Coordinates are in degrees; when nothing is stored they fall back to Mecca's coordinates.
     */
    private double longitude;
    private double latitude;
    /**
     * The day on screen. loadMuslimDateAndPrayerTime recreates it at the current moment, and
     * backDate, nextDate and onDateSet move it, so one of the loads must have run before those
     * handlers are used.
     */
    private Calendar trackingCalendar;
    /**
     * Offset from UTC in hours and possibly fractional, for example 5.5 for a +5:30 zone; the
     * calculator and the alarm extras both receive it.
     */
    private double timezone;
    private PrayerTimeUtils prayerTimeUtils;
    /**
     * A single TimeAlarm intent serves as the template for every alarm added and as the argument
     * to cancelAllAlarms; its extras are overwritten before each addAlarm call.
     */
    private Intent intent;
    /**
     * Seven minute offsets in the calculator's output order, with slot 4 (sunset) fixed at 0;
     * updateEverything builds it and the alarm code indexes it by calculator position.
     */
    private int[] correctionTimeList;
    /**
     * When true, the next loadPrayerTime call only displays the chosen day, with no alarm
     * cancellation and a one-day Jakim request, and then clears the flag.
     */
    private boolean viewTimeOnly = false;

    /**
     * Created once in the constructor and returned by getPresenter; its results arrive through the
     * PrayerTimeView overrides below.
     */
    private PrayerTimePresenter presenter;

    public PrayerTimeFragment() {
        presenter = new PrayerTimePresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_prayers_time;
    }

    @Override
    public void injectDependence() {
        // Fills storageManager and apiService; initData dereferences storageManager, so injection
        // has to happen before it.
        component.inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {
        // Arabic is written right to left, so both arrows are turned 180 degrees to point the way
        // the day changes on screen.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            imgNextDate.setRotation(180);
            imgBackDate.setRotation(180);
        }
        // With no Jakim zone rows in Realm, the zone list is requested; getJakimLocationDetails
        // saves it and reloads by location so isPlaceMalaysia has rows to match against.
        if (RealmHelper.findAll(JakimLocationDetails.class).size() == 0) {
            presenter.getJakimLocationDetails();
        }

        // Configures the local calculator before any time is computed.
        prayerTimeUtils = new PrayerTimeUtils(getContext());

        // The 24-hour format matters because every caller parses the results as "HH:MM" with
        // substring(0, 2) and substring(3, 5).
        prayerTimeUtils.setTimeFormat(prayerTimeUtils.Time24);
        prayerTimeUtils.setAsrJuristic(prayerTimeUtils.Shafii);
        prayerTimeUtils.setAdjustHighLats(prayerTimeUtils.AngleBased);
        // Seven zero offsets, one for each time the calculator returns, so tuning changes nothing;
        // user corrections are added later per prayer.
        int[] offsets = {0, 0, 0, 0, 0, 0, 0};
        prayerTimeUtils.tune(offsets);
        // The result of this call is discarded; the check on the next line reads the value again.
        storageManager.getStringValue("prayerLocation");
        // A stored location name means coordinates and a timezone were saved earlier; the defaults
        // are Mecca's coordinates and a +3 offset.
        if (storageManager.getStringValue("prayerLocation") != null) {
            latitude = storageManager.getDoubleValue("prayerLatitude", 21.422487);
            longitude = storageManager.getDoubleValue("prayerLongitude", 39.826206);
            timezone = storageManager.getDoubleValue("prayerTimeZone", 3.0);
        } else {
            // With no saved place, the coordinates are taken from the activity's current location
            // when it has one.
            Location location = mActivity.getMyLocation(false);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                storageManager.setDoubleValue("prayerLongitude", longitude);
                storageManager.setDoubleValue("prayerLatitude", latitude);
                // offset in milliseconds converted to (possibly fractional) hours
                timezone = (Calendar.getInstance().getTimeZone().getOffset(Calendar.getInstance().getTimeInMillis()) / 3600000.0);
                // For example, an offset of 19800000 ms divided by 3600000.0 gives 5.5 hours,
                // which is saved together with the coordinates.
                storageManager.setDoubleValue("prayerTimeZone", timezone);

                // The times for the new coordinates are shown before geocoding, so the list is
                // filled even if detectLocation returns early.
                loadMuslimDateAndPrayerTime();

                // Reverse geocoding sets the city name, the Malaysia flag and the stored location,
                // and then reloads everything itself.
                detectLocation();
            } else {
                // With neither a saved place nor a device location, Mecca is stored as the
                // location and the screen reloads from it.
                updateDefaultMecca();
            }

        }
        // MWL is the default method; writing it back means the key holds a value from here on.
        txtPrayerCalculationMethod.setText(storageManager.getStringValue("prayerCalculationMethod") == null
                ? "MWL" : storageManager.getStringValue("prayerCalculationMethod"));
        storageManager.setStringValue("prayerCalculationMethod", txtPrayerCalculationMethod.getText().toString());
        // Runs last in every branch, so the final labels, times and alarms reflect the stored
        // location and method.
        updateEverything();
    }

    @OnClick(R.id.imgBackDate)
    public void backDate() {
        // The flag makes loadPrayerTime show the earlier day without cancelling alarms; a Jakim
        // request covers only that day.
        viewTimeOnly = true;
        // Calendar.add crosses month and year limits, so stepping back from 1 March lands on 28 or
        // 29 February.
        trackingCalendar.add(Calendar.DAY_OF_MONTH, -1);
        loadMuslimDate(trackingCalendar.get(Calendar.DAY_OF_MONTH), trackingCalendar.get(Calendar.MONTH), trackingCalendar.get(Calendar.YEAR));
        loadPrayerTime(txtPrayerCalculationMethod.getText().toString());
    }

    @OnClick(R.id.imgNextDate)
    public void nextDate() {
        viewTimeOnly = true;
        trackingCalendar.add(Calendar.DAY_OF_MONTH, 1);
        loadMuslimDate(trackingCalendar.get(Calendar.DAY_OF_MONTH), trackingCalendar.get(Calendar.MONTH), trackingCalendar.get(Calendar.YEAR));
        loadPrayerTime(txtPrayerCalculationMethod.getText().toString());
    }

    @OnClick({R.id.txtMuslimDate, R.id.txtGregorianDate})
    public void openCalendar() {
        // The Hijri picker opens only when the default locale is English or Arabic; any other
        // language gets a toast instead.
        if (Locale.getDefault().getLanguage().equals("en") || Locale.getDefault().getLanguage().equals("ar")) {
            // The picker starts at today's Umm al-Qura date, not at the day currently shown.
            UmmalquraCalendar now = new UmmalquraCalendar();
            int year = now.get(Calendar.YEAR);
            int monthOfYear = now.get(Calendar.MONTH);
            int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
            // This fragment is passed as the listener, so the chosen date arrives in onDateSet.
            HijriDatePickerDialog dpd = HijriDatePickerDialog.newInstance(this, year, monthOfYear, dayOfMonth);
            dpd.setTitle("Islamic Calendar");
            dpd.setVersion(HijriDatePickerDialog.Version.VERSION_1);
            dpd.vibrate(true);
            dpd.show(getActivity().getFragmentManager(), "HijriDatePickerDialog");
        } else {
            ToastUtils.show(App.getStringResource(R.string.your_device_language_is_not_supported));
        }
    }

    @Override
    public void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        try {
            Calendar cal = new UmmalquraCalendar(year, monthOfYear, dayOfMonth);
            GregorianCalendar gre = new GregorianCalendar();
            gre.setTime(cal.getTime());
            // The Hijri label uses the picker's day number and the English month name from
            // UmmalquraCalendar.
            txtMuslimDate.setText(cal.get(Calendar.DAY_OF_MONTH) + " " +
                    cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));
            // For stored LANGUAGE values 1 and 2 (default 6) the Gregorian label is the month
            // number, a fixed character, the day and another fixed character; other values give
            // the day followed by a localized month name from monthName.
            if (storageManager.getIntValue("LANGUAGE", 6) == 1
                    || storageManager.getIntValue("LANGUAGE", 6) == 2) {
                txtGregorianDate.setText(monthNumber(gre.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)) +
                        "\u6708" + gre.get(Calendar.DAY_OF_MONTH) + "\u65e5");
            } else {
                txtGregorianDate.setText(gre.get(Calendar.DAY_OF_MONTH) + " " +
                        monthName(gre.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)));
            }
            // The English weekday name is passed to dayOfWeekName, which returns a localized
            // label.
            txtDayOfWeek.setText(dayOfWeekName(gre.getDisplayName(Calendar.DAY_OF_WEEK,
                    Calendar.LONG, Locale.ENGLISH)));
            // Calendar defers recomputation until the next read, so all three fields are applied
            // together and an interim day such as the 31st in a shorter month does not roll over.
            trackingCalendar.set(Calendar.DAY_OF_MONTH, gre.get(Calendar.DAY_OF_MONTH));
            trackingCalendar.set(Calendar.MONTH, gre.get(Calendar.MONTH));
            trackingCalendar.set(Calendar.YEAR, gre.get(Calendar.YEAR));
            viewTimeOnly = true;
            loadPrayerTime(txtPrayerCalculationMethod.getText().toString());
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
        }

    }

    @OnClick({R.id.txtPrayerCalculationMethod, R.id.imgSearchMethod})
    public void switchCalculationMethod() {
        PrayerTimeConventionDialog
                .getInstance(txtPrayerCalculationMethod.getText().toString(), s -> {
                    txtPrayerCalculationMethod.setText(s);
                    storageManager.setStringValue("prayerCalculationMethod", txtPrayerCalculationMethod.getText().toString());
                    // The new intent is of the same TimeAlarm class that the alarms are added
                    // with, and it replaces the shared intent field.
                    intent = new Intent(getContext(), TimeAlarm.class);
                    AlarmUtils.cancelAllAlarms(getContext(), intent);
                    loadMuslimDateAndPrayerTime();
                    setPrayerTimeAlarm();
                })
                .show(getActivity().getSupportFragmentManager(), "Choose Calculation Method");
    }

    @OnClick({R.id.txtPrayerLocation, R.id.imgPrayerLocation})
    public void searchAddress() {
        // The chosen place comes back in onActivityResult under REQUEST_CODE_PLACE.
        Intent i = new Intent(getContext(), PlaceAutoCompleteActivity.class);
        startActivityForResult(i, REQUEST_CODE_PLACE);
    }

    /**
     * Chooses the source of times. Jakim data is used only when isPrayerMalaysia is stored true
     * and the method label equals "Jakim" ignoring case; the label is read here rather than the
     * parameter. Display-only mode asks for one day through viewJakimPrayers, while full mode asks
     * from the tracked day to DateUtils.getAWeek() through getJakimPrayers. In full mode, local
     * results are preceded by an alarm cancel, but alarms are not added here; callers follow with
     * setPrayerTimeAlarm.
     */
    private void loadPrayerTime(String prayerCalculationMethod) {
        if (viewTimeOnly) {
            viewTimeOnly = false;
            // Display-only branch: no alarms are touched, whichever source is used.
            if (storageManager.getBooleanValue("isPrayerMalaysia")) {
                if ((txtPrayerCalculationMethod.getText().toString()).equalsIgnoreCase("Jakim")) {
                    presenter.viewJakimPrayers(storageManager.getStringValue("prayerZone"),
                            DateUtils.getCurrentDateForJakim(trackingCalendar.getTime()),
                            DateUtils.getCurrentDateForJakim(trackingCalendar.getTime()));
                } else {
                    uploadPrayerTime(prayerCalculationMethod);
                }

            } else {
                uploadPrayerTime(prayerCalculationMethod);
            }
        } else {
            // Full branch: the Jakim answer arrives in getJakimPrayerTimes, which cancels and
            // schedules the alarms itself.
            if (storageManager.getBooleanValue("isPrayerMalaysia")) {
                if ((txtPrayerCalculationMethod.getText().toString()).equalsIgnoreCase("Jakim")) {
                    presenter.getJakimPrayers(storageManager.getStringValue("prayerZone"),
                            DateUtils.getCurrentDateForJakim(trackingCalendar.getTime()),
                            DateUtils.getCurrentDateForJakim(DateUtils.getAWeek()));
                } else {
                    // Clears existing alarms before the locally computed times replace the list;
                    // the intent field must already be set.
                    AlarmUtils.cancelAllAlarms(getContext(), intent);
                    uploadPrayerTime(prayerCalculationMethod);
                }
            } else {
                AlarmUtils.cancelAllAlarms(getContext(), intent);
                uploadPrayerTime(prayerCalculationMethod);
            }
        }

    }

    /**
     * Maps the method label to a calculator constant, computes times for trackingCalendar at the
     * current coordinates and timezone, applies the per-prayer corrections and shows them in a new
     * adapter.
     */
    public void uploadPrayerTime(String prayerCalculationMethod) {
        switch (prayerCalculationMethod) {
            case "MWL":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.MWL);
                break;
            case "ISNA":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.ISNA);
                break;
            case "Egypt":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.Egypt);
                break;
            case "Makkah":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.Makkah);
                break;
            case "Karachi":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.Karachi);
                break;
            case "Tehran":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.Tehran);
                break;
            case "Jafari":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.Jafari);
                break;
            // String switches are case-sensitive: only exactly "JAKIM" selects this constant, and
            // any other spelling, including "Jakim", reaches the default.
            case "JAKIM":
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.Jakim);
                break;
            // Unknown or empty labels fall back to MWL.
            default:
                prayerTimeUtils.setCalcMethod(prayerTimeUtils.MWL);
        }

        // Times come back as "HH:MM" strings in the same order as getTimeNames; position 4 is
        // skipped below, so up to six entries reach the list.
        prayerList = new ArrayList<>();
        ArrayList<String> prayerTimes = prayerTimeUtils.getPrayerTimes(trackingCalendar, latitude,
                longitude, timezone);
        ArrayList<String> prayerNames = prayerTimeUtils.getTimeNames();

        for (int i = 0; i < prayerTimes.size(); i++) {

            Calendar prayerCal = Calendar.getInstance();
            // index 4 is sunset, which is not listed
            if (i != 4) {
                // For example, "05:12" gives hour 5 and minute 12; a stored Fajr correction of -3
                // then makes it 05:09.
                prayerCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimes.get(i).substring(0, 2)));
                prayerCal.set(Calendar.MINUTE, Integer.parseInt(prayerTimes.get(i).substring(3, 5)));
                // Calendar.add wraps the clock, so 23:58 plus 5 minutes displays as 00:03; only
                // the hour and minute are kept.
                prayerCal.add(Calendar.MINUTE, correctionTime(i));
                prayerList.add(new Prayer(
                        prayerNames.get(i),
                        String.format("%02d", prayerCal.get(Calendar.HOUR_OF_DAY))
                                + ":"
                                + String.format("%02d", prayerCal.get(Calendar.MINUTE))));
            }
        }

        // A tap on a row opens the manual correction dialog for that prayer.
        prayerTimeAdapter = new PrayerTimeAdapter(prayerList, getActivity(),
                prayer -> {
                    openCorrectionDialog(prayer);
                });

        prayerTimeAdapter.updateData(prayerList);
        rvPrayerTime.setAdapter(prayerTimeAdapter);
        rvPrayerTime.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs after the adapter is attached because it reads the times back from the adapter's
        // list.
        setupBackground();
    }

    /**
     * The stored offset, default 0, seeds the dialog; updateEverything then rereads every
     * correction key, so the change reaches both the list and the alarms.
     */
    final void openCorrectionDialog(Prayer prayer) {
        // The dialog stores the correction under "<Name>Correction"; done reloads the times.
        PrayerTimeManualCorrectionDialog.getInstance(getContext(), prayer,
                storageManager.getIntValue(prayer.getName() + "Correction", 0), minutes -> updateEverything())
                .show(getActivity().getSupportFragmentManager(), "correction dialog");
    }

    /**
     * Shows the times from a Jakim response, with the user's corrections added, in a new adapter.
     * The final argument 0 selects the first entry of the response; loadSavedJakimPrayer passes
     * the index of today's entry in the same position.
     */
    public void uploadJakimPrayerTime(List<JakimPrayer> jakimPrayers) {
        prayerList = new ArrayList<>();

        PrayerTimeUtils.populateJakimPrayerList(prayerList, getContext(), jakimPrayers, true, 0);

        // The Jakim list has no sunset slot, so corrections are applied by list position through
        // correctionTimeJakim.
        addCorrections(prayerList);

        // Logs each corrected name and time.
        for (Prayer p :
                prayerList) {
            Log.d("PrayerE-solat", p.getName() + " " + p.getTime());
        }

        prayerTimeAdapter = new PrayerTimeAdapter(prayerList, getActivity(),
                prayer -> {
                    openCorrectionDialog(prayer);
                });


        prayerTimeAdapter.updateData(prayerList);
        rvPrayerTime.setAdapter(prayerTimeAdapter);
        rvPrayerTime.setLayoutManager(new LinearLayoutManager(getContext()));
        setupBackground();
    }

    /**
     * Takes a zero-based month, as Calendar.MONTH gives, and writes the Hijri date, the Gregorian
     * date and the weekday for that day into the three labels.
     */
    private void loadMuslimDate(int dayOfMonth, int month, int year) {
        GregorianCalendar gregorianCalendar =
                new GregorianCalendar(year, month, dayOfMonth);
        Calendar cal = new UmmalquraCalendar();
        // The Hijri date is found by giving UmmalquraCalendar the same instant as the Gregorian
        // day.
        cal.setTime(gregorianCalendar.getTime());
        txtMuslimDate.setText(cal.get(Calendar.DATE) + " " +
                cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

        if (storageManager.getIntValue("LANGUAGE", 6) == 1
                || storageManager.getIntValue("LANGUAGE", 6) == 2) {
            txtGregorianDate.setText(monthNumber(gregorianCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)) +
                    "\u6708" + gregorianCalendar.get(Calendar.DAY_OF_MONTH) + "\u65e5");
        } else {
            txtGregorianDate.setText(gregorianCalendar.get(Calendar.DAY_OF_MONTH) + " " +
                    monthName(gregorianCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)));
        }

        txtDayOfWeek.setText(dayOfWeekName(gregorianCalendar.getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.LONG, Locale.ENGLISH)));

    }

    /**
     * Schedules one alarm for each listed prayer. A prayer still ahead today gets an alarm at its
     * displayed, already corrected time. A prayer that has passed gets an alarm tomorrow at a
     * freshly computed and corrected time, except in Jakim mode, where getJakimPrayerTimes
     * schedules the alarms. Needs intent and correctionTimeList from updateEverything, and hour
     * and minute strings that parse as integers.
     */
    public void setPrayerTimeAlarm() {
        // An empty or missing list schedules nothing.
        if (prayerTimeAdapter != null && prayerTimeAdapter.getPrayerList() != null && prayerTimeAdapter.getPrayerList().size() > 0) {
            for (int i = 0; i < prayerTimeAdapter.getPrayerList().size(); i++) {
                // The current time is read again for each entry.
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                int currentHour = cal.get(Calendar.HOUR_OF_DAY);
                int currentMins = cal.get(Calendar.MINUTE);

                Calendar alarmCal = Calendar.getInstance();
                int hour = Integer.parseInt(prayerTimeAdapter.getPrayerList().get(i).getHour());
                int minute = Integer.parseInt(prayerTimeAdapter.getPrayerList().get(i).getMinute());

                String prayerName = "";
                // For example, at 13:00 a 12:30 Dhuhr counts as passed and goes to tomorrow, while
                // a 15:45 Asr is still scheduled for today; equal minutes count as passed.
                if (currentHour > hour || (currentHour == hour && currentMins >= minute)) {
                    // current time is at or after the prayer time:
                    // schedule the alarm for tomorrow's time based on the current calculation method
                    if (storageManager.getBooleanValue("isPrayerMalaysia")) {
                        // Malaysian location with the Jakim method: a passed entry is left to the
                        // alarms set in getJakimPrayerTimes.
                        if ((txtPrayerCalculationMethod.getText().toString()).equalsIgnoreCase("Jakim")) {
                            // Jakim alarms are scheduled in getJakimPrayerTimes

                        } else {
                            // cal2 carries tomorrow's date; cal3 is only scratch space for the
                            // hour and minute.
                            Calendar cal2 = Calendar.getInstance();
                            Calendar cal3 = Calendar.getInstance();
                            cal2.setTime(new Date());
                            cal2.add(Calendar.DATE, 1);
                            // Tomorrow's times use whichever method uploadPrayerTime last set on
                            // the calculator.
                            ArrayList<String> pt2 = prayerTimeUtils.getPrayerTimes(cal2, latitude,
                                    longitude, timezone);
                            // The cases follow the calculator's order: sunset at position 4 is
                            // skipped, so Maghrib reads position 5 and Isha position 6, and
                            // correctionTimeList uses the same positions. A name that matches no
                            // case leaves prayerName empty and cal3 at the current time.
                            switch (prayerTimeAdapter.getPrayerList().get(i).getName()) {
                                case "Fajr":
                                    prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                    cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(0).substring(0, 2)));
                                    cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(0).substring(3, 5)));
                                    cal3.add(Calendar.MINUTE, correctionTimeList[0]);
                                    break;
                                case "Sunrise":
                                    prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                    cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(1).substring(0, 2)));
                                    cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(1).substring(3, 5)));
                                    cal3.add(Calendar.MINUTE, correctionTimeList[1]);
                                    break;
                                case "Dhuhr":
                                    prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                    cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(2).substring(0, 2)));
                                    cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(2).substring(3, 5)));
                                    cal3.add(Calendar.MINUTE, correctionTimeList[2]);
                                    break;
                                case "Asr":
                                    prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                    cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(3).substring(0, 2)));
                                    cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(3).substring(3, 5)));
                                    cal3.add(Calendar.MINUTE, correctionTimeList[3]);
                                    break;
                                // Position 5 rather than 4, because position 4 of the calculator
                                // output is sunset.
                                case "Maghrib":
                                    prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                    cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(5).substring(0, 2)));
                                    cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(5).substring(3, 5)));
                                    cal3.add(Calendar.MINUTE, correctionTimeList[5]);
                                    break;
                                case "Isha":
                                    prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                    cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(6).substring(0, 2)));
                                    cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(6).substring(3, 5)));
                                    cal3.add(Calendar.MINUTE, correctionTimeList[6]);
                                    break;
                            }
                            // Only the hour and minute are copied, so the alarm date stays
                            // tomorrow even when a correction moves cal3 past midnight.
                            int newHour = cal3.get(Calendar.HOUR_OF_DAY);
                            int newMinute = cal3.get(Calendar.MINUTE);
                            cal2.set(Calendar.HOUR_OF_DAY, newHour);
                            cal2.set(Calendar.MINUTE, newMinute);
                            // Builds the alarm text, for example "Asr at 15:47", from the
                            // corrected time.
                            String time = prayerName + " at " + String.format("%02d", newHour) + ":" + String.format("%02d", newMinute);
                            // The extras carry everything that is passed here: the location, the
                            // timezone, the method and the correction list.
                            PrayerTimeUtils.putPrayerIntentExtras(intent, prayerName, time, latitude, longitude,
                                    storageManager.getStringValue("prayerLocation"), timezone, txtPrayerCalculationMethod.getText().toString(),
                                    correctionTimeList);
                            // The current time in milliseconds, cast to int, is passed as the
                            // request code.
                            AlarmUtils.addAlarm(getContext(), intent, (int) System.currentTimeMillis(), cal2);
                            Log.d("AlarmAdded2", time);
                        }
                    } else {
                        // Non-Malaysian location: the same computation of tomorrow's time, for
                        // every method.
                        Calendar cal2 = Calendar.getInstance();
                        Calendar cal3 = Calendar.getInstance();
                        cal2.setTime(new Date());
                        cal2.add(Calendar.DATE, 1);
                        ArrayList<String> pt2 = prayerTimeUtils.getPrayerTimes(cal2, latitude,
                                longitude, timezone);
                        switch (prayerTimeAdapter.getPrayerList().get(i).getName()) {
                            case "Fajr":
                                prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(0).substring(0, 2)));
                                cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(0).substring(3, 5)));
                                cal3.add(Calendar.MINUTE, correctionTimeList[0]);
                                break;
                            case "Sunrise":
                                prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(1).substring(0, 2)));
                                cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(1).substring(3, 5)));
                                cal3.add(Calendar.MINUTE, correctionTimeList[1]);
                                break;
                            case "Dhuhr":
                                prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(2).substring(0, 2)));
                                cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(2).substring(3, 5)));
                                cal3.add(Calendar.MINUTE, correctionTimeList[2]);
                                break;
                            case "Asr":
                                prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(3).substring(0, 2)));
                                cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(3).substring(3, 5)));
                                cal3.add(Calendar.MINUTE, correctionTimeList[3]);
                                break;
                            case "Maghrib":
                                prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(5).substring(0, 2)));
                                cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(5).substring(3, 5)));
                                cal3.add(Calendar.MINUTE, correctionTimeList[5]);
                                break;
                            case "Isha":
                                prayerName = prayerTimeAdapter.getPrayerList().get(i).getName();
                                cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pt2.get(6).substring(0, 2)));
                                cal3.set(Calendar.MINUTE, Integer.parseInt(pt2.get(6).substring(3, 5)));
                                cal3.add(Calendar.MINUTE, correctionTimeList[6]);
                                break;
                        }
                        int newHour = cal3.get(Calendar.HOUR_OF_DAY);
                        int newMinute = cal3.get(Calendar.MINUTE);
                        cal2.set(Calendar.HOUR_OF_DAY, newHour);
                        cal2.set(Calendar.MINUTE, newMinute);
                        String time = prayerName + " at " + String.format("%02d", newHour) + ":" + String.format("%02d", newMinute);
                        PrayerTimeUtils.putPrayerIntentExtras(intent, prayerName, time, latitude, longitude,
                                storageManager.getStringValue("prayerLocation"), timezone, txtPrayerCalculationMethod.getText().toString(),
                                correctionTimeList);
                        AlarmUtils.addAlarm(getContext(), intent, (int) System.currentTimeMillis(), cal2);
                        Log.d("AlarmAdded2", time);
                    }
                } else {
                    // current time is before the prayer time
                    // Adding the alarm here
                    alarmCal.set(Calendar.HOUR_OF_DAY, hour);
                    // The alarm keeps today's date.
                    alarmCal.set(Calendar.MINUTE, minute);
                    // The text reuses the displayed time, which uploadPrayerTime or
                    // uploadJakimPrayerTime has already corrected, so no correction is added here.
                    PrayerTimeUtils.putPrayerIntentExtras(intent, prayerTimeAdapter.getPrayerList().get(i).getName(),
                            prayerTimeAdapter.getPrayerList().get(i).getName() + " at " + prayerTimeAdapter.getPrayerList().get(i).getTime(), latitude, longitude,
                            storageManager.getStringValue("prayerLocation"), timezone, txtPrayerCalculationMethod.getText().toString(),
                            correctionTimeList);
                    AlarmUtils.addAlarm(getContext(), intent, (int) System.currentTimeMillis(), alarmCal);
                    Log.d("AlarmAdded1", prayerTimeAdapter.getPrayerList().get(i).getName() + " at " + prayerTimeAdapter.getPrayerList().get(i).getTime());
                }
            }
        }
    }


    /**
     * Highlights the current session. Each of the six listed times is placed on today's date and
     * compared with now, which assumes the order Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha. Before
     * Fajr, the previous night's Isha is shown. For example, at 14:00 with Dhuhr 12:30 and Asr
     * 15:45, the Dhuhr row is chosen. Any exception, such as a list shorter than six or an
     * unparsable time, goes to App.handleError.
     */
    public void setupBackground() {
        try {
            // A list with no entries leaves the header unchanged.
            if (prayerTimeAdapter != null && prayerTimeAdapter.getPrayerList().size() > 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());

                // Each comparison calendar starts from the current moment, so it differs from now
                // only in the hour and minute that are set.
                Calendar fajr = Calendar.getInstance();
                fajr.setTime(new Date());
                fajr.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(0).getTime().substring(0, 2)));
                fajr.set(Calendar.MINUTE, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(0).getTime().substring(3, 5)));

                Calendar sunrise = Calendar.getInstance();
                sunrise.setTime(new Date());
                sunrise.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(1).getTime().substring(0, 2)));
                sunrise.set(Calendar.MINUTE, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(1).getTime().substring(3, 5)));

                Calendar dhuhr = Calendar.getInstance();
                dhuhr.setTime(new Date());
                dhuhr.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(2).getTime().substring(0, 2)));
                dhuhr.set(Calendar.MINUTE, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(2).getTime().substring(3, 5)));

                Calendar asr = Calendar.getInstance();
                asr.setTime(new Date());
                asr.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(3).getTime().substring(0, 2)));
                asr.set(Calendar.MINUTE, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(3).getTime().substring(3, 5)));

                Calendar maghrib = Calendar.getInstance();
                maghrib.setTime(new Date());
                // Index 4 is Maghrib, because sunset never enters the list.
                maghrib.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(4).getTime().substring(0, 2)));
                maghrib.set(Calendar.MINUTE, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(4).getTime().substring(3, 5)));

                Calendar isha = Calendar.getInstance();
                isha.setTime(new Date());
                isha.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(5).getTime().substring(0, 2)));
                isha.set(Calendar.MINUTE, Integer.parseInt(prayerTimeAdapter.getPrayerList().get(5).getTime().substring(3, 5)));

                // Each range is half open, from one start time up to the next; only one of these
                // branches matches when the times increase through the day.
                if (cal.compareTo(fajr) < 0) {
                    txtCurrentPrayerSession.setText(prayerTimeAdapter.getPrayerList().get(5).getTime());
                    txtCurrentPrayerName.setText(getContext().getString(R.string.isha));
                    Picasso.with(getContext()).load(R.drawable.ic_isha).into(imgCurrentPrayerIcon);
                }
                if (cal.compareTo(fajr) >= 0 && cal.compareTo(sunrise) < 0) {
                    txtCurrentPrayerSession.setText(prayerTimeAdapter.getPrayerList().get(0).getTime());
                    txtCurrentPrayerName.setText(getContext().getString(R.string.fajr));
                    Picasso.with(getContext()).load(R.drawable.ic_fajr).into(imgCurrentPrayerIcon);
                }
                if (cal.compareTo(sunrise) >= 0 && cal.compareTo(dhuhr) < 0) {
                    txtCurrentPrayerSession.setText(prayerTimeAdapter.getPrayerList().get(1).getTime());
                    txtCurrentPrayerName.setText(getContext().getString(R.string.sunrise));
                    Picasso.with(getContext()).load(R.drawable.ic_sunrise).into(imgCurrentPrayerIcon);
                }
                if (cal.compareTo(dhuhr) >= 0 && cal.compareTo(asr) < 0) {
                    txtCurrentPrayerSession.setText(prayerTimeAdapter.getPrayerList().get(2).getTime());
                    txtCurrentPrayerName.setText(getContext().getString(R.string.dhuhr));
                    Picasso.with(getContext()).load(R.drawable.ic_dhuhr).into(imgCurrentPrayerIcon);
                }

                if (cal.compareTo(asr) >= 0 && cal.compareTo(maghrib) < 0) {
                    txtCurrentPrayerSession.setText(prayerTimeAdapter.getPrayerList().get(3).getTime());
                    txtCurrentPrayerName.setText(getContext().getString(R.string.asr));
                    Picasso.with(getContext()).load(R.drawable.ic_asr).into(imgCurrentPrayerIcon);
                }

                if (cal.compareTo(maghrib) >= 0 && cal.compareTo(isha) < 0) {
                    txtCurrentPrayerSession.setText(prayerTimeAdapter.getPrayerList().get(4).getTime());
                    txtCurrentPrayerName.setText(getContext().getString(R.string.maghrib));
                    Picasso.with(getContext()).load(R.drawable.ic_maghrib).into(imgCurrentPrayerIcon);
                }

                // From Isha until midnight, Isha is current.
                if (cal.compareTo(isha) >= 0) {
                    txtCurrentPrayerSession.setText(prayerTimeAdapter.getPrayerList().get(5).getTime());
                    txtCurrentPrayerName.setText(getContext().getString(R.string.isha));
                    Picasso.with(getContext()).load(R.drawable.ic_isha).into(imgCurrentPrayerIcon);
                }

            }
        } catch (Exception e) {
            // Failures while highlighting are handed to the app's error handler, and the list
            // stays as it is.
            App.handleError();
        }
    }

    /**
     * Sets the day back to today, fills the date labels and loads times. The mode depends on
     * viewTimeOnly, which is normally false here.
     */
    public void loadMuslimDateAndPrayerTime() {
        // A new calendar discards any earlier day navigation.
        trackingCalendar = Calendar.getInstance();

        trackingCalendar.setTime(new Date());

        loadMuslimDate(
                trackingCalendar.get(Calendar.DAY_OF_MONTH),
                trackingCalendar.get(Calendar.MONTH),
                trackingCalendar.get(Calendar.YEAR)
        );

        // The label, not a stored value, chooses the method, so it must be set before this call.
        loadPrayerTime(txtPrayerCalculationMethod.getText().toString());
    }

    /**
     * Reverse-geocodes the current coordinates to one address. A locality is stored as the prayer
     * location, announced to the Qibla screen, checked against the Jakim zones, and then triggers
     * a full reload. A missing locality or an IOException falls back to Mecca. A null or empty
     * result returns and leaves the times that were already loaded.
     */
    public void detectLocation() {
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Geocoder performs a blocking lookup on the calling thread and asks for at most one
            // match.
            addresses = geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1);

            if (addresses == null || addresses.isEmpty()) {
                return;
            }

            if (addresses.get(0).getLocality() != null) {
                String cityName = addresses.get(0).getLocality();
                txtPrayerLocation.setText(cityName);

                // The Qibla screen receives the new city name through the default EventBus.
                EventBus.getDefault().post(new ChangeQiblaLocationEvent(cityName));

                storageManager.setStringValue("prayerLocation", cityName);
                // isPlaceMalaysia stores the flag itself; writing it again here also covers its
                // early false return when the zone table is empty, which stores nothing.
                if (isPlaceMalaysia()) {
                    storageManager.setBooleanValue("isPrayerMalaysia", true);
                } else {
                    storageManager.setBooleanValue("isPrayerMalaysia", false);
                }
                updateEverything();
            } else {
                updateDefaultMecca();
            }
        } catch (IOException e) {
            // The error is printed and shown as a toast before the Mecca fallback.
            e.printStackTrace();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            // something went wrong set it to default
            updateDefaultMecca();
        }
    }

    /**
     * Refreshes the label, the Qibla event, the corrections, the alarm intent and the coordinates
     * from storage, then reloads today and schedules alarms. The timezone is not reread; the field
     * keeps its value. Setting correctionTimeList and intent before setPrayerTimeAlarm is
     * required, because it reads both.
     */
    public void updateEverything() {
        String locationName = storageManager.getStringValue("prayerLocation") != null ?
                storageManager.getStringValue("prayerLocation") :
                App.getStringResource(R.string.Mecca_default);
        // A stored name equal to the literal "Mecca (Default)" is shown as the localized resource;
        // any other name is shown as stored, and with no name the resource is used.
        if (locationName.equals("Mecca (Default)")) {
            txtPrayerLocation.setText(App.getStringResource(R.string.Mecca_default));
        } else {
            txtPrayerLocation.setText(storageManager.getStringValue("prayerLocation") != null ?
                    storageManager.getStringValue("prayerLocation") :
                    App.getStringResource(R.string.Mecca_default));
        }

        // The Qibla screen gets the stored name, or the literal default when none is stored.
        EventBus.getDefault().post(new ChangeQiblaLocationEvent(storageManager.getStringValue("prayerLocation") != null ?
                storageManager.getStringValue("prayerLocation") : "Mecca (Default)"));

        // Slot order matches the calculator output, so setPrayerTimeAlarm can use the same index
        // for a time and its correction.
        correctionTimeList = new int[]{
                storageManager.getIntValue("FajrCorrection", 0),
                storageManager.getIntValue("SunriseCorrection", 0),
                storageManager.getIntValue("DhuhrCorrection", 0),
                storageManager.getIntValue("AsrCorrection", 0),
                0, // Sunset
                storageManager.getIntValue("MaghribCorrection", 0),
                storageManager.getIntValue("IshaCorrection", 0)
        };

        // A fresh intent replaces the shared template before it is used for cancelling and adding
        // alarms.
        intent = new Intent(getContext(), TimeAlarm.class);
        // The stored coordinates override the fields, so callers must persist new coordinates
        // before calling; the defaults are Mecca's.
        latitude = storageManager.getDoubleValue("prayerLatitude", 21.422487);

        longitude = storageManager.getDoubleValue("prayerLongitude", 39.826206);

        // Loads today first so the adapter holds the new list before alarms are scheduled from it.
        loadMuslimDateAndPrayerTime();
        setPrayerTimeAlarm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a place chosen in PlaceAutoCompleteActivity is applied; any other result is
        // ignored.
        if (requestCode == REQUEST_CODE_PLACE && resultCode == PlaceAutoCompleteActivity.RESULT_CODE_PLACE) {
            // A missing extra gives 0 for that coordinate.
            latitude = data.getDoubleExtra("ResultLat", 0);
            longitude = data.getDoubleExtra("ResultLong", 0);
            storageManager.setDoubleValue("prayerLatitude", latitude);
            storageManager.setDoubleValue("prayerLongitude", longitude);

            // The address is kept so isPlaceMalaysia can fall back to matching the state name
            // within it.
            storageManager.setStringValue("prayerLocation", data.getStringExtra("ResultName"));
            storageManager.setStringValue("prayerAddress", data.getStringExtra("ResultAddress"));
            // The timezone for the new coordinates is requested; the reply arrives in
            // getTimezoneAndLoadPrayerTimes, which reloads everything.
            loadPrayerTimesBasedOnLocation();
        }

    }

    /**
     * Returns the stored minute offset for a position in the calculator's seven-slot order.
     * Position 4 (sunset) and unknown positions give 0, while position 5 gives the Maghrib offset.
     */
    public int correctionTime(int position) {
        switch (position) {
            case 0:
                return storageManager.getIntValue("FajrCorrection", 0);
            case 1:
                return storageManager.getIntValue("SunriseCorrection", 0);
            case 2:
                return storageManager.getIntValue("DhuhrCorrection", 0);
            case 3:
                return storageManager.getIntValue("AsrCorrection", 0);
            case 5:
                return storageManager.getIntValue("MaghribCorrection", 0);
            case 6:
                return storageManager.getIntValue("IshaCorrection", 0);
            default:
                return 0;
        }
    }

    /**
     * The same lookup for the six-entry Jakim order without sunset: position 4 gives Maghrib, 5
     * gives Isha, and any other value beyond these gives 0.
     */
    public int correctionTimeJakim(int position) {
        switch (position) {
            case 0:
                return storageManager.getIntValue("FajrCorrection", 0);
            case 1:
                return storageManager.getIntValue("SunriseCorrection", 0);
            case 2:
                return storageManager.getIntValue("DhuhrCorrection", 0);
            case 3:
                return storageManager.getIntValue("AsrCorrection", 0);
            case 4:
                return storageManager.getIntValue("MaghribCorrection", 0);
            case 5:
                return storageManager.getIntValue("IshaCorrection", 0);
            default:
                return 0;
        }
    }

    @Override
    public void getTimezoneAndLoadPrayerTimes(String jsonString) {
        if (jsonString != null) {
            try {
                JSONObject jObject = new JSONObject(jsonString);
                String rawOffset = jObject.getString("rawOffset");
                String dstOffset = jObject.getString("dstOffset");
                // For example, rawOffset 28800 and dstOffset 0 give 28800000 ms.
                double offsetMillis = (Double.parseDouble(rawOffset) + Double.parseDouble(dstOffset)) * 1000;
                // Dividing 28800000 ms by 3600000 ms per hour gives 8.0 hours.
                double offsetHours = offsetMillis / (60 * 60 * 1000);
                timezone = offsetHours;
                storageManager.setDoubleValue("prayerTimeZone", timezone);
                // Existing alarms are cleared before the times are recomputed with the new offset.
                AlarmUtils.cancelAllAlarms(getContext(), intent);
                loadPrayerTime(txtPrayerCalculationMethod.getText().toString());
                setPrayerTimeAlarm();
                hideLoading();
                // updateEverything then rereads the stored coordinates and corrections, and loads
                // and schedules once more.
                updateEverything();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getJakimLocationDetails(List<JakimLocationDetails> detailsList) {
        RealmHelper.saveAll(detailsList);
        loadPrayerTimesBasedOnLocation();
    }

    @Override
    public void getJakimPrayerTimes(List<JakimPrayer> jakimPrayers) {
        AlarmUtils.cancelAllAlarms(getContext(), intent);
        // Deleting before saving leaves only this response in the cache.
        RealmHelper.deleteAll(JakimPrayer.class);
        RealmHelper.saveAll(jakimPrayers);
        uploadJakimPrayerTime(jakimPrayers);
        setPrayerTimeAlarm();
        // This list is built for scheduling only and is not displayed.
        List<Prayer> prayers = new ArrayList<>();
        PrayerTimeUtils.populateJakimPrayerList(prayers, getContext(), jakimPrayers, false, 0);
        for (int i = 0; i < prayers.size(); i++) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            // The alarm date is today plus dayIndex plus one, so an entry with dayIndex 0 is set
            // for tomorrow.
            cal.add(Calendar.DATE, prayers.get(i).getDayIndex() + 1);
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(prayers.get(i).getHour()));
            cal.set(Calendar.MINUTE, Integer.parseInt(prayers.get(i).getMinute()));
            // i % 6 assumes six entries per day in Jakim order; for example, i = 7 gives position
            // 1 and the Sunrise offset.
            cal.add(Calendar.MINUTE, correctionTimeJakim(i % 6));
            String time = prayers.get(i).getName() + " at " + String.format("%02d", cal.get(Calendar.HOUR_OF_DAY))
                    + ":" + String.format("%02d", cal.get(Calendar.MINUTE));
            // Only the extras change between iterations; the same intent object is passed to every
            // addAlarm call.
            PrayerTimeUtils.putPrayerIntentExtras(intent, prayers.get(i).getName(), time, latitude, longitude,
                    storageManager.getStringValue("prayerLocation"), timezone, txtPrayerCalculationMethod.getText().toString(),
                    correctionTimeList);
            AlarmUtils.addAlarm(getContext(), intent, (int) System.currentTimeMillis(), cal);
            Log.d("AlarmAdded3", "Alarm #" + i + time);
        }
    }

    @Override
    public void viewJakimPrayerTimes(List<JakimPrayer> jakimPrayers) {
        uploadJakimPrayerTime(jakimPrayers);
    }

    @Override
    public void loadSavedJakimPrayer() {
        // The dialog appears in both branches below.
        ConnectionIssueDialog.getInstance(getActivity(), () -> initData())
                .show(getActivity().getSupportFragmentManager(), "correction dialog");
        List<JakimPrayer> jakimPrayers = RealmHelper.findAll(JakimPrayer.class);
        // With an empty cache, MWL is saved as the method, all alarms are cancelled, and today is
        // computed and scheduled locally.
        if (jakimPrayers.size() == 0) {
            txtPrayerCalculationMethod.setText("MWL");
            storageManager.setStringValue("prayerCalculationMethod", txtPrayerCalculationMethod.getText().toString());
            intent = new Intent(getContext(), TimeAlarm.class);
            AlarmUtils.cancelAllAlarms(getContext(), intent);
            loadMuslimDateAndPrayerTime();
            setPrayerTimeAlarm();
        } else {
            // The start index defaults to the last cached row and is replaced by a row whose date
            // matches today; when several rows match, the last one wins. For example, three rows
            // with today at index 1 give pos 1.
            int pos = jakimPrayers.size() - 1;
            for (int i = 0; i < jakimPrayers.size(); i++) {
                // Dates are compared as strings in DateUtils' Jakim format, ignoring case.
                if (DateUtils.getCurrentDateForJakim(new Date()).equalsIgnoreCase(jakimPrayers.get(i).getDate())) {
                    pos = i;
                }
            }
            Log.d("PrayerTest", pos + "");
            prayerList = new ArrayList<>();
            // The cached times are displayed without addCorrections, and no alarms are scheduled
            // in this branch.
            PrayerTimeUtils.populateJakimPrayerList(prayerList, getContext(), jakimPrayers, true, pos);
            for (int i = 0; i < jakimPrayers.size(); i++) {
                Log.d("PrayerTest", jakimPrayers.get(i).getDate());
            }

            prayerTimeAdapter = new PrayerTimeAdapter(prayerList, getActivity(),
                    prayer -> {
                        openCorrectionDialog(prayer);
                    });

            prayerTimeAdapter.updateData(prayerList);
            rvPrayerTime.setAdapter(prayerTimeAdapter);
            rvPrayerTime.setLayoutManager(new LinearLayoutManager(getContext()));
            setupBackground();
        }
    }

    /**
     * Every branch makes the same timezone request for the current coordinates; calling
     * isPlaceMalaysia first updates the stored zone and Malaysia flag that later loads read.
     */
    public void loadPrayerTimesBasedOnLocation() {
        if (isPlaceMalaysia()) {
            if ((txtPrayerCalculationMethod.getText().toString()).equalsIgnoreCase("Jakim")) {
                presenter.getLocationTimezoneAndLoadPrayerTime(
                        latitude,
                        longitude
                );
            } else {
                presenter.getLocationTimezoneAndLoadPrayerTime(
                        latitude,
                        longitude
                );
            }
        } else {
            presenter.getLocationTimezoneAndLoadPrayerTime(
                    latitude,
                    longitude
            );
        }
    }

    /**
     * Decides whether the stored location falls in a Jakim zone and saves the zone and the flag.
     * It first looks for a zone row whose location name is contained in the stored place name,
     * then for a state name contained in an address that mentions "Malaysia". The first matching
     * row wins.
     */
    private boolean isPlaceMalaysia() {
        // Without a stored place name there is nothing to match, and no flag is written.
        if (storageManager.getStringValue("prayerLocation") == null) {
            return false;
        }
        List<JakimLocationDetails> jakimLocationDetails = RealmHelper.findAll(JakimLocationDetails.class);
        // With no zone rows yet, the timezone is requested and the method returns false without
        // writing the flag.
        if (jakimLocationDetails.isEmpty()) {
            presenter.getLocationTimezoneAndLoadPrayerTime(
                    latitude,
                    longitude
            );
            return false;
        }

        boolean foundMatch = false;
        // Plain substring matching: a place name contains a row's location name.
        for (JakimLocationDetails detail : jakimLocationDetails) {
            if (storageManager.getStringValue("prayerLocation").contains(detail.getLokasi())) {
                // A row with zone SGR03 or SGR04 is saved as WLY01; any other zone is saved as it
                // is.
                storageManager.setStringValue("prayerZone", detail.getZone().equals("SGR03") ||
                        detail.getZone().equals("SGR04") ? "WLY01" : detail.getZone());
                foundMatch = true;
                break;
            }
        }

        // The address fallback runs only when no place name matched and a stored address contains
        // "Malaysia".
        if (!foundMatch) {
            // try matching with address instead
            if (storageManager.getStringValue("prayerAddress") != null) {
                if (storageManager.getStringValue("prayerAddress").contains("Malaysia")) {
                    for (JakimLocationDetails detail : jakimLocationDetails) {
                        // Matches a row's state name against the address text.
                        if (storageManager.getStringValue("prayerAddress").contains(detail.getNegeri())) {
                            storageManager.setStringValue("prayerZone", detail.getZone().equals("SGR03") ||
                                    detail.getZone().equals("SGR04") ? "WLY01" : detail.getZone());
                            foundMatch = true;
                            break;
                        }
                    }
                }
            }

        }

        // Both outcomes persist the flag that loadPrayerTime and setPrayerTimeAlarm read.
        if (foundMatch) {
            storageManager.setBooleanValue("isPrayerMalaysia", true);
            return true;
        } else {
            storageManager.setBooleanValue("isPrayerMalaysia", false);
            return false;
        }
    }

    /**
     * Stores Mecca, with its +3 zone, as the prayer location and reloads the times.
     */
    private void updateDefaultMecca() {
        // These are the same coordinates and offset used as the storage defaults elsewhere.
        latitude = 21.422487;
        longitude = 39.826206;
        timezone = 3.0; // GMT + 3
        storageManager.setDoubleValue("prayerTimeZone", timezone);
        // update the shared preference
        storageManager.setDoubleValue("prayerLatitude", latitude);
        storageManager.setDoubleValue("prayerLongitude", longitude);
        // The stored name is built from the mdefault resource, while updateEverything compares
        // names with the literal "Mecca (Default)".
        storageManager.setStringValue("prayerLocation", "Mecca (" + App.getStringResource(R.string.mdefault) + ")");
        // Calculation Mode
        txtPrayerCalculationMethod.setText(storageManager.getStringValue("prayerCalculationMethod") == null
                ? "MWL" : storageManager.getStringValue("prayerCalculationMethod"));
        storageManager.setStringValue("prayerCalculationMethod", txtPrayerCalculationMethod.getText().toString());
        txtPrayerLocation.setText("Mecca (" + App.getStringResource(R.string.mdefault) + ")");
        // The coordinates are saved above first because updateEverything reads them back from
        // storage.
        updateEverything();
    }

    /**
     * Adds each stored correction to the entries by list position in the six-entry Jakim order and
     * rewrites every time in place as "HH:MM". For example, "23:58" with a +5 Isha correction
     * becomes "00:03".
     */
    public void addCorrections(List<Prayer> list) {
        for (int i = 0; i < list.size(); i++) {
            Calendar prayerCal = Calendar.getInstance();
            prayerCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(list.get(i).getHour()));
            prayerCal.set(Calendar.MINUTE, Integer.parseInt(list.get(i).getMinute()));
            // Positions beyond 5 get 0 from correctionTimeJakim, so a list longer than one day's
            // six entries is only corrected for its first six.
            prayerCal.add(Calendar.MINUTE, correctionTimeJakim(i));

            // Zero-padding keeps the "HH:MM" shape that setupBackground and the alarm code parse.
            list.get(i).setTime(String.format("%02d", prayerCal.get(Calendar.HOUR_OF_DAY))
                    + ":"
                    + String.format("%02d", prayerCal.get(Calendar.MINUTE)));
        }
    }

    /**
     * Maps an English weekday name, which callers take from Locale.ENGLISH, to a string resource
     * ignoring case; anything else gives an empty string.
     */
    private String dayOfWeekName(String day) {
        switch (day.toLowerCase()) {
            case "monday":
                return App.getStringResource(R.string.t2);
            case "tuesday":
                return App.getStringResource(R.string.t3);
            case "wednesday":
                return App.getStringResource(R.string.t4);
            case "thursday":
                return App.getStringResource(R.string.t5);
            case "friday":
                return App.getStringResource(R.string.t6);
            case "saturday":
                return App.getStringResource(R.string.t7);
            case "sunday":
                return App.getStringResource(R.string.t8);
            default:
                return "";
        }
    }

    /**
     * Maps an English month name to its string resource, so "March" gives the m3 resource; an
     * unmatched name gives an empty string.
     */
    private String monthName(String month) {
        switch (month.toLowerCase()) {
            case "january":
                return App.getStringResource(R.string.m1);
            case "february":
                return App.getStringResource(R.string.m2);
            case "march":
                return App.getStringResource(R.string.m3);
            case "april":
                return App.getStringResource(R.string.m4);
            case "may":
                return App.getStringResource(R.string.m5);
            case "june":
                return App.getStringResource(R.string.m6);
            case "july":
                return App.getStringResource(R.string.m7);
            case "august":
                return App.getStringResource(R.string.m8);
            case "september":
                return App.getStringResource(R.string.m9);
            case "october":
                return App.getStringResource(R.string.m10);
            case "november":
                return App.getStringResource(R.string.m11);
            case "december":
                return App.getStringResource(R.string.m12);
            default:
                return "";
        }
    }

    /**
     * Maps an English month name to its one-based number as text, so "march" gives "3"; an
     * unmatched name gives an empty string.
     */
    private String monthNumber(String month) {
        switch (month.toLowerCase()) {
            case "january":
                return "1";
            case "february":
                return "2";
            case "march":
                return "3";
            case "april":
                return "4";
            case "may":
                return "5";
            case "june":
                return "6";
            case "july":
                return "7";
            case "august":
                return "8";
            case "september":
                return "9";
            case "october":
                return "10";
            case "november":
                return "11";
            case "december":
                return "12";
            default:
                return "";
        }
    }

}
