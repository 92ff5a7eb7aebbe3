/*
 * Read-only list of flight segments, one row each, showing origin, destination and a short time
 * taken from the segment's date. The list is held as passed in, so later changes to it appear only
 * after the caller notifies the adapter.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.ArrayList;

public class InfoFlightInSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<SearchRequest.Segments> segments;

    public InfoFlightInSearchResultAdapter(Context context, ArrayList<SearchRequest.Segments> segments) {
        this.context = context;
        this.segments = segments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_show_info_flight, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each position maps straight to the same index in segments.
        SearchRequest.Segments segment = segments.get(position);
        ((Holder) holder).bind(segment);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in, which must not be null.
        return segments.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tvOrigin, tvDestination, tvTime;

        public Holder(View itemView) {
            super(itemView);
            tvOrigin = (TextView) itemView.findViewById(R.id.tvOrigin);
            tvDestination = (TextView) itemView.findViewById(R.id.tvDestination);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        }

        /**
         * Sets all three fields on each bind, so recycled rows keep nothing from earlier segments.
         */
        public void bind(SearchRequest.Segments flight) {
            tvOrigin.setText(flight.getOrigin());
            tvDestination.setText(flight.getDestination());
            // The date is formatted by UtilFlight.parserTimeShort before display.
            tvTime.setText(UtilFlight.parserTimeShort(flight.getDate()));
        }
    }
}
