/*
 * Lists location search entries in a RecyclerView: row 0 is a pick-my-location button, row 1 is a
 * header, and every later row shows one GooglePlace. Adapter positions run two ahead of list
 * indices, so position p reads googlePlaces.get(p - 2). The isRecent flag hides or shows the first
 * row and picks the header text. The first-row tap goes to listener, while a place-row tap first
 * updates positionChoose, rebinds all rows and then hands the place to recentListener.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.model.GooglePlace;

import java.util.List;

public class RecentLocationSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values equal the fixed positions of the first two rows, which lets getItemViewType
     * return the position itself for them.
     */
    private static final int TYPE_MY_LOCATION = 0;
    private static final int TYPE_TITLE_SHOW_LIST = 1;
    private static final int TYPE_LOCATION_RESULT = 2;

    private List<GooglePlace> googlePlaces;
    private ChooseMyLocationListener listener;
    private ChooseRecentAddressListener recentListener;
    /**
     * Starts true, so the first row is visible and the header shows the recent-search string.
     */
    private boolean isRecent = true;
    /**
     * Adapter position of the last tapped place row, read through getPositionChoose. It stays 0
     * until a place row is tapped.
     */
    private int positionChoose = 0;

    /**
     * With this constructor recentListener stays null, so tapping a place row only updates
     * positionChoose and rebinds.
     */
    public RecentLocationSearchAdapter(List<GooglePlace> googlePlaces, ChooseMyLocationListener listener) {
        this.listener = listener;
        this.googlePlaces = googlePlaces;

    }
    public RecentLocationSearchAdapter(List<GooglePlace> googlePlaces, ChooseMyLocationListener listener,ChooseRecentAddressListener recentListener) {
        this.listener = listener;
        this.googlePlaces = googlePlaces;
        this.recentListener=recentListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_LOCATION:
                View myLocationView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_pick_my_location, parent, false);
                return new MyLocationHolder(myLocationView);
            case TYPE_TITLE_SHOW_LIST:
                View titleView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recent_viewed_header, parent, false);
                return new TitleHolder(titleView);
            case TYPE_LOCATION_RESULT:
                View locationResultView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_location_search_result, parent, false);
                return new RecentHolder(locationResultView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MY_LOCATION) {

            // When not in recent mode the row is hidden with GONE but still counted, so the
            // minus-two offset for place rows stays the same.
            if (isRecent) {
                holder.itemView.setVisibility(View.VISIBLE);
                // The click listener is set again on every bind. With no ChooseMyLocationListener
                // the tap does nothing.
                holder.itemView.findViewById(R.id.pickMyLocationBtn)
                        .setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onPick();
                            }
                        });
            } else {
                holder.itemView.setVisibility(View.GONE);

            }

        } else if (getItemViewType(position) == TYPE_TITLE_SHOW_LIST) {
            ((TextView) holder.itemView.findViewById(R.id.titleTv)).setText(App.getStringResource(isRecent
                    ? R.string.recent_search
                    : R.string.suggestion));
        } else {
            RecentHolder recentHolder = ((RecentHolder) holder);
            // Reads the holder's position at click time rather than the bound position. For
            // example, tapping position 4 sets positionChoose to 4 and passes googlePlaces.get(2).
            recentHolder.itemView.setOnClickListener(view -> {
                positionChoose = recentHolder.getAdapterPosition();
                // Rebinds every row after a tap, before the listener is called.
                notifyDataSetChanged();
                if (recentListener!=null){
                    recentListener.onPick(googlePlaces.get(positionChoose-2));
                }
            });
            // A place stored with exactly this name is shown with the localized near-me string
            // instead. getName must not return null here because equals is called on it.
            if (googlePlaces.get(position - 2).getName().equals("Your current location")) {
                recentHolder.nameTv.setText(App.getStringResource(R.string.near_me));
            } else {
                recentHolder.nameTv.setText(googlePlaces.get(position - 2).getName());
            }

            // Only category 3 places show the date range and the guest line. Other places hide
            // both views, which also resets a recycled holder.
            if (googlePlaces.get(position - 2).getCategoryId() == 3) {
                recentHolder.txtTime.setVisibility(View.VISIBLE);
                recentHolder.txtDescription.setVisibility(View.VISIBLE);
                // StringCommon.language values 1 and 2 select the first date pattern and any other
                // value selects the day-and-short-month one. Both branches join check-in and
                // check-out with a dash.
                if(StringCommon.language==2 || StringCommon.language==1) {
                    recentHolder.txtTime.setText(String.format("%s - %s",
                            DateUtils.formatDate(googlePlaces.get(position - 2).getCheckInDate(),"M月d日"),
                            DateUtils.formatDate(googlePlaces.get(position - 2).getCheckOutDate(),"M月d日")
                    ));
                }else{
                    recentHolder.txtTime.setText(String.format("%s - %s",
                            DateUtils.formatDate(googlePlaces.get(position - 2).getCheckInDate(),"d MMM"),
                            DateUtils.formatDate(googlePlaces.get(position - 2).getCheckOutDate(),"d MMM")
                    ));
                }

                // The guest count adds one per child age entry to the adult count. For example, 2
                // adults, a child age list of size 1 and getRoomCount 1 give "3 guests, 1 room".
                recentHolder.txtDescription.setText(String.format("%s guests, %s room",
                        googlePlaces.get(position - 2).getAdultCount() + googlePlaces.get(position - 2).getChildAgeList().size(),
                        googlePlaces.get(position - 2).getRoomCount()
                ));
            } else {
                recentHolder.txtTime.setVisibility(View.GONE);
                recentHolder.txtDescription.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Without a list only the "my location" row is shown; otherwise the title row follows it
        return (googlePlaces == null ? 1 : 2 + googlePlaces.size());
    }

    public int getPositionChoose() {
        return positionChoose;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 map to TYPE_MY_LOCATION and TYPE_TITLE_SHOW_LIST. Every position from
        // 2 on is a place row.
        if (position < 2) {
            return position;
        } else {
            return TYPE_LOCATION_RESULT;
        }
    }

    /**
     * Called when the pick-my-location button in the first row is tapped.
     */
    public interface ChooseMyLocationListener {
        void onPick();
    }

    /**
     * Receives the GooglePlace behind a tapped place row.
     */
    public interface ChooseRecentAddressListener {
        void onPick(GooglePlace place);
    }

    class MyLocationHolder extends RecyclerView.ViewHolder {


        public MyLocationHolder(View view) {
            super(view);

        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        public TitleHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the three text views of a place row. The bind call in its constructor fills them from
     * the row view.
     */
    class RecentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtDescription)
        TextView txtDescription;

        public RecentHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
