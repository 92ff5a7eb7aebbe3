/*
 * Contract for presenter views: loading state, error callbacks, keyboard hiding and pushing
 * fragments.
 */
package com.zenvanex.meembar.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onNetworkError();

    void onCannotDetectLocation();

    void onRequestFailure(String errorMessage);

    void hideKeyboard();

    void addFragment(BaseFragment photoPickerFragment);
}
