/*
 * Supplies the ApiJakimService binding to the dependency graph. get() fetches Retrofit from its
 * provider, passes it to the module's provideApiJakimService and refuses a null result. create()
 * is a static alias for the constructor.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.ApiJakimService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiJakimServiceFactory
    implements Factory<ApiJakimService> {
  private final ApplicationModule module;
  /**
   * Only the provider is kept; the Retrofit instance is requested inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiJakimServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiJakimService get() {
    // checkNotNull turns a null from the module into a NullPointerException with the message
    // below, so no null service reaches the classes that depend on it.
    return Preconditions.checkNotNull(
        module.provideApiJakimService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiJakimService> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiJakimServiceFactory(module, retrofitProvider);
  }
}
