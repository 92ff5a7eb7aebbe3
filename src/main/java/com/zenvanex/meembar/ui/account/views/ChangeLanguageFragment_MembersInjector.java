/*
 * Sets ChangeLanguageFragment's storageManager field from a Dagger Provider. create wraps a
 * provider in an injector. injectMembers rejects a null fragment and takes the value from the
 * provider on each call. The static injectStorageManager does the same assignment without the null
 * check.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageFragment_MembersInjector implements MembersInjector<ChangeLanguageFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public ChangeLanguageFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<ChangeLanguageFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new ChangeLanguageFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(ChangeLanguageFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
