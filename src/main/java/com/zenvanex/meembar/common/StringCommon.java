/*
 * Holds values shared across the whole app as public static fields: key and field-name strings,
 * user-facing error texts, the selected language index, two lookup maps and the current Activity.
 * None of them is final, so any code can reassign them at runtime and every reader sees the
 * change. TimeConvert.dateTimeFormat reads language on each call to choose its output pattern.
 */
package com.zenvanex.meembar.common;

import android.app.Activity;

import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class StringCommon {
    public static String BROADCAST_RECEIVER_lOCATION_KEY = "com.daganghala.meembar.location";
    public static String RESULT_CODE = "resultCode";
    public static String REQUEST_CODE = "requestCode";
    public static String ERROR_INTERNET_PROBLEM =  "Check again your internet connection";
    public static String USER_PARAM_PLACE_ID = "placeId";
    public static String USER_PARAM_ID = "id";

    public static String ERROR_USER_NOT_ACTIVE = "Invalid email or password.";

    public static String SORT_NAME_FIELD = "sortname";
    public static String NAME_FIELD = "name";
    public static String COUNTRIES_FILE_NAME = "countries.json";
    public static String CITIES_FILE_NAME = "cities.json";
    public static String STATES_FILE_NAME = "states.json";
    public static String CURRENCIES_FILE_NAME = "currencies";

    public static String COUNTRIES_FIELD = "countries";
    public static String COUNTRY_ID_FIELD = "country_id";

    public static String STATES_FIELD = "states";
    public static String STATE_ID_FIELD = "state_id";

    public static String CITIES_FIELD = "cities";

    public static String ID_FIELD = "id";
    public static String CURRENCIES_NAME_FIELD = "name";
    public static String CURRENCIES_CODE = "code";

    public static String DEVICE_IP = "";

    /**
     * Index read by TimeConvert.dateTimeFormat, whose switch handles 0 through 7. It starts at 6,
     * and a value outside that range leaves that method on its default pattern.
     */
    public static int language = 6;

    public static String KEY_ARGUMENT_ID = "id";

    public static String KEY_ARGUMENT_SUGGESTION_IMAGE = "suggestionImageList";

    public static String KEY_ARGUMENT_HISTORY = "FromHistory";

    public static String KEY_ARGUMENT_LOGIN = "login_screen";

    public static String REFERENCE_CATEGORY_ID = "cateId";

    /**
     * Returns the map stored by the last setOptions call, or null if it was never set. Every
     * caller gets this same instance and can change it.
     */
    public static HashMap<String, String> getOptions() {
        return options;
    }

    public static void setOptions(HashMap<String, String> options) {
        StringCommon.options = options;
    }

    public static HashMap<String, String> options;

    /**
     * Works like getOptions: it returns the map from the last setAmenties call, or null until that
     * call is made.
     */
    public static HashMap<String, Amenity> getAmenties() {
        return amenties;
    }

    public static void setAmenties(HashMap<String, Amenity> amenties) {
        StringCommon.amenties = amenties;
    }

    public static HashMap<String, Amenity> amenties;

    /**
     * Holds eight entries, the same count as the cases in the switch of
     * TimeConvert.dateTimeFormat.
     */
    public static String[] ARRAY_LANGUAGE = {
            "العربية",
            "简体 中文",
            "日本語",
            "Bahasa Indonesia",
            "Bahasa Melayu",
            "Deutsch",
            "English",
            "Francais",
    };

    public static Activity getActivity() {
        return mActivity == null ? null : mActivity.get();
    }

    /**
     * Keeps whichever Activity was set last, without keeping it alive. getActivity returns null
     * before the first call and once that Activity has been collected.
     */
    public static void setActivity(Activity mActivity) {
        StringCommon.mActivity = new WeakReference<>(mActivity);
    }

    private static WeakReference<Activity> mActivity;


}
