/*
 * Fills the apiService field of an ActivityForNotification from a Provider<ApiService>.
 * injectMembers rejects a null target before assigning. The static injectApiService performs the
 * same assignment without that check. Each call takes a value from the provider at that moment.
 */
package com.zenvanex.meembar.fcm;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityForNotification_MembersInjector
    implements MembersInjector<ActivityForNotification> {
  private final Provider<ApiService> apiServiceProvider;

  public ActivityForNotification_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ActivityForNotification> create(
      Provider<ApiService> apiServiceProvider) {
    return new ActivityForNotification_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ActivityForNotification instance) {
    // Fails early with a clear message instead of a bare NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * No null check here, so a null instance fails on the assignment itself.
   */
  public static void injectApiService(
      ActivityForNotification instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
