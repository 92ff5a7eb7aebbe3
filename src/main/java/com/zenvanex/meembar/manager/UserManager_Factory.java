/*
 * Dagger factory that builds a new UserManager on each get from the StorageManager and Gson that
 * its providers supply. Neither provider is cached here, so their scoping decides whether those
 * dependencies are shared.
 */
package com.zenvanex.meembar.manager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UserManager_Factory(
      Provider<StorageManager> storageManagerProvider, Provider<Gson> gsonProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserManager get() {
    return new UserManager(storageManagerProvider.get(), gsonProvider.get());
  }

  public static Factory<UserManager> create(
      Provider<StorageManager> storageManagerProvider, Provider<Gson> gsonProvider) {
    return new UserManager_Factory(storageManagerProvider, gsonProvider);
  }
}
