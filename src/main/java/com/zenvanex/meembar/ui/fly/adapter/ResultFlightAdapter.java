/*
 * Drives a flight search results list in which position 0 is a summary header for direct flights
 * and every later position shows one entry of dataForListResults. Result rows each get a nested
 * child adapter over the proposal's segments. The header counts flights and carriers in
 * colectionNonStop, rebuilds colectionGroupNonStop through groupDirectFlight, and hands both to a
 * FlightGroupByProviderAdapter. The header's toggle states live in adapter fields (showHide,
 * showHideMoreCarrier), so they survive view recycling and rebinds. Row taps and segment taps both
 * go to clickItemResultFlight, and setAverageDuration refreshes only the header.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.ui.fly.adapter.nonstop.FlightGroupByProviderAdapter;
import com.zenvanex.meembar.ui.fly.listener.ClickItemResultFlight;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ResultFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; getItemViewType gives TYPE_HEADER only to position 0 and TYPE_ITEM to every
     * other position.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    private Context context;
    private ArrayList<DataForListResult> dataForListResults;
    private ClickItemResultFlight clickItemResultFlight;
    /**
     * Direct flights grouped by key; the header treats the number of keys as the carrier count and
     * the sum of list sizes as the flight count.
     */
    private HashMap<String, ArrayList<DataForListResult>> colectionNonStop;
    /**
     * Filled by groupDirectFlight on each header bind with a departure time pair list per key; the
     * same map object is handed to the provider adapter, so clearing it here also changes what
     * that adapter sees.
     */
    private HashMap<String, ArrayList<StringGroupDirectFlight>> colectionGroupNonStop = new HashMap<>();

    private ArrayList<String> name;
    private String averageDuration;

    /**
     * 0 means the header's nested list is visible and 1 means it is hidden; both the click
     * listener and bind read it, so a rebind restores the last choice.
     */
    private int showHide = 0;
    /**
     * 0 means the carrier list is collapsed and 1 means expanded; it is forwarded to
     * FlightGroupByProviderAdapter through setShowHide on every bind and toggle.
     */
    private int showHideMoreCarrier = 0;

    private HashMap<String, SearchResponse.Airline> allAirline = new HashMap<>();
    /**
     * Passenger count used to split prices per person in tvPrice; with a value of 1 the
     * total-price line is hidden.
     */
    private int countPeople = 1;

    /**
     * Stores the caller's lists and maps by reference, so later changes by the caller show up on
     * the next bind or notify.
     */
    public ResultFlightAdapter(int countPeople, Context context, ArrayList<DataForListResult> dataForListResults, ClickItemResultFlight clickItemResultFlight, HashMap<String, ArrayList<DataForListResult>>

            colectionNonStop, ArrayList<String> name, HashMap<String, SearchResponse.Airline> allAirline) {
        this.context = context;
        this.dataForListResults = dataForListResults;
        this.clickItemResultFlight = clickItemResultFlight;
        this.colectionNonStop = colectionNonStop;
        this.name = name;
        this.allAirline = allAirline;
        this.countPeople = countPeople;
    }

    /**
     * The header always sits at position 0, so notifying that single position rebinds only
     * HolderHeader and shows the new duration text.
     */
    public void setAverageDuration(String averageDuration) {
        this.averageDuration = averageDuration;
        notifyItemChanged(0);
    }

    /**
     * Sends no notify; rows already on screen keep the old passenger count until they are rebound.
     */
    public void setCountPeople(int countPeople) {
        this.countPeople = countPeople;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // Only the two types from getItemViewType reach this method; any other value returns null.
        if (type == TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_result_flight, viewGroup, false);
            return new Holder(view);
        } else if (type == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_count_non_stop_flight, viewGroup, false);
            return new HolderHeader(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty result list still has one row: the header
        // alone.
        return dataForListResults.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is caught and ignored, and the recycled views keep
        // whatever they showed before.
        try {
            if (getItemViewType(position) == TYPE_ITEM) {
                // Subtract one to skip the header: position 1 maps to index 0 of
                // dataForListResults.
                DataForListResult item = dataForListResults.get(position - 1);
                ((Holder) holder).bind(item);
            } else if (getItemViewType(position) == TYPE_HEADER) {
                ((HolderHeader) holder).bind(colectionNonStop);
            }
        } catch (Exception e) {

        }

    }

    /**
     * One result row; it also acts as the child adapter's callback, so a tap on a nested segment
     * reports the same result as a tap on the row.
     */
    class Holder extends RecyclerView.ViewHolder implements ResultFlightChildAdapter.ClickItemResultDetail {
        private RecyclerView recyclerView;
        private TextView tvRate, tvPrice, tvVia, tvCountPrice, tvOverNight, tvSpecialProperty, tvPartner;
        private LinearLayout layoutRoot;
        private ImageView imgSmile;
        private ResultFlightChildAdapter resultFlightChildAdapter;
        private DataForListResult dataForListResult;

        public Holder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvCountPrice = itemView.findViewById(R.id.tvCountPrice);
            imgSmile = itemView.findViewById(R.id.imgSmile);
            tvOverNight = itemView.findViewById(R.id.tvOverNight);
            tvSpecialProperty = itemView.findViewById(R.id.tvSpecialProperty);
            tvPartner = itemView.findViewById(R.id.tvPartner);
            layoutRoot = itemView.findViewById(R.id.layoutRoot);
            tvVia = itemView.findViewById(R.id.tvVia);
            tvRate = itemView.findViewById(R.id.tvRate);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // Set once per holder; bind only swaps the adapter, not the layout manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so after recycling it reports the item from
                    // the latest bind.
                    clickItemResultFlight.onClickItemResultFlight(dataForListResult, false, null, null);
                }
            });
        }

        public void bind(DataForListResult dataForListResult) {
            this.dataForListResult = dataForListResult;
            // A new child adapter is built on every bind over this proposal's segments, with the
            // airline map so the child can look up names.
            resultFlightChildAdapter = new ResultFlightChildAdapter(context, dataForListResult.getProposals().getSegment());
            resultFlightChildAdapter.setInterface(this);
            resultFlightChildAdapter.setCollectionNameAgency(allAirline);
            recyclerView.setAdapter(resultFlightChildAdapter);
            // Uses the display currency and price only when both are non-empty; otherwise it falls
            // back to the proposal's currency and the raw price. In both cases the price is
            // divided per passenger by convertPricePerPax.
            if (!dataForListResult.getCurrencyForshow().isEmpty() && !dataForListResult.getPriceForShow().isEmpty()) {
                tvPrice.setText(String.valueOf(dataForListResult.getCurrencyForshow()).toUpperCase() + "" + UtilFlight.convertPricePerPax(dataForListResult.getPriceForShow(), countPeople));
            } else {
                tvPrice.setText(String.valueOf(dataForListResult.getProposals().getCurrentcy()).toUpperCase() + "" + UtilFlight.convertPricePerPax(dataForListResult.getPrice(), countPeople));

            }


            // The total line only matters for more than one passenger.
            if (countPeople == 1) {
                tvCountPrice.setVisibility(View.GONE);
            } else {
                tvCountPrice.setVisibility(View.VISIBLE);

            }

            // Unlike tvPrice, this uses convertPrice on the whole amount and puts the passenger
            // count in front, so it shows the total rather than the per-person price. It follows
            // the same display-versus-raw fallback.
            if (!dataForListResult.getCurrencyForshow().isEmpty() && !dataForListResult.getPriceForShow().isEmpty()) {
                tvCountPrice.setText(countPeople + " " + App.getStringResource(R.string.people) + " " + String.valueOf(dataForListResult.getCurrencyForshow()).toUpperCase() + "" + UtilFlight.convertPrice(dataForListResult.getPriceForShow()));
            } else {
                tvCountPrice.setText(countPeople + " " + App.getStringResource(R.string.people) + " " + String.valueOf(dataForListResult.getProposals().getCurrentcy()).toUpperCase() + "" + UtilFlight.convertPrice(dataForListResult.getPrice()));

            }

            tvRate.setText(dataForListResult.getProposals().getRating());
            tvVia.setText(App.getStringResource(R.string.via).toLowerCase() + " " + dataForListResult.getVia());
            // Each gate entry overwrites tvPartner, so the label shown belongs to the key iterated
            // last in the map's iteration order.
            for (String key : dataForListResult.getGateInfo().keySet()) {
                SearchResponse.GateInfo gateInfo = dataForListResult.getGateInfo().get(key);
                tvPartner.setText(App.getStringResource(R.string.via) + " " + gateInfo.getLabel());
            }
            //special property
            if (dataForListResult.getSpesialProperty() != null && !dataForListResult.getSpesialProperty().isEmpty()) {
                tvSpecialProperty.setVisibility(View.VISIBLE);
                tvSpecialProperty.setText(dataForListResult.getSpesialProperty());
            } else {
                tvSpecialProperty.setVisibility(View.GONE);
            }
            // Counts flights in all segments whose departure hour is 22 or later, taking the text
            // before the first colon: "23:15" gives 23 and counts, while "07:40" gives 7 and does
            // not. A time without a numeric hour throws, and the exception ends in
            // onBindViewHolder's catch.
            int countOverNight = 0;
            for (int i = 0; i < dataForListResult.getProposals().getSegment().size(); i++) {
                for (int j = 0; j < dataForListResult.getProposals().getSegment().get(i).getFlight().size(); j++) {
                    int hour = Integer.parseInt(dataForListResult.getProposals().getSegment().get(i).getFlight().get(j).getDeparture_time().split(":")[0]);
                    if (hour >= 22) {
                        countOverNight++;
                    }
                }
            }
            // One late departure anywhere in the proposal is enough to show the overnight badge.
            if (countOverNight > 0) {
                tvOverNight.setVisibility(View.VISIBLE);
            } else {
                tvOverNight.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClickItemResultDetail() {
            clickItemResultFlight.onClickItemResultFlight(dataForListResult, false, null, null);
        }
    }

    /**
     * Summary header above the results, showing the direct flight count, average duration, and an
     * expandable list of carriers.
     */
    class HolderHeader extends RecyclerView.ViewHolder {
        private TextView tvCountNonStop, tvCountCarrier, tvAverageDuration, tvShowHide;
        private RecyclerView recyclerView;
        private FlightGroupByProviderAdapter flightGroupByProviderAdapter;
        private HashMap<String, ArrayList<DataForListResult>> collectionNonStop;
        private LinearLayout rootView, layoutMoreCarrier;
        private ImageView imgDownFlight, imgUpFlight;

        public HolderHeader(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            imgDownFlight = itemView.findViewById(R.id.imgDownFlight);
            imgUpFlight = itemView.findViewById(R.id.imgUpFlight);
            tvAverageDuration = itemView.findViewById(R.id.tvAverageDuration);
            layoutMoreCarrier = itemView.findViewById(R.id.layoutMoreCarrier);

            tvShowHide = itemView.findViewById(R.id.tvShowHide);
            tvCountCarrier = itemView.findViewById(R.id.tvCountCarrier);
            // Flips showHide and the nested list's visibility at once; bind later reads the same
            // field to restore this state.
            tvShowHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showHide == 0) {
                        showHide = 1;
                        recyclerView.setVisibility(View.GONE);
                        tvShowHide.setText(App.getStringResource(R.string.show));
                    } else {
                        showHide = 0;
                        recyclerView.setVisibility(View.VISIBLE);
                        tvShowHide.setText(App.getStringResource(R.string.hide));
                    }
                }
            });
            // Only reachable when bind has made layoutMoreCarrier visible, and bind also sets
            // flightGroupByProviderAdapter beforehand. Each branch updates the adapter's mode and
            // then calls notifyDataSetChanged so the list redraws with the new length.
            layoutMoreCarrier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showHideMoreCarrier == 0) {
                        showHideMoreCarrier = 1;
                        flightGroupByProviderAdapter.setShowHide(showHideMoreCarrier);
                        tvCountCarrier.setText(App.getStringResource(R.string.fewer_carrier));
                        imgDownFlight.setVisibility(View.GONE);
                        imgUpFlight.setVisibility(View.VISIBLE);
                        flightGroupByProviderAdapter.notifyDataSetChanged();
                    } else {
                        // Collapsed label counts the carriers beyond the first three: 5 keys gives
                        // "2" followed by the more-carriers text.
                        tvCountCarrier.setText((collectionNonStop.size() - 3) + " " + App.getStringResource(R.string.more_carriers));
                        showHideMoreCarrier = 0;
                        flightGroupByProviderAdapter.setShowHide(showHideMoreCarrier);
                        imgDownFlight.setVisibility(View.VISIBLE);
                        imgUpFlight.setVisibility(View.GONE);
                        flightGroupByProviderAdapter.notifyDataSetChanged();
                    }
                }
            });
            tvCountNonStop = itemView.findViewById(R.id.tvCountNonStop);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        /**
         * Rebuilds every part of the header from the grouped map and the adapter-level fields on
         * each call, including a new provider adapter.
         */
        public void bind(HashMap<String, ArrayList<DataForListResult>> collectionNonStop) {
            this.collectionNonStop = collectionNonStop;

            // The expand control is needed only when there are more than three carrier keys; its
            // label depends on the stored expand state.
            if (collectionNonStop.size() > 3) {
                if (showHideMoreCarrier == 0) {
                    layoutMoreCarrier.setVisibility(View.VISIBLE);
                    tvCountCarrier.setText((collectionNonStop.size() - 3) + " " + App.getStringResource(R.string.more_carriers));
                } else {
                    layoutMoreCarrier.setVisibility(View.VISIBLE);
                    tvCountCarrier.setText(App.getStringResource(R.string.fewer_carrier));
                }
            } else {
                layoutMoreCarrier.setVisibility(View.GONE);
            }


            if (showHide == 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvShowHide.setText(App.getStringResource(R.string.hide));
            } else {
                tvShowHide.setText(App.getStringResource(R.string.show));
                recyclerView.setVisibility(View.GONE);
            }

            // Before setAverageDuration is called, or when it is given an empty value, only the
            // label is shown without a value.
            if (averageDuration != null && !averageDuration.isEmpty()) {
                tvAverageDuration.setText(App.getStringResource(R.string.average_duration) + " " + averageDuration);
            } else {
                tvAverageDuration.setText(App.getStringResource(R.string.average_duration));
            }
            // Must run before the map is handed over so the new adapter gets this bind's pairs. It
            // reads the adapter field colectionNonStop, which onBindViewHolder passes in as this
            // parameter.
            groupDirectFlight();
            flightGroupByProviderAdapter = new FlightGroupByProviderAdapter(context, collectionNonStop, name, clickItemResultFlight, countPeople);
            flightGroupByProviderAdapter.setColectionGroupNonStop(colectionGroupNonStop);
            flightGroupByProviderAdapter.setShowHide(showHideMoreCarrier);
            recyclerView.setAdapter(flightGroupByProviderAdapter);
            // Sums flights over all keys; for example, 3 keys of 4 flights each gives 12, which is
            // more than 10 and shows as "10+".
            int countFlight = 0;
            for (String key : collectionNonStop.keySet()) {
                countFlight = countFlight + collectionNonStop.get(key).size();
            }
            if (countFlight > 0) {

                if (countFlight <= 10) {
                    tvCountNonStop.setText(String.valueOf(countFlight) + " " + App.getStringResource(R.string.direct_flight_per_day));
                } else {
                    tvCountNonStop.setText("10+ " + App.getStringResource(R.string.direct_flight_per_day));
                }
                // The root height switches to WRAP_CONTENT only when there is at least one direct
                // flight; otherwise the inflated layout params stay as they are.
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rootView.setLayoutParams(layoutParams);
            }

        }

    }

    /**
     * Maps a rating to an icon and tint: 6.6 to 10 gives green, 3.5 up to 6.6 gives yellow, and
     * lower gives red. A value above 10 fails the first test and lands in the yellow branch.
     */
    private void calRating(double rating, ImageView img) {
        try {
            if (rating <= 10 && rating >= 6.6) {
                img.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_suggest_processed, null));
                img.setBackgroundTintList(context.getResources().getColorStateList(R.color.green));
            } else if (rating >= 3.5) {
                img.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_suggest_pending, null));
                img.setBackgroundTintList(context.getResources().getColorStateList(R.color.yellow));
            } else {
                img.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_suggest_rejected, null));
                img.setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
            }
        } catch (Exception e) {

        }
    }

    /**
     * For each carrier key, it collects the distinct departure times of the first flight of
     * segment 0 (outbound) and of segment 1 (return), removing duplicates by using them as HashMap
     * keys. It then pairs the two lists by index into StringGroupDirectFlight rows, padding the
     * shorter side with "". For example, outbound {08:00, 14:00} and return {09:30} give two rows,
     * one with a return time and one with "" on the return side. The order follows map iteration,
     * not time.
     */
    private void groupDirectFlight() {
        Iterator<String> iterator = colectionNonStop.keySet().iterator();
        // Cleared first so keys that are gone from colectionNonStop do not linger from an earlier
        // bind.
        colectionGroupNonStop.clear();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                ArrayList<DataForListResult> arrayList = colectionNonStop.get(key);
                HashMap<String, String> colection1 = new HashMap<>();
                HashMap<String, String> colection2 = new HashMap<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    colection1.put(arrayList.get(i).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time(), "");
                    // A one-way proposal has no second segment, so get(1) throws here and only the
                    // outbound time is recorded.
                    try {
                        colection2.put(arrayList.get(i).getProposals().getSegment().get(1).getFlight().get(0).getDeparture_time(), "");
                    } catch (Exception e) {

                    }
                }
                ArrayList<String> time1 = new ArrayList<>(colection1.keySet());
                ArrayList<String> time2 = new ArrayList<>(colection2.keySet());
                ArrayList<StringGroupDirectFlight> arrayList1 = new ArrayList<>();
                // The loop runs over the longer list; in the shorter list, indexes past its end
                // throw and are filled with "".
                if (time1.size() >= time2.size()) {
                    for (int i = 0; i < time1.size(); i++) {
                        StringGroupDirectFlight stringGroupDirectFlight = new StringGroupDirectFlight();
                        stringGroupDirectFlight.setString1(time1.get(i));
                        try {
                            stringGroupDirectFlight.setString2(time2.get(i));
                        } catch (Exception e) {
                            stringGroupDirectFlight.setString2("");
                        }
                        arrayList1.add(stringGroupDirectFlight);
                    }
                } else {
                    for (int i = 0; i < time2.size(); i++) {
                        StringGroupDirectFlight stringGroupDirectFlight = new StringGroupDirectFlight();
                        try {
                            stringGroupDirectFlight.setString1(time1.get(i));
                        } catch (Exception e) {
                            stringGroupDirectFlight.setString1("");
                        }
                        stringGroupDirectFlight.setString2(time2.get(i));
                        arrayList1.add(stringGroupDirectFlight);
                    }
                }
                // Each key that completes gets one entry, with as many rows as its larger time
                // set.
                colectionGroupNonStop.put(key, arrayList1);
                Log.e("hihihi", "hihihi");
            } catch (Exception e) {
                Log.e("lôixxxxx", "" + e.getMessage());
            }

        }
    }

    /**
     * One display row of paired times: string1 holds the outbound departure and string2 the return
     * departure, either of which can be "" when one side has fewer distinct times.
     */
    public class StringGroupDirectFlight {
        private String string1;
        private String string2;

        public String getString1() {
            return string1;
        }

        public void setString1(String string1) {
            this.string1 = string1;
        }

        public String getString2() {
            return string2;
        }

        public void setString2(String string2) {
            this.string2 = string2;
        }
    }
}
