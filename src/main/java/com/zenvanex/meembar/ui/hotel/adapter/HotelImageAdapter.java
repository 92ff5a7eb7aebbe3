/*
 * Pages through hotel images given as link strings. Each page inflates item_hotel_image, passes
 * its link to ImageUtils to load into the ImageView, and adds the page to the pager container;
 * destroyItem removes it again. A null link list gives zero pages. setImagesLinks swaps the list
 * that getCount and instantiateItem read.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;

import java.util.List;

public class HotelImageAdapter extends PagerAdapter {

    private Context context;

    public void setImagesLinks(List<String> imagesLinks) {
        this.imagesLinks = imagesLinks;
    }

    private List<String> imagesLinks;

    private LayoutInflater layoutInflater;

    public HotelImageAdapter(List<Integer> listIds, List<String> imagesLinks, Context context) {

        this.imagesLinks = imagesLinks;

        this.context = context;
    }

    public List<String> getImageList() {
        return imagesLinks;
    }

    @Override
    public int getCount() {

        return imagesLinks == null ? 0 : imagesLinks.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page object is the inflated root from instantiateItem, so identity comparison
        // matches a page to its view; the cast expects that root to be a ConstraintLayout.
        return view == ((ConstraintLayout) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // If no inflater service is available, the page is left empty and no view is added to the
        // container.
        if (layoutInflater == null) return null;

        View imageContainer = layoutInflater.inflate(R.layout.item_hotel_image, container, false);

        ImageView imgHotel = imageContainer.findViewById(R.id.imgHotel);
        // Uses the page view's context, and the position indexes straight into the link list, so
        // it must be below getCount.
        ImageUtils.loadImageToImageView(imageContainer.getContext(), imagesLinks.get(position), imgHotel);
        container.addView(imageContainer);

        return imageContainer;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the root that instantiateItem added for this page.
        container.removeView((ConstraintLayout) object);
    }
}
