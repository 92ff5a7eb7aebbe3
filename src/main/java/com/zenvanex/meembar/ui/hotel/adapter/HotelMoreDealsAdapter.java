/*
 * Lists a hotel's room offers in a RecyclerView, one row per Proposal. Each row shows the agency
 * logo, a price prefixed with the upper-cased currency, the room name and, when a matching
 * discount exists, a struck-through old price. The isPerStay flag picks total-stay figures over
 * per-night figures for both prices. Discounts come from the Hotel rather than the Proposal and
 * are matched to rows by position. Tapping a row hands that row's Proposal to the
 * OnBookRoomListener.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.List;

public class HotelMoreDealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller passed in; the row count and click lookups both read it
     * directly.
     */
    private List<Proposal> roomList;
    private OnBookRoomListener listener;
    private String currency;
    private boolean isPerStay;
    private Hotel hotel;

    public HotelMoreDealsAdapter(Hotel hotel, List<Proposal> roomList, String currency, boolean isPerStay,
                                 OnBookRoomListener listener) {
        this.roomList = roomList;
        this.listener = listener;
        this.currency = currency;
        this.hotel = hotel;
        this.isPerStay = isPerStay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_deal, parent, false);
        return new HotelDealViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only creates HotelDealViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HotelDealViewHolder) holder).bind(roomList.get(position));
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public class HotelDealViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAgency)
        ImageView imgAgency;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtRoomDescription)
        TextView txtRoomDescription;
        @BindView(R.id.txtOriginalPrice)
        TextView txtOriginalPrice;

        public HotelDealViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.clRootView)
        public void book() {
            // Position is read at click time, so the Proposal matches the row's current place in
            // the list; with a null listener the tap does nothing.
            if (listener != null) {
                listener.onBook(roomList.get(getAdapterPosition()));
            }
        }

        public void bind(Proposal proposal) {
            ImageUtils.loadImageToImageView(itemView.getContext(),
                    String.format("http://pics.avs.io/hl_gates/300/300/%s.png", proposal.getGateId()), imgAgency);

            // isPerStay chooses getPrice() over getPricePerNight(); with currency "usd" the text
            // is "USD" followed directly by the converted amount, with no space.
            if (isPerStay) {
                txtPrice.setText(String.format("%s%s", currency.toUpperCase(),
                        UtilFlight.convertPrice(String.valueOf(proposal.getPrice()))));
            } else {
                txtPrice.setText(String.format("%s%s", currency.toUpperCase(),
                        UtilFlight.convertPrice(String.valueOf(proposal.getPricePerNight()))));
            }

            txtRoomDescription.setText(proposal.getName());

            // A discount is paired with this row only by index: with 2 discount entries and 5
            // rows, rows 0 and 1 show an old price and rows 2 to 4 take the else branch. Each
            // guard keeps get() from being called on a null list, past its end, or on a null
            // entry.
            if (hotel.getListDiscount() != null && !hotel.getListDiscount()
                    .isEmpty() && hotel.getListDiscount()
                    .size() > getAdapterPosition() && hotel.getListDiscount()
                    .get(getAdapterPosition()) != null) {
                txtOriginalPrice.setVisibility(View.VISIBLE);
                // ORing in the flag keeps any paint flags already set, and applying it again to a
                // reused row has no further effect.
                txtOriginalPrice.setPaintFlags(txtOriginalPrice.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);

                if (isPerStay) {
                    txtOriginalPrice.setText(String.format("%s%s",
                            currency.toUpperCase(),
                            UtilFlight.convertPrice(String.valueOf(hotel.getListDiscount()
                                    .get(getAdapterPosition())
                                    .getOldPrice()))));
                } else {
                    txtOriginalPrice.setText(String.format("%s%s",
                            currency.toUpperCase(),
                            UtilFlight.convertPrice(String.valueOf(hotel.getListDiscount()
                                    .get(getAdapterPosition())
                                    .getOldPricePerNight()))));
                }
            } else {
                // Hiding the view here matters because rows are reused and may still show an old
                // price from a previously bound proposal.
                txtOriginalPrice.setVisibility(View.GONE);
            }
        }
    }

    public interface OnBookRoomListener {
        void onBook(Proposal proposal);
    }
}
