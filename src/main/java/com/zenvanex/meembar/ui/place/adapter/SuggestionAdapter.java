/*
 * Shows a RecyclerView list of places. BaseAdapter creates the holders through the given factory
 * function and calls each holder's bind with its Place. bind fills in the image, name, city and
 * street, plus a status label derived from the verification status id. Tapping the status label
 * reports the place, its adapter position and the view id to an OnItemMenuListener, but only when
 * the holder was built with one.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.model.Place;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Locale;

public class SuggestionAdapter extends BaseAdapter<Place, SuggestionAdapter.ViewHolder> {

    public SuggestionAdapter(List<Place> items,
                             @NonNull Function<ViewGroup, ViewHolder> newViewHolder) {
        super(items, newViewHolder);
    }

    public SuggestionAdapter(List<Place> items,
                             @NonNull Function<ViewGroup, ViewHolder> newViewHolder,
                             @Nullable OnItemClickListener<Place> onItemClickListener) {
        super(items, newViewHolder, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions whose view type is 123 get no binding, so their holder keeps whatever it
        // showed before; all other positions go through BaseAdapter's binding.
        if (getItemViewType(position) == 123) {
            return;
        }

        super.onBindViewHolder(holder, position);

    }

    @Override
    public int getHolderType(int position) {
        // Reports type 0 for every position.
        return 0;
    }

    public static class ViewHolder extends BaseHolder<Place> {
        @BindView(R.id.img_discover_restaurant)
        ImageView imgDiscoverRestaurant;

        @BindView(R.id.titleTv)
        TextView txtDiscoverRestaurantTitle;

        @BindView(R.id.addressTv)
        TextView txtDiscoverRestaurantAddress;

        @BindView(R.id.streetTv)
        TextView streetTv;

        @BindView(value = R.id.statusTv)
        TextView statusTv;
        /**
         * Stays null when the one-argument constructor is used, which makes menuClick do nothing.
         */
        private OnItemMenuListener<Place> listener;
        /**
         * The Place from the latest bind call, which menuClick reports.
         */
        private Place place;

        public ViewHolder(View itemView, OnItemMenuListener<Place> listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(value = R.id.statusTv)
        public void menuClick(View view) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION when the row is no longer
                // bound, and that value is passed on unchanged.
                listener.onMenuClick(place, getAdapterPosition(), view.getId());
            }
        }

        @Override
        public void bind(Place item, int position) {
            place = item;
            // Download Image
            if (place.getImageString() != null && place.getImageString().size() > 0) {
                Picasso.with(itemView.getContext())
                        .load(place.getImageString().get(0))
                        .into(imgDiscoverRestaurant);
            } else {
                Picasso.with(itemView.getContext())
                        .load(place.getDefaultImage())
                        .into(imgDiscoverRestaurant);
            }

            // Formatting with %s turns a null name into the text null instead of throwing.
            txtDiscoverRestaurantTitle.setText(String.format(Locale.ENGLISH, "%s", place.getName()));

            txtDiscoverRestaurantAddress.setText(String.format("%s",  place.getCity()));

            streetTv.setText(place.getStreet1());

            // A status id of 0 or below shows pending in grey, exactly 1 shows rejected, and 2 or
            // more shows approved; for example, id 2 gives approved in the primary colour.
            if (place.getVerificationStatusId() <= 0) {
                statusTv.setText(R.string.pending);
                statusTv.setTextColor(itemView.getResources().getColor(R.color.grayText));
            } else if (place.getVerificationStatusId() > 1) {
                statusTv.setText(R.string.approved);
                statusTv.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            } else {
                statusTv.setText(R.string.rejected);
                statusTv.setTextColor(itemView.getResources().getColor(R.color.special));
            }

        }

        /**
         * Implemented by whoever receives the status clicks; viewId tells which view was tapped.
         */
        public interface OnItemMenuListener<T> {
            void onMenuClick(T item, int position, int viewId);
        }
    }
}
