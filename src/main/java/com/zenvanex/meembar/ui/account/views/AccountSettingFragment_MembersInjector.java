/*
 * Supplies AccountSettingFragment with its StorageManager and ApiService from two providers.
 * injectMembers takes one object from each provider and writes it into the fragment's
 * package-visible fields, and throws a NullPointerException for a null fragment; the two static
 * helpers each set a single field.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingFragment_MembersInjector
    implements MembersInjector<AccountSettingFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AccountSettingFragment_MembersInjector(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AccountSettingFragment> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new AccountSettingFragment_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AccountSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each provider at injection time, so the provider's own scoping decides
    // whether these objects are shared.
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(
      AccountSettingFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      AccountSettingFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
