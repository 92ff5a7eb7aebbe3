/*
 * Lets the user pick a departure date and an optional return date, either in a date-range calendar
 * widget or in a graph mode where two horizontal day lists show fetched prices per day.
 * getInstance stores the listener, the route codes and copies of the passed dates. initView wires
 * the adapters, trip-type switches and mode buttons, and initData builds the day lists and hooks
 * up calendar, price and scroll listeners. The adapters call back into onCollectData to fetch a
 * month of prices into the shared price maps, and into onDrawToolTip and onDrawToolTipOnMove to
 * move the bar line and tooltip. Both modes share calendarFirst, calendarSecond and the
 * selected-index fields, and Done reports the final range through the listener before going back.
 */
package com.zenvanex.meembar.ui.devices;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.archit.calendardaterangepicker.models.CalendarPreload;
import com.archit.calendardaterangepicker.models.ObjectPrice;
import com.archit.calendardaterangepicker.service.BaseService;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.MyScrollView;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.ui.fly.adapter.calendar.Calendar365DayAdapter;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightCalendarFragment extends BaseFragment
        implements Calendar365DayAdapter.CollectData, Calendar365DayAdapter.DrawToolTip, Calendar365DayAdapter.DrawToolTipOnMove {

    /**
     * Calendar-mode picker; its selections reach calendarFirst and calendarSecond through the
     * CalendarListener set in initData, and graph-mode choices are pushed back into it when
     * calendar mode is shown again.
     */
    @BindView(R.id.calendar)
    DateRangeCalendarView calendarView;
    /**
     * Departure row of graph mode, backed by calendarArrayListFirst; its scroll state updates
     * tvMonthFirst and the detectRclFirst flags.
     */
    @BindView(R.id.rclCalendar)
    RecyclerView rclCalendar;
    /**
     * Return row of graph mode, backed by calendarArrayListSecond; goneArrive hides it for one-way
     * trips and visibleArrive shows it again.
     */
    @BindView(R.id.rclCalendar2)
    RecyclerView rclCalendar2;
    @BindView(R.id.layoutDateTo)
    LinearLayout louttDateTo;
    @BindView(R.id.lout_top_date_infor)
    LinearLayout loutTopDateInfor;
    @BindView(R.id.tv_done)
    TextView tvDone;
    /**
     * Container of calendar mode; only one of it and layoutGraphType is visible at a time, and
     * Done and onClearData test layoutGraphType's visibility to know which mode is active.
     */
    @BindView(R.id.layoutCalendarType)
    LinearLayout layoutCalendarType;
    @BindView(R.id.layoutGraphType)
    LinearLayout layoutGraphType;
    /**
     * Vertical scroller holding the graph; its offset changes move the screen-anchored lines and
     * tooltips, so initData re-anchors them on scroll and after it stops.
     */
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.layoutPrice)
    HorizontalScrollView layoutPrice;
    /**
     * Invisible bar whose top margin is set from the selected day's share of the highest price;
     * its on-screen Y is where lineFirst is placed.
     */
    @BindView(R.id.viewChartFakeFirst)
    TextView viewChartFakeFirst;
    @BindView(R.id.viewChartFakeSecond)
    TextView viewChartFakeSecond;
    /**
     * Marker line drawn at the top of the departure bar; it is hidden whenever the selected day
     * has no price.
     */
    @BindView(R.id.lineFirst)
    View lineFirst;
    @BindView(R.id.lineSecond)
    View lineSecond;
    /**
     * Price bubble for the departure leg; it only becomes visible while tab is 1 (graph mode).
     */
    @BindView(R.id.layoutToolTip)
    LinearLayout layoutToolTip;
    @BindView(R.id.layoutToolTipSecond)
    LinearLayout layoutToolTipSecond;
    @BindView(R.id.tvPriceFirst)
    TextView tvPriceFirst;
    @BindView(R.id.tvPriceSecond)
    TextView tvPriceSecond;
    @BindView(R.id.tv_title_view)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClearData;
    @BindView(R.id.tvLowPrice)
    TextView tvLowPrice;
    @BindView(R.id.tvNormalPrice)
    TextView tvNormalPrice;
    @BindView(R.id.tvHighPrice)
    TextView tvHighPrice;
    @BindView(R.id.tvDeparture)
    TextView tvDeparture;
    @BindView(R.id.tvArrival)
    TextView tvArrival;
    @BindView(R.id.tvEstimate)
    TextView tvEstimate;
    @BindView(R.id.tvEstimatedPrice)
    TextView tvEstimatedPrice;
    @BindView(R.id.btnCalendarType)
    ImageView btnCalendarType;
    @BindView(R.id.btnGraphType)
    ImageView btnGraphType;
    @BindView(R.id.btnCalendarType2)
    ImageView btnCalendarType2;
    @BindView(R.id.btnGraphType2)
    ImageView btnGraphType2;
    @BindView(R.id.tvMonthFirst)
    TextView tvMonthFirst;
    @BindView(R.id.tvMonthSecond)
    TextView tvMonthSecond;
    @BindView(R.id.tvDateFrom)
    TextView tvDateFrom;
    @BindView(R.id.tvDateTo)
    TextView tvDateTo;
    /**
     * The two switches are kept opposite by their listeners in initView, so swOneWay alone tells
     * the rest of the code which trip type is chosen.
     */
    @BindView(R.id.sw_one_way)
    SwitchCompat swOneWay;
    @BindView(R.id.sw_round_trip)
    SwitchCompat swRoundTrip;

    /**
     * Filled by injectDependence; it must be injected before initView reads the stored currency
     * from it.
     */
    @Inject
    StorageManager storageManager;
    /**
     * Upper-case currency code shown before each price; getPrice lower-cases it to look up the
     * exchange rate.
     */
    private String baseCurrency;

    /**
     * departureAdapter drives the departure row and calendar365DayAdapter the return row.
     */
    private Calendar365DayAdapter departureAdapter, calendar365DayAdapter;
    /**
     * Days shown in the departure row, filled by gen365Day; list index 0 is today, which is what
     * calPositionSelected relies on.
     */
    private ArrayList<Calendar> calendarArrayListFirst = new ArrayList<Calendar>();
    /**
     * Days shown in the return row; gen365Day fills it with the same Calendar objects as the
     * departure list, so both rows share dates.
     */
    private ArrayList<Calendar> calendarArrayListSecond = new ArrayList<Calendar>();
    /**
     * Departure prices keyed by "yyyy-MM-dd" with the price as a string; both adapters receive
     * this map and stringStringHashMapSecond, which holds the return prices.
     */
    private HashMap<String, String> stringStringHashMapFirst = new HashMap<String, String>();
    private HashMap<String, String> stringStringHashMapSecond = new HashMap<String, String>();
    /**
     * Months already requested for each leg, keyed "yyyy-MM"; only the presence of a key matters,
     * and it keeps onCollectData from fetching the same month twice.
     */
    private HashMap<String, String> listMonthCollectedFirst = new HashMap<String, String>();
    private HashMap<String, String> listMonthCollectedSecond = new HashMap<String, String>();
    private int xFirst;
    private int yFirst;
    /**
     * Lowest and highest price of the last map passed to calType; setText splits this span into
     * the three legend bands.
     */
    private int maxPrice;
    private int minPrice;
    /**
     * Band borders at one third and two thirds of the span between minPrice and maxPrice, computed
     * in setText.
     */
    private int middleFirst;
    private int middleSecond;
    /**
     * Status bar height in pixels, subtracted from screen Y values so the line and tooltips line
     * up with the content.
     */
    private int statusBarHeight = 0;
    /**
     * Width reported by the adapter on its first onCollectData call and added to every tooltip X
     * position.
     */
    private int widthChart = 0;
    /**
     * Highest price seen so far for each leg; drawLineFirst and drawLineSecond scale bar heights
     * against these values.
     */
    private int maxPriceFirst, maxPriceSecond;
    /**
     * startCalendar and endCalendar hold the range handed in and what Done reports, while
     * calendarFirst and calendarSecond track the live selection across both modes; setUpCalendar
     * gives each its own instance.
     */
    private Calendar startCalendar, endCalendar, calendarFirst, calendarSecond;
    private CalendarFragmentListener listener;
    private String title;
    /**
     * Trip type passed in: 0 round trip, 1 one-way, and 2 one-way with the date header and clear
     * button hidden; initView turns 2 into 1 and Done rewrites it from the switch.
     */
    private int type;
    /**
     * Index into the day lists of the selected departure and return day; 1000 means nothing is
     * selected, and every scroll call checks for it first.
     */
    private int positiSelectedFirst = 1000;
    private int positiSelectedSecond = 1000;
    /**
     * Last vertical offset of scrollView seen by the scroll-change listener, so the lines are only
     * redrawn when the offset really changed.
     */
    private int scrollY = 0;
    /**
     * Set to 1 when a row stops scrolling, when graph mode opens or when scrollView stops;
     * onDrawToolTipOnMove resets it to 0 after placing the tooltip once.
     */
    private int detectRclFirstStop = 0;
    private int detectRclSecondStop = 0;
    /**
     * Set to 1 when the user drags a row or scrollView stops; onDrawToolTipOnMove needs both this
     * and the matching stop flag before it moves a tooltip.
     */
    private int detectRclFirstScrollByUser = 0;
    private int detectRclSecondScrollByUser = 0;
    /**
     * Mirrors the value last passed to calendarView.setType2; onPriceChange uses it to build the
     * legend from departure prices (0) or return prices (1).
     */
    private int typeCalendar2 = 0;
    /**
     * 0 while calendar mode is shown and 1 while graph mode is shown; tooltips are only made
     * visible, and only follow scrolling, when it is 1.
     */
    private int tab = 0;
    private String iataDeparture;
    private String iataArrive;
    /**
     * plusDate and plusPage are passed to calendarView in initData, so they must be set before the
     * view is created.
     */
    private int plusDate;
    private int plusPage;

    public void setPlusDate(int plusDate) {
        this.plusDate = plusDate;
    }

    public void setPlusPage(int plusPage) {
        this.plusPage = plusPage;
    }

    /**
     * Keeps every argument in fields rather than in an arguments Bundle, which is why onCreate
     * backs out when the system re-creates the fragment without its listener. mStartCalendarPass
     * must not be null, while mEndCalendarPass may be.
     */
    public static FlightCalendarFragment getInstance(int type, String titlePass, Calendar mStartCalendarPass, Calendar mEndCalendarPass, CalendarFragmentListener listener, String iataDeparture, String iataArrive) {
        FlightCalendarFragment calendarFragment = new FlightCalendarFragment();
        calendarFragment.listener = listener;
        calendarFragment.title = titlePass;
        calendarFragment.type = type;
        calendarFragment.iataArrive = iataArrive;
        calendarFragment.iataDeparture = iataDeparture;
        calendarFragment.setUpCalendar(mStartCalendarPass, mEndCalendarPass);
        return calendarFragment;
    }

    /**
     * Copies the times into new Calendar instances so that later setTime calls, such as the one in
     * onFirstDateSelected, never change the caller's objects. With a null end, endCalendar and
     * calendarSecond keep the current time from Calendar.getInstance().
     */
    private void setUpCalendar(Calendar mStartCalendarPass, Calendar mEndCalendarPass) {
        startCalendar = Calendar.getInstance();
        startCalendar.setTime(mStartCalendarPass.getTime());

        endCalendar = Calendar.getInstance();
        if (mEndCalendarPass != null)
            endCalendar.setTime(mEndCalendarPass.getTime());

        calendarFirst = Calendar.getInstance();
        calendarFirst.setTime(mStartCalendarPass.getTime());

        calendarSecond = Calendar.getInstance();
        if (mEndCalendarPass != null)
            calendarSecond.setTime(mEndCalendarPass.getTime());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its listener: back to the screen that opened it, where
        // the dates open again.
        if (listener == null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        // An empty departure code only shows a hint; setup goes on, and price requests then carry
        // the empty code.
        if (iataDeparture == null || iataDeparture.isEmpty()) {
            Toast.makeText(mActivity, "Please choose any destination to estimate the price", Toast.LENGTH_SHORT).show();
        }

        // Falls back to the app's default currency when none is stored, and upper-cases it for
        // display.
        baseCurrency = storageManager.getStringValue("currency", App.get().getDefaultCurrency()).toUpperCase();

        tvTitle.setText(title);
        // Both rows scroll horizontally, one day per item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclCalendar.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclCalendar2.setLayoutManager(layoutManager2);

        // Both adapters share the same two price maps, and their last argument tells the legs
        // apart; in its callbacks this class treats 0 as departure and 1 as return.
        departureAdapter = new Calendar365DayAdapter(mActivity, calendarArrayListFirst, stringStringHashMapFirst, stringStringHashMapSecond, 0);
        departureAdapter.setCollectDataListener(this);
        departureAdapter.setDrawToolTipListener(this);
        departureAdapter.setDrawToolTipOnMoveListener(this);
        rclCalendar.setAdapter(departureAdapter);

        calendar365DayAdapter = new Calendar365DayAdapter(mActivity, calendarArrayListSecond, stringStringHashMapFirst, stringStringHashMapSecond, 1);
        calendar365DayAdapter.setCollectDataListener(this);
        calendar365DayAdapter.setDrawToolTipListener(this);
        calendar365DayAdapter.setDrawToolTipOnMoveListener(this);
        rclCalendar2.setAdapter(calendar365DayAdapter);

        // Sets the initial switch state and return-date visibility from type, before the switch
        // listeners below are attached, so these setChecked calls do not run those listeners.
        switch (type) {
            case 0:
                swRoundTrip.setChecked(true);
                swOneWay.setChecked(false);
                louttDateTo.setVisibility(View.VISIBLE);
                calendarView.setSelectedDateRange(startCalendar, endCalendar);
                break;
            case 1:
                swOneWay.setChecked(true);
                swRoundTrip.setChecked(false);
                louttDateTo.setVisibility(View.INVISIBLE);
                // One-way drops the end date, so updateUI shows the return placeholder and the
                // calendar gets only a start date.
                endCalendar = null;
                calendarView.setSelectedDateRange(startCalendar, null);
                goneArrive();
                calendarSecond = null;
                break;
            case 2:
                // After this, type 2 behaves like one-way, but endCalendar is still passed to the
                // calendar, and the header and clear button stay hidden.
                type = 1;
                swOneWay.setChecked(true);
                swRoundTrip.setChecked(false);
                loutTopDateInfor.setVisibility(View.GONE);
                tvClearData.setVisibility(View.GONE);
                calendarView.setSelectedDateRange(startCalendar, endCalendar);
                goneArrive();
                calendarSecond = null;
                break;
            default:
                break;
        }

        // The calendar starts out expecting a departure date, so the price legend starts with
        // departure prices.
        calendarView.setType2(0);
        typeCalendar2 = 0;
        updateUI(startCalendar, endCalendar);

        // Each switch sets the other to the opposite state. CompoundButton only calls its listener
        // when the checked state really changes, so the two listeners do not call each other in a
        // loop.
        swOneWay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swRoundTrip.setChecked(!isChecked);
                if (isChecked) {
                    louttDateTo.setVisibility(View.INVISIBLE);
                    // In one-way mode the calendar's start date is the kept startCalendar, and
                    // goneArrive clears any return date so the estimate below only uses the
                    // departure price.
                    calendarView.setStartDate(startCalendar);

                    goneArrive();

                    tvEstimatedPrice.setText(setTextForTextViewEstimated(calendarFirst, calendarSecond));
                    calendarView.setType2(0);
                    typeCalendar2 = 0;
                }
            }
        });

        swRoundTrip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swOneWay.setChecked(!isChecked);
                if (isChecked) {
                    louttDateTo.setVisibility(View.VISIBLE);

                    visibleArrive();

                    tvEstimatedPrice.setText(setTextForTextViewEstimated(calendarFirst, calendarSecond));
                    // Round trip sets the calendar to pick the return leg, and typeCalendar2
                    // follows it so the legend shows return prices.
                    calendarView.setType2(1);
                    typeCalendar2 = 1;
                }
            }
        });

        // Switches to calendar mode; the estimate is hidden there, and the graph overlays are
        // hidden as well so they do not stay on screen.
        btnCalendarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEstimate.setVisibility(View.GONE);
                tvEstimatedPrice.setVisibility(View.GONE);

                if (layoutCalendarType.getVisibility() == View.GONE) {
                    btnCalendarType2.setBackground(mActivity.getDrawable(R.drawable.ic_type_calendar));
                    btnGraphType2.setBackground(mActivity.getDrawable(R.drawable.ic_graph_non_selected));

                    layoutCalendarType.setVisibility(View.VISIBLE);
                    layoutGraphType.setVisibility(View.GONE);

                    // If only a return day was picked in graph mode, a departure one day earlier
                    // is made up so the calendar gets a valid range; a return on the 10th gives a
                    // departure on the 9th.
                    if (calendarFirst == null) {
                        if (calendarSecond != null) {
                            calendarFirst = Calendar.getInstance();
                            calendarFirst.setTime(calendarSecond.getTime());
                            calendarFirst.add(Calendar.DATE, -1);
                            calendarView.setSelectedDateRange(calendarFirst, calendarSecond);
                            updateUI(calendarFirst, calendarSecond);
                        }
                    } else {
                        calendarView.setSelectedDateRange(calendarFirst, calendarSecond);
                    }

                    layoutToolTip.setVisibility(View.GONE);
                    lineFirst.setVisibility(View.GONE);
                    layoutToolTipSecond.setVisibility(View.GONE);
                    lineSecond.setVisibility(View.GONE);
                }
                tab = 0;
            }
        });

        // Switches to graph mode, marks both rows as stopped so the next adapter move callback can
        // place a tooltip, and tells the adapters which days are selected.
        btnGraphType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEstimate.setVisibility(View.VISIBLE);
                tvEstimatedPrice.setVisibility(View.VISIBLE);

                if ((layoutGraphType.getVisibility() == View.GONE) || (layoutGraphType.getVisibility() == View.INVISIBLE)) {
                    detectRclFirstStop = 1;
                    detectRclSecondStop = 1;

                    btnCalendarType2.setBackground(mActivity.getDrawable(R.drawable.ic_calendar_non_selected));
                    btnGraphType2.setBackground(mActivity.getDrawable(R.drawable.ic_graph));

                    layoutCalendarType.setVisibility(View.GONE);
                    layoutGraphType.setVisibility(View.VISIBLE);

                    // Turns the current selection into row indices, giving 1000 for a missing leg.
                    calPositionSelected();

                    departureAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);
                    calendar365DayAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);

                    // The scroll to the selected days is posted 500 ms later instead of being run
                    // right away after the rows become visible; a 1000 index skips the scroll for
                    // that leg.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (positiSelectedFirst != 1000)
                                rclCalendar.smoothScrollToPosition(positiSelectedFirst);
                            if (positiSelectedSecond != 1000)
                                rclCalendar2.smoothScrollToPosition(positiSelectedSecond);
                        }
                    }, 500);

                    tvEstimatedPrice.setText(setTextForTextViewEstimated(calendarFirst, calendarSecond));
                }
                tab = 1;
            }
        });

        // Must run before any tooltip or line is placed, since every vertical position subtracts
        // statusBarHeight.
        statusBarHeight(mActivity.getResources());
    }

    @Override
    public void initData() {
        // Fills the same ArrayList instances that the adapters got in initView, so the adapters
        // read these days without being given new lists.
        gen365Day();
        calPositionSelected();
        Calendar.getInstance().get(Calendar.MONTH);
        Calendar.getInstance().get(Calendar.DATE);
        calendarView.setType(1);
        // Passes the route codes, then plusDate and plusPage, before the listeners are set.
        calendarView.setCode(iataDeparture, iataArrive);
        calendarView.setPlusDate(plusDate);
        calendarView.setCurrentPage(plusPage);
        calendarView.setCalendarListener(new DateRangeCalendarView.CalendarListener() {
            @Override
            public void onFirstDateSelected(Calendar startDate) {
                // In one-way mode, a later first date moves startCalendar and calendarFirst
                // forward. Otherwise the selection restarts from this date and the return
                // leg is cleared.
                if (swOneWay.isChecked() && startDate.compareTo(startCalendar) > 0) {
                    updateUI(startDate, null);
                    startCalendar.setTime(startDate.getTime());
                    calendarFirst = startDate;
                    calendarView.setStartDate(startDate);
                } else {
                    updateUI(startDate, null);
                    calendarFirst = startDate;
                    calendarSecond = null;
                    if (swOneWay.isChecked()) {
                        calendarView.setType2(0);
                        typeCalendar2 = 0;
                    } else {
                        calendarView.setType2(1);
                        typeCalendar2 = 1;
                    }
                }
            }

            // In one-way mode a second tap is taken as a new departure date, not an end date. In
            // round-trip mode both dates are stored and the calendar goes back to picking a
            // departure.
            @Override
            public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
                if (swOneWay.isChecked()) {
                    calendarView.setStartDate(endDate);
                    updateUI(endDate, null);
                    calendarFirst = endDate;
                } else {
                    typeCalendar2 = 0;
                    updateUI(startDate, endDate);
                    calendarView.setType2(0);

                    calendarFirst = startDate;
                    calendarSecond = endDate;
                }
            }
        });

        // Builds the price legend from the map for the leg being picked. An empty map still shows
        // the legend area, but with all three bands hidden.
        calendarView.setPriceCalendarListener(new DateRangeCalendarView.PriceCalendarListener() {
            @Override
            public void onPriceChange(HashMap<String, ObjectPrice> hashMapDeparture, HashMap<String, ObjectPrice> hashMapReturn) {
                if (typeCalendar2 == 0) {
                    if (hashMapDeparture.isEmpty()) {
                        layoutPrice.setVisibility(View.VISIBLE);
                        tvLowPrice.setVisibility(View.GONE);
                        tvNormalPrice.setVisibility(View.GONE);
                        tvHighPrice.setVisibility(View.GONE);
                    } else {
                        tvLowPrice.setVisibility(View.VISIBLE);
                        tvNormalPrice.setVisibility(View.VISIBLE);
                        tvHighPrice.setVisibility(View.VISIBLE);
                        calType(hashMapDeparture);
                        setText(0);
                    }
                } else {
                    if (hashMapReturn.isEmpty()) {
                        layoutPrice.setVisibility(View.VISIBLE);
                        tvLowPrice.setVisibility(View.GONE);
                        tvNormalPrice.setVisibility(View.GONE);
                        tvHighPrice.setVisibility(View.GONE);
                    } else {
                        tvLowPrice.setVisibility(View.VISIBLE);
                        tvNormalPrice.setVisibility(View.VISIBLE);
                        tvHighPrice.setVisibility(View.VISIBLE);
                        calType(hashMapReturn);
                        setText(1);
                    }
                }
            }
        });

        // On every scroll the month label follows the middle fully visible day; with items 10 to
        // 16 fully visible, item 13's month is shown. The tooltip is hidden because it is placed
        // in screen coordinates and would no longer match its day.
        rclCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rclCalendar.getLayoutManager();
                int pos1 = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int pos2 = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int center = (pos2 + pos1) / 2;
                Calendar calendar = calendarArrayListFirst.get(center);

                // "MMM" without a locale gives the month abbreviation in the device's default
                // language.
                SimpleDateFormat mformat = new SimpleDateFormat("MMM");

                tvMonthFirst.setText(mformat.format(calendar.getTime()));

                layoutToolTip.setVisibility(View.GONE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("newState", newState + "");

                // SCROLL_STATE_DRAGGING means a finger moved the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    detectRclFirstScrollByUser = 1;
                }
                // When the row settles, the selected day's item is rebound and the stop flag is
                // set, so the adapter's next move callback can place the tooltip again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    departureAdapter.notifyItemChanged(positiSelectedFirst);
                    detectRclFirstStop = 1;
                }
            }
        });

        rclCalendar2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rclCalendar2.getLayoutManager();
                int pos1 = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int pos2 = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int center = (pos2 + pos1) / 2;

                Calendar calendar = calendarArrayListSecond.get(center);

                SimpleDateFormat mformat = new SimpleDateFormat("MMM");

                tvMonthSecond.setText(mformat.format(calendar.getTime()));

                layoutToolTipSecond.setVisibility(View.GONE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Same handling as the departure row, using the return leg's flags and selected
                // index.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    detectRclSecondScrollByUser = 1;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    calendar365DayAdapter.notifyItemChanged(positiSelectedSecond);
                    detectRclSecondStop = 1;
                }
            }
        });

        // Only in graph mode: when the vertical offset really changed, both tooltips are hidden
        // and both lines redrawn at the new screen position. Each step catches its own exception,
        // so a null leg or a day without a price for one leg does not stop the other leg from
        // redrawing.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (tab == 1) {
                    if (scrollView == null) {
                        return;
                    }
                    int scrollY2 = scrollView.getScrollY();
                    if (scrollY != scrollY2) {
                        try {
                            layoutToolTip.setVisibility(View.GONE);
                            layoutToolTipSecond.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                        try {
                            drawLineFirst(calendarFirst);
                        } catch (Exception e) {

                        }
                        try {
                            drawLineSecond(calendarSecond);
                        } catch (Exception e) {

                        }
                        scrollY = scrollY2;
                    }
                }
            }
        });

        // On finger lift, MyScrollView is asked to start its stop-detection task; returning false
        // leaves normal touch scrolling unchanged.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.startScrollerTask();
                }
                return false;
            }
        });

        // Once the vertical scroll stops, both selected items are rebound and both legs' flags are
        // set, so each tooltip is placed once more at its new position.
        scrollView.setOnScrollStoppedListener(new MyScrollView.OnScrollStoppedListener() {
            @Override
            public void onScrollStopped() {
                try {
                    departureAdapter.notifyItemChanged(positiSelectedFirst);
                    detectRclFirstStop = 1;
                    detectRclFirstScrollByUser = 1;
                } catch (Exception e) {

                }

                try {
                    calendar365DayAdapter.notifyItemChanged(positiSelectedSecond);
                    detectRclSecondStop = 1;
                    detectRclSecondScrollByUser = 1;
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Fills the header dates. Chinese and Japanese locales get a year-month-day pattern with CJK
     * unit characters; any other locale gets English weekday, day, short month and year. A null
     * start shows the departure label instead.
     */
    private void updateUI(Calendar start, Calendar end) {
        if (start == null) {
            tvDateFrom.setText(App.getStringResource(R.string.departure));
        } else {
            if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("ja")) {
                SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年M月d日");
                tvDateFrom.setText(displayFormat.format(start.getTime()));
            } else {
                SimpleDateFormat displayFormat = new SimpleDateFormat("E, d MMM yyyy", Locale.US);
                tvDateFrom.setText(displayFormat.format(start.getTime()));
            }
        }

        // The return label is set first, so a null end leaves the placeholder showing.
        tvDateTo.setText(getString(R.string.m_return));
        if (end != null) {
            if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("ja")) {
                SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年M月d日");
                tvDateTo.setText(displayFormat.format(end.getTime()));
            } else {
                SimpleDateFormat displayFormat = new SimpleDateFormat("E, d MMM yyyy", Locale.US);
                tvDateTo.setText(displayFormat.format(end.getTime()));
            }
        }
    }

    /**
     * Switching back to calendar mode first pushes any graph-mode selection into calendarView,
     * whose dates are read below. The reported type comes from the switch (1 one-way, 0 round
     * trip). A start without an end gets an end from DateUtils.getNextDay with 7, and no start at
     * all gets start and end from today with 5 and 12. listener must be set, which onCreate
     * ensures by backing out otherwise.
     */
    @OnClick(R.id.tv_done)
    public void Done() {
        if (layoutGraphType.getVisibility() == View.VISIBLE)
            btnCalendarType.performClick();
        if (swOneWay.isChecked()) {
            type = 1;
        } else {
            type = 0;
        }
        if (calendarView.getEndDate() == null && calendarView.getStartDate() != null) {
            endCalendar = Calendar.getInstance();
            endCalendar.setTime(calendarView.getStartDate().getTime());
            endCalendar.setTime(DateUtils.getNextDay(endCalendar, 7));
            listener.onDateRangeSelected(calendarView.getStartDate(), endCalendar, type);
        } else if (calendarView.getStartDate() == null) {
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(DateUtils.getNextDay(startCalendar, 5));
            endCalendar = Calendar.getInstance();
            endCalendar.setTime(DateUtils.getNextDay(endCalendar, 12));
            listener.onDateRangeSelected(startCalendar, endCalendar, type);
        } else {
            listener.onDateRangeSelected(calendarView.getStartDate(), calendarView.getEndDate(), type);
        }

        // Leaves the screen only after the listener has received the range.
        onBack();
    }

    /**
     * Both branches drop the selection. Graph mode also resets the selected indices to 1000 in
     * both adapters; those values then fail the scroll checks, so no scroll follows. The estimate
     * becomes empty, and the legend goes back to departure prices.
     */
    @OnClick(R.id.tv_clear)
    public void onClearData() {
        calendarView.resetAllSelectedViews();

        if ((layoutGraphType.getVisibility() == View.INVISIBLE) || (layoutGraphType.getVisibility() == View.GONE)) {
            calendarFirst = null;
            calendarSecond = null;
        } else if (layoutGraphType.getVisibility() == View.VISIBLE) {
            calendarFirst = null;
            calendarSecond = null;

            calPositionSelected();

            departureAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);
            calendar365DayAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);

            if (positiSelectedFirst != 1000)
                rclCalendar.smoothScrollToPosition(positiSelectedFirst);
            if (positiSelectedSecond != 1000)
                rclCalendar2.smoothScrollToPosition(positiSelectedSecond);
        }
        tvEstimatedPrice.setText(setTextForTextViewEstimated(calendarFirst, calendarSecond));
        calendarView.setType2(0);
        typeCalendar2 = 0;
        updateUI(calendarFirst, calendarSecond);
    }

    /**
     * Closes the screen through the activity's back handling; Done also ends here.
     */
    @OnClick(R.id.btn_close)
    public void onBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_flight_calendar;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getTitle() {
        return R.string.title_menu_device;
    }

    /**
     * Sorts the prices in ascending order of their parsed values, so the first entry is the
     * minimum and the last the maximum, both cut to int (120.9 becomes 120). An empty map leaves
     * the earlier minPrice and maxPrice in place, and a price string that is not a number makes
     * the comparator throw NumberFormatException.
     */
    private void calType(HashMap<String, ObjectPrice> hashMapCalendar) {
        Collection<ObjectPrice> collection = hashMapCalendar.values();
        List<ObjectPrice> list = new ArrayList<>(collection);
        Collections.sort(list, new Comparator<ObjectPrice>() {
            @Override
            public int compare(ObjectPrice lhs, ObjectPrice rhs) {
                int result;
                if (Double.parseDouble(lhs.getPrice()) > Double.parseDouble(rhs.getPrice())) {
                    result = 1;
                } else if (Double.parseDouble(lhs.getPrice()) < Double.parseDouble(rhs.getPrice())) {
                    result = -1;
                } else result = 0;
                return result;
            }
        });
        if (!list.isEmpty()) {
            minPrice = (int) Double.parseDouble(list.get(0).getPrice());
            maxPrice = (int) Double.parseDouble(list.get(list.size() - 1).getPrice());
        }
    }

    /**
     * Splits minPrice..maxPrice into three bands with integer math, dividing before multiplying.
     * With min 100 and max 400, the borders are 200 and 300; with min 100 and max 201, they are
     * 133 and 166, since 101 / 3 = 33. Each border is converted through getPrice before display.
     */
    private void setText(int i) {
        layoutPrice.setVisibility(View.VISIBLE);
        middleFirst = (maxPrice - minPrice) / 3 + minPrice;
        middleSecond = (maxPrice - minPrice) / 3 * 2 + minPrice;
        tvLowPrice.setText(baseCurrency + UtilFlight.convertPrice(getPrice(minPrice)) + " - " + baseCurrency + UtilFlight.convertPrice(getPrice(middleFirst)));
        tvNormalPrice.setText(baseCurrency + UtilFlight.convertPrice(getPrice(middleFirst)) + " - " + baseCurrency + UtilFlight.convertPrice(getPrice(middleSecond)));
        tvHighPrice.setText(baseCurrency + UtilFlight.convertPrice(getPrice(middleSecond)) + " - " + baseCurrency + UtilFlight.convertPrice(getPrice(maxPrice)));
    }

    /**
     * Builds twelve months of days starting today: the current month from today's date, then every
     * day of the next eleven months. Calendar is lenient, so a month value past 11 rolls into the
     * next year. If today is the 20th of a 31-day month, the first month adds 31 - 20 + 1 = 12
     * days. Every entry keeps the current time of day.
     */
    private void gen365Day() {
        calendarArrayListFirst.clear();
        calendarArrayListSecond.clear();
        Calendar calendar;
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        int currentDate = Calendar.getInstance().get(Calendar.DATE);
        for (int i = 0; i < 12; i++) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, currentMonth + i);
            calendar.set(Calendar.DATE, 1);
            int daysQuantity = calendar.getActualMaximum(Calendar.DATE);
            if (i == 0) {
                for (int j = 0; j < daysQuantity - currentDate + 1; j++) {
                    Calendar dateModel = Calendar.getInstance();
                    dateModel.set(Calendar.MONTH, currentMonth + i);
                    dateModel.set(Calendar.DATE, j + currentDate);
                    calendarArrayListFirst.add(dateModel);
                }
            } else if (i == 11) {
                for (int j = 0; j < daysQuantity; j++) {
                    Calendar dateModel = Calendar.getInstance();
                    dateModel.set(Calendar.MONTH, currentMonth + i);
                    dateModel.set(Calendar.DATE, j + 1);
                    calendarArrayListFirst.add(dateModel);
                }
            } else {
                for (int j = 0; j < daysQuantity; j++) {
                    Calendar dateModel = Calendar.getInstance();
                    dateModel.set(Calendar.MONTH, currentMonth + i);
                    dateModel.set(Calendar.DATE, j + 1);
                    calendarArrayListFirst.add(dateModel);
                }
            }
        }
        // The return list receives the same Calendar objects, not copies, so changing one entry
        // changes both rows.
        calendarArrayListSecond.addAll(calendarArrayListFirst);
    }

    /**
     * Called by the adapters for a day they show. Each leg requests a given "yyyy-MM" month at
     * most once, and the month is marked right after the request is queued, so a request that
     * fails is not sent again. widthChart takes the first width reported.
     */
    @Override
    public void onCollectData(Calendar calendar, int forWhat, int widthRcl) {
        String mMonth = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());

        if (forWhat == 0) {
            if (listMonthCollectedFirst.get(mMonth) == null) {
                collectData(calendar, forWhat);
                listMonthCollectedFirst.put(mMonth, "");
            }
        } else if (forWhat == 1) {
            if (listMonthCollectedSecond.get(mMonth) == null) {
                collectData(calendar, forWhat);
                listMonthCollectedSecond.put(mMonth, "");
            }
        }

        if (widthChart == 0)
            widthChart = widthRcl;
    }

    /**
     * Requests one month of prices, using the first day of the month as the key. For the return
     * leg, origin and destination are swapped.
     */
    private void collectData(final Calendar calendar, int forWhat) {
        final String month = new SimpleDateFormat("yyyy-MM-01").format(calendar.getTime());

        String stringDeparture, stringArrive;
        if (forWhat == 0) {
            stringDeparture = iataDeparture;
            stringArrive = iataArrive;
        } else {
            stringDeparture = iataArrive;
            stringArrive = iataDeparture;
        }

        // Retrofit's Android callbacks run on the main thread, so the response handler may change
        // the maps and views directly; errors in the response, and failed requests, are ignored.
        BaseService.getService("http://min-prices.aviasales.ru").getPriceCalendar(stringDeparture, stringArrive, month, true).enqueue(new Callback<CalendarPreload>() {
            @Override
            public void onResponse(Call<CalendarPreload> call, Response<CalendarPreload> response) {
                try {
                    if (response.body() != null) {
                        // Prices are stored by their departure-date string. Every lookup uses
                        // "yyyy-MM-dd", so only entries in that form ever match a day.
                        for (int i = 0; i < response.body().getPrices().size(); i++) {
                            if (forWhat == 0)
                                stringStringHashMapFirst.put(response.body().getPrices().get(i).getDepart_date(), response.body().getPrices().get(i).getPrice());
                            else if (forWhat == 1)
                                stringStringHashMapSecond.put(response.body().getPrices().get(i).getDepart_date(), response.body().getPrices().get(i).getPrice());

                        }

                        // After new prices arrive, the leg's maximum is recalculated and its bar
                        // redrawn, so a selection made before the data came in gets its line.
                        if (forWhat == 0) {
                            getMaxPrice(stringStringHashMapFirst, 0);
                            drawLineFirst(calendarFirst);
                        } else if (forWhat == 1) {
                            getMaxPrice(stringStringHashMapSecond, 1);
                            drawLineSecond(calendarSecond);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<CalendarPreload> call, Throwable t) {

            }
        });
    }

    /**
     * Takes the highest parsed price of the map, cut to int, and passes it to that leg's adapter
     * as its scale. An empty map leaves the earlier maximum in place.
     */
    private void getMaxPrice(HashMap<String, String> hashMapCalendar, int i) {
        Collection<String> collection = hashMapCalendar.values();
        List<String> list = new ArrayList<>(collection);
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                int result;
                if (Double.parseDouble(lhs) > Double.parseDouble(rhs)) {
                    result = 1;
                } else if (Double.parseDouble(lhs) < Double.parseDouble(rhs)) {
                    result = -1;
                } else result = 0;
                return result;
            }
        });
        if (!list.isEmpty()) {
            if (i == 0) {
                maxPriceFirst = (int) Double.parseDouble(list.get(list.size() - 1));
                departureAdapter.setMaxPrice1(maxPriceFirst);
            } else if (i == 1) {
                maxPriceSecond = (int) Double.parseDouble(list.get(list.size() - 1));
                calendar365DayAdapter.setMaxPrice2(maxPriceSecond);
            }
        }
    }

    /**
     * Converts 24 dp to pixels by density; a density of 2.0 gives 48 px.
     */
    private void statusBarHeight(Resources res) {
        statusBarHeight = (int) (24 * res.getDisplayMetrics().density);
    }

    /**
     * Converts by the screen's logical density dpi over 160. A densityDpi of 320 gives 2 px per
     * dp, so 25 dp becomes 50 px.
     */
    public int dpToPx(int dp, Context context) {
        float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    /**
     * type is 1 for one-way and 0 for round trip, as set in Done.
     */
    public interface CalendarFragmentListener {
        void onDateRangeSelected(Calendar startDate, Calendar endDate, int type);
    }

    /**
     * The row index is the number of days from today to the selected date, because index 0 of the
     * day lists is today; a departure three days ahead gives index 3. A null leg gives 1000.
     */
    private void calPositionSelected() {
        if (calendarFirst == null) {
            positiSelectedFirst = 1000;
        } else
            positiSelectedFirst = Integer.parseInt(calDatesBetween(Calendar.getInstance().getTimeInMillis(), calendarFirst.getTimeInMillis()));

        if (calendarSecond == null) {
            positiSelectedSecond = 1000;
        } else
            positiSelectedSecond = Integer.parseInt(calDatesBetween(Calendar.getInstance().getTimeInMillis(), calendarSecond.getTimeInMillis()));
    }

    /**
     * Counts whole days between the two instants' local dates, so the time of day is ignored; the
     * result is negative if the end comes first. It returns a String, which calPositionSelected
     * parses back to int.
     */
    public String calDatesBetween(long startDateTime, long endDateTime) {
        DateTime startTime = new DateTime(startDateTime);
        DateTime endTime = new DateTime(endDateTime);

        System.out.println(Days.daysBetween(startTime.toLocalDate(), endTime.toLocalDate()).getDays());
        return String.valueOf(Days.daysBetween(startTime.toLocalDate(), endTime.toLocalDate()).getDays());
    }

    /**
     * Compares two calendars by year, month and day only, by parsing them as "yyyy-MM-dd" dates.
     * Returns 1, -1 or 0, and 0 also when parsing fails.
     */
    private int compareCalendar(Calendar calendar1, Calendar calendar2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date1 = sdf.parse(calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DAY_OF_MONTH));
            Date date2 = sdf.parse(calendar2.get(Calendar.YEAR) + "-" + (calendar2.get(Calendar.MONTH) + 1) + "-" + calendar2.get(Calendar.DAY_OF_MONTH));

            if (date1.compareTo(date2) > 0) {
                return 1;
            } else if (date1.compareTo(date2) < 0) {
                return -1;
            } else if (date1.compareTo(date2) == 0) {
                return 0;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * The adapter reports a tapped day with its screen position and the selected indices, which
     * are stored first. A departure after the return day clears the return; a return before the
     * departure day clears the departure. The tooltip is moved in a posted Runnable so its width
     * and height are measured first. It is centred on x plus widthChart and sits above the line: y
     * minus the status bar, the tooltip height and the line height. A day without a price makes
     * Double.parseDouble(null) throw, which shows "no data" and hides the line.
     */
    @Override
    public void onDrawToolTip(final int x, final int y, final int calendarType, final Calendar calendar, final int positionFirst, final int positionSecond) {
        positiSelectedFirst = positionFirst;
        positiSelectedSecond = positionSecond;

        if (calendarType == 0) {
            lineFirst.setVisibility(View.VISIBLE);

            if (tab == 1)
                layoutToolTip.setVisibility(View.VISIBLE);
            drawLineFirst(calendar);
            calendarFirst = calendar;
            if (calendarSecond != null) {
                if (compareCalendar(calendarFirst, calendarSecond) == 1) {
                    calendarSecond = null;
                    positiSelectedSecond = 1000;
                    calendar365DayAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);
                    layoutToolTipSecond.setVisibility(View.GONE);
                    lineSecond.setVisibility(View.GONE);
                }
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    layoutToolTip.setX(x - layoutToolTip.getWidth() / 2 + widthChart);
                    layoutToolTip.setY(y - statusBarHeight - layoutToolTip.getHeight() - lineFirst.getHeight());
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                    double priceFirst;
                    try {
                        priceFirst = Double.parseDouble(stringStringHashMapFirst.get(day));
                        tvPriceFirst.setText(baseCurrency + UtilFlight.convertPrice(getPrice((int) priceFirst)));
                    } catch (Exception e) {
                        tvPriceFirst.setText(App.getStringResource(R.string.no_data));
                        lineFirst.setVisibility(View.GONE);
                    }
                }
            });
        } else if (calendarType == 1) {
            lineSecond.setVisibility(View.VISIBLE);

            if (tab == 1)
                layoutToolTipSecond.setVisibility(View.VISIBLE);

            drawLineSecond(calendar);
            calendarSecond = calendar;
            if (calendarFirst != null) {
                if (compareCalendar(calendarSecond, calendarFirst) == -1) {
                    calendarFirst = null;
                    positiSelectedFirst = 1000;
                    departureAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);
                    layoutToolTip.setVisibility(View.GONE);
                    lineFirst.setVisibility(View.GONE);
                }
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    layoutToolTipSecond.setX(x - layoutToolTipSecond.getWidth() / 2 + widthChart);
                    layoutToolTipSecond.setY(y - statusBarHeight - layoutToolTipSecond.getHeight() - lineSecond.getHeight());
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                    double priceSecond;
                    try {
                        priceSecond = Double.parseDouble(stringStringHashMapSecond.get(day));
                        tvPriceSecond.setText(baseCurrency + UtilFlight.convertPrice(getPrice((int) priceSecond)));
                    } catch (Exception e) {
                        tvPriceSecond.setText(App.getStringResource(R.string.no_data));
                        lineSecond.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Both legs may have changed above, so the header dates and the estimate are refreshed
        // from the current selection.
        updateUI(calendarFirst, calendarSecond);
        tvEstimatedPrice.setText(setTextForTextViewEstimated(calendarFirst, calendarSecond));
    }

    /**
     * Called by the adapter as items move. The tooltip is moved only when its row has stopped and
     * the user has scrolled, and only once, because the stop flag is reset. It is made invisible
     * first so it does not show at its old place until the posted Runnable moves it, and it only
     * becomes visible again in graph mode.
     */
    @Override
    public void onDrawToolTipOnMove(final int x, final int y, final int calendarType, final Calendar calendar) {
        if (calendarType == 0) {
            if (detectRclFirstStop == 1) {
                if (detectRclFirstScrollByUser == 1) {
                    layoutToolTip.setVisibility(View.INVISIBLE);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (tab == 1)
                                layoutToolTip.setVisibility(View.VISIBLE);
                            layoutToolTip.setX(x - layoutToolTip.getWidth() / 2 + widthChart);
                            layoutToolTip.setY(y - statusBarHeight - layoutToolTip.getHeight() - lineFirst.getHeight());
                            String day = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                            double price;
                            try {
                                price = Double.parseDouble(stringStringHashMapFirst.get(day));
                                tvPriceFirst.setText(baseCurrency + UtilFlight.convertPrice(getPrice((int) price)));
                            } catch (Exception e) {
                                tvPriceFirst.setText(App.getStringResource(R.string.no_data));
                                lineFirst.setVisibility(View.GONE);
                            }
                        }
                    });
                    detectRclFirstStop = 0;
                }
            }
        } else if (calendarType == 1) {
            if (detectRclSecondStop == 1) {
                if (detectRclSecondScrollByUser == 1) {
                    layoutToolTipSecond.setVisibility(View.INVISIBLE);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (tab == 1)
                                layoutToolTipSecond.setVisibility(View.VISIBLE);
                            layoutToolTipSecond.setX(x - layoutToolTipSecond.getWidth() / 2 + widthChart);
                            layoutToolTipSecond.setY(y - statusBarHeight - layoutToolTipSecond.getHeight() - lineSecond.getHeight());
                            String day = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                            double price;
                            try {
                                price = Double.parseDouble(stringStringHashMapSecond.get(day));
                                tvPriceSecond.setText(baseCurrency + UtilFlight.convertPrice(getPrice((int) price)));
                            } catch (Exception e) {
                                tvPriceSecond.setText(App.getStringResource(R.string.no_data));
                                lineSecond.setVisibility(View.GONE);
                            }
                        }
                    });
                    detectRclSecondStop = 0;
                }
            }
        }
    }

    /**
     * Hides the return row and drops the return date. positiSelectedSecond then becomes 1000, so
     * only the departure row scrolls to its selection.
     */
    private void goneArrive() {
        tvArrival.setVisibility(View.GONE);
        tvMonthSecond.setVisibility(View.GONE);
        rclCalendar2.setVisibility(View.GONE);
        calendarSecond = null;

        calPositionSelected();
        departureAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);
        calendar365DayAdapter.setPositionSelected(positiSelectedFirst, positiSelectedSecond);
        if (positiSelectedFirst != 1000)
            rclCalendar.smoothScrollToPosition(positiSelectedFirst);
        if (positiSelectedSecond != 1000)
            rclCalendar2.smoothScrollToPosition(positiSelectedSecond);
    }

    /**
     * Only shows the return row again; the return date stays null until the user picks one.
     */
    private void visibleArrive() {
        tvArrival.setVisibility(View.VISIBLE);
        tvMonthSecond.setVisibility(View.VISIBLE);
        rclCalendar2.setVisibility(View.VISIBLE);
    }

    /**
     * Converts a price by multiplying it by the "rub" rate and dividing by the rate of
     * baseCurrency. With a "rub" rate of 0.5 and a base rate of 2, 100 becomes 25.0. The result is
     * a plain double string, which UtilFlight.convertPrice formats for display.
     */
    private String getPrice(int price) {
        if (baseCurrency.isEmpty())
            storageManager.setStringValue("currency", App.get().getDefaultCurrency());
        Double currencyByBase = getCurrencyRateMap().get(baseCurrency.toLowerCase());
        Double rateRub = getCurrencyRateMap().get("rub");

        double convertPriceCurrency = rateRub * price;
        convertPriceCurrency = convertPriceCurrency / currencyByBase;

        return String.valueOf(convertPriceCurrency);
    }

    /**
     * Returns the formatted estimate, or an empty string when a needed price is missing or zero.
     * Prices are cut to int before use, and a round trip adds both legs before converting, so 120
     * + 95 is converted as 215.
     */
    private String setTextForTextViewEstimated(Calendar calendarFirst, Calendar calendarSecond) {
        // only one way
        if (swOneWay.isChecked()) {
            int priceFirst = 0;
            if (calendarFirst != null) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(calendarFirst.getTime());
                try {
                    priceFirst = (int) Double.parseDouble(stringStringHashMapFirst.get(day));
                } catch (Exception e) {
                }
            }
            if (priceFirst != 0)
                return baseCurrency + "" + UtilFlight.convertPrice(getPrice(priceFirst));
            else return "";
        }
        // two way
        else {
            int priceFirst = 0, priceSecond = 0;
            if (calendarFirst != null && calendarSecond != null) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(calendarFirst.getTime());
                try {
                    priceFirst = (int) Double.parseDouble(stringStringHashMapFirst.get(day));
                } catch (Exception e) {
                }
                day = new SimpleDateFormat("yyyy-MM-dd").format(calendarSecond.getTime());
                try {
                    priceSecond = (int) Double.parseDouble(stringStringHashMapSecond.get(day));
                } catch (Exception e) {
                }
            }

            if (priceFirst != 0 && priceSecond != 0)
                return baseCurrency + "" + UtilFlight.convertPrice(getPrice(priceFirst + priceSecond));
            else return "";
        }
    }

    /**
     * The bar's top margin in dp is 100 minus the day's price as a percent of maxPriceFirst; 150
     * against a maximum of 300 gives 50 %, so the margin is 50 dp. The line is placed in a posted
     * Runnable, after the new margin is laid out, at the bar's screen Y minus the status bar and
     * line height. A null calendar or a day without a price hides the line.
     */
    private void drawLineFirst(Calendar calendar) {
        {
            try {
                final String day = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

                int priceDeparture = (int) (Double.parseDouble(stringStringHashMapFirst.get(day)) / maxPriceFirst * 100);
                int premDeparture = 100 - priceDeparture;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewChartFakeFirst.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(0, dpToPx(premDeparture, mActivity), 0, 0);
                viewChartFakeFirst.setLayoutParams(layoutParams);

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        viewChartFakeFirst.getLocationOnScreen(location);
                        int locationY = location[1];
                        lineFirst.setY(locationY - statusBarHeight - lineFirst.getHeight());
                        try {
                            double priceDeparture = Double.parseDouble(stringStringHashMapFirst.get(day));
                        } catch (Exception e) {
                            lineFirst.setVisibility(View.GONE);
                        }
                    }
                });
            } catch (Exception e) {
                lineFirst.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as drawLineFirst for the return leg, scaled against maxPriceSecond and anchored to
     * viewChartFakeSecond.
     */
    private void drawLineSecond(Calendar calendar) {
        try {
            final String day = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            int priceDeparture = (int) (Double.parseDouble(stringStringHashMapSecond.get(day)) / maxPriceSecond * 100);
            int premDeparture = 100 - priceDeparture;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewChartFakeSecond.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, dpToPx(premDeparture, mActivity), 0, 0);
            viewChartFakeSecond.setLayoutParams(layoutParams);

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    viewChartFakeSecond.getLocationOnScreen(location);
                    int locationY = location[1];
                    lineSecond.setY(locationY - statusBarHeight - lineSecond.getHeight());
                    try {
                        double priceDeparture = Double.parseDouble(stringStringHashMapSecond.get(day));
                    } catch (Exception e) {
                        lineSecond.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            lineSecond.setVisibility(View.GONE);
        }
    }

    private void drawToolTipOnMove() {

    }

}
