/*
 * Sets the apiService field of a CallPlaceDetail from a Provider. injectMembers throws
 * NullPointerException for a null instance, while the static injectApiService skips that check.
 * Both take a value from the provider on each call, so whether instances share one service depends
 * on how that provider is scoped.
 */
package com.zenvanex.meembar.base;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallPlaceDetail_MembersInjector implements MembersInjector<CallPlaceDetail> {
  private final Provider<ApiService> apiServiceProvider;

  public CallPlaceDetail_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallPlaceDetail> create(Provider<ApiService> apiServiceProvider) {
    return new CallPlaceDetail_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallPlaceDetail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(CallPlaceDetail instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
