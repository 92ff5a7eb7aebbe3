/*
 * Dagger members injector that sets PromotionDetailsFragment's storageManager field from a
 * provider. injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectStorageManager performs the same assignment without that check.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionDetailsFragment_MembersInjector implements MembersInjector<PromotionDetailsFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public PromotionDetailsFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<PromotionDetailsFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new PromotionDetailsFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(PromotionDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection, so the instance it returns depends on the provider's
    // scope.
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(PromotionDetailsFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
