/*
 * Sets AccountFragment's storageManager field from a Provider. injectMembers rejects a null
 * fragment and then assigns the provider's current value; the static injectStorageManager does the
 * same without the null check. The field has package access so this class can assign it.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public AccountFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new AccountFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() happens on each injection, so the provider decides whether fragments share one
    // StorageManager.
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(AccountFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
