/*
 * Sets the apiService field of an EditSuggestionActivity from a Provider of ApiService, calling
 * get() once for each injection. injectMembers rejects a null activity with a
 * NullPointerException. The static injectApiService makes the same assignment without that null
 * check.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSuggestionActivity_MembersInjector
    implements MembersInjector<EditSuggestionActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public EditSuggestionActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EditSuggestionActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new EditSuggestionActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EditSuggestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value, so injecting twice leaves the latest instance the provider
    // gave.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      EditSuggestionActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
