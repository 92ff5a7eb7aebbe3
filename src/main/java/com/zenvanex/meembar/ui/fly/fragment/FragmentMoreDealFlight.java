/*
 * Lists the booking offers for one flight from cheapest to dearest, under a summary line of
 * passenger counts, class and currency. Tapping Book Now on an offer fetches a booking URL and
 * opens FragmentWaitingBookingFlight with that URL, the search data and the tapped offer.
 * setListDeal and setDataToControl must both be called before initData runs. The list must hold at
 * least one offer, because initData reads its first element. The inner adapter shares the
 * fragment's sorted list and dataToControl, so row positions index the same offers getUrl later
 * passes on.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.ChangeLanguage;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.service.BaseService;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.model.GetUrlToBooking;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMoreDealFlight extends BaseFragment {


    private LinearLayout btnBack;
    private RecyclerView rclMoreDetail;
    /**
     * Sorted in place by setListDeal. The adapter shows this same list, and getUrl picks from it
     * by row position.
     */
    private ArrayList<DataForListResult> dataForListResultsDeal;
    private MoreDealFlightAdapter moreDealFlightAdapter;
    private TextView tvInFormation;
    @Inject
    StorageManager storageManager;
    private DataToControll dataToControl;

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    /**
     * Sorts the list it is given, so the caller's list is reordered too. Each comparison parses
     * both price strings as doubles, and a price that is not numeric throws NumberFormatException.
     * Example: prices "120.5" and "99" put "99" first. Collections.sort is stable, so offers with
     * equal prices keep their relative order.
     */
    public void setListDeal(ArrayList<DataForListResult> dataForListResultsDeal) {
        this.dataForListResultsDeal = dataForListResultsDeal;

        // cheapest deal first
        Collections.sort(dataForListResultsDeal, new Comparator<DataForListResult>() {
            @Override
            public int compare(DataForListResult o1, DataForListResult o2) {
                if (Double.parseDouble(o1.getPrice()) > Double.parseDouble(o2.getPrice()))
                    return 1;
                else if (Double.parseDouble(o1.getPrice()) < Double.parseDouble(o2.getPrice()))
                    return -1;
                else return 0;
            }
        });

    }



    public void setDataToControl(DataToControll dataToControl) {
        this.dataToControl = dataToControl;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_more_deal_flight;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        btnBack = rootView.findViewById(R.id.btnBack);
        tvInFormation = rootView.findViewById(R.id.tvInFormation);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        rclMoreDetail = rootView.findViewById(R.id.rclMoreDetail);
        rclMoreDetail.setNestedScrollingEnabled(false);

        UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), rootView.findViewById(R.id.imgBack));
    }

    @Override
    public void initData() {
        // Applies the stored language setting (6 when nothing is stored) before any summary
        // strings are read.
        ChangeLanguage.updateLanguage(mActivity, storageManager.getIntValue("LANGUAGE", 6));

        rclMoreDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        moreDealFlightAdapter = new MoreDealFlightAdapter(mActivity, dataForListResultsDeal);
        rclMoreDetail.setAdapter(moreDealFlightAdapter);

        int countAdult, countChild, countInfant;

        // The passenger counts arrive as strings and are parsed here; a non-numeric or null value
        // throws.
        countAdult = Integer.parseInt(dataToControl.getSearchRequest().getPassengers().getAdults());
        countChild = Integer.parseInt(dataToControl.getSearchRequest().getPassengers().getChildren());
        countInfant = Integer.parseInt(dataToControl.getSearchRequest().getPassengers().getInfants());

        // The adult part is always shown, while the child and infant parts appear only when
        // non-zero. Each part uses the plural word when its count is above one. Example: 2 adults,
        // 1 child and 0 infants give "2 <adults>, 1 <child>".
        String strAdult = "", strInfant = "", strChild = "";
        if (countChild != 0) {
            strChild = ", " + countChild + (countChild > 1 ? " " + App.getStringResource(R.string.children) : " " + App.getStringResource(R.string.child));
        }
        strAdult = (countAdult > 1 ? countAdult + " " + App.getStringResource(R.string.adults) : countAdult + " " + App.getStringResource(R.string.adult));

        if (countInfant != 0) {
            strInfant = ", " + countInfant + (countInfant > 1 ? " " + App.getStringResource(R.string.infants) : " " + App.getStringResource(R.string.infant));
        }

        // Uses the same class codes as the manual traveler screen, and any code other than "Y",
        // "C" or "F" is shown as premium economy.
        String strTripClass;
        if (dataToControl.getSearchRequest().getTrip_class().equals("Y")) {
            strTripClass = App.getStringResource(R.string.economy_class);
        } else if (dataToControl.getSearchRequest().getTrip_class().equals("C")) {
            strTripClass = App.getStringResource(R.string.business_class);
        } else if (dataToControl.getSearchRequest().getTrip_class().equals("F")) {
            strTripClass = App.getStringResource(R.string.first_class);
        } else {
            strTripClass = App.getStringResource(R.string.economy_premium_class);
        }
        // The currency comes from the first offer, which is the cheapest after sorting. The
        // display currency is used when it is set, and the proposal's currency when it is empty.
        if (dataForListResultsDeal.get(0).getCurrencyForshow().isEmpty())
            tvInFormation.setText(App.getStringResource(R.string.total_price_for) + " " + strAdult + strChild + strInfant + ", " + strTripClass + ", " + App.getStringResource(R.string.in) + " " + String.valueOf(dataForListResultsDeal.get(0).getProposals().getCurrentcy()).toUpperCase());
        else
            tvInFormation.setText(App.getStringResource(R.string.total_price_for) + " " + strAdult + strChild + strInfant + ", " + strTripClass + ", " + App.getStringResource(R.string.in) + " " + dataForListResultsDeal.get(0).getCurrencyForshow().toUpperCase());

    }


    public class MoreDealFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_ITEM_OTHER = 1;

        private ArrayList<DataForListResult> dataForListResults;
        private Context context;

        public MoreDealFlightAdapter(Context context, ArrayList<DataForListResult> dataForListResults) {
            this.context = context;
            this.dataForListResults = dataForListResults;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_ITEM) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_deal_flight, parent, false);
                return new Holder(view);
            } else if (viewType == TYPE_ITEM_OTHER) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_deal_flight_other, parent, false);
                return new Holder(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DataForListResult dataForListResult = dataForListResults.get(position);
            Holder holderNormal = (Holder) holder;
            holderNormal.bind(dataForListResult, position);
        }


        @Override
        public int getItemCount() {
            return dataForListResults.size();
        }
        /**
         * Only the first row, the cheapest offer, uses item_more_deal_flight; every other row uses
         * the _other layout. Both layouts are bound by the same Holder, so they must contain the
         * same view ids.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_ITEM;
            } else {
                return TYPE_ITEM_OTHER;
            }
        }
        class Holder extends RecyclerView.ViewHolder {
            private RatingBar ratingBar;
            private TextView tvProvider, tvCountRating, tvPrice, btnBookNow;
            private DataForListResult dataForListResult;
            private ProgressDialog dialog;

            public Holder(View itemView) {
                super(itemView);
                ratingBar = itemView.findViewById(R.id.ratingBar);

                tvProvider = itemView.findViewById(R.id.tvProvider);
                tvCountRating = itemView.findViewById(R.id.tvCountRating);
                tvPrice = itemView.findViewById(R.id.tvPrice);
                btnBookNow = itemView.findViewById(R.id.btnBookNow);


            }

            public void bind(final DataForListResult dataForListResult, final int position) {
                this.dataForListResult = dataForListResult;
                // The converted display currency and price are used only when both are non-empty;
                // otherwise the raw proposal currency and price are shown.
                if ((!dataForListResult.getCurrencyForshow().isEmpty()) && (!dataForListResult.getPriceForShow().isEmpty())) {
                    tvPrice.setText(String.valueOf(dataForListResult.getCurrencyForshow()).toUpperCase() + UtilFlight.convertPrice(dataForListResult.getPriceForShow()));
                } else {
                    tvPrice.setText(String.valueOf(dataForListResult.getProposals().getCurrentcy()).toUpperCase() + UtilFlight.convertPrice(dataForListResult.getPrice()));
                }


                // Every gate entry writes to the same three views, so with several entries the one
                // visited last decides what is shown. Missing values fall back to a zero rating, a
                // "0" count and an empty label.
                for (String key : dataForListResult.getGateInfo().keySet()) {
                    SearchResponse.GateInfo gateInfo = dataForListResult.getGateInfo().get(key);
                    // The average rate is parsed as a float, so a non-numeric value throws.
                    if (gateInfo.getAverage_rate() != null)
                        ratingBar.setRating(Float.parseFloat(gateInfo.getAverage_rate()));
                    else ratingBar.setRating(0);
                    if (gateInfo.getRates() != null)
                        tvCountRating.setText(gateInfo.getRates());
                    else tvCountRating.setText("0");
                    if (gateInfo.getLabel() != null)
                        tvProvider.setText(gateInfo.getLabel());
                    else tvProvider.setText("");
                }


                // The listener captures the position from bind time, and getUrl uses it to look up
                // the offer in the fragment's list.
                btnBookNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // String.valueOf(Object) gives "null" for a null value instead of
                        // throwing.
                        getUrl(String.valueOf(dataForListResult.getProposals().getTerms()), dataForListResult.getSearchId(), position);
                    }
                });

            }


            /**
             * Shows a loading dialog and requests the booking URL asynchronously with the search
             * id and the offer's terms. Both outcomes dismiss the dialog first. A success builds
             * the waiting screen, and any exception while doing so, such as a null body, is shown
             * as a toast with its message.
             */
            private void getUrl(String bookingToken, String searchId, final int position) {
                dialog = Utils.showLoadingDialog(context);
                BaseService.getService().getUrlForBooking(searchId, bookingToken).enqueue(new Callback<GetUrlToBooking>() {
                    @Override
                    public void onResponse(Call<GetUrlToBooking> call, Response<GetUrlToBooking> response) {
                        dialog.dismiss();
                        try {

                            FragmentWaitingBookingFlight fragmentWaitingBookingFlight = new FragmentWaitingBookingFlight();
                            fragmentWaitingBookingFlight.setURL(response.body().getUrl());
                            fragmentWaitingBookingFlight.setDataToControl(dataToControl);
                            // The position indexes the fragment's sorted list, which is the list
                            // the adapter displays, so it refers to the tapped offer.
                            fragmentWaitingBookingFlight.setData(dataForListResultsDeal.get(position));
                            addFragment(fragmentWaitingBookingFlight);

                        } catch (Exception e) {
                            ToastUtils.show(App.getStringResource(R.string.have_problem) + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUrlToBooking> call, Throwable t) {
                        dialog.dismiss();
                        ToastUtils.show(App.getStringResource(R.string.have_problem) + t.getMessage());
                    }
                });


            }

        }
    }

}
