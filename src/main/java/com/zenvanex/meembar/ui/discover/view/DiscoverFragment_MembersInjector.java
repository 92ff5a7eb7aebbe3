/*
 * Holds two providers and copies one value from each into a DiscoverFragment. injectMembers sets
 * both fields, while each of the two static methods sets one field from a provider passed at the
 * call.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills DiscoverFragment's storageManager and apiService fields from the
 * providers given at creation.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DiscoverFragment_MembersInjector(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new DiscoverFragment_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Checked before any get, so a null fragment triggers no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // storageManager is set before apiService; if the apiService provider throws, storageManager
    // stays set.
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Leaves apiService as it is, so fields can be set one at a time with providers other than the
   * ones an instance holds.
   */
  public static void injectStorageManager(
      DiscoverFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      DiscoverFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
