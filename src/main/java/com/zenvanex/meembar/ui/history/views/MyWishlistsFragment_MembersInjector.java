/*
 * Supplies a MyWishlistsFragment with its StorageManager. The Provider given at construction is
 * asked for a value on each injection, and that value is written into the fragment's
 * storageManager field. The fragment reads this field for its currency setting, so injection must
 * run before any wishlist item is opened.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWishlistsFragment_MembersInjector implements MembersInjector<MyWishlistsFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public MyWishlistsFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<MyWishlistsFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new MyWishlistsFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(MyWishlistsFragment instance) {
    // A null fragment is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(MyWishlistsFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
