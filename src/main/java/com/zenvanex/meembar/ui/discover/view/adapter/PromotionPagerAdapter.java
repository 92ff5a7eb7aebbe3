/*
 * Supplies the pages of a tabbed promotion screen, one OnGoingPromoTabFragment per promotion list.
 * The five lists are passed in at construction, and each tab position maps to one of them.
 * tabNames gives both the page count and the title resources, so its order must stay aligned with
 * the switch in getItem. Clicks in any tab are routed through onPromotionClicked to the single
 * optional listener.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.promotion.Promotion;
import com.zenvanex.meembar.ui.devices.DevicesFragment;
import com.zenvanex.meembar.ui.discover.view.view.OnGoingPromoTabFragment;

import java.util.List;

public class PromotionPagerAdapter extends FragmentStatePagerAdapter {

    private List<Promotion> allPromotionList;
    private List<Promotion> flightPromotionList;
    private List<Promotion> hotelPromotionList;
    private List<Promotion> attractionPromotionList;
    private List<Promotion> restaurantPromotionList;
    private Context context;
    private OnItemClickListener<Promotion> onItemClickListener;

    /**
     * Entry i is the title resource for the page that getItem builds at position i; the array's
     * length is the page count.
     */
    private int[] tabNames = new int[]{R.string.all_currency, R.string.for_1_night, R.string.ib_feature_rq_status_inprogress
            , R.string.attractions_amp_shows, R.string.retype_new_password};

    public PromotionPagerAdapter(Context context, FragmentManager fm, List<Promotion> allPromotionList, List<Promotion> flightPromotionList
            , List<Promotion> hotelPromotionList, List<Promotion> attractionPromotionList, List<Promotion> restaurantPromotionList, OnItemClickListener<Promotion> onItemClickListener) {
        super(fm);
        this.context = context;
        this.allPromotionList = allPromotionList;
        this.flightPromotionList = flightPromotionList;
        this.hotelPromotionList = hotelPromotionList;
        this.attractionPromotionList = attractionPromotionList;
        this.restaurantPromotionList = restaurantPromotionList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the array itself, not a copy, so a caller that changes an entry changes that tab's
     * title resource.
     */
    public int[] getTabNames() {
        return tabNames;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = OnGoingPromoTabFragment.getInstance(allPromotionList, promotion -> onPromotionClicked(promotion));
                break;
            case 1:
                fragment = OnGoingPromoTabFragment.getInstance(flightPromotionList, promotion -> onPromotionClicked(promotion));
                break;

            case 2:
                fragment = OnGoingPromoTabFragment.getInstance(hotelPromotionList, promotion -> onPromotionClicked(promotion));
                break;

            case 3:
                fragment = OnGoingPromoTabFragment.getInstance(attractionPromotionList, promotion -> onPromotionClicked(promotion));
                break;

            case 4:
                fragment = OnGoingPromoTabFragment.getInstance(restaurantPromotionList, promotion -> onPromotionClicked(promotion));
                break;

            // getCount is five, so the pager requests positions 0 to 4; any other position yields
            // a DevicesFragment.
            default:
                fragment = new DevicesFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    /**
     * Each tab's lambda calls this instead of capturing the listener, so the null check runs at
     * click time and all tabs share one target.
     */
    final void onPromotionClicked(Promotion promotion) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(promotion);
        }
    }
}
