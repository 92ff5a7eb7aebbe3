/*
 * Pages through full-size community photos, inflating one page per position and loading its image
 * with Glide. Each new page is bound to the shared imgPhoto field just before its load, so that
 * field always points at the page created last. A page's inflated root view is both the object
 * returned to the pager and the key it later compares and removes.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.CommunityPhoto;

import java.util.List;

public class CommunityPhotoPagerAdapter extends PagerAdapter {
    private List<CommunityPhoto> photoList;
    private Context context;
    @BindView(R.id.imgPhoto) ImageView imgPhoto;

    public CommunityPhotoPagerAdapter(Context context, List<CommunityPhoto> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The cast requires the page layout's root to be a ConstraintLayout, because that root is
        // the key returned from instantiateItem.
        return view == (ConstraintLayout) o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(layoutInflater == null) return null;

        View view = layoutInflater.inflate(R.layout.item_community_big_photo, container, false);
        // Must run before the Glide call, so that imgPhoto refers to this page's image view and
        // not to an earlier page's.
        ButterKnife.bind(this, view);
        Glide.with(context)
                .load(photoList.get(position).getImagePath())
                .into(imgPhoto);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ConstraintLayout) object);
    }
}
