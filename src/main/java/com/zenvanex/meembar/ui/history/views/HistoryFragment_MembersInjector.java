/*
 * Fills HistoryFragment's apiService field from a Provider, calling get() on each injection.
 * injectMembers rejects a null fragment with a NullPointerException before assigning, while the
 * static injectApiService performs the same assignment without that check.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public HistoryFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new HistoryFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(HistoryFragment instance, Provider<ApiService> apiService) {
    instance.apiService = apiService.get();
  }
}
