/*
 * Builds one row per segment of a single DataForListResult's proposals and shows a departure
 * notice in a row only when that segment's first flight leaves at a qualifying hour. The
 * qualifying hours depend on type: late night for 0, early morning for 1. A matching row grows to
 * wrap its content, reveals its inner layout and also makes the shared outer card layoutGood
 * visible. Each bind first restores the row's inflated height and visibility, so a recycled row
 * from a match does not stay expanded. This adapter only ever shows layoutGood and never hides it
 * again.
 */
package com.zenvanex.meembar.ui.fly.adapter.goodtoknow;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;

public class LateDepartureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private DataForListResult dataForListResult;
    private CardView layoutGood;
    /**
     * Selects the hour rule used in bind; any value other than 0 or 1 leaves every row in its
     * inflated state.
     */
    private int type = 0;

    public LateDepartureAdapter(DataForListResult dataForListResult, Context context, int type, CardView layoutGood) {
        this.dataForListResult = dataForListResult;
        this.context = context;
        this.type = type;
        this.layoutGood = layoutGood;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_long_waiting_flight, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter position indexes the segment list directly, matching the count returned by
        // getItemCount.
        SearchResponse.Proposals.Segment proposal = dataForListResult.getProposals().getSegment().get(position);
        ((Holder) holder).bind(proposal);
    }

    @Override
    public int getItemCount() {
        return dataForListResult.getProposals().getSegment().size();
    }

    private class Holder extends RecyclerView.ViewHolder {
        private TextView tvPosition;
        private TextView tvTime;
        private ConstraintLayout layoutRoot;
        private LinearLayout layoutRoot2;
        private ImageView imgAvatar;
        /**
         * Captured once from the freshly inflated layout so every bind can undo a previous row's
         * expansion before testing the new segment.
         */
        private int initialHeight;
        private int initialVisibility;

        public Holder(View itemView) {
            super(itemView);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            layoutRoot = itemView.findViewById(R.id.layoutRoot);
            layoutRoot2 = itemView.findViewById(R.id.layoutRoot2);
            tvTime = itemView.findViewById(R.id.tvTime);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            initialHeight = layoutRoot.getLayoutParams().height;
            initialVisibility = layoutRoot2.getVisibility();
        }


        /**
         * Only the first flight of the segment is examined: its departure_time is split on ':' and
         * the part before the colon is parsed as the hour, so a time without a leading integer
         * part throws NumberFormatException here.
         */
        public void bind(SearchResponse.Proposals.Segment proposal) {
            // type 0: late night departures, type 1: early morning departures
            ViewGroup.LayoutParams initialParams = layoutRoot.getLayoutParams();
            // Resetting before the hour test matters because RecyclerView reuses holders; without
            // it a non-matching segment bound into a previously matched row would keep the
            // wrap-content height and the visible inner layout.
            initialParams.height = initialHeight;
            layoutRoot.setLayoutParams(initialParams);
            layoutRoot2.setVisibility(initialVisibility);
            if (type == 0) {
                // Strictly greater than 22: "23:15" gives 23 and matches, while "22:40" gives 22
                // and does not. The airport name is looked up in getAirports() using the flight's
                // getDeparture() value.
                if (Integer.parseInt(proposal.getFlight().get(0).getDeparture_time().split(":")[0]) > 22) {//hour
                    tvPosition.setText(App.getStringResource(R.string.late_night_departure_from) + " " + dataForListResult.getAirports().get(proposal.getFlight().get(0).getDeparture()).getName());
                    tvTime.setText(App.getStringResource(R.string.flight_departs_at) + " " + proposal.getFlight().get(0).getDeparture_time());
                    ViewGroup.LayoutParams params = layoutRoot.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutRoot.setLayoutParams(params);
                    layoutRoot2.setVisibility(View.VISIBLE);
                    // Any single matching row is enough to make the outer card visible.
                    layoutGood.setVisibility(View.VISIBLE);
                    imgAvatar.setBackgroundResource(R.drawable.icon_late_flight);
                }
            } else if (type == 1) {
                // Strictly less than 6: "05:30" gives 5 and matches, while "06:00" gives 6 and
                // does not.
                if (Integer.parseInt(proposal.getFlight().get(0).getDeparture_time().split(":")[0]) < 6) {//hour
                    tvPosition.setText(App.getStringResource(R.string.early_morning_departure_from) + " " + dataForListResult.getAirports().get(proposal.getFlight().get(0).getDeparture()).getName());
                    tvTime.setText(App.getStringResource(R.string.flight_departs_at) + " " + proposal.getFlight().get(0).getDeparture_time());
                    ViewGroup.LayoutParams params = layoutRoot.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutRoot.setLayoutParams(params);
                    layoutRoot2.setVisibility(View.VISIBLE);
                    layoutGood.setVisibility(View.VISIBLE);
                    imgAvatar.setBackgroundResource(R.drawable.icon_early_flight);
                }
            }
        }
    }
}
