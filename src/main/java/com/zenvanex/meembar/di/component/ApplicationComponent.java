/*
 * Singleton-scoped root Dagger component: it injects presenters and the service interceptor and
 * creates ActivityComponent instances.
 */
package com.zenvanex.meembar.di.component;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.di.module.ApplicationModule;
import com.zenvanex.meembar.di.module.NetworkModule;
import com.zenvanex.meembar.di.module.StorageModule;
import com.zenvanex.meembar.network.MyServiceInterceptor;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, StorageModule.class})
public interface ApplicationComponent {
    // Matches only BasePresenter<BaseView>; a presenter typed with another view needs a cast to
    // call it.
    void inject(BasePresenter<BaseView> basePresenter);

    void inject(MyServiceInterceptor myServiceInterceptor);

    ActivityComponent plus(ActivityModule activityModule);

}
