/*
 * Fills the four injected fields of a MainActivity (the flight, general and travel-payouts API
 * services and the storage manager) by calling get on the matching Provider. An instance made by
 * create or the constructor holds all four providers, and injectMembers sets every field from
 * them. The static inject methods each set one field from a provider passed in at the call. Each
 * get runs at injection time, so the activity keeps whatever the provider returns at that moment.
 */
package com.zenvanex.meembar.ui.activity;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiFlightService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ApiFlightService> apiFlightServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public MainActivity_MembersInjector(Provider<ApiFlightService> apiFlightServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.apiFlightServiceProvider = apiFlightServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiTravelPayoutsServiceProvider = apiTravelPayoutsServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ApiFlightService> apiFlightServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new MainActivity_MembersInjector(apiFlightServiceProvider, apiServiceProvider,
        apiTravelPayoutsServiceProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is refused before any provider is asked, so no get call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if one provider's get throws, the fields before it stay
    // set and the later ones keep their old values.
    instance.apiFlightService = apiFlightServiceProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  /**
   * Sets only apiFlightService and leaves the other three fields untouched; unlike injectMembers
   * it has no null check of its own.
   */
  public static void injectApiFlightService(
      MainActivity instance, Provider<ApiFlightService> apiFlightServiceProvider) {
    instance.apiFlightService = apiFlightServiceProvider.get();
  }

  public static void injectApiService(MainActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiTravelPayoutsService(
      MainActivity instance, Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider) {
    instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
  }

  public static void injectStorageManager(
      MainActivity instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
