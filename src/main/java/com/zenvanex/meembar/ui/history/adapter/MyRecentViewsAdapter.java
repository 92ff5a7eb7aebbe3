/*
 * Lists recently viewed places, using a flight row for items whose place category id is 5 and a
 * general place row for all others. getItemViewType picks the type from the item, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder casts the holder to the
 * matching class and calls its bind. Both rows show a creation time, report row taps to the item
 * click listener and report delete-icon taps to the delete listener. The list is held by reference
 * and read at bind and click time.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.model.HistoryFlight;
import com.zenvanex.meembar.model.MyRecentView;
import com.zenvanex.meembar.ui.history.views.adapter.MyFlightWishlistAdapter;
import com.google.gson.Gson;

import java.util.List;

public class MyRecentViewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared against the values getItemViewType returns. onCreateViewHolder treats any type
     * other than TYPE_OTHER as a flight row.
     */
    private final int TYPE_FLIGHT = 0;
    private final int TYPE_OTHER = 1;
    private OnItemClickListener<MyRecentView> onItemClickListener;
    private List<MyRecentView> myRecentViewsList;
    /**
     * Called without a null check in both delete handlers, so it must be non-null whenever a
     * delete icon can be tapped.
     */
    private OnDeleteRecentViewListener listener;

    public MyRecentViewsAdapter(List<MyRecentView> myRecentViewsList, OnItemClickListener<MyRecentView> onItemClickListener,OnDeleteRecentViewListener listener) {
        this.onItemClickListener = onItemClickListener;
        this.myRecentViewsList = myRecentViewsList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_OTHER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wishlist, parent, false);
            return new MyWishlistsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wishlist_flight, parent, false);
            return new MyFlightRecentViewViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView chose the holder with this same getItemViewType, so the cast matches as
        // long as the item's category has not changed between the two calls.
        if (getItemViewType(position) == TYPE_OTHER) {
            ((MyWishlistsViewHolder) holder).bind(myRecentViewsList.get(position), position);
        } else {
            ((MyFlightRecentViewViewHolder) holder).bind(myRecentViewsList.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Category id 5 goes to the flight layout. Ids 1 to 4, or any other value, get TYPE_OTHER
        // and the place layout.
        if (myRecentViewsList.get(position).getPlaceCategoryId() == 5) {
            return TYPE_FLIGHT;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    public int getItemCount() {
        return myRecentViewsList.size();
    }

    public class MyWishlistsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPlace)
        ImageView imgPlace;
        @BindView(R.id.imgCategory)
        ImageView imgCategory;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;

        public MyWishlistsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imgDelete)
        public void delete(){
            // Uses the live adapter position, unlike the row tap, so a delete after items shift
            // still reports the entry now shown.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onDelete(myRecentViewsList.get(adapterPosition));
            }
        }
        public void bind(MyRecentView myRecentView, int position) {
            // A null or empty image string shows the hotel placeholder instead of starting a Glide
            // load.
            if(myRecentView.getPlaceImage()!=null && !myRecentView.getPlaceImage().isEmpty())
            Glide.with(itemView.getContext()).load(myRecentView.getPlaceImage()).into(imgPlace);
            else imgPlace.setImageResource(R.drawable.ic_place_holder_hotel_new);
            // Formats the creation date, passed with the zone name "UTC", into the text shown in
            // txtTimeAgo.
            String timeText = TimeConvert.timeCreatedBy(myRecentView.getDateCreate(), "UTC");
            txtTimeAgo.setText(timeText);
            txtAddress.setText(myRecentView.getPlaceAddress());
            txtDescription.setText(myRecentView.getPlaceName());

            // Only ids 1 to 5 set an icon. Any other id leaves imgCategory with its earlier image,
            // which on a reused holder is the previous item's icon.
            switch (myRecentView.getPlaceCategoryId()) {
                case 1:
                    imgCategory.setImageResource(R.drawable.circle_restaurant);
                    break;
                case 2:
                    imgCategory.setImageResource(R.drawable.circle_mosque);
                    break;
                case 3:
                    imgCategory.setImageResource(R.drawable.circle_hotel);
                    break;
                case 4:
                    imgCategory.setImageResource(R.drawable.circle_attraction);
                    break;
                case 5:
                    imgCategory.setImageResource(R.drawable.circle_flight);
                    break;
            }

            // The tap reads back this bind-time position instead of the current adapter position.
            // It stays correct only until the list changes without this row being rebound.
            itemView.setTag(position);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        onItemClickListener.onItemClick(myRecentViewsList.get(position));
                    }
                }
            });
        }
    }

    public class MyFlightRecentViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.llFlightCode)
        LinearLayout llFlightCode;
        @BindView(R.id.txtFromCode)
        TextView txtFromCode;
        @BindView(R.id.txtToCode)
        TextView txtToCode;
        @BindView(R.id.txtFlightMode)
        TextView txtFlightMode;
        @BindView(R.id.rvTravelDetails)
        RecyclerView rvTravelDetails;

        public MyFlightRecentViewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.imgDelete)
        public void delete(){
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onDelete(myRecentViewsList.get(adapterPosition));
            }
        }

        public void bind(MyRecentView myRecentView, int position) {

            String timeText = TimeConvert.timeCreatedBy(myRecentView.getDateCreate(), "UTC");
            txtTimeAgo.setText(timeText);
            txtDescription.setText(myRecentView.getPlaceName());

            // Without JSON detail, only the time and place name are set and the route views are
            // cleared.
            if(myRecentView.getPlaceJsonDetail()!=null) {

                // Every slash is removed from the stored JSON before Gson parses it into a
                // HistoryFlight.
                HistoryFlight flight = new Gson().fromJson(myRecentView.getPlaceJsonDetail().replace("/", ""),
                        HistoryFlight.class);
                String des = "";
                // Joins the airports with " - " between neighbours. For example, [A, B, C] gives
                // "A - B - C", and an empty list gives an empty string. Either result replaces the
                // place name set above.
                for (int i = 0; i < flight.getAirports().size(); i++) {
                    des = des + flight.getAirports().get(i);
                    if (i != flight.getAirports().size() - 1) {
                        //Separator between two airports
                        des = des + " - ";
                    }
                }

                txtDescription.setText(des);
                // The first travel detail is split on dashes, so "A-B" gives from A and to B, and
                // any further parts are ignored. The list needs at least one entry, and that entry
                // needs at least one dash, or this throws.
                String[] flights = flight.getTravelDetail().get(0).split("-");
                txtFromCode.setText(flights[0]);
                txtToCode.setText(flights[1]);

                //Display label based on flight mode
                switch (flight.getMode()) {
                    // Modes other than "0", "1" and "2" leave the label as the previous bind left
                    // it.
                    case "0":
                        //One way
                        txtFlightMode.setText(itemView.getResources().getString(R.string.one_way));
                        break;
                    case "1":
                        //Round trip
                        txtFlightMode.setText(itemView.getResources().getString(R.string.round_trip));
                        break;
                    case "2":
                        txtFlightMode.setText(itemView.getResources().getString(R.string.multi_city));
                        break;
                }
                // The nested list gets the whole travel detail list and the mode as an int. A mode
                // that is not a whole number makes parseInt throw NumberFormatException.
                MyFlightWishlistAdapter mAdapter = new MyFlightWishlistAdapter(flight.getTravelDetail(), Integer.parseInt(flight.getMode()));
                rvTravelDetails.setAdapter(mAdapter);
                // Each bind sets a new adapter and layout manager, replacing those of the last
                // item shown in this holder.
                rvTravelDetails.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            } else {
                txtFromCode.setText("");
                txtToCode.setText("");
                txtFlightMode.setText("");
                // Dropping the adapter keeps a reused holder from showing the previous flight's
                // legs.
                rvTravelDetails.setAdapter(null);
            }

            itemView.setTag(position);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        onItemClickListener.onItemClick(myRecentViewsList.get(position));
                    }
                }
            });
        }
    }

    /**
     * Receives the item whose delete icon was tapped, looked up at the holder's current adapter
     * position. The adapter itself does not remove the item from its list.
     */
    public interface OnDeleteRecentViewListener{
        void onDelete(MyRecentView myRecentView);
    }
}
