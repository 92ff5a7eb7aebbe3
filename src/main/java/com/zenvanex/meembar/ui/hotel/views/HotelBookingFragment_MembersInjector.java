/*
 * Fills HotelBookingFragment's apiService and storageManager fields from two Providers.
 * injectMembers rejects a null fragment and then sets both fields, calling get() once per field on
 * each call. The static inject methods each set a single field.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelBookingFragment_MembersInjector implements MembersInjector<HotelBookingFragment> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StorageManager> storageManagerProvider;

    public HotelBookingFragment_MembersInjector(
            Provider<ApiService> apiServiceProvider,
            Provider<StorageManager> storageManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    public static MembersInjector<HotelBookingFragment> create(
            Provider<ApiService> apiServiceProvider,
            Provider<StorageManager> storageManagerProvider) {
        return new HotelBookingFragment_MembersInjector(
                apiServiceProvider, storageManagerProvider);
    }

    @Override
    public void injectMembers(HotelBookingFragment instance) {
        // Checked before any provider is asked, so a null target fails with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These direct field writes need apiService and storageManager to stay non-private in the
        // fragment.
        instance.apiService = apiServiceProvider.get();
        instance.storageManager = storageManagerProvider.get();
    }

    public static void injectApiService(
            HotelBookingFragment instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }

    public static void injectStorageManager(
            HotelBookingFragment instance, Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }
}
