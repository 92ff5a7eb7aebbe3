/*
 * Fills the injectable fields of a PlaceDetailActivity from four Providers given at construction.
 * injectMembers first runs the four MainActivity injection helpers and then sets the activity's
 * own apiService field. apiService is therefore fetched twice, once for each field, and whether
 * both fields get the same object depends on the provider's scope.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiFlightService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.ui.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDetailActivity_MembersInjector
    implements MembersInjector<PlaceDetailActivity> {
  private final Provider<ApiFlightService> apiFlightServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public PlaceDetailActivity_MembersInjector(Provider<ApiFlightService> apiFlightServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.apiFlightServiceProvider = apiFlightServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiTravelPayoutsServiceProvider = apiTravelPayoutsServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  /**
   * Static factory that returns the same object as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<PlaceDetailActivity> create(
      Provider<ApiFlightService> apiFlightServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new PlaceDetailActivity_MembersInjector(apiFlightServiceProvider, apiServiceProvider,
        apiTravelPayoutsServiceProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(PlaceDetailActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MainActivity_MembersInjector.injectApiFlightService(instance, apiFlightServiceProvider);
    MainActivity_MembersInjector.injectApiService(instance, apiServiceProvider);
    MainActivity_MembersInjector.injectApiTravelPayoutsService(instance,
        apiTravelPayoutsServiceProvider);
    MainActivity_MembersInjector.injectStorageManager(instance, storageManagerProvider);
    // This is a second get() on the same provider, separate from the one made inside the
    // MainActivity helper above.
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets only the field declared on PlaceDetailActivity; the superclass field is left untouched.
   */
  public static void injectApiService(
      PlaceDetailActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
