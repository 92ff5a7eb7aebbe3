/*
 * Fills the two injected fields of a SignInDialog from Dagger providers and calls get on each
 * provider every time a dialog is injected. create and the constructor only store the providers.
 * injectMembers rejects a null instance, while the two static helpers each set one field and do no
 * null check.
 */
package com.zenvanex.meembar.ui.account.dialog;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInDialog_MembersInjector implements MembersInjector<SignInDialog> {
  /**
   * Providers are stored instead of values, so each injection asks for the value again, whatever
   * scope the component gives it.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SignInDialog_MembersInjector(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SignInDialog> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new SignInDialog_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SignInDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(
      SignInDialog instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      SignInDialog instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
