/*
 * Callback with one success path carrying a BaseResult and one failure path that takes no
 * arguments.
 */
package com.zenvanex.meembar.base;

import com.zenvanex.meembar.network.entities.BaseResult;

public interface BaseCallback {

    void onSuccess(BaseResult baseResult);

    void onFail();
}
