/*
 * Fills the two @Inject fields of CreateAccountFragment, storageManager and apiService, from
 * Dagger Providers. Each field gets a fresh get() from its Provider every time injection runs, and
 * a null fragment is rejected with a NullPointerException before any field is touched.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CreateAccountFragment_MembersInjector(
      Provider<StorageManager> storageManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Factory that stores both Providers for later injectMembers calls.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new CreateAccountFragment_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * These static helpers set one field each without the null check that injectMembers performs.
   */
  public static void injectStorageManager(
      CreateAccountFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      CreateAccountFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
