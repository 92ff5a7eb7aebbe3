/*
 * Dagger factory that resolves a Context from its provider on each get and passes it to
 * getSharedPreferences. A null result is rejected with a NullPointerException.
 */
package com.zenvanex.meembar.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_GetSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final StorageModule module;
  private final Provider<Context> contextProvider;

  public StorageModule_GetSharedPreferencesFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Whichever Context this provider yields decides which package's default preferences file is
    // opened.
    return Preconditions.checkNotNull(
        module.getSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_GetSharedPreferencesFactory(module, contextProvider);
  }
}
