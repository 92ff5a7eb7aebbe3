/*
 * Fills SearchFragment's injected fields from two Dagger providers: injectMembers sets both, while
 * the static inject methods each set one from a provider passed in.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider;
    private final Provider<StorageManager> storageManagerProvider;

    public SearchFragment_MembersInjector(Provider<ApiTravelPayoutsService> provider, Provider<StorageManager> provider2) {
        this.apiTravelPayoutsServiceProvider = provider;
        this.storageManagerProvider = provider2;
    }

    public static MembersInjector<SearchFragment> create(Provider<ApiTravelPayoutsService> provider, Provider<StorageManager> provider2) {
        return new SearchFragment_MembersInjector(provider, provider2);
    }

    /**
     * Each call asks the providers anew, so whether the fragment gets a shared or fresh instance
     * depends on how the providers are bound.
     */
    public void injectMembers(SearchFragment searchFragment) {
        if (searchFragment != null) {
            searchFragment.apiTravelPayoutsService = this.apiTravelPayoutsServiceProvider.get();
            searchFragment.storageManager = this.storageManagerProvider.get();
            return;
        }
        // A null fragment is rejected with an explicit message before either provider is asked.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Unlike injectMembers, there is no null check: a null fragment fails with a plain
     * NullPointerException, after provider.get() has already run.
     */
    public static void injectApiTravelPayoutsService(SearchFragment searchFragment, Provider<ApiTravelPayoutsService> provider) {
        searchFragment.apiTravelPayoutsService = provider.get();
    }

    public static void injectStorageManager(SearchFragment searchFragment, Provider<StorageManager> provider) {
        searchFragment.storageManager = provider.get();
    }
}
