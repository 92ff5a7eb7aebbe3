package com.zenvanex.meembar.common;

import com.zenvanex.meembar.base.BaseActivity;

import javax.inject.Inject;

/**
 * Navigation helper bound to one activity. MainFragment receives it by injection.
 */
public class Router {
    private final BaseActivity activity;

    @Inject
    public Router(BaseActivity activity) {
        this.activity = activity;
    }
}
