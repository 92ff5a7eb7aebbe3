/*
 * Sets CurrencyDialog's storageManager from a Provider, calling get() once per injection.
 * injectMembers throws NullPointerException for a null dialog; the static injectStorageManager
 * makes the same assignment without that check.
 */
package com.zenvanex.meembar.ui.account.dialog;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyDialog_MembersInjector implements MembersInjector<CurrencyDialog> {
  private final Provider<StorageManager> storageManagerProvider;

  public CurrencyDialog_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<CurrencyDialog> create(
      Provider<StorageManager> storageManagerProvider) {
    return new CurrencyDialog_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(CurrencyDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns a shared or a new StorageManager depends on the provider's scope.
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(
      CurrencyDialog instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
