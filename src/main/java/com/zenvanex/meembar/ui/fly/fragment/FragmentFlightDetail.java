/*
 * Builds the detail screen for one flight search result: its segment rows, price, passenger and
 * class summary, provider and the "good to know" badges. The caller hands in data through the
 * setters before the screen fills; setAllListDataForListResult must come before
 * setListGroupDirectFlight, which sorts that list and searches it. When direct-flight groups are
 * set, the first two segment rows each get a horizontal strip of alternative departure times, each
 * showing its price difference from the selected result. Tapping a time changes the selected
 * result, rebuilds the matching deals and both difference lists, and reruns initData. The strips,
 * the lookups and initData all share the selection indexes, the parallel time and difference
 * lists, and dataForListResults.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.ui.fly.adapter.ResultFlightAdapter;
import com.zenvanex.meembar.ui.fly.adapter.goodtoknow.LateDepartureAdapter;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class FragmentFlightDetail extends BaseFragment implements View.OnClickListener {
    private RecyclerView rclSegment;
    private DetailFlightAdapter detailFlightAdapter;
    private Context context;
    private int reload = 0;
    private TextView tvTripClass, tvCountAdults, tvPrice, tvProvider, tvPrice2;
    private LinearLayout btnBookNow;
    private ProgressDialog dialog;
    /**
     * Offers for the same flight as the selected result. initData and the Book now click move the
     * selected result to index 0 when there is more than one offer, and each segment row reads its
     * layover strip from index 0.
     */
    private ArrayList<DataForListResult> dataForListResultsDeal = new ArrayList<>();
    private ArrayList<DataForListResult> allListDataForListResult;
    /**
     * Pool of offers that getListDeal filters by proposal sign whenever the selection changes.
     */
    private ArrayList<DataForListResult> dataDealConstantTheSameFlight;
    private DataToControll dataToControl;
    private HashMap<String, SearchResponse.Airline> allAirline = new HashMap<>();
    /**
     * The currently selected result. All text, the segment rows and every price difference are
     * measured against it, so it must be set before initData or any difference is computed.
     */
    private DataForListResult dataForListResults;
    /**
     * Rows of departure-time pairs: getString1 holds a first-segment time and getString2 a
     * second-segment time. An empty getString2 on the first row switches the screen to
     * single-strip mode.
     */
    private ArrayList<ResultFlightAdapter.StringGroupDirectFlight> stringGroupDirectFlights;
    private LinearLayout layoutCheapest;
    private TextView tvCountOverNight, tvCountOffers, tvCountEarlyArrive;
    private LinearLayout layoutOvernight, layoutEarlyArrive;
    private CardView layoutGood;
    private RecyclerView rclEarlyMorning, rclLateNightDeparture;
    /**
     * 0 means only the first segment has alternative times (one strip), 1 means the first two
     * segments do. It is set once in setListGroupDirectFlight and picks the branch in every
     * lookup.
     */
    private int modeInCaseDirect;
    /**
     * nonStopFlight1 and deferencePrice1 are parallel: entry i of the price list holds the price
     * difference for departure time i, as a whole-number string or "No flight". The second pair
     * works the same way for the second segment.
     */
    private ArrayList<String> nonStopFlight1 = new ArrayList<>();
    private ArrayList<String> deferencePrice1 = new ArrayList<>();
    private ArrayList<String> nonStopFlight2 = new ArrayList<>();
    private ArrayList<String> deferencePrice2 = new ArrayList<>();
    /**
     * Indexes into nonStopFlight1 and nonStopFlight2 of the times that belong to the selected
     * result. They start at 0 and are moved by getPositionNonStop and by taps on a strip.
     */
    private int positionNonStopSelected1 = 0;
    private int positionNonStopSelected2 = 0;
    /**
     * Let the first bind of each strip scroll it to the selected time once. A tap sets both back
     * to true so the rebuilt strips scroll again.
     */
    private boolean canScroll1 = true;
    private boolean canScroll2 = true;
    /**
     * Passed unchanged to the detail screen opened from a segment row.
     */
    private int mode = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Fills deferencePrice1 with one entry per first-segment time. For each time it takes the
     * first result in allListDataForListResult whose first flight of segment 0 leaves at that time
     * (in mode 1 the second segment must also leave at the selected second time) and stores that
     * price minus the selected price. Example: selected 500, first match 450 → "-50". When the
     * list has entries but none match, the entry becomes "No flight"; with an empty list the loop
     * never runs and each entry keeps its old value.
     */
    private void getDefercencePrice1() {
        if (modeInCaseDirect == 0) {
            // Display prices go through UtilFlight.convertPrice2 and then Long.parseLong, so any
            // string that is not a whole number throws NumberFormatException out to the caller.
            Long priceMainLong = Long.parseLong(UtilFlight.convertPrice2(dataForListResults.getPriceForShow()));
            for (int i = 0; i < nonStopFlight1.size(); i++) {
                String timeSlect = nonStopFlight1.get(i);
                int j = 0;
                boolean canResult = true;
                // canResult stops the scan at the first match. After getPositionNonStop has sorted
                // the list by price, that match is the cheapest result for this time.
                while (j < allListDataForListResult.size() && canResult) {
                    if (allListDataForListResult.get(j).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time().equals(timeSlect)) {
                        Long priceLong = Long.parseLong(UtilFlight.convertPrice2(allListDataForListResult.get(j).getPriceForShow()));
                        deferencePrice1.set(i, String.valueOf(priceLong - priceMainLong));
                        canResult = false;
                    }
                    j++;
                    // The check comes after the increment, so it fires only when the last result
                    // has been tested and nothing matched.
                    if (j == allListDataForListResult.size() && canResult)
                        deferencePrice1.set(i, "No flight");
                }
            }
        } else if (modeInCaseDirect == 1) {
            Long priceMainLong = Long.parseLong(UtilFlight.convertPrice2(dataForListResults.getPriceForShow()));
            String timeSlect2 = nonStopFlight2.get(positionNonStopSelected2);
            for (int i = 0; i < nonStopFlight1.size(); i++) {
                String timeSlect = nonStopFlight1.get(i);
                int j = 0;
                boolean canResult = true;
                while (j < allListDataForListResult.size() && canResult) {
                    if (allListDataForListResult.get(j).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time().equals(timeSlect)
                            && allListDataForListResult.get(j).getProposals().getSegment().get(1).getFlight().get(0).getDeparture_time().equals(timeSlect2)) {
                        Long priceLong = Long.parseLong(UtilFlight.convertPrice2(allListDataForListResult.get(j).getPriceForShow()));
                        deferencePrice1.set(i, String.valueOf(priceLong - priceMainLong));
                        canResult = false;
                    }
                    j++;
                    if (j == allListDataForListResult.size() && canResult)
                        deferencePrice1.set(i, "No flight");
                }
            }
        }
    }

    /**
     * Mirror of getDefercencePrice1 for the second strip: the first-segment time stays fixed at
     * the selection and each second-segment time is priced against the selected result. In mode 0
     * nonStopFlight2 is empty, so the loop does nothing and only the selected price is parsed.
     */
    private void getDefercencePrice2() {
        Long priceMainLong = Long.parseLong(UtilFlight.convertPrice2(dataForListResults.getPriceForShow()));
        String timeSlect1 = nonStopFlight1.get(positionNonStopSelected1);
        for (int i = 0; i < nonStopFlight2.size(); i++) {
            String timeSlect = nonStopFlight2.get(i);
            int j = 0;
            boolean canResult = true;
            while (j < allListDataForListResult.size() && canResult) {
                // Both segment departure times must match; a result with only one segment throws
                // IndexOutOfBoundsException here.
                if (allListDataForListResult.get(j).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time().equals(timeSlect1)
                        && allListDataForListResult.get(j).getProposals().getSegment().get(1).getFlight().get(0).getDeparture_time().equals(timeSlect)) {
                    Long priceLong = Long.parseLong(UtilFlight.convertPrice2(allListDataForListResult.get(j).getPriceForShow()));
                    deferencePrice2.set(i, String.valueOf(priceLong - priceMainLong));
                    canResult = false;
                }
                j++;
                if (j == allListDataForListResult.size() && canResult)
                    deferencePrice2.set(i, "No flight");
            }
        }
    }

    /**
     * Sorts the full result list by ascending price and points both selection indexes at the
     * departure times of the cheapest result. The sort works on the list object passed to
     * setAllListDataForListResult, so the caller's list is reordered too.
     */
    private void getPositionNonStop() {
        Collections.sort(allListDataForListResult, new Comparator<DataForListResult>() {
            @Override
            public int compare(final DataForListResult object1, final DataForListResult object2) {
                // Prices are parsed as doubles on every comparison; a price that does not parse
                // throws and ends the sort.
                if (Double.parseDouble(object1.getPrice()) > Double.parseDouble((object2.getPrice()))) {
                    return 1;
                } else if (Double.parseDouble(object1.getPrice()) < Double.parseDouble(object2.getPrice())) {
                    return -1;
                }
                return 0;
            }
        });

        // Index 0 is the cheapest result after the sort; an empty list throws
        // IndexOutOfBoundsException here.
        String timeSelected1 = allListDataForListResult.get(0).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time();
        String timeSelected2 = "";
        if (modeInCaseDirect == 1) {
            timeSelected2 = allListDataForListResult.get(0).getProposals().getSegment().get(1).getFlight().get(0).getDeparture_time();
        }
        // No break, so when a time appears more than once the last matching index wins. When no
        // time matches, the index keeps its earlier value.
        for (int i = 0; i < nonStopFlight1.size(); i++) {
            if (timeSelected1.equals(nonStopFlight1.get(i)))
                positionNonStopSelected1 = i;
        }
        if (modeInCaseDirect == 1) {
            for (int i = 0; i < nonStopFlight2.size(); i++) {
                if (timeSelected2.equals(nonStopFlight2.get(i))) {
                    positionNonStopSelected2 = i;
                }
            }
        }
    }

    public void setDataDealConstantTheSameFlight(ArrayList<DataForListResult> dataDealConstantTheSameFlight) {
        this.dataDealConstantTheSameFlight = dataDealConstantTheSameFlight;
    }

    public void setAllListDataForListResult(ArrayList<DataForListResult> allListDataForListResult) {
        this.allListDataForListResult = allListDataForListResult;
    }

    /**
     * Sets up the direct-flight strips and the first selection. Order inside matters: the time
     * lists are built first, then getPositionNonStop sorts the results and sets the indexes, then
     * the matching result becomes dataForListResults, and only then are the differences computed
     * against its price. Needs allListDataForListResult already set and at least one group row.
     * Example: rows ("08:00","14:00") and ("10:30","") give mode 1, times [08:00, 10:30] and
     * [14:00].
     */
    public void setListGroupDirectFlight(ArrayList<ResultFlightAdapter.StringGroupDirectFlight> stringGroupDirectFlights) {
        this.stringGroupDirectFlights = stringGroupDirectFlights;
        // The mode comes from the first row alone; later rows with an empty second time just add
        // nothing to the second strip.
        if (stringGroupDirectFlights.get(0).getString2().equals(""))
            modeInCaseDirect = 0;
        else
            modeInCaseDirect = 1;

        // Empty strings are skipped, so list indexes need not line up with row indexes. Each kept
        // time gets an empty placeholder difference. The lists are appended to, not cleared, so a
        // second call adds its times after those from the first.
        for (int i = 0; i < stringGroupDirectFlights.size(); i++) {
            if (!stringGroupDirectFlights.get(i).getString1().isEmpty()) {
                nonStopFlight1.add(stringGroupDirectFlights.get(i).getString1());
                deferencePrice1.add("");
            }
            if (modeInCaseDirect == 1) {
                if (!stringGroupDirectFlights.get(i).getString2().isEmpty()) {
                    nonStopFlight2.add(stringGroupDirectFlights.get(i).getString2());
                    deferencePrice2.add("");
                }
            }
        }
        getPositionNonStop();
        String timeSelected1 = nonStopFlight1.get(positionNonStopSelected1);
        String timeSelected2 = "";
        if (modeInCaseDirect == 1)
            timeSelected2 = nonStopFlight2.get(positionNonStopSelected2);
        // Same search as getDataForList, but inline. The list is now sorted, so the first match is
        // the cheapest result with these times. With no match, dataForListResults keeps whatever
        // setList gave it, possibly null.
        if (modeInCaseDirect == 0) {
            for (int i = 0; i < allListDataForListResult.size(); i++) {
                if (allListDataForListResult.get(i).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time().equals(timeSelected1)) {
                    dataForListResults = allListDataForListResult.get(i);
                    break;
                }
            }
        } else if (modeInCaseDirect == 1) {
            for (int i = 0; i < allListDataForListResult.size(); i++) {
                if (allListDataForListResult.get(i).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time().equals(timeSelected1)
                        && allListDataForListResult.get(i).getProposals().getSegment().get(1).getFlight().get(0).getDeparture_time().equals(timeSelected2)) {
                    dataForListResults = allListDataForListResult.get(i);
                    break;
                }
            }
        }
        // Must run after dataForListResults is chosen, because each difference subtracts its
        // price.
        getDefercencePrice1();
        if (modeInCaseDirect == 1) {
            getDefercencePrice2();
        }
    }

    /**
     * Rebuilds dataForListResultsDeal from the pool, keeping every offer whose proposal sign
     * equals the selected result's sign. It clears the current list object in place, which may be
     * the list passed to setListDeal.
     */
    private void getListDeal() {
        dataForListResultsDeal.clear();
        String sign = dataForListResults.getProposals().getSign();
        for (int i = 0; i < dataDealConstantTheSameFlight.size(); i++) {
            if (sign.equals(dataDealConstantTheSameFlight.get(i).getProposals().getSign())) {
                dataForListResultsDeal.add(dataDealConstantTheSameFlight.get(i));
            }
        }
    }

    /**
     * Looks up the result that matches the selected time(s) and makes it the selection, returning
     * at the first match, which is the cheapest one once the list is sorted. With no match, the
     * previous selection stays.
     */
    private void getDataForList() {
        String timeSelected1 = nonStopFlight1.get(positionNonStopSelected1);
        String timeSelected2 = "";
        if (modeInCaseDirect == 1) {
            timeSelected2 = nonStopFlight2.get(positionNonStopSelected2);
        }
        if (modeInCaseDirect == 0) {
            for (int i = 0; i < allListDataForListResult.size(); i++) {
                if (allListDataForListResult.get(i).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time().equals(timeSelected1)) {
                    dataForListResults = allListDataForListResult.get(i);
                    return;
                }
            }
        } else if (modeInCaseDirect == 1) {
            for (int i = 0; i < allListDataForListResult.size(); i++) {
                if (allListDataForListResult.get(i).getProposals().getSegment().get(0).getFlight().get(0).getDeparture_time().equals(timeSelected1)
                        && allListDataForListResult.get(i).getProposals().getSegment().get(1).getFlight().get(0).getDeparture_time().equals(timeSelected2)) {

                    dataForListResults = allListDataForListResult.get(i);
                    return;
                }
            }
        }
    }

    public void setListDeal(ArrayList<DataForListResult> dataForListResultsDeal) {
        this.dataForListResultsDeal = dataForListResultsDeal;
    }

    /**
     * Sets the selected result directly. This is the path when no direct-flight groups are
     * supplied, and the strips then stay hidden.
     */
    public void setList(DataForListResult dataForListResults) {
        this.dataForListResults = dataForListResults;
    }


    public void setDataToControl(DataToControll dataToControl) {
        this.dataToControl = dataToControl;
    }


    public void setAllAirline(HashMap<String, SearchResponse.Airline> allAirline) {
        this.allAirline = allAirline;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_flight_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
    }

    /**
     * Looks up every view and wires the Book now and back buttons. initData writes to these
     * fields, so they must be found first.
     */
    @Override
    public void initView() {
        rclSegment = (RecyclerView) rootView.findViewById(R.id.rclSegment);
        layoutGood = (CardView) rootView.findViewById(R.id.layoutGood);
        layoutEarlyArrive = (LinearLayout) rootView.findViewById(R.id.layoutEarlyArrive);
        tvCountEarlyArrive = (TextView) rootView.findViewById(R.id.tvCountEarlyArrive);
        rclLateNightDeparture = (RecyclerView) rootView.findViewById(R.id.rclLateNightDeparture);
        rclEarlyMorning = (RecyclerView) rootView.findViewById(R.id.rclEarlyMorning);
        tvCountOverNight = (TextView) rootView.findViewById(R.id.tvCountOverNight);
        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
        // attached to two lists.
        rclLateNightDeparture.setLayoutManager(new LinearLayoutManager(mActivity));
        rclEarlyMorning.setLayoutManager(new LinearLayoutManager(mActivity));
        layoutCheapest = (LinearLayout) rootView.findViewById(R.id.layoutCheapest);

        rclEarlyMorning.setNestedScrollingEnabled(false);
        rclLateNightDeparture.setNestedScrollingEnabled(false);

        layoutOvernight = (LinearLayout) rootView.findViewById(R.id.layoutOvernight);
        tvCountOffers = (TextView) rootView.findViewById(R.id.tvCountOffers);
        tvPrice2 = (TextView) rootView.findViewById(R.id.tvPrice2);
        btnBookNow = (LinearLayout) rootView.findViewById(R.id.btnBookNow);
        // The fragment itself handles Book now through onClick, and the switch there routes by
        // view id.
        btnBookNow.setOnClickListener(this);
        tvCountAdults = (TextView) rootView.findViewById(R.id.tvCountAdults);
        tvCountAdults.setSelected(true);
        tvTripClass = (TextView) rootView.findViewById(R.id.tvTripClass);
        tvPrice = (TextView) rootView.findViewById(R.id.tvPrice);
        tvProvider = (TextView) rootView.findViewById(R.id.tvProvider);
        rclSegment.setLayoutManager(new LinearLayoutManager(context));
        rclSegment.setNestedScrollingEnabled(false);

        // Back is delegated to the host activity, so the normal back-stack handling removes this
        // screen.
        rootView.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), rootView.findViewById(R.id.imgBack));
    }

    /**
     * Fills every view from dataForListResults and the search request. It runs when the screen is
     * set up and again after each strip tap, so it must work on repeat: the good-to-know card is
     * hidden first, and each badge section that applies shows it again.
     */
    @Override
    public void initData() {
        layoutGood.setVisibility(View.GONE);
        // Any exception ends the update and is reported. Views filled before the failure keep their new
        // values; the rest keep what they showed before.
        try {
            // With two or more offers, the first offer whose terms equal the selected result's is
            // removed and the selected result is put at index 0. Example: [A,B,C] with B's terms
            // selected becomes [B,A,C]. If no terms match, the list grows by one. On a rerun the
            // front entry already matches, so the list stays the same size.
            if (dataForListResultsDeal.size() > 1) {
                for (int i = 0; i < dataForListResultsDeal.size(); i++) {
                    if (dataForListResultsDeal.get(i).getProposals().getTerms().equals(dataForListResults.getProposals().getTerms())) {
                        dataForListResultsDeal.remove(i);
                        break;
                    }
                }
                dataForListResultsDeal.add(0, dataForListResults);
            }

            // The count and its singular or plural label are built from the offer list after the
            // reordering above.
            if (dataForListResultsDeal.size() > 1) {
                tvCountOffers.setText(String.valueOf(dataForListResultsDeal.size()) + " " + getString(R.string.offers_from) + " ");
            } else {
                tvCountOffers.setText(String.valueOf(dataForListResultsDeal.size()) + " " + getString(R.string.offer_from) + " ");
            }


            // Falls back to the proposal currency and the raw price when either the display
            // currency or the display price is empty; tvPrice below uses the same rule.
            if (dataForListResults != null) {
                if (dataForListResults.getCurrencyForshow().isEmpty() || dataForListResults.getPriceForShow().isEmpty()) {
                    tvPrice2.setText(String.valueOf(dataForListResults.getProposals().getCurrentcy()).toUpperCase() + UtilFlight.convertPrice(dataForListResults.getPrice()));

                } else {
                    tvPrice2.setText(String.valueOf(dataForListResults.getCurrencyForshow()).toUpperCase() + UtilFlight.convertPrice(dataForListResults.getPriceForShow()));

                }
            }
            // A new adapter is built on every run, so the segment rows and their strips are
            // rebuilt with the current selection and differences.
            detailFlightAdapter = new DetailFlightAdapter(context, dataForListResults.getProposals().getSegment());
            rclSegment.setAdapter(detailFlightAdapter);

            // Passenger counts arrive as strings; a value that does not parse throws, which ends
            // the update here and goes to the catch below.
            int countAdults = Integer.parseInt(dataToControl.getSearchRequest().getPassengers().getAdults());
            int countChildren = Integer.parseInt(dataToControl.getSearchRequest().getPassengers().getChildren());
            int countInfants = Integer.parseInt(dataToControl.getSearchRequest().getPassengers().getInfants());
            String adult, children, infants;
            // Plural forms are used above one. Example: 2 adults, 1 child, 0 infants → "2 adults,
            // 1 child"; zero children or infants add nothing.
            adult = countAdults + (countAdults > 1 ? (" " + App.getStringResource(R.string.adults)) : " " + App.getStringResource(R.string.adult));
            children = (countChildren != 0 ? ", " + countChildren + (countChildren > 1 ? (" " + App.getStringResource(R.string.children)) : " " + App.getStringResource(R.string.child)) : "");
            infants = (countInfants != 0 ? ", " + countInfants + (countInfants > 1 ? (" " + App.getStringResource(R.string.infants)) : " " + App.getStringResource(R.string.infant)) : "");
            // Class code Y maps to economy, C to business and F to first; every other code,
            // including null-free unknown ones, maps to premium economy.
            String tripClass = dataToControl.getSearchRequest().getTrip_class().equals("Y") ? App.getStringResource(R.string.economy_class) : (dataToControl.getSearchRequest().getTrip_class().equals("C")) ? App.getStringResource(R.string.business_class) :
                    (dataToControl.getSearchRequest().getTrip_class().equals("F") ? App.getStringResource(R.string.first_class) : App.getStringResource(R.string.economy_premium_class));
            tvTripClass.setText(tripClass);
            tvCountAdults.setText(adult + children + infants);

            if (dataForListResults != null) {
                if (dataForListResults.getCurrencyForshow().isEmpty() || dataForListResults.getPriceForShow().isEmpty()) {
                    tvPrice.setText(String.valueOf(dataForListResults.getProposals().getCurrentcy()).toUpperCase() + UtilFlight.convertPrice(dataForListResults.getPrice()));
                } else {
                    tvPrice.setText(String.valueOf(dataForListResults.getCurrencyForshow()).toUpperCase() + UtilFlight.convertPrice(dataForListResults.getPriceForShow()));
                }
            }
            // Each gate overwrites the provider text, so with several gates the label shows the
            // one iterated last, in the map's order; an empty map leaves the old text.
            for (String key : dataForListResults.getGateInfo().keySet()) {
                SearchResponse.GateInfo gateInfo = dataForListResults.getGateInfo().get(key);
                tvProvider.setText(App.getStringResource(R.string.via) + " " + gateInfo.getLabel());
            }
            // The cheapest badge shows when the special property equals any of the three cheapest
            // strings; it also shows the card.
            if (dataForListResults.getSpesialProperty().equals(App.getStringResource(R.string.cheapest)) || dataForListResults.getSpesialProperty().equals(App.getStringResource(R.string.cheapest_2))
                    || dataForListResults.getSpesialProperty().equals(App.getStringResource(R.string.cheapest_3))) {
                layoutCheapest.setVisibility(View.VISIBLE);
                layoutGood.setVisibility(View.VISIBLE);
            } else {
                layoutCheapest.setVisibility(View.GONE);
            }


            // overnight flights: departing from 21h and arriving by 6h
            int countOder = 0;
            // Checks every flight of every segment. The hour is the text before the first colon,
            // parsed as an integer. Example: departure "22:15" → 22 and arrival "05:40" → 5, so
            // the flight counts; an arrival at "06:30" still counts because 6 ≤ 6.
            for (int i = 0; i < dataForListResults.getProposals().getSegment().size(); i++) {
                for (int j = 0; j < dataForListResults.getProposals().getSegment().get(i).getFlight().size(); j++) {
                    String fromTime = dataForListResults.getProposals().getSegment().get(i).getFlight().get(j).getDeparture_time();
                    int timeFrom = Integer.parseInt(fromTime.split(":")[0]);
                    String toTime = dataForListResults.getProposals().getSegment().get(i).getFlight().get(j).getArrival_time();
                    int timeTo = Integer.parseInt(toTime.split(":")[0]);
                    if (timeFrom >= 21 && timeTo <= 6)
                        countOder++;
                }
            }
            if (countOder > 0) {
                tvCountOverNight.setText(countOder + " " + App.getStringResource(R.string.overnight_flight));
                layoutOvernight.setVisibility(View.VISIBLE);
                layoutGood.setVisibility(View.VISIBLE);
            } else {
                layoutOvernight.setVisibility(View.GONE);
            }
            // Both late-departure adapters (mode 0 and mode 1) get the card that this method hid
            // at its start.
            rclLateNightDeparture.setAdapter(new LateDepartureAdapter(dataForListResults, mActivity, 0, layoutGood));
            rclEarlyMorning.setAdapter(new LateDepartureAdapter(dataForListResults, mActivity, 1, layoutGood));

            // early arrivals: arriving before 7h
            countOder = 0;
            // Arrival hours 0 to 6 count, so "06:59" counts and "07:00" does not. A flight leaving
            // 22:00 and landing 05:00 counts here and in the overnight total.
            for (int i = 0; i < dataForListResults.getProposals().getSegment().size(); i++) {
                for (int j = 0; j < dataForListResults.getProposals().getSegment().get(i).getFlight().size(); j++) {
                    String toTime = dataForListResults.getProposals().getSegment().get(i).getFlight().get(j).getArrival_time();
                    int timeTo = Integer.parseInt(toTime.split(":")[0]);
                    if (timeTo < 7)
                        countOder++;
                }
            }
            if (countOder > 0) {
                tvCountEarlyArrive.setText(countOder + " " + App.getStringResource(R.string.early_arrivals));
                layoutEarlyArrive.setVisibility(View.VISIBLE);
                layoutGood.setVisibility(View.VISIBLE);
            } else {
                layoutEarlyArrive.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Book now opens the offers screen. The offer list gets the same reordering as in initData,
     * putting the selected result first, and the same list object is passed on.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBookNow:
                FragmentMoreDealFlight fragmentMoreDealFlight = new FragmentMoreDealFlight();
                if (dataForListResultsDeal.size() > 1) {
                    for (int i = 0; i < dataForListResultsDeal.size(); i++) {
                        if (dataForListResultsDeal.get(i).getProposals().getTerms().equals(dataForListResults.getProposals().getTerms())) {
                            dataForListResultsDeal.remove(i);
                            break;
                        }
                    }
                    dataForListResultsDeal.add(0, dataForListResults);
                }
                fragmentMoreDealFlight.setListDeal(dataForListResultsDeal);
                fragmentMoreDealFlight.setDataToControl(dataToControl);
                addFragment(fragmentMoreDealFlight);
                break;
            default:
                break;
        }
    }

    /**
     * One row per segment of the selected result. Each row shows times, stops, duration, day
     * offset, amenities, a layover strip and, for the first two rows, the alternative-time strip.
     */
    class DetailFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<SearchResponse.Proposals.Segment> segments;
        private Context context;
        private static final int TYPE_ITEM = 0;

        public DetailFlightAdapter(Context context, ArrayList<SearchResponse.Proposals.Segment> segments) {
            this.context = context;
            this.segments = segments;
        }

        /**
         * Implements ClickDirectFlight so that the strip adapter it creates can scroll this row's
         * strip to the selected time.
         */
        class Holder extends RecyclerView.ViewHolder implements ClickDirectFlight {
            private ImageView imgWifi, imgFood, imgEntertament, imgPower, imgProvider;
            private TextView tvTravel, tvDatesBetween, tvDate, tvTime, tvInFormation, tvCountTime, tvHaveStop, tvSeeDetail;
            private SearchResponse.Proposals.Segment segment;
            private MoreDetailAdapterFlight moreDetailAdapterFlight;
            private RecyclerView rclMoreDetail, rclNonStop;

            public Holder(View itemView) {
                super(itemView);
                imgWifi = (ImageView) itemView.findViewById(R.id.imgWifi);
                tvDatesBetween = (TextView) itemView.findViewById(R.id.tvDatesBetween);
                rclMoreDetail = (RecyclerView) itemView.findViewById(R.id.rclMoreDetail);
                rclNonStop = (RecyclerView) itemView.findViewById(R.id.rclNonStop);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                rclMoreDetail.setLayoutManager(layoutManager);
                rclNonStop.setLayoutManager(layoutManager2);
                imgFood = (ImageView) itemView.findViewById(R.id.imgFood);
                imgPower = (ImageView) itemView.findViewById(R.id.imgPower);
                imgEntertament = (ImageView) itemView.findViewById(R.id.imgEntertament);
                imgProvider = (ImageView) itemView.findViewById(R.id.imgProvider);
                tvTravel = (TextView) itemView.findViewById(R.id.tvTravel);
                tvDate = (TextView) itemView.findViewById(R.id.tvDate);
                tvTime = (TextView) itemView.findViewById(R.id.tvTime);
                tvInFormation = (TextView) itemView.findViewById(R.id.tvInFormation);
                tvCountTime = (TextView) itemView.findViewById(R.id.tvCountTime);
                tvHaveStop = (TextView) itemView.findViewById(R.id.tvHaveStop);
                tvSeeDetail = (TextView) itemView.findViewById(R.id.tvSeeDetail);
                // Reads segments, dataForListResults and the adapter position when tapped, so the
                // detail screen gets the selection current at that moment.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentMoreDetailFlight fragmentMoreDetailFlight = new FragmentMoreDetailFlight();
                        fragmentMoreDetailFlight.setSegment(segments);
                        fragmentMoreDetailFlight.setDataToControl(dataToControl);
                        fragmentMoreDetailFlight.setDataForListResult(dataForListResults);
                        fragmentMoreDetailFlight.setAllAirline(allAirline);
                        fragmentMoreDetailFlight.setPosition(getAdapterPosition());
                        fragmentMoreDetailFlight.setMode(mode);
                        addFragment(fragmentMoreDetailFlight);
                    }
                });
            }

            /**
             * Row 0 gets the first-segment strip and row 1 the second. Other rows keep the strip
             * visible but get no new adapter from this method. The strip shows whenever
             * direct-flight groups were set.
             */
            public void bind(SearchResponse.Proposals.Segment segment) {
                this.segment = segment;
                if (stringGroupDirectFlights != null) {
                    rclNonStop.setVisibility(View.VISIBLE);
                    if (this.getAdapterPosition() == 0) {
                        NonStopFlightAdapter adapter = new NonStopFlightAdapter(nonStopFlight1, 0, this);
                        rclNonStop.setAdapter(adapter);
                    } else if (this.getAdapterPosition() == 1) {
                        NonStopFlightAdapter adapter = new NonStopFlightAdapter(nonStopFlight2, 1, this);
                        rclNonStop.setAdapter(adapter);
                    }
                } else {
                    rclNonStop.setVisibility(View.GONE);
                }

                tvDate.setText(UtilFlight.parserTimeFlightDetail(segment.getFlight().get(0).getDeparture_date()));
                Picasso.with(context).load(UtilFlight.getLinkLogo(segment.getFlight().get(0).getOperated_by())).into(imgProvider);
                // The airline name comes from allAirline keyed by the first flight's operating
                // code. A missing key throws, and onBindViewHolder reports the error and leaves
                // the rest of this row unbound.
                tvInFormation.setText(segment.getFlight().get(0).getDeparture() + "-" + segment.getFlight().get(segment.getFlight().size() - 1).getArrival() + ", " + allAirline.get(segment.getFlight().get(0).getOperated_by()).getName());
                // Stops equal flights minus one, so a single flight reads as direct. Example: 3
                // flights → "2" joined to the plural stops string.
                if (segment.getFlight().size() < 2) {
                    tvHaveStop.setText(App.getStringResource(R.string.direct));
                    tvTime.setText(segment.getFlight().get(0).getDeparture_time() + " - " + segment.getFlight().get(0).getArrival_time());
                } else {
                    if ((segment.getFlight().size() - 1) == 1) {
                        tvHaveStop.setText((segment.getFlight().size() - 1) + App.getStringResource(R.string.stop));
                    } else {
                        tvHaveStop.setText((segment.getFlight().size() - 1) + App.getStringResource(R.string.stops));
                    }
                    tvTime.setText(segment.getFlight().get(0).getDeparture_time() + " - " + segment.getFlight().get(segment.getFlight().size() - 1).getArrival_time());
                }
                // Duration is the gap in seconds between the first departure and the last arrival
                // timestamps, with minutes truncated. Example: 27000 s → h = 7, remainder 1800 →
                // "7h 30m".
                Long longTimeStart = Long.parseLong(segment.getFlight().get(0).getDeparture_timestamp());
                Long longTimeEnd = Long.parseLong(segment.getFlight().get(segment.getFlight().size() - 1).getArrival_timestamp());
                Long seconds = longTimeEnd - longTimeStart;
                Long h = seconds / 60 / 60;
                Long m = seconds - h * 60 * 60;
                String duration = h + "h " + m / 60 + "m";
                tvCountTime.setText(duration);
                // If either airport is missing from the result's airport map, the route text is
                // cleared instead of ending the bind.
                try {
                    SearchResponse.Airport airportStart = dataForListResults.getAirports().get(segment.getFlight().get(0).getDeparture());
                    String nameStart = airportStart.getName();
                    SearchResponse.Airport airportEnd = dataForListResults.getAirports().get(segment.getFlight().get(segment.getFlight().size() - 1).getArrival());
                    String nameEnd = airportEnd.getName();
                    tvTravel.setText(nameStart + " " + App.getStringResource(R.string.to) + " " + nameEnd);
                } catch (Exception e) {
                    tvTravel.setText("");

                }

                // Shows "+n" when UtilFlight.calDatesBetween returns a non-empty value other than
                // "0". Any exception is ignored and the previous text stays.
                try {
                    long stampFrom = Long.parseLong(segment.getFlight().get(0).getDeparture_timestamp());
                    long stampTo = Long.parseLong(segment.getFlight().get(segment.getFlight().size() - 1).getArrival_timestamp());
                    String countDate = UtilFlight.calDatesBetween(stampFrom, stampTo);
                    if (countDate != null && !countDate.isEmpty() && !countDate.equals("0")) {
                        tvDatesBetween.setText("+" + countDate);
                    } else {
                        tvDatesBetween.setText("");
                    }
                } catch (Exception e) {

                }


                // The flight-info key joins the trip class, the operating carrier and the flight
                // number of the segment's first flight. Example: "Y", "AB", "123" → "YAB123".
                String keyValue = dataToControl.getSearchRequest().getTrip_class() + segment.getFlight().get(0).getOperating_carrier() + segment.getFlight().get(0).getNumber();
                HashMap<String, SearchResponse.FlightInfo> hashMap = dataForListResults.getFlightInfo();
                SearchResponse.FlightInfo flightInfo = hashMap.get(keyValue);
                if (flightInfo != null) {
                    SearchResponse.Amentity amentity = hashMap.get(keyValue).getAmentity();
                    if (amentity != null) {
                        // An amenity that is absent is dimmed to 20% opacity. When there is no
                        // flight info or no amenity object, all four icons are hidden.
                        if (!amentity.getWifi().isExists()) {
                            imgWifi.setAlpha(0.2f);
                        }
                        if (!amentity.getFood().isExists()) {
                            imgFood.setAlpha(0.2f);
                        }
                        if (!amentity.getEntertainment().isExists()) {
                            imgEntertament.setAlpha(0.2f);
                        }
                        if (!amentity.getPower().isExists()) {
                            imgPower.setAlpha(0.2f);
                        }

                    } else {
                        imgPower.setVisibility(View.GONE);
                        imgEntertament.setVisibility(View.GONE);
                        imgFood.setVisibility(View.GONE);
                        imgWifi.setVisibility(View.GONE);
                    }

                } else {
                    imgPower.setVisibility(View.GONE);
                    imgEntertament.setVisibility(View.GONE);
                    imgFood.setVisibility(View.GONE);
                    imgWifi.setVisibility(View.GONE);
                }

                // The layover strip is built from segment number position of the offer at index 0,
                // which initData makes the selected result when there are two or more offers. It
                // shows only for two or more flights, and an empty offer list throws, which the
                // caller reports.
                if (dataForListResultsDeal.get(0).getProposals().getSegment().get(getAdapterPosition()).getFlight().size() >= 2) {
                    moreDetailAdapterFlight = new MoreDetailAdapterFlight(context, dataForListResultsDeal.get(0).getProposals().getSegment().get(getAdapterPosition()).getFlight());
                    rclMoreDetail.setAdapter(moreDetailAdapterFlight);
                } else {
                    rclMoreDetail.setVisibility(View.GONE);
                }
            }

            /**
             * Called from the strip adapter's first bind to bring the selected time into view.
             */
            @Override
            public void onClick(int position) {
                rclNonStop.scrollToPosition(position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TYPE_ITEM:
                    View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flight_detail, parent, false);
                    holder = new Holder(viewItem);
                    break;
            }
            return holder;
        }

        @Override
        public int getItemCount() {
            return segments.size();
        }

        /**
         * Exceptions from bind are reported instead of thrown, so one bad segment does not stop
         * the other rows from binding.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                SearchResponse.Proposals.Segment segment = segments.get(position);
                switch (getItemViewType(position)) {
                    case TYPE_ITEM:
                        ((Holder) holder).bind(segment);
                        break;
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;
        }
    }

    /**
     * Lays out a segment's flights with the layovers between them: n flights give 2n − 1 rows.
     * getItemCount stores that number in sizeMain, and flight rows read it to hide the connector
     * on the last row.
     */
    class MoreDetailAdapterFlight extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_ITEM_WAITING = 1;
        private static final int TYPE_ITEM = 0;
        private ArrayList<SearchResponse.Proposals.Flight> flights;
        private Context context;
        private int sizeMain = 0;

        public MoreDetailAdapterFlight(Context context, ArrayList<SearchResponse.Proposals.Flight> flights) {
            this.context = context;
            this.flights = flights;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TYPE_ITEM:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_flight_1_in_flight_detail_screen, parent, false);
                    holder = new Holder(view);
                    break;
                case TYPE_ITEM_WAITING:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_flight_2_in_flight_detail_screen, parent, false);
                    holder = new HolderWaiting(view);
                    break;
            }
            return holder;
        }

        // flights on even positions, layovers between them on odd positions
        @Override
        public int getItemViewType(int position) {
            if (position % 2 == 0)
                return TYPE_ITEM;
            else
                return TYPE_ITEM_WAITING;
        }

        /**
         * Example: 1 flight → 1 row; 3 flights → 3 + 2 = 5 rows.
         */
        @Override
        public int getItemCount() {
            if (flights.size() == 1) {
                sizeMain = flights.size();
                return flights.size();
            } else {
                sizeMain = flights.size() + (flights.size() - 1);
                return flights.size() + (flights.size() - 1);
            }
        }

        /**
         * Even position p binds flight p/2. Odd position p binds the layover between flight
         * (p−1)/2 and the next one, so p = 3 uses flights 1 and 2. Exceptions are dropped without
         * a report.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                if (position % 2 == 0) {
                    SearchResponse.Proposals.Flight flight = flights.get(position / 2);
                    switch (getItemViewType(position)) {
                        case TYPE_ITEM:
                            ((Holder) holder).bind(flight, position);
                            break;
                    }
                } else {
                    SearchResponse.Proposals.Flight flight = flights.get((position - 1) / 2);
                    SearchResponse.Proposals.Flight flightNext = flights.get((position - 1) / 2 + 1);
                    switch (getItemViewType(position)) {
                        case TYPE_ITEM_WAITING:
                            ((HolderWaiting) holder).bind(flight, flightNext);
                            break;
                    }
                }

            } catch (Exception e) {

            }
        }

        class Holder extends RecyclerView.ViewHolder {
            private ImageView imgProvider;
            private TextView tvTime;
            private View viewHorizontal;

            public Holder(View itemView) {
                super(itemView);
                imgProvider = (ImageView) itemView.findViewById(R.id.imgProvider);
                tvTime = (TextView) itemView.findViewById(R.id.tvTime);
                viewHorizontal = itemView.findViewById(R.id.viewHorizontal);
            }

            /**
             * Duration is this flight's arrival minus departure, in seconds, shown as hours and
             * truncated minutes. The connector line is hidden only on the last row, position
             * sizeMain − 1, which is 4 when there are 5 rows.
             */
            public void bind(SearchResponse.Proposals.Flight flight, final int position) {
                Picasso.with(context).load(UtilFlight.getLinkLogo(flight.getOperated_by())).into(imgProvider);
                Long longTimeEnd = Long.parseLong(flight.getArrival_timestamp());
                Long longTimeStart = Long.parseLong(flight.getDeparture_timestamp());
                Long seconds = longTimeEnd - longTimeStart;
                Long h = seconds / 60 / 60;
                Long m = seconds - h * 60 * 60;
                String duration = h + "h " + m / 60 + "m";
                tvTime.setText(duration);
                if (position == (sizeMain - 1))
                    viewHorizontal.setVisibility(View.GONE);
                else
                    viewHorizontal.setVisibility(View.VISIBLE);
            }

        }

        class HolderWaiting extends RecyclerView.ViewHolder {
            private TextView tvTime;
            private TextView tvCodeStop;

            private SearchResponse.Proposals.Flight flight;

            public HolderWaiting(View itemView) {
                super(itemView);
                tvCodeStop = (TextView) itemView.findViewById(R.id.tvCodeStop);
                tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            }

            /**
             * Layover time is the next flight's departure timestamp minus this flight's arrival
             * timestamp. The stop label shows this flight's arrival code as given.
             */
            public void bind(SearchResponse.Proposals.Flight flight, SearchResponse.Proposals.Flight flightNext) {
                this.flight = flight;
                Long longTimeEnd = Long.parseLong(flightNext.getDeparture_timestamp());
                Long longTimeStart = Long.parseLong(flight.getArrival_timestamp());
                Long seconds = longTimeEnd - longTimeStart;
                Long h = seconds / 60 / 60;
                Long m = seconds - h * 60 * 60;
                String duration = h + "h " + m / 60 + "m";
                tvTime.setText(duration);

                tvCodeStop.setText(flight.getArrival());
            }

            private void getName(String code, TextView textView) {
                HashMap<String, SearchResponse.Airport> airports = dataForListResultsDeal.get(0).getAirports();
                textView.setText(airports.get(code).getCity() + ", " + airports.get(code).getCountry());
            }
        }
    }

    /**
     * Horizontal strip of alternative departure times for one segment. positionMain 0 uses the
     * first-segment selection and differences, and any other value uses the second's. Each tap
     * reselects and rebuilds the whole screen.
     */
    class NonStopFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<String> strings = new ArrayList<>();
        private int positionMain;
        private ClickDirectFlight clickDirectFlight;
        private static final int TYPE_ITEM = 0;

        public NonStopFlightAdapter(ArrayList<String> strings, int positionMain, ClickDirectFlight clickDirectFlight) {
            this.strings = strings;
            this.positionMain = positionMain;
            this.clickDirectFlight = clickDirectFlight;
        }

        class Holder extends RecyclerView.ViewHolder {
            private TextView tvTime, tvComparePrice;
            private View view;

            public Holder(View itemView) {
                super(itemView);
                tvTime = (TextView) itemView.findViewById(R.id.tvTime);
                tvComparePrice = (TextView) itemView.findViewById(R.id.tvComparePrice);
                view = itemView.findViewById(R.id.view);
                // Times marked "No flight" ignore taps. Otherwise the order matters:
                // getDataForList chooses the new result, getListDeal rebuilds offers by its sign,
                // and the differences are recomputed against its price, all before initData
                // redraws. The scroll flags are reset so the rebuilt strips scroll to the new
                // selection.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positionMain == 0) {
                            if (deferencePrice1.get(getAdapterPosition()).equals("No flight"))
                                return;
                            positionNonStopSelected1 = getAdapterPosition();
                        } else {
                            if (deferencePrice2.get(getAdapterPosition()).equals("No flight"))
                                return;
                            positionNonStopSelected2 = getAdapterPosition();
                        }
                        tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
                        tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
                        tvComparePrice.setText("Selected");
                        getDataForList();
                        getListDeal();
                        getDefercencePrice1();
                        getDefercencePrice2();
                        reload = 1;
                        canScroll1 = true;
                        canScroll2 = true;
                        initData();
                    }
                });
            }

            /**
             * The first bind after a reset scrolls the strip to the selected index through the row
             * holder, then clears the flag so later binds leave the scroll alone. The selected
             * time is blue with its marker shown. Other times show their difference: "No flight"
             * in grey, 0 as the same-flight text, positive with a "+" prefix, negative in orange.
             * Example: "-50" → display currency plus UtilFlight.convertPrice("-50").
             */
            public void bind(String string) {
                tvTime.setText(string);
                if (positionMain == 0) {
                    if (canScroll1) {
                        clickDirectFlight.onClick(positionNonStopSelected1);
                        canScroll1 = false;
                    }
                    if (getAdapterPosition() == positionNonStopSelected1) {
                        tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
                        tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
                        tvComparePrice.setText(App.getStringResource(R.string.selected));
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                        tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                        tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                        if (deferencePrice1.get(getAdapterPosition()).equals("No flight")) {
                            tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.grayText));
                            tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.grayText));
                            tvComparePrice.setText(App.getStringResource(R.string.no_flight_less));
                        } else {
                            // An entry still holding the empty placeholder fails to parse here;
                            // onBindViewHolder drops the exception and the row keeps partial
                            // content.
                            Long l = Long.parseLong(deferencePrice1.get(getAdapterPosition()));
                            if (l == 0) {
                                tvComparePrice.setText(App.getStringResource(R.string.same_flight));
                                tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                            } else if (l > 0) {
                                tvComparePrice.setText("+" + dataForListResults.getCurrencyForshow().toUpperCase() + UtilFlight.convertPrice(deferencePrice1.get(getAdapterPosition())));
                                tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                            } else {
                                tvComparePrice.setText(dataForListResults.getCurrencyForshow().toUpperCase() + UtilFlight.convertPrice(deferencePrice1.get(getAdapterPosition())));
                                tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.orange));
                            }
                        }
                    }
                } else {
                    // Same rules as the first strip, applied to the second-segment selection and
                    // differences.
                    if (canScroll2) {
                        clickDirectFlight.onClick(positionNonStopSelected2);
                        canScroll2 = false;
                    }
                    if (getAdapterPosition() == positionNonStopSelected2) {
                        tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
                        tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
                        tvComparePrice.setText(App.getStringResource(R.string.selected));
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                        tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                        tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                        if (deferencePrice2.get(getAdapterPosition()).equals("No flight")) {
                            tvTime.setTextColor(ContextCompat.getColor(mActivity, R.color.grayText));
                            tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.grayText));
                            tvComparePrice.setText(App.getStringResource(R.string.no_flight_less));
                        } else {
                            Long l = Long.parseLong(deferencePrice2.get(getAdapterPosition()));
                            if (l == 0) {
                                tvComparePrice.setText(App.getStringResource(R.string.same_flight));
                                tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                            } else if (l > 0) {
                                tvComparePrice.setText("+" + dataForListResults.getCurrencyForshow().toUpperCase() + UtilFlight.convertPrice(deferencePrice2.get(getAdapterPosition())));
                                tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.blackText));
                            } else {
                                tvComparePrice.setText(dataForListResults.getCurrencyForshow().toUpperCase() + UtilFlight.convertPrice(deferencePrice2.get(getAdapterPosition())));
                                tvComparePrice.setTextColor(ContextCompat.getColor(mActivity, R.color.orange));
                            }
                        }
                    }
                }
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TYPE_ITEM:
                    View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direct_flight, parent, false);
                    holder = new Holder(viewItem);
                    break;
            }
            return holder;
        }

        /**
         * Any exception during bind is dropped without a report.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                String string = strings.get(position);
                switch (getItemViewType(position)) {
                    case TYPE_ITEM:
                        ((Holder) holder).bind(string);
                        break;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;
        }
    }

    private void getUrl(String s) {
    }

    /**
     * Callback through which a strip adapter asks its segment row to scroll the strip to a
     * position.
     */
    public interface ClickDirectFlight {
        void onClick(int position);
    }

    /**
     * Turns a "yyyy-MM-dd" date into a day-name form with US-English names. It returns an empty
     * string when parsing fails, including for null input, and reports the error.
     */
    public static String parserTime(String time) {
        try {
            String inputPattern = "yyyy-MM-dd";
            String outputPattern = "E, d MMM yyyy";
            // The input pattern uses the default locale. DateFormat.parse reads from the start and
            // accepts trailing text after the date.
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

            Date date = null;

            try {
                date = inputFormat.parse(time);
            } catch (Exception e) {
                App.handleError(e);
                date = null;
            }
            // A failed parse leaves date null, and that is turned into the empty string rather
            // than passed to format.
            return date == null ? "" : outputFormat.format(date);
        } catch (Exception e) {
            App.handleError(e);
            return "";
        }

    }
}
