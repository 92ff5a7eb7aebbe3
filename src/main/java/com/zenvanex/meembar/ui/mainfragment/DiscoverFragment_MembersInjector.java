/*
 * Dagger members injector that sets DiscoverFragment's package-visible apiService field from a
 * provider. injectMembers takes a new value from the provider on each call and throws
 * NullPointerException for a null fragment. The static injectApiService does the same assignment
 * without that null check.
 */
package com.zenvanex.meembar.ui.mainfragment;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public DiscoverFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static factory that just wraps the given provider.
     */
    public static MembersInjector<DiscoverFragment> create(Provider<ApiService> apiServiceProvider) {
        return new DiscoverFragment_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(DiscoverFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = this.apiServiceProvider.get();
        }
    }

    public static void injectApiService(DiscoverFragment instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }
}
