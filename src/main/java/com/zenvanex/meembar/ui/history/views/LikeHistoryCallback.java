/*
 * Handles the result of the liked-history request that MyLike starts, and writes straight into
 * that fragment's package-visible fields. On success with a positive total, it builds an AdtLike
 * over the returned list, attaches it with a vertical LinearLayoutManager and shows the list.
 * Otherwise, or on error, it shows the empty-state views. Both paths dismiss the fragment's
 * dialog, so MyLike must create that dialog before it subscribes this callback.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.model.HistoryLike;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.history.adapter.AdtLike;

import java.util.List;

class LikeHistoryCallback extends CallbackWrapper<ApiResult<DetailsResult<List<HistoryLike>>>> {

    /**
     * The fragment whose views, adapter and dialog this callback updates; MyLike passes itself.
     */
    final MyLike fragment;
    LikeHistoryCallback(MyLike fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }
    @Override
    protected void onSuccess(ApiResult<DetailsResult<List<HistoryLike>>> result) {
        // A missing details object and a total of zero both go to the empty-state branch, so a
        // total of 0 hides the list even if data is non-empty.
        if (result.getDetails() != null && result.getDetails().getTotal() > 0) {
            // The visibility changes are posted to the view's queue, so they run after this method
            // returns, possibly after the adapter below is set.
            fragment.noContentImg.post(() -> {
                fragment.noContentImg.setVisibility(View.GONE);
                fragment.contentTv.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
            });

            // Each success replaces the adapter with a new one; tapping an item opens the place
            // detail for that like's review id.
            fragment.adtLike = new AdtLike(result.getDetails().getData(), fragment.getActivity(), like -> {
                CallPlaceDetail.addFragment(fragment.getActivity(), like.getReviewId());
            });
            if (fragment.adtLike != null && fragment.recyclerView != null) {
                fragment.recyclerView.setAdapter(fragment.adtLike);

                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            }

        } else {
            fragment.noContentImg.post(() -> {
                fragment.noContentImg.setVisibility(View.VISIBLE);
                fragment.contentTv.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            });
        }
        fragment.dialog.dismiss();
    }

    @Override
    protected void onError(int code, String message) {
        // The superclass handling runs first, then the empty state is shown and the message is
        // toasted.
        super.onError(code, message);
        fragment.noContentImg.post(() -> {
            fragment.noContentImg.setVisibility(View.VISIBLE);
            fragment.contentTv.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);

        });
        ToastUtils.show(message);
        fragment.dialog.dismiss();
    }

}
