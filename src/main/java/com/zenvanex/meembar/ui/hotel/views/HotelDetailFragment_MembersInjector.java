/*
 * Supplies HotelDetailFragment's apiService, storageManager and apiAgodaService fields from three
 * Providers. injectMembers checks the fragment for null, calls each provider's get() once, and
 * writes each result into the matching field. Each of the three static methods sets one field on
 * its own, with no null check. The fragment must keep these fields non-private for the direct
 * writes to compile.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiAgodaService;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailFragment_MembersInjector implements MembersInjector<HotelDetailFragment> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StorageManager> storageManagerProvider;

    private final Provider<ApiAgodaService> apiAgodaServiceProvider;

    public HotelDetailFragment_MembersInjector(
            Provider<ApiService> apiServiceProvider,
            Provider<StorageManager> storageManagerProvider,
            Provider<ApiAgodaService> apiAgodaServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.apiAgodaServiceProvider = apiAgodaServiceProvider;
    }

    /**
     * Returns a new injector typed as MembersInjector, holding the same three providers the
     * constructor takes.
     */
    public static MembersInjector<HotelDetailFragment> create(
            Provider<ApiService> apiServiceProvider,
            Provider<StorageManager> storageManagerProvider,
            Provider<ApiAgodaService> apiAgodaServiceProvider) {
        return new HotelDetailFragment_MembersInjector(
                apiServiceProvider, storageManagerProvider, apiAgodaServiceProvider);
    }

    @Override
    public void injectMembers(HotelDetailFragment instance) {
        // Fails before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get() returns a new or a shared instance is up to each provider; this class only
        // assigns the result.
        instance.apiService = apiServiceProvider.get();
        instance.storageManager = storageManagerProvider.get();
        instance.apiAgodaService = apiAgodaServiceProvider.get();
    }

    public static void injectApiService(
            HotelDetailFragment instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }

    public static void injectStorageManager(
            HotelDetailFragment instance, Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }

    public static void injectApiAgodaService(
            HotelDetailFragment instance, Provider<ApiAgodaService> apiAgodaServiceProvider) {
        instance.apiAgodaService = apiAgodaServiceProvider.get();
    }
}
