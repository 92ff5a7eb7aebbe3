/*
 * Shows city and airport search results and marks where the typed query appears. Each row shows
 * "IATA - airport name", or "IATA - Any airport" when the airport name is null, and then the city
 * name. The first case-insensitive match of the query in either text is coloured blueApp through a
 * ForegroundColorSpan. The query is fixed when the adapter is built and no setter changes it. A
 * tap passes the row's SearchCity to the listener set through setInterface.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;

public class SearchAddressFlightCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static int TYPE_ITEM = 0;
    private Context context;
    private ArrayList<SearchCity> searchCities;
    private ClickItemSearchCity clickItemSearchCity;
    /**
     * Must be non-null, because bind calls toLowerCase on it for every row.
     */
    private String query;

    public SearchAddressFlightCityAdapter(Context context, ArrayList<SearchCity> searchCities, String query) {
        this.context = context;
        this.searchCities = searchCities;
        this.clickItemSearchCity = clickItemSearchCity;
        this.query = query;
    }

    /**
     * The only place the tap listener is supplied, so call it before any row can be tapped.
     */
    public void setInterface(ClickItemSearchCity clickItemSearchCity) {
        this.clickItemSearchCity = clickItemSearchCity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_address_flight, parent, false);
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
        // A null list shows as zero rows instead of failing.
        if (searchCities == null) {
            return 0;
        } else {
            return searchCities.size();
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tvCode;
        private SearchCity searchCity;
        private TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvCode = itemView.findViewById(R.id.tvCode);
            tvName = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder field that each bind overwrites, so after recycling a tap
                    // reports the city the row shows now.
                    clickItemSearchCity.onClickItemSearchCity(searchCity);
                }
            });
        }

        public void bind(SearchCity searchCity) {
            this.searchCity = searchCity;
            if (searchCity.getAirport_name() == null) {
                tvCode.setText(searchCity.getIata() + " - Any airport");
            } else {
                // contains() on the airport name only decides whether to highlight. The index is
                // then searched in the combined "IATA - name" text, so it can land in the code:
                // "LHR - London Heathrow" with query "h" highlights index 1, inside "LHR".
                if (searchCity.getAirport_name().toLowerCase().contains(query.toLowerCase())) {
                    String stringChange = searchCity.getIata() + " - " + searchCity.getAirport_name();
                    int index = indexOfIgnoreCase(stringChange, query);

                    Spannable spannable = new SpannableString(stringChange);
                    // The span end is index plus query length. The match is found on the original
                    // text, so both lie within it.
                    if (index >= 0) {
                        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blueApp)),
                                index,
                                index + query.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvCode.setText(spannable, TextView.BufferType.SPANNABLE);
                } else {
                    // The query is not in the airport name, so the text is set plain with no span.
                    tvCode.setText(searchCity.getIata() + " - " + searchCity.getAirport_name());
                }
            }


            // The city name is handled on its own, apart from the airport branch above, and
            // getName() must be non-null.
            if (searchCity.getName().toLowerCase().contains(query.toLowerCase())) {
                int index = indexOfIgnoreCase(searchCity.getName(), query);
                Spannable spannable = new SpannableString(searchCity.getName());
                if (index >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blueApp)),
                            index,
                            index + query.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvName.setText(spannable, TextView.BufferType.SPANNABLE);
            } else {
                tvName.setText(searchCity.getName());
            }
        }
    }

    /**
     * Returns the first index where part matches text, ignoring case, or -1. The loop bound keeps
     * each compared region inside text, so a part longer than text returns -1 at once. Example:
     * text "Paris" with part "RI" fails at 0 and 1 and matches at i = 2. An empty part returns 0,
     * which gives a zero-length span.
     */
    private static int indexOfIgnoreCase(String text, String part) {
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public interface ClickItemSearchCity {
        void onClickItemSearchCity(SearchCity searchCity);
    }
}
