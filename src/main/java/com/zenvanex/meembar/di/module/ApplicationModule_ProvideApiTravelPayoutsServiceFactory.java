/*
 * Supplies the travel-payouts API service to the dependency graph. get() reads Retrofit from the
 * retroffitProvider and passes it to the module's provideApiTravelPayoutsService. It throws if the
 * module yields null. create() is a static form of the constructor.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.ApiTravelPayoutsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiTravelPayoutsServiceFactory
    implements Factory<ApiTravelPayoutsService> {
  private final ApplicationModule module;
  /**
   * Kept as a Provider, so Retrofit is requested only when get() runs. Callers pass it under this
   * field's spelling through both the constructor and create().
   */
  private final Provider<Retrofit> retroffitProvider;

  public ApplicationModule_ProvideApiTravelPayoutsServiceFactory(
      ApplicationModule module, Provider<Retrofit> retroffitProvider) {
    this.module = module;
    this.retroffitProvider = retroffitProvider;
  }

  @Override
  public ApiTravelPayoutsService get() {
    // A null from provideApiTravelPayoutsService ends here with a NullPointerException instead of
    // reaching dependent classes.
    return Preconditions.checkNotNull(
        module.provideApiTravelPayoutsService(retroffitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiTravelPayoutsService> create(
      ApplicationModule module, Provider<Retrofit> retroffitProvider) {
    return new ApplicationModule_ProvideApiTravelPayoutsServiceFactory(module, retroffitProvider);
  }
}
