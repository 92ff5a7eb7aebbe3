/*
 * Shows flight offers already prepared as DataForListResult items, with price, rating, stops,
 * times and the carrier logo for the outbound leg, plus the return leg when the owning fragment's
 * mode is 0. A tap shows a loading dialog and asks the backend through
 * BaseService.getUrlForBooking for a booking URL, using searchId and the offer's url. On a reply,
 * the owning ListResultFlightFragment opens a BookingFlightFragment titled with the outbound
 * route. That fragment is both the source of the mode and the host for the next screen.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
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

public class SearchResultFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private Context context;
    private ArrayList<DataForListResult> dataForListResults;
    private ListResultFlightFragment listResultFlightFragment;
    /**
     * The search identifier sent with every booking URL request, together with the tapped offer's
     * url.
     */
    private String searchId;

    public SearchResultFlightAdapter(Context context,
                                     ArrayList<DataForListResult> dataForListResults,
                                     String searchId,
                                     ListResultFlightFragment listResultFlightFragment) {
        this.context = context;
        this.dataForListResults = dataForListResults;
        this.searchId = searchId;
        this.listResultFlightFragment = listResultFlightFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_flight_result
                    , parent, false);
            return new Holder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataForListResults.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataForListResult d = dataForListResults.get(position);
        if (getItemViewType(position) == TYPE_ITEM) {
            ((Holder) holder).bind(d);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tvInFormation;
        private ImageView imgProvider;
        private TextView tvRate;
        private TextView tvInFormationDeparture;
        private TextView tvCountTimeDeparture;
        private TextView tvHaveStopDeparture;
        private TextView tvTimeArrive;
        private TextView tvInFormationArrive;
        private TextView tvCountTimeArrive;
        private TextView tvHaveStopArrive;
        private TextView tvPrice;
        private TextView tvVia;
        private TextView tvTimeDeparture;
        private DataForListResult dataForListResult;
        private LinearLayout layoutArrive;

        /**
         * Created by getUrl and dismissed by whichever Retrofit callback runs.
         */
        ProgressDialog dialog;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvInFormation = itemView.findViewById(R.id.tvInFormation);
            imgProvider = itemView.findViewById(R.id.imgProvider);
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

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding "" turns a null url into the text "null" instead of throwing.
                    String url = dataForListResult.getUrl() + "";
                    // the trimmed value is not used; the full url is sent
                    url.substring(0, url.length() - 2);
                    getUrl(url);
                }
            });
        }

        public void bind(DataForListResult dataForListResult) {
            this.dataForListResult = dataForListResult;

            // The info line shows the same url text, and a null url appears as "null".
            tvInFormation.setText(dataForListResult.getUrl() + "");
            // The price gets a "$" suffix, so 120 is shown as "120$".
            tvPrice.setText(dataForListResult.getPrice() + "$");

            tvInFormationDeparture.setText(dataForListResult.getViaDeparture());
            tvTimeDeparture.setText(dataForListResult.getTimeDeparture());
            tvVia.setText("via " + dataForListResult.getVia());
            tvHaveStopDeparture.setText(dataForListResult.getHaveStopDeparture());
            tvRate.setText(dataForListResult.getRate());

            // Mode is read from the fragment on every bind: 0 fills and shows the return block,
            // and any other value hides layoutArrive. A change in mode reaches only rows bound
            // after it.
            if (listResultFlightFragment.mode == 0) {
                tvInFormationArrive.setText(dataForListResult.getViaArrive());
                tvTimeArrive.setText(dataForListResult.getTimeArrive());
                tvHaveStopArrive.setText(dataForListResult.getHaveStopArrive());
                layoutArrive.setVisibility(View.VISIBLE);
            } else {
                layoutArrive.setVisibility(View.GONE);
            }

            try {
                Picasso.with(context).load(dataForListResult.getLogoVia()).
                        into(imgProvider);
            } catch (Exception e) {

            }
        }

        /**
         * Shows the dialog and then enqueues the request asynchronously. On Android, Retrofit runs
         * both callbacks on the main thread, so they can dismiss the dialog and add a fragment.
         */
        private void getUrl(String url) {
            dialog = Utils.showLoadingDialog(context);

            // enqueue returns at once, and the outcome is handled only in the callbacks below.
            BaseService.getService().getUrlForBooking(searchId, url).enqueue(new Callback<GetUrlToBooking>() {
                @Override
                public void onResponse(Call<GetUrlToBooking> call, Response<GetUrlToBooking> response) {
                    // Dismissing before the try closes the dialog even when the body is null or
                    // building the fragment throws.
                    dialog.dismiss();
                    try {
                        // A null body, or a failure building or adding the fragment, is reported
                        // as a toast made of the have_problem string plus the exception message.
                        // The title is the offer's outbound route: "KUL - BKK".
                        ArrayList<SearchResponse.Proposals.Flight> flights = dataForListResult.getProposals().getSegment().get(0).getFlight();
                        BookingFlightFragment bookingFlightFragment = BookingFlightFragment.getInstance(response.body().getUrl(),
                                flights.get(0).getDeparture() + " - " + flights.get(flights.size() - 1).getArrival());
                        // Passes the new screen to the owning list fragment, which decides how it
                        // is added.
                        listResultFlightFragment.addFragment(bookingFlightFragment);
                    } catch (Exception e) {
                        ToastUtils.show(App.getStringResource(R.string.have_problem) + e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<GetUrlToBooking> call, Throwable t) {
                    // A network failure closes the dialog and shows the have_problem message.
                    dialog.dismiss();
                    ToastUtils.show(App.getStringResource(R.string.have_problem) + t.getMessage());
                }
            });

        }
    }
}
