/*
 * Base for adapter rows: subclasses implement bind, and can return true from isBindWithPrevItem to
 * be bound through bindWithPrevItem, which by default ignores the previous item. The adapter
 * supplies notifiDataChanged for refresh requests.
 */
package com.zenvanex.meembar.common.view.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    protected OnNotifiDataChanged notifiDataChanged;

    public void bindWithPrevItem(T t, int postion, T prevItem) {
        bind(t, postion);
    }

    public boolean isBindWithPrevItem() {
        return false;
    }

    abstract public void bind(T t, int position);

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void setNotifiDataChanged(OnNotifiDataChanged notifiDataChanged) {
        this.notifiDataChanged = notifiDataChanged;
    }

    public interface OnNotifiDataChanged {
        void onNotifiAll();

        void onNotifiPosition(int position);
    }
}
