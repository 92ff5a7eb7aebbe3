/*
 * Shows a given list of promotions in a vertical RecyclerView and passes item taps to a
 * caller-supplied listener. getInstance stores the list and the listener on the new fragment, and
 * initView builds the adapter from those two fields. Both therefore need to be set through
 * getInstance before initView runs.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.promotion.Promotion;
import com.zenvanex.meembar.ui.discover.view.adapter.DailyPromotionAdapter;

import java.util.List;

public class OnGoingPromoTabFragment extends BaseFragment {
    @BindView(R.id.rvRoomOptions)
    RecyclerView rvPromotion;
    /**
     * Set only by getInstance and read once in initView, where it is handed to the adapter.
     */
    private List<Promotion> promotionList;
    /**
     * May be null; in that case taps on items are dropped.
     */
    private OnItemClickListener<Promotion> onItemClickListener;

    public static OnGoingPromoTabFragment getInstance(List<Promotion> promotionList, OnItemClickListener<Promotion> onItemClickListener) {
        OnGoingPromoTabFragment onGoingPromoTabFragment = new OnGoingPromoTabFragment();
        onGoingPromoTabFragment.promotionList = promotionList;
        onGoingPromoTabFragment.onItemClickListener = onItemClickListener;
        return onGoingPromoTabFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_restaurants;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter because this fragment only displays the data it was handed and
        // loads nothing itself.
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        // The adapter gets its own wrapper listener, which reads onItemClickListener on every tap.
        // A null listener from getInstance therefore leaves clicks unhandled rather than failing.
        rvPromotion.setAdapter(new DailyPromotionAdapter(promotionList, true, new OnItemClickListener<Promotion>() {
            @Override
            public void onItemClick(Promotion model) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            }
        }));
        // A LinearLayoutManager with no extra arguments lays the promotions out in a single
        // vertical column.
        rvPromotion.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {

    }

}
