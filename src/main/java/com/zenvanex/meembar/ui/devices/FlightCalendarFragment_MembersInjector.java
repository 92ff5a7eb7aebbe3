/*
 * Fills the storageManager field of a FlightCalendarFragment from a Dagger Provider. injectMembers
 * rejects a null fragment with a NullPointerException before asking the provider. The static
 * injectStorageManager makes the same assignment with no null check, and each call asks the
 * provider again.
 */
package com.zenvanex.meembar.ui.devices;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightCalendarFragment_MembersInjector
    implements MembersInjector<FlightCalendarFragment> {

  private final Provider<StorageManager> storageManagerProvider;

  public FlightCalendarFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<FlightCalendarFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new FlightCalendarFragment_MembersInjector(storageManagerProvider);
  }

  @Override public void injectMembers(FlightCalendarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(
      FlightCalendarFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
