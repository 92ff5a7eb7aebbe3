/*
 * Declares Retrofit calls to a prayer times service: a list of zones and states, today's times for
 * one zone, and times across a start-to-end date range.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.JakimLocationResult;
import com.zenvanex.meembar.model.JakimPrayerResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiJakimService {

    String API_GET_ZONE_AND_STATES = "zone/zones.json";
    String API_GET_PRAYER_TIMES="times/date.json";
    String API_GET_PRAYER_TIMES_TODAY="times/today.json";

    /**
     * JAKIM Service get Prayer times and location detail
     */

    @GET(API_GET_ZONE_AND_STATES)
    Observable<JakimLocationResult> getLocationDetails();

    /**
     * The zone code and format are sent as query parameters. Both the today reply and the range
     * reply are parsed into the same JakimPrayerResult model.
     */
    @GET(API_GET_PRAYER_TIMES_TODAY)
    Observable<JakimPrayerResult> getJakimPrayerToday(@Query("zone") String jakimCode,
                                                      @Query("format") String format);

    /**
     * The start and end strings are sent unchanged, with no date format checks.
     */
    @GET(API_GET_PRAYER_TIMES)
    Observable<JakimPrayerResult> getJakimPrayer(@Query("zone") String jakimCode,
                                                 @Query("start") String startDate,
                                                 @Query("end") String endDate,
                                                 @Query("format") String format);

}
