/*
 * Shows a fixed list of three sample vouchers in a vertical RecyclerView. initView builds the
 * list, wraps it in RewardVoucherAdapter with a callback, and attaches the adapter and a layout
 * manager.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Voucher;
import com.zenvanex.meembar.ui.account.adapter.RewardVoucherAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardFragment extends BaseFragment {

    @BindView(R.id.rvVoucherList)
    RecyclerView rvVoucherList;

    private List<Voucher> voucherList;
    private RewardVoucherAdapter rewardVoucherAdapter;

    @Override
    public void injectDependence() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reward;
    }

    @Override
    public void initView() {
        // The entries are hard-coded here; nothing loads vouchers from storage or the network.
        voucherList = new ArrayList<>();
        voucherList.add(new Voucher("KFC", "$20 Off", "Sep 2 to Sep 10"));
        voucherList.add(new Voucher("StarBuck", "$50 Off", "Aug 15 to Oct 5"));
        voucherList.add(new Voucher("KFC", "$40 Off", "Jan 12 to Mar 20"));

        // The lambda routes whichever voucher the adapter reports to openVoucherDetail.
        rewardVoucherAdapter = new RewardVoucherAdapter(voucherList, getActivity(), o -> openVoucherDetail(o));

        rvVoucherList.setAdapter(rewardVoucherAdapter);
        // Without a layout manager the RecyclerView lays out no items; LinearLayoutManager stacks
        // them vertically by default.
        rvVoucherList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void openVoucherDetail(Voucher voucher) {

    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
