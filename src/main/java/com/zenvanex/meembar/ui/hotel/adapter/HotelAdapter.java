/*
 * Shows hotel search results as RecyclerView rows. Each row is filled from a Hotel, the shared
 * FilterHotel (nights, per-stay or per-night pricing, currency), the option names in
 * tempResultSearchHotel, and the wishlisted ids. onCreateViewHolder inflates one row layout, and
 * ViewHolder.bind puts each row into one of three states: priced from the first proposal, still
 * loading with a converted minimum price, or sold out. Taps on the row, the booking buttons, the
 * agency logo and the wishlist icon go to the OnBookNowListener together with the bound hotel.
 * setPlaceList, addList and setWishlistedIds only change what later binds show; none of them
 * notifies the RecyclerView.
 */
package com.zenvanex.meembar.ui.hotel.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.common.view.PropertyTextView;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Discount;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class HotelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The list is kept by reference. addList appends to it directly, and getItemCount and
   * onBindViewHolder read it on every call.
   */
  private List<Hotel> hotelList;
  private OnBookNowListener onBookNowListener;
  private List<String> wishlistedIds;
  private FilterHotel filterHotel;

  /**
   * bind looks up a label for each proposal option id in this object's proposal-options map. When
   * it is null, no option labels are added.
   */
  public ResultSearchHotel tempResultSearchHotel;

  /**
   * Replaces the list reference. Rows already on screen keep their old content until the caller
   * notifies the RecyclerView.
   */
  public void setPlaceList(List<Hotel> hotelList) {
    this.hotelList = hotelList;
  }

  public interface OnBookNowListener {
    void onBookNow(Proposal proposal, Hotel place);

    void onItemClicked(Hotel place, FilterHotel filterHotel);

    void onAgencyListener();

    void onWishlistClicked(boolean isWishlisted, Hotel place, FilterHotel filterHotel);
  }

  public void setWishlistedIds(List<String> wishlistedIds) {
    // When this is null, bind leaves the wishlist icon background untouched and wishlistClicked
    // does nothing.
    this.wishlistedIds = wishlistedIds;
  }

  public HotelAdapter(
      ResultSearchHotel tempResultSearchHotel,
      List<Hotel> hotelList,
      FilterHotel filterHotel,
      OnBookNowListener onBookNowListener) {
    this.onBookNowListener = onBookNowListener;
    this.filterHotel = filterHotel;
    this.hotelList = hotelList;
    this.tempResultSearchHotel = tempResultSearchHotel;
  }

  /**
   * Appends to the same list instance that the constructor or setPlaceList supplied, so that list
   * must accept additions.
   */
  public void addList(List<Hotel> list) {
    hotelList.addAll(list);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses the same layout, so viewType is not used. The false argument lets the
    // RecyclerView attach the view itself.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_hotel_result_search, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ViewHolder) holder).bind(hotelList.get(position), position);
  }

  @Override
  public int getItemCount() {
    // Counts the current list; a null list would make this throw.
    return hotelList.size();
  }

  public class ViewHolder extends BaseHolder<Hotel> {
    @BindView(R.id.clRootView)
    ConstraintLayout clRootView;

    @BindView(R.id.imgHotel)
    ImageView imgHotel;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDistance)
    TextView txtDistance;

    @BindView(R.id.distanceLl)
    LinearLayout distanceLl;

    @BindView(R.id.txtAddress)
    TextView txtAddress;

    @BindView(R.id.rvStar)
    MeebarRatingView rvStar;

    @BindView(R.id.txtRating)
    TextView txtRating;

    @BindView(R.id.ratingLl)
    LinearLayout ratingLl;

    @BindView(R.id.txtScoreSummary)
    TextView txtScoreSummary;

    @BindView(R.id.txtReviewCount)
    TextView txtReviewCount;

    @BindView(R.id.propertyBox)
    FlexboxLayout propertyBox;

    @BindView(R.id.btnBookNow)
    Button btnBookNow;

    @BindView(R.id.txtNightCount)
    TextView txtNightCount;

    @BindView(R.id.txtMinPriceNight)
    TextView txtMinPriceNight;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.imgAgency)
    ImageView imgAgency;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.lout_available_room)
    RelativeLayout loutAvailableRoom;

    @BindView(R.id.lout_sold_out)
    RelativeLayout loutSoldOut;

    @BindView(R.id.lout_loading)
    RelativeLayout loutLoading;

    @BindView(R.id.img_loading)
    ImageView imgLoading;

    @BindView(R.id.lout_min_price)
    RelativeLayout loutMinPrice;

    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;

    @BindView(R.id.btn_booknow_agoda)
    Button btnBooknowAgoda;

    @BindView(R.id.discountLl)
    LinearLayout discountLl;

    @BindView(R.id.txtDiscountedPercentage)
    TextView txtDiscountedPercentage;

    @BindView(R.id.txtOriginalPrice)
    TextView txtOriginalPrice;

    @BindView(R.id.imgWishlist)
    ImageView imgWishlist;

    @BindView(R.id.lout_recommend)
    RelativeLayout loutRecommend;

    @BindView(R.id.lout_line)
    RelativeLayout loutLine;

    /**
     * Both fields hold values from the most recent bind, and the click handlers read them later.
     * cheapestRoom is assigned only when a bind finds a usable proposal.
     */
    private Hotel place;
    private Proposal cheapestRoom;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * NewApi is suppressed for the Context.getColor call further down, which needs API 23.
     */
    @SuppressLint("NewApi")
    @Override
    public void bind(Hotel place, int position) {
      this.place = place;
      // Daily-deal hotels show the recommend badge and the line under it. Other hotels hide both,
      // so a reused row does not keep the badge.
      if (this.place.isDailyDeal()) {
        loutRecommend.setVisibility(View.VISIBLE);
        loutLine.setVisibility(View.VISIBLE);
      } else {
        loutRecommend.setVisibility(View.GONE);
        loutLine.setVisibility(View.GONE);
      }
      // The night-count text applies only when pricing is per stay and the stay is not exactly one
      // night. For example, 3 nights per stay gives "3 " followed by the nights string; 1 night,
      // or per-night pricing, gives the per-night string.
      txtNightCount.setText(
          filterHotel.getNights() != 1 && filterHotel.isPerStay()
              ? String.format(
                  "%s %s", filterHotel.getNights(), itemView.getResources().getString(R.string.nights))
              : itemView.getResources().getString(R.string.per_night));

      txtMinPriceNight.setText(
          filterHotel.getNights() != 1 && filterHotel.isPerStay()
              ? String.format(
                  "%s %s", filterHotel.getNights(), itemView.getResources().getString(R.string.nights))
              : itemView.getResources().getString(R.string.per_night));

      txtTitle.setText(String.format(Locale.ENGLISH, "%s", place.getName()));
      txtAddress.setText(this.place.getAddress());
      txtDistance.setText(
          String.format(
              "%s %s", this.place.distanceToCenterText(), App.getStringResource(R.string.from_centre)));
      // The cast drops any fraction of the star count before the rating view receives it.
      rvStar.setRating((int) this.place.getStars());

      // With zero reviews, the rating, summary and count views are all hidden. Otherwise all three
      // are shown again and refilled.
      if (this.place.getReviewsCount() == 0) {
        txtRating.setVisibility(View.GONE);
        txtScoreSummary.setVisibility(View.GONE);
        txtReviewCount.setVisibility(View.GONE);

      } else {
        txtReviewCount.setVisibility(View.VISIBLE);
        txtRating.setVisibility(View.VISIBLE);
        txtScoreSummary.setVisibility(View.VISIBLE);

        // The rating is scaled by ten and truncated for the summary lookup. For example, 8.76
        // becomes 87, while the raw 8.76 is still shown as the rating text.
        txtScoreSummary.setText(Utils.getScoreSummary((int) (this.place.getRating() * 10)));
        txtRating.setText(String.valueOf(this.place.getRating()));
        txtReviewCount.setText(this.place.getCountReviewsText());
      }

      PreferenceManager.getDefaultSharedPreferences(itemView.getContext());

      // The option labels from this row's previous hotel are removed first, because the holder is
      // reused.
      propertyBox.removeAllViews();

      // The row counts as available only if the proposal list exists, is non-empty, and its first
      // entry is non-null.
      if (place.getProposal() != null
          && place.getProposal().size() > 0
          && place.getProposal().get(0) != null) {
        loutAvailableRoom.setVisibility(View.VISIBLE);
        loutSoldOut.setVisibility(View.GONE);
        loutLoading.setVisibility(View.GONE);
        loutMinPrice.setVisibility(View.GONE);
        propertyBox.setVisibility(View.VISIBLE);

        // The first proposal drives the price and agency logo, and bookNow hands it to the
        // listener.
        cheapestRoom = place.getProposal().get(0);

        // Per-stay pricing shows the proposal's total price, per-night pricing shows its per-night
        // price. Either way the value is prefixed with the upper-cased currency code, so "usd"
        // becomes "USD".
        if (filterHotel.isPerStay()) {
          txtPrice.setText(
              String.format(
                  "%s%s",
                  filterHotel.getParams().getCurrency().toUpperCase(),
                  UtilFlight.convertPrice(String.valueOf(cheapestRoom.getPrice()))));
        } else {
          txtPrice.setText(
              String.format(
                  "%s%s",
                  filterHotel.getParams().getCurrency().toUpperCase(),
                  UtilFlight.convertPrice(String.valueOf(cheapestRoom.getPricePerNight()))));
        }

        // The agency logo is loaded into imgAgency from a remote image address built from the
        // proposal's gate id.
        Glide.with(itemView.getContext())
            .load(String.format("http://pics.avs.io/hl_gates/200/170/%s.png", cheapestRoom.getGateId()))
            .into(imgAgency);

        txtPrice.setTextColor(itemView.getContext().getColor(R.color.green_hotel));

        if (tempResultSearchHotel != null && place.getProposal() != null &&
                place.getProposal().size() > 0) {
          Proposal proposal = place.getProposal().get(0);

          // Show a label for each option that is enabled and has a non-empty name
          for (Long optionId : proposal.getSetOptions().keySet()) {
            // A new label is created for each option id, but it is added to the box only if a
            // non-empty name exists and the proposal's flag for that id is true.
            PropertyTextView textView = new PropertyTextView(itemView.getContext());

            if (tempResultSearchHotel.getProposalsOptions() != null && tempResultSearchHotel.getProposalsOptions().get(optionId) != null &&
                    !tempResultSearchHotel.getProposalsOptions().get(optionId).isEmpty()) {
              textView.setText(tempResultSearchHotel.getProposalsOptions().get(optionId));
              if (proposal.getSetOptions().get(optionId)) propertyBox.addView(textView);
            }
          }
        }

      } else {
        // No usable proposal: the price block is hidden and the label box is set invisible, so it
        // keeps its space in the layout.
        loutAvailableRoom.setVisibility(View.GONE);
        propertyBox.setVisibility(View.INVISIBLE);
        if (place.isLoading()) {
          loutSoldOut.setVisibility(View.GONE);
          loutLoading.setVisibility(View.GONE);
          loutMinPrice.setVisibility(View.VISIBLE);
          // While prices load, the hotel's minimum price is treated as USD and converted to the
          // selected currency. The total minimum price is used for per-stay pricing and the
          // per-night minimum otherwise.
          if (filterHotel.isPerStay()) {
            tvMinPrice.setText(
                String.format(
                    "%s%s",
                    filterHotel.getParams().getCurrency().toUpperCase(),
                    UtilFlight.convertPrice(
                        String.valueOf(
                            Utils.convertCurrency(
                                Integer.valueOf(place.getTotalMinPrice()),
                                "USD",
                                filterHotel.getParams().getCurrency().toUpperCase())))));
          } else {
            tvMinPrice.setText(
                String.format(
                    "%s%s",
                    filterHotel.getParams().getCurrency().toUpperCase(),
                    UtilFlight.convertPrice(
                        String.valueOf(
                            Utils.convertCurrency(
                                Integer.valueOf(place.getMinprice()),
                                "USD",
                                filterHotel.getParams().getCurrency().toUpperCase())))));
          }
          // An animated shimmer GIF is loaded into imgLoading while prices are pending.
          Glide.with(itemView.getContext())
              .load(R.drawable.ic_shimmer)
              .asGif()
              .into(imgLoading);
        } else {
          // Not loading and no proposal means the hotel is shown as sold out.
          loutSoldOut.setVisibility(View.VISIBLE);
          loutLoading.setVisibility(View.GONE);
          loutMinPrice.setVisibility(View.GONE);
        }
      }

      // The presence of photos is checked, but the first entry of the photo links is what gets
      // loaded.
      if (place.getPhotos() != null && place.getPhotos().size() > 0) {
        Glide.with(itemView.getContext())
            .load(place.getPhotoLinks().get(0))
            .listener(
                new RequestListener<String, GlideDrawable>() {
                  // Both callbacks only hide the spinner. Returning false lets Glide carry on with
                  // its normal handling of the error or the loaded image.
                  @Override
                  public boolean onException(
                      Exception e,
                      String model,
                      Target<GlideDrawable> target,
                      boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    return false;
                  }

                  @Override
                  public boolean onResourceReady(
                      GlideDrawable resource,
                      String model,
                      Target<GlideDrawable> target,
                      boolean isFromMemoryCache,
                      boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    return false;
                  }
                })
            .into(imgHotel);
      } else {
        // The fallback image is loaded without a listener, so the spinner is hidden straight away.
        progressBar.setVisibility(View.INVISIBLE);
        Picasso.with(itemView.getContext())
            .load(place.getDefaultImage())
            .centerCrop()
            .fit()
            .into(imgHotel);
      }

      // Only the first discount entry is used for the percentage and the struck-through old price.
      if (place.getListDiscount() != null && !place.getListDiscount().isEmpty()) {

        txtOriginalPrice.setVisibility(View.VISIBLE);
        // The minus sign is spaced out and a percent sign appended. For example, a value printing
        // as "-15" becomes "- 15%".
        txtDiscountedPercentage.setText(
                String.format("%s%%", String.valueOf(place.getListDiscount().get(0).getChangePercentage()).replace("-", "- ")));
        discountLl.setVisibility(View.VISIBLE);
        // OR-ing the flag adds strikethrough while keeping whatever paint flags the view already
        // has.
        txtOriginalPrice.setPaintFlags(
            txtOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The old price follows the same per-stay or per-night choice as the current price, with
        // the same currency prefix.
        if (filterHotel.isPerStay()) {
          txtOriginalPrice.setText(
                  String.format("%s%s", filterHotel.getParams().getCurrency().toUpperCase(),
                          UtilFlight.convertPrice(String.valueOf(place.getListDiscount().get(0).getOldPrice()))));
        } else {
          txtOriginalPrice.setText(
                  String.format("%s%s", filterHotel.getParams().getCurrency().toUpperCase(),
                          UtilFlight.convertPrice(String.valueOf(place.getListDiscount().get(0).getOldPricePerNight()))));
        }

      } else {
        discountLl.setVisibility(View.GONE);
        txtOriginalPrice.setVisibility(View.GONE);
      }

      // The background is only set once wishlisted ids are set.
      if (wishlistedIds != null) {
        // The hotel id is compared as a string against the wishlisted ids: a red circle when it is
        // present, grey otherwise.
        imgWishlist.setBackgroundResource(
            wishlistedIds.contains(String.valueOf(place.getId()))
                ? R.drawable.shape_circle_red
                : R.drawable.shape_circle_gray);
      }
      // The listener is replaced on every bind. It reads this.place when the tap happens, so it
      // reports the hotel currently bound to the row.
      clRootView.setOnClickListener(v -> onBookNowListener.onItemClicked(this.place, filterHotel));
    }

    @OnClick(R.id.btnBookNow)
    public void bookNow() {
      // Passes the proposal stored by the last bind that found one, together with the current
      // hotel.
      onBookNowListener.onBookNow(cheapestRoom, place);
    }

    @OnClick(R.id.btn_booknow_agoda)
    public void bookNowAgoda() {
      // This booking path passes a null proposal, so the listener receives only the hotel.
      onBookNowListener.onBookNow(null, place);
    }

    @OnClick(R.id.imgAgency)
    public void agencyClicked() {
      onBookNowListener.onAgencyListener();
    }

    @OnClick(R.id.imgWishlist)
    public void wishlistClicked() {
      // The tap is ignored until both the wishlisted ids and the listener are set. The state
      // passed on is whether the hotel's id is in the list at the moment of the tap.
      if (wishlistedIds != null && onBookNowListener != null) {
        onBookNowListener.onWishlistClicked(
            wishlistedIds.contains(String.valueOf(place.getId())), place, filterHotel);
      }
    }
  }
}
