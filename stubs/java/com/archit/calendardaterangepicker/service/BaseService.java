// Stand-in for the forked calendardaterangepicker: the Retrofit client of the flight price calendar.
package com.archit.calendardaterangepicker.service;

import com.archit.calendardaterangepicker.models.CalendarPreload;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class BaseService {

    public interface PriceCalendarService {
        /** Prices of the month that starts on departDate ("yyyy-MM-01"), keyed by departure date. */
        @GET("calendar_preload")
        Call<CalendarPreload> getPriceCalendar(@Query("origin") String origin, @Query("destination") String destination,
                                               @Query("depart_date") String departDate, @Query("one_way") boolean oneWay);
    }

    public static PriceCalendarService getService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PriceCalendarService.class);
    }
}
