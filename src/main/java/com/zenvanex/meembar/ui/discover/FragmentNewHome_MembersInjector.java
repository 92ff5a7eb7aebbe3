/*
 * Implements Dagger's MembersInjector for FragmentNewHome. It holds one provider for
 * StorageManager and one for ApiService. On injectMembers it takes a value from each provider and
 * writes it straight into the fragment's fields. The static create factory and the two
 * single-field helpers do the same writes for callers that have providers but no injector
 * instance.
 */
package com.zenvanex.meembar.ui.discover;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentNewHome_MembersInjector implements MembersInjector<FragmentNewHome> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FragmentNewHome_MembersInjector(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FragmentNewHome> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new FragmentNewHome_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(FragmentNewHome instance) {
    // A null fragment fails here with a clear message, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Each static helper writes only its own field and calls get on the provider every time it runs.
   */
  public static void injectStorageManager(
      FragmentNewHome instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      FragmentNewHome instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
