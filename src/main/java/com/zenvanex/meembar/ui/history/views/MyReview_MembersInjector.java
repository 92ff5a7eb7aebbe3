/*
 * Supplies MyReview with its ApiService: create wraps a provider, and injectMembers rejects a null
 * fragment with a NullPointerException, otherwise assigning apiService from the provider on each
 * call.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReview_MembersInjector implements MembersInjector<MyReview> {
  private final Provider<ApiService> apiServiceProvider;

  public MyReview_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyReview> create(Provider<ApiService> apiServiceProvider) {
    return new MyReview_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MyReview instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
