/*
 * Fills the dialog's apiService field from a Provider, either through an injector instance or
 * through the static helper. Each call asks the provider again, so whether the same ApiService
 * comes back depends on how the provider is bound.
 */
package com.zenvanex.meembar.ui.place.dialog;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSuggestionPlaceCuisineDialog_MembersInjector
    implements MembersInjector<ChooseSuggestionPlaceCuisineDialog> {
  private final Provider<ApiService> apiServiceProvider;

  public ChooseSuggestionPlaceCuisineDialog_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ChooseSuggestionPlaceCuisineDialog> create(
      Provider<ApiService> apiServiceProvider) {
    return new ChooseSuggestionPlaceCuisineDialog_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ChooseSuggestionPlaceCuisineDialog instance) {
    // A null dialog fails at once with NullPointerException rather than on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      ChooseSuggestionPlaceCuisineDialog instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
