/*
 * Inflates the same row layout that LateDepartureAdapter uses, creating one row per segment in the
 * given result's proposals. Its holder finds the two text views, but binding writes no data into
 * them, so each row shows only what the layout itself defines.
 */
package com.zenvanex.meembar.ui.fly.adapter.goodtoknow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;

public class LongWaitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private DataForListResult dataForListResult;

    public LongWaitAdapter(DataForListResult dataForListResult, Context context) {
        this.dataForListResult = dataForListResult;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_long_waiting_flight, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).bind();
    }

    @Override
    public int getItemCount() {
        // The row count follows the segment list even though no segment is read during binding.
        return dataForListResult.getProposals().getSegment().size();
    }

    private class Holder extends RecyclerView.ViewHolder {
        private TextView tvPosition;
        private TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            tvTime = itemView.findViewById(R.id.tvTime);
        }


        public void bind() {
        }
    }
}
