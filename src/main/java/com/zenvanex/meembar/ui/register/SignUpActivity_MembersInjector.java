/*
 * Fills SignUpActivity's apiService and storageManager fields from two providers. injectMembers
 * reads both providers on each call and rejects a null activity with a NullPointerException. The
 * static helpers each set one field and do no null check. Whether repeated calls yield the same
 * objects depends on the providers.
 */
package com.zenvanex.meembar.ui.register;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public SignUpActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new SignUpActivity_MembersInjector(apiServiceProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private in SignUpActivity.
    instance.apiService = apiServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(SignUpActivity instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(SignUpActivity instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
