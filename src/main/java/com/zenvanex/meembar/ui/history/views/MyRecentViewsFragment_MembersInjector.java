/*
 * Fills the fragment's @Inject storageManager field from a StorageManager Provider. injectMembers
 * rejects a null fragment with a NullPointerException before setting the field, while the static
 * injectStorageManager sets the field without that check. Each call takes a fresh value from
 * Provider.get().
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecentViewsFragment_MembersInjector implements MembersInjector<MyRecentViewsFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public MyRecentViewsFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<MyRecentViewsFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new MyRecentViewsFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(MyRecentViewsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(
      MyRecentViewsFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
