/*
 * Dagger members injector for PrepareLoginActivity. It sets the activity's storageManager and
 * apiService fields from the providers given to create or the constructor. injectMembers fills
 * both fields at once, while the static injectStorageManager and injectApiService set one field
 * each from a provider passed in.
 */
package com.zenvanex.meembar.ui.login;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareLoginActivity_MembersInjector
    implements MembersInjector<PrepareLoginActivity> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PrepareLoginActivity_MembersInjector(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PrepareLoginActivity> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new PrepareLoginActivity_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PrepareLoginActivity instance) {
    // A null activity makes the method throw NullPointerException before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each provider for every injection, and the result goes straight into the
    // activity's field.
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(
      PrepareLoginActivity instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      PrepareLoginActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
