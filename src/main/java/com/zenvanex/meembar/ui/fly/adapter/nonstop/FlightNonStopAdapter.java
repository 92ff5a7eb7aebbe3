/*
 * Lists the departure times of one group of direct flights as a horizontal row of cells, with one
 * cell per entry supplied through setData. FlightGroupByProviderAdapter creates one of these for
 * each group row and passes the group's results plus its string list. Whether a cell also shows an
 * arrival string depends on the first result's segment count. A tap on a cell sends the group's
 * first result, the string list and all results to the shared ClickItemResultFlight.
 */
package com.zenvanex.meembar.ui.fly.adapter.nonstop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.fly.adapter.ResultFlightAdapter;
import com.zenvanex.meembar.ui.fly.listener.ClickItemResultFlight;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;

import java.util.ArrayList;

public class FlightNonStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private ClickItemResultFlight clickItemResultFlight;
    private Context context;
    private ArrayList<DataForListResult> dataForListResults;
    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData may also store
     * null, which getItemCount treats as 0.
     */
    private ArrayList<ResultFlightAdapter.StringGroupDirectFlight> stringGroupDirectFlights = new ArrayList<>();



    public FlightNonStopAdapter(Context context, ArrayList<DataForListResult> dataForListResults, ClickItemResultFlight clickItemResultFlight) {
        this.context = context;
        this.dataForListResults = dataForListResults;
        this.clickItemResultFlight = clickItemResultFlight;
    }

    public void setData(ArrayList<ResultFlightAdapter.StringGroupDirectFlight> stringGroupDirectFlights) {
        this.stringGroupDirectFlights = stringGroupDirectFlights;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_non_stop_flight, parent, false);
            return new Holder(view);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows the string list alone; dataForListResults is only ever read at
        // index 0.
        return stringGroupDirectFlights != null ? stringGroupDirectFlights.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            ((Holder) holder).bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tvTimeDeparture, tvTimeArrive;

        private DataForListResult dataForListResult;

        public Holder(View itemView) {
            super(itemView);

            tvTimeDeparture = itemView.findViewById(R.id.tvTimeDeparture);
            tvTimeArrive = itemView.findViewById(R.id.tvTimeArrive);
            // The listener reads the holder's dataForListResult at click time, so it reports
            // whatever the latest bind stored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickItemResultFlight.onClickItemResultFlight(dataForListResult, true, stringGroupDirectFlights, dataForListResults);
                }
            });
        }

        public void bind(int position) {
            // A single segment shows only getString1 with the arrival view gone; more segments
            // show getString1 and getString2. Visibility is set in both branches so that a
            // recycled cell is corrected either way.
            if (dataForListResults.get(0).getProposals().getSegment().size() == 1) {
                tvTimeDeparture.setText(stringGroupDirectFlights.get(position).getString1());
                tvTimeArrive.setVisibility(View.GONE);
            } else {
                tvTimeArrive.setVisibility(View.VISIBLE);
                tvTimeDeparture.setText(stringGroupDirectFlights.get(position).getString1());
                tvTimeArrive.setText(stringGroupDirectFlights.get(position).getString2());
            }
            // Every cell stores the group's first result regardless of position, so all cells in
            // one group report the same result when tapped.
            dataForListResult = dataForListResults.get(0);
        }
    }
}
