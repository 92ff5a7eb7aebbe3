/*
 * Callback for a retry action, taking no arguments and returning nothing.
 */
package com.zenvanex.meembar.base;

public interface OnTryAgainRequest {
    void onTryAgain();

}
