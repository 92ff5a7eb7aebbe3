/*
 * Shows a list of third-party reviews in a RecyclerView, one inflated item_third_party_review row
 * per review. onCreateViewHolder inflates the row and wraps it in ViewHolder, whose constructor
 * binds the views through the generated binding class. onBindViewHolder then hands the review at
 * that position to ViewHolder.bind, which sets the score, author, pros, cons, source logo and age.
 * The constructor keeps the caller's list by reference, so getItemCount reads its size live.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.ThirdPartyReviewItem;

import java.util.List;

public class ThirdPartyReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<ThirdPartyReviewItem> lstReviews;
    private Context context;

    public ThirdPartyReviewAdapter(Context context, List<ThirdPartyReviewItem> lstReviews, OnItemClickListener onItemClickListener) {
        this.lstReviews = lstReviews;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_party_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ThirdPartyReviewItem item = lstReviews.get(position);

        // The cast holds because onCreateViewHolder ignores viewType and always returns this
        // class.
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return lstReviews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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

        /**
         * Binding right after super sets the fields once per inflated row, and they are then
         * reused for every review shown in it.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * A null item returns before touching any view, so the row keeps whatever the previous
         * bind put there.
         */
        public void bind(ThirdPartyReviewItem item) {
            if (item == null) {
                return;
            }
            // Only a rating of exactly 10 uses the a_10 string resource; any other value, say 8,
            // is shown as its String.valueOf text "8".
            if (item.getRating() == 10) {
                tvScore.setText(App.getStringResource(R.string.a_10));
            } else {
                tvScore.setText(String.valueOf(item.getRating()));
            }
            tvName.setText(String.valueOf(item.getAuthorName()));

            // Lifts any line cap on both texts on every bind, since a recycled row may still carry
            // one from earlier.
            tvPlus.setMaxLines(Integer.MAX_VALUE);
            tvMinus.setMaxLines(Integer.MAX_VALUE);

            // Each section sets visibility in both branches because holders are recycled; skipping
            // the GONE case would leave a previous review's pros or cons showing.
            if (Utils.isValidField(item.getTextPlus())) {
                imgPlus.setVisibility(View.VISIBLE);
                tvPlus.setVisibility(View.VISIBLE);
                tvPlus.setText(item.getTextPlus());
            } else {
                imgPlus.setVisibility(View.GONE);
                tvPlus.setVisibility(View.GONE);
            }

            if (Utils.isValidField(item.getTextMinus())) {
                imgMinus.setVisibility(View.VISIBLE);
                tvMinus.setVisibility(View.VISIBLE);
                tvMinus.setText(item.getTextMinus());
            } else {
                imgMinus.setVisibility(View.GONE);
                tvMinus.setVisibility(View.GONE);
            }

            // no separate pros or cons: show the plain review text instead
            if (!Utils.isValidField(item.getTextMinus()) && !Utils.isValidField(item.getTextPlus())) {
                // imgPlus stays GONE here, so the plain text appears without the pros icon.
                tvPlus.setVisibility(View.VISIBLE);
                tvPlus.setText(item.getText());
            }

            // Names are compared exactly and case-sensitively. A name matching none of the three
            // leaves imgAgency empty.
            imgAgency.setImageDrawable(null);
            // "ostrovok" is tested in a separate if, but the three names differ, so at most one
            // branch sets an image.
            if(item.getGateName().equals("bookingcom")){
                imgAgency.setImageResource(R.drawable.logo_bookingcom);
            }else if(item.getGateName().equals("foursquare")){
                imgAgency.setImageResource(R.drawable.logo_foursquare);
            }
            if(item.getGateName().equals("ostrovok")){
                imgAgency.setImageResource(R.drawable.logo_ostrovok);
            }

            // The creation time goes to TimeConvert.dayAgo with the zone "UTC", and the returned
            // text is shown as is.
            String timeAgo = TimeConvert.dayAgo(item.getCreatedAt(), "UTC");
            tvTimeAgo.setText(timeAgo);

        }
    }
}
