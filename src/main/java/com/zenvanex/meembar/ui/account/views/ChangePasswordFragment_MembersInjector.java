/*
 * Sets ChangePasswordFragment's apiService field from a Dagger Provider. create wraps a provider
 * in an injector. injectMembers throws on a null fragment and reads the provider on each call. The
 * static injectApiService makes the same assignment without checking for null.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new ChangePasswordFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(ChangePasswordFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
