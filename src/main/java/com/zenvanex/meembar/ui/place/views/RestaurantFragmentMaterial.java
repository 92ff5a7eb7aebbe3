/*
 * Shows a grid of top halal restaurants and opens a map search screen for either a tapped
 * restaurant city or an address picked in a search screen. initData records whether a device
 * location was available, asks the presenter for the list and wires the close and search views.
 * The presenter answers through getTopHalalRestaurants from RestaurantSearchView. The noGPS flag
 * set in initData is read later by the callbacks handed to SearchFragment, which then show a toast
 * and ask for the location again.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.TpLocationResultItem;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.model.klook.WorldPlace;
import com.zenvanex.meembar.ui.discover.view.SearchAddressFragment;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.adapter.WorldPlacesAdapter;
import com.zenvanex.meembar.ui.place.presenter.RestaurantSearchPresenter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenvanex.meembar.Utility.ToastUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class RestaurantFragmentMaterial extends BaseFragment
    implements RestaurantSearchView {
  private OnAttractionCityClickListener onAttractionCityClickListener;
  /**
   * A single presenter lives with this fragment instance, and getPresenter returns it every time.
   */
  private RestaurantSearchPresenter presenter = new RestaurantSearchPresenter();
  @BindView(R.id.rvSecond)
  RecyclerView rvSecond;


  public static RestaurantFragmentMaterial getInstance(
      OnAttractionCityClickListener onAttractionCityClickListener) {
    RestaurantFragmentMaterial fragment = new RestaurantFragmentMaterial();
    fragment.onAttractionCityClickListener = onAttractionCityClickListener;
    return fragment;
  }

  /**
   * Each call installs a new FlexboxLayoutManager and adapter, replacing any earlier list. A tap
   * turns the WorldPlace into a GooglePlace carrying only the city name, latitude and longitude,
   * then opens the map search with the tapped category id.
   */
  @Override
  public void getTopHalalRestaurants(List<WorldPlace> worldPlaces) {
    FlexboxLayoutManager flexboxLayoutManagerSecond = new FlexboxLayoutManager(getContext());
    rvSecond.setLayoutManager(flexboxLayoutManagerSecond);
    rvSecond.setAdapter(
        new WorldPlacesAdapter(worldPlaces, 1, (place, categoryId) -> {
          GooglePlace ggPlace = new GooglePlace();
          ggPlace.setName(place.getCityName());
          ggPlace.setLng(place.getLongitude());
          ggPlace.setLat(place.getLatitude());
          openWorldPlaceMap(ggPlace, categoryId);
        }, true));
  }

  /**
   * Written only by initData. The SearchFragment callbacks read it later, so it reflects the
   * location state at the time initData last ran.
   */
  boolean noGPS = false;

  /**
   * The callback acts only when noGPS is true. It then shows a toast and calls
   * getMyLocation(false), while the search-address path below calls getMyLocation(true).
   */
  @Override
  public void openWorldPlaceMap(GooglePlace place, int categoryId) {
    addFragment(
        SearchFragment.getInstance(() -> {
          if(noGPS) {
            ToastUtils.show("Please choose a location or turn on your GPS");
            mActivity.getMyLocation(false);
          }
        }, categoryId, place));

  }

  @Override
  public BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void getCurrentLocation(TpLocationResultItem tpLocationResultItem) {
     
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_home_restaurants_from_pin;
  }

  @Override
  public void initView() {
    
  }

  @Override
  public void injectDependence() {
     
  }

  /**
   * Remembers the last place chosen through search. It is passed into the next
   * SearchAddressFragment.getInstance call, so that screen receives the previous choice.
   */
  GooglePlace ggPlaceSelected = null;
  @Override
  public void initData() {
    noGPS = false;
    if(mActivity.getMyLocation(false) == null) {
      noGPS = true;
    }
    presenter.getTopHalalRestaurants("en");
    rootView.findViewById(R.id.imgClose).setOnClickListener(view -> {
      mActivity.onBackPressed();
    });
    // This listener is set only on viewToSearch, so view.getId() never equals nearByTv here and
    // the mode argument passed is 0.
    rootView.findViewById(R.id.viewToSearch).setOnClickListener(view -> {
      SearchAddressFragment searchAddressFragment =
          SearchAddressFragment.getInstance(new SearchAddressFragment.SelectAddressSearchListener() {
            @Override
            public void onSearch(String key, @Nullable GooglePlace googlePlace) {

            }

            @Override
            public void onSelected(@Nullable GooglePlace googlePlace) {

            }

            // The place is stamped with the current date and category 1 and saved with RealmHelper
            // before it is remembered. onBackPressed pops the search screen first, so the new
            // SearchFragment is added in its place and not on top of it.
            @Override
            public void onSearchNoQuery( @Nullable GooglePlace googlePlace) {
              googlePlace.setSaveDate(new Date());
              googlePlace.setCategoryId(1);
              RealmHelper.save(googlePlace);
              ggPlaceSelected = googlePlace;
              mActivity.onBackPressed();
              addFragment(SearchFragment.getInstance(() -> {
                if(noGPS) {
                  ToastUtils.show("Please choose a location or turn on your GPS");
                  mActivity.getMyLocation(true);
                }
              }, 1,
                  ggPlaceSelected));
            }

            @Override
            public void onHotelSelected(@Nullable HotelSearchByName hotelSearchByName) {

            }
          }, ggPlaceSelected, 1, view.getId() == R.id.nearByTv ? 1 : 0, true);
      // fromPin is set before addFragment so the search screen has the flag when it is shown.
      searchAddressFragment.fromPin(true);
      addFragment(searchAddressFragment);
    });

  }

  /**
   * Callback type accepted by getInstance for handing a chosen attraction city back to the caller.
   */
  public interface OnAttractionCityClickListener {
    void onAttractionCityClick(GooglePlace attractionCity);
  }
}
