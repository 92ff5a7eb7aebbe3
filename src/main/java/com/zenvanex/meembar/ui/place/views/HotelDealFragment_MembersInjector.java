/*
 * Fills HotelDealFragment's storageManager field from a Provider, either through an instance built
 * with create or through the static injectStorageManager. Each call asks the provider again, so
 * whether the fragment gets a shared or a fresh StorageManager depends on that provider.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDealFragment_MembersInjector
    implements MembersInjector<HotelDealFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public HotelDealFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<HotelDealFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new HotelDealFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(HotelDealFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(HotelDealFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
