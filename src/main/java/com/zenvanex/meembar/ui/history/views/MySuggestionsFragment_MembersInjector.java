/*
 * Supplies a MySuggestionsFragment with its ApiService. The injector keeps the Provider it was
 * built with. Each injection asks that Provider for a value and writes it into the fragment's
 * apiService field, so the fragment must exist before injection runs.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySuggestionsFragment_MembersInjector implements MembersInjector<MySuggestionsFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public MySuggestionsFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MySuggestionsFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new MySuggestionsFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MySuggestionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Does the same field write as injectMembers, but needs no injector instance and skips the null
   * check, so a null fragment fails on the field access.
   */
  public static void injectApiService(MySuggestionsFragment instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
