/*
 * Shows one review in detail: the author's name and avatar, the score as a number and on two
 * rating widgets, the date, the comment text and up to four photos. initView reads the review,
 * which getInstance sets directly or initBundle restores from the arguments. showImageReview
 * stores the photo list in listImages and lays out the photo grid, and imageViewer later reads
 * that list to open a GalleryDialog at the tapped photo. The edit button is shown only when the
 * review's user id matches the signed-in user's id.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.place.dialog.GalleryDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReviewDetailFragment extends BaseFragment {

  private Review review;

  @BindView(R.id.contentCl)
  ConstraintLayout contentCl;

  @BindView(R.id.tv_title_view)
  TextView txtTitle;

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

  @BindViews({ R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv })
  ImageView[] imageIvs;

  @BindView(R.id.ratingView)
  MeebarRatingView ratingView;

  @BindView(R.id.editBtn)
  TextView editBtn;

  @BindView(R.id.rvReviewComments)
  RecyclerView rvReviewComments;

  /**
   * The full list passed to showImageReview, or null; it can hold more than the four photos shown,
   * and imageViewer passes all of it to the gallery.
   */
  private List<String> listImages;

  /**
   * The review must be non-null, as initView reads it. It is also kept in the arguments, so a
   * fragment that the system recreates still has it.
   */
  public static ReviewDetailFragment getInstance(Review review) {
    ReviewDetailFragment fragment = new ReviewDetailFragment();
    fragment.review = review;
    Bundle args = new Bundle();
    args.putString("review", JsonParser.toJson(review));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initBundle(Bundle bundle) {
    // The field is already set when the fragment came from getInstance; otherwise the review is
    // parsed back from the JSON that getInstance put under "review".
    if (review == null) {
      review = new Gson().fromJson(bundle.getString("review"), Review.class);
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_review_detail;
  }

  @Override
  public void initView() {
    txtTitle.setText(getContext().getString(R.string.reviews));
    showImageReview(review.getListImageUrl());
    nameTv.setText(StringUtils.getListFirstCharacter(review.getUserName()));
    commentTv.setText(review.getCommentDetail());

    // With no creation date the time line is hidden instead of showing a blank.
    if (review.getDateCreate() == null) {
      timeTv.setVisibility(View.GONE);
    } else {
      timeTv.setVisibility(View.VISIBLE);
      timeTv.setText(DateConvert.format(review.getDateCreate(), "MMM dd, yyyy"));

      // A review from today shows the hour and minute followed by the "today" string, replacing
      // the month-day-year text set just above.
      if (DateUtils.isSameDay(review.getDateCreate(), new Date())) {
        timeTv.setText(String.format("%s %s", DateConvert.format(review.getDateCreate(), "HH:mm"), App.get().getString(R.string.today)));
      }
    }

    float starSize = 1500;
    // The score is scaled by 20 * 10 / 1500, which is the same as dividing by 7.5; a score of 75
    // gives a rating of 10.0.
    float rate = review.getRatting() * 20f * 10f / starSize;
    ratingBar.setRating(rate);
    // The score divided by 20, plus 0.4, rounded: 70 gives 3.5 + 0.4 = 3.9, so 4; 61 gives 3.05 +
    // 0.4 = 3.45, so 3.
    ratingView.setRating(Math.round(((float) review.getRatting() / 20) + 0.4f));
    avatarIv.setImageResource(R.drawable.ic_your_name_gray);
    rateTv.setText(String.format(Locale.ENGLISH, "%d", review.getRatting()));

    // With no current activity or no stored user the id becomes -1, so the edit button stays
    // hidden for real user ids.
    User user = App.get().getCurrentActivity() == null ? null : App.get().getCurrentActivity().getStoredUser();
    int currentUserId = user == null ? -1 : user.getId();
    editBtn.setVisibility(review.getUserId() == currentUserId ? View.VISIBLE : View.GONE);
    // An empty or null image URL falls back to the same gray placeholder that was set a few lines
    // above.
    if (!TextUtils.isEmpty(review.getUserImage())) {
      Glide.with(getContext()).load(review.getUserImage()).into(avatarIv);
    } else {
      Glide.with(getContext()).load(R.drawable.ic_your_name_gray).into(avatarIv);
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void injectDependence() {

  }

  @Override
  public BasePresenter getPresenter() {
    return null;
  }

  @OnClick(R.id.btnBack)
  public void back() {
    getActivity().onBackPressed();
  }

  @OnClick(value = { R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv, R.id.imageCl })
  public void imageViewer(View view) {
    // The first image and the container itself both take the default branch, so they open the
    // gallery at index 0.
    int number = 0;
    switch (view.getId()) {
      case R.id.image02Iv:
        number = 1;
        break;
      case R.id.image03Iv:
        number = 2;
        break;
      case R.id.image04Iv:
        number = 3;
        break;
      default:
        break;
    }
    // Nothing opens when the review has no photos; the dialog gets its own copy of the list.
    if (listImages != null && listImages.size() > 0)
      GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(listImages), number).show(App.get().getCurrentActivity().getSupportFragmentManager(), "Show Photos");
  }

  /**
   * Hides or shows the photo slots and sets the container's aspect ratio from the number of
   * photos, then loads each photo into its slot by index.
   */
  public void showImageReview(List<String> listImage) {
    this.listImages = listImage;
    int imageCount = listImage == null ? 0 : listImage.size();
    hideViewImage(imageCount);

    if (listImage != null) {
      for (int i = 0; i < listImage.size(); i++) {
        // Only four ImageViews exist, so loading stops at the fifth photo instead of indexing past
        // the end of imageIvs.
        if (i == 4) return;
        ImageUtils.loadImageToImageViewWithCrop(getContext(), listImage.get(i), imageIvs[i]);
      }
    }
  }

  private void hideViewImage(int num) {

    LogUtils.d("hideViewImage: " + num);
    // Clamping keeps the ratio choice and the switch below within 0 to 4.
    if (num < 0) num = 0;
    if (num > 4) num = 4;

    ConstraintLayout.LayoutParams childParam = (ConstraintLayout.LayoutParams) imageCl.getLayoutParams();

    // The container's ratio depends on the photo count: 0 or 1 photos use 6:10, 2 use 4:10, 3 use
    // 10:10 and 4 use 8:10.
    if (num < 2) {
      childParam.dimensionRatio = "w, 6 : 10";
    } else if (num < 3) {
      childParam.dimensionRatio = "w, 4 : 10";
    } else if (num < 4) {
      childParam.dimensionRatio = "w, 10 : 10";
    } else {
      childParam.dimensionRatio = "w, 8 : 10";
    }

    // The params object is edited in place, so it is set again to make the view lay out with the
    // new ratio.
    imageCl.setLayoutParams(childParam);

    // Every slot is hidden first, so a slot shown for a longer list does not stay visible.
    for (ImageView imageIv : imageIvs) {
      imageIv.setVisibility(View.GONE);
    }
    // Cases fall through so that every image up to the count is shown
    switch (num) {
      // No photos hide the whole container; for 3 photos the switch enters at case 3 and shows
      // slots 2, 1 and 0 and then the container.
      case 0:
        imageCl.setVisibility(View.GONE);
        break;
      case 4:
        imageIvs[3].setVisibility(View.VISIBLE);
      case 3:
        imageIvs[2].setVisibility(View.VISIBLE);
      case 2:
        imageIvs[1].setVisibility(View.VISIBLE);
      case 1:
        imageIvs[0].setVisibility(View.VISIBLE);
        imageCl.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
  }
}
