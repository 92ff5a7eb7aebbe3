/*
 * Shows a list of hotel promotions in a RecyclerView, one row per PromotionDetailsHotel.
 * onCreateViewHolder inflates a row into PromotionDetailsViewHolder, whose fields the generated
 * binding fills. onBindViewHolder passes the item at each position to bind, which sets the coupon
 * code, the promotion image and the city name and routes row clicks to the optional listener. The
 * list is held by reference and must not be null, since getItemCount reads its size directly.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.promotion.PromotionDetailsHotel;

import java.util.List;

public class PromotionDetailsHotelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PromotionDetailsHotel> promotionDetailsHotelList;
    private OnItemClickListener<PromotionDetailsHotel> onItemClickListener;

    public PromotionDetailsHotelAdapter(List<PromotionDetailsHotel> promotionDetailsHotelList, OnItemClickListener<PromotionDetailsHotel> onItemClickListener) {
        this.promotionDetailsHotelList = promotionDetailsHotelList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_third_party_reviews, parent, false);
        return new PromotionDetailsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only PromotionDetailsViewHolder.
        PromotionDetailsViewHolder promotionViewHolder = (PromotionDetailsViewHolder) viewHolder;
        promotionViewHolder.bind(promotionDetailsHotelList.get(i));
    }

    @Override
    public int getItemCount() {
        return promotionDetailsHotelList.size();
    }

    public class PromotionDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgDecreaseAdult)
        ImageView imgCoupon;
        @BindView(R.id.txtCuisineStatus)
        TextView txtCode;
        @BindView(R.id.txtCountryName)
        TextView txtCityName;

        public PromotionDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PromotionDetailsHotel promotionDetailsHotel) {
            // The coupon code is written without any null or empty check, unlike the image and
            // city name below.
            txtCode.setText(promotionDetailsHotel.getCouponCode());

            // A load starts only for a non-null image; otherwise imgCoupon is cleared.
            if (promotionDetailsHotel.getPromoImage() != null) {
                ImageUtils.loadImageToImageViewWithCenterCrop(itemView.getContext(), promotionDetailsHotel.getPromoImage(), imgCoupon);
            } else {
                // Clearing matters because rows are recycled: without it, a hotel with no image
                // would keep the previous item's picture.
                imgCoupon.setImageDrawable(null);
            }

            // A null or empty city name clears txtCityName.
            if (!TextUtils.isEmpty(promotionDetailsHotel.getCityLocationName())) {
                txtCityName.setText(promotionDetailsHotel.getCityLocationName());
            } else {
                // The explicit empty string likewise stops a recycled row from showing another
                // hotel's city.
                txtCityName.setText("");
            }
            // Set on every bind, so a click reports the hotel the row shows now; with a null
            // listener, clicks do nothing.
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(promotionDetailsHotel);
                }
            });

        }
    }
}
