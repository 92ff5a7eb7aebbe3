/*
 * Fills BadgesFragment's apiService field from a Provider. create wraps the provider in an
 * injector; injectMembers and the static injectApiService each assign the result of provider.get()
 * to the instance's field.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgesFragment_MembersInjector implements MembersInjector<BadgesFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public BadgesFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BadgesFragment> create(Provider<ApiService> apiServiceProvider) {
    return new BadgesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BadgesFragment instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(BadgesFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
