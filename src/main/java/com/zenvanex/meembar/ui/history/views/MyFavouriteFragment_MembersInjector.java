/*
 * Fills the fragment's apiService field from a Provider, either through an instance made by create
 * and then injectMembers, or through the static injectApiService.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavouriteFragment_MembersInjector implements MembersInjector<MyFavouriteFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public MyFavouriteFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyFavouriteFragment> create(Provider<ApiService> apiServiceProvider) {
      return new MyFavouriteFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MyFavouriteFragment instance) {
    // A null instance fails fast with a NullPointerException instead of silently skipping the
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * This path has no null check, so a null instance throws on the field write.
   */
  public static void injectApiService(MyFavouriteFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
