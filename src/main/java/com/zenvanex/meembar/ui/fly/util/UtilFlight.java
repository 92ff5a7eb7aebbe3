/*
 * Static helpers for the flight screens: they strip an airport code from a name, build an airline
 * logo url, format prices, turn timestamps and date strings into display or link formats, count
 * days or months between dates, and mirror icons for the ar language. The display date formatters
 * pick a pattern from the shared StringCommon.language index, which is read fresh on every call.
 * They format with the device's default locale, so month and weekday names follow the system
 * rather than that index. Every string-date parser here reads yyyy-M-d or yyyy-MM-dd; on a parse
 * failure it reports the exception to App.handleError and returns an empty string. calDatesBetween
 * and calMonthsBetween take seconds, not milliseconds.
 */
package com.zenvanex.meembar.ui.fly.util;

import android.util.Log;
import android.view.View;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.common.StringCommon;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;

public class UtilFlight {
    public static String DEPARTURE = "departure";
    public static String ARRIVE = "arrive";

    public static String DEPARTURECODE = "departureCode";
    public static String ARRIVECODE = "arriveCode";

    /*Removes the "(code)" part from the airport name*/
    public static String hotFixAirportName(String name, String code) {
        // The code goes into the regex as given. For example, the name Kuala Lumpur (KUL) with
        // code KUL becomes Kuala Lumpur, and the leftover space is trimmed.
        return name.replaceAll("\\(" + code + "\\)", "").trim();
    }

    /**
     * get link logo by airline code.
     */
    public static String getLinkLogo(String airCode) {
        String urlLogo;
        String urlLogoFixed;
        try {
            // A null airCode throws inside the try, so the catch supplies the generic fallback
            // logo. Any other code, including an empty one, gets the per-code image path; MH, for
            // example, yields a path ending in MH.png.
            if (airCode.equals("KQ")) {
                urlLogo = "https://cdn.example/media/flight/airlineslogo/KQ.png";
            } else {
                urlLogoFixed = "http://pics.avs.io/200/50/" + airCode + ".png";
                urlLogo = urlLogoFixed;
            }
        } catch (Exception e) {
            urlLogoFixed = "http://pics.avs.io/200/50/00.png";
            urlLogo = urlLogoFixed;
        }

        return urlLogo;
    }

    /**
     * Parses the price as a double and formats it with grouping and no decimals, using
     * DecimalFormat's default half-even rounding. For example, 1234567.8 gives 1,234,568, with the
     * separator set by the default locale. Null or non-numeric input returns an empty string.
     */
    public static String convertPrice(String price) {
        try {
            Double p = Double.parseDouble(price);
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
            Double f = Double.parseDouble(String.valueOf(p));
            String price1 = decimalFormat.format(f);
            return price1;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Divides the total by count before formatting; for example, 1000 over 3 gives 333.33, which
     * prints as 333. The parse and the division sit outside the try, so a non-numeric price throws
     * NumberFormatException to the caller. A count of zero does not throw, because the division is
     * done on doubles.
     */
    public static String convertPricePerPax(String price, int count) {
        Double p = Double.parseDouble(price);
        p = p / count;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
            Double f = Double.parseDouble(String.valueOf(p));
            String price1 = decimalFormat.format(f);
            return price1;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Same rounding as convertPrice but without grouping separators, so 1234567.8 gives 1234568.
     */
    public static String convertPrice2(String price) {
        try {
            Double p = Double.parseDouble(price);
            DecimalFormat decimalFormat = new DecimalFormat("#########");
            Double f = Double.parseDouble(String.valueOf(p));
            String price1 = decimalFormat.format(f);
            return price1;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Takes milliseconds and builds the Calendar in the default time zone and locale; a null
     * timestamp fails when it is unboxed.
     */
    public static Calendar convertTimeStampToDate(Long timeStamp) {
        Date date = new Date(timeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * @param longFormatDate: timestamp in milliseconds
     * @return: date formatted for the current language
     */
    public static String parserTimeFromTimeStame(Long longFormatDate) {
        // StringCommon.language selects the pattern. Index 0 gives year, full month name, day; 1
        // and 2 use the year/month/day characters; 3 to 5 and 7 give day, full month, year; 6
        // gives weekday, day and short month with a trailing space and no year; any other value
        // gives day, short month, year. The Long reaches format as a Number, which
        // SimpleDateFormat treats as milliseconds.
        try {
            SimpleDateFormat inputFormat;
            Log.e("StringCommon.language", "" + StringCommon.language);
            switch (StringCommon.language) {

                case 0:
                    inputFormat = new SimpleDateFormat("yyyy MMMM dd");
                    break;
                case 1:
                    inputFormat = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    inputFormat = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 4:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 5:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 6:
                    inputFormat = new SimpleDateFormat("E, d MMM ");
                    break;
                case 7:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;

                default:
                    inputFormat = new SimpleDateFormat("dd MMM yyyy");
            }
            // The null check comes after the pattern is chosen, so a null timestamp still logs the
            // language and then returns an empty string.
            if (longFormatDate == null) {
                return "";
            }

            return inputFormat.format(longFormatDate);
        } catch (Exception ex) {
            App.handleError(ex);
            return "";
        }
    }

    /**
     * @param longFormatDate: timestamp in milliseconds
     * @return: date formatted for the current language
     */
    public static String parserShortTimeFromTimeStame(Long longFormatDate) {
        // Picks the same pattern as parserTimeFromTimeStame for every language value, so the two
        // methods give identical output.
        try {
            SimpleDateFormat inputFormat;
            Log.e("StringCommon.language", "" + StringCommon.language);
            switch (StringCommon.language) {
                case 0:
                    inputFormat = new SimpleDateFormat("yyyy MMMM dd");
                    break;
                case 1:
                    inputFormat = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    inputFormat = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 4:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 5:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 6:
                    inputFormat = new SimpleDateFormat("E, d MMM ");
                    break;
                case 7:
                    inputFormat = new SimpleDateFormat("dd MMMM yyyy");
                    break;

                default:
                    inputFormat = new SimpleDateFormat("dd MMM yyyy");
            }
            if (longFormatDate == null) {
                return "";
            }

            return inputFormat.format(longFormatDate);
        } catch (Exception ex) {
            App.handleError(ex);
            return "";
        }
    }

    /**
     * @param oldFormatDate: format yyyy-M-d
     * @return: date formatted for the current language
     */
    public static String parserTimeShort(String oldFormatDate) {
        // Number fields parse regardless of digit count, so both single-digit and zero-padded
        // months and days are accepted. A parse failure is reported and leaves dTime null, which
        // makes the method return an empty string after the pattern is chosen.
        try {
            SimpleDateFormat newFormatDate = new SimpleDateFormat("dd MM yyyy");
            SimpleDateFormat inputFormat;

            Date dTime = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-M-d");
                dTime = inputFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
            }
            Log.e("StringCommon.language", "" + StringCommon.language);
            switch (StringCommon.language) {
                case 0:
                    newFormatDate = new SimpleDateFormat("yyyy MMMM dd");
                    break;
                case 1:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 4:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 5:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 6:
                    newFormatDate = new SimpleDateFormat("E, d MMM ");
                    break;
                case 7:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;

                default:
                    newFormatDate = new SimpleDateFormat("dd MMM yyyy");
            }
            if (dTime == null) {
                return "";
            }
            return newFormatDate.format(dTime);
        } catch (Exception e) {
            App.handleError(e);
            return "";
        }
    }

    /**
     * Short header form: day and abbreviated month for every language except 1 and 2, which still
     * get the full year/month/day pattern.
     */
    public static String parserTimeShortHeaderFlight(String oldFormatDate) {
        try {
            SimpleDateFormat newFormatDate = new SimpleDateFormat("d MMM");
            SimpleDateFormat inputFormat;

            Date dTime = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-M-d");
                dTime = inputFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
            }
            Log.e("StringCommon.language", "" + StringCommon.language);
            switch (StringCommon.language) {
                case 0:
                    newFormatDate = new SimpleDateFormat("d MMM");
                    break;
                case 1:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    newFormatDate = new SimpleDateFormat("d MMM");
                    break;
                case 4:
                    newFormatDate = new SimpleDateFormat("d MMM");
                    break;
                case 5:
                    newFormatDate = new SimpleDateFormat("d MMM");
                    break;
                case 6:
                    newFormatDate = new SimpleDateFormat("d MMM");
                    break;
                case 7:
                    newFormatDate = new SimpleDateFormat("d MMM");
                    break;

                default:
                    newFormatDate = new SimpleDateFormat("d MMM");
            }
            if (dTime == null) {
                return "";
            }
            return newFormatDate.format(dTime);
        } catch (Exception e) {
            App.handleError(e);
            return "";
        }
    }

    /**
     * @param oldFormatDate: format yyyy-MM-dd
     * @return: date formatted for the current language
     */
    public static String parserTime(String oldFormatDate) {
        // Uses the same language-to-pattern table as parserTimeShort; only the documented input
        // format differs.
        try {
            SimpleDateFormat newFormatDate = new SimpleDateFormat("dd MM yyyy");
            SimpleDateFormat inputFormat;
            Date dTime = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                dTime = inputFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
            }
            Log.e("StringCommon.language", "" + StringCommon.language);
            switch (StringCommon.language) {
                case 0:
                    newFormatDate = new SimpleDateFormat("yyyy MMMM dd");
                    break;
                case 1:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 4:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 5:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 6:
                    newFormatDate = new SimpleDateFormat("E, d MMM ");
                    break;
                case 7:
                    newFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                    break;

                default:
                    newFormatDate = new SimpleDateFormat("dd MMM yyyy");
            }
            if (dTime == null) {
                return "";
            }
            return newFormatDate.format(dTime);
        } catch (Exception ex) {
            App.handleError(ex);
            return "";
        }
    }

    /**
     * Languages 1 and 2 get the year/month/day pattern; every other value, including 0, gets
     * weekday, day and abbreviated month with no year.
     */
    public static String parserTimeFlightDetail(String oldFormatDate) {
        try {
            SimpleDateFormat newFormatDate;
            SimpleDateFormat inputFormat;
            Date dTime = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                dTime = inputFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
            }
            Log.e("StringCommon.language", "" + StringCommon.language);
            switch (StringCommon.language) {
                case 1:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    newFormatDate = new SimpleDateFormat("yyyy年M月d日");
                    break;

                default:
                    newFormatDate = new SimpleDateFormat("E, d MMM");
                    break;
            }
            if (dTime == null) {
                return "";
            }
            return newFormatDate.format(dTime);
        } catch (Exception ex) {
            App.handleError(ex);
            return "";
        }
    }

    /**
     * @param oldFormatDate: format: yyyy-M-d
     * @return: ddMM
     */
    public static String parserTimeForLink(String oldFormatDate) {
        try {
            SimpleDateFormat newFormatDate;
            SimpleDateFormat inputFormat;
            Date dTime = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-M-d");
                dTime = inputFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
            }
            // Locale.US keeps the digits ASCII whatever the device locale; for example, day 5 of
            // month 3 becomes 0503.
            newFormatDate = new SimpleDateFormat("ddMM", Locale.US);
            if (dTime == null) {
                return "";
            }
            return newFormatDate.format(dTime);
        } catch (Exception ex) {
            App.handleError(ex);
            return "";
        }
    }

    /**
     * Returns the first locale, in the order NumberFormat lists them, whose currency code equals
     * strCode, or null when none matches. Several locales can share one currency, so which one
     * comes back depends on that order. A null strCode throws.
     */
    public static Locale getLocale(String strCode) {
        for (Locale locale : NumberFormat.getAvailableLocales()) {
            String code = NumberFormat.getCurrencyInstance(locale).getCurrency().getCurrencyCode();
            if (strCode.equals(code)) {
                return locale;
            }
        }
        return null;
    }

    public static String randomId() {
        Date date = new Date();
        // Seconds since the epoch, reduced modulo Integer.MAX_VALUE so the cast to int cannot
        // overflow; for example, 1,700,000,000,123 ms gives 1700000000. Calls within the same
        // second return the same string.
        return String.valueOf((int) ((date.getTime() / 1000) % Integer.MAX_VALUE));
    }

    /**
     * Both arguments are seconds and are multiplied by 1000 for Joda. The result counts whole days
     * between the local dates in the default zone, so 86400 and 259200 give 2, and an end before
     * the start gives a negative number. The value is also printed to standard output.
     */
    public static String calDatesBetween(long startDate, long endDate) {

        DateTime start = new DateTime(startDate * 1000);
        DateTime end = new DateTime(endDate * 1000);
        System.out.println(Days.daysBetween(start.toLocalDate(), end.toLocalDate()).getDays());
        return String.valueOf(Days.daysBetween(start.toLocalDate(), end.toLocalDate()).getDays());
    }

    public static int getPlusPage(Calendar calendar) {
        // months from now until the given date, rounded up when the day of month is earlier than today
        Calendar calNow = Calendar.getInstance();

        // Both times are converted to seconds because calMonthsBetween multiplies its arguments by
        // 1000.
        Long timeTripS = calendar.getTimeInMillis() / 1000;//seconds
        Long timeNowS = calNow.getTimeInMillis() / 1000;

        String daysBetween = calMonthsBetween(timeNowS, timeTripS);

        int page = Integer.parseInt(daysBetween);

        // With zero whole months, a trip in a different calendar month counts as 1 and one in the
        // same month as 0. Only the month field is compared here, not the year.
        if (page == 0) {
            if (calendar.getTime().getMonth() != Calendar.getInstance().getTime().getMonth()) {
                page = 1;

            } else {
                page = 0;
            }
        } else {
            // Otherwise one is added when the trip's day of month is earlier than today's, unless
            // the trip falls on the last day of its month. For example, today the 20th and a trip
            // on the 10th two months later: Joda counts 1 full month, the earlier day adds 1, and
            // the result is 2.
            if (calendar.get(Calendar.DATE) < Calendar.getInstance().get(Calendar.DATE)
                    && calendar.get(Calendar.DATE) < calendar.getActualMaximum(Calendar.DATE)) {
                page++;
            }
        }

        return page;
    }

    /**
     * Seconds in, whole months between the local dates out, as counted by Joda; the value is also
     * printed to standard output.
     */
    public static String calMonthsBetween(long startDate, long endDate) {
        DateTime start = new DateTime(startDate * 1000);
        DateTime end = new DateTime(endDate * 1000);
        System.out.println(Months.monthsBetween(start.toLocalDate(), end.toLocalDate()).getMonths());
        return String.valueOf(Months.monthsBetween(start.toLocalDate(), end.toLocalDate()).getMonths());
    }

    /**
     * Counts calendar months touched rather than full months elapsed, so two dates in the same
     * month give 1. For example, start day 10 and end day 20 two months later give 1 + 2 = 3.
     */
    public static int monthsBetweenDates(Date startDate, Date endDate) {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);


        Calendar end = Calendar.getInstance();
        end.setTime(endDate);


        int monthsBetween = 0;
        int dateDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);

        // When the end day is earlier, a month's worth of days is borrowed. Start day 20 and end
        // day 10 in a 30-day month one month later give 10 + 30 - 20 = 20, so -1 + 1 + 1 = 1.
        // Start day 31 and end day 1 in a 28-day month give 1 + 28 - 31 = -2, so only the -1 stays
        // before the month difference is added.
        if (dateDiff < 0) {
            int borrrow = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateDiff = (end.get(Calendar.DAY_OF_MONTH) + borrrow) - start.get(Calendar.DAY_OF_MONTH);


            monthsBetween--;


            if (dateDiff > 0) {
                monthsBetween++;
            }
        } else {
            monthsBetween++;
        }
        // Month and year differences are added last, so a year boundary still works: start month
        // 11 and end month 0 of the next year give -11 + 12 = 1 from these two lines.
        monthsBetween += end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        monthsBetween += (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12;
        return monthsBetween;
    }

    /*Set icon direction*/
    public static void setDirectionIcon(String lang, View... view) {
        // Only the exact code ar mirrors the views, by rotating each 180 degrees around the
        // vertical axis; other codes leave any earlier rotation as it is. A null lang or null view
        // is swallowed by the empty catch, and any views after a null one are left unflipped.
        try {

            if (lang.equals("ar")) {
                for (int i = 0; i < view.length; i++) {
                    view[i].setRotationY(180);
                }

            }
        } catch (Exception ex) {

        }


    }

    /**
     * Outputs day, month and a two-digit year in the default locale; a parse failure is reported
     * and returns an empty string.
     */
    public static String parserTimeLinkShare(String oldFormatDate) {
        try {
            SimpleDateFormat newFormatDate = new SimpleDateFormat("ddMMyy");
            SimpleDateFormat inputFormat;
            Date dTime = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-M-d");
                dTime = inputFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
            }
            if (dTime == null) {
                return "";
            }
            return newFormatDate.format(dTime);
        } catch (Exception ex) {
            App.handleError(ex);
            return "";
        }
    }

    /**
     * Re-emits a yyyy-M-d date zero-padded as yyyy-MM-dd with ASCII digits; for example, month 3
     * and day 5 come out as 03 and 05.
     */
    public static String fixParserTimeForLink(String oldFormatDate) {
        try {
            SimpleDateFormat newFormatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat inputFormat;
            Date dTime = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-M-d");
                dTime = inputFormat.parse(oldFormatDate);
            } catch (Exception e) {
                App.handleError(e);
            }
            if (dTime == null) {
                return "";
            }
            return newFormatDate.format(dTime);
        } catch (Exception ex) {
            App.handleError(ex);
            return "";
        }
    }
}
