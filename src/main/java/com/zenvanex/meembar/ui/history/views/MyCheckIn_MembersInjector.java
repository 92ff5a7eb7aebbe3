/*
 * Sets MyCheckIn's apiService field from a Provider, taking a fresh value from get() on each call.
 * injectMembers throws on a null fragment, while the static injectApiService writes the field
 * without that check.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCheckIn_MembersInjector implements MembersInjector<MyCheckIn> {
  private final Provider<ApiService> apiServiceProvider;

  public MyCheckIn_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyCheckIn> create(Provider<ApiService> apiServiceProvider) {
    return new MyCheckIn_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MyCheckIn instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(MyCheckIn instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
