/*
 * Lists searched cities as clickable rows showing the IATA code with the airport name, and the
 * city name. The list starts empty and is replaced whole by setList, which redraws every row. A
 * tap reports the row's current position and its SearchCity to the ClickItemSearchAddress set
 * through setInterface, which must be set before any row is tapped.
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

public class PopularAddressFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setList is called.
     */
    private ArrayList<SearchCity> searchCities = new ArrayList<>();
    private ClickItemSearchAddress clickItemSearchAddress;
    private static final int TYPE_ITEM = 0;

    public PopularAddressFlightAdapter(Context context) {
        this.context = context;
    }

    public void setList(ArrayList<SearchCity> searchCities) {
        // Keeps the given list itself, not a copy, then redraws all rows.
        this.searchCities = searchCities;
        notifyDataSetChanged();
    }

    public void setInterface(ClickItemSearchAddress clickItemSearchAddress) {
        this.clickItemSearchAddress = clickItemSearchAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns TYPE_ITEM, so only the first branch is reached.
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_address_flight, parent, false);
            return new Holder(itemView);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return searchCities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            SearchCity searchCity = searchCities.get(position);
            ((Holder) holder).bind(searchCity);
        }
    }

    /**
     * Only one row type exists.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tvCode, tvName;

        public Holder(View itemView) {
            super(itemView);
            tvCode = (TextView) itemView.findViewById(R.id.tvCode);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the reported city matches the row's
                    // current place in the list.
                    clickItemSearchAddress.clickItemSearchAddress(getAdapterPosition(), searchCities.get(getAdapterPosition()));
                }
            });
        }

        public void bind(SearchCity searchCity) {
            // A null airport name shows the code with Any airport instead of a specific airport.
            if (searchCity.getAirport_name() == null) {
                tvCode.setText(searchCity.getIata() + " - Any airport");
            } else {
                tvCode.setText(searchCity.getIata() + " - " + searchCity.getAirport_name());
            }

            tvName.setText(searchCity.getName());
        }
    }

    public interface ClickItemSearchAddress {
        void clickItemSearchAddress(int position, SearchCity searchCity);
    }
}
