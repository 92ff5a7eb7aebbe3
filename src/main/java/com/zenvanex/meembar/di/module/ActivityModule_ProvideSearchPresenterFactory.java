/*
 * Supplies a SearchPresenter to the dependency graph by calling the ActivityModule's provider
 * method on each get() call. If that method returns null, a NullPointerException is thrown.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.ui.discover.presenter.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSearchPresenterFactory
    implements Factory<SearchPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSearchPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchPresenter get() {
    // The factory holds no instance of its own, so every get() calls the module method again.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideSearchPresenterFactory(module);
  }
}
