/*
 * Screen that only supplies its layout, fragment_map_result_search, to BaseFragment; it injects
 * nothing, has no presenter and does no setup.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class MapSearchResultFragment extends BaseFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_map_result_search;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }
}
