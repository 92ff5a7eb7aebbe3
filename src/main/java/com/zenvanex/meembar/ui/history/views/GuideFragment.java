/*
 * Shows the guide screen with its title set from string resources, and passes the back button to
 * the hosting activity's back handling. It has no presenter and loads no data.
 */
package com.zenvanex.meembar.ui.history.views;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class GuideFragment extends BaseFragment {

    @BindView(R.id.tv_title_view)
    TextView tvTitle;

    @BindView(R.id.btnBack)
    ImageView btnBack;

    @Override
    public int getLayoutRes() {
        return R.layout.ui_guide;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getResources().getString(R.string.guide));
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.btnBack)
    public void backFunc() {
        // Goes through the activity, so this button behaves like the activity's own back handling.
        getActivity().onBackPressed();
    }
}
