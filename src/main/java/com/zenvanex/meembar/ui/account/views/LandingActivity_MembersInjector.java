/*
 * Fills LandingActivity's storageManager and apiService fields from two Providers, calling get()
 * once on each per injection. injectMembers sets both fields after rejecting a null instance, and
 * the static helpers each set one field from the provider given.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<StorageManager> storageManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public LandingActivity_MembersInjector(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new LandingActivity_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // A null target raises NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(
      LandingActivity instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      LandingActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
