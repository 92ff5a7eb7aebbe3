/*
 * Fills the apiService field of a ScanResultActivity with whatever the Provider returns at the
 * time of injection. injectMembers rejects a null activity with NullPointerException.
 * injectApiService makes the same assignment from a static call, without the null check.
 */
package com.zenvanex.meembar.ui.scanner;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultActivity_MembersInjector implements MembersInjector<ScanResultActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public ScanResultActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ScanResultActivity> create(Provider<ApiService> apiServiceProvider) {
      return new ScanResultActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ScanResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, which requires apiService to be visible from this package rather
    // than private.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(ScanResultActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
