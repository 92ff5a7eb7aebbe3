/*
 * Fills the StorageManager field of a SearchSurahFragment from a Provider, following Dagger's
 * MembersInjector contract. injectMembers rejects a null instance and then sets the field. The
 * static injectStorageManager does the same without the null check. Each call asks the provider
 * again, so whether the instances are shared depends on how the provider is bound.
 */
package com.zenvanex.meembar.ui.quran.views;

import com.zenvanex.meembar.manager.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSurahFragment_MembersInjector
    implements MembersInjector<SearchSurahFragment> {
  private final Provider<StorageManager> storageManagerProvider;

  public SearchSurahFragment_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<SearchSurahFragment> create(
      Provider<StorageManager> storageManagerProvider) {
    return new SearchSurahFragment_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(SearchSurahFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectStorageManager(SearchSurahFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
