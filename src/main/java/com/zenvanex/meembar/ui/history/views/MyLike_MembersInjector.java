/*
 * Gives a MyLike its ApiService by taking it from the provider passed in at construction;
 * injectMembers checks for null first, while the static helper assigns straight away.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLike_MembersInjector implements MembersInjector<MyLike> {
  private final Provider<ApiService> apiServiceProvider;

  public MyLike_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyLike> create(Provider<ApiService> apiServiceProvider) {
    return new MyLike_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MyLike instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances share one ApiService depends on that
    // provider.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(MyLike instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
