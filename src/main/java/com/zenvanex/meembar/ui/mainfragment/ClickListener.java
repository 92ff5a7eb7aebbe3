/*
 * Callback for a tap on a list row, given the row's view and its adapter position.
 */
package com.zenvanex.meembar.ui.mainfragment;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
}
