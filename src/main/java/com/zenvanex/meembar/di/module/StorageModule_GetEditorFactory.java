/*
 * Exposes a SharedPreferences.Editor to the dependency graph. get() resolves SharedPreferences
 * from its provider, asks StorageModule.getEditor for an editor and rejects null. create() is a
 * static form of the constructor.
 */
package com.zenvanex.meembar.di.module;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_GetEditorFactory implements Factory<Editor> {
  private final StorageModule module;
  /**
   * Resolved only inside get(), so the preferences are not touched when the factory is built.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public StorageModule_GetEditorFactory(
      StorageModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Editor get() {
    // Each call goes through the module again, and a null editor becomes a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.getEditor(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Editor> create(
      StorageModule module, Provider<SharedPreferences> prefsProvider) {
    return new StorageModule_GetEditorFactory(module, prefsProvider);
  }
}
