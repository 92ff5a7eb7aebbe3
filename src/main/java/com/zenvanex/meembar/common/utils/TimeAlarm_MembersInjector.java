/*
 * Dagger members injector for TimeAlarm. It holds one provider per @Inject field, and on injection
 * it pulls a value from each provider and writes it straight into the package-visible fields
 * apiService and storageManager.
 */
package com.zenvanex.meembar.common.utils;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiJakimService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeAlarm_MembersInjector implements MembersInjector<TimeAlarm> {
  private final Provider<ApiJakimService> apiServiceProvider;
  private final Provider<StorageManager> storageManagerProvider;

  public TimeAlarm_MembersInjector(
      Provider<ApiJakimService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<TimeAlarm> create(
      Provider<ApiJakimService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new TimeAlarm_MembersInjector(apiServiceProvider, storageManagerProvider);
  }

  /**
   * Null is rejected before any field is written; each call asks the providers again, so the
   * providers' scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(TimeAlarm instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  /**
   * Single-field variants that take a provider directly and need no injector instance.
   */
  public static void injectApiService(TimeAlarm instance,
      Provider<ApiJakimService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(TimeAlarm instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
