/*
 * Sets QiblaCompassFragment's storageManager from a held Provider, either through injectMembers or
 * through the static injectStorageManager. injectMembers rejects a null fragment with a
 * NullPointerException, while the static method does no null check.
 */
package com.zenvanex.meembar.ui.prayer.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QiblaCompassFragment_MembersInjector implements MembersInjector<QiblaCompassFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public QiblaCompassFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<QiblaCompassFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new QiblaCompassFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(QiblaCompassFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider anew, so whether fragments share it depends on the
    // provider.
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(QiblaCompassFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
