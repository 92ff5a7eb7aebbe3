/*
 * Dagger member injector that fills the fragment's three @Inject fields. Each field takes a fresh
 * get() from its own provider. injectMembers sets all three fields at once, while the static
 * helpers set one field each.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHotelFragment_MembersInjector
    implements MembersInjector<SearchHotelFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider;

  public SearchHotelFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.apiTravelPayoutsServiceProvider = apiTravelPayoutsServiceProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<SearchHotelFragment> create(
      Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider) {
    return new SearchHotelFragment_MembersInjector(apiServiceProvider, storageManagerProvider, apiTravelPayoutsServiceProvider);
  }

  @Override
  public void injectMembers(SearchHotelFragment instance) {
    // A null fragment fails immediately with a NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
  }

  /**
   * Sets only the ApiService field. The other two fields are left as they are.
   */
  public static void injectApiService(SearchHotelFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(SearchHotelFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiTravelPayoutsService(SearchHotelFragment instance,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider) {
    instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
  }
}
