/*
 * Shows a list of MyPhotos as grid cells, each loading the item's image path into one ImageView
 * with Glide. The adapter keeps the caller's list by reference. onCreateViewHolder inflates
 * item_my_photo_grid, and onBindViewHolder passes the item at the position to the holder's bind.
 * Each tap reports the item at the holder's current position to the listener. Edits to the list
 * appear only after the matching notify call.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.MyPhotos;

import java.util.List;

public class MyPhotosGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyPhotos> myPhotosList;
    private OnItemClickListener<MyPhotos> listener;

    public MyPhotosGridAdapter(List<MyPhotos> myPhotosList, OnItemClickListener<MyPhotos> listener) {
        this.myPhotosList = myPhotosList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_photo_grid, parent, false);
        return new MyPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyPhotoViewHolder) holder).bind(myPhotosList.get(position));
    }

    @Override
    public int getItemCount() {
        return myPhotosList.size();
    }

    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgMyPhoto)
        ImageView imgMyPhoto;

        public MyPhotoViewHolder(View itemView) {
            super(itemView);
            // Fills imgMyPhoto through the generated ViewBinding, which throws if the layout lacks
            // that view.
            ButterKnife.bind(this, itemView);
        }

        public void bind(MyPhotos myPhoto) {
            Glide.with(itemView.getContext()).load(myPhoto.getImagePath()).into(imgMyPhoto);

            // The tag holds the bind-time position. The current adapter position is checked
            // against NO_POSITION and used to look up the item when clicked.
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // With a null listener, taps are ignored. NO_POSITION comes back while the
                    // holder is detached or waiting for layout after a data change.
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(myPhotosList.get(position));
                    }
                }
            });
        }
    }
}
