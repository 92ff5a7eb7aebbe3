/*
 * Shows a plain list of cities, one row per SearchCity, with the text "(IATA) name". A tap passes
 * the row's IATA code and name as two strings to a ClickItemSearchCity from the listener package,
 * which is separate from the nested interface of the same name in the address adapter. One
 * constructor takes that listener and the other takes a BookingFlyFragment. Taps go only to the
 * listener from the second constructor. A null list shows as an empty list.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.fly.fragment.BookingFlyFragment;
import com.zenvanex.meembar.ui.fly.listener.ClickItemSearchCity;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;

public class SearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only ever read: getItemViewType returns it for every position, so every row uses
     * item_search_city_for_fight.
     */
    private static int TYPE_ITEM = 0;
    private Context context;
    private ArrayList<SearchCity> searchCities;
    private BookingFlyFragment bookingFlyFragment;
    private ClickItemSearchCity clickItemSearchCity;

    public SearchCityAdapter(Context context, ArrayList<SearchCity> searchCities, BookingFlyFragment bookingFlyFragment) {
        this.context = context;
        this.searchCities = searchCities;
        this.bookingFlyFragment = bookingFlyFragment;
    }

    /**
     * Use this constructor when rows must report taps, because the listener field is set only
     * here.
     */
    public SearchCityAdapter(Context context, ArrayList<SearchCity> searchCities, ClickItemSearchCity clickItemSearchCity) {
        this.context = context;
        this.searchCities = searchCities;
        this.clickItemSearchCity = clickItemSearchCity;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_city_for_fight,
                    parent, false);
            return new Holder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchCity searchCity = searchCities.get(position);

        if (getItemViewType(position) == TYPE_ITEM) {
            ((Holder) holder).bind(searchCity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the adapter can be attached before results arrive.
        if (searchCities == null) {
            return 0;
        } else {
            return searchCities.size();
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        private SearchCity searchCity;
        private TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvCity);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the code and name as strings, not the SearchCity itself, taken from
                    // whatever bind stored last.
                    clickItemSearchCity.onClickItemSearchCity(searchCity.getIata(), searchCity.getName());
                }
            });
        }

        public void bind(SearchCity searchCity) {
            this.searchCity = searchCity;
            // Example: IATA "BKK" and name "Bangkok" give "(BKK) Bangkok".
            tvName.setText("(" + searchCity.getIata() + ") " + searchCity.getName());
        }
    }
}
