/*
 * Fills PromotionActivity's apiService field from a Provider. injectMembers does this for a given
 * instance after a null check, while the static injectApiService does the same assignment without
 * the check.
 */
package com.zenvanex.meembar.ui.promotion.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector
    implements MembersInjector<PromotionActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public PromotionActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PromotionActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new PromotionActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PromotionActivity instance) {
    if (instance == null) {
      // Fails fast rather than leaving a null instance uninjected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; whether the same object comes back depends on the
    // provider's scope.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      PromotionActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
