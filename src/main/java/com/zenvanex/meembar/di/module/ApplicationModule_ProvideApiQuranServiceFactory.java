/*
 * Supplies the Quran API service to the dependency graph. Each get() takes a Retrofit instance
 * from the provider and passes it to ApplicationModule.provideApiQuranService. A null result is
 * rejected. create() builds the same factory statically.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.ApiQuranService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiQuranServiceFactory
    implements Factory<ApiQuranService> {
  private final ApplicationModule module;
  /**
   * Stored as a Provider so that Retrofit is resolved only when a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiQuranServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiQuranService get() {
    // If the module hands back null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideApiQuranService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiQuranService> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiQuranServiceFactory(module, retrofitProvider);
  }
}
