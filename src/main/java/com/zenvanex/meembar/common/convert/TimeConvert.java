/*
 * Turns a timestamp string into relative-time text built from App string resources. Each relative
 * method calls dateTimeToLong to get epoch milliseconds, truncates the gap to now into whole
 * minutes, hours and days, and takes the first branch that matches. Past five days, most of them
 * switch to dateTimeFormat for an absolute day and month, while dayAgo returns a fixed text past
 * seven days. The methods differ only in thresholds, wording and how much of the remainder they
 * print. timeZoneId must not be null; an empty one keeps the device default zone.
 */
package com.zenvanex.meembar.common.convert;

import android.util.Log;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeConvert {
    /**
     * Example: 90 minutes elapsed gives minutes 90, hours 1 and days 0, so the hour branch prints
     * 1 and 30 with the hrs and mins_ago resources. 30 hours elapsed gives days 1, so the day
     * branch prints 1, 6 and 0. Only the day branch needs hours % 24, because in the hour branch
     * hours is already below 24.
     */
    public static String timeAgo(String dateTimeString, String timeZoneId) {
        String result = "";
        long then = dateTimeToLong(dateTimeString, timeZoneId);
        long now = System.currentTimeMillis();
        long seconds = (now - then) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long sec = (now - then) % 60;
        long min = (now - then) / 60 % 60;
        long hou = (((now - then) / 3600) % 24) / 24;

        // A string that cannot be parsed makes dateTimeToLong return 0. Days are then counted from
        // the epoch, so such a string always lands in this branch.
        if (days > 5) {
            result = App.getStringResource(R.string.on) + " " + dateTimeFormat(dateTimeString, timeZoneId);

        } else if (days >= 2 && days <= 5) {
            result = days + " " + App.getStringResource(R.string.days_ago);

        } else if (days > 0 && days < 2) {
            result = days + " " + App.getStringResource(R.string.day) + " " + hours % 24 + " " + App.getStringResource(R.string.hrs) + " " + minutes % 60 + " " + App.getStringResource(R.string.mins_ago);

        } else if (hours % 24 > 0 && days == 0) {
            result = hours + " " + App.getStringResource(R.string.hrs) + " " + minutes % 60 + " " + App.getStringResource(R.string.mins_ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 > 0) {
            result = minutes % 60 + " " + App.getStringResource(R.string.mins_ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 <= 0) {
            result = App.getStringResource(R.string.just_now);

        }
        return result;

    }

    /**
     * Uses only the whole-day count. Less than one day, including any future time, gives just_now.
     * One to seven days gives the count plus the ago resource; for example, 3 days 5 hours gives
     * 3. More than seven days gives long_time_ago, and dateTimeFormat is never called.
     */
    public static String dayAgo(String dateTimeString, String timeZoneId) {
        String result = "";
        long then = dateTimeToLong(dateTimeString, timeZoneId);
        long now = System.currentTimeMillis();
        long seconds = (now - then) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long sec = (now - then) % 60;
        long min = (now - then) / 60 % 60;
        long hou = (((now - then) / 3600) % 24) / 24;

        if (days < 1 ) {
            result = App.getStringResource(R.string.just_now);

        } else if (days >= 1 && days <= 7) {
            result = days + " " + App.getStringResource(R.string.ago);

        } else {
            result = App.getStringResource(R.string.long_time_ago);
        }
        return result;

    }

    /**
     * Uses the same thresholds and arithmetic as timeAgo, but with the days, hours and minutes_ago
     * resources. The days resource is used even when the count is 1; for example, 26 hours 5
     * minutes prints 1, 2 and 5.
     */
    public static String timeCreatedBy(String dateTimeString, String timeZoneId) {
        String result = "";
        long then = dateTimeToLong(dateTimeString, timeZoneId);
        long now = System.currentTimeMillis();
        long seconds = (now - then) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long sec = (now - then) % 60;
        long min = (now - then) / 60 % 60;
        long hou = (((now - then) / 3600) % 24) / 24;

        if (days > 5) {
            result = App.getStringResource(R.string.on) + " " + dateTimeFormat(dateTimeString, timeZoneId);

        } else if (days >= 2 && days <= 5) {
            result = days + " " + App.getStringResource(R.string.days_ago);

        } else if (days > 0 && days < 2) {
            result = days + " " + App.getStringResource(R.string.days) + " "
                    + hours % 24 + " " + App.getStringResource(R.string.hours) + " " + minutes % 60 + " "
                    + App.getStringResource(R.string.minutes_ago);

        } else if (hours % 24 > 0 && days == 0) {
            result = hours + " " + App.getStringResource(R.string.hours) + " " + minutes % 60 + " " + App.getStringResource(R.string.minutes_ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 > 0) {
            result = minutes % 60 + " " + App.getStringResource(R.string.minutes_ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 <= 0) {
            result = App.getStringResource(R.string.just_now);
        }
        return result;
    }


    /**
     * Works like timeCreatedBy, except that exactly one elapsed day prints only 1 plus day_ago and
     * drops the hour and minute remainders.
     */
    public static String timeCreatedByNoti(String dateTimeString, String timeZoneId) {
        String result = "";
        long then = dateTimeToLong(dateTimeString, timeZoneId);
        long now = System.currentTimeMillis();
        long seconds = (now - then) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long sec = (now - then) % 60;
        long min = (now - then) / 60 % 60;
        long hou = (((now - then) / 3600) % 24) / 24;

        if (days > 5) {
            result = App.getStringResource(R.string.on) + " " + dateTimeFormat(dateTimeString, timeZoneId);

        } else if (days > 1 && days <= 5) {
            result = days + " " + App.getStringResource(R.string.days_ago);

        } else if (days == 1) {
            result = 1 + " " + App.getStringResource(R.string.day_ago);

        } else if (hours % 24 > 0 && days == 0) {
            result = hours + " " + App.getStringResource(R.string.hours) + " " + minutes % 60 + " " + App.getStringResource(R.string.minutes_ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 > 0) {
            result = minutes % 60 + " " + App.getStringResource(R.string.minutes_ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 <= 0) {
            result = App.getStringResource(R.string.just_now);
        }
        return result;
    }

    /**
     * Coarser than timeCreatedBy. One to five days both give the count plus days_ago. Under a day
     * with at least one hour gives whole hours with no minutes; for example, 150 minutes gives 2.
     * Under an hour gives minutes_ago, or just_now_up below one minute.
     */
    public static String timeCreatedByRecentView(String dateTimeString, String timeZoneId) {
        String result = "";
        long then = dateTimeToLong(dateTimeString, timeZoneId);
        long now = System.currentTimeMillis();
        long seconds = (now - then) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long sec = (now - then) % 60;
        long min = (now - then) / 60 % 60;
        long hou = (((now - then) / 3600) % 24) / 24;

        if (days > 5) {
            result = App.getStringResource(R.string.on) + " " + dateTimeFormat(dateTimeString, timeZoneId);

        } else if (days >= 2 && days <= 5) {
            result = days + " " + App.getStringResource(R.string.days_ago);

        } else if (days > 0 && days < 2) {
            result = days + " " + App.getStringResource(R.string.days_ago);

        } else if (hours % 24 > 0 && days == 0) {

            result = hours + " " + App.getStringResource(R.string.hours) + " " + App.getStringResource(R.string.ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 > 0) {
            result = minutes % 60 + " " + App.getStringResource(R.string.minutes_ago);

        } else if (hours % 24 == 0 && days == 0 && minutes % 60 <= 0) {
            result = App.getStringResource(R.string.just_now_up);
        }
        return result;
    }

    /**
     * Returns epoch milliseconds, or 0 on a ParseException. The literal dot and at least one
     * fraction digit are required. The digits are read as a plain millisecond count, so .5 adds 5
     * ms, not 500.
     */
    public static long dateTimeToLong(String dateTimeString, String timeZoneId) {
        long result = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
            if (!timeZoneId.equals("")) {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            }
            Date date = null;
            date = simpleDateFormat.parse(dateTimeString);
            result = date.getTime();

        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * SimpleDateFormat.parse reads only a leading match, so a trailing fraction after the seconds
     * is ignored. The output formatter gets no zone, so the day and month appear in the device
     * default zone and locale, not in timeZoneId. Any ParseException gives the empty string.
     */
    public static String dateTimeFormat(String strDate, String timeZoneId) {
        String result = "";
        try {
            String dateRegistration = "";
            SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            if (!timeZoneId.equals("")) {
                inputDate.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
            Log.e("StringCommon.language",StringCommon.language+"");
            // Languages 1 and 2 get a year-month-day pattern with CJK markers, and language 0 puts
            // the month before the day. Languages 3 to 7, like any value not listed, keep the day
            // before the month.
            switch (StringCommon.language) {
                case 0:
                    simpleDateFormat = new SimpleDateFormat("MMM dd");
                    break;
                case 1:
                    simpleDateFormat = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    simpleDateFormat = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    simpleDateFormat = new SimpleDateFormat("dd MMM");
                    break;
                case 4:
                    simpleDateFormat = new SimpleDateFormat("dd MMM");
                    break;
                case 5:
                    simpleDateFormat = new SimpleDateFormat("dd MMM");
                    break;
                case 6:
                    simpleDateFormat = new SimpleDateFormat("dd MMM");
                    break;
                case 7:
                    simpleDateFormat = new SimpleDateFormat("dd MMM");
                    break;

            }
            dateRegistration = simpleDateFormat.format(inputDate.parse(strDate));
            result = dateRegistration;

        } catch (ParseException ex) {
        }
        return result;
    }


}
