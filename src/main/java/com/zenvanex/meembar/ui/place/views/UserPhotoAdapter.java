/*
 * Shows each PlaceImage of a Realm list as a cropped photo tile, and reports the tile position to
 * an ImageViewClick listener when a tile is tapped. There is one view type and one holder class.
 * Each holder remembers the position it last bound, so its click reports the current row.
 */
package com.zenvanex.meembar.ui.place.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.PlaceImage;

import io.realm.RealmList;

public class UserPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    /**
     * Read directly, so the count and bound images follow the list's current contents.
     */
    private RealmList<PlaceImage> placeImages;
    private Context context;
    private ImageViewClick imageViewClick;

    public UserPhotoAdapter(Context context, RealmList<PlaceImage> placeImages) {
        this.context = context;
        this.placeImages = placeImages;
    }

    public void addListenerClick(ImageViewClick imageViewClick) {
        this.imageViewClick = imageViewClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_only, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return placeImages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.setData(position);
    }

    @Override
    public int getItemViewType(int pos) {
        // One view type: 0 for every position.
        return TYPE_HEADER;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        /**
         * Updated on every bind, so the click listener created once in the constructor reports the
         * position this recycled holder currently shows.
         */
        private int pos;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set through addListenerClick before a tile is tapped;
                    // the call is made with no null check.
                    imageViewClick.onClick(pos);
                }
            });
        }

        public void setData(int position) {
            pos = position;
            // Loads the path of the image at this position into the tile with a crop, through
            // ImageUtils.
            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(),
                    placeImages.get(position).getImagePath(),
                    imageView);
        }
    }
}
