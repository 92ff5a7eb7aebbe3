/*
 * RecyclerView view holder that binds its ButterKnife fields and takes the item view's context
 * once, at construction. Subclasses fill the holder for each item through bindData.
 */
package com.zenvanex.meembar.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T extends BaseModel> extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();

        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(T baseModel);

}
