/*
 * Callback that SignInFragment invokes after its view is destroyed.
 */
package com.zenvanex.meembar.ui.account.views;

public interface OnFragmentDestroyedListener {
    void onFragmentDestroyed();
}
