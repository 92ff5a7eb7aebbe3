/*
 * Fills FragmentKlookView's injected storageManager field from a Provider. injectMembers rejects a
 * null instance with a NullPointerException, while the static injectStorageManager assigns without
 * that check. Each call asks the provider again, so whether instances are shared depends on that
 * provider.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentKlookView_MembersInjector implements MembersInjector<FragmentKlookView> {
  private final Provider<StorageManager> storageManagerProvider;

  public FragmentKlookView_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<FragmentKlookView> create(
      Provider<StorageManager> storageManagerProvider) {
    return new FragmentKlookView_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(FragmentKlookView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(
      FragmentKlookView instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
