/*
 * Supplies the fragment_forum layout to BaseFragment and returns no presenter. Its injection, view
 * and data hooks are left empty, and btnToNewActivity is never assigned.
 */
package com.zenvanex.meembar.ui.mainfragment;

import android.widget.Button;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class ForumFragment extends BaseFragment {
    private Button btnToNewActivity;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_forum;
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

    }

    @Override
    public void initData() {

    }
}
