/*
 * Shows nearby places of interest as rows with a name, a distance in kilometres and a category
 * icon. A RecyclerView asks the adapter for holders, which are inflated from
 * item_place_of_interest. It then binds each position to the matching list entry, and the list
 * size sets the row count. The row label depends on the category: "citycenter" entries are
 * prefixed with the city-center string. The icon is chosen from the category through
 * Utils.getPoiIcon and loaded with Glide.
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
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.hotel.travelpayouts.PlaceOfInterest;

import java.util.List;

public class PlaceOfInterestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every bind and count, so it must not be null, and changes to it show up only after
     * the RecyclerView is notified.
     */
    private List<PlaceOfInterest> placeOfInterestList;

    public PlaceOfInterestAdapter(List<PlaceOfInterest> placeOfInterestList) {
        this.placeOfInterestList = placeOfInterestList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_place_of_interest, parent, false);
        return new PlaceOfInterestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates PlaceOfInterestViewHolder.
        PlaceOfInterestViewHolder viewHolder = (PlaceOfInterestViewHolder) holder;
        PlaceOfInterest placeOfInterest = placeOfInterestList.get(position);
        viewHolder.bind(placeOfInterest);
    }

    @Override
    public int getItemCount() {
        return placeOfInterestList.size();
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class PlaceOfInterestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPoiName)
        TextView txtPoiName;

        @BindView(R.id.txtPoiDistance)
        TextView txtPoiDistance;

        @BindView(R.id.imgPoi)
        ImageView imgPoi;

        public PlaceOfInterestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PlaceOfInterest placeOfInterest) {
            String poiName;
            // getCategory must not be null. A "citycenter" entry shows the city_center string, two
            // spaces, then the name in parentheses; any other category shows only the name.
            if (placeOfInterest.getCategory().equals("citycenter")) {
                poiName = String.format(App.getStringResource(R.string.city_center) + "  (%s)", placeOfInterest.getName());
            } else {
                poiName = placeOfInterest.getName();
            }
            txtPoiName.setText(poiName);

            // Distance is given in metres; shown in km rounded to one decimal
            double distanceInKm = Math.round(placeOfInterest.getDistance() / 1000.0 * 10.0) / 10.0;
            // Example: 1250 metres becomes 1.25 km, times 10 is 12.5, which rounds to 13, giving
            // 1.3 and the text "1.3 " followed by the km string.
            txtPoiDistance.setText(String.format("%s " + App.getStringResource(R.string.km), distanceInKm));

            // The int from Utils.getPoiIcon is boxed into an Integer, so Glide loads it as a
            // resource id.
            Glide.with(itemView.getContext()).load(Integer.valueOf(Utils.getPoiIcon(placeOfInterest.getCategory()))).into(imgPoi);
        }
    }
}
