/*
 * Loads the user's bookings through MyBookingsPresenter, filtered by the categories chosen in an
 * embedded CategoryFilterFragment. initView installs the filter, sets up a refresh-only
 * TwinklingRefreshLayout and seeds the default categories. initData then sends the user id and
 * current categories to the presenter, which reports back through showMyBookings.
 */
package com.zenvanex.meembar.ui.history.views;

import android.widget.TextView;

import butterknife.BindView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.MyBookings;
import com.zenvanex.meembar.ui.history.views.presenter.MyBookingsPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyBookingsFragment extends BaseFragment implements MyBookingsView {

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.tv_title_view)
    TextView txtTitle;


    private List<String> categoryList;
    private MyBookingsPresenter presenter;

    public MyBookingsFragment() {
        // The presenter is created in the constructor, so getPresenter returns it before any view
        // exists.
        presenter = new MyBookingsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_bookings;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        // Each filter change replaces categoryList with the list it reports and reloads at once.
        CategoryFilterFragment categoryFilterFragment = CategoryFilterFragment.getInstance(false, true, true, false, false, new CategoryFilterFragment.OnCategoryChangeListener() {
            @Override
            public void onCategoryChange(List<String> categoryList) {
                MyBookingsFragment.this.categoryList = categoryList;
                initData();
            }
        });
        // commitNow runs the transaction synchronously, so the filter is attached to
        // fragment_filter before this method continues.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, categoryFilterFragment).commitNow();
        txtTitle.setText(App.getStringResource(R.string.my_bookings));
        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setAutoLoadMore(false);
        // Only pull-to-refresh stays active; load-more is switched off both automatically and
        // manually.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The refresh indicator is closed right away, before the reload started by
                // initData finishes.
                refreshLayout.finishRefreshing();
                initData();
            }
        });

        // Default categories used until the filter reports a change.
        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, "3", "4", "5");
    }

    @Override
    public void initData() {
        // categoryList must be non-null, so initView has to run first; with the defaults, the
        // presenter receives the array {"3", "4", "5"}.
        presenter.getMyBookings(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void showMyBookings(List<MyBookings> myBookings) {
        ToastUtils.show("Success");
    }
}
