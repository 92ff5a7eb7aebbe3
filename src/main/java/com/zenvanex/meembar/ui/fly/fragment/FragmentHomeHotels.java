/*
 * Gives BaseFragment the hotels home layout and no presenter; the view, data and injection hooks
 * are left empty, so the fragment only shows that layout.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class FragmentHomeHotels extends BaseFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.frgament_home_hotels;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initData() {

    }
}
