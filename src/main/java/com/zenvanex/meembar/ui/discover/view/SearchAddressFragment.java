/*
 * Runs a search screen where the user picks a city or a hotel to search near. Text typed in either
 * field goes to SearchAddressPresenter and is saved as lastQuery. The presenter answers through
 * the SearchAddressView callbacks, which drop any reply whose query no longer equals lastQuery.
 * Cities are turned into GooglePlace objects for one list, and hotels go into a second list.
 * Picking a city passes it to the listener through onSearchNoQuery and then calls back(); picking
 * a hotel leaves the screen first and then calls onHotelSelected. Until a query is typed, the
 * place list shows saved places read through RealmHelper.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.ImageViewOverlay;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.TpLocationResultItem;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.remote.eventbus.FixedHomeScreenPositionEvent;
import com.zenvanex.meembar.ui.discover.presenter.SearchAddressPresenter;
import com.zenvanex.meembar.ui.discover.view.adapter.RecentLocationSearchAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.ResultSearchAddressAdapter;
import com.zenvanex.meembar.ui.discover.view.adapter.ResultSearchHotelAdapter;
import com.zenvanex.meembar.Utility.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is the view half of SearchAddressPresenter, and every result reaches it through the
 * SearchAddressView callbacks below. The listener, category, selected place and flags are set as
 * plain fields by the factories or by fromPin before the fragment is shown.
 */
public class SearchAddressFragment extends BaseFragment implements SearchAddressView {


    public SearchAddressFragment() {
    }

    /**
     * currentCateId sets the category label, filters the saved places and is passed to city
     * queries. fromHome decides whether back() pops the screen and whether onDestroyView posts the
     * home event.
     */
    public static SearchAddressFragment getInstance(SelectAddressSearchListener listener, GooglePlace selectedPlace, int currentCateId, int typeForcus, boolean fromHome) {
        SearchAddressFragment searchAddressFragment = new SearchAddressFragment();
        searchAddressFragment.listener = listener;
        searchAddressFragment.selectedPlace = selectedPlace;
        searchAddressFragment.currentCateId = currentCateId;
        searchAddressFragment.typeForcus = typeForcus;
        searchAddressFragment.fromHome = fromHome;
        return searchAddressFragment;
    }

    @BindView(R.id.addressEdt)
    EditText addressEdt;
    @BindView(R.id.searchEdt)
    EditText searchEdt;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_hotel)
    RecyclerView recyclerViewHotel;
    @BindView(R.id.cateTv)
    TextView cateTv;
    @BindView(R.id.lout_show_more)
    LinearLayout loutShowmore;
    @BindView(R.id.txt_show_more)
    TextView txtShowMore;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.searchBtn)
    ImageViewOverlay searchBtn;
    @BindView(R.id.searchByLl)
    LinearLayout searchByLl;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    private ResultSearchAddressAdapter adapter;
    private ResultSearchHotelAdapter hotelAdapter;
    private RecentLocationSearchAdapter recentAdapter;
    private int typeForcus = 0;
    private SelectAddressSearchListener listener;
    private boolean fromHome;
    private List<GooglePlace> googlePlaceList;
    private int currentCateId = 0;
    private GooglePlace selectedPlace;
    /**
     * Created with the fragment and handed out by getPresenter, so every query and reply in this
     * class goes through this one instance.
     */
    private SearchAddressPresenter mPresenter = new SearchAddressPresenter();
    /**
     * Read by initData, for the white background, and by hide(), which skips popping when it is
     * set. It only takes effect if it is set before those run.
     */
    private boolean fromPin = false;
    /**
     * Latest city results, null until the first reply or blank query. The editor action picks
     * element 0 of this list.
     */
    private List<GooglePlace> listPlaceSearched;
    /**
     * Replaced only by a non-empty hotel reply. The editor action checks the hotel list's
     * visibility before reading it, so an older list behind a hidden view is not picked.
     */
    private List<HotelSearchByName> listHotelSearched;
    /**
     * Each reply is compared with this by equals, so results that arrive out of order are dropped.
     * For example, after typing "Pa" and then "Par", a late reply for "Pa" no longer matches and
     * is ignored.
     */
    private String lastQuery = "";

    public void fromPin(boolean fromPin) {
        this.fromPin = fromPin;
    }

    /**
     * Builds a new fragment that has only the place and the type set. It has no listener, category
     * 0 and fromHome false, so back() will pop it.
     */
    public SearchAddressFragment getInstance(GooglePlace selectedPlace, int typeForcus) {
        SearchAddressFragment searchAddressFragment = new SearchAddressFragment();
        searchAddressFragment.selectedPlace = selectedPlace;
        searchAddressFragment.typeForcus = typeForcus;
        return searchAddressFragment;
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView() {
        // Any exception during setup goes to App.handleError instead of ending initView abruptly,
        // and the remaining steps are skipped.
        try {
            searchEdt.requestFocus();
            KeyboardUtils.showSoftInput(getContext(), searchEdt);
            if (selectedPlace != null) {
                // A place without a name gives an empty argument to the near_where format rather
                // than null.
                addressEdt.setHint(String.format(getString(R.string.near_where), selectedPlace.getName() == null ? "" : selectedPlace.getName()));
                addressEdt.setText("");
                searchEdt.setText("");
            }
            searchEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change of text starts a new query, and the show-more row is hidden
                    // while the user types.
                    queryPlace(s.toString());
                    loutShowmore.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Enter, search or done picks the first shown city, otherwise the first shown hotel
            searchEdt.setOnEditorActionListener((v, actionId, event) -> {
                // Returning true consumes the action even when neither list has anything to pick;
                // any other action id falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == KeyEvent.KEYCODE_ENTER
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (recyclerView.getVisibility() == View.VISIBLE && listPlaceSearched != null && !listPlaceSearched.isEmpty()) {
                        selectedPlace = listPlaceSearched.get(0);
                        searchPlace(selectedPlace);
                    } else if (recyclerViewHotel.getVisibility() == View.VISIBLE && listHotelSearched != null && !listHotelSearched.isEmpty()) {
                        // The fragment is popped before the listener is told about the hotel.
                        // Here, as in the near-me row, listener is null-checked.
                        onBackBtnClicked();
                        if (listener != null) listener.onHotelSelected(listHotelSearched.get(0));
                    }
                    return true;
                }
                return false;

            });

            // Only ids 0 to 3 have labels; any other id leaves cateTv with the text it already
            // has.
            switch (currentCateId) {
                case 0:
                    cateTv.setText(getString(R.string.all_places));
                    break;
                case 1:
                    cateTv.setText(getString(R.string.restaurants));
                    break;
                case 2:
                    cateTv.setText(getString(R.string.mosques));
                    break;
                case 3:
                    cateTv.setText(getString(R.string.hotels));
                    break;
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewHotel.setLayoutManager(new LinearLayoutManager(getContext()));

            // Starts with listPlaceSearched, which is still null here; results are put in later
            // through addList or refreshList. Tapping a city shows its name in the hint and hands
            // it on through searchPlace.
            adapter = new ResultSearchAddressAdapter(listPlaceSearched, (parent, viewType) -> new ResultSearchAddressAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_result_search, parent, false)), data -> {
                selectedPlace = data;
                addressEdt.setHint(String.format(getString(R.string.near_where), selectedPlace.getName()));
                addressEdt.setText("");
                searchEdt.requestFocus();
                searchPlace(selectedPlace);
            });

            // The hotel is kept in a local before onBackBtnClicked, and the listener is called
            // after the screen has been popped.
            hotelAdapter = new ResultSearchHotelAdapter(listHotelSearched, (parent, viewType) -> new ResultSearchHotelAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_result_search, parent, false)), data -> {

                HotelSearchByName hotelSearchByName = data;
                onBackBtnClicked();
                if (listener != null) listener.onHotelSelected(hotelSearchByName);
            });

            // Saved places for the current category only, sorted by the saveDate field. The
            // show-more list drops this category filter.
            googlePlaceList = RealmHelper.findAll(GooglePlace.class, "saveDate", 5, query -> query.equalTo("categoryId", currentCateId));

            // The first callback is the near-me row. It clears selectedPlace and, when a listener
            // exists and a location is known, asks for cities near "lat,lng"; for example, 48.85
            // and 2.35 give "48.85,2.35". With no location, only the hint changes.
            recentAdapter = new RecentLocationSearchAdapter(googlePlaceList, () -> {
                selectedPlace = null;
                if (listener != null) {
                    GooglePlace googlePlace = new GooglePlace();
                    Location location = App.getMyLocation(true);
                    if (location != null) {
                        String latlng = location.getLatitude() + "," + location.getLongitude();
                        mPresenter.queryTravelPayoutCities(3, latlng, true);
                    }

                }
                addressEdt.setHint(R.string.near_me);
                addressEdt.setText("");
                searchEdt.requestFocus();
            }, data -> {
                selectedPlace = data;
                addressEdt.setHint(String.format(getString(R.string.near_where), selectedPlace.getName()));
                addressEdt.setText("");
                searchEdt.requestFocus();
                searchPlace(selectedPlace);
            });

            // The recent list is what the place list shows first. queryPlace puts it back whenever
            // the text becomes blank.
            recyclerView.setAdapter(recentAdapter);

            // The address field shares queryPlace with the search field, so both overwrite the
            // same lastQuery.
            addressEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    queryPlace(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            checkShowmore();

            // With no saved places the search button is dimmed to half opacity. post queues the
            // change on the button's message queue instead of applying it now.
            if (googlePlaceList == null || googlePlaceList.size() == 0) {
                searchBtn.post(() -> searchBtn.setAlpha(0.5f));
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void initData() {
        // Only the pin flow changes the background; every other caller keeps the layout's own
        // background.
        if (fromPin) {
            constraintLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_address;
    }

    @Override
    public void injectDependence() {

    }

    @OnClick(R.id.cateTv)
    public void onCateTvClicked() {
    }

    private void checkShowmore() {
    }

    private void queryPlace(String keyword) {
        try {
            // lastQuery is set even for blank text, so any reply still pending for earlier text is
            // discarded.
            lastQuery = keyword;
            // Null, empty or whitespace-only input (for example "  ", which trims to "") clears
            // the results and shows the recent list again without calling the presenter.
            if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
                listPlaceSearched = new ArrayList<>();
                adapter.addList(listPlaceSearched, true);
                recyclerView.setAdapter(recentAdapter);
                recyclerView.setVisibility(View.VISIBLE);
                return;
            }

            // The typed text goes out as the query. The reply is expected to carry the same string
            // back for the lastQuery check.
            mPresenter.queryTravelPayoutCities(currentCateId, keyword, false);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void displaySearch(List<GooglePlace> data, boolean isLoadOnline, String query) {
        try {
            // The query is compared before the view check, so a null query string here would throw
            // and be handled by the catch.
            if (!query.equals(lastQuery))
                return;
            if (recyclerView == null)
                return;

            // addList with true is passed the new data in place of what the adapter holds, and the
            // place list switches from the recent adapter to the results adapter.
            listPlaceSearched = data;
            adapter.addList(listPlaceSearched, true);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void displayTravelPayoutCities(List<com.zenvanex.meembar.model.Location> locations, String query) {
        if (!query.equals(lastQuery)) {
            return;
        }
        // recyclerView is checked for null so that a reply with no bound view does nothing.
        if (recyclerView == null)
            return;
        // Each city becomes a GooglePlace. The coordinates and hotel count are parsed from
        // strings, and a parse error is not caught in this method, unlike in displaySearch.
        List<GooglePlace> places = new ArrayList<>();
        for (com.zenvanex.meembar.model.Location location : locations) {
            GooglePlace gp = new GooglePlace();
            if (this.currentCateId != 3) {
                // For every category except 3, the uid combines the location id with the category
                // id, so that saved places of different categories get different ids.
                gp.setUid(location.getId() + currentCateId); //create google place unique id
            }
            gp.setLat(Double.parseDouble(location.getLocation().getLat()));
            gp.setLng(Double.parseDouble(location.getLocation().getLon()));
            gp.setId(location.getId());
            gp.setName(location.getCityName());
            gp.setAddress(location.getFullName());
            gp.setHotelCount(Integer.parseInt(location.getHotelsCount()));
            places.add(gp);
        }
        listPlaceSearched = places;
        // refreshList is used here, whereas displaySearch uses addList.
        adapter.refreshList(listPlaceSearched);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void displayTravelPayoutData(TpLocationResultItem data, String query) {

        // A null result is ignored entirely, and both lists keep what they showed.
        if (data != null) {
            if (!query.equals(lastQuery)) {
                return;
            }

            // When there are no cities the place list is hidden, so the editor action falls
            // through to the hotel list.
            if (data.getLocations() != null && data.getLocations().size()  > 0 && recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
                List<GooglePlace> places = new ArrayList<>();
                for (com.zenvanex.meembar.model.Location location : data.getLocations()) {
                    GooglePlace gp = new GooglePlace();
                    if (this.currentCateId != 3) {
                        gp.setUid(location.getId() + currentCateId); //create google place unique id
                    }
                    gp.setLat(Double.parseDouble(location.getLocation().getLat()));
                    gp.setLng(Double.parseDouble(location.getLocation().getLon()));
                    gp.setId(location.getId());
                    gp.setName(location.getCityName());
                    gp.setAddress(location.getFullName());
                    gp.setHotelCount(Integer.parseInt(location.getHotelsCount()));
                    places.add(gp);
                }

                listPlaceSearched = places;
                adapter.refreshList(listPlaceSearched);
                recyclerView.setAdapter(adapter);
            } else if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            // The hotel list is shown and its data stored only for a non-empty reply; otherwise
            // the view is hidden and the old list stays in the field.
            if (data.getHotels() != null && data.getHotels().size() > 0 && recyclerViewHotel != null) {
                listHotelSearched = data.getHotels();
                recyclerViewHotel.setVisibility(View.VISIBLE);
                hotelAdapter.refreshList(data.getHotels());
                recyclerViewHotel.setAdapter(hotelAdapter);

            } else if (recyclerViewHotel != null) {
                recyclerViewHotel.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getCurrentLocation(TpLocationResultItem data) {
        GooglePlace gp = new GooglePlace();
        // Uses only the first location, and a missing or empty list is ignored. This
        // mapping reads getGeo and getName and leaves the hotel count unset, unlike the search
        // result mappings.
        if (data.getLocations() == null || data.getLocations().isEmpty()) return;
        com.zenvanex.meembar.model.Location location = data.getLocations().get(0);
        if (this.currentCateId != 3) {
            gp.setUid(location.getId() + currentCateId); //create google place unique id
        }
        gp.setLat(Double.parseDouble(location.getGeo().getLat()));
        gp.setLng(Double.parseDouble(location.getGeo().getLon()));
        gp.setId(location.getId());
        gp.setName(location.getName());
        gp.setAddress(location.getFullName());
        // The listener gets the place, but back() is not called here, so the screen stays open.
        if (listener != null) {
            listener.onSearchNoQuery(gp);
        }
    }

    @OnClick(R.id.backBtn)
    public void onBackBtnClicked() {
        // Popping goes through the activity's back handling, which both result handlers use before
        // or without notifying the listener.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.searchBtn)
    public void hide() {
        // The search button closes the screen except in the pin flow, where a tap does nothing.
        if (!fromPin)
            getActivity().onBackPressed();
    }

    /**
     * For a non-null place, the listener is told about that place and back() runs inside a try.
     * For null, the listener is told about selectedPlace, which may itself be null. The listener
     * is only called while searchEdt is bound.
     */
    public void searchPlace(GooglePlace googlePlace) {
        if (googlePlace != null) {
            if (listener != null && searchEdt != null) {
                listener.onSearchNoQuery(googlePlace);
            }
            try {
                if (getActivity() != null)
                    back();
                else
                    back();
            } catch (Exception e) {
                App.handleError();
            }
            return;
        }

        if (listener != null && searchEdt != null) {
            listener.onSearchNoQuery(selectedPlace);
        }
        back();
    }

    /**
     * Unlike searchPlace, a selected place first has its details loaded. The listener is told and
     * back() is called from the loadDetails callback, so this returns before either happens.
     */
    public void search() {
        try {
            if (selectedPlace != null) {
                selectedPlace.loadDetails(() -> {
                    if (listener != null && searchEdt != null) {
                        listener.onSearchNoQuery(selectedPlace);
                    }
                    try {
                        if (getActivity() != null)
                            back();
                        else
                            back();
                    } catch (Exception e) {
                        App.handleError();
                    }
                });
                return;
            }

            if (listener != null && searchEdt != null) {
                listener.onSearchNoQuery(selectedPlace);
            }
            back();
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard that initView opened for searchEdt.
        KeyboardUtils.hideSoftInput(getActivity());
        super.onDestroy();
    }

    @OnClick(R.id.txt_show_more)
    public void showmoreList() {
        try {
            if (txtShowMore != null) {
                // Reloads saved places of every category with a count argument of 20 and hides the
                // show-more row.
                googlePlaceList = RealmHelper.findAll(GooglePlace.class, "saveDate", 20);
                // In this list the near-me row tells the listener onSelected(null) and closes the
                // screen, instead of querying the current location as the first list does.
                recentAdapter = new RecentLocationSearchAdapter(googlePlaceList, () -> {
                    selectedPlace = null;
                    if (listener != null) {
                        listener.onSelected(null);
                    }
                    addressEdt.setHint(R.string.near_me);
                    addressEdt.setText("");
                    searchEdt.requestFocus();
                    onBackBtnClicked();
                }, data -> {
                    selectedPlace = data;
                    addressEdt.setHint(String.format(getString(R.string.near_where), selectedPlace.getName()));
                    addressEdt.setText("");
                    searchEdt.requestFocus();
                    searchPlace(selectedPlace);
                });

                recyclerView.setAdapter(recentAdapter);
                loutShowmore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void back() {
        // When the screen was opened from home, back() leaves it in place, and the caller is
        // expected to act on the listener callback.
        if (fromHome == false) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // Posted only when the screen was opened from home and the device runs API 26 or later,
        // before the superclass tears the view down.
        if (fromHome && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            EventBus.getDefault().post(new FixedHomeScreenPositionEvent());
        }
        super.onDestroyView();
    }

    /**
     * This fragment calls onSelected, onSearchNoQuery and onHotelSelected. Each may receive null,
     * as marked.
     */
    public interface SelectAddressSearchListener {

        void onSelected(@Nullable GooglePlace googlePlace);

        void onSearch(String keyword, @Nullable GooglePlace googlePlace);

        void onSearchNoQuery(@Nullable GooglePlace googlePlace);

        void onHotelSelected(@Nullable HotelSearchByName hotelSearchByName);
    }

}
