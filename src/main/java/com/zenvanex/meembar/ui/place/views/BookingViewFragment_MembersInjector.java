/*
 * Fills the apiService and storageManager fields of a BookingViewFragment from two providers.
 * injectMembers rejects null and sets both fields, while each static method sets one field; every
 * call asks its provider again with get().
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingViewFragment_MembersInjector implements MembersInjector<BookingViewFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public BookingViewFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<BookingViewFragment> create(Provider<ApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new BookingViewFragment_MembersInjector(apiServiceProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(BookingViewFragment instance) {
    // A null instance throws NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectApiService(BookingViewFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectStorageManager(BookingViewFragment instance,
      Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
