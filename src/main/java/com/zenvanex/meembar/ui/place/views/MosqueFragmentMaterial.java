/*
 * Screen for choosing where to search for mosques. The choice comes from one of three sources: a
 * grid of world places loaded by MosqueSearchPresenter, the device location resolved through the
 * presenter's city query, or a place picked in SearchAddressFragment. The location and address
 * paths save the chosen GooglePlace through RealmHelper with category id 2 and remember it in
 * ggPlaceSelected. They then call onBackPressed and add a SearchFragment for that place. A tapped
 * world place opens SearchFragment directly with the adapter's category id and is not saved.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Location;
import com.zenvanex.meembar.model.TpLocationResultItem;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.model.klook.WorldPlace;
import com.zenvanex.meembar.ui.discover.view.SearchAddressFragment;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.adapter.WorldPlacesAdapter;
import com.zenvanex.meembar.ui.place.presenter.MosqueSearchPresenter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class MosqueFragmentMaterial extends BaseFragment implements MosqueSearchView {

    /**
     * Returned from getPresenter. initData calls it to start the world list query, and the nearby
     * button calls it to start the city query.
     */
    private MosqueSearchPresenter presenter = new MosqueSearchPresenter();
    /**
     * Last place chosen by location or address search. It is passed to SearchAddressFragment as
     * its starting place the next time the search view is tapped.
     */
    GooglePlace ggPlaceSelected = null;
    private OnAttractionCityClickListener onAttractionCityClickListener;

    @BindView(R.id.rvSecond)
    RecyclerView rvSecond;
    @BindView(R.id.tvNearbyMosque)
    TextView tvNearbyMosque;

    public static MosqueFragmentMaterial getInstance(OnAttractionCityClickListener onAttractionCityClickListener) {
        final MosqueFragmentMaterial mosqueFragment = new MosqueFragmentMaterial();
        mosqueFragment.onAttractionCityClickListener = onAttractionCityClickListener;
        return mosqueFragment;
    }

    /**
     * Receives the list requested in initData, lays it out with a FlexboxLayoutManager and opens
     * the map for a tapped place.
     */
    public void getWorldAmazingMosques(List<WorldPlace> worldPlaceList) {
        rvSecond.setLayoutManager(new FlexboxLayoutManager(getContext()));

        // A tapped world place becomes a GooglePlace with only a name and coordinates. The
        // adapter's category id is passed on as the categoryId argument.
        rvSecond.setAdapter(new WorldPlacesAdapter(worldPlaceList, 2, (worldPlace, categoryId) -> {
            GooglePlace place = new GooglePlace();

            place.setName(worldPlace.getCityName());
            place.setLng(worldPlace.getLongitude());
            place.setLat(worldPlace.getLatitude());
            openWorldPlaceMap(place, categoryId);

        }, true));
    }


    @Override
    public void getCurrentLocation(TpLocationResultItem tpLocationResult) {
        GooglePlace ggPlace = new GooglePlace();
        Location location = tpLocationResult.getLocations().get(0);
        ggPlace.setLat(Double.parseDouble(location.getGeo().getLat()));
        ggPlace.setLng(Double.parseDouble(location.getGeo().getLon()));
        ggPlace.setId(location.getId());
        ggPlace.setName(location.getName());
        ggPlace.setAddress(location.getFullName());
        ggPlace.setSaveDate(new Date());
        ggPlace.setCategoryId(2);
        // The place is stored with its save date and category id before any navigation happens.
        RealmHelper.save(ggPlace);

        ggPlaceSelected = ggPlace;
        // Same sequence as onSearchNoQuery below: save, remember, go back, then open
        // SearchFragment for category id 2.
        mActivity.onBackPressed();
        addFragment(SearchFragment.getInstance(() -> { }, 2, ggPlaceSelected));
    }

    @Override
    public void openWorldPlaceMap(GooglePlace place, int categoryId) {
        // The empty lambda passed to SearchFragment does nothing when it is invoked.
        addFragment(SearchFragment.getInstance(() -> { }, categoryId, place));
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_mosque_from_pin;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        tvNearbyMosque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no known device location, the tap does nothing. Otherwise the location is
                // sent as "lat,lng", for example "10.5,20.25", and the answer arrives in
                // getCurrentLocation.
                android.location.Location location = mActivity.getMyLocation();
                if (location != null) {
                    String str_ll = location.getLatitude() + "," + location.getLongitude();
                    presenter.queryTravelPayoutCities(str_ll);
                }
            }
        });

        // Requests the world mosque list with the argument "en". The results arrive in
        // getWorldAmazingMosques.
        presenter.getWorldAmazingMosques("en");
        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        rootView.findViewById(R.id.viewToSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onSearchNoQuery acts; the other picker callbacks are empty.
                SearchAddressFragment packageLocationWidget = SearchAddressFragment.getInstance(
                        new SearchAddressFragment.SelectAddressSearchListener() {
                            @Override
                            public void onSelected(@Nullable GooglePlace place) {

                            }

                            @Override
                            public void onHotelSelected(@Nullable HotelSearchByName hotel) {

                            }

                            @Override
                            public void onSearchNoQuery(@Nullable GooglePlace place) {
                                // Stamps the picked place with a save date and category id 2
                                // before storing it, then follows the same path as
                                // getCurrentLocation.
                                place.setSaveDate(new Date());
                                place.setCategoryId(2);
                                RealmHelper.save(place);

                                ggPlaceSelected = place;
                                mActivity.onBackPressed();
                                addFragment(SearchFragment.getInstance(() -> { }, 2, ggPlaceSelected));
                            }

                            @Override
                            public void onSearch(String keyword, @Nullable GooglePlace place) {

                            }
                        }, ggPlaceSelected, 2, v.getId() == R.id.nearByTv ? 1 : 0, true);
                packageLocationWidget.fromPin(true);
                addFragment(packageLocationWidget);
            }
        });

    }

    /**
     * Callback type that getInstance stores with the fragment.
     */
    public interface OnAttractionCityClickListener {
        void onAttractionCityClick(GooglePlace attractionCity);
    }

}
