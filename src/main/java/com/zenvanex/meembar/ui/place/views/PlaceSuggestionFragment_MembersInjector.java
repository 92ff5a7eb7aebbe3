/*
 * Sets a PlaceSuggestionFragment's apiService field from a Dagger provider, either through
 * injectMembers on an instance or through the static injectApiService helper.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceSuggestionFragment_MembersInjector
    implements MembersInjector<PlaceSuggestionFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public PlaceSuggestionFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PlaceSuggestionFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new PlaceSuggestionFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PlaceSuggestionFragment instance) {
    // Only injectMembers rejects a null fragment up front; injectApiService would instead fail at
    // its assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so sharing one ApiService across fragments depends on the
    // provider's scope.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(PlaceSuggestionFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
