/*
 * Shows the current user's suggested places in a pull-to-refresh list and opens a place's detail
 * screen when a row is tapped. initView builds the refresh header and the adapter; initData asks
 * the presenter for suggestions by user id, and results come back through displaySearch, the
 * SuggestionView callback, which sets whether the empty row shows and passes the list to the
 * adapter. onResume reloads the list each time once the adapter exists. Before a detail screen
 * opens, the tapped place is saved to Realm.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.ui.place.adapter.SuggestionAdapter;
import com.zenvanex.meembar.ui.place.presenter.SuggestionPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuggestionFragment extends BaseFragment implements SuggestionView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Starts as an empty list so the adapter has a list before any result arrives; displaySearch
     * later replaces this reference.
     */
    List<Place> listPlace = new ArrayList<>();

    private SuggestionPresenter presenter = new SuggestionPresenter();
    SuggestionAdapter adapter;

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_suggestion;
    }

    @Override
    public void initView() {

        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        // Load-more is turned off in both settings, so only pull-down refresh triggers a reload.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The spinner is closed before the request is made, so the header closes at once
                // instead of waiting for the response.
                refreshLayout.finishRefreshing();
                initData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SuggestionAdapter(listPlace,
                parent -> {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_suggestion, parent, false);
                    // The holder's own callback does nothing; row taps reach openPlaceDetail
                    // through the place callback given as the adapter's last argument.
                    return new SuggestionAdapter.ViewHolder(view, (place, pos, identify) -> {
                    });
                }, place -> {
            openPlaceDetail(place);
        });
        // The empty row stays hidden until a response arrives, so the empty layout does not flash
        // before data loads.
        adapter.setShowEmpty(false);
        adapter.setFuncEmpty((parent, viewType) ->
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_place_suggestion, parent, false));

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Skips the request while the fragment has no activity attached.
        if (mActivity != null)
            presenter.getListSuggestion(getUser().getId());
    }

    @Override
    public void displaySearch(List<Place> listPlace, boolean isLoadMore) {
        // Only a list that is present and has no items shows the empty row; a null list leaves the
        // row hidden.
        if (listPlace != null && listPlace.size() == 0) {
            adapter.setShowEmpty(true);
        } else {
            adapter.setShowEmpty(false);
        }
        this.listPlace = listPlace;
        adapter.addList(this.listPlace, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is only set in initView, so this skips the reload while the views are not built
        // yet.
        if (adapter != null) {
            initData();
        }
    }

    final void openPlaceDetail(Place place) {
        if (place == null) {
            return;
        }

        // A verified place (status above 1) with a positive placeId is re-keyed to that placeId
        // and given a save date, and the detail screen opens with it. For example, status 2, id 7
        // and placeId 42 saves the record under id 42 and opens detail 42. Otherwise the place is
        // saved unchanged and opened by its own id.
        if (place.getVerificationStatusId() > 1 && place.getPlaceId() > 0) {
            place.setId(place.getPlaceId());
            place.setSaveDate(new Date());
            RealmHelper.save(place);
            CallPlaceDetail.addFragment(getActivity(), place.getPlaceId());
        } else {
            RealmHelper.save(place);
            CallPlaceDetail.addFragment(getActivity(), place.getId());
        }
    }
}
