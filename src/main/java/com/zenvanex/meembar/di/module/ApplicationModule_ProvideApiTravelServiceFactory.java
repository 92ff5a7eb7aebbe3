/*
 * Supplies the travel API service to the dependency graph. Each get() resolves Retrofit from its
 * provider, passes it to ApplicationModule.provideApiTravelService and guards against a null
 * return. create() gives static access to the constructor.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.ApiTravelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiTravelServiceFactory
    implements Factory<ApiTravelService> {
  private final ApplicationModule module;
  /**
   * The Retrofit instance is looked up lazily, at get() time, through this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiTravelServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiTravelService get() {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideApiTravelService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiTravelService> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiTravelServiceFactory(module, retrofitProvider);
  }
}
