/*
 * Shows room photos for one hotel and room type as a gallery of images loaded by URL. No list of
 * photos is held. The item count comes from the photo count string, and each row builds its image
 * URL from the hotel id, the type id and its own position before Glide loads it.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.olddog.common.ConvertUtils;

public class RoomGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int hotelId;
    private String photoCount;
    private String typeId;

    public RoomGalleryAdapter(int hotelId, String photoCount, String typeId) {
        this.photoCount = photoCount;
        this.typeId = typeId;
        this.hotelId = hotelId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_gallery, parent, false);

        return new RoomGalleryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RoomGalleryViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A count of 1 gives one row and any other count gives one fewer, so "5" gives 4 rows at
        // positions 0 to 3. The string is parsed on every call, so a non-numeric count throws
        // NumberFormatException.
        return Integer.parseInt(photoCount) != 1 ? Integer.parseInt(photoCount) - 1: Integer.parseInt(photoCount);
    }

    public class RoomGalleryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgRoomImage)
        ImageView imgRoomImage;

        public RoomGalleryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            // The URL is filled in this order: hotel id, type id, position starting at 0, the
            // screen width from Utils.getScreenWidth, and the pixels that ConvertUtils.dp2px gives
            // for 200.
            Glide.with(itemView.getContext()).load(String.format("https://photo.hotellook.com/rooms/crop/h%s_%s_%s/%s/%s.auto",
                    hotelId,
                    typeId,
                    String.valueOf(position),
                    Utils.getScreenWidth(itemView.getContext()),
                    ConvertUtils.dp2px(200)
            )).into(imgRoomImage);

            // bringToFront moves the image above its siblings within its parent.
            imgRoomImage.bringToFront();
        }
    }
}
