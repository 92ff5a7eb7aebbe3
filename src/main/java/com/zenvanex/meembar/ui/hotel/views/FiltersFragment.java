/*
 * Builds a hotel search filter screen and writes the user's choices back into a FilterHotel.
 * initData fills every section from two inputs: filterHotel, the current selection, and
 * filtersCounters, the available options with their counts. Sections cover sort order, a price
 * histogram with a range slider, stars, guest rating, property types, districts, room options,
 * facilities and distance. Choices stay in adapters, seek bars and the price fields until doneBtn
 * copies them into filterHotel, resets paging, hands it to onSearchHotel and closes the screen.
 * Between onStart and onStop the fragment listens on the default EventBus, so touches on the sort
 * dropdown also rotate its arrow.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.FilterHotelForm;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.filterhotel.Filters;
import com.zenvanex.meembar.model.filterhotel.FiltersCounters;
import com.zenvanex.meembar.model.filterhotel.Prices;
import com.zenvanex.meembar.remote.eventbus.TouchOutsideSpinnerEvent;
import com.zenvanex.meembar.ui.hotel.adapter.FilterCounterAdapter;
import com.zenvanex.meembar.ui.hotel.adapter.FilterStarRatingAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits the FilterHotel given to getInstance in place, so the caller's object sees every change
 * made by doneBtn and by clear.
 */
public class FiltersFragment extends BaseFragment {

    @BindView(R.id.spnSortCriteria)
    Spinner spnSortCriteria;

    @BindView(R.id.txtShowDistanceFromCityCenter)
    TextView txtShowDistanceFromCityCenter;

    @BindView(R.id.txtShowGuestRating)
    TextView txtShowGuestRating;


    @BindView(R.id.txtFromPricePoint)
    TextView txtFromPricePoint;

    @BindView(R.id.seekBarDistanceFromCityCenter)
    SeekBar seekBarDistanceFromCityCenter;

    @BindView(R.id.seekBarGuestRating)
    SeekBar seekBarGuestRating;

    @BindView(R.id.seekBarPriceRange)
    SeekBar seekBarPriceRange;

    @BindView(R.id.chartBarPriceRange)
    BarChart barChartPriceRange;

    @BindView(R.id.priceLl)
    LinearLayout loutPrice;

    @BindView(R.id.rvStarRating)
    RecyclerView rvStarRating;

    @BindView(R.id.range_seekbar)
    RangeSeekBar rangeSeekBar;

    @BindView(R.id.rvPropertyType)
    RecyclerView rvPropertyType;

    @BindView(R.id.rvDistricts)
    RecyclerView rvDistricts;

    @BindView(R.id.rvRoomOptions)
    RecyclerView rvRoomOptions;

    @BindView(R.id.rvFacility)
    RecyclerView rvFacility;

    @BindView(R.id.rvRoomFacility)
    RecyclerView rvRoomFacility;

    /**
     * Arrow beside the sort spinner. Its rotation flips between 0 and 180 degrees from three
     * places: animateView, the spinner's own touch listener and the popup interceptor installed by
     * onOutsideSpinnerTouchListener.
     */
    @BindView(R.id.btnSpinner)
    ImageView btnSpinner;
    // Expandable Arrow
    @BindView(R.id.btnShowStarRating)
    ImageView btnShowStarRating;
    @BindView(R.id.btnShowGuestRating)
    ImageView btnShowGuestRating;
    @BindView(R.id.btnShowDistanceFromCityCenter)
    ImageView btnShowDistanceFromCityCenter;
    @BindView(R.id.btnShowPricePerNight)
    ImageView btnShowPricePerNight;
    @BindView(R.id.btnShowPropertyType)
    ImageView btnShowPropertyType;
    @BindView(R.id.btnShowDistricts)
    ImageView btnShowDistricts;
    @BindView(R.id.btnShowRoomOptions)
    ImageView btnShowRoomOptions;
    @BindView(R.id.btnShowFacility)
    ImageView btnShowFacility;
    @BindView(R.id.btnShowRoomFacility)
    ImageView btnShowRoomFacility;

    /**
     * Backed by sortCriteriaList; the position selected in this adapter is what doneBtn stores as
     * the current sort index.
     */
    private ArrayAdapter<String> sortCriteriaAdapter;
    private List<String> sortCriteriaList;
    /**
     * Star counts taken as they are from filtersCounters.getFilterStars() and handed to
     * FilterStarRatingAdapter.
     */
    private HashMap<Long, Long> hashMapStarRating;
    private FilterStarRatingAdapter filterStarRatingAdapter;
    /**
     * Twenty bars with x from 0 to 19, one per price group index. addDefaultBarEntries must create
     * them before setBarChartProperty wraps them and before the range listener sizes its colour
     * list from them.
     */
    private ArrayList<BarEntry> barEntries;
    /**
     * Options and counts for every section. Read during initData only, so replacing it later
     * through setFiltersCounters does not redraw anything until initData runs again.
     */
    private FiltersCounters filtersCounters;
    private FilterHotel filterHotel;
    private FilterHotelForm.OnSearchHotel onSearchHotel;
    /**
     * Maps each spinner label to the sort key stored in filterHotel. setUpSortSpinner refills it,
     * and repeated calls overwrite the same keys.
     */
    private HashMap<String, String> keySort = new HashMap<>();
    /**
     * The single data set drawn by the price chart. The range listener recolours it bar by bar and
     * then invalidates the chart.
     */
    private BarDataSet barDataSet;
    /**
     * Price group values picked by the range slider; both stay null until its listener first
     * fires. doneBtn copies them into the filter prices.
     */
    private Float minPriceTemp;
    private Float maxPriceTemp;

    /**
     * Sets the three fields straight on the new instance rather than through arguments, so
     * initData depends on them having been set this way.
     */
    public static FiltersFragment getInstance(FiltersCounters filtersCounters, FilterHotel filterHotel, FilterHotelForm.OnSearchHotel onSearchHotel) {
        FiltersFragment fragment = new FiltersFragment();
        fragment.filtersCounters = filtersCounters;
        fragment.filterHotel = filterHotel;
        fragment.onSearchHotel = onSearchHotel;

        return fragment;
    }

    /**
     * Flips the arrow between 0 and 180 degrees. It returns false so the touch is not consumed and
     * the view still gets it.
     */
    @OnTouch(R.id.btnSpinner)
    public boolean animateView() {
        btnSpinner.animate()
                .rotation(btnSpinner.getRotation() == 180 ? 0 : 180)
                .start();
        return false;
    }

    /**
     * Reads every section in turn into filterHotel, then runs the search callback, then closes.
     * Settings from the sections are written before setOffset and setLimit, so the search starts
     * from the first page.
     */
    @OnClick(R.id.doneBtnFilters)
    public void doneBtn() {

        // The selected label is looked up in keySort; a label with no entry would store a null
        // sort key.
        filterHotel.setSort(keySort.get((String) spnSortCriteria.getSelectedItem()));
        filterHotel.setCurrentSortIndex(spnSortCriteria.getSelectedItemPosition());

        // Each list section below only writes when its RecyclerView holds the expected adapter
        // type; otherwise the previous value in filterHotel is kept.
        if (rvStarRating.getAdapter() != null && rvStarRating.getAdapter() instanceof FilterStarRatingAdapter) {
            HashMap<Long, Filters.SelectedMap> mapHashMap = new HashMap<>();

            List<Long> listStartRatingChecked = ((FilterStarRatingAdapter) rvStarRating.getAdapter()).getListChecked();

            for (Long aLong : listStartRatingChecked) {
                // Stores 6 minus each checked id, and any result above 5 becomes 0. Example:
                // checked id 1 gives key 5, id 5 gives key 1, id 0 gives 6 and therefore key 0.
                mapHashMap.put(5 - aLong + 1 > 5 ? 0 : 5 - aLong + 1, new Filters.SelectedMap());
            }

            filterHotel.getFilters().setStars(mapHashMap);
        }

        if (rvPropertyType.getAdapter() != null && rvPropertyType.getAdapter() instanceof FilterCounterAdapter) {
            HashMap<Long, Filters.SelectedMap> mapHashMap = new HashMap<>();

            List<Long> checkedIds = ((FilterCounterAdapter) rvPropertyType.getAdapter()).getListChecked();

            for (Long aLong : checkedIds) {
                mapHashMap.put(aLong, new Filters.SelectedMap());
            }

            filterHotel.getFilters().setPropertyTypes(mapHashMap);
        }

        if (rvDistricts.getAdapter() != null && rvDistricts.getAdapter() instanceof FilterCounterAdapter) {
            HashMap<Long, Filters.SelectedMap> mapHashMap = new HashMap<>();

            List<Long> checkedIds = ((FilterCounterAdapter) rvDistricts.getAdapter()).getListChecked();

            for (Long aLong : checkedIds) {
                mapHashMap.put(aLong, new Filters.SelectedMap());
            }

            filterHotel.getFilters().setDistricts(mapHashMap);
        }

        if (rvRoomOptions.getAdapter() != null && rvRoomOptions.getAdapter() instanceof FilterCounterAdapter) {
            HashMap<Long, Filters.SelectedMap> mapHashMap = new HashMap<>();

            List<Long> checkedIds = ((FilterCounterAdapter) rvRoomOptions.getAdapter()).getListChecked();

            for (Long aLong : checkedIds) {
                mapHashMap.put(aLong, new Filters.SelectedMap());
            }

            filterHotel.getFilters().setProposalsOptions(mapHashMap);
        }

        // Hotel facilities and room facilities are merged into one map. An id checked in both
        // lists ends up as a single key, and if neither adapter matches, null is stored.
        HashMap<Long, Filters.SelectedMap> mapHashMapHotelFacility = null;

        if (rvFacility.getAdapter() != null && rvFacility.getAdapter() instanceof FilterCounterAdapter) {
            mapHashMapHotelFacility = new HashMap<>();

            List<Long> checkedIds = ((FilterCounterAdapter) rvFacility.getAdapter()).getListChecked();

            for (Long aLong : checkedIds) {
                mapHashMapHotelFacility.put(aLong, new Filters.SelectedMap());
            }
        }

        if (rvRoomFacility.getAdapter() != null && rvRoomFacility.getAdapter() instanceof FilterCounterAdapter) {
            if (mapHashMapHotelFacility == null) {
                mapHashMapHotelFacility = new HashMap<>();
            }

            List<Long> checkedIds = ((FilterCounterAdapter) rvRoomFacility.getAdapter()).getListChecked();

            for (Long aLong : checkedIds) {
                mapHashMapHotelFacility.put(aLong, new Filters.SelectedMap());
            }
        }

        filterHotel.getFilters().setHotelsAmenities(mapHashMapHotelFacility);

        // The limits are price group values, not slider positions. They hold whatever the range
        // listener last computed, or null if it never ran.
        filterHotel.getFilters().getPrices().setMax(maxPriceTemp);
        filterHotel.getFilters().getPrices().setMin(minPriceTemp);
        // Progress runs from 0 to 20 and is halved into a 0 to 10 rating in half steps. Example:
        // progress 15 gives a minimum of 7.5.
        filterHotel.getFilters().getRatings().setMin((float) seekBarGuestRating.getProgress() / 2);
        filterHotel.setOffset(0);
        filterHotel.setLimit(100);

        if (onSearchHotel != null) {
            onSearchHotel.onSearch(filterHotel);
        }

        // Runs after onSearch, so the callback sees the finished filter before the screen is
        // closed.
        getActivity().onBackPressed();

    }

    @OnClick(R.id.btnBackHeader)
    public void backBtn() {
        getActivity().onBackPressed();
    }

    /**
     * Drops every selection by installing a fresh Filters and rebuilding all sections. The sort
     * index lives on filterHotel, not in Filters, so the spinner keeps its position.
     */
    @OnClick(R.id.clearBtnFilters)
    public void clear() {
        filterHotel.setFilters(new Filters());
        initData();
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter_linear;
    }

    @Override
    public void initView() {

    }

    /**
     * Order matters. addDefaultBarEntries must precede setBarChartProperty, which wraps barEntries
     * into barDataSet, and both must precede setPrice, whose listener recolours barDataSet.
     */
    @Override
    public void initData() {
        setUpSortSpinner();
        addDefaultBarEntries();
        setBarChartProperty();
        setPrice();
        setUpFilterStarRating();
        setUpGuestRating();
        setUpPropertyType();
        setUpDistricts();
        setUpRoomOptions();
        setUpHotelFacility();
        setUpRomFacility();
        setUpDistanceFromCityCenter();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpSortSpinner() {
        // A new list is built on every call, so clear does not duplicate spinner items.
        sortCriteriaList = new ArrayList<>();
        keySort.put("Price", "price");
        keySort.put("Popularity", "popularity");
        keySort.put("Guest rating", "rating");
        keySort.put("Star rating", "stars");
        keySort.put("Distance from city center", "distance");
        keySort.put("Discount", "discount");


        // Spinner positions follow this order, and filterHotel's current sort index refers to a
        // position in it. Reordering these labels changes which sort a stored index selects.
        Collections.addAll(sortCriteriaList, "Popularity", "Guest rating", "Star rating",
                "Distance from city center", "Discount");

        sortCriteriaAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sortCriteriaList);
        sortCriteriaAdapter.setDropDownViewResource(R.layout.textview_with_padding);

        spnSortCriteria.setAdapter(sortCriteriaAdapter);
        // Rotates the arrow on press and on cancel. Returning false lets the Spinner still handle
        // the touch and open its dropdown.
        spnSortCriteria.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    btnSpinner.animate()
                            .rotation(btnSpinner.getRotation() == 180 ? 0 : 180)
                            .start();
                }
                return false;
            }
        });
        // Restores the saved position after the adapter is attached; with no adapter, the
        // selection could not be applied.
        spnSortCriteria.setSelection(filterHotel.getCurrentSortIndex());
    }


    /**
     * Rebuilds the price groups in the search currency, then configures the range slider that
     * picks a minimum and maximum group. When the currency is not USD, every group except the last
     * is converted from the default USD groups of a new Prices. Because each call starts from
     * those defaults, calling again does not convert twice. The last group is copied unchanged
     * from the current list.
     */
    private void setPrice() {
        List prices = new ArrayList<>();

        if (!"USD".equals(filterHotel.getParams().getCurrency())) {

            for (int i = 0; i < filterHotel.getFilters().getPrices().getGroups().size() - 1; i++) {
                prices.add(
                        Utils.convertCurrency(new Prices().getGroups().get(i), "USD", filterHotel.getParams().getCurrency(), true)
                );
            }

            // Reads the last group before the current list is cleared below; reversing these steps
            // would lose it.
            prices.add(filterHotel.getFilters().getPrices().getGroups().get(filterHotel.getFilters().getPrices().getGroups().size() - 1));
        } else {
            // USD keeps the default groups.
            prices.addAll(new Prices().getGroups());
        }
        // prices is a separate list, so clearing the old groups does not empty what is about to be
        // set.
        filterHotel.getFilters().getPrices().getGroups().clear();
        filterHotel.getFilters().getPrices().setGroups(prices);


        // Positions 0 to 19 in steps of 1 match the twenty bars and index the groups directly, so
        // the group list needs at least twenty entries.
        rangeSeekBar.setRange(0, 19, 1);
        rangeSeekBar.setValue(0, 19);
        rangeSeekBar.setProgressHeight(13); // Thanh progress
        rangeSeekBar.setProgressRadius((float) 0.9);
        rangeSeekBar.setTickMarkTextSize(12); // Text
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The float thumb values are truncated to ints, which are then used as group
                // indices.
                int fromPosition = (int) leftValue;
                int toPosition = (int) rightValue;

                List<Integer> integerList = new ArrayList<>();
                // Bars whose index lies between the thumbs, inclusive, are blue and all others
                // grey. Example: with thumbs at 3 and 7, bars 3 to 7 are blue.
                for (int i = 0; i < barEntries.size(); i++) {
                    if (i >= leftValue && i <= rightValue) {
                        integerList.add(getResources().getColor(R.color.blueApp));
                    } else {
                        integerList.add(getResources().getColor(R.color.grayTextLight));

                    }
                }


                barDataSet.setColors(integerList);
                barChartPriceRange.invalidate();
                // Four label cases. Thumbs at 0 and 19 show the any-price text; right at 19 shows
                // "from" with group[left]; left at 0 shows "to" with group[right]; otherwise both
                // values. Example: left 2 and right 19 gives from, then the currency, then group
                // 2.
                if (rightValue == 19) {
                    if (leftValue == 0) {
                        txtFromPricePoint.setText(getString(R.string.any_price));
                    } else {
                        txtFromPricePoint.setText(getString(R.string.from) + " " +
                                filterHotel.getParams().getCurrency() +
                                filterHotel.getFilters().getPrices().getGroups().get(fromPosition));
                    }
                } else {
                    if (leftValue == 0) {
                        txtFromPricePoint.setText(getString(R.string.to) + " " +
                                filterHotel.getParams().getCurrency() +
                                filterHotel.getFilters().getPrices().getGroups().get(toPosition));
                    } else {
                        txtFromPricePoint.setText(getString(R.string.from) + " " +
                                filterHotel.getParams().getCurrency() +
                                filterHotel.getFilters().getPrices().getGroups().get(fromPosition) + " " +
                                getString(R.string.to) + " " +
                                filterHotel.getParams().getCurrency() +
                                filterHotel.getFilters().getPrices().getGroups().get(toPosition));
                    }
                }


                // Even the full 0 to 19 range stores the first and last group values here, not
                // null.
                minPriceTemp = (float) filterHotel.getFilters().getPrices().getGroups().get(fromPosition);
                maxPriceTemp = (float) filterHotel.getFilters().getPrices().getGroups().get(toPosition);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Moves the thumbs back to the saved limits by finding the group equal to the rounded
        // saved value, or to 0 and 19 when none is saved. indexOf returns -1 when no group equals
        // that rounded Integer.
        rangeSeekBar.setValue(
                filterHotel.getFilters().getPrices().getMin() != null ?
                        filterHotel.getFilters().getPrices().getGroups().indexOf(Math.round(filterHotel.getFilters().getPrices().getMin())) : 0,
                filterHotel.getFilters().getPrices().getMax() != null ?
                        filterHotel.getFilters().getPrices().getGroups().indexOf(Math.round(filterHotel.getFilters().getPrices().getMax())) : 19);

    }

    /**
     * Wraps barEntries in one data set and draws it as a static histogram. Touch, both y axes, the
     * x axis and the legend are turned off, so only the bars show.
     */
    public void setBarChartProperty() {
        barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(getResources().getColor(R.color.colorPrimary));
        barDataSet.setDrawValues(false); // Hien thi gia tri bieu do
        barDataSet.setBarBorderWidth(0.5f);
        barDataSet.setBarBorderColor(getResources().getColor(R.color.colorDefaultAndroid));

        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);
        BarData barData = new BarData(iBarDataSets);
        // A bar width of 1 equals the spacing between x values, so neighbouring bars touch.
        barData.setBarWidth(1f); // Do rong thanh
        barChartPriceRange.setData(barData);

        barChartPriceRange.setDrawGridBackground(false); // Gridline
        barChartPriceRange.setDrawBorders(false);  // Con ke bien sau bieu do
        barChartPriceRange.setDescription(null); // Tat hien thi ten bieu do

        // Tat chuc nang tuong tac
        barChartPriceRange.setTouchEnabled(false);

        barChartPriceRange.getXAxis().setSpaceMax(1f);

        // Tat ben trai va phai truc y
        barChartPriceRange.getAxisLeft().setEnabled(false);
        barChartPriceRange.getAxisRight().setEnabled(false);

        // Tat ky hieu truc x
        barChartPriceRange.getXAxis().setEnabled(false);

        // Tat chu thich
        barChartPriceRange.getLegend().setEnabled(false);

        barChartPriceRange.animateX(1000);  // Hieu ung
        barChartPriceRange.animateY(1000);  // Hieu ung

        barChartPriceRange.invalidate();  // Bat dau ve lai bieu do

    }

    /**
     * Add data for the bar chart
     *
     */
    public void addDefaultBarEntries() {
        barEntries = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            if (i == 0 || i == 19) {
                barEntries.add(new BarEntry(i, 0));
            } else {
                Random rand = new Random();
                int n = rand.nextInt(18);
                barEntries.add(new BarEntry(i, filtersCounters.getFilterPrices().getCounts().get(i)));
            }
        }
    }

    /**
     * Color the data entries up to the selected price
     *
     */
    public void setUpSeekBarPriceRange() {

        loutPrice.setVisibility(View.VISIBLE);
        seekBarPriceRange.setMax(19);
        seekBarPriceRange.incrementProgressBy(1);
        seekBarPriceRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean isFromUser) {
                if (isFromUser) {
                    List<Integer> integerList = new ArrayList<>();
                    // At the maximum position nothing is recoloured and the label and maxPriceTemp
                    // are left as they were.
                    if (i != seekBarPriceRange.getMax()) {
                        for (int j = 0; j < barEntries.size(); j++) {
                            // Bars up to and including the thumb index are blue. Example: at
                            // position 4, bars 0 to 4 are blue.
                            if (j <= i) {
                                integerList.add(getResources().getColor(R.color.blueApp));
                            } else {
                                integerList.add(getResources().getColor(R.color.grayTextLight));
                            }
                        }

                        barDataSet.setColors(integerList);

                        if (i == 0 && i == seekBarPriceRange.getMax() - 1) {
                            txtFromPricePoint.setText(App.getStringResource(R.string.any_price));
                            maxPriceTemp = null;
                        } else {
                            txtFromPricePoint.setText(filterHotel.getParams().getCurrency() + " " + i);
                            maxPriceTemp = (float) i;
                        }
                    }
                    barChartPriceRange.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Setting progress in code reports isFromUser as false, so the listener above makes no
        // change here.
        seekBarPriceRange.setProgress(0);
    }

    /**
     * Passes the stored star keys to FilterStarRatingAdapter as the preselection. These are the
     * values doneBtn wrote, which is 6 minus the adapter's checked id.
     */
    public void setUpFilterStarRating() {
        hashMapStarRating = filtersCounters.getFilterStars();
        List<Integer> listFilterSelected = new ArrayList<>();

        if (filterHotel.getFilters().getStars() != null && !filterHotel.getFilters().getStars().isEmpty()) {
            for (Map.Entry<Long, Filters.SelectedMap> entry : filterHotel.getFilters().getStars().entrySet()) {
                // Converts each Long key to an int by way of its decimal string; this only works
                // for keys within int range.
                listFilterSelected.add(Integer.parseInt(String.valueOf(entry.getKey())));
            }
        }


        filterStarRatingAdapter = new FilterStarRatingAdapter(hashMapStarRating, listFilterSelected, getActivity());
        rvStarRating.setAdapter(filterStarRatingAdapter);
        rvStarRating.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Set up seekbar guest rating
     *
     */
    private void setUpGuestRating() {
        seekBarGuestRating.setMax(20);
        seekBarGuestRating.incrementProgressBy(1);
        seekBarGuestRating.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean isFromUser) {
                if (isFromUser) {
                    // Posts the text update to the label's message queue instead of setting it
                    // inside the progress callback.
                    txtShowGuestRating.post(new Runnable() {
                        @Override
                        public void run() {
                            // An odd progress shows a half value and an even one shows a whole
                            // number. Example: 15 shows 7.5, while 14 shows 7.
                            txtShowGuestRating.setText(
                                    i % 2 != 0 ?
                                            getString(R.string.from) + " " + ((double) i) / 2 + " to 10"
                                            : App.getStringResource(R.string.from) + " " + i / 2 + " " + getString(R.string.to_10)
                            );
                        }
                    });

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // With no saved minimum, the progress is reset to 0 and the label is left alone. Otherwise
        // the label is written directly, because a progress set in code arrives with isFromUser
        // false and the listener would skip it. Example: a saved minimum of 3.5 gives progress 7.
        if (filterHotel.getFilters().getRatings().getMin() == null) {
            seekBarGuestRating.setProgress(0);
        } else {
            txtShowGuestRating.setText(getString(R.string.from) + " " + filterHotel.getFilters().getRatings().getMin() + " " + getString(R.string.to_10));
            seekBarGuestRating.setProgress((int) (filterHotel.getFilters().getRatings().getMin() * 2));
        }
    }

    /**
     * Set up seekbar distance from city center
     *
     */
    private void setUpDistanceFromCityCenter() {
        seekBarDistanceFromCityCenter.setMax(500);
        seekBarDistanceFromCityCenter.incrementProgressBy(2);
        seekBarDistanceFromCityCenter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean isFromUser) {
                if (isFromUser) {
                    txtShowDistanceFromCityCenter.post(new Runnable() {
                        @Override
                        public void run() {
                            txtShowDistanceFromCityCenter.setText(i == 0 ? getString(R.string.any_distance) : getString(R.string.from_0km_to) + " " + (double) i / 10 + "km");

                        }
                    });

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // incrementProgressBy moves the current progress rather than setting a step size.
        // Resetting to 0 here undoes that move, so the distance starts from zero on every
        // initData.
        seekBarDistanceFromCityCenter.setProgress(0);
    }

    /**
     * Preselects the district ids stored in the filters. The layout manager refuses vertical
     * scrolling and auto-measures, so the list is laid out at the full height of its content.
     */
    private void setUpDistricts() {
        List<Long> longList = new ArrayList<>();

        if (filterHotel.getFilters().getDistricts() != null && !filterHotel.getFilters().getDistricts().isEmpty()) {

            for (Map.Entry<Long, Filters.SelectedMap> entry : filterHotel.getFilters().getDistricts().entrySet()) {
                longList.add(entry.getKey());
            }
        }

        FilterCounterAdapter adapter = new FilterCounterAdapter(filtersCounters.getMapDistricts(), filtersCounters.getFilterDistricts(), longList, getActivity());
        rvDistricts.setAdapter(adapter);


        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setAutoMeasureEnabled(true);

        rvDistricts.setLayoutManager(layoutManager);
    }

    /**
     * Reads its preselection from hotelsAmenities, the same map used for hotel facilities, because
     * doneBtn writes both lists into that map. Names and counts come from the room amenity data.
     */
    private void setUpRomFacility() {
        List<Long> longList = new ArrayList<>();

        if (filterHotel.getFilters().getHotelsAmenities() != null && !filterHotel.getFilters().getHotelsAmenities().isEmpty()) {

            for (Map.Entry<Long, Filters.SelectedMap> entry : filterHotel.getFilters().getHotelsAmenities().entrySet()) {
                longList.add(entry.getKey());
            }
        }

        FilterCounterAdapter adapter = new FilterCounterAdapter(filtersCounters.getMapRoomAmenities(), filtersCounters.getFilterRoomAmenities(), longList, getActivity());
        rvRoomFacility.setAdapter(adapter);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setAutoMeasureEnabled(true);

        rvRoomFacility.setLayoutManager(layoutManager);
    }

    /**
     * Same preselection source as the room facility list. Each adapter receives its own copy of
     * the keys, built from the same map.
     */
    private void setUpHotelFacility() {
        List<Long> longList = new ArrayList<>();

        if (filterHotel.getFilters().getHotelsAmenities() != null && !filterHotel.getFilters().getHotelsAmenities().isEmpty()) {

            for (Map.Entry<Long, Filters.SelectedMap> entry : filterHotel.getFilters().getHotelsAmenities().entrySet()) {
                longList.add(entry.getKey());
            }
        }

        FilterCounterAdapter adapter = new FilterCounterAdapter(filtersCounters.getMapHotelsAmenities(), filtersCounters.getFilterHotelsAmenities(), longList, getActivity());
        rvFacility.setAdapter(adapter);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setAutoMeasureEnabled(true);

        rvFacility.setLayoutManager(layoutManager);
    }

    /**
     * Preselection comes from proposalsOptions, which is the map doneBtn fills from this list.
     */
    private void setUpRoomOptions() {
        List<Long> longList = new ArrayList<>();

        if (filterHotel.getFilters().getProposalsOptions() != null && !filterHotel.getFilters().getProposalsOptions().isEmpty()) {

            for (Map.Entry<Long, Filters.SelectedMap> entry : filterHotel.getFilters().getProposalsOptions().entrySet()) {
                longList.add(entry.getKey());
            }
        }

        FilterCounterAdapter adapter = new FilterCounterAdapter(filtersCounters.getMapRoomOptions(), filtersCounters.getFilterRoomOptions(), longList, getActivity());
        rvRoomOptions.setAdapter(adapter);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setAutoMeasureEnabled(true);

        rvRoomOptions.setLayoutManager(layoutManager);
    }

    /**
     * Set up filtration of property types
     */
    private void setUpPropertyType() {
        List<Long> longList = new ArrayList<>();

        if (filterHotel.getFilters().getPropertyTypes() != null && !filterHotel.getFilters().getPropertyTypes().isEmpty()) {

            for (Map.Entry<Long, Filters.SelectedMap> entry : filterHotel.getFilters().getPropertyTypes().entrySet()) {
                longList.add(entry.getKey());
            }
        }

        FilterCounterAdapter adapter = new FilterCounterAdapter(filtersCounters.getMapPropertyTypes(), filtersCounters.getFilterPropertyTypes(), longList, getActivity());
        rvPropertyType.setAdapter(adapter);
        rvPropertyType.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setUpCounterFilter(RecyclerView recyclerView, FilterCounterAdapter counterAdapter, HashMap<Long, String> mapNames, HashMap<Long, Long> mapCounts) {
        HashMap<Long, String> hashMapNames = new HashMap<>();
        HashMap<Long, Long> hashMapCounts = new HashMap<>();

        for (long i = 0; i < 5; i++) {
            hashMapNames.put(i, "Thanh Xuan");
            hashMapCounts.put(i, 50L);
        }

        FilterCounterAdapter filterCounterAdapter = new FilterCounterAdapter(hashMapNames, hashMapCounts, getActivity());
        recyclerView.setAdapter(filterCounterAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Event show hide view filter star rating
     */
    @OnClick(R.id.btnShowStarRating)
    public void showHideStarRating() {

        // The arrow angle is chosen from the visibility before the toggle: a visible section
        // collapses and turns the arrow to -90, a hidden one expands and turns it back to 0.
        btnShowStarRating.animate()
                .rotation(rvStarRating.getVisibility() == View.VISIBLE ? -90 : 0);

        rvStarRating.setVisibility(rvStarRating.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Event show hide view filter guest rating
     */
    @OnClick(R.id.btnShowGuestRating)
    public void showHideGuestRating() {
        // The label and the seek bar are each toggled from their own current state, so they stay
        // together only while both start with the same visibility.
        btnShowGuestRating.animate()
                .rotation(txtShowGuestRating.getVisibility() == View.VISIBLE ? -90 : 0);
        txtShowGuestRating.setVisibility(txtShowGuestRating.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        seekBarGuestRating.setVisibility(seekBarGuestRating.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Event show hide view filter property type
     */
    @OnClick(R.id.btnShowPropertyType)
    public void showHidePropertyType() {

        btnShowPropertyType.animate()
                .rotation(rvPropertyType.getVisibility() == View.VISIBLE ? -90 : 0);

        rvPropertyType.setVisibility(rvPropertyType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Event show hide view filter distance from city center
     */
    @OnClick(R.id.btnShowDistanceFromCityCenter)
    public void showHideDistanceFromCityCenter() {
        btnShowDistanceFromCityCenter.animate()
                .rotation(txtShowDistanceFromCityCenter.getVisibility() == View.VISIBLE ? -90 : 0);
        txtShowDistanceFromCityCenter.setVisibility(txtShowDistanceFromCityCenter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        seekBarDistanceFromCityCenter.setVisibility(seekBarDistanceFromCityCenter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }

    /**
     * Event show hide view filter distric
     */
    @OnClick(R.id.btnShowDistricts)
    public void showHideDistricts() {
        btnShowDistricts.animate()
                .rotation(rvDistricts.getVisibility() == View.VISIBLE ? -90 : 0);
        rvDistricts.setVisibility(rvDistricts.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Event show hide view filter room facility
     */
    @OnClick(R.id.btnShowRoomFacility)
    public void showHideRoomFacility() {
        btnShowRoomFacility.animate()
                .rotation(rvRoomFacility.getVisibility() == View.VISIBLE ? -90 : 0);
        rvRoomFacility.setVisibility(rvRoomFacility.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Event show hide view filter hotel facility
     */
    @OnClick(R.id.btnShowFacility)
    public void showHideFacility() {
        btnShowFacility.animate()
                .rotation(rvFacility.getVisibility() == View.VISIBLE ? -90 : 0);
        rvFacility.setVisibility(rvFacility.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Event show hide view filter room options
     */
    @OnClick(R.id.btnShowRoomOptions)
    public void showHideRoomOptions() {
        btnShowRoomOptions.animate()
                .rotation(rvRoomOptions.getVisibility() == View.VISIBLE ? -90 : 0);
        rvRoomOptions.setVisibility(rvRoomOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Event show hide view filter price per night
     */
    @OnClick(R.id.btnShowPricePerNight)
    public void showHidePricePerNight() {
        // Flips the chart, the range slider and the price label together. Each one toggles from
        // its own visibility.
        btnShowPricePerNight.animate()
                .rotation(barChartPriceRange.getVisibility() == View.VISIBLE ? -90 : 0);
        barChartPriceRange.setVisibility(barChartPriceRange.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        rangeSeekBar.setVisibility(rangeSeekBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        txtFromPricePoint.setVisibility(txtFromPricePoint.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public FiltersCounters getFiltersCounters() {
        return filtersCounters;
    }

    /**
     * Only replaces the stored reference; views already built keep showing the old options until
     * initData runs again.
     */
    public void setFiltersCounters(FiltersCounters filtersCounters) {
        this.filtersCounters = filtersCounters;
    }

    /**
     * No presenter is supplied to the base class for this screen.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onStart() {
        // Registration is paired with the unregister in onStop, so each start registers once and
        // no events are delivered while the fragment is stopped.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The work is posted to a Handler on that thread's looper, so it
     * runs on a later message rather than inside the event dispatch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutsideSpinnerTouchListener(TouchOutsideSpinnerEvent event) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Wrap the spinner popup's touch interceptor so the arrow rotates on outside touches
                for (View child : KeyboardUtils.getWindowManagerViews()) {
                    try {
                        Field field = child.getClass().getDeclaredField("this$0");
                        field.setAccessible(true);

                        Object object = field.get(child);
                        Field dropdownField = object.getClass().getDeclaredField("mTouchInterceptor");
                        dropdownField.setAccessible(true);
                        final View.OnTouchListener onTouchListener = (View.OnTouchListener) dropdownField.get(object);

                        dropdownField.set(object, new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                btnSpinner.animate()
                                        .rotation(btnSpinner.getRotation() == 180 ? 0 : 180)
                                        .start();

                                // After rotating the arrow, the wrapper hands the touch to the
                                // interceptor it replaced and returns that result. If there was
                                // none, it returns false.
                                return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
                            }
                        });
                    } catch (Exception exception) {

                    }


                }
            }
        });
    }
}
