/*
 * Shows the segment-by-segment itinerary of one flight search result. Each segment row lists its
 * flights, with a layover row between each pair of consecutive flights, plus each flight's
 * duration, operator, aircraft, seat and onboard amenities. The host sets the fragment up through
 * its setters before the views are built. initView finds the header views and wires the tab and
 * close buttons; initData then builds the outer adapter, the title and the tab state from that
 * setup. The outer adapter creates one inner flight adapter per bound segment, and both adapters'
 * holders read the fragment's shared fields (mode, tab, airport and airline maps, flight info)
 * directly rather than receiving them as arguments.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.zenvanex.meembar.model.fly.SearchResponse.Airline;
import com.zenvanex.meembar.model.fly.SearchResponse.Amentity;
import com.zenvanex.meembar.model.fly.SearchResponse.Proposals.Flight;
import com.zenvanex.meembar.model.fly.SearchResponse.Proposals.Segment;
import com.zenvanex.meembar.model.fly.SearchResponse.Seat;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Set up entirely through setters and then rendered from that state; afterwards the tab buttons
 * and the scroll listener change the title, the tab and what the outer list shows.
 */
public class FragmentMoreDetailFlight extends BaseFragment {
    private MoreDetailAdapter moreDetailAdapter;
    private RecyclerView rclMoreDetail;
    private DataForListResult dataForListResult;
    // 0 = round trip with outbound/inbound tabs, 1 = outbound details only
    private int mode = 0;
    private TextView tvTitle;
    /**
     * Index of the selected result: the initial scroll target, the number in the "Flight N" title
     * as position + 1, and the starting tab in round-trip mode.
     */
    private int position;
    private ImageView imgFlight;
    private LinearLayout layoutTabInCaseRoundTrip;
    private TextView btnOutboundDetail, btnInboundDetail;
    private LinearLayout btnClose;
    // 0 = outbound tab, 1 = inbound tab
    private int tab = 0;
    /**
     * Segments of the selected result; in round-trip mode index 0 is shown on the outbound tab and
     * index 1 on the inbound tab.
     */
    private ArrayList<SearchResponse.Proposals.Segment> segments;
    /**
     * Captured in onAttach, which Android calls before the views are created, so it is available
     * to the layout managers and adapters built in initData.
     */
    private Context context;

    /**
     * Reads position, so setPosition must be called first for round-trip mode to open on the
     * matching tab (position 0 gives the outbound tab, 1 the inbound tab); with mode 1 the tab
     * keeps its current value.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode == 0)
            tab = position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDataForListResult(DataForListResult dataForListResult) {
        this.dataForListResult = dataForListResult;
    }

    /**
     * Supplies the search request whose trip class forms the first part of the flight-info key
     * built in the inner flight holder.
     */
    private DataToControll dataToControll;

    public void setDataToControl(DataToControll dataToControll) {
        this.dataToControll = dataToControll;
    }

    /**
     * Airline records keyed by carrier code; the inner flight holder looks up each flight's
     * operated_by code here for the "operated by" name.
     */
    private HashMap<String, Airline> allAirline;

    public void setAllAirline(HashMap<String, Airline> allAirline) {
        this.allAirline = allAirline;
    }

    /**
     * Nothing to inject; this fragment has no presenter.
     */
    @Override
    public void injectDependence() {

    }

    /**
     * Handed to the outer adapter as it is in initData, so it must be set before that runs.
     */
    public void setSegment(ArrayList<Segment> segments) {
        this.segments = segments;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initView() {
        btnClose = (LinearLayout) rootView.findViewById(R.id.btnClose);
        btnInboundDetail = (TextView) rootView.findViewById(R.id.btnInboundDetail);
        layoutTabInCaseRoundTrip = (LinearLayout) rootView.findViewById(R.id.layoutTabInCaseRoundTrip);
        btnOutboundDetail = (TextView) rootView.findViewById(R.id.btnOutboundDetail);
        // Selects tab 1, moves the highlighted background and text colour to the inbound button,
        // and refreshes the outer list so its single row rebinds to segments[1]; needs
        // moreDetailAdapter, which exists only once initData has run.
        btnInboundDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab = 1;
                btnInboundDetail.setBackground(mActivity.getDrawable(R.drawable.bg_round_blue_top_bot_right_4_selected));
                btnOutboundDetail.setBackground(mActivity.getDrawable(R.drawable.bg_round_blue_top_bot_left_4));
                btnInboundDetail.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_flight));
                btnOutboundDetail.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
                moreDetailAdapter.notifyDataSetChanged();
            }
        });
        // Mirrors the inbound handler for tab 0, so the single row rebinds to segments[0].
        btnOutboundDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab = 0;
                moreDetailAdapter.notifyDataSetChanged();
                btnInboundDetail.setBackground(mActivity.getDrawable(R.drawable.bg_round_blue_top_bot_right_4));
                btnOutboundDetail.setBackground(mActivity.getDrawable(R.drawable.bg_round_blue_top_bot_left_4_selected));
                btnOutboundDetail.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_flight));
                btnInboundDetail.setTextColor(ContextCompat.getColor(mActivity, R.color.blueApp));
            }
        });
        // Closing goes through the activity's back handling rather than removing the fragment
        // directly.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        imgFlight = (ImageView) rootView.findViewById(R.id.imgFlight);
        rclMoreDetail = (RecyclerView) rootView.findViewById(R.id.rclMoreDetail);
        // Picks the direction icon from the device's current language code.
        UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), imgFlight);
    }

    @Override
    public void initData() {
        // The tabs appear only in round-trip mode, where the list holds one segment at a time.
        if (mode == 0)
            layoutTabInCaseRoundTrip.setVisibility(View.VISIBLE);
        else
            layoutTabInCaseRoundTrip.setVisibility(View.GONE);
        rclMoreDetail.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must exist before the performClick calls below, because both tab handlers
        // call notifyDataSetChanged on it.
        moreDetailAdapter = new MoreDetailAdapter(context, segments);
        rclMoreDetail.setAdapter(moreDetailAdapter);
        // In mode 1 this brings segment number position into view; in mode 0 the list has one row.
        rclMoreDetail.scrollToPosition(position);
        // Mode 1 uses the fixed outbound-details string; mode 0 numbers the result from one, e.g.
        // position 2 gives the flight string followed by "3".
        if (mode == 1)
            tvTitle.setText(App.getStringResource(R.string.outbound_details));
        else
            tvTitle.setText(App.getStringResource(R.string.flight) + " " + (position + 1));
        // Clicking in code reuses the handlers to apply the selected style and bind the matching
        // segment; tab was seeded from position in setMode.
        if (mode == 0) {
            if (tab == 0)
                btnOutboundDetail.performClick();
            else btnInboundDetail.performClick();
        }
        // Outside round-trip mode, the title follows the list once scrolling stops.
        rclMoreDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_IDLE - scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mode != 0) {
                    // The cast holds because initData installs a LinearLayoutManager.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstItemVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    // NO_POSITION comes back when no row is visible; the title then keeps its
                    // previous text.
                    if (firstItemVisible != RecyclerView.NO_POSITION)
                        tvTitle.setText(App.getStringResource(R.string.flight) + " " + (firstItemVisible + 1));
                    // Once the list cannot scroll further down, the last row may never become the
                    // first visible one, so the title switches to the last visible row; e.g. with
                    // 3 segments and rows 1 and 2 on screen at the bottom, it reads "Flight 3"
                    // rather than "Flight 2".
                    if (!recyclerView.canScrollVertically(1)) {
                        int lastItemVisible = linearLayoutManager.findLastVisibleItemPosition();
                        tvTitle.setText(App.getStringResource(R.string.flight) + " " + (lastItemVisible + 1));
                    }
                }
            }
        });
    }

    /**
     * Precondition: airportCode must be a key of the airports map, because the result of get is
     * dereferenced directly.
     */
    private void getName(String airportCode, TextView tvPlaces) {
        tvPlaces.setText(dataForListResult.getAirports().get(airportCode).getName());
    }


    /**
     * Outer list of segments: in mode 0 one segment chosen by the tab, otherwise every segment in
     * order.
     */
    class MoreDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<Segment> segments;
        private Context context;
        /**
         * Only view type; onCreateViewHolder returns null for any other, and getItemViewType never
         * produces another.
         */
        private static final int TYPE_ITEM = 0;

        public MoreDetailAdapter(Context context, ArrayList<Segment> segments) {
            this.context = context;
            this.segments = segments;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_detail_segment_flight, parent, false);
                return new MoreDetailAdapter.Holder(view);
            }

            return null;
        }

        @Override
        public int getItemCount() {
            // Round-trip mode shows exactly one row, whatever the number of segments.
            if (mode == 0)
                return 1;
            else return segments.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Maps a row to a segment: in mode 0, row 0 is segments[0] on tab 0 and segments[1] on
            // tab 1 (position + 1), so round-trip mode needs at least two segments; in mode 1, row
            // i is segments[i].
            if (mode == 0) {
                if (tab == 0) {
                    Segment segment = segments.get(position);
                    if (getItemViewType(position) == TYPE_ITEM) ((Holder) holder).bind(segment, position);

                } else {
                    Segment segment = segments.get(position + 1);
                    if (getItemViewType(position) == TYPE_ITEM) ((Holder) holder).bind(segment, position);
                }
            } else {
                Segment segment = segments.get(position);
                if (getItemViewType(position) == TYPE_ITEM) ((Holder) holder).bind(segment, position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;
        }


        /**
         * One segment row: a header with total duration, stop count, endpoint codes and names and
         * the date, over a nested list of its flights.
         */
        class Holder extends RecyclerView.ViewHolder {
            private TextView tvDate, tvPlaceDepartureName, tvPlaceDepartureCode, tvPlaceArriveName, tvPlaceArriveCode, tvPlace, tvCountTimeAndHaveStop;
            private View viewBottom;
            private Segment segment;
            private RecyclerView rclFlight;
            private MoreDetailAdapterFlight moreDetailAdapterFlight;

            public Holder(View itemView) {
                super(itemView);
                rclFlight = (RecyclerView) itemView.findViewById(R.id.rclFlight);
                viewBottom = itemView.findViewById(R.id.viewBottom);
                // Each holder creates its nested list's layout manager once; each bind replaces
                // only the adapter.
                rclFlight.setLayoutManager(new LinearLayoutManager(context));
                tvPlace = (TextView) itemView.findViewById(R.id.tvTravel);
                tvCountTimeAndHaveStop = (TextView) itemView.findViewById(R.id.tvCountTimeAndHaveStop);
                tvDate = (TextView) itemView.findViewById(R.id.tvDate);
                tvPlaceDepartureName = (TextView) itemView.findViewById(R.id.tvPlaceDepartureName);
                tvPlaceDepartureCode = (TextView) itemView.findViewById(R.id.tvPlaceDepartureCode);
                tvPlaceArriveName = (TextView) itemView.findViewById(R.id.tvPlaceArriveName);
                tvPlaceArriveCode = (TextView) itemView.findViewById(R.id.tvPlaceArriveCode);

            }


            /**
             * Needs a non-empty flight list; the duration runs from the first flight's departure
             * timestamp to the last flight's arrival timestamp, so layovers are counted.
             */
            public void bind(Segment segment, int position) {
                this.segment = segment;
                int size = segment.getFlight().size();
                Long timeOfSegment = Long.parseLong(segment.getFlight().get(size - 1).getArrival_timestamp()) - Long.parseLong(segment.getFlight().get(0).getDeparture_timestamp());
                // Timestamps are handled as seconds: 9000 gives hour 2, a remainder of 1800
                // seconds held in minute, and minute / 60 = 30, so "2h 30m"; the minutes are
                // truncated, not rounded.
                Long hour = (timeOfSegment / 60) / 60;
                Long minute = timeOfSegment - (hour * 60 * 60);
                String timeText = hour + "h " + minute / 60 + "m";
                // Stops are the flight count minus one: one flight is direct, two give "1"
                // followed by the singular stop string, and three or more give the count followed
                // by the plural string, e.g. 3 flights give "2".
                if (segment.getFlight().size() < 2) {
                    tvCountTimeAndHaveStop.setText(timeText + " • " + App.getStringResource(R.string.direct));
                } else if (segment.getFlight().size() == 2)
                    tvCountTimeAndHaveStop.setText(timeText + " • " + (segment.getFlight().size() - 1) + App.getStringResource(R.string.stop));
                else
                    tvCountTimeAndHaveStop.setText(timeText + " • " + (segment.getFlight().size() - 1) + App.getStringResource(R.string.stops));
                tvPlaceDepartureCode.setText(segment.getFlight().get(0).getDeparture());
                tvPlaceArriveCode.setText(segment.getFlight().get(segment.getFlight().size() - 1).getArrival());
                // The date shown is the first flight's departure date, formatted by UtilFlight.
                tvDate.setText(UtilFlight.parserTime(segment.getFlight().get(0).getDeparture_date()));

                // A new inner adapter on each bind, so a recycled holder shows only this segment's
                // flights.
                moreDetailAdapterFlight = new MoreDetailAdapterFlight(context, segment.getFlight());
                rclFlight.setAdapter(moreDetailAdapterFlight);
                // Both endpoint names need their codes to exist in the airports map, as in
                // getName.
                String departure = dataForListResult.getAirports().get(segment.getFlight().get(0).getDeparture()).getName();

                String arrived = dataForListResult.getAirports().get(segment.getFlight().get(segment.getFlight().size() - 1).getArrival()).getName();

                tvPlace.setText(departure + " " + App.getStringResource(R.string.to) + " " + arrived);

                // The divider is hidden under the last segment and shown between segments.
                if (position == segments.size() - 1) {
                    viewBottom.setVisibility(View.GONE);
                } else {
                    viewBottom.setVisibility(View.VISIBLE);
                }
                // Round-trip mode shows a single segment, so it never gets a divider, even when
                // position is not the last index.
                if (mode == 0) viewBottom.setVisibility(View.GONE);
                getName(segment.getFlight().get(0).getDeparture(), tvPlaceDepartureName);
                getName(segment.getFlight().get(segment.getFlight().size() - 1).getArrival(), tvPlaceArriveName);
            }
        }
    }


    /**
     * Inner list for one segment that interleaves flights with layover rows, so n flights give 2n
     * - 1 rows.
     */
    class MoreDetailAdapterFlight extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<SearchResponse.Proposals.Flight> flights;
        private Context context;
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_ITEM_WAITING = 1;

        public MoreDetailAdapterFlight(Context context, ArrayList<SearchResponse.Proposals.Flight> flights) {
            this.context = context;
            this.flights = flights;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_detail_on_flight, parent, false);
                return new Holder(view);
            } else if (viewType == TYPE_ITEM_WAITING) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_detail_on_flight_2, parent, false);
                return new HolderWaiting(view);
            }
            return null;
        }

        // flights on even positions, layovers between them on odd positions
        @Override
        public int getItemViewType(int position) {
            // E.g. with 3 flights, rows 0, 2 and 4 are flights and rows 1 and 3 are layovers.
            if (position % 2 == 0) return TYPE_ITEM;
            else return TYPE_ITEM_WAITING;

        }

        @Override
        public int getItemCount() {
            // E.g. 3 flights give 5 rows; a single flight gives one row and no layover.
            if (flights.size() == 1) return flights.size();
            else return flights.size() + (flights.size() - 1);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Even row p shows flights[p / 2]; odd row p shows the layover between flights[(p - 1)
            // / 2] and the next flight, e.g. row 3 covers flights 1 and 2.
            if (position % 2 == 0) {
                SearchResponse.Proposals.Flight flight = flights.get(position / 2);
                ((Holder) holder).bind(flight);
            } else {
                SearchResponse.Proposals.Flight flight = flights.get((position - 1) / 2);
                SearchResponse.Proposals.Flight flightNext = flights.get(((position - 1) / 2) + 1);

                ((HolderWaiting) holder).bind(flight, flightNext);
            }
        }

        /**
         * Layover row showing the connecting airport and the wait there.
         */
        class HolderWaiting extends RecyclerView.ViewHolder {
            private Flight flight;
            private TextView tvPlaceWaitingName, tvPlaceWaitingCode, tvCountTime;

            public HolderWaiting(View itemView) {
                super(itemView);
                tvPlaceWaitingName = (TextView) itemView.findViewById(R.id.tvPlaceWaitingName);
                tvPlaceWaitingCode = (TextView) itemView.findViewById(R.id.tvPlaceWaitingCode);
                tvCountTime = (TextView) itemView.findViewById(R.id.tvCountTime);
            }

            public void bind(Flight flight, Flight flightNext) {
                this.flight = flight;
                tvPlaceWaitingCode.setText(flight.getArrival());
                // The wait runs from this flight's arrival to the next flight's departure in
                // seconds; e.g. 5400 gives "1h 30m" by the same truncating split as the segment
                // duration.
                Long timeWaiting = Long.parseLong(flightNext.getDeparture_timestamp()) - Long.parseLong(flight.getArrival_timestamp());
                Long hour = (timeWaiting / 60) / 60;
                Long minute = timeWaiting - (hour * 60 * 60);
                String timeText = hour + "h " + minute / 60 + "m";
                tvCountTime.setText(timeText);
                // The connecting airport is this flight's arrival airport; its code must be in the
                // airports map.
                getName(flight.getArrival(), tvPlaceWaitingName);
            }
        }


        /**
         * Flight row showing times, operator name and logo, flight code, duration, aircraft, seat
         * and amenity details.
         */
        class Holder extends RecyclerView.ViewHolder {
            private TextView tvTimeStart, tvCodePlane, tvCountTime, tvProvider, tvTimeEnd;
            private TextView tvDatesBetween;
            private LinearLayout layoutWifi;
            private TextView tvFreeOrFee;
            private TextView tvFreeOrFeeFood;
            private TextView tvFreeOrFeePower;
            private LinearLayout layoutFood;
            private LinearLayout layoutPower;
            private LinearLayout layoutWifiNo;
            private LinearLayout layoutFoodNo;
            private LinearLayout layoutPowerNo;
            private TextView tvFreeOrFeeEntertainment;
            private LinearLayout layoutEntertainment;
            private LinearLayout layoutEntertainmentNo;
            private TextView tvSeatLayoutName;
            private TextView tvSeatPitchName;
            private TextView tvAircraftName;
            private LinearLayout layoutSeatLayout;
            private LinearLayout layoutAircraft;
            private LinearLayout layoutSeatPitch;
            private LinearLayout layoutHaveAmentity;
            private ImageView imgProvider;

            public Holder(View itemView) {
                super(itemView);
                tvTimeStart = (TextView) itemView.findViewById(R.id.tvTimeStart);
                layoutHaveAmentity = (LinearLayout) itemView.findViewById(R.id.layoutHaveAmentity);
                imgProvider = (ImageView) itemView.findViewById(R.id.imgProvider);
                tvCodePlane = (TextView) itemView.findViewById(R.id.tvCodePlane);
                tvCountTime = (TextView) itemView.findViewById(R.id.tvCountTime);
                tvProvider = (TextView) itemView.findViewById(R.id.tvProvider);
                tvTimeEnd = (TextView) itemView.findViewById(R.id.tvTimeEnd);
                tvDatesBetween = (TextView) itemView.findViewById(R.id.tvDatesBetween);
                layoutWifi = itemView.findViewById(R.id.layoutWifi);
                tvFreeOrFee = itemView.findViewById(R.id.tvFreeOrFee);
                tvFreeOrFeeFood = itemView.findViewById(R.id.tvFreeOrFeeFood);
                tvFreeOrFeePower = itemView.findViewById(R.id.tvFreeOrFeePower);
                tvFreeOrFeeEntertainment = itemView.findViewById(R.id.tvFreeOrFeeEntertainment);
                layoutFood = itemView.findViewById(R.id.layoutFood);
                layoutEntertainment = itemView.findViewById(R.id.layoutEntertainment);
                layoutPower = itemView.findViewById(R.id.layoutPower);

                layoutWifiNo = itemView.findViewById(R.id.layoutWifiNo);
                layoutFoodNo = itemView.findViewById(R.id.layoutFoodNo);
                layoutEntertainmentNo = itemView.findViewById(R.id.layoutEntertainmentNo);
                layoutPowerNo = itemView.findViewById(R.id.layoutPowerNo);

                tvSeatLayoutName = itemView.findViewById(R.id.tvSeatLayoutName);
                tvSeatPitchName = itemView.findViewById(R.id.tvSeatPitchName);
                tvAircraftName = itemView.findViewById(R.id.tvAircraftName);
                layoutSeatLayout = itemView.findViewById(R.id.layoutSeatLayout);
                layoutAircraft = itemView.findViewById(R.id.layoutAircraft);
                layoutSeatPitch = itemView.findViewById(R.id.layoutSeatPitch);

            }

            /**
             * The aircraft row is hidden when the name is null or empty; the body-type label is
             * appended to this text further down, so this step must come first.
             */
            public void bind(Flight flight) {
                if (flight.getAircraft() != null && !flight.getAircraft().isEmpty()) {
                    tvAircraftName.setText(flight.getAircraft());
                    layoutAircraft.setVisibility(View.VISIBLE);
                } else layoutAircraft.setVisibility(View.GONE);
                tvTimeStart.setText(flight.getDeparture_time());
                tvTimeEnd.setText(flight.getArrival_time());
                // operated_by must be a key of allAirline; that airline's name fills the
                // operated-by format string.
                tvProvider.setText(String.format(App.getStringResource(R.string.operated_by), allAirline.get(flight.getOperated_by()).getName()));
                Picasso.with(context).load(UtilFlight.getLinkLogo(flight.getOperated_by())).into(imgProvider);
                // Joins carrier code and flight number with no separator, e.g. "AB" and "123"
                // become "AB123".
                tvCodePlane.setText(flight.getOperated_by() + flight.getNumber());
                // Same seconds-based split as the segment header, applied to this flight alone.
                Long timeOfSegment = Long.parseLong(flight.getArrival_timestamp()) - Long.parseLong(flight.getDeparture_timestamp());
                Long hour = (timeOfSegment / 60) / 60;
                Long minute = timeOfSegment - (hour * 60 * 60);
                String timeText = hour + "h " + minute / 60 + "m";
                tvCountTime.setText(timeText);
                // The key joins trip class, operating carrier and flight number; a flight with no
                // entry under it gets its amenity and seat-layout rows hidden.
                String uriId = dataToControll.getSearchRequest().getTrip_class() + flight.getOperating_carrier() + flight.getNumber();
                HashMap<String, SearchResponse.FlightInfo> flightInfoList = dataForListResult.getFlightInfo();
                if (flightInfoList.get(uriId) == null) {
                    layoutHaveAmentity.setVisibility(View.GONE);
                    layoutSeatLayout.setVisibility(View.GONE);
                } else {
                    Amentity amentityInf = flightInfoList.get(uriId).getAmentity();
                    Seat seat = flightInfoList.get(uriId).getSeat();
                    if (seat != null) {
                        layoutSeatPitch.setVisibility(View.VISIBLE);
                        // The value from convertPrice2 must parse as an integer: e.g. 79 cm times
                        // 0.3937 is about 31.1, which the cast truncates to 31. Any exception in
                        // this block, a failed parse included, hides the pitch row.
                        try {
                            // pitch in centimetres converted to inches
                            tvSeatPitchName.setText((int) (Integer.parseInt(UtilFlight.convertPrice2(seat.getPitch())) * 0.393700787) + "\" " + App.getStringResource(R.string.seat_pitch));
                            // The width description takes precedence over the seat type; either
                            // has its underscores turned into spaces.
                            if (seat.getWidth_description() != null)
                                tvSeatPitchName.setText(tvSeatPitchName.getText() + " (" + seat.getWidth_description().replaceAll("_", " ") + ")");
                            else if (seat.getType() != null)
                                tvSeatPitchName.setText(tvSeatPitchName.getText() + " (" + seat.getType().replaceAll("_", " ") + ")");
                        } catch (Exception e) {
                            layoutSeatPitch.setVisibility(View.GONE);
                        }
                    } else layoutSeatPitch.setVisibility(View.GONE);
                    if (amentityInf != null) {

                        // Layout codes separate seat groups with underscores, shown as hyphens:
                        // "3_3" becomes "3-3" with one separator and "3_4_3" has two; a code with
                        // no underscore also counts as one separator, since both indexes are -1.
                        if (amentityInf.getLayout().getRow_layout() != null) {
                            layoutSeatLayout.setVisibility(View.VISIBLE);
                            tvSeatLayoutName.setText(amentityInf.getLayout().getRow_layout().replaceAll("_", "-") + " " + App.getStringResource(R.string.seat_layout));
                            // a single aisle separator means a narrow-body aircraft
                            if (amentityInf.getLayout().getRow_layout().indexOf("_") == amentityInf.getLayout().getRow_layout().lastIndexOf("_"))
                                tvAircraftName.setText(tvAircraftName.getText() + " " + App.getStringResource(R.string.narrow_body));
                            else
                                tvAircraftName.setText(tvAircraftName.getText() + " " + App.getStringResource(R.string.wide_body));

                        } else layoutSeatLayout.setVisibility(View.GONE);

                        // Wifi, food, entertainment and power follow the same rule: shown with a
                        // fee or free label when present, hidden otherwise. All four getters are
                        // dereferenced without null checks, so each must be present whenever the
                        // amenity object is.
                        if (amentityInf.getWifi().isExists()) {
                            layoutWifi.setVisibility(View.VISIBLE);
                            if (amentityInf.getWifi().isPaid()) tvFreeOrFee.setText(App.getStringResource(R.string.fee));
                            else tvFreeOrFee.setText(App.getStringResource(R.string.free));
                        } else layoutWifi.setVisibility(View.GONE);


                        if (amentityInf.getFood().isExists()) {
                            layoutFood.setVisibility(View.VISIBLE);
                            if (amentityInf.getFood().isPaid())
                                tvFreeOrFeeFood.setText(App.getStringResource(R.string.fee));
                            else tvFreeOrFeeFood.setText(App.getStringResource(R.string.free));
                        } else layoutFood.setVisibility(View.GONE);


                        if (amentityInf.getEntertainment().isExists()) {
                            layoutEntertainment.setVisibility(View.VISIBLE);
                            if (amentityInf.getEntertainment().isPaid())
                                tvFreeOrFeeEntertainment.setText(App.getStringResource(R.string.fee));
                            else tvFreeOrFeeEntertainment.setText(App.getStringResource(R.string.free));

                        } else layoutEntertainment.setVisibility(View.GONE);


                        if (amentityInf.getPower().isExists()) {
                            layoutPower.setVisibility(View.VISIBLE);
                            if (amentityInf.getPower().isPaid())
                                tvFreeOrFeePower.setText(App.getStringResource(R.string.fee));
                            else tvFreeOrFeePower.setText(App.getStringResource(R.string.free));
                        } else layoutPower.setVisibility(View.GONE);
                    } else {
                        // A missing amenity object hides the amenity and seat-layout rows, just as
                        // a missing flight-info entry does.
                        layoutHaveAmentity.setVisibility(View.GONE);
                        layoutSeatLayout.setVisibility(View.GONE);
                    }
                }

                // The day offset spans the whole segment, from the first flight's departure to the
                // last flight's arrival, so every flight row in a segment shows the same "+N";
                // null, empty or "0" clears it, and any exception is ignored.
                try {
                    int length = flights.size();
                    String dateBetween = UtilFlight.calDatesBetween(Long.parseLong(flights.get(0).getDeparture_timestamp()), Long.parseLong(flights.get(length - 1).getArrival_timestamp()));
                    if (dateBetween != null && !dateBetween.isEmpty() && !dateBetween.equals("0")) {
                        tvDatesBetween.setText("+" + dateBetween);
                    } else tvDatesBetween.setText("");
                } catch (Exception e) {
                }

            }
        }
    }

    @Override
    public int getLayoutRes() {
        // Layout resource used for the fragment's root view, which initView searches.
        return R.layout.fragment_more_detail_flight;
    }

    /**
     * No presenter; the fragment shows only the data passed in through its setters.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
