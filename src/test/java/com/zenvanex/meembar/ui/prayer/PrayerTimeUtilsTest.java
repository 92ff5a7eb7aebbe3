package com.zenvanex.meembar.ui.prayer;

import com.zenvanex.meembar.ui.prayer.views.PrayerTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The calculator's rules. Reference times: PyEphem 4.1.4 (libastro, the VSOP87 sun), computed apart from the app as
 * the moments the sun's centre crosses each altitude at the place, without refraction: the method's Fajr / Isha /
 * Maghrib angles, -0.833 deg for sunrise and sunset, the transit for Dhuhr, and for Asr the altitude where a shadow
 * is its noon length plus one (Shafii) or two (Hanafi) lengths.
 */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimeUtilsTest {
    private final PrayerTimeUtils calc = new PrayerTimeUtils(null);

    /** Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha as the page lists them: the calculator's seven less Sunset. */
    private List<String> day(int method, int asr, int year, int month, int day, double lat, double lng, double tz) {
        calc.setCalcMethod(method);
        calc.setAsrJuristic(asr);
        List<String> times = calc.getPrayerTimes(new GregorianCalendar(year, month - 1, day), lat, lng, tz);
        times.remove(4);
        return times;
    }

    /** Each "HH:mm" is within a minute of its "HH:mm:ss" reference. */
    static void assertWithinAMinute(List<String> shown, String reference) {
        String[] ref = reference.split(" ");
        for (int i = 0; i < ref.length; i++) {
            String[] r = ref[i].split(":");
            int expected = Integer.parseInt(r[0]) * 3600 + Integer.parseInt(r[1]) * 60 + Integer.parseInt(r[2]);
            int got = Integer.parseInt(shown.get(i).substring(0, 2)) * 3600 + Integer.parseInt(shown.get(i).substring(3, 5)) * 60;
            assertTrue(shown + " vs " + reference, Math.abs(got - expected) <= 60);
        }
    }

    @Test
    public void eachMethodUsesItsTwilightAnglesAndAsrItsShadowRatio() {
        // Masjid al-Haram, 21 June 2024, UTC+3: only Fajr, Maghrib and Isha depend on the method.
        double lat = 21.4225, lng = 39.8262;
        String common = " 05:39:24 12:22:35 15:42:26 ";
        assertWithinAMinute(day(calc.MWL, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:13:59" + common + "19:05:46 20:25:56");
        assertWithinAMinute(day(calc.ISNA, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:29:35" + common + "19:05:46 20:15:35");
        assertWithinAMinute(day(calc.Egypt, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:06:03" + common + "19:05:46 20:28:33");
        // Umm al-Qura: Isha 90 minutes after Maghrib.
        assertWithinAMinute(day(calc.Makkah, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:11:21" + common + "19:05:46 20:35:46");
        assertWithinAMinute(day(calc.Karachi, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:13:59" + common + "19:05:46 20:31:10");
        // Tehran and Jafari: Maghrib at 4.5 and 4 degrees below the horizon, not at sunset.
        assertWithinAMinute(day(calc.Tehran, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:15:34" + common + "19:23:23 20:10:28");
        assertWithinAMinute(day(calc.Jafari, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:24:25" + common + "19:20:58 20:10:28");
        assertWithinAMinute(day(calc.Jakim, calc.Shafii, 2024, 6, 21, lat, lng, 3), "04:03:22" + common + "19:05:46 20:31:10");
        // Hanafi: Asr at twice the length, the rest unchanged.
        assertWithinAMinute(day(calc.MWL, calc.Hanafi, 2024, 6, 21, lat, lng, 3), "04:13:59 05:39:24 12:22:35 17:01:35 19:05:46 20:25:56");
        // New York in winter, ISNA, UTC-5.
        assertWithinAMinute(day(calc.ISNA, calc.Hanafi, 2024, 12, 21, 40.7128, -74.006, -5), "05:54:30 07:16:48 11:54:25 14:51:21 16:32:01 17:54:19");
    }

    @Test
    public void theZoneShiftsEveryTimeAndHighLatitudesKeepFajrAndIshaWithinTheNight() {
        calc.setCalcMethod(calc.MWL);
        List<String> utc3 = calc.getPrayerTimes(new GregorianCalendar(2024, 5, 21), 21.4225, 39.8262, 3);
        List<String> utc4 = calc.getPrayerTimes(new GregorianCalendar(2024, 5, 21), 21.4225, 39.8262, 4);
        for (int i = 0; i < 7; i++) {
            assertEquals(Integer.parseInt(utc3.get(i).substring(0, 2)) + 1, Integer.parseInt(utc4.get(i).substring(0, 2)));
            assertEquals(utc3.get(i).substring(3), utc4.get(i).substring(3));
        }
        // London at midsummer: the sun never gets 18 (nor 17) degrees down. Sunrise 04:43, sunset 21:22: a night
        // of 441 minutes, of which Fajr takes 18/60 before sunrise and Isha 17/60 after sunset (angle based),
        // half each (midnight) or a seventh each.
        GregorianCalendar midsummer = new GregorianCalendar(2024, 5, 21);
        calc.setAdjustHighLats(calc.AngleBased);
        assertEquals(Arrays.asList("02:31", "04:43", "13:02", "17:25", "21:22", "21:22", "23:27"),
                calc.getPrayerTimes(midsummer, 51.5074, -0.1278, 1));
        calc.setAdjustHighLats(calc.MidNight);
        assertEquals("01:02", calc.getPrayerTimes(midsummer, 51.5074, -0.1278, 1).get(0));
        calc.setAdjustHighLats(calc.OneSeventh);
        List<String> seventh = calc.getPrayerTimes(midsummer, 51.5074, -0.1278, 1);
        assertEquals(Arrays.asList("03:40", "22:25"), Arrays.asList(seventh.get(0), seventh.get(6)));
    }
}
