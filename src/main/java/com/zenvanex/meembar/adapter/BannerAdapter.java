/*
 * Supplies a ViewPager with swipeable banner pages, one per drawable resource id in the list given
 * to the constructor. instantiateItem inflates a page, shows that drawable cropped to fill, and
 * adds the page to the container. destroyItem removes that page again, and isViewFromObject
 * matches a page to its key by identity.
 */
package com.zenvanex.meembar.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvanex.meembar.R;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {
    private ArrayList<Integer> bannerList;
    private Activity context;
    private LayoutInflater layoutInflater;

    public BannerAdapter(Activity context, ArrayList<Integer> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is returned as the page key, so identity is the test; the cast
        // requires the banner layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View imageLayout = layoutInflater.inflate(R.layout.banner_swipe_layout, container, false);

        ImageView imgBanner = (ImageView) imageLayout
                .findViewById(R.id.imgBanner);
        imgBanner.setImageResource(bannerList.get(position));
        imgBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);

        container.addView(imageLayout);

        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
