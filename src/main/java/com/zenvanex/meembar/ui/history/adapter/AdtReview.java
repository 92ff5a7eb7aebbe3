/*
 * Turns each HistoryReview in the supplied list into a row of the user's review history. A row
 * shows the place name, the review text collapsed after six lines, a score out of ten with a
 * quality label, a thumbnail, a relative posting time and a pending, accepted or rejected badge.
 * The thumbnail comes from the first URL among the review's own images, then from the place's
 * images, and otherwise depends on a Place looked up in Realm. Tapping a row for category 3 or 1
 * opens the hotel or restaurant review dialog, prefilled for editing and shown through the
 * MyReview passed in.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.MySpannable;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.HistoryReview;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.ui.history.views.MyReview;
import com.zenvanex.meembar.ui.place.dialog.ReviewDialogForHotel;
import com.zenvanex.meembar.ui.place.dialog.ReviewDialogForRestaurant;
import com.squareup.picasso.Picasso;

import io.realm.RealmQuery;

import java.text.DecimalFormat;
import java.util.List;

public class AdtReview extends RecyclerView.Adapter<AdtReview.MyViewHolder> {

  /**
   * Activity used as the Picasso context on the Realm fallback path and passed to the review
   * dialogs.
   */
  private Activity context;
  /**
   * Supplies apiService for the edit dialogs and the child fragment manager that shows them.
   */
  private MyReview myReview;
  /**
   * Backing list, read by index on every bind and click; its size is the item count.
   */
  private List<HistoryReview> mLstReview;

  public AdtReview(List<HistoryReview> mLstReview, Activity context, MyReview myReview) {
    this.myReview = myReview;
    this.mLstReview = mLstReview;
    this.context = context;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_my_reivew, viewGroup, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int i) {
    if (mLstReview.size() > 0) {
      holder.tvLocationName.setText(mLstReview.get(i).getPlaceName());
      holder.tvContentReview.setText(mLstReview.get(i).getCommentDetail());

      // The line count is only known after the TextView has been laid out, so the check is posted
      // to run afterwards. Above six lines, MySpannable cuts the text down and appends the
      // see-more label.
      holder.tvContentReview.post(new Runnable() {
        @Override
        public void run() {
          if (holder.tvContentReview.getLineCount() > 6) {
            MySpannable.makeTextViewResizable(holder.tvContentReview, 6,
                App.getStringResource(R.string.see_more), true);
          }
        }
      });
      // The raw rating is shown divided by ten, so 85 becomes "8.5".
      holder.tvScore.setText(formatScore(String.valueOf(mLstReview.get(i).getRatting())));
      holder.tvScore.setVisibility(View.VISIBLE);

      // For ratings up to 100 the bands are checked top down: 90–100 excellent, 70–89 very good,
      // 50–69 average, 30–49 poor, 1–29 very poor. A rating of 0 shows N/A and hides the score.
      // Example: 72 fails the first test and matches the second.
      int ratting = mLstReview.get(i).getRatting();
      if (ratting <= 100 && ratting >= 90) {
        holder.tvQuality.setText(App.getStringResource(R.string.excellent));
      } else if (ratting >= 70) {
        holder.tvQuality
            .setText(App.getStringResource(R.string.very_good));
      } else if (ratting >= 50) {
        holder.tvQuality
            .setText(App.getStringResource(R.string.average));
      } else if (ratting >= 30) {
        holder.tvQuality
            .setText(App.getStringResource(R.string.poor));
      } else if (ratting > 0) {
        holder.tvQuality
            .setText(App.getStringResource(R.string.very_poor));
      } else if (ratting == 0) {
        holder.tvQuality.setText(App.getStringResource(R.string.na));
        holder.tvScore.setVisibility(View.GONE);
      }

      // Any exception while choosing or loading the thumbnail goes to App.handleError, and the
      // rest of the row still binds.
      try {
        // Only an entry starting with "http" counts as a loadable URL, and the review's default
        // image is shown if Picasso fails.
        if (mLstReview.get(i).getArrayImageString() != null && mLstReview.get(i).getArrayImageString()
            .size() > 0 && mLstReview.get(i).getArrayImageString().get(0).startsWith("http")) {
          Picasso.with(holder.imgAvatar.getContext())
              .load(mLstReview.get(i).getArrayImageString().get(0))
              .fit()
              .centerCrop()
              .error(mLstReview.get(i).getDefaultImage())
              .into(holder.imgAvatar);
        } else {
          if (mLstReview.get(i).getPlaceImages() != null && mLstReview.get(i).getPlaceImages().size() > 0
              && mLstReview.get(i).getPlaceImages().get(0).startsWith("http")) {
            Picasso.with(holder.imgAvatar.getContext())
                .load(mLstReview.get(i).getPlaceImages().get(0))
                .fit().centerCrop()
                .error(mLstReview.get(i).getDefaultImage())
                .into(holder.imgAvatar);

          } else {
            // Neither image list gave a URL, so the Place carrying the review's place id is read
            // from Realm, matched on the StringCommon.USER_PARAM_ID field.
            Place place = RealmHelper.findFirst(Place.class, new RealmHelper.OnQuerySearch() {
              @Override
              public RealmQuery onQuery(RealmQuery query) {
                return query.equalTo(StringCommon.USER_PARAM_ID, mLstReview.get(i).getPlaceId());
              }
            });
            // With no stored place or no Google place id, the review's default image is loaded.
            // Otherwise any pending Picasso request for this recycled view is cancelled and the
            // image is cleared, so no earlier row's picture stays.
            if (place == null || place.getGooglePlaceId() == null) {
              Picasso.with(context)
                  .load(mLstReview.get(i).getDefaultImage())
                  .fit().centerCrop()
                  .into(holder.imgAvatar);
            } else {
              Picasso.with(context).cancelRequest(holder.imgAvatar);
              holder.imgAvatar.setImageDrawable(null);
            }
          }

        }
      } catch (Exception e) {
        App.handleError();
      }
      App.get();
      // Builds the post label, a space, and the creation date turned into relative time, with the
      // date read as UTC.
      String timeAgo =
          App.getStringResource(R.string.post) + " " + TimeConvert.timeCreatedBy(
              mLstReview.get(i).getDateCreate(), "UTC");
      holder.tvTime.setText(timeAgo);

      holder.itemView.setTag(i);
      holder.layoutContent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Category 3 opens the hotel dialog and category 1 the restaurant dialog, each marked as
          // an edit and filled with the review's status, sub-scores, text and id. Any other
          // category does nothing on tap. The index used is the one captured at bind time.
          if (mLstReview.get(i).getPlaceCategoryId() == 3) {
            ReviewDialogForHotel reviewDialogForHotel = ReviewDialogForHotel.getInstance(context,
                myReview.apiService, null, mLstReview.get(i).getPlaceId() + "");
            reviewDialogForHotel.setIsEdit(true);
            reviewDialogForHotel.setSatus(mLstReview.get(i).getVerificationStatusId());
            reviewDialogForHotel.setMuslimFriendly(mLstReview.get(i).getMuslim_friendly());
            reviewDialogForHotel.setLocation(mLstReview.get(i).getLocation());
            reviewDialogForHotel.setCleanliness(mLstReview.get(i).getCleanliness());
            reviewDialogForHotel.setValueForMoney(mLstReview.get(i).getValue_for_money());
            reviewDialogForHotel.setFacilities(mLstReview.get(i).getFacilities());
            reviewDialogForHotel.setStaff(mLstReview.get(i).getStaff());
            reviewDialogForHotel.setContentReview(mLstReview.get(i).getCommentDetail());
            reviewDialogForHotel.setReviewId(mLstReview.get(i).getId() + "");
            reviewDialogForHotel.show(myReview.getChildFragmentManager(), "reviewHotel");

          } else if (mLstReview.get(i).getPlaceCategoryId() == 1) {
            ReviewDialogForRestaurant reviewDialogForRestaurant = ReviewDialogForRestaurant.getInstance(
                context, myReview.apiService, null, mLstReview.get(i).getPlaceId() + "");
            reviewDialogForRestaurant.setIsEdit(true);
            reviewDialogForRestaurant.setSatus(mLstReview.get(i).getVerificationStatusId());
            reviewDialogForRestaurant.setMuslimFriendly(mLstReview.get(i).getMuslim_friendly());
            reviewDialogForRestaurant.setFood(mLstReview.get(i).getFood());
            reviewDialogForRestaurant.setValueForMoney(mLstReview.get(i).getValue_for_money());
            reviewDialogForRestaurant.setService(mLstReview.get(i).getService());
            reviewDialogForRestaurant.setEnvironment(mLstReview.get(i).getEnvironment());
            reviewDialogForRestaurant.setContentComment(mLstReview.get(i).getCommentDetail());
            reviewDialogForRestaurant.setReviewId(mLstReview.get(i).getId() + "");
            reviewDialogForRestaurant.show(myReview.getChildFragmentManager(), "reviewRestaurant");
          }
        }
      });

      // Status 0 or below shows pending, above 1 shows accepted, and exactly 1 shows rejected;
      // only one of the three badges is visible at a time.
      if (mLstReview.get(i).getVerificationStatusId() <= 0) {
        holder.tvPending.setVisibility(View.VISIBLE);
        holder.tvAccepted.setVisibility(View.GONE);
        holder.tvRejected.setVisibility(View.GONE);
      } else if (mLstReview.get(i).getVerificationStatusId() > 1) {
        holder.tvPending.setVisibility(View.GONE);
        holder.tvAccepted.setVisibility(View.VISIBLE);
        holder.tvRejected.setVisibility(View.GONE);
      } else {
        holder.tvPending.setVisibility(View.GONE);
        holder.tvAccepted.setVisibility(View.GONE);
        holder.tvRejected.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public int getItemCount() {
    return mLstReview.size();
  }

  /**
   * Holds the row's views, looked up once by id when the holder is created.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout layoutContent;
    private ImageView imgIconAvatar;
    private ImageView imgAvatar;
    private TextView tvLocationName;
    private TextView tvQuality;
    private TextView tvScore;
    private TextView tvContentReview;
    private TextView tvAccepted;
    private TextView tvPending;
    private TextView tvTime;
    private TextView tvRejected;

    public MyViewHolder(View itemView) {
      super(itemView);

      imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
      imgIconAvatar = (ImageView) itemView.findViewById(R.id.imgIconAvatar);
      tvLocationName = (TextView) itemView.findViewById(R.id.tvLocationName);
      tvAccepted = (TextView) itemView.findViewById(R.id.tvAccepted);
      tvPending = (TextView) itemView.findViewById(R.id.tvPending);
      tvRejected = (TextView) itemView.findViewById(R.id.tvRejected);
      tvTime = (TextView) itemView.findViewById(R.id.tvTime);
      tvScore = (TextView) itemView.findViewById(R.id.tvScore);
      tvQuality = (TextView) itemView.findViewById(R.id.tvQuality);
      tvContentReview = (TextView) itemView.findViewById(R.id.tvContentReview);
      layoutContent = (LinearLayout) itemView.findViewById(R.id.layoutContent);
    }
  }

  /**
   * Reformat a score to 1 number after float point
   *
   * @param score Input score
   * @return Score with 1 after float point (0-10)
   */
  private String formatScore(String score) {
    // Parses the rating text, treating null or empty as 0, divides it by ten and formats it with
    // one decimal place.
    double dblScore =
        Double.parseDouble(score == null || score.isEmpty() ? "0" : score);
    dblScore = dblScore / 10;
    DecimalFormat precision = new DecimalFormat("0.0");
    // A result longer than three characters, such as "10.0" from a rating of 100, is returned as
    // "10".
    if (precision.format(dblScore).length() <= 3) {
      return "" + precision.format(dblScore);
    }
    return String.valueOf(10);
  }
}
