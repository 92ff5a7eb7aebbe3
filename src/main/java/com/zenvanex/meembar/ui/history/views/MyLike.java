/*
 * Shows the user's liked history in a pull-to-refresh list, filtered by a child
 * CategoryFilterFragment. initData reads the stored User from Realm, shows a loading dialog and
 * calls apiService on the io scheduler. The result arrives on the main thread at
 * LikeHistoryCallback, which fills recyclerView through adtLike and dismisses the dialog. The
 * fields that callback reads are package-visible, and each call to initData replaces the dialog
 * with a new one.
 */
package com.zenvanex.meembar.ui.history.views;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.ui.history.adapter.AdtLike;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyLike extends BaseFragment {
    @Inject
    ApiService apiService;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noContentImg)
    LinearLayout noContentImg;

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.tv_title_view)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.contentTv)
    TextView contentTv;
    /**
     * Set by LikeHistoryCallback on each successful load, not by this class.
     */
    AdtLike adtLike;
    /**
     * Replaced on every initData call; the callback dismisses whichever dialog is current when the
     * response arrives.
     */
    ProgressDialog dialog;
    private User localUser;

    /**
     * The category ids sent with each request; initView sets "1" and "2" as defaults, and the
     * filter replaces them.
     */
    private List<String> categoryList;

    @Override
    public int getLayoutRes() {
        return R.layout.ui_history_my_like;
    }

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter; loading goes through apiService directly.
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        CategoryFilterFragment fragmentFilter = CategoryFilterFragment.getInstance(true, false, false, true, true, new CategoryFilterFragment.OnCategoryChangeListener() {
            @Override
            public void onCategoryChange(List categories) {
                categoryList = categories;
                MyLike.this.initData();
            }
        });

        // commitNow attaches the filter synchronously, before the refresh layout is set up.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, fragmentFilter).commitNow();

        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The indicator closes before the reload starts; the loading dialog shown by
                // initData then serves as the progress feedback.
                refreshLayout.finishRefreshing();
                MyLike.this.initData();
            }

        });
        tvTitle.setText(R.string.history_like_title);
        btnBack.setVisibility(View.VISIBLE);
        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, new String[]{"1", "2"});
    }

    @Override
    public void initData() {
        // The first stored User is read again on each load, so a change of stored user is picked
        // up by the next refresh.
        localUser = RealmHelper.findFirst(User.class);
        dialog = Utils.showLoadingDialog(this.getContext());
        dialog.show();
        // Requests with the user's id, 100 and the category ids as an array such as ["1","2"]; the
        // view passed to the callback is null.
        apiService.getAccountHistoryLike(localUser.getId(), 100, categoryList.toArray(new String[categoryList.size()]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LikeHistoryCallback(this, null));
    }

    @OnClick(R.id.btnBack)
    public void backFunc() {
        getActivity().onBackPressed();
    }
}
