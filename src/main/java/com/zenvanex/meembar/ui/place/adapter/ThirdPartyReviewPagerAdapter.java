/*
 * Shows the same third-party reviews as swipeable ViewPager pages, each an inflated
 * item_third_party_review layout. instantiateItem inflates a page and binds the adapter's own view
 * fields to it through the generated binding class. It fills them from the review at that
 * position, wires a tap that opens DetailThirdPartyReviewDialog, and adds the page to the
 * container. Because the fields live on the adapter, each call repoints them to the newest page,
 * while the filled views stay in their own pages. destroyItem removes the page again.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.ThirdPartyReviewItem;
import com.zenvanex.meembar.ui.place.dialog.DetailThirdPartyReviewDialog;

import java.util.List;

public class ThirdPartyReviewPagerAdapter extends PagerAdapter {
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time_ago)
    TextView tvTimeAgo;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.tv_minus)
    TextView tvMinus;
    @BindView(R.id.img_plus)
    ImageView imgPlus;
    @BindView(R.id.img_minus)
    ImageView imgMinus;
    @BindView(R.id.img_agency)
    ImageView imgAgency;
    @BindView(R.id.lout_wrapper)
    RelativeLayout loutWrapper;

    private OnItemClickListener onItemClickListener;
    private List<ThirdPartyReviewItem> lstReviews;
    private Context context;

    public ThirdPartyReviewPagerAdapter(Context context, List<ThirdPartyReviewItem> lstReviews, OnItemClickListener onItemClickListener) {
        this.lstReviews = lstReviews;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return lstReviews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched to keys by identity because instantiateItem returns the page view
        // itself as the key; the cast requires the layout's root to be a RelativeLayout.
        return view == (RelativeLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With no inflater, nothing is added to the container and null is returned as the key.
        if (inflater == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.item_third_party_review, container, false);

        // Binding must come before every field use below, since until now the fields still point
        // at the previous page's views.
        ButterKnife.bind(this, view);

        // A rating of 10 shows the a_10 string; any other rating, e.g. 7, shows "7".
        if (lstReviews.get(position).getRating() == 10) {
            tvScore.setText(App.getStringResource(R.string.a_10));
        } else {
            tvScore.setText(String.valueOf(lstReviews.get(position).getRating()));
        }

        tvName.setText(String.valueOf(lstReviews.get(position).getAuthorName()));

        if (Utils.isValidField(lstReviews.get(position).getTextPlus())) {
            imgPlus.setVisibility(View.VISIBLE);
            tvPlus.setVisibility(View.VISIBLE);
            tvPlus.setText(lstReviews.get(position).getTextPlus());
        } else {
            imgPlus.setVisibility(View.GONE);
            tvPlus.setVisibility(View.GONE);
        }

        if (Utils.isValidField(lstReviews.get(position).getTextMinus())) {
            imgMinus.setVisibility(View.VISIBLE);
            tvMinus.setVisibility(View.VISIBLE);
            tvMinus.setText(lstReviews.get(position).getTextMinus());
        } else {
            imgMinus.setVisibility(View.GONE);
            tvMinus.setVisibility(View.GONE);
        }

        // no separate pros or cons: show the plain review text instead
        if (!Utils.isValidField(lstReviews.get(position).getTextMinus()) && !Utils.isValidField(lstReviews.get(position).getTextPlus())) {
            // With neither pros nor cons, tvPlus shows the review text while imgPlus stays hidden.
            tvPlus.setVisibility(View.VISIBLE);
            tvPlus.setText(lstReviews.get(position).getText());
        }

        // Only exact matches of "bookingcom", "foursquare" or "ostrovok" set a logo. The page is
        // freshly inflated, so any other name leaves the image as the layout defines it.
        if (lstReviews.get(position).getGateName().equals("bookingcom")) {
            imgAgency.setImageResource(R.drawable.logo_bookingcom);
        } else if (lstReviews.get(position).getGateName().equals("foursquare")) {
            imgAgency.setImageResource(R.drawable.logo_foursquare);
        }
        if (lstReviews.get(position).getGateName().equals("ostrovok")) {
            imgAgency.setImageResource(R.drawable.logo_ostrovok);
        }

        String timeAgo = TimeConvert.dayAgo(lstReviews.get(position).getCreatedAt(), "UTC");
        tvTimeAgo.setText(timeAgo);

        loutWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor must be an AppCompatActivity, or this cast
                // throws when the page is tapped.
                final FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                // The dialog receives the tapped position and the whole list, not a single review;
                // its confirm and cancel callbacks take no action here.
                DetailThirdPartyReviewDialog.getInstance(position, lstReviews, new DetailThirdPartyReviewDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(transaction, "DetailThirdPartyReviewDialog");
            }
        });

        // The same view is added to the container and returned as the key that isViewFromObject
        // and destroyItem receive.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the key works because the key is the page view that instantiateItem added.
        container.removeView((RelativeLayout) object);
    }
}
