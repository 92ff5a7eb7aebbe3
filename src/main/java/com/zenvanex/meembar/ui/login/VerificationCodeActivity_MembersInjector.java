/*
 * Sets the apiService field of a VerificationCodeActivity from a Provider of ApiService. An
 * instance from create holds its provider for injectMembers, while the static injectApiService is
 * given one on each call. Either path calls get() on the provider every time it injects.
 */
package com.zenvanex.meembar.ui.login;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector
    implements MembersInjector<VerificationCodeActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public VerificationCodeActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new VerificationCodeActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    // Rejects a null activity before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Reads from the provider argument rather than the field, so it works without building an
   * injector.
   */
  public static void injectApiService(
      VerificationCodeActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
