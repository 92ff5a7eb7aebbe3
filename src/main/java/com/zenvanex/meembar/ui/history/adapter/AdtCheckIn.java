/*
 * Shows check-in history entries in a RecyclerView. onCreateViewHolder inflates a row,
 * MyViewHolder binds its views through ButterKnife, and onBindViewHolder fills the row from the
 * entry at that position. The row image comes from the entry's first image string when that string
 * starts with "http"; otherwise it comes from the entry's default image resource, with a Realm
 * lookup of the place in between. A tap on a row passes its entry to the optional click listener.
 * The list passed to the constructor is stored as given, not copied.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.HistoryCheckIn;
import com.zenvanex.meembar.model.Place;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdtCheckIn extends RecyclerView.Adapter<AdtCheckIn.MyViewHolder> {

  /**
   * Entries indexed by adapter position. getItemCount returns its size, so positions run from 0 to
   * size - 1.
   */
  private List<HistoryCheckIn> mLstCheckIn;
  /**
   * Activity used for string resources and as the Picasso context in the fallback image path.
   */
  private Activity context;
  /**
   * Stays null when the two-argument constructor is used, and taps are then ignored.
   */
  private OnItemClickListener<HistoryCheckIn> onItemClickListener;

  public AdtCheckIn(List<HistoryCheckIn> mLstCheckIn, Activity context) {
    this.mLstCheckIn = mLstCheckIn;
    this.context = context;
  }

  public AdtCheckIn(
      List<HistoryCheckIn> mLstCheckIn,
      Activity context,
      OnItemClickListener<HistoryCheckIn> onItemClickListener) {
    this.mLstCheckIn = mLstCheckIn;
    this.context = context;
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_history_my_check_in, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    // Rows are filled only when the list holds entries.
    if (mLstCheckIn.size() > 0) {
      holder.tvTitle.setText(mLstCheckIn.get(position).getName());
      holder.tvAddress.setText(mLstCheckIn.get(position).getAddress());
      // A remote image is used only when there is at least one image string and the first one
      // starts with "http". An empty list, or any other first string, takes the default image.
      if (mLstCheckIn.get(position).getArrayImageString().size() > 0
          && mLstCheckIn.get(position).getArrayImageString().get(0).startsWith("http")) {
        Picasso.with(holder.imgPlace.getContext())
            .load(mLstCheckIn.get(position).getArrayImageString().get(0))
            .into(holder.imgPlace);
      } else {
        holder.imgPlace.setImageResource(mLstCheckIn.get(position).getDefaultImage());
      }

      if (mLstCheckIn.get(position).getArrayImageString().size() > 0
          && mLstCheckIn.get(position).getArrayImageString().get(0).startsWith("http")) {
        Picasso.with(holder.imgPlace.getContext())
            .load(mLstCheckIn.get(position).getArrayImageString().get(0))
            .fit()
            .centerCrop()
            .error(mLstCheckIn.get(position).getDefaultImage())
            .into(holder.imgPlace);
      } else {
        // Finds the first Place whose StringCommon.USER_PARAM_ID field equals the entry's place
        // id. A null result means no stored place matched.
        Place place =
            RealmHelper.findFirst(
                Place.class,
                query ->
                    query.equalTo(
                        StringCommon.USER_PARAM_ID, mLstCheckIn.get(position).getPlaceId()));
        // Places without a Google place id fall back to the default image
        if (place == null || place.getGooglePlaceId() == null) {
          Picasso.with(context)
              .load(mLstCheckIn.get(position).getDefaultImage())
              .fit()
              .centerCrop()
              .error(mLstCheckIn.get(position).getDefaultImage())
              .into(holder.imgPlace);
        }
      }
      // Joins the checked_in string, a space, and the text TimeConvert.timeCreatedBy returns for
      // the creation date, read as UTC.
      String checkedIn =
          context.getResources().getString(R.string.checked_in)
              + " "
              + TimeConvert.timeCreatedBy(mLstCheckIn.get(position).getDateCreate(), "UTC");
      holder.tvTimeAgo.setText(checkedIn);

      // Ids 1, 2 and 3 set the restaurant, mosque and hotel badges. Any other id clears the badge.
      switch (mLstCheckIn.get(position).getPlaceCategoryId()) {
        case 1:
          holder.imgCategory.setImageResource(R.drawable.circle_restaurant);
          break;
        case 2:
          holder.imgCategory.setImageResource(R.drawable.circle_mosque);
          break;
        case 3:
          holder.imgCategory.setImageResource(R.drawable.circle_hotel);
          break;
        default:
          holder.imgCategory.setImageDrawable(null);
      }

      // The position is stored as the row's tag so the listener reads it at tap time. Each bind
      // overwrites the tag, so a recycled row reports the position it was last bound to.
      holder.loutWrap.setTag(position);
      holder.loutWrap.setOnClickListener(
          view -> {
            // A tag of -1 is treated as no position, and the tap is ignored.
            int tappedPosition = (int) view.getTag();
            if (tappedPosition != -1) {
              if (onItemClickListener != null) {
                onItemClickListener.onItemClick(mLstCheckIn.get(tappedPosition));
              }
            }
          });
    }
  }

  @Override
  public int getItemCount() {
    return mLstCheckIn.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgPlace)
    ImageView imgPlace;

    @BindView(R.id.imgCategory)
    ImageView imgCategory;

    @BindView(R.id.txtTimeAgo)
    TextView tvTimeAgo;

    @BindView(R.id.txtPlaceName)
    TextView tvTitle;

    @BindView(R.id.txtPlaceLocation)
    TextView tvAddress;

    @BindView(R.id.constraintLayout)
    ConstraintLayout loutWrap;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
