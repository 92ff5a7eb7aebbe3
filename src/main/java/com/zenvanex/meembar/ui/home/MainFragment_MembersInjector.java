/*
 * Fills MainFragment's three injected fields from providers. create stores one provider per field;
 * injectMembers takes a value from each and writes it straight into the fragment's package-private
 * fields, which is why it shares the fragment's package. The static inject methods set one field
 * each.
 */
package com.zenvanex.meembar.ui.home;

import com.zenvanex.meembar.common.Router;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public MainFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<Router> routerProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.routerProvider = routerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<Router> routerProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new MainFragment_MembersInjector(
        userManagerProvider, routerProvider, storageManagerProvider);
  }

  /**
   * A null fragment is rejected with NullPointerException before any provider is asked for a
   * value, so no field is half set.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.router = routerProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  /**
   * Each call asks the provider again, so whether the object is shared depends on the provider's
   * scope.
   */
  public static void injectUserManager(
      MainFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectRouter(MainFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectStorageManager(
      MainFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
