/*
 * Lists the flights of one segment of an offer as a row that shows the operating airline's logo
 * and name, the route, the stop count, the clock times, the total duration and the day offset. The
 * owner passes the segment list to the constructor. It then calls setCollectionNameAgency to
 * supply the airline map and setInterface to supply the tap callback, and both should be set
 * before rows bind or are tapped. Every row uses the single view type. Every text view is blanked
 * before the work in bind begins.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultFlightChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type, because getItemViewType returns it for every position, so
     * onCreateViewHolder always inflates item_result_flight_child.
     */
    private static final int TYPE_ITEM = 0;

    private Context context;
    private ArrayList<SearchResponse.Proposals.Segment> segments;
    private ClickItemResultDetail clickItemResultDetail;
    /**
     * Airline records keyed by the code from Flight.getOperated_by. The map starts empty, so a
     * lookup before setCollectionNameAgency returns null and the info line fails inside bind's
     * try.
     */
    private HashMap<String, SearchResponse.Airline> allAirline = new HashMap<>();


    public ResultFlightChildAdapter(Context context,
                                    ArrayList<SearchResponse.Proposals.Segment> segments) {
        this.context = context;
        this.segments = segments;
    }

    /**
     * Stores the given reference and does not notify the adapter, so rows already bound keep their
     * text until they are rebound.
     */
    public void setCollectionNameAgency(HashMap<String, SearchResponse.Airline> allAirline) {
        this.allAirline = allAirline;
    }

    public void setInterface(ClickItemResultDetail clickItemResultDetail) {
        this.clickItemResultDetail = clickItemResultDetail;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_flight_child
                    , parent, false);
            return new Holder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Row count comes from the list given to the constructor, so edits the owner makes to that
        // list show once the adapter is notified.
        return segments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchResponse.Proposals.Segment s = segments.get(position);
        if (getItemViewType(position) == TYPE_ITEM) {
            ((Holder) holder).bind(s);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tvDatesBetween;
        private TextView tvHaveStop;
        private TextView tvCountTime;
        private TextView tvTime;
        private TextView tvInFormation;
        private ImageView imgProvider;
        private SearchResponse.Proposals.Segment segment;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imgProvider = itemView.findViewById(R.id.imgProvider);
            tvDatesBetween = itemView.findViewById(R.id.tvDatesBetween);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvInFormation = itemView.findViewById(R.id.tvInFormation);
            tvCountTime = itemView.findViewById(R.id.tvCountTime);
            tvHaveStop = itemView.findViewById(R.id.tvHaveStop);

            // The callback takes no argument, so the listener is not told which segment was
            // tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemResultDetail.onClickItemResultDetail();
                }
            });
        }

        public void bind(SearchResponse.Proposals.Segment segment) {
            this.segment = segment;
            // Any exception is caught and logged here. This covers an empty flight list, an
            // airline code missing from allAirline, or an unparsable timestamp. Views set before
            // the failure keep their new values; later text views stay blank.
            tvInFormation.setText("");
            tvHaveStop.setText("");
            tvTime.setText("");
            tvCountTime.setText("");
            tvDatesBetween.setText("");
            try {
                // The logo comes from the first flight's operating carrier, which is the same code
                // used below for the name lookup.
                Picasso.with(context).load(UtilFlight.getLinkLogo(segment.getFlight().get(0).getOperated_by()))
                        .into(imgProvider);
                // The route runs from the first flight's departure to the last flight's arrival,
                // so stops in between are left out: flights A→B and B→C give "A-C, " followed by
                // the airline name.
                tvInFormation.setText(segment.getFlight().get(0).getDeparture() + "-"
                        + segment.getFlight().get(segment.getFlight().size() - 1).getArrival() + ", "
                        + allAirline.get(segment.getFlight().get(0).getOperated_by()).getName());


                // Fewer than two flights means exactly one, because an empty list has already
                // thrown at get(0). It shows the direct label in the non-stop colour with that
                // flight's own times.
                if (segment.getFlight().size() < 2) {
                    tvHaveStop.setText(App.getStringResource(R.string.direct));
                    tvHaveStop.setTextColor(context.getResources().getColor(R.color.color_non_stop));
                    tvTime.setText(segment.getFlight().get(0).getDeparture_time() + " - " + segment.getFlight().get(0).getArrival_time());
                } else {
                    // Stops are the flights minus one: three flights give "2 " followed by the
                    // stop string, and the times span the first departure to the last arrival.
                    tvHaveStop.setText((segment.getFlight().size() - 1) + " " + App.getStringResource(R.string.stop));
                    tvHaveStop.setTextColor(context.getResources().getColor(R.color.color_one_stop));
                    tvTime.setText(segment.getFlight().get(0).getDeparture_time() + " - "
                            + segment.getFlight().get(segment.getFlight().size() - 1).getArrival_time());
                }

                // Duration is the last arrival timestamp minus the first departure timestamp. The
                // divisions below treat it as seconds, and it includes layover time.
                Long Timeflight = Long.parseLong(segment.getFlight().get(segment.getFlight().size() - 1).getArrival_timestamp())
                        - Long.parseLong(segment.getFlight().get(0).getDeparture_timestamp());

                // Integer division drops leftover seconds: 9000 gives countHour 2, then
                // countMinute (9000 - 7200) / 60 = 30, shown as "2h 30m".
                Long countHour = Timeflight / 60 / 60;
                Long countMinute = (Timeflight - (countHour * 3600)) / 60;
                String countBooking = countHour + "h " + countMinute + "m";
                tvCountTime.setText(countBooking);

                // calDatesBetween gets the same two timestamps. A result of "1" is shown as "+1",
                // while null, empty or "0" leaves the field blank.
                String datesBetween=UtilFlight.calDatesBetween(Long.parseLong(segment.getFlight().get(0).getDeparture_timestamp()),
                        Long.parseLong(segment.getFlight().get(segment.getFlight().size() - 1).getArrival_timestamp()));
                if (datesBetween!=null&&!datesBetween.isEmpty()
                        &&!datesBetween.equals("0"))
                    tvDatesBetween.setText("+"+ datesBetween);
                else
                    tvDatesBetween.setText("");
            } catch (Exception e) {
                Log.e("Bug", e.getMessage());
            }
        }
    }


    /**
     * Set through setInterface and fired when any row is tapped.
     */
    public interface ClickItemResultDetail {
        void onClickItemResultDetail();
    }
}
