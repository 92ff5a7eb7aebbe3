/*
 * Shows the stored user's favourite places in a pull-to-refresh list and opens a place's detail on
 * tap. initView() sets up the refresh layout and a ResultSearchAdapter over listPlace. initData()
 * asks FavouritePresenter for the list, and displaySearch() receives it and hands it to the
 * adapter. The list reloads on a pull, on each onResume() once the adapter exists, and after
 * removeFavouriteSuccess(). Tapping a row stores the place in Realm before its detail opens by id.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.ui.discover.view.adapter.ResultSearchAdapter;
import com.zenvanex.meembar.ui.history.views.presenter.FavouritePresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavouriteFragment extends BaseFragment implements FavouriteView {

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<Place> listPlace = new ArrayList<>();

    FavouritePresenter presenter;

    ResultSearchAdapter adapter;

    /**
     * The presenter is created here; the adapter is created in initView().
     */
    public FavouriteFragment() {
        presenter = new FavouritePresenter();
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        // With load-more disabled, only a pull from the top reloads the list.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when data arrives; initData() then
                // requests the whole list again.
                refreshLayout.finishRefreshing();
                initData();
            }

        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts over the still-empty listPlace. The factory inflates one result row
        // per item, and row taps go to openPlaceDetail().
        adapter = new ResultSearchAdapter(listPlace, parent -> new ResultSearchAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_result_search, parent, false)),
                this::openPlaceDetail);
        // The empty placeholder stays hidden until displaySearch() gets an empty result, so
        // nothing shows before the first load.
        adapter.setShowEmpty(false);
        adapter.setFuncEmpty((group, position) -> {
            ViewGroup parent = group;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_place_suggestion, parent, false);
            ((TextView) view.findViewById(R.id.contentTv)).setText(getString(R.string.web_could_nt_find_any_favourite_places));

            return view;
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Skipped while mActivity is null. getStoredUser() must return a user, since its id is read
        // without a check.
        if (mActivity != null) {
            presenter.getListFavourite(mActivity.getStoredUser().getId(), null);
        }
    }

    @Override
    public void displaySearch(List<Place> listPlace, boolean isSearch) {
        // The placeholder is shown only for a non-null list of size 0; a null list hides it.
        if (listPlace != null && listPlace.size() == 0) {
            adapter.setShowEmpty(true);
        } else {
            adapter.setShowEmpty(false);
        }
        this.listPlace = listPlace;
        adapter.addList(this.listPlace, true);
    }

    @Override
    public void removeFavouriteSuccess() {
        initData();
    }

    @Override
    public void onError() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_favourite;
    }

    @Override
    public void showEmpty(String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            initData();
        }
    }

    private void openPlaceDetail(Place place) {
        // A null place is ignored.
        if (place == null) return;

        // A positive placeId overwrites id, so the saved record and the detail screen use it. For
        // example, id 7 with placeId 42 opens 42, while placeId 0 keeps id 7.
        if (place.getPlaceId() > 0) {
            place.setId(place.getPlaceId());
        }

        // Stamps the current time and stores the place in Realm before navigating.
        place.setSaveDate(new Date());
        RealmHelper.save(place);

        CallPlaceDetail.addFragment(getActivity(), place.getId());
    }

}
