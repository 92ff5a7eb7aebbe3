package com.zenvanex.meembar.ui.home.tabs;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

/**
 * One home page: a tab_container whose child fragment manager holds the page's root screen and
 * the screens stacked on it.
 */
public abstract class BaseTabFragment extends BaseFragment {

    public abstract BaseFragment initFragment();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_tab;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        if (getChildFragmentManager().findFragmentById(R.id.tab_container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.tab_container, initFragment()).commitNow();
        }
    }

    @Override
    public void initData() {

    }
}
