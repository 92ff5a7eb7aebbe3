/*
 * Lists promotions in a RecyclerView, using one of two row layouts chosen once by the isVertical
 * flag, and forwards a tap on a row to the supplied listener with that row's Promotion. Each
 * holder fills in the title, the remaining-day count, a cropped image and a formatted end date
 * every time it is bound.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.promotion.Promotion;

import java.util.List;

public class DailyPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Promotion> promotionList;
    /**
     * Fixed for the adapter's lifetime; it picks the layout but not the holder type, so one holder
     * class binds both layouts.
     */
    private boolean isVertical;
    private OnItemClickListener<Promotion> onItemClickListener;

    public DailyPromotionAdapter(List<Promotion> promotionList, boolean isVertical, OnItemClickListener<Promotion> onItemClickListener) {
        this.promotionList = promotionList;
        this.isVertical = isVertical;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isVertical ? R.layout.item_place_result_search : R.layout.item_place_pager_attraction, parent, false);
        return new DailyPromotionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyPromotionViewHolder viewHolder = (DailyPromotionViewHolder) holder;
        viewHolder.bind(promotionList.get(position));
    }

    @Override
    public int getItemCount() {
        return promotionList.size();
    }

    public class DailyPromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgRestaurant)
        ImageView imgPromotion;
        @BindView(R.id.txtVoucherPriceSale)
        TextView txtTitle;
        @BindView(R.id.txtScannedProductSerialNumber)
        TextView txtRemainingDays;
        @BindView(R.id.txt_guide_banner)
        TextView txtValidTime;

        public DailyPromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Promotion promotion) {
            txtTitle.setText(promotion.getPromoTitle());
            // The remaining-day value is inserted into a format string taken from resources.
            txtRemainingDays.setText(String.format(itemView.getResources().getString(R.string.default_web_client_id), promotion.getRemainDate()));
            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), promotion.getImagePath(), imgPromotion);
            // The end time is converted from the server format to a Date and printed as dd MMM
            // yyyy, so day 5 becomes "05" followed by the abbreviated month in the default locale
            // and the four-digit year.
            txtValidTime.setText(String.format(itemView.getResources().getString(R.string.verify_as_soon_as_possible), DateUtils.formatDate(DateUtils.formatServerDateToDate(promotion.getEndTime()), "dd MMM yyyy")));

            // Each bind sets a new listener that replaces the old one, so a recycled row reports
            // the promotion it currently shows; with a null listener, taps do nothing.
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null && promotion != null) {
                    onItemClickListener.onItemClick(promotion);
                }
            });
        }
    }
}
