/*
 * Presenter bound to a view: attached with onAttachView and released with onDetach.
 */
package com.zenvanex.meembar.base;

public interface Presenter<T extends BaseView> {
    void onAttachView(T view);

    void onDetach();
}
