/*
 * Defines the app's networking graph for Dagger. A single Gson, logging interceptor and
 * OkHttpClient feed eight Retrofit instances. Every Retrofit apart from the default one carries a
 * @Named qualifier, and each service provider asks for the qualifier that matches its Retrofit, so
 * the service interface resolves its paths against that base URL. Because every provider is
 * @Singleton, the chain Gson, client, Retrofit, service is built lazily and only once per
 * component, on the first request for any part of it.
 */
package com.zenvanex.meembar.di.module;

import android.content.Context;

import com.zenvanex.meembar.common.Config;
import com.zenvanex.meembar.network.ApiAgodaService;
import com.zenvanex.meembar.network.ApiFlightService;
import com.zenvanex.meembar.network.ApiHotelService;
import com.zenvanex.meembar.network.ApiJakimService;
import com.zenvanex.meembar.network.ApiQuranService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.network.ApiTravelService;
import com.zenvanex.meembar.network.MyServiceInterceptor;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Gson and one OkHttpClient for every Retrofit; each Retrofit has its own base URL from Config.
 */
@Module
public class ApplicationModule {
    /**
     * Held for the life of the component and returned unchanged, so every consumer of Context in
     * this graph gets exactly the object passed in here.
     */
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BASIC logs only the request line plus the response code, size and duration, without
        // headers or bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    // No proxy is set here, so OkHttp follows the JVM's ProxySelector (http.proxyHost...).
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, MyServiceInterceptor serviceInterceptor) {
        // Application interceptors run in the order they are added. serviceInterceptor therefore
        // sees and may change each request before loggingInterceptor logs it, and swapping the two
        // would log requests without those changes. The 30-second connect and read timeouts apply
        // to every Retrofit built on this client.
        return new OkHttpClient.Builder()
                .addInterceptor(serviceInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * All Retrofits share the given Gson and client, so they share one connection pool and one
     * interceptor chain. Retrofit's builder throws IllegalArgumentException if a baseUrl with a
     * path does not end in a slash. The RxJava2 adapter lets service methods return Rx types.
     */
    private Retrofit buildRetrofit(String baseUrl, Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // This is the unqualified Retrofit, so any injection point asking for a plain Retrofit,
        // such as provideApiService, receives this one.
        return buildRetrofit(Config.BASE_URL, gson, client);
    }

    @Provides
    @Singleton
    @Named("travel")
    Retrofit provideTravelRetrofit(Gson gson, OkHttpClient client) {
        // The @Named string must match the one on the service provider's parameter exactly; a
        // mismatch leaves that parameter with no binding, and Dagger fails the build.
        return buildRetrofit(Config.TRAVEL_URL, gson, client);
    }

    @Provides
    @Singleton
    @Named("travelPayouts")
    Retrofit provideTravelPayoutsRetrofit(Gson gson, OkHttpClient client) {
        return buildRetrofit(Config.TRAVEL_PAYOUTS_URL, gson, client);
    }

    @Provides
    @Singleton
    @Named("jakim")
    Retrofit provideJakimRetrofit(Gson gson, OkHttpClient client) {
        return buildRetrofit(Config.JAKIM_URL, gson, client);
    }

    @Provides
    @Singleton
    @Named("quran")
    Retrofit provideQuranRetrofit(Gson gson, OkHttpClient client) {
        return buildRetrofit(Config.QURAN_URL, gson, client);
    }

    @Provides
    @Singleton
    @Named("hotel")
    Retrofit provideHotelRetrofit(Gson gson, OkHttpClient client) {
        return buildRetrofit(Config.HOTEL_URL, gson, client);
    }

    @Provides
    @Singleton
    @Named("flight")
    Retrofit provideFlightRetrofit(Gson gson, OkHttpClient client) {
        return buildRetrofit(Config.FLIGHT_URL, gson, client);
    }

    @Provides
    @Singleton
    @Named("agoda")
    Retrofit provideAgodaRetrofit(Gson gson, OkHttpClient client) {
        return buildRetrofit(Config.AGODA_URL, gson, client);
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // create returns a proxy built from the interface's annotations; because the provider is
        // @Singleton, one proxy serves the whole component.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    ApiTravelService provideApiTravelService(@Named("travel") Retrofit retrofit) {
        return retrofit.create(ApiTravelService.class);
    }

    @Provides
    @Singleton
    ApiTravelPayoutsService provideApiTravelPayoutsService(@Named("travelPayouts") Retrofit retrofit) {
        return retrofit.create(ApiTravelPayoutsService.class);
    }

    @Provides
    @Singleton
    ApiJakimService provideApiJakimService(@Named("jakim") Retrofit retrofit) {
        return retrofit.create(ApiJakimService.class);
    }

    @Provides
    @Singleton
    ApiQuranService provideApiQuranService(@Named("quran") Retrofit retrofit) {
        return retrofit.create(ApiQuranService.class);
    }

    @Provides
    @Singleton
    ApiHotelService provideApiHotelService(@Named("hotel") Retrofit retrofit) {
        return retrofit.create(ApiHotelService.class);
    }

    @Provides
    @Singleton
    ApiFlightService provideApiFlightService(@Named("flight") Retrofit retrofit) {
        return retrofit.create(ApiFlightService.class);
    }

    @Provides
    @Singleton
    ApiAgodaService provideApiAgodaService(@Named("agoda") Retrofit retrofit) {
        return retrofit.create(ApiAgodaService.class);
    }
}
