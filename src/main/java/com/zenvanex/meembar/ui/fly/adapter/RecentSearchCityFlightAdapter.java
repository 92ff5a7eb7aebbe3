/*
 * Shows up to the first five recently searched cities as clickable rows, in the same layout and
 * format as PopularAddressFlightAdapter. Taps are reported through that adapter's
 * ClickItemSearchAddress callback, which must be set through setInterface before any row is
 * tapped.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchCityFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SearchCity> searchCities = new ArrayList<>();
    private static int TYPE_ITEM = 0;
    private PopularAddressFlightAdapter.ClickItemSearchAddress clickItemSearchAddress;

    public RecentSearchCityFlightAdapter(List<SearchCity> searchCities, Context context) {
        // The list passed in replaces the empty default and is held as is; changes to it show
        // after the caller notifies the adapter.
        this.searchCities = searchCities;
        this.context = context;
    }

    public void setInterface(PopularAddressFlightAdapter.ClickItemSearchAddress clickItemSearchAddress) {
        this.clickItemSearchAddress = clickItemSearchAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_address_flight, parent, false);
        return new Holder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType always returns TYPE_ITEM, so every bound row gets the city.
        SearchCity searchCity = searchCities.get(position);
        if (getItemViewType(position) == TYPE_ITEM) {
            ((Holder) holder).bind(searchCity);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at five: a list of 3 gives 3 rows and one of 8 gives 5, so only indexes 0
        // to 4 are ever bound or tapped.
        if (searchCities.size() < 6)
            return searchCities.size();
        return 5;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView tvCode, tvName;

        public Holder(View itemView) {
            super(itemView);
            tvCode = (TextView) itemView.findViewById(R.id.tvCode);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time and looks the city up in the full list.
                    clickItemSearchAddress.clickItemSearchAddress(getAdapterPosition(), searchCities.get(getAdapterPosition()));
                }
            });

        }

        public void bind(SearchCity searchCity) {

            // Same label rule as the popular list: a null airport name shows the code with Any
            // airport.
            if (searchCity.getAirport_name() == null) {
                tvCode.setText(searchCity.getIata() + " - Any airport");
            } else {
                tvCode.setText(searchCity.getIata() + " - " + searchCity.getAirport_name());
            }
            tvName.setText(searchCity.getName());

        }
    }
}
