/*
 * Shows the signed-in user's check-in history as a list, with a category filter above it and
 * pull-to-refresh. initView embeds the filter fragment and sets up the refresh layout; both the
 * filter's callback and a pull gesture call initData. initData reads the stored User, shows a
 * loading dialog and requests the history for the current categoryList off the main thread. The
 * response decides whether the list or the empty-state views are visible, and tapping an entry
 * opens that place's details. categoryList is the state shared between the filter and each
 * request.
 */
package com.zenvanex.meembar.ui.history.views;

import android.app.ProgressDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.HistoryCheckIn;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.history.adapter.AdtCheckIn;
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

public class MyCheckIn extends BaseFragment {
    @Inject
    ApiService apiService;

    @BindView(R.id.tv_title_view)
    TextView tvTitle;

    @BindView(R.id.btnBack)
    ImageView btnBack;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.noContentImg)
    LinearLayout noContentImg;

    @BindView(R.id.contentTv)
    TextView contentTv;

    /**
     * Category ids sent with every request; initView fills it with "1" and "2", and the filter
     * callback later replaces the whole list with the one it hands back.
     */
    private List<String> categoryList;

    AdtCheckIn adtCheckIn;

    private User localUser;

    ProgressDialog dialog;

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ui_history_my_check_in;
    }

    @Override
    public void initView() {
        // The callback stores the chosen list and reloads at once, so each filter change sends a
        // new request.
        CategoryFilterFragment fragment = CategoryFilterFragment.getInstance(true, false, false, true, true, list -> {
                    categoryList = list;
                    initData();
                });
        // commitNow attaches the filter synchronously instead of queuing the transaction for
        // later.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, fragment).commitNow();

        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        // Loading more is switched off, so pull-down refresh is the only gesture that reloads.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The refresh header closes right away; progress is shown by the loading dialog
                // that initData opens.
                refreshLayout.finishRefreshing();
                initData();
            }
        });
        tvTitle.setText(R.string.history_check_in_title);
        btnBack.setVisibility(View.VISIBLE);

        // The default categories are set after the filter has been attached, so the first request
        // uses "1" and "2" unless the filter replaces them.
        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, "1", "2");
    }

    @Override
    public void initData() {
        // The user is read from Realm on every load, and getId is called on the result directly,
        // so a User record must already be stored.
        localUser = RealmHelper.findFirst(User.class);
        dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        // Network work runs on the io scheduler and the results arrive on the main thread, so the
        // callbacks below can touch views.
        apiService.getAccountHistoryCheckIn(localUser.getId(), 100, categoryList.toArray(new String[categoryList.size()]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult<DetailsResult<List<HistoryCheckIn>>>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<DetailsResult<List<HistoryCheckIn>>> result) {
                        // The list is shown only when details exist and total is above 0; missing
                        // details or a total of 0 shows the empty-state views.
                        if (result.getDetails() != null && result.getDetails().getTotal() > 0) {
                            noContentImg.post(() -> {
                                noContentImg.setVisibility(View.GONE);
                                contentTv.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            });
                            // A new adapter is built on each successful load, and a tap on a row
                            // opens the detail screen for that row's placeId.
                            adtCheckIn = new AdtCheckIn(result.getDetails().getData(), getActivity(),
                                    item -> CallPlaceDetail.addFragment(getActivity(), item.getPlaceId()));
                            // recyclerView is null once the view bindings have been cleared, so a
                            // response that arrives after that does not attach the adapter.
                            if (adtCheckIn != null && recyclerView != null) {
                                recyclerView.setAdapter(adtCheckIn);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            }
                        } else {
                            noContentImg.post(() -> {
                                noContentImg.setVisibility(View.VISIBLE);
                                contentTv.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            });
                        }
                        // The dialog is dismissed on both branches, so it closes whether or not
                        // data came back.
                        dialog.dismiss();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // The base error handling runs first; then the empty state is shown and
                        // the server message is displayed as a toast.
                        super.onError(code, message);
                        noContentImg.post(() -> {
                            noContentImg.setVisibility(View.VISIBLE);
                            contentTv.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        });
                        ToastUtils.show(message);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter: the fragment calls ApiService itself.
        return null;
    }

    @OnClick(R.id.btnBack)
    public void backFunc() {
        getActivity().onBackPressed();
    }
}
