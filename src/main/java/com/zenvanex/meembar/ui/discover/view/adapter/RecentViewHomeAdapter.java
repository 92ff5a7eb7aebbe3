/*
 * Shows a home-screen list of recently viewed entries in two row styles: places with an image, a
 * name and a time-ago label, and flight searches whose details come from JSON stored on each
 * entry. getItemViewType picks the style, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands off to that holder's bind. A flight bind parses the JSON into the shared
 * historyFlight field. It then either fills the one-way or round-trip views or builds a nested
 * MultiCityRecentlyView that reads that same field, so the field must be set before that adapter
 * is created. Place rows and flight rows report clicks to separate listeners.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.model.HistoryFlight;
import com.zenvanex.meembar.model.MyWishlist;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RecentViewHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Kept as passed, not copied; its size is the row count and every bind and click reads it by
   * position.
   */
  private List<MyWishlist> result;
  private Context context;
  /**
   * Overwritten on every flight bind, so it only holds the entry most recently bound, not the one
   * at any given position.
   */
  private HistoryFlight historyFlight;
  /**
   * Row-style codes returned by getItemViewType; onCreateViewHolder treats any value other than
   * TYPE_ITEM as a flight row.
   */
  private static int TYPE_ITEM = 0;
  private static int TYPE_FLIGHT = 1;
  private OnItemClickListener<MyWishlist> onItemClickListener;
  /**
   * Optional; while it is null, taps on flight rows do nothing.
   */
  private ClickItemFlightClickListener clickItemFlightClickListener;

  public RecentViewHomeAdapter(Context context, List<MyWishlist> result,
      OnItemClickListener<MyWishlist> listener) {
    this.result = result;
    this.context = context;
    this.onItemClickListener = listener;
  }

  /**
   * The click lambdas read this field when tapped, not when bound, so setting it after rows are
   * shown still takes effect.
   */
  public void setOnItemFlightClickListener(ClickItemFlightClickListener listener) {
    clickItemFlightClickListener = listener;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_ITEM) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_recent_view, parent, false);
      return new ViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_recent_view_flight, parent, false);
      return new ViewHolderFlight(view);
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_ITEM) {
      ((ViewHolder) holder).bind(position);
    } else {
      ((ViewHolderFlight) holder).bind(position);
    }
  }

  @Override public int getItemViewType(int position) {
    // category 5 marks a recently viewed flight search
    if (result.get(position).getPlaceCategoryId() == 5) {
      return TYPE_FLIGHT;
    }
    return TYPE_ITEM;
  }

  @Override public int getItemCount() {
    return result.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgAvatar) ImageView imgAvatar;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvTimeAgo) TextView tvTimeAgo;
    @BindView(R.id.viewMargin) View viewMargin;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row from result.get(position); any exception thrown inside is caught and ignored.
     */
    public void bind(int position) {
      try {
        // Both branches set visibility because holders are recycled, so a holder reused away from
        // the first row must hide a margin it showed before.
        if (position == 0) {
          viewMargin.setVisibility(View.VISIBLE);
        } else {
          viewMargin.setVisibility(View.GONE);
        }
        // A null or empty image URL clears the image instead, so a recycled holder never keeps the
        // previous entry's picture.
        if ((result.get(position).getPlaceImage() != null) && (!result.get(position)
            .getPlaceImage()
            .isEmpty())) {
          Glide.with(itemView.getContext())
              .load(result.get(position).getPlaceImage())
              .into(imgAvatar);
        } else {
          imgAvatar.setImageDrawable(null);
        }
        String firstItemName = result.get(position).getPlaceName();
        tvName.setText(firstItemName);
        // The creation date is converted as UTC into the relative text shown on the row.
        String timeAgo = TimeConvert.timeCreatedByRecentView(result.get(position).getDateCreate(),
            "UTC");
        tvTimeAgo.setText(timeAgo);
        // The lambda captures this bind's position and looks up the entry only when the row is
        // tapped.
        itemView.setOnClickListener(v -> {
          if (onItemClickListener != null) {
            onItemClickListener.onItemClick(result.get(position));
          }
        });
      } catch (Exception e) {
      }
    }
  }

  public class ViewHolderFlight extends RecyclerView.ViewHolder {

    @BindView(R.id.txtFlightDepartureDate) TextView txtFlightDepartureDate;
    @BindView(R.id.txtFlightPath) TextView txtFlightPath;
    @BindView(R.id.txtFlightArriveDate) TextView txtFlightArriveDate;
    @BindView(R.id.imgFlightArrive) ImageView imgFlightArrive;
    @BindView(R.id.viewVertical) View viewVertical;
    @BindView(R.id.rclMultiCityRecentViewHome) RecyclerView rclMultiCityRecentViewHome;
    @BindView(R.id.layoutFlightOneWayAndRoundTrip) LinearLayout layoutFlightOneWayAndRoundTrip;
    @BindView(R.id.tvTimeAgo) TextView tvTimeAgo;
    @BindView(R.id.tvFlightMode) TextView tvFlightMode;
    @BindView(R.id.viewMargin) View viewMargin;

    public ViewHolderFlight(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Parses the entry's JSON, shows its time-ago label and lays out one of three flight modes.
     * Any exception on the way lands in the catch, which blanks the row.
     */
    public void bind(int position) {
      try {
        if (position == 0) {
          viewMargin.setVisibility(View.VISIBLE);
        } else {
          viewMargin.setVisibility(View.GONE);
        }
        Gson gson = new Gson();
        // Every '/' character is stripped from the stored JSON before Gson maps it onto
        // HistoryFlight.
        historyFlight = gson.fromJson(
            result.get(position).getPlaceJsonDetail().replace("/", ""),
            HistoryFlight.class);
        String timeAgo =
            TimeConvert.timeCreatedByRecentView(result.get(position).getDateCreate(), "UTC");
        tvTimeAgo.setText(timeAgo);
        // "1" is one-way and "0" is round-trip; any other value falls to the multi-city layout.
        switch (historyFlight.getMode()) {
          case "1": {
            tvFlightMode.setText(App.getStringResource(R.string.one_way));
            layoutFlightOneWayAndRoundTrip.setVisibility(View.VISIBLE);
            rclMultiCityRecentViewHome.setVisibility(View.GONE);
            imgFlightArrive.setVisibility(View.GONE);
            viewVertical.setVisibility(View.GONE);
            txtFlightArriveDate.setVisibility(View.GONE);
            // Legs are read as origin, destination and date separated by hyphens. For example
            // "AAA-BBB-D" splits into "AAA - BBB", and the text after the second hyphen (index 7
            // here, giving "D") is the date passed to convertStringToDateFlight.
            String item = historyFlight.getTravelDetail().get(0);
            String pathOneWay = String.format("%s - %s", item.split("-")[0], item.split("-")[1]);
            txtFlightPath.setText(pathOneWay);
            String stringOneWay =
                item.substring(item.indexOf("-", item.indexOf("-") + 1) + 1, item.length());
            Date dateOneWay = DateUtils.convertStringToDateFlight(stringOneWay);
            txtFlightDepartureDate.setText(DateUtils.getDateFlight(dateOneWay));
          }
          break;
          case "0": {
            tvFlightMode.setText(App.getStringResource(R.string.round_trip));
            layoutFlightOneWayAndRoundTrip.setVisibility(View.VISIBLE);
            rclMultiCityRecentViewHome.setVisibility(View.GONE);
            imgFlightArrive.setVisibility(View.VISIBLE);
            viewVertical.setVisibility(View.VISIBLE);
            txtFlightArriveDate.setVisibility(View.VISIBLE);
            // The route and departure date come from leg 0 and the return date from leg 1, so
            // fewer than two legs throws and ends in the catch.
            List<String> travelDetailList = historyFlight.getTravelDetail();
            String pathRoundTrip = String.format("%s - %s", travelDetailList.get(0).split("-")[0],
                travelDetailList.get(0).split("-")[1]);
            txtFlightPath.setText(pathRoundTrip);
            String itemRoundTrip0 = travelDetailList.get(0);
            String itemRoundTrip1 = travelDetailList.get(1);
            String stringRoundTrip0 = itemRoundTrip0.substring(
                itemRoundTrip0.indexOf("-", itemRoundTrip0.indexOf("-") + 1) + 1,
                itemRoundTrip0.length());
            Date dateRoundTrip0 = DateUtils.convertStringToDateFlight(stringRoundTrip0);
            txtFlightDepartureDate.setText(DateUtils.getDateFlight(dateRoundTrip0));
            String stringRoundTrip1 = itemRoundTrip1.substring(
                itemRoundTrip1.indexOf("-", itemRoundTrip1.indexOf("-") + 1) + 1,
                itemRoundTrip1.length());
            Date dateRoundTrip1 = DateUtils.convertStringToDateFlight(stringRoundTrip1);
            txtFlightArriveDate.setText(DateUtils.getDateFlight(dateRoundTrip1));
          }
          break;
          default: {
            tvFlightMode.setText(App.getStringResource(R.string.multi_city));
            layoutFlightOneWayAndRoundTrip.setVisibility(View.GONE);
            rclMultiCityRecentViewHome.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on each bind, because the adapter
            // copies the legs of historyFlight as parsed just above.
            rclMultiCityRecentViewHome.setLayoutManager(new LinearLayoutManager(context));
            MultiCityRecentlyView multiCityAdapter = new MultiCityRecentlyView();
            rclMultiCityRecentViewHome.setAdapter(multiCityAdapter);
          }
          break;
        }
        // Registered only after parsing succeeds; the catch removes it, so a failed row is not
        // clickable.
        itemView.setOnClickListener(v -> {
          if (clickItemFlightClickListener != null) {
            clickItemFlightClickListener.onItemFlightClickListener(position,
                result.get(position));
          }
        });
      } catch (Exception e) {
        // Resets the texts, the nested adapter and the click handler, so a recycled holder does
        // not keep showing or reporting the previous entry.
        tvFlightMode.setText("");
        txtFlightPath.setText("");
        txtFlightDepartureDate.setText("");
        txtFlightArriveDate.setText("");
        rclMultiCityRecentViewHome.setAdapter(null);
        itemView.setOnClickListener(null);
      }
    }
  }


  /**
   * Lists the legs of a multi-city search two per row, with an odd leg alone on the last row; its
   * contents are fixed when it is constructed.
   */
  public class MultiCityRecentlyView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Total leg count; its parity decides whether the last row holds one leg or two.
     */
    private int size = 0;
    /**
     * Keys are "0", "1", … matching row positions, and each value holds one or two legs in travel
     * order.
     */
    private HashMap<String, ArrayList<String>> multiCityMap = new HashMap<>();

    public MultiCityRecentlyView() {
      size = historyFlight.getTravelDetail().size();
      // group travel legs in pairs, keyed by row index
      for (int i = 0; i < historyFlight.getTravelDetail().size(); i++) {
        ArrayList<String> list = new ArrayList<>();
        // The i++ inside the loop consumes the partner leg as well. For example, 5 legs give
        // "0"→[0,1], "1"→[2,3], "2"→[4]: three rows.
        list.add(historyFlight.getTravelDetail().get(i++));
        if (i < historyFlight.getTravelDetail().size()) {
          list.add(historyFlight.getTravelDetail().get(i));
        }
        // Using the current map size as the key keeps keys consecutive from "0", which bind()
        // rebuilds with position + "".
        multiCityMap.put(String.valueOf(multiCityMap.size()), list);
      }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_recentview_multi_city_home, parent, false);
      return new Holder(view);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((Holder) holder).bind(position);
    }

    /**
     * One row per pair of legs, so legs/2 rounded up.
     */
    @Override public int getItemCount() {
      return multiCityMap.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
      private TextView txtFlightPath;
      private TextView txtFlightDepartureDate;
      private TextView tvComma;
      private View viewVertical;
      private LinearLayout layoutArrive;
      private TextView txtFlightPathArrive;
      private TextView txtFlightArrivalDate;

      /**
       * These views are found directly by id rather than through a binding class, so a missing id
       * leaves the field null and fails later inside bind.
       */
      public Holder(@NonNull View itemView) {
        super(itemView);
        txtFlightPath = itemView.findViewById(R.id.txtFlightPath);
        txtFlightDepartureDate = itemView.findViewById(R.id.txtFlightDepartureDate);
        viewVertical = itemView.findViewById(R.id.viewVertical);
        layoutArrive = itemView.findViewById(R.id.layoutArrive);
        txtFlightPathArrive = itemView.findViewById(R.id.txtFlightPathArrive);
        txtFlightArrivalDate = itemView.findViewById(R.id.txtFlightArrivalDate);
        tvComma = itemView.findViewById(R.id.tvComma);
      }

      /**
       * A failure here is swallowed by the catch, which leaves that row's views as they were.
       */
      public void bind(int position) {
        try {
          // The last row hides the separator; every other row shows it.
          if (position == multiCityMap.size() - 1) {
            tvComma.setVisibility(View.GONE);
            // With an even leg count the last pair is full and both legs are shown. With an odd
            // count, for example 5 legs where the last row holds only leg 4, the arrival half is
            // hidden.
            if (size % 2 == 0) {
              layoutArrive.setVisibility(View.VISIBLE);
              String itemA = multiCityMap.get(position + "").get(0);
              String pathA = String.format("%s - %s", itemA.split("-")[0], itemA.split("-")[1]);
              txtFlightPath.setText(pathA);
              String stringA = itemA.substring(itemA.indexOf("-", itemA.indexOf("-") + 1) + 1,
                  itemA.length());
              Date dateA = DateUtils.convertStringToDateFlight(stringA);
              txtFlightDepartureDate.setText(DateUtils.getDateFlight(dateA));
              String itemB = multiCityMap.get(position + "").get(1);
              String pathB = String.format("%s - %s", itemB.split("-")[0], itemB.split("-")[1]);
              txtFlightPathArrive.setText(pathB);
              String stringB = itemB.substring(itemB.indexOf("-", itemB.indexOf("-") + 1) + 1,
                  itemB.length());
              Date dateB = DateUtils.convertStringToDateFlight(stringB);
              txtFlightArrivalDate.setText(DateUtils.getDateFlight(dateB));
            } else {
              layoutArrive.setVisibility(View.GONE);
              String item = multiCityMap.get(position + "").get(0);
              String path = String.format("%s - %s", item.split("-")[0], item.split("-")[1]);
              txtFlightPath.setText(path);
              String stringItem =
                  item.substring(item.indexOf("-", item.indexOf("-") + 1) + 1, item.length());
              Date dateItem = DateUtils.convertStringToDateFlight(stringItem);
              txtFlightDepartureDate.setText(DateUtils.getDateFlight(dateItem));
            }
          } else {
            if (multiCityMap.size() == 1) {
              tvComma.setVisibility(View.GONE);
            } else {
              tvComma.setVisibility(View.VISIBLE);
            }
            // A row before the last always holds two legs, so its second half is always filled.
            layoutArrive.setVisibility(View.VISIBLE);
            String itemB = multiCityMap.get(position + "").get(0);
            String pathB = String.format("%s - %s", itemB.split("-")[0], itemB.split("-")[1]);
            txtFlightPath.setText(pathB);
            String stringB = itemB.substring(itemB.indexOf("-", itemB.indexOf("-") + 1) + 1,
                itemB.length());
            Date dateB = DateUtils.convertStringToDateFlight(stringB);
            txtFlightDepartureDate.setText(DateUtils.getDateFlight(dateB));
            String itemC = multiCityMap.get(position + "").get(1);
            String pathC = String.format("%s - %s", itemC.split("-")[0], itemC.split("-")[1]);
            txtFlightPathArrive.setText(pathC);
            String stringC = itemC.substring(itemC.indexOf("-", itemC.indexOf("-") + 1) + 1,
                itemC.length());
            Date dateC = DateUtils.convertStringToDateFlight(stringC);
            txtFlightArrivalDate.setText(DateUtils.getDateFlight(dateC));
          }
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * Callback for taps on flight rows; it receives the tapped position and its entry.
   */
  public interface ClickItemFlightClickListener {
    void onItemFlightClickListener(int position, MyWishlist myWishlist);
  }
}
