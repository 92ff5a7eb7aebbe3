/*
 * Builds Retrofit proxies of ApiTravelPayoutsFlightService over one shared OkHttpClient with
 * 30-second connect and read timeouts and a Gson converter; the no-argument form uses
 * Config.FLIGHT_URL as the base.
 */
package com.zenvanex.meembar.service;

import com.zenvanex.meembar.common.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit calls outside the injected services: JSON bodies go out unchanged, so the client has
 * no MyServiceInterceptor.
 */
public class BaseService {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static ApiTravelPayoutsFlightService getService() {
        return getService(Config.FLIGHT_URL);
    }

    /**
     * Creates a new Retrofit and proxy on each call, sharing only the client; baseUrl must end in
     * "/" or Retrofit throws.
     */
    public static ApiTravelPayoutsFlightService getService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiTravelPayoutsFlightService.class);
    }
}
