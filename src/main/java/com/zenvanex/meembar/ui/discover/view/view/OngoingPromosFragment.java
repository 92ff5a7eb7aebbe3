/*
 * Builds a tabbed pager of promotions. initView sorts the list from getInstance into category
 * lists by place category id, then passes the full list and every category list to
 * PromotionPagerAdapter. It then links the pager to the TabLayout. Tapping a promotion in any tab
 * opens its details fragment, and the back button defers to the activity.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.promotion.Promotion;
import com.zenvanex.meembar.ui.discover.view.adapter.PromotionPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OngoingPromosFragment extends BaseFragment {
    @BindView(R.id.talk_to_us)
    TabLayout tabLayout;
    @BindView(R.id.txMosque)
    TextView txtTitle;
    @BindView(R.id.vpMainBookingFlight)
    ViewPager viewPager;
    @BindView(R.id.btnBackDate)
    ImageView btnBack;
    private PromotionPagerAdapter promotionPagerAdapter;
    private List<Promotion> promotionList;
    private List<Promotion> flightPromotionList = new ArrayList<>();
    private List<Promotion> hotelPromotionList = new ArrayList<>();
    private List<Promotion> attractionPromotionList = new ArrayList<>();
    private List<Promotion> restaurantPromotionList = new ArrayList<>();

    public static OngoingPromosFragment getInstance(List<Promotion> promotionList) {
        OngoingPromosFragment ongoingPromosFragment = new OngoingPromosFragment();
        ongoingPromosFragment.promotionList = promotionList;
        return ongoingPromosFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pending_suggestion;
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
        // Each promotion goes into at most one category list by its id: 1 to restaurant, 3 to
        // hotel, 4 to attraction and 5 to flight. Any other id, such as 2, stays only in the full
        // list, which the adapter also receives.
        for (Promotion promotion : promotionList) {
            switch (promotion.getPlaceCategoryId()) {
                case 1:
                    restaurantPromotionList.add(promotion);
                    break;
                case 3:
                    hotelPromotionList.add(promotion);
                    break;
                case 4:
                    attractionPromotionList.add(promotion);
                    break;
                case 5:
                    flightPromotionList.add(promotion);
                    break;
            }
        }
        txtTitle.setText(getString(R.string.opening_time));
        promotionPagerAdapter = new PromotionPagerAdapter(getContext(), getChildFragmentManager(), promotionList, flightPromotionList, hotelPromotionList,
                attractionPromotionList, restaurantPromotionList, new OnItemClickListener<Promotion>() {
            @Override
            public void onItemClick(Promotion model) {
                // Opens a PromotionDetailsFragment for the tapped promotion through addFragment.
                addFragment(PromotionDetailsFragment.getInstance(model));
            }
        });
        viewPager.setAdapter(promotionPagerAdapter);
        // Setting the limit to one less than the tab count keeps every created page alive. With
        // five tab names the limit is 4, so swiping between tabs never destroys a page.
        viewPager.setOffscreenPageLimit(promotionPagerAdapter.getTabNames().length - 1);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page. This loop then overwrites each
        // title with the entry at the same position in getTabNames, so that array must be at least
        // as long as the tab count.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(promotionPagerAdapter.getTabNames()[i]);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btnBackDate)
    public void back() {
        getActivity().onBackPressed();
    }

}
