/*
 * Copies the API service and the storage manager from their Dagger providers into the two injected
 * fields of FragmentWaitingBookingFlight. injectMembers sets both fields in one call, while each
 * static method sets just one. Every call asks its provider again, so whether the same instance
 * comes back depends on how that provider is scoped.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWaitingBookingFlight_MembersInjector implements MembersInjector<FragmentWaitingBookingFlight> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<StorageManager> storageManagerProvider;

    public FragmentWaitingBookingFlight_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<StorageManager> storageManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    public static MembersInjector<FragmentWaitingBookingFlight> create(Provider<ApiService> apiServiceProvider, Provider<StorageManager> storageManagerProvider) {
        return new FragmentWaitingBookingFlight_MembersInjector(apiServiceProvider, storageManagerProvider);
    }

    /**
     * A null target throws NullPointerException before either provider is asked, so neither field
     * is left half set.
     */
    public void injectMembers(FragmentWaitingBookingFlight fragmentWaitingBookingFlight) {
        if (fragmentWaitingBookingFlight != null) {
            // apiService is assigned before storageManager; both have to be set before the
            // fragment's injectDependence reads storageManager.
            fragmentWaitingBookingFlight.apiService = this.apiServiceProvider.get();
            fragmentWaitingBookingFlight.storageManager = this.storageManagerProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Unlike injectMembers, the static setters do not check for null, so a null fragment fails
     * when the field is written.
     */
    public static void injectApiService(FragmentWaitingBookingFlight fragmentWaitingBookingFlight, Provider<ApiService> provider) {
        fragmentWaitingBookingFlight.apiService = provider.get();
    }

    public static void injectStorageManager(FragmentWaitingBookingFlight fragmentWaitingBookingFlight, Provider<StorageManager> provider) {
        fragmentWaitingBookingFlight.storageManager = provider.get();
    }
}
