/*
 * Sets the two @Inject fields of a CreateAccountDialog from Providers. injectMembers fills
 * storageManager and then apiService from each Provider's get, and throws NullPointerException for
 * a null instance. The static helpers each set one field without that null check. Because the
 * fields are written directly, they must not be private.
 */
package com.zenvanex.meembar.ui.account.dialog;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountDialog_MembersInjector implements MembersInjector<CreateAccountDialog> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CreateAccountDialog_MembersInjector(
      Provider<StorageManager> storageManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This factory takes its two providers in the same order as the constructor.
   */
  public static MembersInjector<CreateAccountDialog> create(
      Provider<StorageManager> storageManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new CreateAccountDialog_MembersInjector(storageManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CreateAccountDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two dialogs share an instance depends on the
    // Provider's scope.
    instance.storageManager = storageManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(
      CreateAccountDialog instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(
      CreateAccountDialog instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
