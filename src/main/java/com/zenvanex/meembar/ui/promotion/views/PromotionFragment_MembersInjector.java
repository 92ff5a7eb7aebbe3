/*
 * Fills PromotionFragment's apiService field from a Provider. injectMembers assigns it for a given
 * instance after a null check; the static injectApiService does the same assignment without that
 * check.
 */
package com.zenvanex.meembar.ui.promotion.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionFragment_MembersInjector
    implements MembersInjector<PromotionFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public PromotionFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new PromotionFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    if (instance == null) {
      // Fails fast rather than leaving a null instance uninjected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection; whether it returns the same object depends on the provider's
    // scope.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      PromotionFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
