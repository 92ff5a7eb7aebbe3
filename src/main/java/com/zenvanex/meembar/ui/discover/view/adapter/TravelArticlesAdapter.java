/*
 * Pages article cards for a ViewPager: each page shows the article's image and title, and a tap
 * posts an OnKlookEvent on the default EventBus with the article's getKlookUrl value and title.
 * The bound view fields belong to the adapter itself, so each instantiateItem call rebinds them to
 * the newly inflated page. After that call they refer only to the latest page.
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
import com.zenvanex.meembar.model.klook.Article;
import com.zenvanex.meembar.remote.eventbus.OnKlookEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TravelArticlesAdapter extends PagerAdapter {

    @BindView(R.id.imgDestination)
    RoundedImageView imgDestination;

    @BindView(R.id.txtArticleName)
    TextView txtArticleName;

    @BindView(R.id.flRootView)
    FrameLayout flRootView;

    private List<Article> articleList;
    private Context context;

    public TravelArticlesAdapter(Context context, List<Article> articles) {
        this.articleList = articles;
        this.context = context;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without an inflater no page is built and null goes back to the pager.
        if (inflater == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.item_travel_article, container, false);
        // Points the adapter's three view fields at this new page, replacing whatever page they
        // held before.
        ButterKnife.bind(this, view);

        //load image
        ImageUtils.loadImageToImageView(context, articleList.get(position).getArticleImageUrlHost(), imgDestination);
        txtArticleName.setText(articleList.get(position).getArticleTitle());

        //handle click
        flRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read when the tap happens, using the position captured when the page
                // was created.
                EventBus.getDefault().post(new OnKlookEvent(articleList.get(position).getKlookUrl(), articleList.get(position).getArticleTitle()));
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return articleList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity; this cast and the one in destroyItem assume every page
        // root is a FrameLayout.
        return view == (FrameLayout) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        FrameLayout layout = (FrameLayout) object;
        container.removeView(layout);
    }
}
