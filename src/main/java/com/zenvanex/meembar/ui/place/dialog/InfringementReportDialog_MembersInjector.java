/*
 * Sets the dialog's apiService field from a Provider: injectMembers throws NullPointerException
 * for a null instance, while the static injectApiService sets the field without that check.
 */
package com.zenvanex.meembar.ui.place.dialog;

import com.zenvanex.meembar.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfringementReportDialog_MembersInjector implements MembersInjector<InfringementReportDialog> {
  private final Provider<ApiService> apiServiceProvider;

  public InfringementReportDialog_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<InfringementReportDialog> create(Provider<ApiService> apiServiceProvider) {
    return new InfringementReportDialog_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InfringementReportDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; whether it is a new object depends on the
    // provider.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(InfringementReportDialog instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
