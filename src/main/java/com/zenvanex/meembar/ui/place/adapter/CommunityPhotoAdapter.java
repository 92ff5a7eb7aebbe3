/*
 * Shows a list of community photo thumbnails loaded with Glide and highlights the row at
 * selectedPosition with the primary color as background. A tap reports the row's position to the
 * OnImageClick listener. The caller can then pass a position back through setSelectedPosition,
 * which rebinds all rows so the highlight moves.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.CommunityPhoto;

import java.util.List;

public class CommunityPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind and count, so the caller's list is the data source.
     */
    private List<CommunityPhoto> photoList;
    private OnImageClick onImageClickListener;
    /**
     * Defaults to 0, so the first photo is highlighted until another position is set.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows, because both the old and the new highlighted row must change.
        notifyDataSetChanged();
    }

    public CommunityPhotoAdapter(List<CommunityPhoto> photoList, OnImageClick onImageClickListener) {
        this.photoList = photoList;
        this.onImageClickListener = onImageClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_photo, parent, false);
        return new CommunityPhotoAdapter.CommunityPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommunityPhotoAdapter.CommunityPhotoViewHolder communityPhotoViewHolder = (CommunityPhotoAdapter.CommunityPhotoViewHolder) holder;
        communityPhotoViewHolder.bind(photoList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public class CommunityPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;

        @OnClick(R.id.imgPhoto)
        public void selectPhoto() {
            // getAdapterPosition can be NO_POSITION (-1) while adapter updates are pending; the
            // value is passed on as it is.
            onImageClickListener.onImageClick(getAdapterPosition());
        }

        public CommunityPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CommunityPhoto photo, int position) {
            Glide.with(itemView.getContext())
                    .load(photo.getImagePath())
                    .into(imgPhoto);
            // A background of 0 is fully transparent, which clears the highlight on a reused
            // holder. For example, with selectedPosition 2 only the row at position 2 gets
            // colorPrimary.
            imgPhoto.setBackgroundColor(selectedPosition == position ? itemView.getContext().getResources().getColor(R.color.colorPrimary) : 0);
        }
    }

    public interface OnImageClick {
        void onImageClick(int position);
    }
}
