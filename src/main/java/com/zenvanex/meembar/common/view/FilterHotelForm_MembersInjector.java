/*
 * Gives a FilterHotelForm its ApiHotelService by taking a fresh instance from the supplied
 * provider and writing it to the package-visible apiService field.
 */
package com.zenvanex.meembar.common.view;

import com.zenvanex.meembar.network.ApiHotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterHotelForm_MembersInjector
    implements MembersInjector<FilterHotelForm> {
  private final Provider<ApiHotelService> apiServiceProvider;

  public FilterHotelForm_MembersInjector(Provider<ApiHotelService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FilterHotelForm> create(
      Provider<ApiHotelService> apiServiceProvider) {
    return new FilterHotelForm_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FilterHotelForm instance) {
    // injectMembers rejects a null target with a NullPointerException, while the static
    // injectApiService performs no null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      FilterHotelForm instance, Provider<ApiHotelService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
