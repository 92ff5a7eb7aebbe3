/*
 * Shows a list of suggested photos, using one row layout for every item. onBindViewHolder takes
 * the item at the position and passes it to the holder. The holder's bind loads the image URL with
 * Picasso and hands the status to a shared helper that fills in the status text. The adapter keeps
 * the caller's list by reference and has no click handling.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.SuggestedImage;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SuggestedEditPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SuggestedImage> imageList;

    public SuggestedEditPhotoAdapter(List<SuggestedImage> imageList) {
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggested_images, parent, false);
        return new SuggestedImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SuggestedImageViewHolder.
        SuggestedImage suggestedImage = imageList.get(position);
        ((SuggestedImageViewHolder) holder).bind(suggestedImage);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class SuggestedImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgImage)
        ImageView imgImage;
        @BindView(R.id.txtPhotoStatus)
        TextView txtPhotoStatus;

        public SuggestedImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(SuggestedImage suggestedImage) {
            // A null entry returns early, leaving the recycled row showing whatever it was last
            // bound to.
            if (suggestedImage == null) return;

            // fit and centerCrop scale the picture to the ImageView's measured size, cropping the
            // overflow rather than distorting it.
            Picasso.with(itemView.getContext())
                    .load(suggestedImage.getImageUrl())
                    .fit().centerCrop()
                    .into(imgImage);

            Utils.changeStatus(itemView.getContext(), suggestedImage.getImageStatus(), txtPhotoStatus);
        }
    }
}
