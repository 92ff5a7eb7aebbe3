/*
 * Sets MyPhotosFragment's apiService field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null fragment, then calls the provider's get once per injection; the
 * static injectApiService does the same without the null check.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPhotosFragment_MembersInjector implements MembersInjector<MyPhotosFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public MyPhotosFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyPhotosFragment> create(Provider<ApiService> apiServiceProvider) {
    return new MyPhotosFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MyPhotosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(MyPhotosFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
