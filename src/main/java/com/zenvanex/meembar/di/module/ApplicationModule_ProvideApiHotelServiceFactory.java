/*
 * Supplies the hotel API service to the dependency graph. Each get() asks the Retrofit provider
 * for an instance, hands it to ApplicationModule.provideApiHotelService and checks the result for
 * null. create() offers the same construction as a static call.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.ApiHotelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiHotelServiceFactory
    implements Factory<ApiHotelService> {
  private final ApplicationModule module;
  /**
   * Resolution of Retrofit is deferred to get(), so building this factory triggers no network
   * setup.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiHotelServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHotelService get() {
    // A null result from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideApiHotelService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHotelService> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiHotelServiceFactory(module, retrofitProvider);
  }
}
