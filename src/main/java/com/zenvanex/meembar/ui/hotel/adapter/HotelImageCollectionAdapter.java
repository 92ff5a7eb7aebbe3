/*
 * Pages through full images for a hotel from a list of image address strings. Each page inflates
 * item_hotel_image_collection, has Picasso load the address into its ImageView and adds the page
 * to the pager container; destroyItem removes it. The list is read on every getCount, so it must
 * not be null.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvanex.meembar.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotelImageCollectionAdapter extends PagerAdapter {

    private Activity context;

    private List<String> imageList;
    private LayoutInflater layoutInflater;

    public HotelImageCollectionAdapter(List<String> imageList, Activity context) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches a page by identity with the root returned from instantiateItem; the cast expects
        // that root to be a ConstraintLayout.
        return view == ((ConstraintLayout) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View imageContainer = layoutInflater.inflate(R.layout.item_hotel_image_collection, container, false);

        ImageView imgHotelImage = imageContainer.findViewById(R.id.imgHotelImage);
        // Picasso loads the image asynchronously, so the page is added and shown before its image
        // arrives.
        Picasso.with(context).load(imageList.get(position)).into(imgHotelImage);
        container.addView(imageContainer);

        return imageContainer;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the root that instantiateItem added for this page.
        container.removeView((ConstraintLayout) object);
    }
}
