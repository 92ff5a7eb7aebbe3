/*
 * Supplies the flight API service to the dependency graph. On each get() it takes a Retrofit
 * instance from the injected provider and passes it to ApplicationModule.provideApiFlightService.
 * A null result fails fast instead of being handed on. create() only wraps the constructor.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.ApiFlightService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiFlightServiceFactory
    implements Factory<ApiFlightService> {
  private final ApplicationModule module;
  /**
   * Holds the provider, not a Retrofit instance, so nothing is resolved until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiFlightServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiFlightService get() {
    // Any null returned by the module becomes a NullPointerException here, with the message below.
    return Preconditions.checkNotNull(
        module.provideApiFlightService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiFlightService> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiFlightServiceFactory(module, retrofitProvider);
  }
}
