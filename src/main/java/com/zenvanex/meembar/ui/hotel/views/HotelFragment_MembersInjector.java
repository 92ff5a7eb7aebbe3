/*
 * Dagger field injector for HotelFragment. The constructor keeps four providers, and injectMembers
 * takes one value from each and writes it straight into the matching fragment field. The static
 * inject methods set a single field from a provider passed in by the caller. The fragment's
 * injected fields must therefore be visible within this package, and injection has to happen
 * before the fragment first uses any of them.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiAgodaService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelFragment_MembersInjector implements MembersInjector<HotelFragment> {
    /**
     * Each provider is asked again on every injection, so whether two fragments share an object
     * depends on the scope bound for that type in the component.
     */
    private final Provider<StorageManager> storageManagerProvider;

    private final Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiAgodaService> apiAgodaServiceProvider;

    public HotelFragment_MembersInjector(Provider<StorageManager> storageManagerProvider,
                                         Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ApiAgodaService> apiAgodaServiceProvider) {
        this.storageManagerProvider = storageManagerProvider;
        this.apiTravelPayoutsServiceProvider = apiTravelPayoutsServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.apiAgodaServiceProvider = apiAgodaServiceProvider;
    }

    public static MembersInjector<HotelFragment> create(Provider<StorageManager> storageManagerProvider,
            Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ApiAgodaService> apiAgodaServiceProvider) {
        return new HotelFragment_MembersInjector(storageManagerProvider, apiTravelPayoutsServiceProvider, apiServiceProvider, apiAgodaServiceProvider);
    }

    @Override
    public void injectMembers(HotelFragment instance) {
        // A null fragment is rejected with a message before any provider is called, so a failure
        // never leaves the fields partly set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The four fields are filled in declaration order; if a provider throws, the fields
            // before it are already set and the ones after it stay unset.
            instance.storageManager = storageManagerProvider.get();
            instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
            instance.apiService = apiServiceProvider.get();
            instance.apiAgodaService = apiAgodaServiceProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these single-field helpers do no null check, so a null instance fails
     * with the field write's own NullPointerException after the provider has already been called.
     */
    public static void injectStorageManager(HotelFragment instance, Provider<StorageManager> storageManagerProvider) {
        instance.storageManager = storageManagerProvider.get();
    }

    public static void injectApiTravelPayoutsService(HotelFragment instance, Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider) {
        instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
    }

    public static void injectApiService(HotelFragment instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }

    public static void injectApiAgodaService(HotelFragment instance, Provider<ApiAgodaService> apiAgodaServiceProvider) {
        instance.apiAgodaService = apiAgodaServiceProvider.get();
    }
}
