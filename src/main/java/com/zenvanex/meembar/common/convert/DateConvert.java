/*
 * Converts between Date and text. The two format overloads build a fresh Locale.US formatter from
 * a pattern the caller gives. The three Gson TypeAdapter classes instead share static
 * SimpleDateFormat fields and differ only in which one they use; DateAdapter alone forces UTC and
 * tries fallback patterns. Reading a JSON null or an empty string gives null, and writing null
 * gives JSON null. Parse or format failures go to App.handleError and become null or an empty
 * string.
 */
package com.zenvanex.meembar.common.convert;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenvanex.meembar.App;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateConvert {

    /**
     * These formatters are mutable and shared. DateAdapter sets this one's zone to UTC on every
     * use, and any other code that reads the field sees that change.
     */
    public static SimpleDateFormat sDateFormatter =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    public static SimpleDateFormat sDateFormatter2 =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public static SimpleDateFormat sDateFormatter3 =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
    public static SimpleDateFormat sTimeFormatter =
            new SimpleDateFormat("HH:mm:ss");

    public static SimpleDateFormat sTimeHmFormatter =
            new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat sDateTimeFormatter =
            new SimpleDateFormat("");
    public static SimpleDateFormat sDateTimeFormatter4 =
            new SimpleDateFormat("");

    public DateConvert() {
    }

    /**
     * Yields an empty string, never null, when date or pattern is null or when formatting throws.
     */
    public static String format(Date date, String dateFormat) {
        String dateString = "";

        if (date == null || dateFormat == null) {
            return dateString;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        try {
            dateString = sdf.format(date);
        }
        catch (Exception e) {
            App.handleError(e);
            dateString = "";
        }

        return dateString;
    }

    /**
     * Because of Locale.US, month and day names in the pattern are matched in English. Null input
     * or a parse failure gives null.
     */
    public static Date format(String dateString, String dateFormat) {
        Date date = null;

        if (dateString == null || dateFormat == null) {
            return date;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        try {
            date = formatter.parse(dateString);
        }
        catch (Exception e) {
            App.handleError(e);
            date = null;
        }

        return date;
    }

    /**
     * Write always emits the millisecond pattern in UTC, so the first attempt in read matches
     * anything this adapter wrote.
     */
    public static class DateAdapter extends TypeAdapter<Date> {
        @NonNull
        protected SimpleDateFormat getFormatter() {
            // Setting UTC on every call overrides any zone that other code may have put on the
            // shared sDateFormatter.
            sDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sDateFormatter;
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value != null) {
                out.value(getFormatter().format(value));
            }
            else {
                out.nullValue();
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            // The null token must be consumed with nextNull. Otherwise the reader stays on it and
            // the enclosing object cannot be read further.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            String target = in.nextString();
            if (TextUtils.isEmpty(target)) {
                return null;
            }

            // Try millisecond precision first, then without fraction, then a single fraction digit
            try {
                return getFormatter().parse(target);
            } catch (Exception e) {
                App.handleError(e);
                try {
                    // Cloning lets this attempt use UTC without changing the shared
                    // sDateFormatter2.
                    SimpleDateFormat utc2 = (SimpleDateFormat) sDateFormatter2.clone();
                    utc2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return utc2.parse(target);
                } catch (Exception e1) {
                    try {
                        SimpleDateFormat utc3 = (SimpleDateFormat) sDateFormatter3.clone();
                        utc3.setTimeZone(TimeZone.getTimeZone("UTC"));
                        return utc3.parse(target);
                    } catch (Exception e2) {
                        // Once all three patterns fail, the field reads as null, so one bad date
                        // does not abort the rest of the Gson parse.
                        App.handleError(e2);
                        return null;
                    }

                }
            }
        }
    }

    /**
     * Follows the same null, empty and error rules as DateAdapter, but uses one shared formatter
     * in its default zone and has no fallback pattern.
     */
    public static class DateTimeAdapter extends TypeAdapter<Date> {
        @NonNull
        protected SimpleDateFormat getFormatter() {
            return sDateTimeFormatter;
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value != null) {
                out.value(getFormatter().format(value));
            }
            else {
                out.nullValue();
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            String target = in.nextString();
            if (TextUtils.isEmpty(target)) {
                return null;
            }

            try {
                return getFormatter().parse(target);
            } catch (Exception e) {
                App.handleError(e);
                return null;
            }
        }
    }

    /**
     * Differs from DateTimeAdapter only in using sDateTimeFormatter4.
     */
    public static class DateTimeAdapter4 extends TypeAdapter<Date> {
        @NonNull
        protected SimpleDateFormat getFormatter() {
            return sDateTimeFormatter4;
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value != null) {
                out.value(getFormatter().format(value));
            }
            else {
                out.nullValue();
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            String target = in.nextString();
            if (TextUtils.isEmpty(target)) {
                return null;
            }

            try {
                return getFormatter().parse(target);
            } catch (Exception e) {
                App.handleError(e);
                return null;
            }
        }
    }

}
