/*
 * Lets the user pick a city or an attraction. Typing three or more characters sends a query, and
 * its results fill a city list and an attraction list. An empty field shows recent searches,
 * popular destinations and most-visited attractions instead. A city pick stores the city with the
 * current time as a recent search and forwards it to the listener given to getInstance. An
 * attraction pick opens its detail screen. The fromPin flag picks one of two layouts and changes
 * keyboard and back behaviour, so it has to be set before the view is built.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.view.CustomScrollView;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.AttractionPlace;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.klook.AttractionActivity;
import com.zenvanex.meembar.model.klook.AttractionCity;
import com.zenvanex.meembar.model.klook.AttractionDetails;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.ui.discover.FragmentNewHome;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.adapter.PopularAttractionAdapter;
import com.zenvanex.meembar.ui.place.adapter.AttractionPopularDestinationsAdapter;
import com.zenvanex.meembar.ui.place.presenter.AttractionCityAdapter;
import com.zenvanex.meembar.ui.place.presenter.AttractionRecentSearchAdapter;
import com.zenvanex.meembar.ui.place.presenter.AttractionSearchPresenter;
import com.zenvanex.meembar.ui.place.presenter.AttractionSearchSuggestionAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AttractionSearchFragment extends BaseFragment implements AttractionSearchView {

    /**
     * Set only through getInstance. City picks on this screen are handed to it when it is set.
     */
    private OnAttractionCityClickListener onAttractionCityClickListener;
    // 0 = opened from search, 1 = opened from pin
    private int fromPin = 0;

    /**
     * fromPin keeps its default of 0 here, so an instance made this way uses the search layout
     * unless isFromPin is called before the layout is requested.
     */
    public static AttractionSearchFragment getInstance(OnAttractionCityClickListener onAttractionCityClickListener) {
        AttractionSearchFragment fragment = new AttractionSearchFragment();
        fragment.onAttractionCityClickListener = onAttractionCityClickListener;
        return fragment;
    }

    @BindView(R.id.rvMostVisitedAttractions)
    RecyclerView rvMostVisitedAttractions;

    @BindView(R.id.rvFirst)
    RecyclerView rvFirst;

    @BindView(R.id.rvSecond)
    RecyclerView rvSecond;

    @BindView(R.id.rvSearchAttraction)
    RecyclerView rvSearchAttraction;

    @BindView(R.id.searchEdt)
    EditText searchEdt;

    @BindView(R.id.txtFirstRvTitle)
    TextView txtFirstRvTitle;

    @BindView(R.id.txtSecondRvTitle)
    TextView txtSecondRvTitle;

    @BindView(R.id.llHeader2)
    LinearLayout llHeader2;

    @BindView(R.id.txtClearHistory)
    TextView txtClearHistory;

    @BindView(R.id.scrollView)
    CustomScrollView scrollView;

    @BindView(R.id.firstHeaderLl)
    LinearLayout firstHeaderLl;

    private AttractionPopularDestinationsAdapter popularDestinationsAdapter;
    private LinearLayout layoutPopularAttraction;

    private AttractionSearchPresenter presenter = new AttractionSearchPresenter();
    private boolean noGPS = false;

    @Inject
    StorageManager storageManager;

    /**
     * getLayoutRes and initView read this value, so a call made after the view is built does not
     * change the layout.
     */
    public void isFromPin(int fromPin) {
        this.fromPin = fromPin;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public int getLayoutRes() {
        // Any value other than 0 selects the pin layout. Both layouts must contain every view the
        // binding class looks up as required, or binding fails.
        if (fromPin == 0) {
            return R.layout.fragment_attraction_search;
        }
        return R.layout.fragment_home_attraction_from_pin;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        layoutPopularAttraction = rootView.findViewById(R.id.layoutPopularAttraction);
        // Focus is always requested, but the soft keyboard opens only in search mode, so the pin
        // layout opens with no keyboard showing.
        searchEdt.requestFocus();
        if (fromPin == 0) {
            KeyboardUtils.showSoftInput(getContext(), searchEdt);
        }

        // Scrolling the content down hides the keyboard. Scrolling up leaves it as it is.
        scrollView.setMyScrollChangeListener(new CustomScrollView.OnMyScrollChangeListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });

        // With nested scrolling off, these lists move with the outer scroll view instead of
        // scrolling inside it.
        rvFirst.setNestedScrollingEnabled(false);
        rvSecond.setNestedScrollingEnabled(false);
        rvSearchAttraction.setNestedScrollingEnabled(false);

        // The initial state is drawn before the watcher is attached, so it does not depend on a
        // text callback.
        showInitial();

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only lengths above 2 send a query, and only length 0 restores the initial lists.
                // For example, typing "Rom" queries, but deleting back to "Ro" sends nothing and
                // leaves the last results on screen.
                if (charSequence.length() > 2) {
                    queryPlace(charSequence.toString());
                } else if (charSequence.length() == 0) {
                    showInitial();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void initData() {
        noGPS = false;
        if (mActivity.getMyLocation() == null) {
            noGPS = true;
        }
        presenter.searchPopularDestination("en");
        // These controls are only wired in pin mode. The close button acts like a back press.
        if (fromPin == 1) {
            rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.onBackPressed();
                }
            });
            rootView.findViewById(R.id.viewToSearch)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The nested fragment is made through getInstance with no isFromPin
                            // call, so it opens in search mode with the keyboard. Its city pick
                            // opens SearchFragment with that city.
                            AttractionSearchFragment searchFragment = AttractionSearchFragment.getInstance(new OnAttractionCityClickListener() {
                                @Override
                                public void onAttractionCityClick(GooglePlace city) {
                                    SearchFragment searchFragment = SearchFragment.getInstance(new SearchFragment.SearchFragmentListener() {
                                        @Override
                                        public void onBackPressedFunc() {

                                        }
                                    }, 4, city);
                                    addFragment(searchFragment);
                                }
                            });
                            addFragment(searchFragment);
                        }
                    });
        }

        filDataMostVisited();
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // The keyboard is hidden before the back press so it does not stay open after leaving this
        // screen.
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().onBackPressed();
    }

    @Override
    @OnClick(R.id.rootViewLl)
    public void hideKeyboard() {

    }

    @OnClick(R.id.txtClear)
    public void clear() {
        // Emptying the field triggers onTextChanged with length 0, which calls showInitial.
        searchEdt.setText("");
    }

    @OnClick(R.id.txtClearHistory)
    public void clearHistory() {
        // Every stored recent search is deleted, and the recent list with its header is hidden.
        // The list reappears only when showInitial finds saved entries again.
        RealmHelper.deleteAll(AttractionPlace.class);
        firstHeaderLl.setVisibility(View.GONE);
        rvFirst.setVisibility(View.GONE);
    }

    public interface OnAttractionCityClickListener {
        void onAttractionCityClick(GooglePlace city);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Each call sends a new query. The results are shown by displaySuggestion.
     */
    public void queryPlace(String query) {
        presenter.searchAttraction(query);
    }


    @Override
    public void displaySuggestion(AttractionSearchResult result, String query) {
        // A reply that arrives after the field was emptied is not drawn. The initial lists are
        // shown instead.
        if (!searchEdt.getText().toString().isEmpty()) {
            llHeader2.setVisibility(View.GONE);
            layoutPopularAttraction.setVisibility(View.GONE);
            txtClearHistory.setVisibility(View.GONE);
            rvSearchAttraction.setVisibility(View.VISIBLE);
            rvFirst.setVisibility(View.VISIBLE);
            firstHeaderLl.setVisibility(View.VISIBLE);
            rvSecond.setVisibility(View.GONE);
            rvMostVisitedAttractions.setVisibility(View.GONE);

            txtFirstRvTitle.setText(getResources().getString(R.string.suggestions));

            // Holds one place-name and city-name pair for each activity, in the same order as the
            // activity list handed to the adapter.
            List<Pair<String, String>> parentList = new ArrayList<>();

            for (AttractionActivity activity : result.getAttractionActivityList()) {
                parentList.add(new Pair<>(activity.getPlaceName(), activity.getCityName()));
            }

            // A city pick runs back first, then saves the city with the current Date as a recent
            // search, then forwards it as a GooglePlace whose id is the city id converted to text.
            rvFirst.setAdapter(new AttractionCityAdapter(result.getAttractionCityList(), query, new OnItemClickListener<AttractionCity>() {
                @Override
                public void onItemClick(AttractionCity city) {
                    back();
                    RealmHelper.save(new AttractionPlace(city.getCityName(), new Date(), city.getLatitude(),
                            city.getLongitude(), city.getCityId()));
                    if (onAttractionCityClickListener != null) {
                        onAttractionCityClickListener.onAttractionCityClick(new GooglePlace(city.getCityName()
                                , city.getLatitude()
                                , city.getLongitude()
                                , String.valueOf(city.getCityId())));
                    }
                }
            }));
            rvFirst.setLayoutManager(new LinearLayoutManager(getContext()));

            rvSearchAttraction.setAdapter(new AttractionSearchSuggestionAdapter(
                    result.getAttractionActivityList(),
                    parentList, query, new OnItemClickListener<AttractionActivity>() {
                @Override
                public void onItemClick(AttractionActivity attractionActivity) {
                    // An attraction pick goes back and opens the detail screen for its place id,
                    // using the stored "currency" value.
                    back();
                    CallPlaceDetail.addFragment(App.get().getCurrentActivity(),
                            attractionActivity.getPlaceId(), storageManager.getStringValue("currency"));
                }
            }));
            rvSearchAttraction.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            showInitial();
        }

    }

    @Override
    public void displayPopularDestinations(List<Destination> destinationList) {
        // A null or empty list hides both the popular-destination list and the most-visited list.
        if (destinationList != null && !destinationList.isEmpty()) {
            popularDestinationsAdapter = new AttractionPopularDestinationsAdapter(destinationList, new OnItemClickListener<Destination>() {
                @Override
                public void onItemClick(Destination destination) {
                    // Only search mode goes back on a pick. In pin mode this screen stays open
                    // while the city is saved and forwarded.
                    if (fromPin == 0) {
                        back();
                    }
                    RealmHelper.save(new AttractionPlace(destination.getCityName(), new Date(),
                            destination.getLatitude(),
                            destination.getLongitude(), destination.getCityId()));
                    if (onAttractionCityClickListener != null) {
                        onAttractionCityClickListener.onAttractionCityClick(new GooglePlace(destination.getCityName()
                                , destination.getLatitude()
                                , destination.getLongitude()
                                , String.valueOf(destination.getCityId())));
                    }
                }
            });
            // For a fromPin of 0 the adapter gets 0. Any other value, such as 1 or 2, gets 1.
            if (fromPin == 0) {
                popularDestinationsAdapter.isFromPin(0);
            } else {
                popularDestinationsAdapter.isFromPin(1);
            }
            rvSecond.setAdapter(popularDestinationsAdapter);
            rvSecond.setLayoutManager(new FlexboxLayoutManager(getContext()));


        } else {
            rvSecond.setVisibility(View.GONE);
            rvMostVisitedAttractions.setVisibility(View.GONE);
        }

    }

    public void showInitial() {
        txtFirstRvTitle.setText(getResources().getString(R.string.recent_search));
        llHeader2.setVisibility(View.VISIBLE);
        layoutPopularAttraction.setVisibility(View.VISIBLE);
        rvSearchAttraction.setVisibility(View.GONE);
        rvSecond.setVisibility(View.VISIBLE);
        rvMostVisitedAttractions.setVisibility(View.VISIBLE);
        txtClearHistory.setVisibility(View.VISIBLE);

        // With no saved searches, the recent section stays hidden. Otherwise up to five entries
        // are listed, looked up through the saveDate field.
        if (RealmHelper.findAll(AttractionPlace.class).isEmpty()) {
            firstHeaderLl.setVisibility(View.GONE);
            rvFirst.setVisibility(View.GONE);
        } else {
            rvFirst.setAdapter(new AttractionRecentSearchAdapter(RealmHelper.findAll(AttractionPlace.class, "saveDate", 5), new OnItemClickListener<AttractionPlace>() {
                @Override
                public void onItemClick(AttractionPlace city) {
                    back();
                    // Picking a recent entry saves it again with a new Date before forwarding it.
                    RealmHelper.save(new AttractionPlace(city.getCityName(), new Date(),
                            city.getLatitude(),
                            city.getLongitude(), city.getCityId()));
                    if (onAttractionCityClickListener != null) {
                        onAttractionCityClickListener.onAttractionCityClick(new GooglePlace(city.getCityName()
                                , city.getLatitude()
                                , city.getLongitude()
                                , String.valueOf(city.getCityId())));
                    }
                }
            }));
            rvFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public void filDataMostVisited() {
        // The list shows whatever FragmentNewHome.attractionDetailsList holds when this runs. A
        // pick opens the detail screen without going back.
        rvMostVisitedAttractions.setAdapter(new PopularAttractionAdapter(FragmentNewHome.attractionDetailsList, new OnItemClickListener<AttractionDetails>() {
            @Override
            public void onItemClick(AttractionDetails attractionDetails) {
                CallPlaceDetail.addFragment(App.get().getCurrentActivity(),
                        attractionDetails.getPlaceId(), storageManager.getStringValue("currency"));
            }
        }, fromPin));
        rvMostVisitedAttractions.setLayoutManager(new FlexboxLayoutManager(mActivity));
        rvMostVisitedAttractions.setNestedScrollingEnabled(false);

    }
}
