/*
 * Shows a list of image URLs as a scrolling row of images, one row per string in the caller's
 * list. Each bind hands its URL and the row's ImageView to ImageUtils to load. The list is held by
 * reference, so changes to it need a notify call to appear.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> {

    private List<String> imageList;
    private Activity context;

    public ImageListAdapter(List<String> imageList, Activity context) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal_list_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The string at this position is passed on as-is; what happens with a null or bad URL is
        // up to ImageUtils.
        String url = imageList.get(position);
        holder.bind(url);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSuggestion)
        ImageView imgSuggestion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String url) {
            // The row's own context is used for loading, not the Activity passed to the
            // constructor.
            ImageUtils.loadImageToImageView(itemView.getContext(), url, imgSuggestion);
        }
    }
}
