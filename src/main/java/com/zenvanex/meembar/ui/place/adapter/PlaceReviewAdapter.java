/*
 * Shows a list of place reviews in a RecyclerView, with one ReviewViewHolder per Review.
 * onCreateViewHolder inflates a review row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then calls bind, which fills in the name, comment, date, ratings, edit button,
 * avatar and up to four image thumbnails. BaseImageHolder holds the image logic the holder
 * inherits: a show method stores the URL list in listImages, sizes and reveals the image slots
 * through hideViewImage, and loads the first images. imageViewer later reads that same listImages
 * to open the gallery at the tapped index.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.PlaceImageGG;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.place.dialog.GalleryDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlaceReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as passed in; getItemCount reads its size on each call, so a null list
     * fails there.
     */
    List<Review> reviewList;

    public PlaceReviewAdapter(List<Review> reviewList) {
        this.reviewList = reviewList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_place, parent, false);
        return new ReviewViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and always builds a
        // ReviewViewHolder.
        Review data = reviewList.get(position);
        ((ReviewViewHolder) holder).bind(data);
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    /**
     * Subclasses must supply the image container and an array of at least four image views,
     * because hideViewImage indexes slots 0 to 3.
     */
    abstract class BaseImageHolder extends RecyclerView.ViewHolder {
        /**
         * The last list given to a show method; imageViewer reads it when a thumbnail is tapped.
         */
        protected List<String> listImages;

        public BaseImageHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows only the first image. The first hideViewImage call sizes for the full count, then
         * the second call resets to one slot; inside this branch the list is non-null, so it
         * always passes 1. For example, 3 URLs end with only slot 0 visible and a ratio of "w, 6 :
         * 10".
         */
        public void showImage(List<String> listImages) {
            try {
                this.listImages = listImages;
                hideViewImage(listImages == null ? 0 : listImages.size());
                if (listImages != null && listImages.size() > 0) {
                    hideViewImage(listImages == null ? 0 : 1);
                    ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), listImages.get(0), getImageIvs()[0]);
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Loads at most four images because the loop stops at i == 4; with 6 URLs, hideViewImage
         * clamps to 4 and four load, while listImages keeps all 6 for the gallery.
         */
        public void showImageReview(List<String> listImages) {
            try {
                this.listImages = listImages;
                hideViewImage(listImages == null ? 0 : listImages.size());
                if (listImages != null) {
                    for (int i = 0; i < listImages.size() && i != 4; i++) {
                        ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), listImages.get(i), getImageIvs()[i]);
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Turns each PlaceImage into its path for the gallery; a null or empty list does not
         * reassign this.listImages.
         */
        public void showImageRecent(RealmList<PlaceImage> listImages) {
            try {
                if (listImages != null && listImages.size() > 0) {
                    this.listImages = new ArrayList<>();
                    for (PlaceImage placeImage : listImages) {
                        this.listImages.add(placeImage.getImagePath());
                    }
                }


                hideViewImage(listImages == null ? 0 : listImages.size());
                int countImage = listImages == null ? 0 : listImages.size();
                // Clamped to the four slots so getImageIvs()[i] stays in range; for example, 7
                // images load into slots 0 to 3.
                if (countImage < 0) countImage = 0;
                if (countImage > 4) countImage = 4;

                if (listImages != null) {
                    for (int i = 0; i < countImage; i++) {
                        ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), listImages.get(i).getImagePath(), getImageIvs()[i]);
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Same flow as showImageRecent, reading paths from PlaceImageGG items.
         */
        public void showImageGG(RealmList<PlaceImageGG> listImages) {
            try {
                if (listImages != null && listImages.size() > 0) {
                    this.listImages = new ArrayList<>();
                    for (PlaceImageGG placeImage : listImages) {
                        this.listImages.add(placeImage.getImagePath());
                    }
                }


                hideViewImage(listImages == null ? 0 : listImages.size());
                int countImage = listImages == null ? 0 : listImages.size();
                if (countImage < 0) countImage = 0;
                if (countImage > 4) countImage = 4;
                if (listImages != null) {
                    for (int i = 0; i < countImage; i++) {
                        ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), listImages.get(i).getImagePath(), getImageIvs()[i]);
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Clamps count to 0 to 4 and picks the container's dimensionRatio from it: 0 or 1 gives
         * "w, 6 : 10", 2 gives "w, 4 : 10", 3 gives "w, 10 : 10", and 4 gives "w, 8 : 10".
         */
        private void hideViewImage(int count) {
            try {
                LogUtils.d("hideViewImage: " + count);
                if (count < 0) count = 0;
                if (count > 4) count = 4;

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getImageListConstraintLayout().getLayoutParams();

                if (count < 2) {
                    params.dimensionRatio = "w, 6 : 10";
                } else if (count < 3) {
                    params.dimensionRatio = "w, 4 : 10";
                } else if (count < 4) {
                    params.dimensionRatio = "w, 10 : 10";
                } else {
                    params.dimensionRatio = "w, 8 : 10";
                }
                // The changed params are set back on the view so the new ratio is applied in the
                // next layout.
                getImageListConstraintLayout().setLayoutParams(params);

                // Every slot is hidden first, so a recycled row does not keep thumbnails from the
                // review it showed before.
                for (ImageView imageIv : getImageIvs()) {
                    imageIv.setVisibility(View.GONE);
                }

                // Fall through so that the first "count" image views become visible
                switch (count) {
                    case 0:
                        getImageListConstraintLayout().setVisibility(View.GONE);
                        break;
                    case 4:
                        getImageIvs()[3].setVisibility(View.VISIBLE);
                    // For example, count 3 enters here and falls through, showing slots 2, 1 and 0
                    // and then the container.
                    case 3:
                        getImageIvs()[2].setVisibility(View.VISIBLE);
                    case 2:
                        getImageIvs()[1].setVisibility(View.VISIBLE);
                    case 1:
                        getImageIvs()[0].setVisibility(View.VISIBLE);
                        getImageListConstraintLayout().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        protected abstract ConstraintLayout getImageListConstraintLayout();

        protected abstract ImageView[] getImageIvs();
    }


    public class ReviewViewHolder extends BaseImageHolder {
        @BindView(R.id.avatarIv)
        CircleImageView avatarIv;

        @BindView(R.id.nameTv)
        TextView nameTv;

        @BindView(R.id.rateTv)
        TextView rateTv;

        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        @BindView(R.id.timeTv)
        TextView timeTv;

        @BindView(R.id.commentTv)
        TextView commentTv;

        @BindView(R.id.imageCl)
        ConstraintLayout imageCl;

        @BindViews({R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv})
        ImageView[] imageIvs;

        @BindView(R.id.ratingView)
        MeebarRatingView ratingView;

        @BindView(R.id.editBtn)
        TextView editBtn;

        @BindView(R.id.reviewPlaceCl)
        ConstraintLayout reviewPlaceCl;

        @BindView(R.id.rvReviewComments)
        RecyclerView rvReviewComments;

        @BindView(R.id.btnViewAll)
        Button btnViewAll;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; the returned Unbinder is
            // not kept.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Review data) {
            // Images are shown first, which also sets listImages, the list imageViewer reads
            // later.
            showImageReview(data.getListImageUrl());
            nameTv.setText(StringUtils.getListFirstCharacter(data.getUserName()));
            commentTv.setText(data.getCommentDetail());
            // With no date the time is hidden. Otherwise it shows as "MMM dd, yyyy", or on the
            // same day as now as "HH:mm" followed by the "today" string.
            if (data.getDateCreate() == null)
                timeTv.setVisibility(View.GONE);
            else {
                timeTv.setVisibility(View.VISIBLE);
                timeTv.setText(DateConvert.format(data.getDateCreate(), "MMM dd, yyyy"));
                if (DateUtils.isSameDay(data.getDateCreate(), new Date()))
                    timeTv.setText(String.format("%s %s", DateConvert.format(data.getDateCreate(), "HH:mm"), App.get().getString(R.string.today)));
            }

            // Scales the stored rating by 200/1500; for example, 75 gives 10.0 on the RatingBar.
            // The custom view gets round(75 / 20 + 0.4) = round(4.15) = 4.
            float ratting = data.getRatting() * 20.0f * 10.0f / 1500.0f;
            ratingBar.setRating(ratting);
            ratingView.setRating(Math.round((float) data.getRatting() / 20 + 0.4f));
            // The placeholder is set before the Glide load, so a recycled row does not flash the
            // previous avatar.
            avatarIv.setImageResource(R.drawable.ic_your_name_gray);
            rateTv.setText(String.format(Locale.ENGLISH, "%d", data.getRatting()));

            // With no current activity or stored user the id becomes -1, so the edit button shows
            // only for reviews whose userId matches.
            User user = App.get().getCurrentActivity() == null ? null : App.get().getCurrentActivity().getStoredUser();
            int currentUserId = user == null ? -1 : user.getId();

            editBtn.setVisibility(data.getUserId() == currentUserId ? View.VISIBLE : View.GONE);
            if (data.getUserId() == currentUserId) {
                editBtn.setOnClickListener(view -> {
                });
            }

            // The placeholder also goes through Glide, so a pending load on this recycled avatarIv
            // is replaced rather than finishing later over the new row.
            if (!TextUtils.isEmpty(data.getUserImage())) {
                Glide.with(itemView.getContext()).load(data.getUserImage()).into(avatarIv);
            } else {
                Glide.with(itemView.getContext()).load(R.drawable.ic_your_name_gray).into(avatarIv);
            }
        }


        @OnClick(R.id.btnViewAll)
        public void showAllReview() {
            btnViewAll.getText().toString().equals("View All Reviews");
        }

        /**
         * Maps a thumbnail id to a gallery index; a tap on the imageCl container matches no case
         * and opens at 0. The method needs a non-empty listImages and a current activity for the
         * fragment manager, and the gallery gets a copy of the list.
         */
        @OnClick({R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv, R.id.imageCl})
        public void imageViewer(View view) {
            int position = 0;
            switch (view.getId()) {
                case R.id.image01Iv:
                    position = 0;
                    break;
                case R.id.image02Iv:
                    position = 1;
                    break;
                case R.id.image03Iv:
                    position = 2;
                    break;
                case R.id.image04Iv:
                    position = 3;
                    break;
            }

            if (listImages == null || listImages.size() <= 0) return;

            GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(this.listImages), position)
                    .show(App.get().getCurrentActivity().getSupportFragmentManager(), "Show Photos");
        }

        /**
         * Gives BaseImageHolder the bound container whose ratio and visibility hideViewImage
         * controls.
         */
        @Override
        protected ConstraintLayout getImageListConstraintLayout() {
            return imageCl;
        }

        /**
         * Returns the four bound image views in image01 to image04 order.
         */
        @Override
        protected ImageView[] getImageIvs() {
            return imageIvs;
        }
    }
}
