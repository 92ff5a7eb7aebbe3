/*
 * Fills a PrayerTimeFragment's storageManager and apiService fields from two Provider instances
 * held by this injector. injectMembers sets both fields after a null check. The two static methods
 * each set one field, for callers that already have a provider.
 */
package com.zenvanex.meembar.ui.prayer.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrayerTimeFragment_MembersInjector implements MembersInjector<PrayerTimeFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PrayerTimeFragment_MembersInjector(Provider<StorageManager> storageManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PrayerTimeFragment> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new PrayerTimeFragment_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PrayerTimeFragment instance) {
    // A null fragment fails at once with a NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one instance depends on the
    // provider's own scoping.
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(PrayerTimeFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(PrayerTimeFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
