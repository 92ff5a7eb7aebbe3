/*
 * Sets ForgotPasswordDialog's apiService from a Provider, calling get() once per injection.
 * injectMembers rejects a null dialog with NullPointerException; the static injectApiService makes
 * the same assignment without checking.
 */
package com.zenvanex.meembar.ui.account.dialog;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialog_MembersInjector
    implements MembersInjector<ForgotPasswordDialog> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgotPasswordDialog_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ForgotPasswordDialog> create(
      Provider<ApiService> apiServiceProvider) {
    return new ForgotPasswordDialog_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      ForgotPasswordDialog instance, Provider<ApiService> apiServiceProvider) {
    // A null instance here fails with a NullPointerException on the field write instead of the
    // explicit message.
    instance.apiService = apiServiceProvider.get();
  }
}
