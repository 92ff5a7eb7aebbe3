/*
 * Exercises the prayer tab through the real screens under Robolectric. openPrayerTab clears
 * preferences and stored models, saves one user and optionally a prayer place, starts MainActivity
 * and taps Prayer. page, text and rows then read the shown fragments and list. Expected times come
 * from calculated, which runs the same PrayerTimeUtils the app uses. Alarms are read back through
 * prayerAlarms, JAKIM answers come from the shared server store, and settings are read back
 * through storage. The default TimeZone is changed by some tests and restored after each one.
 */
package com.zenvanex.meembar.ui.prayer;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenvanex.meembar.Device;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.common.utils.TimeAlarm;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.JakimLocationDetails;
import com.zenvanex.meembar.model.JakimPrayer;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.views.AccountSettingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.activity.PlaceAutoCompleteActivity;
import com.zenvanex.meembar.ui.home.tabs.Tab1Fragment;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeActivity;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeFragment;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeUtils;
import com.zenvanex.meembar.ui.prayer.views.QiblaCompassFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import server.Store;

import static com.zenvanex.meembar.ui.prayer.PrayerTimeUtilsTest.assertWithinAMinute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prayer tab (home tab 1, PrayersFragment's first page), as the bottom bar's Prayer item opens it, on a
 * tall screen so that every row is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PrayerTimeTest {
    /**
     * Field initialisers run for each test instance, so these are taken before the test body
     * changes anything.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The device's zone as it was before the test; restoreZone puts it back, so a test that moves
     * the clock to Jakarta or Kuala Lumpur does not affect later tests.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();
    /**
     * Reads and writes the default shared preferences, the same store the tests check after app
     * actions (prayerZone, FajrCorrection, CompassSkin).
     */
    private final StorageManager storage = new StorageManager(app, PreferenceManager.getDefaultSharedPreferences(app),
            PreferenceManager.getDefaultSharedPreferences(app).edit());

    @BeforeClass
    public static void server() {
        // Called once before any test starts an activity; the tests later reach the same server
        // store through Host.server().
        Host.server();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    /** The device's geocoder naming the place of a fix in Jakarta. */
    @Implements(Geocoder.class)
    public static class JakartaGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.getDefault());
            address.setLocality("Jakarta");
            return Collections.singletonList(address);
        }
    }

    /** A signed-in user; a stored prayer place when given (name, lat, lng, zone); nothing else stored. */
    private void reset(Object... place) {
        // commit() rather than apply() makes the clearing finish before the next steps read
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        RealmHelper.deleteAll(JakimLocationDetails.class);
        RealmHelper.deleteAll(JakimPrayer.class);
        RealmHelper.deleteAll(User.class);
        User user = new User();
        // Only the id and an empty photo are set on the signed-in user; every other field keeps
        // its default.
        user.setId(7);
        user.setPhoto("");
        RealmHelper.save(user);
        // The place arguments must be in the order name, latitude, longitude, zone, with the zone
        // boxed as a Double (8.0, not 8), or the casts below throw ClassCastException.
        if (place.length > 0) {
            storage.setStringValue("prayerLocation", (String) place[0]);
            storage.setDoubleValue("prayerLatitude", (Double) place[1]);
            storage.setDoubleValue("prayerLongitude", (Double) place[2]);
            storage.setDoubleValue("prayerTimeZone", (Double) place[3]);
        }
    }

    /** The home screen, then the bottom bar's Prayer item. */
    private Host openPrayerTab(Object... place) {
        reset(place);
        // A new Host for each opening, so no screen is left over from an earlier test.
        Host host = new Host();
        host.start(MainActivity.class, new Intent());
        host.tap("Prayer");
        return host;
    }

    private static <T extends Fragment> T page(Host host, Class<T> type) {
        // The prayer pages are child fragments of the top fragment in MainActivity's main
        // fragment.
        Fragment prayers = ((MainActivity) host.current()).mainFragment.getFragmentInTop();
        // Returns the first child fragment of the requested type, or fails the test with
        // AssertionError when there is none.
        for (Fragment f : prayers.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static String text(Fragment page, int id) {
        // Fails with ClassCastException if the view with this id is not a TextView.
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The times of the shown rows, whose names are checked. */
    private static List<String> rows(Host host) {
        RecyclerView list = page(host, PrayerTimeFragment.class).getView().findViewById(R.id.rvPrayerTime);
        List<String> names = new ArrayList<>(), times = new ArrayList<>();
        // Only rows that are laid out are children of the list, which is why the class runs on an
        // h2000dp screen: there all six rows exist as views.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtPrayerName)).getText().toString());
            times.add(((TextView) list.getChildAt(i).findViewById(R.id.txtPrayerTime)).getText().toString());
        }
        // Checking the names fixes the order, so index 0 is Fajr and index 5 is Isha in the times
        // returned.
        assertEquals(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"), names);
        return times;
    }

    private static List<String> calculated(int method, double lat, double lng, double zone) {
        // No context is passed to the calculator; the zone is given in hours, for example 8 for
        // Kuala Lumpur.
        PrayerTimeUtils calc = new PrayerTimeUtils(null);
        calc.setCalcMethod(method);
        List<String> times = calc.getPrayerTimes(Calendar.getInstance(), lat, lng, zone);
        // Drops the fifth of the calculator's seven times (Sunset), which leaves the six the page
        // lists, in the same order as rows.
        times.remove(4);
        return times;
    }

    private List<ShadowAlarmManager.ScheduledAlarm> prayerAlarms() {
        // Keeps only alarms whose PendingIntent targets TimeAlarm and sorts them by trigger time,
        // so index 0 is the next one to ring.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .filter(a -> shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(TimeAlarm.class.getName()))
                .sorted((a, b) -> Long.compare(a.triggerAtTime, b.triggerAtTime)).collect(Collectors.toList());
    }

    @Test
    @Config(shadows = JakartaGeocoder.class)
    public void theTabShowsTheTimesAtTheDevicesPlaceForTheDayPickedAndItsNeighbours() {
        // The device: a fix in Jakarta, its clock at UTC+7.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        // A GPS fix near Jakarta is made the last known location; JakartaGeocoder names its place,
        // and the page shows that name.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2);
        fix.setLongitude(106.8166);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Host host = openPrayerTab();
        PrayerTimeFragment times = page(host, PrayerTimeFragment.class);
        assertEquals("Jakarta", text(times, R.id.txtPrayerLocation));
        assertEquals("Jakarta", text(page(host, QiblaCompassFragment.class), R.id.txtPrayerLocation));
        assertEquals("MWL", text(times, R.id.txtPrayerCalculationMethod));
        // Zone 7 matches Asia/Jakarta, set above, and method 0 is the default shown as MWL.
        assertEquals(calculated(0, -6.2, 106.8166, 7), rows(host));
        // The current session label must be one of the six row times.
        assertTrue(rows(host).contains(text(times, R.id.txtCurrentPrayerSession)));

        // The Hijri picker's 1 Ramadan 1446 is Saturday 1 March 2025; MWL times in Jakarta that day and the next
        // (reference times from PyEphem, as in PrayerTimeUtilsTest).
        host.tap("txtMuslimDate");
        // The date dialog's NumberPickers are collected in tree order: day, month, year.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(Host.dialog().getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1);
        wheels.get(1).setValue(8);
        wheels.get(2).setValue(1446);
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals("1 March", text(times, R.id.txtGregorianDate));
        assertEquals("Saturday", text(times, R.id.txtDayOfWeek));
        assertTrue(text(times, R.id.txtMuslimDate).startsWith("1 Rama"));
        assertWithinAMinute(rows(host), "04:48:29 05:58:23 12:05:02 15:08:52 18:11:35 19:17:21");
        // Next moves one day forward; going back twice from there lands one day before the picked
        // date.
        host.tap("imgNextDate");
        assertEquals("2 March", text(times, R.id.txtGregorianDate));
        assertWithinAMinute(rows(host), "04:48:32 05:58:22 12:04:50 15:07:52 18:11:13 19:16:55");
        host.tap("imgBackDate");
        host.tap("imgBackDate");
        assertEquals("28 February", text(times, R.id.txtGregorianDate));
        assertEquals("Friday", text(times, R.id.txtDayOfWeek));
    }

    @Test
    @Config(shadows = Device.Geocoding.class)
    public void theDevicesClockTakesTheZoneOfItsFixAndTheCurrentPrayerAndTheAlarmsFollowIt() {
        // The start's fix in Kuala Lumpur: the clock at UTC+8, as network time sets it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device.location(3.139, 101.6869);
        // Device.location also sets the default zone, as this assertion shows.
        assertEquals("Asia/Kuala_Lumpur", TimeZone.getDefault().getID());
        Host host = openPrayerTab();
        List<String> times = rows(host);
        assertEquals(calculated(0, 3.139, 101.6869, 8), times);
        // %tR formats the time as zero-padded "HH:mm", so comparing strings orders the times
        // correctly.
        String now = String.format("%tR", Calendar.getInstance());
        // Counts the prayer times at or before now; for example, at 14:00 with Fajr, Sunrise and
        // Dhuhr past, passed is 3.
        int passed = (int) times.stream().filter(t -> t.compareTo(now) <= 0).count();
        // The current session is the last time already past (passed 3 gives Dhuhr, index 2); with
        // none past it is Isha, index 5.
        assertEquals(times.get(passed == 0 ? 5 : passed - 1), text(page(host, PrayerTimeFragment.class), R.id.txtCurrentPrayerSession));
        // The first alarm rings at the next prayer on that clock (after Isha, tomorrow's Fajr, within a minute).
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(prayerAlarms().get(0).triggerAtTime);
        // The next alarm is at times[passed % 6], within one minute: passed 3 gives Asr, and
        // passed 6 wraps to index 0, tomorrow's Fajr.
        assertEquals(minutes(times.get(passed % 6)), at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE), 1);
    }

    @Test
    public void inMalaysiaTheJakimMethodShowsTheServersTimesAndTheCachedOnesWhenItFails() {
        // The place picked earlier: Kuala Lumpur. Its JAKIM zone comes with the zone list on the first open.
        Host host = openPrayerTab("Kuala Lumpur", 3.139, 101.6869, 8.0);
        // The zone and the Malaysia flag are set on the first open from the stored Kuala Lumpur
        // place, before JAKIM is chosen.
        assertEquals("WLY01", storage.getStringValue("prayerZone"));
        assertTrue(storage.getBooleanValue("isPrayerMalaysia"));
        // Today's row for WLY01 is inserted into the shared store, and the returned map is kept so
        // finally can remove the same row.
        Map<String, Object> today = Host.server().store.insert("jakim_times", Store.row("zone", "WLY01",
                "date", DateUtils.getCurrentDateForJakim(new Date()), "datestamp", 1, "imsak", "05:50:00", "subuh", "06:00:00",
                "syuruk", "07:10:00", "zohor", "13:15:00", "asar", "16:35:00", "maghrib", "19:20:00", "isyak", "20:30:00"));
        // A copy of the zone list, so finally can restore it after the test clears the table.
        List<Map<String, Object>> zones = new ArrayList<>(Host.server().store.table("jakim_zones"));
        try {
            host.tap("imgPickCalculationMethod");
            host.tap("btnJakim");
            host.tap("btnDoneChooseCalculationMethod");
            assertEquals("JAKIM", text(page(host, PrayerTimeFragment.class), R.id.txtPrayerCalculationMethod));
            // Only subuh through isyak appear as rows; imsak is not among the six.
            assertEquals(Arrays.asList("06:00", "07:10", "13:15", "16:35", "19:20", "20:30"), rows(host));
            assertEquals(8, RealmHelper.findAll(JakimPrayer.class).size());

            // JAKIM answers an error for the next day: the connection dialog, and today's cached times.
            Host.server().store.table("jakim_zones").clear();
            host.tap("btnNextDate");
            // The connection dialog's OK button shows the error was reported, while the rows keep
            // today's times.
            assertNotNull(host.find("btnOk"));
            assertEquals(Arrays.asList("06:00", "07:10", "13:15", "16:35", "19:20", "20:30"), rows(host));
        } finally {
            // The server store is shared across tests, so the zone list and today's row are
            // restored even when an assertion fails.
            Host.server().store.table("jakim_zones").addAll(zones);
            Host.server().store.table("jakim_times").remove(today);
        }
    }

    @Test
    public void aChosenMethodRecomputesTheTimesAndItsAlarmsFireTheNotificationAndBookTomorrow() throws Exception {
        Host host = openPrayerTab();
        // With no stored place, the page falls back to the default label and the coordinates
        // below, at zone 3.
        assertEquals("Mecca (Default)", text(page(host, PrayerTimeFragment.class), R.id.txtPrayerLocation));
        assertEquals(calculated(0, 21.422487, 39.826206, 3), rows(host));
        // Six alarms, one for each prayer row.
        assertEquals(6, prayerAlarms().size());

        // Umm al-Qura (Makkah): Fajr at 18.5 degrees, Isha 90 minutes after Maghrib.
        host.tap("imgPickCalculationMethod");
        host.tap("btnMakkah");
        host.tap("btnDoneChooseCalculationMethod");
        assertEquals("Makkah", storage.getStringValue("prayerCalculationMethod"));
        List<String> makkah = rows(host);
        assertEquals(calculated(3, 21.422487, 39.826206, 3), makkah);
        // Isha is 90 minutes after Maghrib under this method; for example, 19:05 and 20:35 give
        // 1235 − 1145 = 90.
        assertEquals(90, minutes(makkah.get(5)) - minutes(makkah.get(4)));

        // One alarm per prayer, re-armed with the method; the first to ring posts its notification.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = prayerAlarms();
        assertEquals(6, alarms.size());
        Intent first = shadowOf(alarms.get(0).operation).getSavedIntent();
        assertEquals("Makkah", first.getStringExtra("Method"));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.get(0).triggerAtTime);
        // Content must read Name + " at " + the trigger time as zero-padded HH:mm.
        assertEquals(first.getStringExtra("Name") + " at " + String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY),
                at.get(Calendar.MINUTE)), first.getStringExtra("Content"));
        // Firing the earliest alarm delivers its saved intent to TimeAlarm, which posts the
        // notification and books the next one.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarms.get(0));
        host.settle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(first.getStringExtra("Content"), shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("\ud83d\udd58 View prayer times in Mecca (Default)", shadowOf(shown.get(0)).getContentText().toString());
        // It books the same prayer for the next day, by the same method.
        List<ShadowAlarmManager.ScheduledAlarm> booked = prayerAlarms();
        // Removing the alarms already seen leaves only the ones booked by the fired alarm.
        booked.removeAll(alarms);
        Intent next = shadowOf(booked.get(0).operation).getSavedIntent();
        assertEquals(Arrays.asList(first.getStringExtra("Name"), "Makkah"), Arrays.asList(next.getStringExtra("Name"), next.getStringExtra("Method")));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        at.setTimeInMillis(booked.get(0).triggerAtTime);
        // The new alarm falls on tomorrow's day of the year.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));

        // Its tap opens the home screen on the prayer tab.
        shown.get(0).contentIntent.send();
        host.settle();
        MainActivity main = (MainActivity) host.current();
        assertTrue(main.getIntent().getBooleanExtra("OpenPrayer", false));
        assertTrue(main.mainFragment.getCurrentFragment() instanceof Tab1Fragment);
    }

    @Test
    public void aCorrectionFromARowShiftsThatPrayer() {
        Host host = openPrayerTab();
        List<String> before = rows(host);
        RecyclerView list = page(host, PrayerTimeFragment.class).getView().findViewById(R.id.rvPrayerTime);
        // Row 0 is Fajr, as rows checked; its adjust button opens the minute correction dialog.
        list.getChildAt(0).findViewById(R.id.btnAdjustPrayerTime).performClick();
        host.settle();
        NumberPicker wheel = (NumberPicker) host.find("npMinute");
        // Turning the wheel to "5 minutes" (the picker's labels run from -61 to 60).
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, 66), ClassParameter.from(boolean.class, true));
        host.tap("btnDone");
        assertEquals(5, storage.getIntValue("FajrCorrection", 0));
        List<String> after = rows(host);
        assertEquals(5, minutes(after.get(0)) - minutes(before.get(0)));
        // Only Fajr moves; the other five times are unchanged.
        assertEquals(before.subList(1, 6), after.subList(1, 6));
    }

    @Test
    public void theMethodDialogTurnedWithTheScreenClosesOnDone() {
        Host host = openPrayerTab();
        host.tap("imgPickCalculationMethod");
        // recreate() rebuilds the activity while the dialog is open, as a screen rotation does;
        // the restored dialog must still close on Done.
        host.current().recreate();
        host.settle();
        host.tap("btnMakkah");
        host.tap("btnDoneChooseCalculationMethod");
        assertNull(host.find("btnDoneChooseCalculationMethod"));
    }

    @Test
    public void theCorrectionDialogTurnedWithTheScreenClosesOnDone() {
        Host host = openPrayerTab();
        RecyclerView list = page(host, PrayerTimeFragment.class).getView().findViewById(R.id.rvPrayerTime);
        list.getChildAt(0).findViewById(R.id.btnAdjustPrayerTime).performClick();
        host.settle();
        // Same as above for the correction dialog: after recreation the restored picker is found
        // and changed, and Done must close it.
        host.current().recreate();
        host.settle();
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, host.find("npMinute"), "setValueInternal",
                ClassParameter.from(int.class, 66), ClassParameter.from(boolean.class, true));
        host.tap("btnDone");
        assertNull(host.find("npMinute"));
    }

    @Test
    public void aPickedPlaceIsStoredWithItsJakimZone() {
        Host host = openPrayerTab();
        host.tap("imgPickLocation");
        PlaceAutoCompleteActivity picker = (PlaceAutoCompleteActivity) host.current();
        host.type("editTxtSearchAddress", "Kuala Lumpur");
        android.widget.ListView places = picker.findViewById(R.id.lvPlaces);
        assertTrue(places.getCount() > 0);
        // Clicks the first search result; settling returns the picked place to the prayer page
        // that opened the picker.
        places.performItemClick(null, 0, 0);
        host.settle(); // the result goes back to the prayer page that asked for it
        assertEquals("Kuala Lumpur", storage.getStringValue("prayerLocation"));
        // Latitude within 0.05 of 3.14, so small differences in the returned coordinates still
        // pass.
        assertEquals(3.14, storage.getDoubleValue("prayerLatitude", 0), 0.05);
        assertEquals("WLY01", storage.getStringValue("prayerZone"));
        assertTrue(storage.getBooleanValue("isPrayerMalaysia"));
        // Its zone from the time zone service: the label and the times in UTC+8.
        assertEquals("Kuala Lumpur", text(page(host, PrayerTimeFragment.class), R.id.txtPrayerLocation));
        assertEquals(calculated(0, 3.139, 101.6869, 8), rows(host));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQiblaDialTurnsWithTheCompassAndItsSkinsCycle() {
        // The compass feature and an orientation sensor must both exist for the Qibla page to show
        // its dial rather than the not-compatible text.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(compass);
        Host host = openPrayerTab();
        host.tap("Qibla");
        QiblaCompassFragment qibla = page(host, QiblaCompassFragment.class);
        assertEquals("Mecca (Default)", text(qibla, R.id.txtPrayerLocation));
        // An azimuth of 90.4 degrees is sent; the dial's rotation animation must end at -90
        // degrees, within 0.01.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(compass).setValues(new float[]{90.4f, 0, 0}).setTimestamp(1).build());
        ImageView dial = qibla.getView().findViewById(R.id.imgCompass);
        assertEquals(-90f, (float) ReflectionHelpers.getField(dial.getAnimation(), "mToDegrees"), 0.01);
        assertEquals(View.GONE, qibla.getView().findViewById(R.id.txtCompassNotCompatible).getVisibility());
        // Each press of the skin button stores the next skin, in the order 2, 3, 1 from the start,
        // and must swap the dial's drawable for a different one.
        for (int skin : new int[]{2, 3, 1}) {
            Drawable shown = dial.getDrawable();
            qibla.getView().findViewById(R.id.btnChangeCompassSkin).performClick();
            host.settle();
            assertEquals(skin, storage.getIntValue("CompassSkin", 0));
            assertTrue(shown != null && dial.getDrawable() != null && dial.getDrawable() != shown);
        }
    }

    @Test
    public void theAccountSettingsOpenTheSamePrayerPage() {
        // Called with no place, so the page opened from settings shows the default place.
        reset();
        Host host = new Host();
        host.start(AccountSettingActivity.class, new Intent());
        host.tap("btnPrayer");
        assertTrue(host.current() instanceof PrayerTimeActivity);
        assertNotNull(host.find("rvPrayerTime"));
        assertEquals("Mecca (Default)", ((TextView) host.find("txtPrayerLocation")).getText().toString());
    }

    private static int minutes(String time) {
        // Reads "HH:mm" with two-digit hours; for example, "19:20" gives 19 × 60 + 20 = 1160.
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    private static void collect(View view, List<NumberPicker> into) {
        // A NumberPicker is added without searching inside it, so its own child views are never
        // collected.
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, so the pickers come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
