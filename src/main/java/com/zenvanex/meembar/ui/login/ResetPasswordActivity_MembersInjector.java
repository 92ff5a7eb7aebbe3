/*
 * Sets the apiService field of a ResetPasswordActivity from a Provider of ApiService. An instance
 * built by create keeps its provider for injectMembers, while the static injectApiService takes
 * one per call. Both call get() on the provider at each injection.
 */
package com.zenvanex.meembar.ui.login;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public ResetPasswordActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new ResetPasswordActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // A null activity is rejected here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Uses the provider passed in instead of a stored one, so no injector instance is needed.
   */
  public static void injectApiService(
      ResetPasswordActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
