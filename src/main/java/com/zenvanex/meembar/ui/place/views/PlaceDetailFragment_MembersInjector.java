/*
 * Sets the apiService and storageManager fields of a PlaceDetailFragment from Dagger providers.
 * injectMembers null-checks the fragment and then fills both fields, while each static inject
 * method sets a single field without that check; create is a factory over the constructor.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDetailFragment_MembersInjector
    implements MembersInjector<PlaceDetailFragment> {
  /**
   * Both providers are held rather than their values, so each injection asks them again.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public PlaceDetailFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<PlaceDetailFragment> create(
      Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new PlaceDetailFragment_MembersInjector(apiServiceProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(PlaceDetailFragment instance) {
    // A null fragment fails here with a message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share one ApiService depends on the
    // provider's scope.
    instance.apiService = apiServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(PlaceDetailFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(PlaceDetailFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
