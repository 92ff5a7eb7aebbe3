/*
 * Dagger factory for the jakim Retrofit. Every get resolves a Gson and an OkHttpClient, then calls
 * provideJakimRetrofit, which constructs a fresh Retrofit with the JAKIM_URL base because this
 * class stores nothing. Null is not allowed as a result.
 */
package com.zenvanex.meembar.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideJakimRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideJakimRetrofitFactory(
      ApplicationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // checkNotNull returns its first argument unchanged when it is not null, so the value flows
    // straight through to the caller.
    return Preconditions.checkNotNull(
        module.provideJakimRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApplicationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideJakimRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
