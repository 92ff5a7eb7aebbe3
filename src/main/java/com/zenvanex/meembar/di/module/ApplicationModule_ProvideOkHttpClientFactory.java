/*
 * Supplies the OkHttpClient for the dependency graph. get() resolves a logging interceptor and a
 * MyServiceInterceptor from their providers and passes both to
 * ApplicationModule.provideOkHttpClient. A null client is rejected. The factory keeps no client,
 * so each get() builds the client again unless an outer scope caches it.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.network.MyServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApplicationModule module;
  /**
   * Supplies the HttpLoggingInterceptor handed to the module as its first argument.
   */
  private final Provider<HttpLoggingInterceptor> loggingProvider;
  /**
   * Supplies the MyServiceInterceptor handed to the module as its second argument.
   */
  private final Provider<MyServiceInterceptor> interceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      ApplicationModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<MyServiceInterceptor> interceptorProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging interceptor is resolved before
    // MyServiceInterceptor. Both are resolved before the module method runs.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(loggingProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApplicationModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<MyServiceInterceptor> interceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(
        module, loggingProvider, interceptorProvider);
  }
}
