/*
 * Copies a StorageManager from a provider into the storageManager field of a
 * OneWayAndRoundTripFragment, so the fragment gets this dependency after it has been built rather
 * than through its constructor.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneWayAndRoundTripFragment_MembersInjector
    implements MembersInjector<OneWayAndRoundTripFragment> {
  /**
   * Set once and never replaced; get() is called on each injection, so whether fragments share one
   * StorageManager depends on what the provider returns.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public OneWayAndRoundTripFragment_MembersInjector(
      Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<OneWayAndRoundTripFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new OneWayAndRoundTripFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(OneWayAndRoundTripFragment instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(
      OneWayAndRoundTripFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
