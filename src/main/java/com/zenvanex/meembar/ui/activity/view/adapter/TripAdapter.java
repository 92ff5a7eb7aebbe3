/*
 * Adapts a list of Review records to RecyclerView rows of a single type. Each row shows the
 * review's date and time, place name, comment and two icons. A row hides its date header when the
 * previous row falls on the same day, which groups the list by day. Incoming batches are sorted in
 * place by Review's natural ordering after being handed to BaseAdapter.
 */
package com.zenvanex.meembar.ui.activity.view.adapter;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.FunctionWithType;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.model.Review;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class TripAdapter extends BaseAdapter<Review, TripAdapter.TripHolder> {
    public TripAdapter(List<Review> list,
                       @NonNull Function<ViewGroup, TripHolder> creator) {
        super(list, creator);
    }

    public TripAdapter(List<Review> list,
                       @NonNull Function<ViewGroup, TripHolder> creator,
                       @Nullable OnItemClickListener<Review> onItemClick) {
        super(list, creator, onItemClick);
    }

    /**
     * Variant that takes a two-argument FunctionWithType creator, the form TripFragment passes.
     */
    public TripAdapter(List<Review> list,
                       @NonNull FunctionWithType<ViewGroup, TripHolder> creator,
                       @Nullable OnItemClickListener<Review> onItemClick) {
        super(list, creator, onItemClick);
    }

    @Override
    public void addList(List<Review> list, boolean isRefresh) {
        super.addList(list, isRefresh);
        // The sort runs after super.addList and reorders the caller's list in place; on page 1
        // that list is also TripFragment's own listCheckin. A null list skips sorting.
        if (list!=null)Collections.sort(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getHolderType(int index) {
        // Every row is type 0; the day header is part of each item rather than a separate row.
        return 0;
    }

    public static class TripHolder extends
            BaseHolder<Review> {
        @BindView(R.id.dateTv)
        TextView dateTv;
        @BindView(R.id.yearTv)
        TextView yearTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.pmTv)
        TextView pmTv;
        @BindView(R.id.typeIv)
        CircleImageView typeIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.dateLl)
        LinearLayout dateLl;
        @BindView(R.id.typeActivityIv)
        ImageView typeActivityIv;
        /**
         * Recomputed in bindWithPrevItem on every bind, because a recycled holder still carries
         * the previous row's value.
         */
        boolean isShowTitle = true;

        public TripHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Review review, int position) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Only the first row gets a top gap: 20dp converted to pixels, for example 40px at
            // density 2.0, truncated by the int cast. Other rows reset it to 0 because a recycled
            // holder may still carry the first row's margin.
            if(position == 0){
                layoutParams.topMargin = (int) (20 * itemView.getResources().getDisplayMetrics().density);
            }else {
                layoutParams.topMargin = 0;
            }
            // The four patterns split one timestamp across the header date (weekday, month, day),
            // the year, the 12-hour clock time and the AM/PM marker views.
            dateTv.setText(DateConvert.format(review.getDateCreate(), "EEE, MMM dd"));
            yearTv.setText(DateConvert.format(review.getDateCreate(), "yyyy"));
            timeTv.setText(DateConvert.format(review.getDateCreate(), "hh:mm"));
            pmTv.setText(DateConvert.format(review.getDateCreate(), "a"));
            nameTv.setText(review.getPlaceName());
            contentTv.setText(review.getCommentDetail());
            // Fallback icon kept for any category outside the three cases below.
            @DrawableRes int defaultIconTypeId = R.drawable.no_img_ico;
            // place category: 1 restaurant, 2 mosque, 3 accommodation
            switch (review.getPlaceCategoryId()) {
                case 1:
                    defaultIconTypeId = R.drawable.restaurant2_ico;
                    break;
                case 2:
                    defaultIconTypeId = R.drawable.mosque2_ico;
                    break;
                case 3:
                    defaultIconTypeId = R.drawable.hotel2_ico;
                    break;
                default:
                    break;
            }
            @DrawableRes
            int imgId = review.getImageOfType();
            typeActivityIv.setImageResource(imgId);
            typeIv.setImageResource(defaultIconTypeId);
        }

        @Override
        public void bindWithPrevItem(Review content, int position, Review preContent) {
            // The header is shown for the first row, when there is no previous item, or when this
            // item's date is null or falls on a different day. It is hidden only for a later
            // review on the same day as the one above it.
            if(position == 0) {
                isShowTitle = true;
            }else if(preContent == null){
                isShowTitle = true;
            }else{
                if(content.getDateCreate() == null || !DateUtils.isSameDay(content.getDateCreate(), preContent.getDateCreate())){
                    isShowTitle = true;
                }else {
                    isShowTitle = false;
                }
            }

            if(isShowTitle) {
                dateLl.setVisibility(View.VISIBLE);
            }else{
                dateLl.setVisibility(View.GONE);
            }
            // Base binding runs after the header visibility is set.
            super.bindWithPrevItem(content, position, preContent);
        }

        @Override
        public boolean isBindWithPrevItem() {
            return true;
        }

    }
}
