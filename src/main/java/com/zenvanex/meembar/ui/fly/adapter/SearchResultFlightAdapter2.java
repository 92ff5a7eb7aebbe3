/*
 * Shows flight search results in a RecyclerView and turns a tapped result into an in-app booking
 * page. The adapter binds each DataForListResult from the list it was given to one Holder, and
 * reads the owning fragment's mode to decide whether the arrival block is shown. A tap on a row
 * sends that row's URL and the adapter's searchId to BaseService, with a loading dialog shown
 * meanwhile. On reply it builds a BookingFlightFragment titled from the first search segment and
 * hands it to the fragment to add. The list reference is stored as given, so whoever changes that
 * list must notify the adapter.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.service.BaseService;
import com.zenvanex.meembar.ui.fly.fragment.BookingFlightFragment;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.model.GetUrlToBooking;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultFlightAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private static final int TYPE_ITEM = 0;
    private Context context;
    private ArrayList<DataForListResult> dataForListResults;
    /**
     * Search id sent with every booking-URL request made from a tapped row.
     */
    private String searchId;
    /**
     * Owning fragment: its mode field controls the arrival block, it supplies the search request
     * for the title, and it adds the booking page.
     */
    private RoundTripAndOneResultFlightFragment roundTripAndOneResultFlightFragment;

    public SearchResultFlightAdapter2(Context context, ArrayList<DataForListResult> dataForListResults, String searchId,
                                      RoundTripAndOneResultFlightFragment roundTripAndOneResultFlightFragment) {
        this.context = context;
        this.dataForListResults = dataForListResults;
        this.searchId = searchId;
        this.roundTripAndOneResultFlightFragment = roundTripAndOneResultFlightFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns TYPE_ITEM, so every row is inflated from
        // item_search_flight here.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_flight, parent, false);
            return new Holder(view);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        return dataForListResults.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView passes a position in 0..size-1, so the item lookup happens before the type
        // check.
        DataForListResult dataForListResult = dataForListResults.get(position);
        if (getItemViewType(position) == TYPE_ITEM)
            ((Holder) holder).bind(dataForListResult);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    class Holder extends RecyclerView.ViewHolder {
        private ImageView imgProvider;
        private ImageView imgProvider2;
        private TextView tvVia;
        private TextView tvTimeDeparture;
        private TextView tvTimeArrive;
        private TextView tvInFormation;
        private TextView tvInFormationDeparture;
        private TextView tvInFormationArrive;
        private TextView tvCountTimeDeparture;
        private TextView tvCountTimeArrive;
        private TextView tvHaveStopDeparture;
        private TextView tvHaveStopArrive;
        private TextView tvRate;
        private TextView tvPrice;
        /**
         * Loading dialog kept on the holder so that both network callbacks can dismiss it.
         */
        ProgressDialog dialog;
        /**
         * Row last bound to this holder; the click listener reads it at tap time, so a recycled
         * holder uses whatever bind set most recently.
         */
        private DataForListResult dataForListResult;
        private LinearLayout layoutArrive;

        public Holder(View itemView) {
            super(itemView);
            tvInFormation = itemView.findViewById(R.id.tvInFormation);
            imgProvider = itemView.findViewById(R.id.imgProvider);
            imgProvider2 = itemView.findViewById(R.id.imgProvider2);
            tvTimeDeparture = itemView.findViewById(R.id.tvTimeDeparture);
            tvRate = itemView.findViewById(R.id.tvRate);
            tvInFormationDeparture = itemView.findViewById(R.id.tvInFormationDeparture);
            tvCountTimeDeparture = itemView.findViewById(R.id.tvCountTimeDeparture);
            tvHaveStopDeparture = itemView.findViewById(R.id.tvHaveStopDeparture);
            tvTimeArrive = itemView.findViewById(R.id.tvTimeArrive);
            tvInFormationArrive = itemView.findViewById(R.id.tvInFormationArrive);
            tvCountTimeArrive = itemView.findViewById(R.id.tvCountTimeArrive);
            tvHaveStopArrive = itemView.findViewById(R.id.tvHaveStopArrive);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvVia = itemView.findViewById(R.id.tvVia);
            layoutArrive = itemView.findViewById(R.id.layoutArrive);
            // Set once per holder at creation, and it still works after rebinding because it reads
            // the field rather than a captured item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String stringUrl = "" + dataForListResult.getUrl();
                    stringUrl.substring(0, stringUrl.length() - 2);
                    // Starts the booking lookup for this row; the result arrives later on the
                    // callbacks below.
                    getUrl(stringUrl);
                }
            });
        }

        public void bind(DataForListResult dataForListResult) {
            this.dataForListResult = dataForListResult;
            tvInFormation.setText("" + dataForListResult.getUrl());
            // The price gets a trailing dollar sign, so a price of 120 shows as "120$".
            tvPrice.setText(dataForListResult.getPrice() + "$");
            tvInFormationDeparture.setText(dataForListResult.getViaDeparture());
            tvTimeDeparture.setText(dataForListResult.getTimeDeparture());
            // A via value X is shown as "via X".
            tvVia.setText("via " + dataForListResult.getVia());
            tvHaveStopDeparture.setText(dataForListResult.getHaveStopDeparture());
            tvRate.setText(dataForListResult.getRate());
            // Mode 0 fills and shows the arrival block. Any other mode only hides it and leaves
            // its text views holding whatever an earlier bind set.
            if (roundTripAndOneResultFlightFragment.mode == 0) {
                tvInFormationArrive.setText(dataForListResult.getViaArrive());
                tvTimeArrive.setText(dataForListResult.getTimeArrive());
                tvHaveStopArrive.setText(dataForListResult.getHaveStopArrive());
                layoutArrive.setVisibility(View.VISIBLE);
            } else {
                layoutArrive.setVisibility(View.GONE);
            }
            // Both provider images load the same logo URL. Any exception while starting the loads
            // is caught and ignored, so binding still completes.
            try {
                Picasso.with(context).load(dataForListResult.getLogoVia()).into(imgProvider);
                Picasso.with(context).load(dataForListResult.getLogoVia()).into(imgProvider2);
            } catch (Exception e) {

            }
        }

        private void getUrl(String stringUrl) {
            // The dialog is shown before the call and dismissed in both callbacks.
            dialog = Utils.showLoadingDialog(context);
            // Retrofit's enqueue runs the request off the main thread and, on Android, delivers
            // these callbacks back on the main thread.
            BaseService.getService().getUrlForBooking(searchId, stringUrl).enqueue(new Callback<GetUrlToBooking>() {
                @Override
                public void onResponse(Call<GetUrlToBooking> call, Response<GetUrlToBooking> response) {
                    dialog.dismiss();
                    try {
                        // The title uses the first segment only: origin A and destination B give
                        // "A - B".
                        SearchRequest.Segments segment = roundTripAndOneResultFlightFragment.getDataControll().getSearchRequest().getSegments().get(0);
                        // Retrofit returns a null body() for an unsuccessful HTTP reply, so that
                        // case ends in the catch below, as does a missing request or segment.
                        BookingFlightFragment bookingFlightFragment = BookingFlightFragment.getInstance(response.body().getUrl(), segment.getOrigin() + " - " + segment.getDestination());
                        roundTripAndOneResultFlightFragment.addFragment(bookingFlightFragment);
                    } catch (Exception e) {
                        // Any failure while building the page is shown as a toast: the
                        // have_problem text followed by the exception message.
                        ToastUtils.show(App.getStringResource(R.string.have_problem) + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<GetUrlToBooking> call, Throwable t) {
                    // A network failure closes the dialog and is shown as a toast.
                    dialog.dismiss();
                    ToastUtils.show(App.getStringResource(R.string.have_problem) + t.getMessage());
                }
            });
        }
    }
}
