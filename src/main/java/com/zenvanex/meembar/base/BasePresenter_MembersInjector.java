/*
 * Fills the seven API service fields of a BasePresenter from Dagger providers. create wraps the
 * constructor. injectMembers then sets every field on a given presenter in a fixed order and calls
 * get on each provider for each injection. Whether presenters share one service instance therefore
 * depends on the provider's scope. The static inject methods each set one field for callers that
 * inject field by field.
 */
package com.zenvanex.meembar.base;

import com.zenvanex.meembar.network.ApiFlightService;
import com.zenvanex.meembar.network.ApiHotelService;
import com.zenvanex.meembar.network.ApiJakimService;
import com.zenvanex.meembar.network.ApiQuranService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.network.ApiTravelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BasePresenter<T>> {
  /**
   * Providers are held instead of services, so nothing is fetched until an injection happens.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiTravelService> apiTravelServiceProvider;

  private final Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider;

  private final Provider<ApiJakimService> apiJakimServiceProvider;

  private final Provider<ApiQuranService> apiQuranServiceProvider;

  private final Provider<ApiHotelService> apiHotelServiceProvider;

  private final Provider<ApiFlightService> apiFlightServiceProvider;

  public BasePresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiTravelService> apiTravelServiceProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider,
      Provider<ApiJakimService> apiJakimServiceProvider,
      Provider<ApiQuranService> apiQuranServiceProvider,
      Provider<ApiHotelService> apiHotelServiceProvider,
      Provider<ApiFlightService> apiFlightServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiTravelServiceProvider = apiTravelServiceProvider;
    this.apiTravelPayoutsServiceProvider = apiTravelPayoutsServiceProvider;
    this.apiJakimServiceProvider = apiJakimServiceProvider;
    this.apiQuranServiceProvider = apiQuranServiceProvider;
    this.apiHotelServiceProvider = apiHotelServiceProvider;
    this.apiFlightServiceProvider = apiFlightServiceProvider;
  }

  /**
   * Static factory that takes the providers in constructor order and returns the injector typed as
   * a MembersInjector.
   */
  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiTravelService> apiTravelServiceProvider,
      Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider,
      Provider<ApiJakimService> apiJakimServiceProvider,
      Provider<ApiQuranService> apiQuranServiceProvider,
      Provider<ApiHotelService> apiHotelServiceProvider,
      Provider<ApiFlightService> apiFlightServiceProvider) {
    return new BasePresenter_MembersInjector<T>(
        apiServiceProvider,
        apiTravelServiceProvider,
        apiTravelPayoutsServiceProvider,
        apiJakimServiceProvider,
        apiQuranServiceProvider,
        apiHotelServiceProvider,
        apiFlightServiceProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // Checked first, so a null reference fails with this message before any provider is asked for
    // a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one provider throws, the fields assigned after it stay unset on this presenter.
    instance.apiService = apiServiceProvider.get();
    instance.apiTravelService = apiTravelServiceProvider.get();
    instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
    instance.apiJakimService = apiJakimServiceProvider.get();
    instance.apiQuranService = apiQuranServiceProvider.get();
    instance.apiHotelService = apiHotelServiceProvider.get();
    instance.apiFlightService = apiFlightServiceProvider.get();
  }

  /**
   * Sets only apiService from a single provider call. Unlike injectMembers it does not check
   * instance for null. The inject methods below follow the same pattern, each for its own field.
   */
  public static <T extends BaseView> void injectApiService(
      BasePresenter<T> instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static <T extends BaseView> void injectApiTravelService(
      BasePresenter<T> instance, Provider<ApiTravelService> apiTravelServiceProvider) {
    instance.apiTravelService = apiTravelServiceProvider.get();
  }

  public static <T extends BaseView> void injectApiTravelPayoutsService(
      BasePresenter<T> instance, Provider<ApiTravelPayoutsService> apiTravelPayoutsServiceProvider) {
    instance.apiTravelPayoutsService = apiTravelPayoutsServiceProvider.get();
  }

  public static <T extends BaseView> void injectApiJakimService(
      BasePresenter<T> instance, Provider<ApiJakimService> apiJakimServiceProvider) {
    instance.apiJakimService = apiJakimServiceProvider.get();
  }

  public static <T extends BaseView> void injectApiQuranService(
      BasePresenter<T> instance, Provider<ApiQuranService> apiQuranServiceProvider) {
    instance.apiQuranService = apiQuranServiceProvider.get();
  }

  public static <T extends BaseView> void injectApiHotelService(
      BasePresenter<T> instance, Provider<ApiHotelService> apiHotelServiceProvider) {
    instance.apiHotelService = apiHotelServiceProvider.get();
  }

  public static <T extends BaseView> void injectApiFlightService(
      BasePresenter<T> instance, Provider<ApiFlightService> apiFlightServiceProvider) {
    instance.apiFlightService = apiFlightServiceProvider.get();
  }
}
