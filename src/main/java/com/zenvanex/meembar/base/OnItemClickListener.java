/*
 * Callback that receives the clicked item, with the item type chosen by the caller.
 */
package com.zenvanex.meembar.base;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
