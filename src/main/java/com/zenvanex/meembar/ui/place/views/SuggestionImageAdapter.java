/*
 * Shows picked images as rows, each loaded from its local file with Glide and each with a delete
 * button. When the list is null or empty it shows one placeholder row instead. getItemCount and
 * onBindViewHolder use the same empty test, so the placeholder only ever appears at position 0 of
 * an empty list. Deleting an image removes it from the list passed in and redraws every row.
 */
package com.zenvanex.meembar.ui.place.views;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.List;

public class SuggestionImageAdapter extends RecyclerView.Adapter<SuggestionImageAdapter.MyViewHolder> {
    private List<Image> imageList;
    private Activity context;

    public SuggestionImageAdapter(List<Image> imageList, Activity context) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggestion_image, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {
        // The placeholder row hides the delete button and clears the image. noImageTv is made
        // visible here.
        if (imageList != null && imageList.size() != 0) {
            // Rows are recycled, so a holder that last showed the placeholder must hide the text
            // again.
            holder.noImageTv.setVisibility(View.GONE);
            Image image = imageList.get(pos);
            // Image paths are local file paths, turned into file Uris for Glide.
            Uri imageUri = Uri.fromFile(new File(image.getPath()));
            Glide.with(context).load(imageUri).into(holder.imgSuggestion);
            holder.btnDeleteImage.setVisibility(View.VISIBLE);
            holder.btnDeleteImage.setOnClickListener(view -> {
                // Removes the image from the list given to the constructor, so the caller's list
                // shrinks too. Removing the last image makes the count fall back to the single
                // placeholder row.
                imageList.remove(image);
                notifyDataSetChanged();
            });
        } else {
            holder.btnDeleteImage.setVisibility(View.GONE);
            // Resource 0 clears any picture left in a recycled holder.
            holder.imgSuggestion.setImageResource(0);
            holder.noImageTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (imageList != null && imageList.size() != 0) {
            return imageList.size();
        } else {
            // One row for the placeholder when there are no images.
            return 1;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSuggestion)
        ImageView imgSuggestion;

        @BindView(R.id.btnDeleteImage)
        ImageView btnDeleteImage;

        @BindView(R.id.noImageTv)
        TextView noImageTv;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
