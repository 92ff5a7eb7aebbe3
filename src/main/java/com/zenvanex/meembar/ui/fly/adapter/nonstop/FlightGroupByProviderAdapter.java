/*
 * Shows one row per key in the name list, with each key selecting a group of DataForListResult
 * objects and a matching list of time strings from two maps. Each row displays the first result's
 * operating carrier logo, a provider name and a price, and it hosts a horizontal
 * FlightNonStopAdapter that lists the group's time strings. The caller must supply the second map
 * through setColectionGroupNonStop; until then rows are counted but never bound. setShowHide
 * decides whether the list is cut to three rows. Clicking a row, or the time list inside it,
 * reports the group to the shared ClickItemResultFlight.
 */
package com.zenvanex.meembar.ui.fly.adapter.nonstop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.ui.fly.adapter.ResultFlightAdapter;
import com.zenvanex.meembar.ui.fly.listener.ClickItemResultFlight;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class FlightGroupByProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private int countPeople = 1;
    private Context context;
    /**
     * Keyed by the same strings as the name list; getItemCount uses this map's size while bind
     * resolves each position through name, so the two must list the same keys.
     */
    private HashMap<String, ArrayList<DataForListResult>> colectionNonStop;
    private HashMap<String, ArrayList<ResultFlightAdapter.StringGroupDirectFlight>> colectionGroupNonStop;
    private ArrayList<String> name;
    private ClickItemResultFlight clickItemResultFlight;

    /**
     * Defaults to 0, which caps the list at three rows; any other value shows every group.
     */
    private int showHide;
    public FlightGroupByProviderAdapter(Context context, HashMap<String, ArrayList<DataForListResult>> colectionNonStop,
                                        ArrayList<String> name, ClickItemResultFlight clickItemResultFlight, int countPeople) {
        this.context = context;
        this.colectionNonStop = colectionNonStop;
        this.name = name;
        this.clickItemResultFlight = clickItemResultFlight;
        this.countPeople = countPeople;
    }

    public void setShowHide(int showHide) {
        this.showHide = showHide;
    }

    public void setColectionGroupNonStop(HashMap<String, ArrayList<ResultFlightAdapter.StringGroupDirectFlight>> colectionGroupNonStop) {
        this.colectionGroupNonStop = colectionGroupNonStop;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_count_non_stop_flight, parent, false);
            return new Holder(view);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // For example, five groups give 3 rows when showHide is 0 and 5 rows otherwise; two groups
        // give 2 rows either way.
        if (showHide == 0) {
            if (colectionNonStop.size() <= 3) {
                return colectionNonStop.size();
            } else {
                return 3;
            }
        } else {
            return colectionNonStop.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Without the group map the row is left unbound, showing either the layout defaults or
            // the previous group's content.
            if (colectionGroupNonStop != null) {
                ((Holder) holder).bind(colectionNonStop.get(name.get(position)), position, colectionGroupNonStop.get(name.get(position)));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, so onCreateViewHolder always inflates a row and never
        // takes its null branch.
        return TYPE_ITEM;
    }

    class Holder extends RecyclerView.ViewHolder {

        private TextView tvProvider, tvMinPrice, tvCountPrice;
        private ImageView img, imgProvider, imgArrow;
        private RecyclerView rclNonStop;
        private View viewClick;
        private FlightNonStopAdapter flightNonStopAdapter;
        private View lineBottom, itemView;

        public Holder(View itemView) {
            super(itemView);
            tvProvider = itemView.findViewById(R.id.tvProvider);
            img = itemView.findViewById(R.id.img);
            tvMinPrice = itemView.findViewById(R.id.tvMinPrice);
            tvCountPrice = itemView.findViewById(R.id.tvCountPrice);
            imgProvider = itemView.findViewById(R.id.imgProvider);
            rclNonStop = itemView.findViewById(R.id.rclNonStop);
            imgArrow = itemView.findViewById(R.id.imgArrow);
            lineBottom = itemView.findViewById(R.id.lineBottom);
            viewClick = itemView.findViewById(R.id.viewClick);
            // A tap anywhere on the row is forwarded to viewClick, whose listener is installed by
            // bind for the group currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        viewClick.performClick();
                    } catch (Exception e) {
                    }
                }
            });
        }

        public void bind(ArrayList<DataForListResult> dataForListResults, int position, ArrayList<ResultFlightAdapter.StringGroupDirectFlight> stringGroupDirectFlights) {
            // Logo and segment count come from the first result of the group, so an empty group
            // throws IndexOutOfBoundsException here.
            SearchResponse.Proposals.Flight pre = dataForListResults.get(0).getProposals().getSegment().get(0).getFlight().get(0);
            Picasso.with(context).load(UtilFlight.getLinkLogo(pre.getOperated_by())).into(imgProvider);
            // Each bind creates a new layout manager and a new nested adapter, so a recycled row
            // never shows the time list of its previous group.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rclNonStop.setLayoutManager(linearLayoutManager);
            flightNonStopAdapter = new FlightNonStopAdapter(context, dataForListResults, clickItemResultFlight);
            flightNonStopAdapter.setData(stringGroupDirectFlights);
            rclNonStop.setAdapter(flightNonStopAdapter);
            // The arrow is shown only when the first result has more than one segment;
            // FlightNonStopAdapter applies the same test to decide whether to show an arrival
            // time.
            if (dataForListResults.get(0).getProposals().getSegment().size() == 1) {
                imgArrow.setVisibility(View.GONE);
            } else {
                imgArrow.setVisibility(View.VISIBLE);
            }
            getMinPrice(dataForListResults, tvMinPrice, tvCountPrice);
            // When via is the literal "Multiple providers", the subVia value is shown instead.
            if (!dataForListResults.get(0).getVia().equals("Multiple providers")) {
                tvProvider.setText(dataForListResults.get(0).getVia());
            } else {
                tvProvider.setText(dataForListResults.get(0).getSubVia());
            }
            UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), img);
            viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row-level click passes a null result together with the whole group,
                    // whereas a tap on a single time inside the nested list passes a result.
                    clickItemResultFlight.onClickItemResultFlight(null, true, stringGroupDirectFlights, dataForListResults);
                }
            });
        }
    }

    /**
     * Only the first result of the group is priced. If either its display currency or its display
     * price is empty, it falls back to the proposals' currency and the raw price. The main view
     * shows the per-passenger amount for countPeople, and the second view shows the total prefixed
     * by the passenger count. Any exception is swallowed and leaves whatever had already been
     * written.
     */
    private void getMinPrice(ArrayList<DataForListResult> dataForListResults, TextView tvMinPrice, TextView total) {
        try {
            // Cleared first: if an expression below throws, the views stay empty instead of
            // keeping a reused row's price.
            tvMinPrice.setText("");
            total.setText("");
            total.setVisibility(View.GONE);
            tvMinPrice.setText(dataForListResults.get(0).getCurrencyForshow().isEmpty() || dataForListResults.get(0).getPriceForShow().isEmpty() ?
                    String.valueOf(dataForListResults.get(0).getProposals().getCurrentcy()).toUpperCase()
                            + UtilFlight.convertPricePerPax(dataForListResults.get(0).getPrice(), countPeople)
                    : String.valueOf(dataForListResults.get(0).getCurrencyForshow()).toUpperCase()
                    + UtilFlight.convertPricePerPax(dataForListResults.get(0).getPriceForShow(), countPeople));

            // With a single passenger the total would repeat the per-passenger price, so it stays
            // hidden. With 3 passengers it reads "3 <people> " followed by the upper-cased
            // currency and the converted price.
            if (countPeople == 1) {
                total.setVisibility(View.GONE);
            } else {
                total.setVisibility(View.VISIBLE);
            }
            total.setText(dataForListResults.get(0).getCurrencyForshow().isEmpty() || dataForListResults.get(0).getPriceForShow().isEmpty()
                    ? (countPeople + " " + App.getStringResource(R.string.people) + " " + String.valueOf(dataForListResults.get(0).getProposals().getCurrentcy()).toUpperCase()
                    + UtilFlight.convertPrice(dataForListResults.get(0).getPrice()))
                    : (countPeople + " " + App.getStringResource(R.string.people) + " " + String.valueOf(dataForListResults.get(0).getCurrencyForshow()).toUpperCase()
                    + UtilFlight.convertPrice(dataForListResults.get(0).getPriceForShow())));
        } catch (Exception e) {
        }
    }
}
