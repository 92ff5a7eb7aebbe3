/*
 * Shows promotion attractions in a RecyclerView, each row built from the item_badge layout. A row
 * shows the coupon code, a promo image loaded with center crop, and the city name. Taps go to an
 * optional listener. bind sets every row field on each call, clearing the image or city when they
 * are absent. This keeps recycled rows from showing another item's data.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.NonNull;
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
import com.zenvanex.meembar.model.promotion.PromotionDetailsAttraction;

import java.util.List;

public class PromotionDetailsAttractionAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Must not be null: getItemCount calls size on it with no check.
   */
  private List<PromotionDetailsAttraction> promotionDetailsAttractionList;
  /**
   * May be null, in which case taps on rows do nothing.
   */
  private OnItemClickListener<PromotionDetailsAttraction> onItemClickListener;

  public PromotionDetailsAttractionAdapter(
      List<PromotionDetailsAttraction> promotionDetailsAttractionList,
      OnItemClickListener<PromotionDetailsAttraction> onItemClickListener) {
    this.promotionDetailsAttractionList = promotionDetailsAttractionList;
    this.onItemClickListener = onItemClickListener;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_badge, parent, false);

    return new PromotionDetailsViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    PromotionDetailsViewHolder badgeViewHolder =
        (PromotionDetailsViewHolder) holder;
    badgeViewHolder.bind(promotionDetailsAttractionList.get(position));
  }

  @Override public int getItemCount() {
    return promotionDetailsAttractionList.size();
  }

  public class PromotionDetailsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgDecreaseAdult) ImageView imgCoupon;
    @BindView(R.id.txtCuisineStatus) TextView txtCode;
    @BindView(R.id.txtCountryName) TextView txtCityName;

    public PromotionDetailsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(PromotionDetailsAttraction promotionDetailsAttraction) {
      txtCode.setText(promotionDetailsAttraction.getCouponCode());
      // A null image clears the coupon view.
      if (promotionDetailsAttraction.getPromoImage() != null) {
        ImageUtils.loadImageToImageViewWithCenterCrop(itemView.getContext(),
            promotionDetailsAttraction.getPromoImage(), imgCoupon);
      } else {
        // Holders are reused across positions, so the image is cleared rather than left showing
        // the previous item's coupon.
        imgCoupon.setImageDrawable(null);
      }
      // A null or empty city name clears the text.
      if (!TextUtils.isEmpty(promotionDetailsAttraction.getCityName())) {
        txtCityName.setText(promotionDetailsAttraction.getCityName());
      } else {
        // Set to null for the same reuse reason, so a row never keeps an earlier item's city name.
        txtCityName.setText(null);
      }
      // A new listener is set on each bind, capturing the item just bound, so the tap always
      // reports the row's current item. The null check on the listener is made when the tap
      // happens.
      itemView.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(promotionDetailsAttraction);
        }
      });
    }
  }
}
