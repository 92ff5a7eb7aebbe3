/*
 * Lets the user pick one of two hotel price views, coded 0 for the per-night row and 1 for the
 * per-stay row, and passes the choice back through a callback. getInstance seeds the starting
 * choice and the listener, and initView shows the mark for that choice. Tapping a row swaps which
 * mark is visible and updates the choice. Saving reports the choice to the listener and then goes
 * back.
 */
package com.zenvanex.meembar.ui.account.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class HotelPriceViewFragment extends BaseFragment {
    /**
     * Holds 0 for per night or 1 for per stay; any other value leaves both marks as the layout
     * sets them.
     */
    private int currentPriceView;
    private OnPriceViewSelectedListener listener;
    @BindView(R.id.btnPerNight)
    ImageView btnPerNight;
    @BindView(R.id.btnPerStay)
    ImageView btnPerStay;
    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    public static HotelPriceViewFragment getInstance(int type, OnPriceViewSelectedListener listener) {
        HotelPriceViewFragment fragment = new HotelPriceViewFragment();
        fragment.currentPriceView = type;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hotel_price_view;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.hotel_price_view));
        // Only the mark for the starting choice is made visible here; the other mark keeps its
        // layout visibility until a row is tapped.
        if (currentPriceView == 0) {
            btnPerNight.setVisibility(View.VISIBLE);
        } else if (currentPriceView == 1) {
            btnPerStay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void injectDependence() {

    }

    @OnClick(R.id.rlPerNight)
    public void choosePerNight() {
        btnPerNight.setVisibility(View.VISIBLE);
        btnPerStay.setVisibility(View.GONE);
        currentPriceView = 0;
    }

    @OnClick(R.id.rlPerStay)
    public void choosePerStay() {
        btnPerStay.setVisibility(View.VISIBLE);
        btnPerNight.setVisibility(View.GONE);
        currentPriceView = 1;
    }

    @OnClick(R.id.btnBack)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.txtSave)
    public void savePriceView() {
        // With no listener, saving only goes back, so the choice is dropped.
        if (listener != null) {
            listener.onSelected(currentPriceView);
        }
        // Runs after the callback, so the listener receives the choice before the screen is left.
        back();
    }

    public interface OnPriceViewSelectedListener {
        void onSelected(int view);
    }
}
