/*
 * Lists room offers as priced rows with an agency logo, and reports a tapped row to an
 * OnBookRoomListener. Each bind loads the logo by agency id, converts the room price using the
 * caller's currency rate map and the currency saved in default shared preferences, and shows the
 * result after the PlaceDetailFragment.tpCurrency code. The room list and rate map are held by
 * reference; the list's size is the row count.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;

import java.util.List;
import java.util.Map;

public class HotelDealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Room> roomList;
    /**
     * Keyed by lower-case currency code; bind reads two entries from it, and a missing entry
     * unboxes null and throws NullPointerException.
     */
    private Map<String, Double> currencyRateMap;
    /**
     * May be null; book() then does nothing.
     */
    private OnBookRoomListener listener;

    public HotelDealsAdapter(List<Room> roomList, Map<String, Double> currencyRateList,
                             OnBookRoomListener listener) {
        this.roomList = roomList;
        this.listener = listener;
        this.currencyRateMap = currencyRateList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_deal, parent, false);
        return new HotelDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Room room = roomList.get(position);
        ((HotelDealViewHolder) holder).bind(room);
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public interface OnBookRoomListener {
        void onBook(Room room);
    }

    public class HotelDealViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAgency)
        ImageView imgAgency;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtRoomDescription)
        TextView txtRoomDescription;

        public HotelDealViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Room room) {
            // The logo address is built by putting the agency id into a fixed image URL pattern,
            // and loading is left to ImageUtils.
            ImageUtils.loadImageToImageView(itemView.getContext(), String.format("http://pics.avs.io/hl_gates/300/300/%s.png",
                    room.getAgencyId()), imgAgency);
            // Reads the saved "currency" setting, using the App default when none is stored.
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
            // Converts by multiplying by the chosen currency's rate and dividing by tpCurrency's
            // rate, then truncating to int. Example: price 100.0, chosen rate 2.0, tpCurrency rate
            // 0.5 gives 100.0 × 2.0 / 0.5 = 400.
            int price = (int) (room.getPrice() * currencyRateMap.get(shared.getString("currency", App.get().getDefaultCurrency()).toLowerCase())
                    / currencyRateMap.get(PlaceDetailFragment.tpCurrency.toLowerCase()));

            // The int price goes through UtilFlight.convertPrice as a string and is prefixed with
            // the tpCurrency code.
            txtPrice.setText(String.format("%s%s", PlaceDetailFragment.tpCurrency, UtilFlight.convertPrice(String.valueOf(price))));
            txtRoomDescription.setText(room.getDesc());
        }

        @OnClick(R.id.clRootView)
        public void book() {
            if (listener != null) {
                // getAdapterPosition() gives the row's current position in the adapter, so the
                // Room sent is the one at that position in roomList when the tap happens.
                listener.onBook(roomList.get(getAdapterPosition()));
            }
        }
    }
}
