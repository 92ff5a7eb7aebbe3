/*
 * Shows hotel Room offers in a RecyclerView. Each row has a price with the
 * PlaceDetailFragment.tpCurrency prefix, a description and a flexbox of option labels. A tap on
 * the row sends the room at the holder's current position to listener.onBook. A tap on the room
 * image or the photo strip sends that room's internal type id and the photo count to
 * onOpenGallery. The adapter reads roomList directly for the count, for binding and for clicks, so
 * the list must be non-null and must match what is on screen.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.view.PropertyTextView;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResult;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Map;

public class MoreDealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Room> roomList;
    private OnRoomLoadedListener listener;
    private TPHotelResult tpHotelResult;
    private Map<String, Double> currencyRateMap;

    /**
     * The list is stored as given and read again on every bind and click, so changes to it must be
     * followed by a notify call.
     */
    public MoreDealsAdapter(List<Room> roomList, Map<String, Double> currencyRateMap, OnRoomLoadedListener onRoomLoadedListener) {
        this.roomList = roomList;
        this.listener = onRoomLoadedListener;
        this.currencyRateMap = currencyRateMap;
    }

    public interface OnRoomLoadedListener {

        /**
         * The photo count is passed as text, exactly as the holder stores it.
         */
        void onOpenGallery(String internalTypeId, String photoCount);

        void onBook(Room room);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_more_deal, parent, false);
        return new MoreDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MoreDealViewHolder) holder).bind(roomList.get(position));
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    /**
     * Butter Knife fills the annotated fields through the generated binding class when the holder
     * is constructed.
     */
    public class MoreDealViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgRoom)
        ImageView imgRoom;
        @BindView(R.id.imgAgency)
        ImageView imgAgency;
        @BindView(R.id.txtRoomDescription)
        TextView txtRoomDescription;
        @BindView(R.id.propertyBox)
        FlexboxLayout propertyBox;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.photoLl)
        LinearLayout photoLl;
        /**
         * Photo count as text; openGallery does nothing unless this is non-empty and is not the
         * literal "null".
         */
        private String photoCount;
        @BindView(R.id.txtPhotoCount)
        TextView txtPhotoCount;
        private boolean idFound;

        public MoreDealViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.imgRoom, R.id.photoLl})
        public void openGallery() {
            // The literal "null" is treated as missing, as it is when the text was built with
            // String.valueOf from a null value.
            if (listener != null && !TextUtils.isEmpty(photoCount) && !photoCount.equals("null")) {
                listener.onOpenGallery(roomList.get(getAdapterPosition()).getInternalTypeId(), photoCount);
            }
        }

        @OnClick(R.id.clRootView)
        public void bookRoom() {
            // getAdapterPosition returns NO_POSITION while a row is being removed or has not yet
            // been laid out, so the position is checked before indexing roomList.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onBook(roomList.get(position));
            }
        }

        public void bind(Room room) {
            // The price is the currency prefix followed by UtilFlight.convertPrice of the price as
            // a string; for example, a prefix "$" and converted text "120" give "$120".
            txtPrice.setText(String.format("%s%s", PlaceDetailFragment.tpCurrency, UtilFlight.convertPrice(String.valueOf(room.getPrice()))));
            txtRoomDescription.setText(room.getDesc());
            // Holders are recycled, so old option labels are removed first; without this, labels
            // from earlier rooms would pile up.
            propertyBox.removeAllViews();
            if (room.getOptions() != null) {
                // Each option key adds one label whose text comes from StringCommon.getOptions().
                // Only the exact value "true" keeps the default style.
                for (String key : room.getOptions().keySet()) {
                    PropertyTextView view = new PropertyTextView(itemView.getContext());
                    view.setText(StringCommon.getOptions().get(key));
                    // options that are not available are shown greyed out
                    if (!room.getOptions().get(key).equals("true")) {
                        view.setBackgroundColor(itemView.getResources().getColor(R.color.box));
                        view.setTextColor(itemView.getResources().getColor(R.color.gray_icon));
                    }
                    propertyBox.addView(view);
                }
            }
        }
    }
}
