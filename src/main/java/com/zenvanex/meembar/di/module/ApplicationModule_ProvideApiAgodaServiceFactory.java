/*
 * Builds one of the app's Retrofit-backed API services for the dependency graph. get() pulls a
 * Retrofit instance from its provider, passes it to the module's matching provide method and
 * rejects a null result. The static create() is only a shorthand for the constructor.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.ApiAgodaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiAgodaServiceFactory
    implements Factory<ApiAgodaService> {
  private final ApplicationModule module;
  /**
   * Read lazily: the Retrofit instance is requested when get() runs, not when this factory is
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiAgodaServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiAgodaService get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideApiAgodaService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiAgodaService> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiAgodaServiceFactory(module, retrofitProvider);
  }
}
