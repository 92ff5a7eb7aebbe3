/*
 * Shows flight-search offers in a RecyclerView, one row per DataForListResult, and opens a booking
 * screen when a row is tapped. onCreateViewHolder inflates the same layout for every row, since
 * getItemViewType always reports TYPE_ITEM, and onBindViewHolder hands the row's item to
 * Holder.bind. Holder.bind fills price, carrier, rating and logo, and shows as many of six segment
 * layouts as the offer has segments. A tap sends the search id and the offer's url to the booking
 * service. When the reply arrives, the holder builds a route title and asks
 * ListResultFlightFragment to add a BookingFlightFragment for the returned url; failures in the
 * request or in handling the reply become a toast.
 */
package com.zenvanex.meembar.ui.fly.multiflight.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.service.BaseService;
import com.zenvanex.meembar.ui.fly.fragment.BookingFlightFragment;
import com.zenvanex.meembar.ui.fly.fragment.ListResultFlightFragment;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.model.GetUrlToBooking;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultMultiFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what
     * getItemCount and onBindViewHolder read.
     */
    private ArrayList<DataForListResult> dataForListResults;
    private static final int TYPE_ITEM = 0;
    /**
     * Sent with every booking-url request, paired with the tapped offer's url.
     */
    private String searchId;
    /**
     * Receives, through addFragment, the BookingFlightFragment built from a successful booking
     * reply.
     */
    private ListResultFlightFragment listResultFlightFragment;

    public SearchResultMultiFlightAdapter(Context context, ArrayList<DataForListResult> dataForListResults, String searchId, ListResultFlightFragment listResultFlightFragment) {
        this.context = context;
        this.dataForListResults = dataForListResults;
        this.searchId = searchId;
        this.listResultFlightFragment = listResultFlightFragment;
    }

    /**
     * An inner, non-static class, so it reads the adapter's context, searchId and
     * listResultFlightFragment directly. Each holder keeps the item it last showed, so its click
     * listener, set once in the constructor, acts on the current row after recycling.
     */
    class Holder extends RecyclerView.ViewHolder {
        private ImageView imgProvider;
        private TextView tvPrice, tvVia, tvRate, tvInFormation;
        private LinearLayout layoutSegment1;
        private LinearLayout layoutSegment2;
        private TextView tvTime1;
        private TextView tvInFormation1;
        private TextView tvCountTime1;
        private TextView tvHaveStop1;

        private TextView tvTime2;
        private TextView tvInFormation2;
        private TextView tvCountTime2;
        private TextView tvHaveStop2;

        private TextView tvTime3;
        private TextView tvInFormation3;
        private TextView tvCountTime3;
        private TextView tvHaveStop3;

        private TextView tvTime4;
        private TextView tvInFormation4;
        private TextView tvCountTime4;
        private TextView tvHaveStop4;

        private TextView tvTime5;
        private TextView tvInFormation5;
        private TextView tvCountTime5;
        private TextView tvHaveStop5;

        private TextView tvTime6;
        private TextView tvInFormation6;
        private TextView tvCountTime6;
        private TextView tvHaveStop6;
        private LinearLayout layoutSegment3;
        private LinearLayout layoutSegment4;
        private LinearLayout layoutSegment5;
        private LinearLayout layoutSegment6;

        /**
         * Set by bind and read both by the click listener and by the reply handler, so a tap
         * before the first bind would find it null.
         */
        private DataForListResult dataForListResult;

        public Holder(View view) {
            super(view);

            tvInFormation = (TextView) view.findViewById(R.id.tvInFormation);
            tvRate = (TextView) view.findViewById(R.id.tvRate);
            imgProvider = (ImageView) view.findViewById(R.id.imgProvider);

            layoutSegment1 = (LinearLayout) view.findViewById(R.id.layoutSegment1);

            tvTime1 = (TextView) view.findViewById(R.id.tvTime1);
            tvInFormation1 = (TextView) view.findViewById(R.id.tvInFormation1);
            tvCountTime1 = (TextView) view.findViewById(R.id.tvCountTime1);
            tvHaveStop1 = (TextView) view.findViewById(R.id.tvHaveStop1);

            layoutSegment2 = (LinearLayout) view.findViewById(R.id.layoutSegment2);
            tvTime2 = (TextView) view.findViewById(R.id.tvTime2);
            tvInFormation2 = (TextView) view.findViewById(R.id.tvInFormation2);
            tvCountTime2 = (TextView) view.findViewById(R.id.tvCountTime2);
            tvHaveStop2 = (TextView) view.findViewById(R.id.tvHaveStop2);

            layoutSegment3 = (LinearLayout) view.findViewById(R.id.layoutSegment3);
            tvTime3 = (TextView) view.findViewById(R.id.tvTime3);
            tvInFormation3 = (TextView) view.findViewById(R.id.tvInFormation3);
            tvCountTime3 = (TextView) view.findViewById(R.id.tvCountTime3);
            tvHaveStop3 = (TextView) view.findViewById(R.id.tvHaveStop3);

            layoutSegment4 = (LinearLayout) view.findViewById(R.id.layoutSegment4);
            tvTime4 = (TextView) view.findViewById(R.id.tvTime4);
            tvInFormation4 = (TextView) view.findViewById(R.id.tvInFormation4);
            tvCountTime4 = (TextView) view.findViewById(R.id.tvCountTime4);
            tvHaveStop4 = (TextView) view.findViewById(R.id.tvHaveStop4);

            layoutSegment5 = (LinearLayout) view.findViewById(R.id.layoutSegment5);
            tvTime5 = (TextView) view.findViewById(R.id.tvTime5);
            tvInFormation5 = (TextView) view.findViewById(R.id.tvInFormation5);
            tvCountTime5 = (TextView) view.findViewById(R.id.tvCountTime5);
            tvHaveStop5 = (TextView) view.findViewById(R.id.tvHaveStop5);

            layoutSegment6 = (LinearLayout) view.findViewById(R.id.layoutSegment6);
            tvTime6 = (TextView) view.findViewById(R.id.tvTime6);
            tvInFormation6 = (TextView) view.findViewById(R.id.tvInFormation6);
            tvCountTime6 = (TextView) view.findViewById(R.id.tvCountTime6);
            tvHaveStop6 = (TextView) view.findViewById(R.id.tvHaveStop6);

            tvVia = (TextView) view.findViewById(R.id.tvVia);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);

            // Installed once per holder. It reads dataForListResult at click time rather than
            // capturing an item, so a recycled view opens the offer it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Appending an empty string turns a null url into the text null instead of
                    // throwing, so the request still goes out.
                    String url = dataForListResult.getUrl() + "";
                    url.substring(0, url.length() - 2);
                    getUrl(url);
                }
            });
        }

        /**
         * Loading dialog for the pending booking request. Each tap stores a new one here, and both
         * callbacks dismiss whichever dialog is stored at that moment.
         */
        ProgressDialog dialog;

        /**
         * Called from onBindViewHolder on every bind, including when a recycled holder gets a new
         * item, so each view it sets is overwritten for the new row.
         */
        public void bind(DataForListResult dataForListResult) {
            this.dataForListResult = dataForListResult;

            // The dollar sign is appended after whatever getPrice returns, so a price of 250 shows
            // as 250$.
            tvPrice.setText(dataForListResult.getPrice() + "$");
            tvVia.setText("via " + dataForListResult.getVia());
            tvRate.setText(dataForListResult.getRate());
            // Any exception from starting the logo load is swallowed, and the image view keeps its
            // previous content.
            try {
                Picasso.with(context).load(dataForListResult.getLogoVia()).into(imgProvider);
            } catch (Exception e) {
            }

            // Shows the first n segment layouts and hides the rest; for example, 3 segments make
            // layouts 1 to 3 visible and layouts 4 to 6 gone. A count of 0 or above 6 matches no
            // case, so the layouts keep the visibility left from the row this view showed before.
            switch (dataForListResult.getSegments().size()) {
                case 1:
                    layoutSegment1.setVisibility(View.VISIBLE);
                    layoutSegment2.setVisibility(View.GONE);
                    layoutSegment3.setVisibility(View.GONE);
                    layoutSegment4.setVisibility(View.GONE);
                    layoutSegment5.setVisibility(View.GONE);
                    layoutSegment6.setVisibility(View.GONE);
                    break;
                case 2:
                    layoutSegment1.setVisibility(View.VISIBLE);
                    layoutSegment2.setVisibility(View.VISIBLE);
                    layoutSegment3.setVisibility(View.GONE);
                    layoutSegment4.setVisibility(View.GONE);
                    layoutSegment5.setVisibility(View.GONE);
                    layoutSegment6.setVisibility(View.GONE);
                    break;
                case 3:
                    layoutSegment1.setVisibility(View.VISIBLE);
                    layoutSegment2.setVisibility(View.VISIBLE);
                    layoutSegment3.setVisibility(View.VISIBLE);
                    layoutSegment4.setVisibility(View.GONE);
                    layoutSegment5.setVisibility(View.GONE);
                    layoutSegment6.setVisibility(View.GONE);
                    break;
                case 4:
                    layoutSegment1.setVisibility(View.VISIBLE);
                    layoutSegment2.setVisibility(View.VISIBLE);
                    layoutSegment3.setVisibility(View.VISIBLE);
                    layoutSegment4.setVisibility(View.VISIBLE);
                    layoutSegment5.setVisibility(View.GONE);
                    layoutSegment6.setVisibility(View.GONE);
                    break;
                case 5:
                    layoutSegment1.setVisibility(View.VISIBLE);
                    layoutSegment2.setVisibility(View.VISIBLE);
                    layoutSegment3.setVisibility(View.VISIBLE);
                    layoutSegment4.setVisibility(View.VISIBLE);
                    layoutSegment5.setVisibility(View.VISIBLE);
                    layoutSegment6.setVisibility(View.GONE);
                    break;
                case 6:
                    layoutSegment1.setVisibility(View.VISIBLE);
                    layoutSegment2.setVisibility(View.VISIBLE);
                    layoutSegment3.setVisibility(View.VISIBLE);
                    layoutSegment4.setVisibility(View.VISIBLE);
                    layoutSegment5.setVisibility(View.VISIBLE);
                    layoutSegment6.setVisibility(View.VISIBLE);
                    break;
            }

        }

        /**
         * Shows a loading dialog, then asks the booking service for the booking url of this search
         * id and offer url. The call is asynchronous, so the method returns at once and the result
         * arrives in one of the two callbacks below.
         */
        private void getUrl(String urlString) {
            dialog = Utils.showLoadingDialog(context);
            BaseService.getService().getUrlForBooking(searchId, urlString).enqueue(new Callback<GetUrlToBooking>() {
                @Override
                public void onResponse(Call<GetUrlToBooking> call, Response<GetUrlToBooking> response) {
                    // The dialog is dismissed before anything else, so it closes whether the reply
                    // handling below succeeds or throws.
                    dialog.dismiss();
                    try {
                        // The title is the offer's route, leg by leg: "KUL - BKK, BKK - JKT".
                        String title = "";
                        // Each segment adds its first flight's departure and its last flight's
                        // arrival; a segment with an empty flight list throws here and lands in
                        // the catch below.
                        for (SearchResponse.Proposals.Segment segment : dataForListResult.getProposals().getSegment()) {
                            ArrayList<SearchResponse.Proposals.Flight> flights = segment.getFlight();
                            title += (title.isEmpty() ? "" : ", ") + flights.get(0).getDeparture() + " - " + flights.get(flights.size() - 1).getArrival();
                        }
                        // Retrofit leaves response.body() null for an unsuccessful HTTP reply, so
                        // that case also throws and ends in the toast instead of opening a booking
                        // screen.
                        BookingFlightFragment bookingFlightFragment = BookingFlightFragment.getInstance(response.body().getUrl(), title);
                        listResultFlightFragment.addFragment(bookingFlightFragment);
                    } catch (Exception e) {
                        // Covers any failure in building the title or the booking fragment; the
                        // exception message is appended straight after the fixed text.
                        ToastUtils.show("Have problem!" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<GetUrlToBooking> call, Throwable t) {
                    // Reached on network or conversion failures: the dialog is closed and the
                    // throwable's message is shown.
                    dialog.dismiss();
                    ToastUtils.show("Have problem!" + t.getMessage());
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without being attached, because the RecyclerView adds the
        // view to the parent itself.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_multi_flight_result, parent, false);
            return new Holder(view);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return dataForListResults.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the view type is checked; with a single view type, the cast
        // to Holder holds for every row.
        DataForListResult item = dataForListResults.get(position);
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                ((Holder) holder).bind(item);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One row type for all positions.
        return TYPE_ITEM;
    }
}
