/*
 * Sets InviteDialog.storageManager to whatever its Provider returns at each injection; whether
 * that is a new or a shared instance depends on the Provider.
 */
package com.zenvanex.meembar.ui.place.dialog;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteDialog_MembersInjector implements MembersInjector<InviteDialog> {
  private final Provider<StorageManager> storageManagerProvider;

  public InviteDialog_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<InviteDialog> create(Provider<StorageManager> storageManagerProvider) {
    return new InviteDialog_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(InviteDialog instance) {
    // A null instance fails here with this message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  /**
   * Static form without the null check; a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectStorageManager(InviteDialog instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
