/*
 * Its setup hooks are empty, and its only action is the add view, which hands a new
 * DevicesFragment to the base class's addFragmentBottomToTop.
 */
package com.zenvanex.meembar.ui.devices;

import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class DevicesFragment extends BaseFragment {

  @Override public void injectDependence() {

  }

  @Override public void initView() {

  }

  @Override public int getTitle() {
    return R.string.title_menu_device;
  }

  @Override public void initData() {

  }

  @Override public int getLayoutRes() {
    return R.layout.fragment_devices;
  }

  @Override public BasePresenter getPresenter() {
    return null;
  }

  @OnClick(R.id.add) public void onClicked() {
    addFragmentBottomToTop(new DevicesFragment());
  }
}
