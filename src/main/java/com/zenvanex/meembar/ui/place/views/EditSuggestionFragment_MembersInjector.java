/*
 * Supplies an EditSuggestionFragment with its ApiService by calling the held provider each time
 * members are injected. create and the constructor only store that provider. injectMembers rejects
 * a null fragment with a NullPointerException, while the static injectApiService sets the same
 * field without that check.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSuggestionFragment_MembersInjector implements MembersInjector<EditSuggestionFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public EditSuggestionFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EditSuggestionFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new EditSuggestionFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EditSuggestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection; whether instances are shared depends on the provider.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(EditSuggestionFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
