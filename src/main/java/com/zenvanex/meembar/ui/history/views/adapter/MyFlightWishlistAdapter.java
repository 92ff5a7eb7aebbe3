/*
 * Lists flight wishlist entries as rows. Each entry is a single string: its first two
 * hyphen-separated parts are the origin and destination, and everything after the second hyphen is
 * the departure date. The adapter uses one holder type and casts every holder to it when binding,
 * so no other view type may be created.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;

import java.util.Date;
import java.util.List;

public class MyFlightWishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<String> travelDetailList;
  private int flightMode;

  public MyFlightWishlistAdapter(List<String> travelDetailList, int flightMode) {
    this.travelDetailList = travelDetailList;
    this.flightMode = flightMode;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_wishlist_flight_travel_detail, parent, false);
    return new MyFlightWishListViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((MyFlightWishListViewHolder) holder).bind(travelDetailList.get(position));
  }

  @Override
  public int getItemCount() {
    return travelDetailList.size();
  }

  public class MyFlightWishListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtFlightDepartureDate)
    TextView txtFlightDepartureDate;

    @BindView(R.id.txtFlightPath)
    TextView txtFlightPath;

    public MyFlightWishListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(String travelDetail) {
      // The entry needs at least two hyphens; with none, index 1 throws
      // ArrayIndexOutOfBoundsException. For "A-B-C-D", the route shows "A - B", and indexOf passes
      // "C-D" as the date text, so hyphens inside the date survive.
      txtFlightPath.setText(
          String.format("%s - %s", travelDetail.split("-")[0], travelDetail.split("-")[1]));
      // The date follows the second '-' separator
      Date flightDate =
          DateUtils.convertStringToDateFlight(
              travelDetail.substring(
                  travelDetail.indexOf("-", travelDetail.indexOf("-") + 1) + 1,
                  travelDetail.length()));
      // The parsed date is reformatted for display by DateUtils.getDateFlight.
      txtFlightDepartureDate.setText(DateUtils.getDateFlight(flightDate));
    }
  }
}
