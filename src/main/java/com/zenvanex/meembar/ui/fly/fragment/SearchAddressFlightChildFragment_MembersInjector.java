/*
 * Dagger members injector for SearchAddressFlightChildFragment that fills its storageManager field
 * by calling get on the provider handed to the constructor or to create. injectMembers is the
 * instance path and rejects a null target. The static injectStorageManager assigns the same field
 * without that check.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressFlightChildFragment_MembersInjector implements MembersInjector<SearchAddressFlightChildFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public SearchAddressFlightChildFragment_MembersInjector(
      Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<SearchAddressFlightChildFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new SearchAddressFlightChildFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(SearchAddressFlightChildFragment instance) {
    // A null target fails at once with a clear message, instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(SearchAddressFlightChildFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
