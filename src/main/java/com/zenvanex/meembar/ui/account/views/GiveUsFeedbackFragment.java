/*
 * Shows the feedback screen layout, whose only action is a back button that hands control to the
 * host activity's Back handling; it has no presenter, injection, view setup or data.
 */
package com.zenvanex.meembar.ui.account.views;

import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class GiveUsFeedbackFragment extends BaseFragment {

    @OnClick(R.id.backBtn)
    public void back() {
        // Goes through onBackPressed, so whatever the activity does for Back applies here.
        getActivity().onBackPressed();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_give_us_feedback;
    }

    @Override
    public BasePresenter getPresenter() {
        // Has no presenter, matching the empty setup methods below.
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
