/*
 * Supplies one PhotoViewerFragment per image path for a fragment-based pager, passing each page
 * its path, the shared scale type and its index. Clicks reported by a page go through a lambda to
 * an optional listener, which can be given at construction or later through setListener. The page
 * count comes from listImages, and a null list yields no pages.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;

import com.zenvanex.meembar.ui.place.views.PhotoViewerFragment;

import java.util.List;

public class ImagePagerAdapter extends FragmentPagerAdapter {

    private OnImagePagerClick listener;

    public interface OnImagePagerClick {

        void onClick(int position, List<String> listImage);
    }

    private List<String> listImages;
    private ImageView.ScaleType scallType;

    public ImagePagerAdapter(FragmentManager fm, List<String> listImages, ImageView.ScaleType scaleType) {

        super(fm);
        this.listImages = listImages;
        this.scallType = scaleType;
    }

    public ImagePagerAdapter(FragmentManager fm, List<String> listImages, ImageView.ScaleType scaleType, OnImagePagerClick listener) {
        super(fm);
        this.listImages = listImages;
        this.scallType = scaleType;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int i) {

        // The lambda drops the list the fragment passes back and sends this adapter's listImages
        // instead. It also reads listener at click time, so a listener set later with setListener
        // still receives clicks from pages created earlier.
        return PhotoViewerFragment.getInstance(listImages.get(i), scallType, (position, listImage) -> {
            if (listener != null)
                listener.onClick(position, listImages);
        }, i);
    }

    @Override
    public int getCount() {

        // A null list reports zero pages instead of throwing.
        if (listImages == null)
            return 0;
        return listImages.size();
    }

    public void setListImages(List<String> listImages) {
        this.listImages = listImages;
    }

    public void setListener(ImagePagerAdapter.OnImagePagerClick listener) {
        this.listener = listener;
    }
}
