/*
 * Shows up to five category toggles and reports the selected category ids to a listener supplied
 * by the caller. A factory method sets the listener and which categories to hide. initView then
 * hides those layouts, starts every category as selected, and builds the id list and active count
 * to match. Each click handler flips one layout's activated state and restyles it through its
 * setUpModeFilter method. It then updates the shared list and count together and passes the list
 * to the listener. Clicks can never deselect the last selected category.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryFilterFragment extends BaseFragment {

    @BindView(R.id.lout_category_restaurent)
    LinearLayout loutCategoryRestaurent;
    @BindView(R.id.lout_category_hotel)
    LinearLayout loutCategoryHotel;
    @BindView(R.id.lout_category_mosques)
    LinearLayout loutCategoryMosques;
    @BindView(R.id.lout_category_flights)
    LinearLayout loutCategoryFlight;
    @BindView(R.id.lout_category_attraction)
    LinearLayout loutCategoryAttraction;

    @BindView(R.id.imgCancelRestaurants)
    ImageView imgCancelRestaurants;
    @BindView(R.id.imgCancelHotels)
    ImageView imgCancelHotels;

    @BindView(R.id.imgCancelMosque)
    ImageView imgCancelMosque;

    @BindView(R.id.imgCancelFlight)
    ImageView imgCancelFlight;

    @BindView(R.id.imgCancelAttraction)
    ImageView imgCancelAttraction;

    /**
     * Receives the current id list after each accepted click; only the factory methods set it.
     */
    private OnCategoryChangeListener listener;
    /**
     * Ids of the selected, visible categories, as strings. The same list object goes to the
     * listener each time, so later clicks change a list the listener may still hold.
     */
    private List<String> categoryList;
    /**
     * Number of selected, visible categories, kept equal to the size of categoryList. The click
     * handlers refuse to deselect when it is 1.
     */
    private int countCategoryActive = 5;
    /**
     * Categories left out entirely: their layouts become GONE and their ids are removed from
     * categoryList before any click.
     */
    private boolean hotelHide, mosqueHide, restaurantHide, flightHide, attractionHide;


    /**
     * Shorter factory. restaurantHide, flightHide and attractionHide keep their default false, so
     * those three categories are shown.
     */
    public static CategoryFilterFragment getInstance(boolean hotelHide, boolean mosqueHide, OnCategoryChangeListener listener) {
        CategoryFilterFragment categoryFilterFragment = new CategoryFilterFragment();
        categoryFilterFragment.listener = listener;
        categoryFilterFragment.hotelHide = hotelHide;
        categoryFilterFragment.mosqueHide = mosqueHide;
        return categoryFilterFragment;
    }

    /**
     * Full factory. Each flag that is true removes that category from view and from the starting
     * list.
     */
    public static CategoryFilterFragment getInstance(boolean hotelHide, boolean mosqueHide, boolean restaurantHide, boolean flightHide, boolean attractionHide, OnCategoryChangeListener listener) {
        CategoryFilterFragment categoryFilterFragment = new CategoryFilterFragment();
        categoryFilterFragment.listener = listener;
        categoryFilterFragment.hotelHide = hotelHide;
        categoryFilterFragment.mosqueHide = mosqueHide;
        categoryFilterFragment.restaurantHide = restaurantHide;
        categoryFilterFragment.attractionHide = attractionHide;
        categoryFilterFragment.flightHide = flightHide;
        return categoryFilterFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tmp_category_type_clickable;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        // Category ids: 1 restaurant, 2 mosque, 3 hotel, 4 attraction, 5 flight
        categoryList = new ArrayList<>();
        // Reset here as well as at the field. If the view is built again, the count starts over
        // instead of continuing from earlier clicks.
        countCategoryActive = 5;
        // Starts with all five ids; each hidden category below removes its id and lowers the count
        // by one. Example: with hotelHide and mosqueHide true, the list ends as "1", "4", "5" and
        // the count as 3.
        Collections.addAll(categoryList, "1", "2", "3", "4", "5");

        if (mosqueHide) {
            loutCategoryMosques.setVisibility(View.GONE);
            countCategoryActive--;
            // remove is given a String, so it removes the matching element, not the element at an
            // index.
            categoryList.remove(String.valueOf(2));
        }
        if (hotelHide) {
            loutCategoryHotel.setVisibility(View.GONE);
            countCategoryActive--;
            categoryList.remove(String.valueOf(3));
        }
        if (restaurantHide) {
            loutCategoryRestaurent.setVisibility(View.GONE);
            countCategoryActive--;
            categoryList.remove(String.valueOf(1));
        }
        if (attractionHide) {
            loutCategoryAttraction.setVisibility(View.GONE);
            countCategoryActive--;
            categoryList.remove(String.valueOf(4));
        }
        if (flightHide) {
            loutCategoryFlight.setVisibility(View.GONE);
            countCategoryActive--;
            categoryList.remove(String.valueOf(5));
        }
        // Hidden layouts are marked activated too. Being GONE they cannot be clicked, so their
        // state never changes the count.
        loutCategoryRestaurent.setActivated(true);
        loutCategoryMosques.setActivated(true);
        loutCategoryHotel.setActivated(true);
        loutCategoryFlight.setActivated(true);
        loutCategoryAttraction.setActivated(true);

        // Applies the selected style to every layout. The listener is not called here, so the
        // first report comes with the first click that changes the selection.
        setUpModeFilterHotels(loutCategoryHotel.isActivated());
        setUpModeFilterRestaurants(loutCategoryRestaurent.isActivated());
        setUpModeFilterMosque(loutCategoryMosques.isActivated());
        setUpModeFilterAttraction(loutCategoryAttraction.isActivated());
        setUpModeFilterFlight(loutCategoryFlight.isActivated());

    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    /**
     * Toggles restaurant id "1". The hotel, mosque, attraction and flight handlers below follow
     * the same steps for ids "3", "2", "4" and "5".
     */
    @OnClick(R.id.lout_category_restaurent)
    public void onloutCategoryRestaurentClicked() {
        try {
            // Deselects only while another category is still selected. Example: with all five
            // shown, four deselecting clicks bring the count to 1, and a click on the last
            // selected layout then does nothing.
            if (loutCategoryRestaurent.isActivated() && countCategoryActive > 1) {
                loutCategoryRestaurent.setActivated(false);
                setUpModeFilterRestaurants(loutCategoryRestaurent.isActivated());
                countCategoryActive--;
                categoryList.remove(String.valueOf(1));
                listener.onCategoryChange(categoryList);
            } else if (!loutCategoryRestaurent.isActivated()) {
                loutCategoryRestaurent.setActivated(true);
                setUpModeFilterRestaurants(loutCategoryRestaurent.isActivated());
                countCategoryActive++;
                categoryList.add(String.valueOf(1));
                listener.onCategoryChange(categoryList);
            }
        } catch (Exception exception) {
            // Any exception, including one thrown by the listener, goes to App.handleError. State
            // and list changes made before the exception stay in place.
            App.handleError(exception);
        }
    }

    /**
     * Same toggle as the restaurant handler, for hotel id "3".
     */
    @OnClick(R.id.lout_category_hotel)
    public void onloutCategoryHotelClicked() {
        try {
            if (loutCategoryHotel.isActivated() && countCategoryActive > 1) {

                loutCategoryHotel.setActivated(false);
                setUpModeFilterHotels(loutCategoryHotel.isActivated());
                countCategoryActive--;
                categoryList.remove(String.valueOf(3));
                listener.onCategoryChange(categoryList);
            } else if (!loutCategoryHotel.isActivated()) {
                loutCategoryHotel.setActivated(true);
                setUpModeFilterHotels(loutCategoryHotel.isActivated());
                countCategoryActive++;
                categoryList.add(String.valueOf(3));
                listener.onCategoryChange(categoryList);
            }
        } catch (Exception exception) {
            App.handleError(exception);
        }
    }

    /**
     * Same toggle as the restaurant handler, for mosque id "2".
     */
    @OnClick(R.id.lout_category_mosques)
    public void onloutCategoryMosquesClicked() {
        try {
            if (loutCategoryMosques.isActivated() && countCategoryActive > 1) {
                loutCategoryMosques.setActivated(false);
                setUpModeFilterMosque(loutCategoryMosques.isActivated());
                countCategoryActive--;
                categoryList.remove(String.valueOf(2));
                listener.onCategoryChange(categoryList);
            } else if (!loutCategoryMosques.isActivated()) {
                loutCategoryMosques.setActivated(true);
                setUpModeFilterMosque(loutCategoryMosques.isActivated());
                countCategoryActive++;
                categoryList.add(String.valueOf(2));
                listener.onCategoryChange(categoryList);
            }
        } catch (Exception exception) {
            App.handleError(exception);
        }
    }

    /**
     * Same toggle as the restaurant handler, for attraction id "4".
     */
    @OnClick(R.id.lout_category_attraction)
    public void onloutCategoryAttractionClicked() {
        try {
            if (loutCategoryAttraction.isActivated() && countCategoryActive > 1) {
                loutCategoryAttraction.setActivated(false);
                setUpModeFilterAttraction(loutCategoryAttraction.isActivated());
                countCategoryActive--;
                categoryList.remove(String.valueOf(4));
                listener.onCategoryChange(categoryList);
            } else if (!loutCategoryAttraction.isActivated()) {
                loutCategoryAttraction.setActivated(true);
                setUpModeFilterAttraction(loutCategoryAttraction.isActivated());
                countCategoryActive++;
                categoryList.add(String.valueOf(4));
                listener.onCategoryChange(categoryList);
            }
        } catch (Exception exception) {
            App.handleError(exception);
        }
    }

    /**
     * Same toggle as the restaurant handler, for flight id "5".
     */
    @OnClick(R.id.lout_category_flights)
    public void onloutCategoryFlightClicked() {
        try {
            if (loutCategoryFlight.isActivated() && countCategoryActive > 1) {
                loutCategoryFlight.setActivated(false);
                setUpModeFilterFlight(loutCategoryFlight.isActivated());
                countCategoryActive--;
                categoryList.remove(String.valueOf(5));
                listener.onCategoryChange(categoryList);
            } else if (!loutCategoryFlight.isActivated()) {
                loutCategoryFlight.setActivated(true);
                setUpModeFilterFlight(loutCategoryFlight.isActivated());
                countCategoryActive++;
                categoryList.add(String.valueOf(5));
                listener.onCategoryChange(categoryList);
            }
        } catch (Exception exception) {
            App.handleError(exception);
        }
    }

    /**
     * A selected layout gets the bg_selected_filter drawable and a visible cancel icon. A
     * deselected one gets a white background and an INVISIBLE icon, which keeps its space so the
     * row does not shift. The four methods below do the same for their own layout and icon. They
     * use getResources(), so the fragment must be attached when they run.
     */
    private void setUpModeFilterRestaurants(boolean isActivated) {

        if (isActivated) {
            loutCategoryRestaurent.setBackground(ResourcesCompat
                    .getDrawable(getResources(), R.drawable.bg_selected_filter, null));
            imgCancelRestaurants.setVisibility(View.VISIBLE);
        } else {
            loutCategoryRestaurent.setBackgroundColor(getResources().getColor(R.color.white));
            imgCancelRestaurants.setVisibility(View.INVISIBLE);
        }

    }

    private void setUpModeFilterHotels(boolean isActivated) {
        if (isActivated) {
            loutCategoryHotel.setBackground(ResourcesCompat
                    .getDrawable(getResources(), R.drawable.bg_selected_filter, null));
            imgCancelHotels.setVisibility(View.VISIBLE);
        } else {
            loutCategoryHotel.setBackgroundColor(getResources().getColor(R.color.white));
            imgCancelHotels.setVisibility(View.INVISIBLE);
        }
    }

    private void setUpModeFilterMosque(boolean isActivated) {
        if (isActivated) {
            loutCategoryMosques.setBackground(ResourcesCompat
                    .getDrawable(getResources(), R.drawable.bg_selected_filter, null));
            imgCancelMosque.setVisibility(View.VISIBLE);
        } else {
            loutCategoryMosques.setBackgroundColor(getResources().getColor(R.color.white));
            imgCancelMosque.setVisibility(View.INVISIBLE);
        }
    }

    private void setUpModeFilterFlight(boolean isActivated) {
        if (isActivated) {
            loutCategoryFlight.setBackground(ResourcesCompat
                    .getDrawable(getResources(), R.drawable.bg_selected_filter, null));
            imgCancelFlight.setVisibility(View.VISIBLE);
        } else {
            loutCategoryFlight.setBackgroundColor(getResources().getColor(R.color.white));
            imgCancelFlight.setVisibility(View.INVISIBLE);
        }
    }

    private void setUpModeFilterAttraction(boolean isActivated) {

        if (isActivated) {
            loutCategoryAttraction.setBackground(ResourcesCompat
                    .getDrawable(getResources(), R.drawable.bg_selected_filter, null));
            imgCancelAttraction.setVisibility(View.VISIBLE);
        } else {
            loutCategoryAttraction.setBackgroundColor(getResources().getColor(R.color.white));
            imgCancelAttraction.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called with categoryList after each accepted click; the ids are strings from "1" to "5".
     */
    public interface OnCategoryChangeListener {
        void onCategoryChange(List<String> categoryIds);
    }

}
