/*
 * Callback that receives the position of a clicked image.
 */
package com.zenvanex.meembar.ui.place.views;

public interface OnImgClick {

    void onClick(int pos);
}
