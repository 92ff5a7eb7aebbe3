/*
 * Dagger members injector for SignInFragment. It holds one provider per injected field, and
 * injectMembers writes a value from each provider into the fragment's storageManager and
 * apiService fields. The static helpers each set a single field, for callers that inject fields
 * one at a time.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SignInFragment_MembersInjector(
      Provider<StorageManager> storageManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<StorageManager> storageManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SignInFragment_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // A null fragment fails at once with a clear message rather than later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same instance is reused depends on the
    // provider's scope.
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(
      SignInFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      SignInFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
