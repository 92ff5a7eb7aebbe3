/*
 * Sets the fragment's apiService field from a Provider<ApiService>. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectApiService does the same assignment
 * for a given instance without that check.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadOnlySuggestionFragment_MembersInjector
        implements MembersInjector<ReadOnlySuggestionFragment> {

    private final Provider<ApiService> apiServiceProvider;

    public ReadOnlySuggestionFragment_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ReadOnlySuggestionFragment> create(
            Provider<ApiService> apiServiceProvider) {
        return new ReadOnlySuggestionFragment_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(ReadOnlySuggestionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes the value from get(), so whether fragments share one ApiService
        // depends on the provider passed in.
        instance.apiService = apiServiceProvider.get();
    }

    public static void injectApiService(
            ReadOnlySuggestionFragment instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }
}
