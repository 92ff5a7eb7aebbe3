/*
 * Shows liked-place history entries in a RecyclerView. Each row gets a styled "you like" line with
 * the place name, an image, a relative time and a category badge. onCreateViewHolder inflates the
 * row, MyViewHolder binds its views through ButterKnife, and onBindViewHolder fills them from the
 * entry at that position. Remote images are loaded with Picasso when the first image string starts
 * with "http"; otherwise the entry's default image resource is loaded. A tap passes the tapped
 * entry to the optional listener.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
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
import com.zenvanex.meembar.model.HistoryLike;
import com.zenvanex.meembar.model.Place;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdtLike extends RecyclerView.Adapter<AdtLike.MyViewHolder> {

  /**
   * Entries indexed by adapter position. getItemCount returns its size.
   */
  private List<HistoryLike> mLstLike;

  /**
   * Activity used to read strings, build text spans and give Picasso a context.
   */
  private Activity context;
  /**
   * Null with the two-argument constructor, in which case taps do nothing.
   */
  private OnItemClickListener<HistoryLike> onItemClickListener;

  public AdtLike(List<HistoryLike> mLstLike, Activity context) {
    this.mLstLike = mLstLike;
    this.context = context;
  }
  public AdtLike(
      List<HistoryLike> mLstLike, Activity context,OnItemClickListener<HistoryLike> onItemClickListener) {
    this.mLstLike = mLstLike;
    this.context = context;
    this.onItemClickListener = onItemClickListener;
  }
  @Override
  public AdtLike.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_history_my_like, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    if (mLstLike.size() > 0) {
      // The you_like string is joined with " %s" and then formatted. If you_like is "You like" and
      // the place name is "Cafe", the text becomes "You like Cafe".
      SpannableString ss = new SpannableString(String.format(context.getString(R.string.you_like) + " %s", mLstLike.get(position).getPlaceName()));
      // The normal style covers characters 0 to the length of you_like. The bold style covers from
      // there to the end, which includes the space and the name. For "You like Cafe", 0–8 is
      // normal and 8–13 is bold.
      ss.setSpan(new TextAppearanceSpan( context, R.style.TextBlackNormal), 0, context.getString(R.string.you_like).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss.setSpan(new TextAppearanceSpan(context, R.style.TextBlackBold), context.getString(R.string.you_like).length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.txtPlaceName.setText(ss);
      // A remote image is used only when there is at least one image string and the first one
      // starts with "http".
      if (mLstLike.get(position).getArrayImageString().size() > 0
          && mLstLike.get(position).getArrayImageString().get(0).startsWith("http")) {
         // Exceptions thrown while starting the load are caught. A failed download shows the
         // default image through error().
         try {
              Picasso.with(holder.imgPlace.getContext())
                  .load(mLstLike.get(position).getArrayImageString().get(0))
                      .fit()
                      .centerCrop()
                      .error(mLstLike.get(position).getDefaultImage())
                  .into(holder.imgPlace);
         }catch (Exception e){
           // image loading failures are ignored
         }
      } else {
        // Finds the first Place whose StringCommon.USER_PARAM_ID field equals the entry's review
        // id. The result may be null.
        Place place =
            RealmHelper.findFirst(
                Place.class,
                query ->
                    query.equalTo(StringCommon.USER_PARAM_ID, mLstLike.get(position).getReviewId()));
        // Places without a Google place id fall back to the default image
        if (place == null || place.getGooglePlaceId() == null) {
          Picasso.with(context).load(mLstLike.get(position).getDefaultImage()).fit().centerCrop().error(mLstLike.get(position).getDefaultImage()).into(holder.imgPlace);
        } else {
          Picasso.with(context).load(mLstLike.get(position).getDefaultImage()).fit().centerCrop().error(mLstLike.get(position).getDefaultImage()).into(holder.imgPlace);
        }
      }
      // Shows the relative time that TimeConvert.timeCreatedBy gives for the creation date, read
      // as UTC.
      holder.tvTimeAgo.setText(TimeConvert.timeCreatedBy(mLstLike.get(position).getCreatedDate(), "UTC"));

      // Stores the current position on the row so the listener reads the latest bound position
      // when tapped.
      holder.loutWrap.setTag(position);
      holder.loutWrap.setOnClickListener(
              view -> {
                // The stored tag is read back at tap time, and -1 means no position.
                int tappedPosition = (int) view.getTag();
                if (tappedPosition != -1) {
                  if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mLstLike.get(tappedPosition));
                  }
                }
              });
      // Ids 1, 2 and 3 set the restaurant, mosque and hotel badges. Any other id clears the badge.
      switch (mLstLike.get(position).getPlaceCategoryId()) {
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
    }
  }

  @Override
  public int getItemCount() {
    return mLstLike.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgPlace)
    ImageView imgPlace;

    @BindView(R.id.txtTimeAgo)
    TextView tvTimeAgo;

    @BindView(R.id.txtPlaceName)
    TextView txtPlaceName;

    @BindView(R.id.constraintLayout)
    ConstraintLayout loutWrap;

    @BindView(R.id.imgCategory)
    ImageView imgCategory;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
