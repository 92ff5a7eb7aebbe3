/*
 * Shows the user's uploaded photos as rows, each with the image, the upload time, a sentence
 * naming the place in bold, a category icon and a review status label. Taps on a row go to the
 * OnItemClickListener, and taps on the delete icon go to the OnImageDeleteListener. Both callbacks
 * receive the MyPhotos at the holder's current adapter position. ButterKnife wires the view fields
 * and the delete click when each holder is created.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.model.MyPhotos;

import java.util.List;

public class MyPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<MyPhotos> myPhotosList;
  /**
   * May be null, in which case delete taps are ignored.
   */
  private OnImageDeleteListener onImageDeleteListener;
  /**
   * May be null, in which case row taps are ignored.
   */
  private OnItemClickListener<MyPhotos> listener;

  public MyPhotosAdapter(List<MyPhotos> myPhotosList,
      OnImageDeleteListener onImageDeleteListener, OnItemClickListener<MyPhotos> listener) {
    this.myPhotosList = myPhotosList;
    this.onImageDeleteListener = onImageDeleteListener;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_my_photos, parent, false);
    return new MyPhotosViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder comes from onCreateViewHolder, so the cast to MyPhotosViewHolder holds.
    MyPhotos myPhotos = myPhotosList.get(position);
    ((MyPhotosViewHolder) holder).bind(myPhotos,position);

  }

  @Override
  public int getItemCount() {
    return myPhotosList.size();
  }

  public class MyPhotosViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgPlace)
    ImageView imgPlace;

    @BindView(R.id.imgCategory)
    ImageView imgCategory;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    @BindView(R.id.txtTimeAgo)
    TextView txtTimeAgo;

    @BindView(R.id.txtStatus)
    TextView txtStatus;


    public MyPhotosViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields and attaches the imgDelete click to deleteImage.
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.imgDelete)
    public void deleteImage() {

      // The position is read at click time, not bind time, so the reported item stays correct
      // after earlier inserts or removals. NO_POSITION means the holder no longer maps to an item.
      int adapterPosition = getAdapterPosition();
      if (onImageDeleteListener != null && adapterPosition != RecyclerView.NO_POSITION) {
        onImageDeleteListener.onDeleteImage(myPhotosList.get(adapterPosition));
      }
    }


    public void bind(final MyPhotos myPhotos, final int position) {


      Glide.with(itemView.getContext())
          .load(myPhotos.getImagePath()).into(imgPlace);

      // The creation date is read as UTC and turned into relative time, then prefixed with the
      // upload label.
      String timeAgo = TimeConvert.timeCreatedBy(myPhotos.getCreatedDate(),"UTC");
      txtTimeAgo.setText(String.format(App.getStringResource(R.string.upload_l) + " %s", timeAgo));

      // The text is the prefix string, a space and the place name. The prefix gets the normal
      // style, and everything from its end (the space and the name) gets the bold style. Example:
      // a 10-character prefix is normal over 0–10 and bold from 10 to the end.
      SpannableString ss1 = new SpannableString(String.format
          (this.itemView.getContext().getString(R.string.you_have_added_photo_for)
              + " %s", myPhotos.getPlaceName()));
      ss1.setSpan(new TextAppearanceSpan(itemView.getContext(), R.style.TextBlackNormal), 0,
          itemView.getContext().getString(R.string.you_have_added_photo_for).length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss1.setSpan(new TextAppearanceSpan(itemView.getContext(), R.style.TextBlackBold),
          itemView.getContext().getString(R.string.you_have_added_photo_for).length(),
          ss1.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      txtDescription.setText(ss1);

      // Category 3 shows the hotel icon, 2 the mosque icon and 1 the restaurant icon. Any other
      // value clears the icon, so a recycled row does not keep an old one.
      switch (myPhotos.getPlaceCategoryId()) {
        case 3:
          imgCategory.setImageResource(R.drawable.circle_hotel);
          break;
        case 2:
          imgCategory.setImageResource(R.drawable.circle_mosque);
          break;
        case 1:
          imgCategory.setImageResource(R.drawable.circle_restaurant);
          break;
        default:
          imgCategory.setImageDrawable(null);
      }

      // Status 0 shows pending in orange, 1 rejected in red and 4 approved in green; other values
      // change nothing here.
      switch (myPhotos.getStatus()) {
        case 0:
          txtStatus.setText(this.itemView.getContext().getResources().getString(R.string.pending));
          txtStatus.setBackgroundColor(
              this.itemView.getContext().getResources().getColor(R.color.orangePending));
          break;
        case 1:
          txtStatus.setText(this.itemView.getContext().getResources().getString(R.string.rejected));
          txtStatus.setBackgroundColor(
              this.itemView.getContext().getResources().getColor(R.color.redRejected));
          break;
        case 4:
          txtStatus.setText(this.itemView.getContext().getResources().getString(R.string.approved));
          txtStatus.setBackgroundColor(
              this.itemView.getContext().getResources().getColor(R.color.greenAccepted));
          break;
        default:
          break;
      }

      // The tag holds the position at bind time. The click is passed on only when the tag is not
      // -1, the current adapter position is valid and a listener is set, and it reports the item
      // at the current adapter position.
      itemView.setTag(position);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int adapterPosition = getAdapterPosition();
          if (((int) v.getTag()) != -1 && adapterPosition != RecyclerView.NO_POSITION
              && listener != null) {
            listener.onItemClick(myPhotosList.get(adapterPosition));
          }
        }
      });
    }

  }

  /**
   * Receives the MyPhotos whose delete icon was tapped.
   */
  public interface OnImageDeleteListener {

    void onDeleteImage(MyPhotos myPhoto);
  }

}
