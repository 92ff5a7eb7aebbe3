/*
 * Sets the storageManager field of a FragmentChooseMultiFlight from a Provider, either through an
 * injector built with create or through the static injectStorageManager.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChooseMultiFlight_MembersInjector
    implements MembersInjector<FragmentChooseMultiFlight> {
  /**
   * get() is called on every injection, so whether fragments share one StorageManager depends on
   * what the provider returns.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public FragmentChooseMultiFlight_MembersInjector(
      Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<FragmentChooseMultiFlight> create(
      Provider<StorageManager> storageManagerProvider) {
    return new FragmentChooseMultiFlight_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(FragmentChooseMultiFlight instance) {
    // Fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check on instance.
   */
  public static void injectStorageManager(
      FragmentChooseMultiFlight instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
