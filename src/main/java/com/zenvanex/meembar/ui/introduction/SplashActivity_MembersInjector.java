/*
 * Fills SplashActivity's two injected fields, apiService and storageManager, from the providers it
 * was built with. injectMembers sets both at once, while the static helpers each set one field.
 * Every call asks the provider for a value, so whether the activity gets a shared or a new
 * instance depends on the provider.
 */
package com.zenvanex.meembar.ui.introduction;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<StorageManager> storageManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ApiService> apiServiceProvider, Provider<StorageManager> storageManagerProvider) {
    return new SplashActivity_MembersInjector(apiServiceProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects a null activity up front with a clear message, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      SplashActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(
      SplashActivity instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
