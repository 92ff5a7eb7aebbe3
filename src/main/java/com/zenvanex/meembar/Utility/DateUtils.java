/*
 * Converts between the date strings used with the server ("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss",
 * "dd MMM yyyy") and display strings, Date and Calendar values, and works out relative dates and
 * day comparisons. Each call builds its own SimpleDateFormat, so no formatter is shared between
 * calls. Most parsing methods catch failures, report them through App.handleError and return "" or
 * null instead of throwing. A few print the stack trace instead, and stringDateToString returns
 * its input unchanged. Several display methods pick a pattern from the shared
 * StringCommon.language code, so their output changes when that value changes. Patterns built
 * without an explicit Locale take month names from the device's default locale.
 */
package com.zenvanex.meembar.Utility;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.common.StringCommon;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Keeps the first 10 characters, which is the date part of an ISO timestamp:
     * "2016-12-08T00:00:00.000Z" gives "2016-12-08". Input shorter than 10 characters throws
     * StringIndexOutOfBoundsException, and both callers in this class catch it.
     */
    public static String removeTimeStamp(String dateTime) {
        dateTime = dateTime.substring(0, 10);
        return dateTime;
    }

    //From 2016-12-08T00:00:00.000Z => 08 Dec 2016
    public static String formatToCorrectDateType(String dateTime) {
        try {

            // Trimming first means any time or zone suffix is ignored, so only the calendar date
            // is parsed, in the default time zone.
            dateTime = removeTimeStamp(dateTime);
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = inputFormatter.parse(dateTime);
            } catch (ParseException e) {
                // After a ParseException, date stays null. The format call below then throws, the
                // outer catch reports that as well, and the method returns "".
                App.handleError(e);
            }
            DateFormat outputFormatted = new SimpleDateFormat("dd-MMM-yyyy");

            // The pattern produces dashes, and replacing every dash yields the space-separated
            // form. The month abbreviation follows the default locale.
            return outputFormatted.format(date).replace("-", " ");

        } catch (Exception e) {
            App.handleError(e);
        }

        return "";

    }

    /**
     * Reads a "yyyy-MM-dd" date and returns it as "dd-MMM-yyyy": "2016-12-08" gives "08-Dec-2016".
     * DateFormat.parse(String) need not consume the whole text, so a trailing time such as
     * "T10:00:00" is ignored rather than rejected. Returns "" when parsing fails.
     */
    public static String parserTime(String date) {
        try {
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
            Date dateMuslim = null;
            try {
                dateMuslim = inputFormatter.parse(date);
            } catch (Exception e) {
                App.handleError(e);

            }
            DateFormat outputFormatted = new SimpleDateFormat("dd-MMM-yyyy");
            if (dateMuslim != null)
                return outputFormatted.format(dateMuslim);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * Turns "dd MMM yyyy" into "yyyy/MM/dd": "08 Dec 2016" gives "2016/12/08". The month name is
     * matched against the default locale, and when it does not match, "" is returned.
     */
    public static String formatServerDateToDisplayDate(String date) {
        try {
            DateFormat inputFormatter = new SimpleDateFormat("dd MMM yyyy");
            Date dateMuslim = null;
            try {
                dateMuslim = inputFormatter.parse(date);
            } catch (Exception e) {
                App.handleError(e);
            }
            DateFormat outputFormatted = new SimpleDateFormat("yyyy/MM/dd");
            if (dateMuslim != null)
                return outputFormatted.format(dateMuslim);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * Parses a server timestamp (the time is read and then dropped) and formats the date for the
     * current StringCommon.language. Code 0 puts the year first with the full month name. Codes 1
     * and 2 use a numeric year-month-day pattern with literal characters between the fields. Codes
     * 3 to 7 put the day first with the full month name. Any other code uses the day-first
     * abbreviated form. A parse failure is reported and gives "".
     */
    public static String formatServerDateOfBirth(String date) {
        try {
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date dateMuslim = null;
            dateMuslim = inputFormatter.parse(date);
            SimpleDateFormat outputFormatted = null;
            switch (StringCommon.language) {
                case 0:
                    outputFormatted = new SimpleDateFormat("yyyy MMMM dd");
                    break;
                case 1:
                    outputFormatted = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    outputFormatted = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 4:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 5:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 6:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 7:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                default:
                    outputFormatted = new SimpleDateFormat("dd MMM yyyy");
                    break;
            }
            if (dateMuslim != null)
                return outputFormatted.format(dateMuslim);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * Uses the same input pattern and the same language-to-pattern table as
     * formatServerDateOfBirth, so it gives identical output for the same input and language. For
     * code 3 with an English default locale, "2016-12-08T09:30:00" gives "08 December 2016".
     */
    public static String formatServerDateToDisplay(String date) {

        try {
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date dateMuslim = null;
            dateMuslim = inputFormatter.parse(date);
            SimpleDateFormat outputFormatted = null;
            switch (StringCommon.language) {
                case 0:
                    outputFormatted = new SimpleDateFormat("yyyy MMMM dd");
                    break;
                case 1:
                    outputFormatted = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    outputFormatted = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 4:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 5:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 6:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 7:
                    outputFormatted = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                default:
                    outputFormatted = new SimpleDateFormat("dd MMM yyyy");
                    break;
            }
            if (dateMuslim != null)
                return outputFormatted.format(dateMuslim);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * This method converts a date from yyyy-MM-dd'T'HH:mm:ss format to Date type
     *
     * @param date date string to be converted
     * @return date object of date string
     */
    public static Date formatServerDateToDate(String date) {

        // Unlike the string formatters, this returns null rather than "" on failure, so callers
        // must check the result before using the Date.
        try {
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            return inputFormatter.parse(date);
        } catch (Exception e) {
            App.handleError(e);
        }
        return null;
    }

    /**
     * Produces a compact six-digit day-month-year form: "2016-12-08T09:30:00" gives "081216". The
     * two-digit year drops the century. Returns "" on failure.
     */
    public static String formatServerDateToDisplayMuslim(String date) {
        try {
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date dateMuslim = null;
            dateMuslim = inputFormatter.parse(date);
            SimpleDateFormat outputFormatted = new SimpleDateFormat("ddMMyy");
            if (dateMuslim != null)
                return outputFormatted.format(dateMuslim);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * Turns a server timestamp into the dashed form: "2016-12-08T09:30:00" gives "08-Dec-2016"
     * with an English default locale. Returns "" on failure.
     */
    public static String formatServerDateToHotelDate(String dateString) {
        try {
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = inputFormatter.parse(dateString);
            DateFormat outputFormatted = new SimpleDateFormat("dd-MMM-yyyy");
            if (date != null)
                return outputFormatted.format(date);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * Parses a server timestamp into a default-zone Calendar and keeps the time of day. A
     * ParseException is only printed, not passed to App.handleError, and null is returned.
     */
    public static Calendar convertDateToCalendar(String dateInString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = formatter.parse(dateInString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * The output is a full server timestamp: "08 Dec 2016" gives "2016-12-08T00:00:00", because
     * the time fields absent from the input default to midnight.
     */
    public static String formatDDMMMYYYYtoYYYYMMDD(String dateString) {
        try {
            DateFormat inputFormatter = new SimpleDateFormat("dd MMM yyyy");
            Date date = inputFormatter.parse(dateString);
            DateFormat outputFormatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            if (date != null)
                return outputFormatted.format(date);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }

    /**
     * Formats any Date with a caller-supplied pattern in the default locale. A null date gives "".
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
     * which is reported and also gives "".
     */
    public static String formatDate(Date date, String formatPattern) {
        try {
            DateFormat outputFormatted = new SimpleDateFormat(formatPattern);
            if (date != null)
                return outputFormatted.format(date);
            else return "";
        } catch (Exception e) {
            App.handleError(e);
        }
        return "";
    }


    /**
     * Two nulls count as the same day, and a single null counts as different. Otherwise both
     * instants go into default-zone calendars and are compared by year and day of year. So 23:59
     * and 00:01 on the next date are different days, while any two times on one date match.
     */
    public static boolean isSameDay(final Date date1, final Date date2) {
        if (date1 == null && date2 == null) {
            return true;
        }

        if (date1 == null || date2 == null) {
            return false;
        }

        try {
            final Calendar cal1 = Calendar.getInstance();
            final Calendar cal2 = Calendar.getInstance();
            cal1.setTime(date1);
            cal2.setTime(date2);
            return cal1.get(Calendar.YEAR) == (cal2.get(Calendar.YEAR))
                    && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        } catch (Exception ex) {
            App.handleError(ex);
        }

        return false;
    }


    /**
     * Returns true when date1 falls on an earlier calendar day than date2, ignoring time of day.
     * An earlier year wins outright; otherwise the years must match and the day of year must be
     * smaller. Example: 31 Dec 2016 against 1 Jan 2017 is true from the year check alone. Two
     * instants on the same date give false.
     */
    public static boolean isLessDay(final Date date1, final Date date2) {
        if (date1 == null && date2 == null) {
            return true;
        }

        if (date1 == null || date2 == null) {
            return false;
        }

        try {
            final Calendar cal1 = Calendar.getInstance();
            final Calendar cal2 = Calendar.getInstance();
            cal1.setTime(date1);
            cal2.setTime(date2);

            if (cal1.get(Calendar.YEAR) < (cal2.get(Calendar.YEAR))) {
                return true;
            }

            return (cal1.get(Calendar.YEAR) == (cal2.get(Calendar.YEAR))
                    && cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR));

        } catch (Exception ex) {
            App.handleError(ex);
        }

        return false;
    }


    /**
     * Trims to 10 characters and parses "yyyy-MM-dd", giving midnight of that date in the default
     * zone. Returns null on any failure, including input shorter than 10 characters.
     */
    public static Date convertStringToDate(String sessionDate) {
        try {
            sessionDate = DateUtils.removeTimeStamp(sessionDate);
            DateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
            Date session = ft.parse(sessionDate);
            return session;
        } catch (Exception e) {
            App.handleError(e);
        }
        return null;
    }


    public static int getNights(String checkIn, String checkout) {
        // Both ends go through convertStringToDate, so any time part is dropped and only whole
        // dates count.
        Date checkInDate = convertStringToDate(checkIn);
        Date checkOutDate = convertStringToDate(checkout);
        // Throws NullPointerException if either string fails to parse. Rounding to the nearest
        // whole day absorbs a daylight-saving hour. Example: "2016-12-08" to "2016-12-10" gives 172,800,000 ms / 86,400,000 = 2
        // nights.
        return (int) Math.round((checkOutDate.getTime() - checkInDate.getTime()) / (1000d * 60 * 60 * 24));

    }


    /**
     * Single-letter M and d accept one- or two-digit fields, so "2019-5-1" and "2019-05-01" both
     * parse. Returns null on failure.
     */
    public static Date convertStringToDateFlight(String sessionDate) {
        try {
            DateFormat ft = new SimpleDateFormat("yyyy-M-d");
            Date session = ft.parse(sessionDate);
            return session;
        } catch (Exception e) {
            App.handleError(e);
        }
        return null;
    }


    /**
     * A null argument throws inside the try, is reported, and gives false.
     */
    public static boolean isExpired(Date expiredDate) {
        try {

            Date currentDate = new Date();
            Date date1 = expiredDate;

            // The two tests together amount to compareTo < 0. The result is true only when
            // expiredDate is strictly before the current instant, so an equal instant does not
            // count as expired.
            if (date1.compareTo(currentDate) <= 0 && date1.compareTo(currentDate) != 0) {
                return true;
            }

            return false;

        } catch (Exception ex) {
            App.handleError(ex);
        }

        return false;
    }


    /**
     * Returns today as "yyyy-MM-dd" in the default locale and zone.
     */
    public static String getCurrentDate() {
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns tomorrow, from getTomorrow, as "yyyy-MM-dd".
     */
    public static String getDefaultCheckInDate() {
        Date date = getTomorrow();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Formats only the calendar's date; the time of day is dropped.
     */
    public static String calendarToDate(Calendar calendar) {
        Date date = calendar.getTime();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //Format to: dd-MMM-yyyy
    public static String calendarToHotelDate(Calendar calendar) {
        Date date = calendar.getTime();
        // The month abbreviation follows the default locale, unlike calendarToDate with a pattern,
        // which fixes the US locale.
        DateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        return format.format(date);
    }

    /**
     * The pattern comes from the caller, but the locale is fixed to US, so month and day names are
     * English whatever the device language.
     */
    public static String calendarToDate(Calendar calendar, String format) {
        Date date = calendar.getTime();
        DateFormat myFormat = new SimpleDateFormat(format, Locale.US);
        return myFormat.format(date);
    }


    /**
     * Returns two days after now with the US locale. Paired with getDefaultCheckInDate, this gives
     * a default stay that getNights counts as one night.
     */
    public static String getDefaultCheckOutDate() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, 2);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }


    /**
     * Formats as "dd-MMM-yyyy" with the US locale: 8 Dec 2016 gives "08-Dec-2016" whatever the
     * device language.
     */
    public static String getCurrentDateForJakim(Date date) {
        DateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        return format.format(date);
    }


    /**
     * Languages 1 and 2 get a numeric full date with literal characters between the fields. Every
     * other code, including the listed 0 and 3 to 7, gives the day and abbreviated month with no
     * year, such as "08 Dec".
     */
    public static String getDateFlight(Date date) {
        SimpleDateFormat outputFormatted = null;
        switch (StringCommon.language) {
            case 0:
                outputFormatted = new SimpleDateFormat("dd MMM");
                break;
            case 1:
                outputFormatted = new SimpleDateFormat("yyyy年M月d日");
                break;
            case 2:
                outputFormatted = new SimpleDateFormat("yyyy年M月d日");
                break;
            case 3:
                outputFormatted = new SimpleDateFormat("dd MMM");
                break;
            case 4:
                outputFormatted = new SimpleDateFormat("dd MMM");
                break;
            case 5:
                outputFormatted = new SimpleDateFormat("dd MMM");
                break;
            case 6:
                outputFormatted = new SimpleDateFormat("dd MMM");
                break;
            case 7:
                outputFormatted = new SimpleDateFormat("dd MMM");
                break;
            default:
                outputFormatted = new SimpleDateFormat("dd MMM");
                break;
        }
        return outputFormatted.format(date);
    }

    /**
     * Returns now plus one calendar day with the time of day kept. Calendar.add keeps the
     * wall-clock time, so across a daylight-saving change the result is not exactly 24 hours
     * later.
     */
    public static Date getTomorrow() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, 1);
        return c.getTime();
    }

    /**
     * Advances the caller's Calendar itself and returns its new time, so the argument is changed.
     * getNextDay works on a copy instead.
     */
    public static Date getTomorrow(Calendar calendar) {
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Copies the calendar's instant into a fresh default-zone Calendar before adding, so the
     * argument is left untouched. Negative day counts move backwards.
     */
    public static Date getNextDay(Calendar calendar, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(calendar.getTime());
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    /**
     * Same as getNextDay with 30 days; the argument is not changed.
     */
    public static Date getNext30Days(Calendar calendar) {
        Calendar c = Calendar.getInstance();
        c.setTime(calendar.getTime());
        c.add(Calendar.DATE, 30);
        return c.getTime();
    }

    /**
     * Returns now plus two days with the time kept; this is the same day getDefaultCheckOutDate
     * formats.
     */
    public static Date getDayAfterTomorrow() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, 2);
        return c.getTime();
    }

    /**
     * Returns now plus seven days with the time kept.
     */
    public static Date getAWeek() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, 7);
        return c.getTime();
    }

    /**
     * Parameter format: hh:mm (read as a PM time) */
    public static String convert12hTo24HFormat(String time){
        String convertedTime = "";
        SimpleDateFormat date24Format = new SimpleDateFormat("HH:mm");
        SimpleDateFormat date12Format = new SimpleDateFormat("hh:mm a", Locale.US);

        Date date = null;
        try {
            // Every input is read as afternoon: "03:15" becomes "15:15" and "12:30" stays "12:30".
            // "PM" is read with the US locale's marker. On parse failure, date is null and an
            // empty string is returned.
            date = date12Format.parse(time+" PM");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null)
            convertedTime = date24Format.format(date);

       return convertedTime;
    }


    /**
     * Copies both instants into fresh default-zone calendars and compares them. Calendar.compareTo
     * orders by millisecond time, so the result is negative, zero or positive as calendar1 is
     * before, equal to or after calendar2. Neither argument is changed.
     */
    public static int compare2Calendars(Calendar calendar1, Calendar calendar2){
        Date date1 = calendar1.getTime();
        Date date2 = calendar2.getTime();

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);

       return cal1.compareTo(cal2);
    }

    /**
     * Parses "yyyy-MM-dd" and drops the year. Languages 1 and 2 get a numeric month-day pattern;
     * others get "dd MMM", so "2016-12-08" gives "08 Dec".
     */
    public static String stringDateToString(String stringDate){
        SimpleDateFormat sdf;
        SimpleDateFormat currentSdf;

        try {
            currentSdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = currentSdf.parse(stringDate);
            switch (StringCommon.language) {
                case 1:
                    sdf = new SimpleDateFormat("M月d日");
                    break;
                case 2:
                    sdf = new SimpleDateFormat("M月d日");
                    break;
                default:
                    sdf = new SimpleDateFormat("dd MMM");
                    break;
            }

            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure, the original string is returned unchanged rather than "" or
            // null.
            return stringDate;
        }
    }

    // Standard date format
    public static Calendar stringToCalendar(String dateStr) {
        // Gives midnight of the parsed date in the default zone. Text after the date is ignored,
        // and null is returned on failure.
        Calendar calendar;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(dateStr));
            return calendar;
        } catch (Exception e) {
            App.handleError(e);
        }
        return null;
    }

    /**
     * Parses dateString with the pattern and locale; null when it does not parse.
     */
    public static Date getDateFromString(String dateString, String pattern, Locale locale) {
        try {
            return new SimpleDateFormat(pattern, locale).parse(dateString);
        } catch (Exception e) {
            App.handleError(e);
        }
        return null;
    }

    /**
     * Re-formats a date from one pattern to another, e.g. "2019-05-01T00:00:00" to "2019-05-01";
     * null when it does not parse.
     */
    public static String convertDateFormat(String dateString, String inputPattern, String outputPattern, Locale locale) {
        Date date = getDateFromString(dateString, inputPattern, locale);
        // Output is formatted with the same locale as the input, and a parse failure passes null
        // through.
        return date == null ? null : new SimpleDateFormat(outputPattern, locale).format(date);
    }

}
