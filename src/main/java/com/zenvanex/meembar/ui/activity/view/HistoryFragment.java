/*
 * Fragment that binds three count TextViews from fragment_history and has no injection, no
 * presenter, and empty view and data setup.
 */
package com.zenvanex.meembar.ui.activity.view;

import android.widget.TextView;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class HistoryFragment extends BaseFragment {

    @BindView(R.id.txtReviewCount)
    TextView txtReviewCount;
    @BindView(R.id.txtFavouriteCount)
    TextView txtFavouriteCount;
    @BindView(R.id.txtCheckinCount)
    TextView txtCheckinCount;


    @Override
    public void injectDependence() {

    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter backs this screen, so null is returned.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {


    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history;
    }

}
