/*
 * Dagger members injector that fills the storageManager field of a ChangCurrencyDialog from a
 * Provider. injectMembers rejects a null instance with a NullPointerException and then sets the
 * field. injectStorageManager does the same assignment without the null check. The provider is
 * asked for a StorageManager on each call, so whether instances are shared depends on how it is
 * scoped.
 */
package com.zenvanex.meembar.ui.account.dialog;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangCurrencyDialog_MembersInjector implements MembersInjector<ChangCurrencyDialog> {
  private final Provider<StorageManager> storageManagerProvider;

  public ChangCurrencyDialog_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<ChangCurrencyDialog> create(
      Provider<StorageManager> storageManagerProvider) {
    return new ChangCurrencyDialog_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(ChangCurrencyDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(
      ChangCurrencyDialog instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
