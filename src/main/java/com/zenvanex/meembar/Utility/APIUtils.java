/*
 * Builds a new Retrofit client for SOService on each call. Gson decodes the JSON bodies, and the
 * RxJava 2 adapter lets service methods return Rx types; the base URL already ends in "v1/".
 */
package com.zenvanex.meembar.Utility;

import com.zenvanex.meembar.common.Config;
import com.zenvanex.meembar.remote.SOService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIUtils {

    public static SOService getSOService() {
        return new Retrofit.Builder()
                .baseUrl(Config.SO_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SOService.class);
    }
}
