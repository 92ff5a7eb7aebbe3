/*
 * Dagger module that returns the activity given to its constructor and a fresh SearchPresenter on
 * each request, because neither provider is scoped.
 */
package com.zenvanex.meembar.di.module;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.ui.discover.presenter.SearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    BaseActivity provideBaseActivity() {
        return activity;
    }

    @Provides
    SearchPresenter provideSearchPresenter() {
        return new SearchPresenter();
    }
}
