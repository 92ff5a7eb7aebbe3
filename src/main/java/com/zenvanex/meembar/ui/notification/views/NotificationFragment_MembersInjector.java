/*
 * Implements Dagger's MembersInjector for NotificationFragment. It assigns the fragment's
 * package-private apiService field from a Provider each time it injects, and throws
 * NullPointerException for a null instance.
 */
package com.zenvanex.meembar.ui.notification.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public NotificationFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<ApiService> apiServiceProvider) {
    return new NotificationFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * This static variant sets the field without the null check, so a null instance fails on the
   * assignment itself.
   */
  public static void injectApiService(NotificationFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
