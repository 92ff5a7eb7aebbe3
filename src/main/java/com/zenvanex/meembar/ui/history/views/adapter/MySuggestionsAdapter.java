/*
 * Lists the user's submitted Place suggestions, one row each with category icon, photo, name,
 * address, relative time and a coloured verification status. updateData replaces the list, or
 * appends to it when isLoadFromNetwork is true, and then redraws every row. Each bind stores the
 * row's position as the item view's tag, and a click reads that tag back to pass the matching
 * place to the optional OnItemClickListener.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.Place;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MySuggestionsAdapter extends RecyclerView.Adapter<MySuggestionsAdapter.MyViewHolder> {

    private Activity context;

    private List<Place> placeList;
    private List<Place> visibleButtonList;
    private OnItemClickListener<Place> onItemClickListener;
    private OnOpenPlaceDetail openPlaceDetailListener;

    /**
     * The click listener may be null; rows are still clickable, but a click then does nothing.
     */
    public MySuggestionsAdapter(
            Activity activity,
            List<Place> placeList, @Nullable OnItemClickListener<Place> onItemClickListener) {
        this.context = activity;
        // The caller's list is kept by reference; updateData changes it in place and
        // getSuggestionList returns that same object.
        this.placeList = placeList;
        this.onItemClickListener = onItemClickListener;
        visibleButtonList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_suggestions, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(placeList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    /**
     * isLoadFromNetwork true appends, false replaces. For example, with 10 rows, adding 5 gives 15
     * rows when true and 5 rows when false.
     */
    public void updateData(List<Place> placeList, boolean isLoadFromNetwork) {
        if (!isLoadFromNetwork) {
            this.placeList.clear();
        }
        this.placeList.addAll(placeList);
        visibleButtonList.clear();
        notifyDataSetChanged();
    }

    /**
     * This returns the live backing list, not a copy, so changes made through it are not shown
     * until the adapter is told to redraw.
     */
    public List<Place> getSuggestionList() {
        return placeList;
    }

    public void setOpenPlaceDetailListener(OnOpenPlaceDetail openPlaceDetailListener) {
        this.openPlaceDetailListener = openPlaceDetailListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStatus)
        TextView txtSuggestVerificationStatus;

        @BindView(R.id.imgCategory)
        ImageView imgCategory;

        @BindView(R.id.txtPlaceName)
        TextView txtPlaceTitle;

        @BindView(R.id.txtAddress)
        TextView txtPlaceAddress;

        @BindView(R.id.imgPlace)
        ImageView imgPlace;

        @BindView(R.id.txtTimeAgo)
        TextView txtSuggestTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Place place, int position) {
            // Category ids 1 to 3 pick a circled icon; other ids clear the icon.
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
            // The first image string is loaded cropped if there is one; otherwise Picasso loads
            // the place's default image, fitted and centre-cropped.
            if (place.getImageString() != null && place.getImageString().size() > 0) {
                ImageUtils.loadImageToImageViewWithCrop(
                        itemView.getContext(), place.getImageString().get(0), imgPlace);
            } else {
                Picasso.with(itemView.getContext())
                        .load(place.getDefaultImage())
                        .fit()
                        .centerCrop()
                        .into(imgPlace);
            }

            // Formatting with "%s" turns a null name into the text "null" instead of throwing.
            txtPlaceTitle.setText(String.format(Locale.ENGLISH, "%s", place.getName()));
            // An empty city/country part gives the street alone; otherwise the text is "street,
            // cityCountry".
            txtPlaceAddress.setText(
                    place.getCityCountry().isEmpty()
                            ? place.getStreet()
                            : (place.getStreet() + ", " + place.getCityCountry()));

            // The position at bind time goes into the tag, and the click handler reads it back.
            // getAdapterPosition can return RecyclerView.NO_POSITION, which the handler below
            // checks for.
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(
                    view -> {
                        int index = (int) view.getTag();
                        if (index != RecyclerView.NO_POSITION && onItemClickListener != null) {
                            onItemClickListener.onItemClick(placeList.get(index));
                        }
                    });

            // Both branches give the same text: the suggested string, a space, then TimeConvert's
            // relative time for the creation date in UTC.
            txtSuggestTime.setText(
                    (TimeConvert.timeCreatedBy(place.getCreatedDate(), "UTC")
                            .equals(App.getStringResource(R.string.just_now)))
                            ? App.getStringResource(R.string.suggested)
                            + " "
                            + TimeConvert.timeCreatedBy(place.getCreatedDate(), "UTC").toString()
                            : App.getStringResource(R.string.suggested)
                            + " "
                            + TimeConvert.timeCreatedBy(place.getCreatedDate(), "UTC").toString());

            // Status ids 0, 1, 3 and 4 map to pending, rejected, processing and approved. Any
            // other id clears the label and colour.
            switch (place.getVerificationStatusId()) {
                case 0:
                    txtSuggestVerificationStatus.setText(R.string.pending);
                    txtSuggestVerificationStatus.setBackgroundColor(
                            itemView.getContext().getResources().getColor(R.color.orangePending));
                    break;
                case 1:
                    txtSuggestVerificationStatus.setText(R.string.rejected);
                    txtSuggestVerificationStatus.setBackgroundColor(
                            itemView.getContext().getResources().getColor(R.color.redRejected));
                    break;
                case 3:
                    txtSuggestVerificationStatus.setText(R.string.processing);
                    txtSuggestVerificationStatus.setBackgroundColor(
                            itemView.getContext().getResources().getColor(R.color.blueProcessing));
                    break;
                case 4:
                    txtSuggestVerificationStatus.setText(R.string.approved);
                    txtSuggestVerificationStatus.setBackgroundColor(
                            itemView.getContext().getResources().getColor(R.color.greenAccepted));
                    break;
                default:
                    txtSuggestVerificationStatus.setText("");
                    txtSuggestVerificationStatus.setBackgroundColor(Color.TRANSPARENT);
                    break;
            }
        }
    }

    public interface OnOpenPlaceDetail {
        void onOpenPlaceDetail(Place place);
    }
}
