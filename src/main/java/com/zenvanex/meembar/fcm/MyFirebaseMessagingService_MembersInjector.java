/*
 * Fills the apiService field of MyFirebaseMessagingService from a Dagger Provider. injectMembers
 * rejects a null instance with a NullPointerException and asks the provider for a fresh value on
 * every call. injectApiService makes the same assignment without the null check.
 */
package com.zenvanex.meembar.fcm;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<ApiService> apiServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(Provider<ApiService> apiServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      MyFirebaseMessagingService instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
