/*
 * Shows a mixed list of wishlist entries, choosing one of two row layouts per item.
 * getItemViewType treats category id 5 as a flight and every other id as a place, and
 * onCreateViewHolder and onBindViewHolder follow that choice to inflate and bind the matching
 * holder. Both holders share the adapter's list and two callbacks: a row tap goes to the item
 * click listener, and a delete-icon tap goes to the delete listener. Flight rows decode a JSON
 * detail string to show airports, mode and dates.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.NonNull;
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
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.model.HistoryFlight;
import com.zenvanex.meembar.model.MyWishlist;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

public class MyWishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view type codes returned by getItemViewType. onCreateViewHolder tests only for
     * TYPE_OTHER, so any other value gets the flight layout.
     */
    private final int TYPE_FLIGHT = 0;
    private final int TYPE_OTHER = 1;
    private List<MyWishlist> myWishlists;
    private OnItemClickListener<MyWishlist> onItemClickListener;
    private OnDeleteWishListlistener listener;

    public MyWishlistAdapter(List<MyWishlist> myWishlists, OnItemClickListener<MyWishlist> onItemClickListener, OnDeleteWishListlistener listener) {
        this.myWishlists = myWishlists;
        this.onItemClickListener = onItemClickListener;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_OTHER) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wishlist, parent, false);
            return new MyWishlistAdapter.MyWishlistsViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wishlist_flight, parent, false);
            return new MyFlightWishListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item rather than read from the holder. The cast
        // therefore matches only if the item's category has not changed since the holder was
        // created for this position.
        if (getItemViewType(position) == TYPE_OTHER) {
            ((MyWishlistAdapter.MyWishlistsViewHolder) holder).bind(myWishlists.get(position), position);
        } else {
            ((MyFlightWishListViewHolder) holder).bind(myWishlists.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item with category id 5 gets TYPE_FLIGHT (0) and the flight layout, while
        // ids 1 to 4, or any other id, get TYPE_OTHER (1).
        if (myWishlists.get(position).getPlaceCategoryId() == 5) {
            return TYPE_FLIGHT;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    public int getItemCount() {
        return myWishlists.size();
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

        public MyWishlistsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.imgDelete)
        public void delete() {
            // The position is read at tap time, so a row that moved after binding still deletes
            // the item now at its place. NO_POSITION ends the tap without calling the listener.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            listener.onDelete(myWishlists.get(adapterPosition));
        }

        public void bind(MyWishlist wishlist, int position) {
            // A null or empty image URL falls back to the bundled placeholder drawable, so a
            // recycled row does not keep the previous item's picture.
            if (wishlist.getPlaceImage() != null && !wishlist.getPlaceImage().isEmpty()) {
                Glide.with(itemView.getContext())
                        .load(wishlist.getPlaceImage())
                        .into(imgPlace);
            } else
                Glide.with(itemView.getContext())
                        .load(R.drawable.ic_place_holder_hotel_new)
                        .into(imgPlace);


            String timeAgo = TimeConvert.timeCreatedBy(wishlist.getDateCreate(), "UTC");
            txtTimeAgo.setText(timeAgo);

            txtAddress.setText(wishlist.getPlaceAddress());
            txtDescription.setText(wishlist.getPlaceName());


            // Ids 1 to 5 each pick a circle icon. Any other id matches no case, so
            // setImageResource is not called and imgCategory keeps its current drawable.
            switch (wishlist.getPlaceCategoryId()) {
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

            // The tag holds the bind-time position. The click handler proceeds only when the tag
            // is not -1 and a listener was supplied, and it then reads the item at the position
            // captured here, not at the row's current adapter position.
            itemView.setTag(((Integer) position));
            itemView.setOnClickListener(view -> {
                if ((Integer) view.getTag() != -1 && onItemClickListener != null)
                    onItemClickListener.onItemClick(myWishlists.get(position));
            });
        }
    }

    public class MyFlightWishListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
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
        @BindView(R.id.llRoundTrip)
        LinearLayout llRoundTrip;
        @BindView(R.id.txtFlightPath)
        TextView txtFlightPath;
        @BindView(R.id.txtFlightDepartureDate)
        TextView txtFlightDepartureDate;
        @BindView(R.id.txtFlightArrivalDate)
        TextView txtFlightArrivalDate;

        public MyFlightWishListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.imgDelete)
        public void delete() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            listener.onDelete(myWishlists.get(adapterPosition));
        }

        public void bind(MyWishlist wishlist, int position) {

            String timeAgo = TimeConvert.timeCreatedBy(wishlist.getDateCreate(), "UTC");
            txtTimeAgo.setText(timeAgo);
            txtDescription.setText(wishlist.getPlaceName());

            // Without JSON detail, only the name and time are set here. Otherwise every '/' is
            // stripped from the string before Gson parses it into a HistoryFlight.
            if (wishlist.getPlaceJsonDetail() != null) {
                HistoryFlight historyFlight =
                        new Gson().fromJson(wishlist.getPlaceJsonDetail()
                                .replace("/", ""), HistoryFlight.class);
                String airportPath = "";
                // Joins the airport codes with " - " and no trailing separator. For airports [A,
                // B, C] the loop yields "A - B - C", and an empty list yields an empty string.
                for (int i = 0; i < historyFlight.getAirports().size(); i++) {
                    airportPath += historyFlight.getAirports().get(i);
                    if (i != historyFlight.getAirports().size() - 1)
                        airportPath += " - ";
                }
                // Replaces the place name set just before, so a flight row that has detail shows
                // the airport path instead.
                txtDescription.setText(airportPath);
                // The first travel entry is split on '-'. For "AAA-BBB-x" the from code is "AAA"
                // and the to code is "BBB"; an entry without a '-' throws
                // ArrayIndexOutOfBoundsException at index 1.
                String fromToPlace = historyFlight.getTravelDetail().get(0);
                txtFromCode.setText(fromToPlace.split("-")[0]);
                txtToCode.setText(fromToPlace.split("-")[1]);
                // Mode "1" is one way, "0" is round trip and "2" is multi city, and only round
                // trip shows the return block. Any other mode string leaves the label and block
                // unchanged.
                switch (historyFlight.getMode()) {
                    case "1":
                        txtFlightMode.setText(itemView.getResources().getString(R.string.one_way));
                        llRoundTrip.setVisibility(View.GONE);
                        break;
                    case "0":
                        txtFlightMode.setText(itemView.getResources().getString(R.string.round_trip));
                        llRoundTrip.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        // multi city
                        llRoundTrip.setVisibility(View.GONE);
                        txtFlightMode.setText(itemView.getResources().getString(R.string.multi_city));
                        break;
                }
                // Every mode except "0" lists all travel entries in the nested RecyclerView, with
                // a new adapter built on each bind. A mode that is not a number makes parseInt
                // throw NumberFormatException.
                if (!historyFlight.getMode().equals(String.valueOf(0))) {
                    MyFlightWishlistAdapter myFlightWishlistAdapter =
                            new MyFlightWishlistAdapter(
                                    historyFlight.getTravelDetail(),
                                    Integer.parseInt(historyFlight.getMode()));
                    rvTravelDetails.setAdapter(myFlightWishlistAdapter);
                    rvTravelDetails.setVisibility(View.VISIBLE);
                    rvTravelDetails.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                } else {
                    rvTravelDetails.setVisibility(View.GONE);
                    List<String> orderCode = historyFlight.getTravelDetail();
                    txtFlightPath.setText(String.format("%s - %s",
                            orderCode.get(0).split("-")[0],
                            orderCode.get(0).split("-")[1]));
                    // Example: in "ABC-DEF-x" the first '-' is at index 3 and the second at index
                    // 7, so the substring starts at 8 and gives "x". Both date strings are then
                    // parsed and reformatted by DateUtils.
                    String depDate = orderCode.get(0);
                    String returnDate = orderCode.get(1);
                    // the date follows the second '-' of "FROM-TO-date"
                    depDate = depDate.substring(depDate.indexOf("-", depDate.indexOf("-") + 1) + 1, depDate.length());
                    returnDate = returnDate.substring(returnDate.indexOf("-", returnDate.indexOf("-") + 1) + 1, returnDate.length());
                    final Date fromDate = DateUtils.convertStringToDateFlight(depDate);
                    txtFlightDepartureDate.setText(DateUtils.getDateFlight(fromDate));

                    final Date arrivalDate = DateUtils.convertStringToDateFlight(returnDate);
                    txtFlightArrivalDate.setText(DateUtils.getDateFlight(arrivalDate));
                }

            }


            itemView.setTag(((Integer) position));
            itemView.setOnClickListener(view -> {
                if ((Integer) view.getTag() != -1 && onItemClickListener != null)
                    onItemClickListener.onItemClick(myWishlists.get(position));
            });
        }
    }

    /**
     * Callback for the delete icon. It receives the tapped item; the adapter itself never removes
     * the item from the list or notifies any change.
     */
    public interface OnDeleteWishListlistener {
        void onDelete(MyWishlist wishlist);
    }
}
