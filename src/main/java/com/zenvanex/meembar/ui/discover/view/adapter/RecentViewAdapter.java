/*
 * Pages through recent-view entries, one page per MyRecentViews item, each showing the first place
 * image, the place name and a time-ago text. ButterKnife binds the adapter's own view fields to
 * each newly inflated page, so those fields point at the page created last and are filled right
 * after binding. A tapped page passes its item to onItemClickListener, and destroyItem removes the
 * page view from the container.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.view.RoundedImageView;
import com.zenvanex.meembar.model.MyRecentViews;

import java.util.List;

public class RecentViewAdapter extends PagerAdapter {


    @BindView(R.id.imgAvatar)
    RoundedImageView imgAvatar;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTimeAgo)
    TextView tvTimeAgo;
    /**
     * Backs getCount and every page. An index passed to instantiateItem must be below its size.
     */
    private List<MyRecentViews> result;
    private Context context;
    private OnItemClickListener<MyRecentViews> onItemClickListener;

    public RecentViewAdapter(Context context, List<MyRecentViews> result, OnItemClickListener<MyRecentViews> onItemClickListener) {
        this.result = result;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.item_recent_view, container, false);
        ButterKnife.bind(this, view);
        // The image loads only when the place has at least one image string. Otherwise imgAvatar
        // keeps what the layout gives it.
        if (result.get(position).getArrayImageStringPlace() != null && !result.get(position).getArrayImageStringPlace().isEmpty()) {
            Glide.with(view.getContext()).load(result.get(position).getArrayImageStringPlace().get(0)).into(imgAvatar);
        }
        tvName.setText(result.get(position).getPlaceName());

        // The creation date is passed with the zone name "UTC", and the returned text is shown as
        // is.
        String timeAgo = TimeConvert.timeCreatedBy(result.get(position).getDateCreate(), "UTC");
        tvTimeAgo.setText(timeAgo);
        // The lambda captures position, so a click reports whatever item sits at that index in
        // result at click time.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(result.get(position));
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast assumes each page's root view is a RelativeLayout, as inflated and returned by
        // instantiateItem.
        return view == ((RelativeLayout) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }


}
