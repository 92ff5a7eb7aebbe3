/*
 * Pages a list of BestSeller items in a ViewPager: instantiateItem inflates one page, binds its
 * views into this adapter's shared fields, fills in the image, title and participation text, and
 * adds the page to the container, while destroyItem removes it. Tapping a page posts an
 * OnKlookEvent with that item's link and title on the default EventBus, so whichever subscriber is
 * registered handles it, not the adapter.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.view.RoundedImageView;
import com.zenvanex.meembar.model.klook.BestSeller;
import com.zenvanex.meembar.remote.eventbus.OnKlookEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BestSellerAdapter extends PagerAdapter {
    private Context context;
    private List<BestSeller> bestSellerList;
    /**
     * These fields are rebound on every instantiateItem call, so they point at the most recently
     * created page, not at the page for any given position.
     */
    @BindView(R.id.imgDestination)
    RoundedImageView imgDestination;
    @BindView(R.id.txtActivityName)
    TextView txtActivityName;
    @BindView(R.id.txtActivityParticipate)
    TextView txtActivityParticipate;
    @BindView(R.id.flRootView)
    FrameLayout flRootView;

    public BestSellerAdapter(Context context, List<BestSeller> bestSellerList) {
        this.bestSellerList = bestSellerList;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without an inflater no page is built and null is returned, and isViewFromObject never
        // matches null to a view.
        if (layoutInflater == null) {
            return null;
        }
        View view = layoutInflater.inflate(R.layout.item_best_seller, container, false);
        ButterKnife.bind(this, view);
        ImageUtils.loadImageToImageViewFit(context, bestSellerList.get(position).getActivityImageUrl(), imgDestination);
        txtActivityName.setText(bestSellerList.get(position).getActivityTitle());
        txtActivityParticipate.setText(bestSellerList.get(position).getActivityParticipateFormat());

        // The lambda captures position and reads the list when clicked, so it does not depend on
        // the shared fields that later pages overwrite.
        flRootView.setOnClickListener(view1 -> {
            OnKlookEvent onKlookEvent = new OnKlookEvent(bestSellerList.get(position).getKlookUrl(),bestSellerList.get(position).getActivityTitle());
            EventBus.getDefault().post(onKlookEvent);
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return bestSellerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the root of item_best_seller to be a FrameLayout; the match is by
        // identity with the view that instantiateItem returned.
        return view == (FrameLayout) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }
}
