/*
 * Shows a list of flight promotions in a RecyclerView, one row per PromotionDetailsFlight.
 * onCreateViewHolder inflates a row and wraps it in PromotionDetailsViewHolder, whose views the
 * generated binding fills. onBindViewHolder then passes the item at each position to the holder's
 * bind. bind loads a destination photo, builds a one-line description and wires the row click to
 * the optional listener. The list is kept by reference, not copied, so it must be non-null and the
 * caller owns any change to it.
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

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.promotion.PromotionDetailsFlight;

import java.util.List;

public class PromotionDetailsFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PromotionDetailsFlight> promotionDetailsFlightList;
    private OnItemClickListener<PromotionDetailsFlight> onItemClickListener;

    public PromotionDetailsFlightAdapter(List<PromotionDetailsFlight> promotionDetailsFlightList, OnItemClickListener<PromotionDetailsFlight> onItemClickListener) {
        this.promotionDetailsFlightList = promotionDetailsFlightList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_my_review, parent, false);
        return new PromotionDetailsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only PromotionDetailsViewHolder,
        // whatever viewType is.
        PromotionDetailsViewHolder promotionDetailsViewHolder = (PromotionDetailsViewHolder) viewHolder;
        promotionDetailsViewHolder.bind(promotionDetailsFlightList.get(i));
    }

    @Override
    public int getItemCount() {
        return promotionDetailsFlightList.size();
    }

    public class PromotionDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFlightDeparture)
        ImageView imgFlight;
        @BindView(R.id.txtEasyTravel)
        TextView txtDescription;

        public PromotionDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PromotionDetailsFlight promotionDetailsFlight) {
            // The photo address is built from the destination code alone; a null code is formatted
            // as the text "null".
            String photoName = String.format("https://photo.hotellook.com/static/cities/960x720/%s.jpg", promotionDetailsFlight.getDestinationCode());
            ImageUtils.loadImageToImageViewFit(itemView.getContext(), photoName, imgFlight);

            String type;
            // Ticket types 1 and 2 each select their own label string; every other value,
            // including 0, falls to the third string.
            if (promotionDetailsFlight.getTicketType() == 1) {
                type = App.get().getString(R.string.operated_by);
            } else if (promotionDetailsFlight.getTicketType() == 2) {
                type = App.get().getString(R.string.must_enable_location_permission);
            } else {
                type = App.get().getString(R.string.search_country);
            }
            // For example, with type 1, origin "A" and destination "B", the text is the type-1
            // label, then ": A ", then the translations string, then " B".
            type = type + ": " + promotionDetailsFlight.getOriginName() + " " + App.get().getString(R.string.translations) + " " + promotionDetailsFlight.getDestinationName();
            txtDescription.setText(type);

            // The listener is replaced on each bind, so a recycled row reports the item it shows
            // now. The null check runs at click time, not at bind time.
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(promotionDetailsFlight);
                }
            });
        }
    }
}
