/*
 * Shows nearby places in a RecyclerView, one inflated item_nearby_place row per list entry. Each
 * view holder fills its name, distance and image from a Place. Its thumbnail uses a loading
 * drawable chosen by the place's category. Tapping a row looks up the place by the holder's
 * current adapter position and opens its detail fragment in the current activity. The adapter
 * keeps the caller's list rather than a copy, so the caller must notify the adapter when it
 * changes that list.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.view.RoundedImageView;
import com.zenvanex.meembar.model.Place;

import java.util.List;

public class NearbyPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is used directly and must not be null, since getItemCount calls size on
     * it.
     */
    private List<Place> placeList;

    public NearbyPlacesAdapter(List<Place> placeList) {
        this.placeList = placeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nearby_place, parent, false);

        return new NearbyPlacesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Place place = placeList.get(position);
        // This cast is valid because onCreateViewHolder creates only NearbyPlacesViewHolder
        // instances.
        NearbyPlacesViewHolder nearbyPlacesViewHolder = (NearbyPlacesViewHolder) holder;
        nearbyPlacesViewHolder.bind(place);
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    public class NearbyPlacesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPlaceName)
        TextView txtPlaceName;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.imgPlace)
        RoundedImageView imgPlace;

        public NearbyPlacesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Place place) {
            txtPlaceName.setText(place.getName());

            txtDistance.setText(place.getDistanceSearch());
            // The first image is used only if the image list is non-null and non-empty; otherwise
            // the row shows the placeholder from resources.
            if(place.getPlaceImages()!=null&&!place.getPlaceImages().isEmpty()){

                // 1 = restaurant, 2 = mosque, 3 = hotel
                switch (place.getPlaceCategoryId()) {
                    // A category id outside 1 to 3 matches no case, so no image load is made for
                    // that row.
                    case 1:
                        // Only the first image's path is used; the drawable passed in is the
                        // category's loading image.
                        ImageUtils.loadImageToImageView(itemView.getContext(),
                                place.getPlaceImages().get(0).getImagePath(), imgPlace, R.drawable.ic_listing_restaurant_loading);
                        break;
                    case 2:
                        ImageUtils.loadImageToImageView(itemView.getContext(),
                                place.getPlaceImages().get(0).getImagePath(), imgPlace, R.drawable.ic_listing_mosque_loading);
                        break;
                    case 3:
                        ImageUtils.loadImageToImageView(itemView.getContext(),
                                place.getPlaceImages().get(0).getImagePath(), imgPlace, R.drawable.ic_listing_hotel_loading);
                        break;
                }
            }else {
                ImageUtils.loadImageToImageViewFromResource(itemView.getContext(), R.drawable.image_placeholder, imgPlace);
            }

        }

        @OnClick(R.id.llRootView)
        public void openPlaceDetail() {
            // The position is read at click time, not captured at bind time, so it stays correct
            // after items move. It is NO_POSITION while the holder is not laid out for the
            // adapter, and the guard prevents a get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            CallPlaceDetail.addFragment(App.get().getCurrentActivity(), placeList.get(position).getId());
        }
    }
}
