/*
 * Lists hotel deal headers, one row per HotelDeal, and routes each row's events to two
 * caller-supplied listeners. A tap on the room card calls GalleryOpenListener.onOpen with the
 * holder's typeId and photoCount. Each holder also implements DealDetailAdapter.OnRoomBooking, so
 * a room booking raised inside it is passed to RoomBookingListener.onBooking. The deal list is
 * kept by reference and its size is the row count.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.CardView;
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
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelDeal;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;

import java.util.List;

public class HotelDealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HotelDeal> headerList;
    /**
     * Called on every room card tap without a null check, so the caller must supply a non-null
     * listener.
     */
    private GalleryOpenListener onGalleryOpenListener;
    /**
     * Also called without a null check when a holder forwards a booking.
     */
    private RoomBookingListener roomBookingListener;

    public HotelDealAdapter(List<HotelDeal> offers, GalleryOpenListener listener,
                            RoomBookingListener roomBookingListener) {
        this.headerList = offers;
        this.onGalleryOpenListener = listener;
        this.roomBookingListener = roomBookingListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal_header, parent, false);
        return new DealHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotelDeal hotelDeal = headerList.get(position);
        ((DealHeaderViewHolder) holder).bind(hotelDeal);
    }

    @Override
    public int getItemCount() {
        return headerList.size();
    }

    /**
     * Acts as the booking callback for a nested DealDetailAdapter, linking the inner list's
     * booking events to this adapter's outer listener.
     */
    public class DealHeaderViewHolder extends RecyclerView.ViewHolder implements DealDetailAdapter.OnRoomBooking {

        @BindView(R.id.txtRoomType)
        TextView txtRoomType;
        @BindView(R.id.txtDealNumber)
        TextView txtDealNumber;
        @BindView(R.id.imgRoom)
        ImageView imgRoom;
        @BindView(R.id.txtPhotoCount)
        TextView txtPhotoCount;
        @BindView(R.id.rvDealDetail)
        RecyclerView rvDealDetail;
        @BindView(R.id.cvRoom)
        CardView cvRoom;
        /**
         * typeId and photoCount are the values handed to the gallery listener; they are sent
         * exactly as they stand when the card is tapped.
         */
        private String typeId;
        private String photoCount;
        private boolean idFound;
        private DealDetailAdapter adapter;

        public DealHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(HotelDeal header) {
        }

        @OnClick(R.id.cvRoom)
        public void openGallery() {
            onGalleryOpenListener.onOpen(typeId, photoCount);
        }

        @Override
        public void onRoomBooking(Room room) {
            roomBookingListener.onBooking(room);
        }
    }

    public interface GalleryOpenListener {
        void onOpen(String id, String photoCount);
    }

    public interface RoomBookingListener {
        void onBooking(Room room);
    }
}
