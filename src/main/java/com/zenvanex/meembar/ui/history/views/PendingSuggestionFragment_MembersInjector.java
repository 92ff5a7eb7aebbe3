/*
 * Fills PendingSuggestionFragment's apiService field from a Provider of ApiService. create wraps a
 * provider in a new injector. injectMembers rejects a null fragment with a NullPointerException;
 * otherwise it asks the provider for a value on every call. The static injectApiService makes the
 * same assignment without the null check.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingSuggestionFragment_MembersInjector implements MembersInjector<PendingSuggestionFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public PendingSuggestionFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<PendingSuggestionFragment> create(Provider<ApiService> apiServiceProvider) {
        return new PendingSuggestionFragment_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(PendingSuggestionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = this.apiServiceProvider.get();
        }
    }

    public static void injectApiService(PendingSuggestionFragment instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }
}
