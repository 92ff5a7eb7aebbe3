/*
 * Fills AccountEditFragment's storageManager and mService fields from two Dagger providers.
 * injectMembers sets both fields, and each static injector sets only one. Every call asks the
 * provider for a value again, so whether the fragment gets a shared or a new object depends on how
 * the provider is scoped.
 */
package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEditFragment_MembersInjector implements MembersInjector<AccountEditFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> mServiceProvider;

  public AccountEditFragment_MembersInjector(Provider<StorageManager> storageManagerProvider,
      Provider<ApiService> mServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<AccountEditFragment> create(
      Provider<StorageManager> storageManagerProvider, Provider<ApiService> mServiceProvider) {
    return new AccountEditFragment_MembersInjector(storageManagerProvider, mServiceProvider);
  }

  @Override
  public void injectMembers(AccountEditFragment instance) {
    // A null fragment fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
    instance.mService = mServiceProvider.get();
  }

  /**
   * Lets a single field be set or replaced without touching the other one.
   */
  public static void injectStorageManager(
      AccountEditFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectMService(
      AccountEditFragment instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }
}
