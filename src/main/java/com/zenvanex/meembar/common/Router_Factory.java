/*
 * Makes a new Router on each get(), taking the BaseActivity from the provider at that moment;
 * create wraps a provider in such a factory.
 */
package com.zenvanex.meembar.common;

import com.zenvanex.meembar.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Router_Factory implements Factory<Router> {
  private final Provider<BaseActivity> activityProvider;

  public Router_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    return new Router(activityProvider.get());
  }

  public static Factory<Router> create(Provider<BaseActivity> activityProvider) {
    return new Router_Factory(activityProvider);
  }
}
