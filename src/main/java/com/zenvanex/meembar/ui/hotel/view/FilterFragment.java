/*
 * Builds a hotel search filter screen: a sort spinner, a price bar chart with its seek bar,
 * guest-rating and distance seek bars, and lists of star ratings and counted options. These are
 * filled with fixed or random sample values. initData runs the setup steps in order, and the price
 * seek bar's listener later recolours the bar data set built there. Section header buttons show or
 * hide their section and rotate an arrow. The spinner arrow also rotates on touches handled by the
 * dropdown's popup window, through an EventBus event received only between onStart and onStop.
 */
package com.zenvanex.meembar.ui.hotel.view;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import com.zenvanex.meembar.remote.eventbus.TouchOutsideSpinnerEvent;
import com.zenvanex.meembar.ui.hotel.adapter.FilterCounterAdapter;
import com.zenvanex.meembar.ui.hotel.adapter.FilterStarRatingAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterFragment extends BaseFragment {
    @BindView(R.id.spnSortCriteria)
    Spinner spnSortCriteria;
    @BindView(R.id.btnSpinner)
    ImageView btnSpinner;
    @BindView(R.id.chartBarPriceRange)
    BarChart barChartPriceRange;
    @BindView(R.id.seekBarPriceRange)
    SeekBar seekBarPriceRange;
    @BindView(R.id.txtFromPricePoint)
    TextView txtFromPricePoint;
    @BindView(R.id.rvStarRating)
    RecyclerView rvStarRating;
    @BindView(R.id.rvPropertyType)
    RecyclerView rvPropertyType;
    @BindView(R.id.rvDistricts)
    RecyclerView rvDistricts;
    @BindView(R.id.txtShowGuestRating)
    TextView txtShowGuestRating;
    @BindView(R.id.seekBarGuestRating)
    SeekBar seekBarGuestRating;
    @BindView(R.id.seekBarDistanceFromCityCenter)
    SeekBar seekBarDistanceFromCityCenter;
    @BindView(R.id.txtShowDistanceFromCityCenter)
    TextView txtShowDistanceFromCityCenter;
    @BindView(R.id.rvFacility)
    RecyclerView rvFacility;
    @BindView(R.id.rvRoomFacility)
    RecyclerView rvRoomFacility;
    @BindView(R.id.rvRoomOptions)
    RecyclerView rvRoomOptions;
    @BindView(R.id.btnShowPricePerNight)
    ImageView btnShowPricePerNight;
    @BindView(R.id.btnShowStarRating)
    ImageView btnShowStarRating;
    @BindView(R.id.btnShowGuestRating)
    ImageView btnShowGuestRating;
    @BindView(R.id.btnDistanceFromCityCenter)
    ImageView btnDistanceFromCityCenter;
    @BindView(R.id.btnShowDistricts)
    ImageView btnShowDistricts;
    @BindView(R.id.btnShowFacility)
    ImageView btnShowFacility;
    @BindView(R.id.btnShowRoomFacility)
    ImageView btnShowRoomFacility;
    @BindView(R.id.btnShowRoomOption)
    ImageView btnShowRoomOption;
    @BindView(R.id.btnPropertyType)
    ImageView btnShowPropertyType;

    private HashMap<Long, Long> hashMapFacilityCounter;
    private HashMap<Long, String> hashMapFacility;
    private HashMap<Long, Long> hashMapPropertyCounter;
    private HashMap<Long, String> hashMapProperty;
    private HashMap<Long, Long> hashMapDistrictCounter;
    private HashMap<Long, String> hashMapDistrict;
    private HashMap<Long, Long> hashMapRoomFacilityCounter;
    private HashMap<Long, String> hashMapRoomFacility;
    private HashMap<Long, Long> hashMapRoomOptionCounter;
    private HashMap<Long, String> hashMapRoomOption;
    private FilterStarRatingAdapter filterStarRatingAdapter;
    private FilterCounterAdapter propertyCounterAdapter;
    private FilterCounterAdapter districtCounterAdapter;
    private FilterCounterAdapter roomFacilityCounterAdapter;
    private FilterCounterAdapter facilityCounterAdapter;
    private FilterCounterAdapter roomOptionCounterAdapter;
    private ArrayAdapter<String> sortCriteriaAdapter;
    /**
     * Twenty entries at x = 0..19, one per price step; the price seek bar's progress is used
     * directly as an index into this list.
     */
    private ArrayList<BarEntry> barEntries;
    private List<String> sortCriteriaList;
    private HashMap<Long, Long> hashMapStarRating;
    /**
     * Shared between setBarChartProperty, which creates it, and the price seek bar listener, which
     * replaces its colours on each progress change.
     */
    private BarDataSet barDataSet;
    /**
     * Last distance label value in kilometres, written on the UI thread by the distance seek bar
     * listener.
     */
    String distance;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Order matters: the price seek bar listener reads barEntries and barDataSet, so
        // addDefaultBarEntries must run before setBarChartProperty. Both must be done before the
        // user can move the price seek bar.
        setUpSortSpinner();
        setUpSeekBarPriceRange();
        addDefaultBarEntries();
        setBarChartProperty();
        setUpFilterStarRating();
        setUpGuestRating();
        setUpDistanceFromCityCenter();


        // Each call builds its own name and counter maps and its own adapter for one section,
        // using the field values only as starting arguments.
        setUpCounterFilter(rvPropertyType, propertyCounterAdapter, hashMapProperty, hashMapPropertyCounter);
        setUpCounterFilter(rvDistricts, districtCounterAdapter, hashMapDistrict, hashMapDistrictCounter);
        setUpCounterFilter(rvRoomFacility, roomFacilityCounterAdapter, hashMapRoomFacility, hashMapRoomFacilityCounter);
        setUpCounterFilter(rvFacility, facilityCounterAdapter, hashMapFacility, hashMapFacilityCounter);
        setUpCounterFilter(rvRoomOptions, roomOptionCounterAdapter, hashMapRoomOption, hashMapRoomOptionCounter);

    }

    private void setUpSortSpinner() {
        sortCriteriaList = new ArrayList<>();
        Collections.addAll(sortCriteriaList, "Popularity", "Guest rating", "Star rating", "Distance from city center", "Discount");
        sortCriteriaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, sortCriteriaList);
        sortCriteriaAdapter.setDropDownViewResource(R.layout.textview_with_padding);
        spnSortCriteria.setAdapter(sortCriteriaAdapter);

        // Flips the arrow between 0 and 180 degrees on press or cancel, so a press that opens the
        // dropdown and a cancel both turn it. Returning false lets the spinner still handle the
        // touch and open its popup.
        spnSortCriteria.setOnTouchListener((v, event) -> {
            // on event down or cancel
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_CANCEL) {
                btnSpinner.animate().rotation(btnSpinner.getRotation() == 180 ? 0 : 180).start();
            }
            return false;
        });

    }

    /**
     * Fills five sample rows keyed 0 to 4, each with the same label and a count of 50. It binds
     * them through a new FilterCounterAdapter and gives the list a vertical LinearLayoutManager.
     */
    private void setUpCounterFilter(RecyclerView recyclerView, FilterCounterAdapter counterAdapter, HashMap<Long, String> names,
        HashMap<Long, Long> counters) {
        names = new HashMap<>();
        counters = new HashMap<>();
        for (long i = 0; i < 5; i++) {
            names.put(i, "Thanh Xuan");
            counters.put(i, 50l);
        }
        counterAdapter = new FilterCounterAdapter(names, counters, getActivity());
        recyclerView.setAdapter(counterAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    private void setUpDistanceFromCityCenter() {
        // Progress runs 0 to 500 and is shown divided by 10, giving 0.0 to 50.0 km in tenths; for
        // example, progress 125 reads as 12.5.
        seekBarDistanceFromCityCenter.setMax(500);
        // This advances the current progress by 2, so the thumb starts at 2. The listener is
        // registered afterwards, so the label keeps the any-distance text.
        seekBarDistanceFromCityCenter.incrementProgressBy(2);
        txtShowDistanceFromCityCenter.setText(App.getStringResource(R.string.any_distance));
        seekBarDistanceFromCityCenter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label; programmatic progress changes leave the text
                // as it is.
                if (fromUser) {
                    txtShowDistanceFromCityCenter.post(() -> {
                            distance = String.valueOf(progress / 10.0);
                            txtShowDistanceFromCityCenter.setText(
                                    getString(R.string.from_0_km_to) + distance + getString(R.string.km));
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

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutsideSpinnerTouchListener(TouchOutsideSpinnerEvent event) {
        // The Handler is created on the main thread because the subscriber runs in
        // ThreadMode.MAIN. Posting delays the work until after the current message, giving the
        // popup time to be attached to the window manager.
        Handler handler = new Handler();
        handler.post(() -> {
            // wrap the popup window's touch interceptor so the spinner arrow also rotates on outside touches
            for (View view : KeyboardUtils.getWindowManagerViews()) {
                try {
                    // "this$0" is the synthetic field that links a Java inner class instance to
                    // its enclosing object. It is read from each top-level window view to reach
                    // the popup that owns it.
                    Field declaredField = view.getClass().getDeclaredField("this$0");
                    declaredField.setAccessible(true);
                    Object object = declaredField.get(view);

                    declaredField = object.getClass().getDeclaredField("mTouchInterceptor");
                    declaredField.setAccessible(true);

                    // The existing interceptor is kept so that the wrapper can forward to it; if
                    // there was none, the wrapper reports the touch as not consumed.
                    final View.OnTouchListener listener = (View.OnTouchListener) declaredField.get(object);
                    View.OnTouchListener newListener = (v, event1) -> {
                        // The arrow flips on every touch event the popup receives, not only on
                        // presses.
                        btnSpinner.animate().rotation(btnSpinner.getRotation() == 180 ? 0 : 180).start();
                        return listener != null && listener.onTouch(v, event1);
                    };

                    declaredField.set(object, newListener);

                } catch (Exception ignored) {
                }
            }
        });
    }

    @OnTouch(R.id.spnSortCriteria)
    public boolean animateView() {
        // Uses the same 0/180 toggle as the listener set in setUpSortSpinner; returning false
        // leaves the touch for the spinner to handle.
        btnSpinner.animate().rotation(btnSpinner.getRotation() == 180 ? 0 : 180).start();
        return false;
    }

    @OnClick(R.id.btnBack)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnShowStarRating)
    public void showStarRating() {
        // The arrow angle is chosen from the visibility before the toggle: a visible list
        // collapses and the arrow turns to -90, a hidden list expands and the arrow returns to 0.
        // animate() starts on its own without start().
        btnShowStarRating.animate().rotation(rvStarRating.getVisibility() == View.VISIBLE ? -90 : 0);
        rvStarRating.setVisibility(rvStarRating.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnPropertyType)
    public void showPropertyType() {
        btnShowPropertyType.animate().rotation(rvPropertyType.getVisibility() == View.VISIBLE ? -90 : 0);
        rvPropertyType.setVisibility(rvPropertyType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnShowDistricts)
    public void showDistricts() {
        btnShowDistricts.animate().rotation(rvDistricts.getVisibility() == View.VISIBLE ? -90 : 0);
        rvDistricts.setVisibility(rvDistricts.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnShowRoomFacility)
    public void showRoomFacility() {
        btnShowRoomFacility.animate().rotation(rvRoomFacility.getVisibility() == View.VISIBLE ? -90 : 0);
        rvRoomFacility.setVisibility(rvRoomFacility.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnShowFacility)
    public void showFacility() {
        btnShowFacility.animate().rotation(rvFacility.getVisibility() == View.VISIBLE ? -90 : 0);
        rvFacility.setVisibility(rvFacility.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnShowRoomOption)
    public void showRoomOption() {
        btnShowRoomOption.animate().rotation(rvRoomOptions.getVisibility() == View.VISIBLE ? -90 : 0);
        rvRoomOptions.setVisibility(rvRoomOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnDistanceFromCityCenter)
    public void showDistanceFromCityCenter() {
        // The arrow follows the label's visibility, while the label and the seek bar are toggled
        // separately; they stay in step only because both start out in the same state.
        btnDistanceFromCityCenter.animate().rotation(txtShowDistanceFromCityCenter.getVisibility() == View.VISIBLE ? -90 : 0);
        txtShowDistanceFromCityCenter.setVisibility(
                txtShowDistanceFromCityCenter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        seekBarDistanceFromCityCenter.setVisibility(
                seekBarDistanceFromCityCenter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }

    @OnClick(R.id.btnShowGuestRating)
    public void showGuestRating() {
        btnShowGuestRating.animate().rotation(txtShowGuestRating.getVisibility() == View.VISIBLE ? -90 : 0);
        txtShowGuestRating.setVisibility(txtShowGuestRating.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        seekBarGuestRating.setVisibility(seekBarGuestRating.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnShowPricePerNight)
    public void showPricePerNight() {
        // The arrow follows the chart's visibility; the seek bar, chart and price label each flip
        // their own state, as in the other two-part sections.
        btnShowPricePerNight.animate().rotation(barChartPriceRange.getVisibility() == View.VISIBLE ? -90 : 0);

        seekBarPriceRange.setVisibility(seekBarPriceRange.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        barChartPriceRange.setVisibility(barChartPriceRange.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        txtFromPricePoint.setVisibility(txtFromPricePoint.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void setUpGuestRating() {
        // Progress 0 to 20 maps to ratings in half-point steps from 0 to 10.
        seekBarGuestRating.setMax(20);
        // Moves the starting progress to 1 before the listener exists, so no label text is set at
        // setup.
        seekBarGuestRating.incrementProgressBy(1);
        seekBarGuestRating.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    txtShowGuestRating.post(() -> {
                        // Odd progress gives a half value with floating division, e.g. 3 gives
                        // "1.5". Even progress uses integer division, so 4 shows "2" rather than
                        // "2.0".
                        if (progress % 2 != 0) {
                            txtShowGuestRating.setText(App.getStringResource(R.string.from_up_f) + " "
                                    + String.valueOf(progress / 2.0) + " to 10");
                        } else {
                            txtShowGuestRating.setText(App.getStringResource(R.string.from_up_f) + " "
                                    + String.valueOf(progress / 2) + " to 10");
                        }
                    });
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // called when SeekBar progress is being touched
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // called when SeekBar progress touch is released
            }
        });
    }

    public void setBarChartProperty() {
        // barEntries must already exist; addDefaultBarEntries creates it just before this in
        // initData.
        barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(getResources().getColor(R.color.grayTextLight));
        barDataSet.setDrawValues(false);
        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);
        BarData barData = new BarData(iBarDataSets);
        // Entries are spaced one x unit apart, so a width of 1.0 makes neighbouring bars touch and
        // form a continuous histogram.
        barData.setBarWidth(1.0f);
        barChartPriceRange.setData(barData);
        barChartPriceRange.setDrawGridBackground(false);
        barChartPriceRange.setDrawBorders(false);
        barChartPriceRange.setDescription(null);
        // Touch, axes, legend and description are all turned off, so the chart only displays bars
        // and never reacts to gestures.
        barChartPriceRange.setTouchEnabled(false);
        barChartPriceRange.getAxisLeft().setEnabled(false);
        barChartPriceRange.getAxisRight().setEnabled(false);
        barChartPriceRange.getXAxis().setEnabled(false);
        barChartPriceRange.getLegend().setEnabled(false);
        barChartPriceRange.invalidate();
    }

    public void addDefaultBarEntries() {
        barEntries = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // The first and last bars are fixed at height 0 so the histogram starts and ends at
            // the baseline.
            if (i == 0 || i == 19) {
                barEntries.add(new BarEntry(i, 0));
            } else {
                // nextInt(18) returns 0 to 17, so inner bars get heights 1 to 18 and are never
                // empty.
                int randomHeight = new Random().nextInt(18) + 1;
                barEntries.add(new BarEntry(i, randomHeight));
            }
        }
    }

    public void setUpSeekBarPriceRange() {
        // A maximum of 19 matches the last bar index, so each progress value selects one of the 20
        // bars.
        seekBarPriceRange.setMax(19);
        // Moves the thumb to 1 before the listener is set, so this change causes no callback while
        // barDataSet is still null.
        seekBarPriceRange.incrementProgressBy(1);
        txtFromPricePoint.setText(App.getStringResource(R.string.any_price));
        seekBarPriceRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user and programmatic changes alike, rebuilding one colour per bar on
                // each call.
                List<Integer> colors = new ArrayList<>();
                if (progress != seekBarPriceRange.getMax()) {
                    for (int i = 0; i < barEntries.size(); i++) {
                        // Bars up to and including the thumb position turn blue and the rest stay
                        // gray; for example, progress 5 colours bars 0 to 5 blue and 6 to 19 gray.
                        colors.add(
                                i <= progress ? getResources().getColor(R.color.blueApp) : getResources().getColor(R.color.grayTextLight));
                    }
                    barDataSet.setColors(colors);
                } else {
                    // At the maximum no price limit applies, so every bar returns to gray and the
                    // label goes back to the any-price text.
                    barDataSet.setColor(getResources().getColor(R.color.grayTextLight));
                    txtFromPricePoint.setText(App.getStringResource(R.string.any_price));
                }

                // The chart caches its drawing, so it must be invalidated for the new colours to
                // appear.
                barChartPriceRange.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // called when SeekBar progress is being touched
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // called when SeekBar progress touch is released
            }
        });
    }

    public void setUpFilterStarRating() {
        // Keys 0 to 5 are star levels and the values are fixed sample hotel counts passed to
        // FilterStarRatingAdapter.
        hashMapStarRating = new HashMap<>();
        hashMapStarRating.put(0l, 2366l);
        hashMapStarRating.put(1l, 23l);
        hashMapStarRating.put(2l, 1266l);
        hashMapStarRating.put(3l, 266l);
        hashMapStarRating.put(4l, 666l);
        hashMapStarRating.put(5l, 4366l);
        filterStarRatingAdapter = new FilterStarRatingAdapter(hashMapStarRating, getActivity());
        rvStarRating.setAdapter(filterStarRatingAdapter);
        rvStarRating.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the popup-touch subscriber active
        // only while the fragment is visible. The calls must stay paired, because registering the
        // same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
