package com.zenvanex.meembar.common;

import android.os.Build;
import android.provider.Settings;

import com.zenvanex.meembar.App;

/**
 * Build type and the base URLs of the app's Retrofit services. All are plain http hosts; the
 * .example hosts stand for servers whose address the code does not give.
 */
public class Config {
    /**
     * 0 alpha, 1 release, 2 beta (AccountFragment's version line).
     */
    public static final int K_BUILD = 1;

    /** The app's own backend; ApiService paths start with "v1/". */
    public static final String BASE_URL = "http://api.meembar.example/";
    /** SOService paths have no "v1/" of their own. */
    public static final String SO_URL = BASE_URL + "v1/";
    /** White-label hotel search (api/wl_search/result). */
    public static final String TRAVEL_URL = "http://hotel-search.example/";
    /** Hotellook engine, the host MyServiceInterceptor leaves without user parameters. */
    public static final String TRAVEL_PAYOUTS_URL = "http://engine.hotellook.com/";
    /** Hotel autocomplete and the location dump. */
    public static final String HOTEL_URL = "http://hotel-lookup.example/";
    /** JAKIM prayer zones and times. */
    public static final String JAKIM_URL = "http://jakim.example/";
    public static final String QURAN_URL = "http://quran.example/";
    /** Flight search, polling and booking links (ApiFlightService and BaseService). */
    public static final String FLIGHT_URL = "http://flights.example/";
    public static final String AGODA_URL = "http://www.agoda.com/";

    public static String getNameDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceCode() {
        return Settings.Secure.getString(App.get().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
