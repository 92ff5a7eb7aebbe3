/*
 * Shows a user's trip activity as a paged, pull-to-refresh list. The page field is shared state:
 * refresh resets it to 1, load-more increments it, and showCheckin reads it to decide whether an
 * arriving batch replaces the list or is appended. Requests go through TripPresenter, which calls
 * back into showCheckin. The hasMore flag it passes turns the load-more gesture on or off.
 */
package com.zenvanex.meembar.ui.activity.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnTryAgainRequest;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.ui.activity.presenter.TripPresenter;
import com.zenvanex.meembar.ui.activity.view.adapter.TripAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class TripFragment extends BaseFragment implements TripView, OnTryAgainRequest{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    /**
     * Current page number; it must be updated before the request goes out, because showCheckin
     * reads it when the results come back.
     */
    private int page = 1;

    /**
     * Null until the first result arrives; the adapter is created with this null reference.
     */
    private List<Review> listCheckin = null;
    private RecyclerView.LayoutManager layoutManager;
    private TripAdapter adapter;
    private TripPresenter presenter = new TripPresenter();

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
        refreshLayout.setHeaderView(
                new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        // Load-more fires only on an explicit pull-up, and showCheckin enables or disables it
        // after each page.
        refreshLayout.setAutoLoadMore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The pull gesture is closed right away; progress is shown through the presenter's
                // loading indicator instead, since isLoading is true.
                refreshLayout.finishRefreshing();
                page = 1;
                presenter.searchActivities(getUser().getId(),page, true);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                refreshLayout.finishLoadmore();
                // Incremented before the request so showCheckin treats the result as a page to
                // append.
                page++;
                presenter.searchActivities(getUser().getId(),page, true);
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Each row inflates item_trip_activity without attaching it to the parent; the item click
        // listener does nothing.
        adapter = new TripAdapter(listCheckin,
                (p, v) -> new TripAdapter.TripHolder(LayoutInflater.from(p.getContext())
                                        .inflate(R.layout.item_trip_activity, p, false)),
                                        p -> {

                });
        // An empty list renders item_empty_trip through setFuncEmpty, and retry requests are
        // routed to onTryAgain.
        adapter.setShowEmpty(true);
        adapter.setTryAgainRequest(this);

        adapter.setFuncEmpty((p, v) -> LayoutInflater.from(p.getContext())
                                                     .inflate(R.layout.item_empty_trip, p, false));

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // First load for page 1, without the loading indicator.
        presenter.searchActivities(getUser().getId(),page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showCheckin(List<Review> listCheckin, boolean hasMore) {
        if (this.listCheckin ==null){
            this.listCheckin = new ArrayList<>();
        }
        // Page 1 replaces the list and refreshes the adapter; later pages are appended both here
        // and in the adapter. For example, after a refresh page is 1, so ten items replace
        // everything; a pull-up then sets page 2 and the next items are added below.
        if (page<=1) {
            this.listCheckin = listCheckin;
            adapter.addList(listCheckin, true);
        }else{
            this.listCheckin.addAll(listCheckin);
            adapter.addList(listCheckin, false);
        }
        // hasMore follows the presenter's rule, so load-more stays on only after a full page.
        refreshLayout.setEnableLoadmore(hasMore);
    }


    @Override
    public void onTryAgain() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trip;
    }
}
