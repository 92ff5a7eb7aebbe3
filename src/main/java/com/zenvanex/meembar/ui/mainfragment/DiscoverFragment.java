/*
 * Sets up the discover screen with two pagers: a lockable banner pager and a place suggestion
 * pager. Each pager is bound to an adapter over its own list, and both lists start empty. The
 * fragment supplies its layout and view setup through the BaseFragment hooks, has no presenter,
 * and gets apiService injected through the shared component. initData adds nothing, so nothing
 * here fills the pagers.
 */
package com.zenvanex.meembar.ui.mainfragment;

import android.support.v4.view.ViewPager;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.adapter.BannerAdapter;
import com.zenvanex.meembar.adapter.PlaceSuggestionAdapter;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.LockableViewPager;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.network.ApiService;

import java.util.ArrayList;

import javax.inject.Inject;

public class DiscoverFragment extends BaseFragment {
    // Banner
    private ViewPager suggestionPlaceViewPager;
    /**
     * The view found for bannerViewPager is cast to this type, so that id in the layout must be a
     * LockableViewPager.
     */
    private LockableViewPager bannerViewPager;
    private BannerAdapter bannerAdapter;
    /**
     * The list handed to bannerAdapter. It starts empty, and nothing in this fragment adds to it.
     */
    private ArrayList<Integer> bannerList;
    // Place suggestion
    private PlaceSuggestionAdapter placeSuggestionAdapter;
    private ArrayList<Place> suggestionPlaceList;
    @Inject
    ApiService apiService;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_discover;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter backs this screen.
        return null;
    }

    @Override
    public void injectDependence() {
        // Assigns the @Inject field apiService through the component held by BaseFragment.
        component.inject(this);
    }

    @Override
    public void initView() {
        bannerViewPager = (LockableViewPager) rootView.findViewById(R.id.bannerViewPager);
        bannerList = new ArrayList<>();
        // getActivity() supplies the context, so this must run while the fragment is attached to
        // an activity.
        bannerAdapter = new BannerAdapter(getActivity(), bannerList);
        bannerViewPager.setAdapter(bannerAdapter);

        suggestionPlaceViewPager = (ViewPager) rootView.findViewById(R.id.placeSuggestionViewPager);
        suggestionPlaceList = new ArrayList<>();
        placeSuggestionAdapter = new PlaceSuggestionAdapter(getActivity(), suggestionPlaceList);
        suggestionPlaceViewPager.setAdapter(placeSuggestionAdapter);
    }

    @Override
    public void initData() {

    }
}
