/*
 * Fills the dialog's storageManager field from a provider, either through injectMembers on an
 * instance or through the static injectStorageManager helper.
 */
package com.zenvanex.meembar.ui.quran.dialog;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranEditionDialog_MembersInjector implements MembersInjector<QuranEditionDialog> {
  private final Provider<StorageManager> storageManagerProvider;

  public QuranEditionDialog_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<QuranEditionDialog> create(
      Provider<StorageManager> storageManagerProvider) {
    return new QuranEditionDialog_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(QuranEditionDialog instance) {
    // Rejects a null target; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call; whether it is the same object each time
    // depends on the provider.
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(QuranEditionDialog instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
