/*
 * Lists world places in one of two layouts chosen by fromPin: a pin layout that shows only the
 * city name, or a place layout with name, image and a vertical view on the first row. A tap on a
 * row goes through openMap to the optional OnWorldPlaceClickListener with the tapped place and the
 * adapter's categoryId. fromPin is fixed at construction and decides both which layout is inflated
 * and which views the holder looks up. bind therefore only touches views that exist in that
 * layout.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.klook.WorldPlace;

import java.util.List;

public class WorldPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WorldPlace> worldPlaceList;
    /**
     * Not used for display; it is only passed back to the click listener unchanged.
     */
    private int categoryId;
    private OnWorldPlaceClickListener onWorldPlaceClickListener;
    private boolean fromPin = false;

    public WorldPlacesAdapter(List<WorldPlace> worldPlaceList, int categoryId, OnWorldPlaceClickListener onWorldPlaceClickListener, boolean fromPin) {
        this.worldPlaceList = worldPlaceList;
        this.categoryId = categoryId;
        this.onWorldPlaceClickListener = onWorldPlaceClickListener;
        this.fromPin = fromPin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The same flag is checked again in the holder, so layout choice and view lookup always
        // agree.
        View v = fromPin ? inflater.inflate(R.layout.item_search_popular_destination_pin, parent, false) : inflater.inflate(R.layout.item_world_place, parent, false);
        return new WorldPlacesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorldPlace place = worldPlaceList.get(position);
        WorldPlacesViewHolder viewHolder = (WorldPlacesViewHolder) holder;
        viewHolder.bind(place, position);
    }

    @Override
    public int getItemCount() {
        return worldPlaceList.size();
    }

    public interface OnWorldPlaceClickListener {
        void onClick(WorldPlace worldPlace, int categoryId);
    }

    public class WorldPlacesViewHolder extends RecyclerView.ViewHolder {
        private TextView txtPlaceName, txtPopularDestination;
        private ImageView imgPlace;
        private View viewVertical;

        public WorldPlacesViewHolder(View v) {
            super(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openMap();
                }
            });
            // Only the views of the inflated layout are looked up; the others stay null for the
            // holder's lifetime.
            if (!fromPin) {
                txtPlaceName = v.findViewById(R.id.txtPlaceName);
                imgPlace = v.findViewById(R.id.imgPlace);
                viewVertical = v.findViewById(R.id.viewVertical);
            } else {
                txtPopularDestination = v.findViewById(R.id.txtPopularDestination);
            }
        }

        public void openMap() {
            if (onWorldPlaceClickListener != null) {
                // Uses the holder's current adapter position, not the index given to bind, so the
                // place matches the row after earlier items moved.
                onWorldPlaceClickListener.onClick(worldPlaceList.get(getAdapterPosition()), categoryId);
            }
        }

        public void bind(WorldPlace place, int index) {
            if (!fromPin) {
                //validate view vertical
                if (index == 0) {
                    viewVertical.setVisibility(View.VISIBLE);
                } else {
                    viewVertical.setVisibility(View.GONE);
                }

                txtPlaceName.setText(place.getCityName());

                // A null image link falls back to the no_img_hotel drawable so a recycled row
                // never keeps the previous place's image.
                if (place.getImageLink() != null) {
                    ImageUtils.loadImageToImageViewFit(itemView.getContext(), place.getImageLink(), imgPlace);
                } else {
                    ImageUtils.loadImageToImageViewFromResource(itemView.getContext(), R.drawable.no_img_hotel, imgPlace);
                }
            } else {
                txtPopularDestination.setText(place.getCityName());
            }
        }
    }
}
