/*
 * Dagger factory that builds a new StorageManager on every get from a Context, a SharedPreferences
 * and an Editor taken from its providers. There is no null check, because a constructor cannot
 * return null.
 */
package com.zenvanex.meembar.manager;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageManager_Factory implements Factory<StorageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences.Editor> editorProvider;

  public StorageManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences.Editor> editorProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.editorProvider = editorProvider;
  }

  @Override
  public StorageManager get() {
    // Each of the three providers is called once per get, in argument order, so an unscoped editor
    // provider hands out a newly obtained editor for every StorageManager.
    return new StorageManager(
        contextProvider.get(), sharedPreferencesProvider.get(), editorProvider.get());
  }

  public static Factory<StorageManager> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences.Editor> editorProvider) {
    return new StorageManager_Factory(contextProvider, sharedPreferencesProvider, editorProvider);
  }
}
