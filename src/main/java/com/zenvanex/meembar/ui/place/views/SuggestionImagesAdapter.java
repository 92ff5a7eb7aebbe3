/*
 * Lists up to ten picked images, followed by one trailing cell for adding more. getItemViewType
 * returns layout ids, which onCreateViewHolder uses to choose the layout and holder class, and
 * getItemCount and getItemViewType both drop the add cell at exactly ten images. Taps on the add
 * cell go to the OnOpenImagePicker listener. An empty list hides the cell and notifies the
 * ShowAddButton listener. The image list is the caller's own list, so deletions and clear() change
 * it too.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.List;

public class SuggestionImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Image> imageList;
    private Activity context;
    /**
     * Both listeners are optional; each use checks for null first.
     */
    private OnOpenImagePicker openImagePickerListener;
    private ShowAddButton showAddButtonListener;

    public interface ShowAddButton {
        void onShowAddButton();
    }

    public interface OnOpenImagePicker {
        void onOpenImagePicker();
    }

    public void setOpenImagePickerListener(OnOpenImagePicker openImagePickerListener) {
        this.openImagePickerListener = openImagePickerListener;
    }

    public void setShowAddButtonListener(ShowAddButton showAddButtonListener) {
        this.showAddButtonListener = showAddButtonListener;
    }

    public SuggestionImagesAdapter(List<Image> imageList, Activity context) {
        this.imageList = imageList;
        this.context = context;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    /**
     * Empties the caller's list as well, since the adapter holds the same list object.
     */
    public void clear() {
        getImageList().clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is the layout id returned by getItemViewType.
        if (i == R.layout.item_add_image_button) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_image_button, viewGroup, false);
            return new AddButtonViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggestion_image, viewGroup, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder.getItemViewType() == R.layout.item_suggestion_image) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // An image-type holder only occurs at positions below the list size, because the add
            // cell, when present, is the last position.
            Image image = imageList.get(pos);
            Uri imageUri = Uri.fromFile(new File(image.getPath()));
            Glide.with(context).load(imageUri).into(imageHolder.imgSuggestion);
            imageHolder.btnDeleteImage.setVisibility(View.VISIBLE);
            imageHolder.btnDeleteImage.setOnClickListener(view -> {
                // Deleting from a full list brings the add cell back. For example, with 10 images
                // the count is 10 with no add cell; after one delete, 9 images give a count of 10,
                // with the add cell at position 9.
                imageList.remove(image);
                notifyDataSetChanged();
            });
        } else {
            AddButtonViewHolder addHolder = (AddButtonViewHolder) holder;
            // With no images the add cell's button and label are hidden, and the host is told
            // through onShowAddButton.
            if (imageList.size() == 0) {
                addHolder.btnAddButton.setVisibility(View.GONE);
                addHolder.txtAddButton.setVisibility(View.GONE);

                if (showAddButtonListener != null) {
                    showAddButtonListener.onShowAddButton();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Exactly ten images means no add cell. Below that, the add cell follows the images: 3
        // images give 4 rows, with images at positions 0 to 2 and the add cell at 3.
        if (imageList.size() == 10) {
            return 10;
        } else {
            return imageList.size() + 1;
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSuggestion)
        ImageView imgSuggestion;

        @BindView(R.id.btnDeleteImage)
        ImageView btnDeleteImage;

        @BindView(R.id.noImageTv)
        TextView noImageTv;

        public ImageViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount: a full list has only image rows, otherwise the position just past
        // the last image is the add cell.
        if (imageList.size() == 10) {
            return R.layout.item_suggestion_image;
        } else {
            return position == imageList.size() ? R.layout.item_add_image_button : R.layout.item_suggestion_image;
        }
    }

    public class AddButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnAddButton)
        ImageView btnAddButton;
        @BindView(R.id.txtAddButton)
        TextView txtAddButton;

        public AddButtonViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Both the icon and the label call this method, through the generated binding.
         */
        @OnClick({R.id.btnAddButton, R.id.txtAddButton})
        public void addImage() {
            if (openImagePickerListener != null) {
                openImagePickerListener.onOpenImagePicker();
            }
        }
    }
}
