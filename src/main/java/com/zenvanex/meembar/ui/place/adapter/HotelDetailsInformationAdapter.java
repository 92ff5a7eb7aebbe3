/*
 * Shows hotel detail entries as rows of a label and an icon, one per map entry. The caller
 * supplies a LinkedHashMap of label to image resource, and its insertion order sets the row order.
 * Rows reuse the amenity item layout, and Glide loads each icon.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class HotelDetailsInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A LinkedHashMap keeps entries in insertion order, so position n always maps to the nth entry
     * added.
     */
    private LinkedHashMap<String, Integer> hotelDetailsMap;

    public HotelDetailsInformationAdapter(LinkedHashMap<String, Integer> hotelDetailsMap) {
        this.hotelDetailsMap = hotelDetailsMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout as the amenity list, which is why the holder binds to the amenity view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_amenity, parent, false);
        return new HotelDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Copies all entries on every bind to reach one by index; cost grows with map size.
        Map.Entry<String, Integer> entry = new ArrayList<>(hotelDetailsMap.entrySet()).get(position);
        ((HotelDetailsViewHolder) holder).bind(entry);
    }

    @Override
    public int getItemCount() {
        return hotelDetailsMap.size();
    }

    public class HotelDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAmenity)
        TextView txtHotelDetail;
        @BindView(R.id.imgAmenity)
        ImageView imgHotelDetail;

        public HotelDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Map.Entry<String, Integer> entry) {
            txtHotelDetail.setText(entry.getKey());
            // Glide takes the Integer value as an Android resource id, not as a number to show.
            Glide.with(itemView.getContext())
                    .load(entry.getValue())
                    .into(imgHotelDetail);
        }
    }
}
