/*
 * Implements RemoteSource's login call; logIn installs a process-wide RxJava error handler that
 * writes any undeliverable error's message to LogUtils.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.common.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

public class RemoteRepository implements RemoteSource {
    private final String UNDELIVERABLE_EXCEPTION_TAG = "Undeliverable exception received, not sure what to do";

    public RemoteRepository() {
    }

    @Override
    public Single logIn() {
        // RxJavaPlugins keeps a single global handler, so each call to logIn replaces whatever
        // handler was set before.
        RxJavaPlugins.setErrorHandler(
                throwable -> LogUtils.i(UNDELIVERABLE_EXCEPTION_TAG + throwable.getMessage())
        );

        Single.create(emitter -> {
        });

        return null;
    }
}
