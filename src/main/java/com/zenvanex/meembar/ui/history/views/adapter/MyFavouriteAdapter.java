/*
 * Shows favourite places as RecyclerView rows, each with a photo, category icon, name, address and
 * how long ago the place was favourited. The adapter keeps one mutable list that updateData either
 * replaces or extends. Each row holder reads from that same list when clicked. Row taps go to an
 * optional item listener. Delete taps pass the place to an OnDeleteFavouriteListener; the adapter
 * itself never removes the place from its list.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.Place;
import com.olddog.common.ConvertUtils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class MyFavouriteAdapter extends RecyclerView.Adapter<MyFavouriteAdapter.MyViewHolder> {
  /**
   * updateData mutates this list in place, and getFavouriteList returns this same instance, so
   * changes made by a caller show up in the adapter.
   */
  private List<Place> placeList;
  private OnItemClickListener<Place> onItemClickListener;
  private OnDeleteFavouriteListener listener;
  private Activity context;

  public MyFavouriteAdapter(
      List<Place> placeList,
      Activity context,
      @Nullable OnItemClickListener<Place> onItemClickListener,
      OnDeleteFavouriteListener listener) {
    this.placeList = placeList;
    this.context = context;
    this.onItemClickListener = onItemClickListener;
    this.listener = listener;
  }

  /**
   * This constructor leaves both listeners null. Item clicks and delete are guarded against that.
   */
  public MyFavouriteAdapter(List<Place> list, Activity activity) {
    this.placeList = list;
    this.context = activity;
  }

  public void updateData(List<Place> newList, boolean isLoadMore) {
    if (!isLoadMore) {
      // A refresh replaces the contents, while load-more appends to them. The list given at
      // construction must be mutable, or clear and addAll throw UnsupportedOperationException.
      placeList.clear();
    }
    placeList.addAll(newList);
    // The whole list is refreshed even when items are only appended, so every visible row is
    // rebound.
    notifyDataSetChanged();
  }

  public List<Place> getFavouriteList() {
    return placeList;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_my_favourite, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    holder.bind(placeList.get(position));
  }

  @Override
  public int getItemCount() {
    return placeList.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgPlace)
    ImageView imgPlace;

    @BindView(R.id.imgCategory)
    ImageView imgCategory;

    @BindView(R.id.txtPlaceName)
    TextView txtPlaceName;

    @BindView(R.id.txtPlaceLocation)
    TextView txtPlaceAddress;

    @BindView(R.id.txtTimeAgo)
    TextView txtTimeAgo;

    @BindView(R.id.imgDelete)
    ImageView imgDelete;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.imgDelete)
    public void delete() {
      // getAdapterPosition returns NO_POSITION while a row is being removed or has no layout
      // position yet. The check keeps the list from being indexed with -1.
      int pos = getAdapterPosition();
      if (listener != null && pos != RecyclerView.NO_POSITION) {
        listener.onDelete(placeList.get(pos));
      }
    }

    public void bind(Place place) {
      // Only category ids 1, 2 and 3 set an icon. Any other id clears imgCategory.
      switch (place.getPlaceCategoryId()) {
        case 1:
          imgCategory.setImageResource(R.drawable.circle_restaurant);
          break;
        case 2:
          imgCategory.setImageResource(R.drawable.circle_mosque);
          break;
        case 3:
          imgCategory.setImageResource(R.drawable.circle_hotel);
          break;
        default:
          imgCategory.setImageDrawable(null);
          break;
      }

      // The first gallery image is used. With no images, the place's default image is loaded
      // through Picasso, fitted to the view and center-cropped.
      if (place.getPlaceImages() != null && place.getPlaceImages().size() > 0) {
        ImageUtils.loadImageToImageViewWithCrop(
            itemView.getContext(), place.getPlaceImages().get(0).getImagePath(), imgPlace);
      } else {
        Picasso.with(itemView.getContext())
            .load(place.getDefaultImage())
            .fit()
            .centerCrop()
            .into(imgPlace);
      }

      txtPlaceName.setText(String.format(Locale.ENGLISH, "%s", place.getName()));

      // For example, street "Main St" with city "Paris, France" gives "Main St, Paris, France",
      // and an empty city gives just "Main St". getCityCountry must not return null, since isEmpty
      // is called on it.
      txtPlaceAddress.setText(
          place.getCityCountry().isEmpty()
              ? place.getStreet()
              : place.getStreet() + ", " + place.getCityCountry());

      if (place.getFavoriteDate() != null) {
        // The zone name UTC is passed along with the date to build the relative label. Rows
        // without a favourite date hide the label.
        String created = TimeConvert.timeCreatedBy(place.getFavoriteDate(), "UTC");
        txtTimeAgo.setText(created);
        txtTimeAgo.setVisibility(View.VISIBLE);
      } else {
        txtTimeAgo.setVisibility(View.GONE);
      }

      // Stores the bind-time position on the row so the click listener below can read it back.
      itemView.setTag(getAdapterPosition());

      itemView.setOnClickListener(
          v -> {
            int pos = (int) v.getTag();
            if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
              onItemClickListener.onItemClick(placeList.get(pos));
            }
          });

      // Enlarge the delete button's touch area by 15dp on each side
      View touchArea = (View) imgDelete.getParent();
      // Posted so it runs after layout, when imgDelete has its real bounds; getHitRect returns an
      // empty rect before layout. Each bind replaces the parent's single touch delegate.
      touchArea.post(
          () -> {
            Rect touchRect = new Rect();
            imgDelete.getHitRect(touchRect);
            touchRect.top -= ConvertUtils.dp2px(15f); // top touch
            touchRect.left -= ConvertUtils.dp2px(15f); // left touch
            touchRect.bottom += ConvertUtils.dp2px(15f); // bottom touch
            touchRect.right += ConvertUtils.dp2px(15f); // right touch
            touchArea.setTouchDelegate(new TouchDelegate(touchRect, imgDelete));
          });
    }
  }

  /**
   * Receives the place whose delete icon was tapped. Updating the list and the adapter is left to
   * the implementer.
   */
  public interface OnDeleteFavouriteListener {
    void onDelete(Place place);
  }
}
