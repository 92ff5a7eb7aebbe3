/*
 * Lists hotel room offers, one row per Room. Each row shows the room description, a price prefixed
 * by the currency held statically in PlaceDetailFragment, and the selling agency's logo fetched by
 * agency id. Tapping a row passes its Room to the OnRoomBooking listener. That listener must be
 * set through setOnRoomBooking before any tap.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.preference.PreferenceManager;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class DealDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Room> roomList;
    /**
     * Stays null until setOnRoomBooking is called; bookingDeal uses it without a check.
     */
    private OnRoomBooking listener;

    public DealDetailAdapter(List<Room> roomList) {
        this.roomList = roomList;
    }

    public void setOnRoomBooking(OnRoomBooking listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_deal_detail, parent, false);
        return new DealDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Room room = roomList.get(position);
        ((DealDetailViewHolder) holder).bind(room);
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public class DealDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clDeal)
        ConstraintLayout clDeal;
        @BindView(R.id.txtRoomDescription)
        TextView txtRoomDescription;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.propertyBox)
        FlexboxLayout propertyBox;
        @BindView(R.id.imgAgency)
        ImageView imgAgency;

        public DealDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.clDeal)
        public void bookingDeal() {
            // Looks the room up by the current adapter position, so the Room passed on is whatever
            // roomList holds at tap time.
            listener.onRoomBooking(roomList.get(getAdapterPosition()));
        }

        public void bind(Room room) {
            PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
            // The currency is placed directly before the price's string form; for example, "$" and
            // 120 give "$120".
            txtPrice.setText(String.format("%s%s", PlaceDetailFragment.tpCurrency, room.getPrice()));
            txtRoomDescription.setText(room.getDesc());

            // Agency logo from the Travelpayouts image service
            Glide.with(itemView.getContext())
                    .load(String.format("http://pics.avs.io/hl_gates/250/250/%s.png", room.getAgencyId()))
                    .fitCenter()
                    .into(imgAgency);
        }
    }

    public interface OnRoomBooking {
        void onRoomBooking(Room room);
    }
}
