/*
 * Fills CuisineDialog's apiService field from a Provider, either through an injector instance or
 * through the static helper. Each call asks the provider again for an ApiService.
 */
package com.zenvanex.meembar.ui.place.dialog;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuisineDialog_MembersInjector implements MembersInjector<CuisineDialog> {
  private final Provider<ApiService> apiServiceProvider;

  public CuisineDialog_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CuisineDialog> create(Provider<ApiService> apiServiceProvider) {
    return new CuisineDialog_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CuisineDialog instance) {
    // A null dialog fails at once with NullPointerException instead of on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      CuisineDialog instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
