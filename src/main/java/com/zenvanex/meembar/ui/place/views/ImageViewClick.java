/*
 * Callback that reports a click by its position index.
 */
package com.zenvanex.meembar.ui.place.views;

public interface ImageViewClick {
    void onClick(int pos);
}
