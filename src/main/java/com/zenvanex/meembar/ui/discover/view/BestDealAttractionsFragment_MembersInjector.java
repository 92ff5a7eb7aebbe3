/*
 * Sets the storageManager field of a BestDealAttractionsFragment from a StorageManager provider.
 * It does this either through an instance built with create or through the static
 * injectStorageManager, which takes the provider per call.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestDealAttractionsFragment_MembersInjector
    implements MembersInjector<BestDealAttractionsFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public BestDealAttractionsFragment_MembersInjector(
      Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<BestDealAttractionsFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new BestDealAttractionsFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(BestDealAttractionsFragment instance) {
    // A null fragment is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so injecting two fragments makes two get calls; whether
    // they share one StorageManager depends on the provider.
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(
      BestDealAttractionsFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
