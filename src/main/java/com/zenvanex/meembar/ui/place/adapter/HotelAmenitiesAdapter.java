/*
 * Shows a hotel's amenities as a list of rows, each with the amenity's name and an icon. The
 * amenity map supplied by the caller is the only data source; its size is the row count, and each
 * row is found by walking the map's keys and values to the same position. The icon comes from a
 * fixed table of numeric keys built in the constructor, with a gray check mark for any key that is
 * not numeric or not in the table.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.hotel.Amenity;

import java.util.ArrayList;
import java.util.HashMap;

public class HotelAmenitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes show up on the next bind; the
     * caller must call notifyDataSetChanged (or similar) after editing it.
     */
    private HashMap<String, Amenity> amenityMap;
    /**
     * Maps a numeric amenity key to a drawable id; SparseIntArray avoids boxing the int keys.
     */
    private SparseIntArray imageRes;

    public HotelAmenitiesAdapter(HashMap<String, Amenity> amenityMap) {
        this.amenityMap = amenityMap;
        imageRes = new SparseIntArray();
        // Must run before any bind, because bind reads imageRes; an empty table would make every
        // row show the fallback icon.
        initImageRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_amenity, parent, false);
        return new HotelAmenitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // values() and keySet() of an unchanged HashMap iterate in the same order, so the two
        // lists built here line up and position n gives a matching key and amenity; each bind
        // copies the whole map, so cost grows with its size.
        Amenity amenity = new ArrayList<>(amenityMap.values()).get(position);
        String key = new ArrayList<>(amenityMap.keySet()).get(position);
        ((HotelAmenitiesViewHolder) holder).bind(key, amenity);
    }

    @Override
    public int getItemCount() {
        return amenityMap.size();
    }

    public class HotelAmenitiesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hotelAmenityLl)
        LinearLayout hotelAmenityLl;
        @BindView(R.id.imgAmenity)
        ImageView imgAmenity;
        @BindView(R.id.txtAmenity)
        TextView txtAmenity;

        public HotelAmenitiesViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView through the matching binding
            // class; the fields are null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bind(String key, Amenity amenity) {
            txtAmenity.setText(amenity.getName());
            Log.e("slugggg", amenity.getSlug() + "key" + key);
            int imgRes;

            // Example: key "4" parses to 4 and gets the TV icon; key "2" or "7" parses but has no
            // entry, so get() returns the gray check mark default.
            try {
                imgRes = imageRes.get(Integer.parseInt(key), R.drawable.ic_check_mark_gray);
            } catch (Exception e) {
                e.printStackTrace();
                imgRes = R.drawable.ic_check_mark_gray;
            }

            imgAmenity.setImageResource(imgRes);
        }
    }

    /**
     * Keys 2 and 7 are left out, so those amenities get the fallback icon.
     */
    private void initImageRes() {
        imageRes.put(0, R.drawable.ic_amenity_restaurant);
        imageRes.put(1, R.drawable.ic_amenity_parking);
        imageRes.put(3, R.drawable.ic_amenity_pets);
        imageRes.put(4, R.drawable.ic_amenity_tv);
        imageRes.put(5, R.drawable.ic_amenity_laundry);
        imageRes.put(6, R.drawable.ic_amenity_air_conditioning);
        imageRes.put(8, R.drawable.ic_amenity_pool);
        imageRes.put(9, R.drawable.ic_amenity_fitness);
        imageRes.put(10, R.drawable.ic_amenity_wi_fi_in_public_areas);
        imageRes.put(11, R.drawable.ic_amenity_wi_fi_in_room);
        imageRes.put(12, R.drawable.ic_amenity_hairdryer);
        imageRes.put(13, R.drawable.ic_amenity_shared_bathroom);
        imageRes.put(14, R.drawable.ic_amenity_safe);
        imageRes.put(15, R.drawable.ic_amenity_babysitting);
        imageRes.put(16, R.drawable.ic_amenity_children_careactivities);
        imageRes.put(17, R.drawable.ic_amenity_disabled_facilities);
        imageRes.put(18, R.drawable.ic_amenity_24h_reception);
        imageRes.put(19, R.drawable.ic_amenity_private_beach);
        imageRes.put(20, R.drawable.ic_amenity_spa);
        imageRes.put(21, R.drawable.ic_amenity_smoking_room);
        imageRes.put(22, R.drawable.ic_amenity_dormitory);
    }
}
