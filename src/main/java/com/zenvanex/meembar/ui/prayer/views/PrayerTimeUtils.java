package com.zenvanex.meembar.ui.prayer.views;

import android.content.Context;
import android.content.Intent;

import com.zenvanex.meembar.model.JakimPrayer;
import com.zenvanex.meembar.model.Prayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Computes the day's prayer times from the sun's position.
 *
 * <p>Dhuhr is solar noon (12:00 local mean time corrected by the equation of time). Fajr and Isha
 * are the moments the sun is a method's twilight angle below the horizon before sunrise and after
 * sunset; sunrise and sunset are at 0.833 degrees below the horizon (refraction plus the sun's
 * radius); Asr is when an object's shadow equals its noon shadow plus one (Shafii) or two
 * (Hanafi) times its length; Maghrib is sunset, or a set angle below the horizon for the Shia
 * methods. Each time is computed with the sun's declination at that time (two passes). Where the
 * twilight never gets deep enough (high latitudes in summer), Fajr and Isha are limited to a
 * portion of the night.
 */
public class PrayerTimeUtils {
    // Calculation methods
    public final int MWL = 0;
    public final int ISNA = 1;
    public final int Egypt = 2;
    public final int Makkah = 3;
    public final int Karachi = 4;
    public final int Tehran = 5;
    public final int Jafari = 6;
    public final int Jakim = 7;
    // Asr shadow ratio
    public final int Shafii = 0;
    public final int Hanafi = 1;
    // High-latitude rules: the part of the night Fajr and Isha may take
    public final int None = 0;
    public final int MidNight = 1;
    public final int OneSeventh = 2;
    public final int AngleBased = 3;
    // Output formats
    public final int Time24 = 0;
    public final int Time12 = 1;

    /**
     * Per method: Fajr angle, Maghrib in minutes after sunset (1) or as an angle (0), its value,
     * Isha in minutes after Maghrib (1) or as an angle (0), its value.
     */
    private static final double[][] METHODS = {
            {18, 1, 0, 0, 17},      // Muslim World League
            {15, 1, 0, 0, 15},      // Islamic Society of North America
            {19.5, 1, 0, 0, 17.5},  // Egyptian General Authority of Survey
            {18.5, 1, 0, 1, 90},    // Umm al-Qura, Makkah
            {18, 1, 0, 0, 18},      // University of Islamic Sciences, Karachi
            {17.7, 0, 4.5, 0, 14},  // Institute of Geophysics, University of Tehran
            {16, 0, 4, 0, 14},      // Shia Ithna Ashari (Leva Institute, Qum)
            {20, 1, 0, 0, 18},      // JAKIM, Malaysia
    };
    private static final double SUNRISE_ALTITUDE = -0.833;

    private int calcMethod = MWL;
    private int asrJuristic = Shafii;
    private int adjustHighLats = AngleBased;
    private int timeFormat = Time24;
    private int[] offsets = new int[7];

    public PrayerTimeUtils(Context context) {
    }

    public void setCalcMethod(int calcMethod) {
        this.calcMethod = calcMethod;
    }

    public void setAsrJuristic(int asrJuristic) {
        this.asrJuristic = asrJuristic;
    }

    public void setAdjustHighLats(int adjustHighLats) {
        this.adjustHighLats = adjustHighLats;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * Minutes added to each of the seven times, in getPrayerTimes order.
     */
    public void tune(int[] offsets) {
        this.offsets = offsets.clone();
    }

    public ArrayList<String> getTimeNames() {
        return new ArrayList<>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"));
    }

    /**
     * Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha of the calendar's date, at the given
     * place, in the given zone (hours east of UTC), e.g. "05:07".
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timezone) {
        double jd = julianDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        double[] method = METHODS[calcMethod];
        double[] altitudes = {-method[0], SUNRISE_ALTITUDE, 0, 0, SUNRISE_ALTITUDE, -method[2], -method[4]};
        int[] sides = {-1, -1, 0, 1, 1, 1, 1};
        double[] times = {5, 6, 12, 13, 18, 18, 18};
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 7; i++) {
                double[] sun = sunPosition(jd + (times[i] - timezone) / 24);
                double noon = 12 + timezone - longitude / 15 - sun[1];
                if (i == 3) {
                    // The sun's altitude when the shadow is (ratio + tan|lat - decl|) times the object.
                    altitudes[3] = Math.toDegrees(Math.atan(1 / (asrJuristic + 1
                            + Math.tan(Math.toRadians(Math.abs(latitude - sun[0]))))));
                }
                times[i] = i == 2 ? noon : noon + sides[i] * hourAngle(altitudes[i], sun[0], latitude);
            }
            if (method[1] == 1) times[5] = times[4] + method[2] / 60;
            if (method[3] == 1) times[6] = times[5] + method[4] / 60;
        }
        adjustHighLatitudes(times, method);

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            result.add(format(times[i] + offsets[i] / 60.0));
        }
        return result;
    }

    /**
     * Hours between noon and the moment the sun stands at the given altitude (degrees, negative
     * below the horizon); NaN if it never gets there that day.
     */
    private static double hourAngle(double altitude, double declination, double latitude) {
        double lat = Math.toRadians(latitude);
        double decl = Math.toRadians(declination);
        return Math.toDegrees(Math.acos((Math.sin(Math.toRadians(altitude)) - Math.sin(lat) * Math.sin(decl))
                / (Math.cos(lat) * Math.cos(decl)))) / 15;
    }

    /**
     * Keeps Fajr (and the angle-based Maghrib and Isha) within the rule's part of the night, which
     * runs from sunset to the next sunrise.
     */
    private void adjustHighLatitudes(double[] times, double[] method) {
        if (adjustHighLats == None) return;
        double night = 24 - (times[4] - times[1]);
        double fajrLimit = nightPortion(method[0]) * night;
        if (Double.isNaN(times[0]) || times[1] - times[0] > fajrLimit) times[0] = times[1] - fajrLimit;
        if (method[1] == 0) {
            double maghribLimit = nightPortion(method[2]) * night;
            if (Double.isNaN(times[5]) || times[5] - times[4] > maghribLimit) times[5] = times[4] + maghribLimit;
        }
        if (method[3] == 0) {
            double ishaLimit = nightPortion(method[4]) * night;
            if (Double.isNaN(times[6]) || times[6] - times[4] > ishaLimit) times[6] = times[4] + ishaLimit;
        }
    }

    private double nightPortion(double angle) {
        if (adjustHighLats == MidNight) return 1 / 2.0;
        if (adjustHighLats == OneSeventh) return 1 / 7.0;
        return angle / 60;
    }

    private String format(double time) {
        if (Double.isNaN(time)) return "--:--";
        long minutes = Math.round(time * 60);
        minutes = ((minutes % 1440) + 1440) % 1440;
        int hour = (int) (minutes / 60);
        if (timeFormat == Time12) {
            return String.format("%02d:%02d %s", (hour + 11) % 12 + 1, minutes % 60, hour < 12 ? "am" : "pm");
        }
        return String.format("%02d:%02d", hour, minutes % 60);
    }

    /**
     * Julian day number at 0h UT of a Gregorian date.
     */
    private static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double century = Math.floor(year / 100.0);
        double gregorian = 2 - century + Math.floor(century / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + gregorian - 1524.5;
    }

    /**
     * The sun's declination (degrees) and the equation of time (hours) at a Julian day, from its
     * mean anomaly and mean longitude.
     */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double anomaly = Math.toRadians(357.529 + 0.98560028 * d);
        double meanLongitude = fixAngle(280.459 + 0.98564736 * d);
        double longitude = Math.toRadians(meanLongitude + 1.915 * Math.sin(anomaly) + 0.020 * Math.sin(2 * anomaly));
        double obliquity = Math.toRadians(23.439 - 0.00000036 * d);
        double rightAscension = fixAngle(Math.toDegrees(Math.atan2(Math.cos(obliquity) * Math.sin(longitude), Math.cos(longitude))));
        double equation = (meanLongitude - rightAscension) / 15;
        equation -= 24 * Math.round(equation / 24);
        return new double[]{Math.toDegrees(Math.asin(Math.sin(obliquity) * Math.sin(longitude))), equation};
    }

    private static double fixAngle(double angle) {
        return angle - 360 * Math.floor(angle / 360);
    }

    /**
     * Writes the extras TimeAlarm reads to announce a prayer and book the next day's one.
     */
    public static void putPrayerIntentExtras(Intent intent, String name, String content, double latitude,
                                             double longitude, String location, double timezone,
                                             String method, int[] correctionList) {
        intent.putExtra("Name", name);
        intent.putExtra("Content", content);
        intent.putExtra("Latitude", latitude);
        intent.putExtra("Longitude", longitude);
        intent.putExtra("Location", location);
        intent.putExtra("Timezone", timezone);
        intent.putExtra("Method", method);
        intent.putExtra("CorrectionList", correctionList);
    }

    /**
     * Appends six prayers (Fajr to Isha, "HH:mm") per JAKIM day: only day {@code position} when
     * {@code singleDay}, else every day after the first, numbered from 0.
     */
    public static void populateJakimPrayerList(List<Prayer> prayers, Context context, List<JakimPrayer> jakimPrayers,
                                               boolean singleDay, int position) {
        int first = singleDay ? position : 1;
        int last = singleDay ? position : jakimPrayers.size() - 1;
        for (int day = first; day <= last; day++) {
            JakimPrayer jakim = jakimPrayers.get(day);
            int dayIndex = singleDay ? day : day - 1;
            prayers.add(new Prayer("Fajr", jakim.getSubuh().substring(0, 5), dayIndex));
            prayers.add(new Prayer("Sunrise", jakim.getSyuruk().substring(0, 5), dayIndex));
            prayers.add(new Prayer("Dhuhr", jakim.getZohor().substring(0, 5), dayIndex));
            prayers.add(new Prayer("Asr", jakim.getAsar().substring(0, 5), dayIndex));
            prayers.add(new Prayer("Maghrib", jakim.getMaghrib().substring(0, 5), dayIndex));
            prayers.add(new Prayer("Isha", jakim.getIsyak().substring(0, 5), dayIndex));
        }
    }
}
