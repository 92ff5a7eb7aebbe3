/*
 * Shows the current user's badges in a three-column grid. initView hands the adapter an empty list
 * and shows a loading dialog. It then asks apiService for the badges of getUser().getId(), running
 * the request on an IO thread and handling results on the main thread. The subscription is stored
 * when the request starts, so onDestroyView can cancel it and close the dialog if the view goes
 * away first. A tap on a grid item is routed to openBadgeDetail.
 */
package com.zenvanex.meembar.ui.account.views;

import android.app.ProgressDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.Badge;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.account.adapter.BadgesAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BadgesFragment extends BaseFragment {

    /**
     * Set by component.inject in injectDependence; initView reads it to issue the request.
     */
    @Inject
    ApiService apiService;

    @BindView(R.id.rvBadgeList)
    RecyclerView rvBadgeList;

    /**
     * Only the adapter's starting list; fetched badges reach the grid through
     * badgesAdapter.updateData, not by adding here.
     */
    private List<Badge> badgeList;

    private BadgesAdapter badgesAdapter;

    private ProgressDialog dialog;

    /**
     * Captured in doOnSubscribe so onDestroyView can cancel the request; stays null if no request
     * was started.
     */
    private Disposable badgesDisposable;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_badges;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public int getTitle() {
        return R.string.title_menu_device;
    }

    @Override
    public void initView() {
        badgeList = new ArrayList<>();
        badgesAdapter = new BadgesAdapter(badgeList, getActivity(), new OnItemClickListener<Badge>() {
            @Override
            public void onItemClick(Badge item) {
                openBadgeDetail(item);
            }
        });
        rvBadgeList.setAdapter(badgesAdapter);
        rvBadgeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The dialog is shown before subscribing and is closed by onError, onComplete or
        // onDestroyView, whichever runs.
        dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        apiService.viewBadges(getUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        badgesDisposable = disposable;
                    }
                })
                .subscribe(new CallbackWrapper<ApiResult<List<Badge>>>(null) {

                    @Override
                    protected void onSuccess(ApiResult<List<Badge>> response) {
                        badgesAdapter.updateData(response.getDetails());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // The null check covers a view torn down before initView subscribed.
        if (badgesDisposable != null) {
            badgesDisposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    private void openBadgeDetail(Badge badge) {

    }
}
