package com.zenvanex.meembar.common.view;

/**
 * The confirming action of a dialog.
 */
public interface OnActionPress {
    void onActionPress();
}
