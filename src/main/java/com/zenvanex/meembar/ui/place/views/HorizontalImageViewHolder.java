/*
 * Caches the ImageView with id iv from one RecyclerView row, so an adapter can set the image
 * without searching the row again.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenvanex.meembar.R;

public class HorizontalImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public HorizontalImageViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.iv);
    }
}
