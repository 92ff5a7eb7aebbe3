/*
 * Shows hotel search results in a RecyclerView, one row per Place, and lets the user book the
 * cheapest room, open the agency, or open the place's detail screen. The search parameters (guest
 * counts, dates, child ages, currency, rate map) and the book-now listener live in static fields.
 * That way the static ViewHolder reads them without holding a reference to the adapter, but a
 * later constructor or setter call replaces them for every row. ViewHolder.bind fills a row from a
 * Place and picks the available, loading or sold-out layout from the room list and the loading
 * flag. Clicks on Book Now and on the agency image go through the shared weak listener reference.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.common.view.Pagination;
import com.zenvanex.meembar.common.view.PropertyTextView;
import com.zenvanex.meembar.common.view.adapter.BaseAdapter;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HotelResultSearchAdapter extends BaseAdapter<Place, HotelResultSearchAdapter.ViewHolder> {

  /**
   * The static fields are written by the first constructor and by the setters. The second
   * constructor leaves them unchanged, so they keep whatever an earlier adapter stored.
   */
  private static int adultCount;
  private static int childCount;
  private static Calendar checkInCalendar;
  private static Calendar checkOutCalendar;
  private static String currency;
  private static Map<String, Double> currencyRateMap;
  /**
   * This is weak, so the static field alone does not keep the listener alive. The get() calls in
   * ViewHolder need it held strongly somewhere else.
   */
  private static WeakReference<OnBookNowListener> onBookNowListener;
  // Keeps the weakly shared listener alive while this adapter is in use.
  private OnBookNowListener bookNowListener;
  private static List<Integer> childAgeList;

  /**
   * The setters write static state. Because the row click listener reads these fields when the row
   * is tapped, a new value also reaches rows that are already on screen.
   */
  public void setCurrency(String currency) {
    HotelResultSearchAdapter.currency = currency;
  }

  public void setAdultCount(int adultCount) {
    HotelResultSearchAdapter.adultCount = adultCount;
  }

  public void setChildCount(int childCount) {
    HotelResultSearchAdapter.childCount = childCount;
  }

  public void setCheckInCalendar(Calendar checkInCalendar) {
    HotelResultSearchAdapter.checkInCalendar = checkInCalendar;
  }

  public void setCheckOutCalendar(Calendar checkOutCalendar) {
    HotelResultSearchAdapter.checkOutCalendar = checkOutCalendar;
  }

  public void setChildAgeList(List<Integer> childAgeList) {
    HotelResultSearchAdapter.childAgeList = childAgeList;
  }

  /**
   * Stores the search parameters statically and resets currency to null. setCurrency must
   * therefore be called after construction for a currency to reach the detail screen.
   */
  public HotelResultSearchAdapter(List<Place> items, @NonNull Function<ViewGroup, ViewHolder> viewHolderFactory,
                                  int adultCount, int childCount, Calendar checkInCalendar,
                                  Calendar checkOutCalendar, Map<String, Double> currencyRateMap,
                                  List<Integer> childAgeList, OnBookNowListener onBookNowListener) {
    super(items, viewHolderFactory);
    HotelResultSearchAdapter.adultCount = adultCount;
    HotelResultSearchAdapter.childCount = childCount;
    HotelResultSearchAdapter.checkInCalendar = checkInCalendar;
    HotelResultSearchAdapter.checkOutCalendar = checkOutCalendar;
    this.bookNowListener = onBookNowListener;
    HotelResultSearchAdapter.onBookNowListener = new WeakReference<>(onBookNowListener);
    HotelResultSearchAdapter.currencyRateMap = currencyRateMap;
    HotelResultSearchAdapter.childAgeList = childAgeList;
    currency = null;
  }

  /**
   * Hands the item click listener to the base adapter and touches none of the static search
   * fields.
   */
  public HotelResultSearchAdapter(List<Place> items,
                                  @NonNull Function<ViewGroup, ViewHolder> viewHolderFactory,
                                  @Nullable OnItemClickListener<Place> onItemClick) {
    super(items, viewHolderFactory, onItemClick);
  }

  /**
   * Only swaps the list reference; no change notification is sent here.
   */
  public void setPlaceList(List<Place> placeList) {
    this.items = placeList;
  }

  /**
   * Every position reports view type 0, so all rows share one holder type.
   */
  @Override
  public int getHolderType(int position) {
    return 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
  }

  public static class ViewHolder extends BaseHolder<Place> {
    @BindView(R.id.btnBookNow)
    Button btnBookNow;
    @BindView(R.id.imgHotel)
    ImageView imgHotel;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTitle2)
    TextView txtTitle2;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    @BindView(R.id.distanceLl)
    LinearLayout distanceLl;
    @BindView(R.id.imgAgency)
    ImageView imgAgency;
    @BindView(R.id.rvStar)
    MeebarRatingView rvStar;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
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
    @BindView(R.id.txtNightCount)
    TextView txtNightCount;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.clRootView)
    ConstraintLayout clRootView;
    @BindView(R.id.lout_available_room)
    RelativeLayout loutAvailableRoom;
    @BindView(R.id.lout_sold_out)
    RelativeLayout loutSoldOut;
    @BindView(R.id.lout_loading)
    RelativeLayout loutLoading;
    @BindView(R.id.img_loading)
    ImageView imgLoading;

    /**
     * The first room of the bound place, handed to the listener by bookNow. It is reassigned only
     * when the place has a non-null first room, so on a loading or sold-out row it keeps the value
     * from the previous binding.
     */
    private Room cheapestRoom;
    /**
     * The current item. The click lambda and bookNow read it when tapped, not when bound.
     */
    private Place place;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }


    @OnClick(R.id.btnBookNow)
    public void bookNow() {
      onBookNowListener.get().onBookNow(cheapestRoom, place);
    }

    @OnClick(R.id.imgAgency)
    public void agencyClicked() {
      onBookNowListener.get().onAgencyListener();
    }

    @SuppressLint("NewApi")
    @Override
    public void bind(final Place item, int position) {
      place = item;

      // Formatting with "%s" only turns the name into text.
      this.txtTitle.setText(String.format(Locale.ENGLISH, "%s", item.getName()));
      this.txtAddress.setText(place.getAddress());
      this.txtDistance.setText(String.format("%s %s", place.getDistanceFromCityCenter(), App.getStringResource(R.string.from_centre)));
      // A review count of zero shows the no-review string instead of the count text.
      this.txtReviewCount.setText(item.getCountReviews() == 0 ? itemView.getContext().getString(R.string.no_review) : item.getCountReviewsText());
      // The rating is truncated to int before conversion and compared with the converted "0". For
      // example, an absolute rating of 0.7 becomes 0 and hides both rating views.
      if (Utils.convertRating(String.valueOf((int) item.getAbsRatting())).equals(Utils.convertRating("0"))) {
        txtRating.setVisibility(View.GONE);
        txtScoreSummary.setVisibility(View.GONE);
      } else {
        txtRating.setVisibility(View.VISIBLE);
        txtScoreSummary.setVisibility(View.VISIBLE);
        txtScoreSummary.setText(Utils.getScoreSummary(((int) item.getAbsRatting())));
        txtRating.setText(Utils.convertRating(String.valueOf((int) item.getAbsRatting())));
      }
      // The default preferences supply the currency prefix shown before the price.
      SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());

      this.rvStar.setRating(place.getStarHotelIn5());

      // show the overflow of a long hotel name on the second title line
      this.txtTitle.post(() -> {
        // This runs inside post so the title has its measured width and height. Pagination splits
        // the trimmed name into chunks that fit the title box, and chunk 1 is the text past the
        // first box.
        Pagination pagination = new Pagination(place.getName().trim(),
          txtTitle.getWidth(), txtTitle.getHeight(), txtTitle.getPaint(),
          txtTitle.getLineSpacingMultiplier(), txtTitle.getLineSpacingExtra(),
          txtTitle.getIncludeFontPadding());
        if (pagination.size() > 1) {
          txtTitle2.setVisibility(View.VISIBLE);
          txtTitle2.setText(pagination.get(1));
        } else {
          txtTitle2.setVisibility(View.GONE);
        }

      });
      // Clears option chips left by a previous binding of this recycled holder.
      this.propertyBox.removeAllViews();

      // A non-null first room means prices are available, and that first room is used as the
      // cheapest.
      if (place.getRooms() != null
        && place.getRooms().size() > 0
        && place.getRooms().get(0) != null) {
        loutAvailableRoom.setVisibility(View.VISIBLE);
        loutSoldOut.setVisibility(View.GONE);
        loutLoading.setVisibility(View.GONE);
        this.propertyBox.setVisibility(View.VISIBLE);
        cheapestRoom = place.getRooms().get(0);
        // The stored "currency" preference, or the App default when none is stored, is followed
        // directly by UtilFlight.convertPrice's text with no separator.
        this.txtPrice.setText(String.format("%s%s",
          sharedPref.getString("currency", App.get().getDefaultCurrency()),
          UtilFlight.convertPrice(String.valueOf(cheapestRoom.getPrice()))));

        // glide
        Glide.with(itemView.getContext())
          .load(String.format("http://pics.avs.io/hl_gates/200/170/%s.png",
            cheapestRoom.getAgencyId())).into(imgAgency);

        // Context.getColor(int) is an API 23 call, which the NewApi suppression on bind covers.
        txtPrice.setTextColor(itemView.getContext().getColor(R.color.green_hotel));
        if (cheapestRoom.getOptions() != null) {
          // Only options whose value equals "true" appear in propertyBox. Each label is looked up
          // in StringCommon.getOptions() by the same key.
          for (String key : cheapestRoom.getOptions().keySet()) {
            PropertyTextView textView = new PropertyTextView(itemView.getContext());

            textView.setText(StringCommon.getOptions().get(key));
            if (cheapestRoom.getOptions().get(key).equals("true")) {
              this.propertyBox.addView(textView);
            } else {
              textView.setBackgroundColor(itemView.getResources().getColor(R.color.box));
              textView.setTextColor(itemView.getResources().getColor(R.color.gray_icon));
            }
          }
        }
      } else {
        // INVISIBLE keeps propertyBox's space in the layout. The loading flag then chooses between
        // the shimmer GIF and the sold-out layout.
        loutAvailableRoom.setVisibility(View.GONE);
        loutLoading.setVisibility(View.GONE);
        this.propertyBox.setVisibility(View.INVISIBLE);
        if (place.isLoading()) {
          loutSoldOut.setVisibility(View.GONE);
          loutLoading.setVisibility(View.VISIBLE);
          Glide.with(itemView.getContext())
            .load(R.drawable.ic_shimmer)
            .asGif()
            .into(imgLoading);
        } else loutSoldOut.setVisibility(View.VISIBLE);
      }

      // With photo ids present, the image URL is prefix + first photo id + postfix. Otherwise
      // Picasso loads the default image, fitted and center-cropped.
      if (place.getPhotosIds() != null && place.getPhotosIds().size() > 0) {
        ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(),
          String.format("%s%s%s", place.getPrefixImageLink(), place.getPhotosIds().get(0), place.getPostfixImage_Link()), imgHotel);
      } else
        Picasso.with(itemView.getContext())
          .load(place.getDefaultImage())
          .centerCrop()
          .fit()
          .into(imgHotel);

      // Taps on a row whose place is still loading are ignored. Otherwise the place is saved with
      // the current date before the detail screen opens with the static search values.
      clRootView.setOnClickListener(v -> {

        if (!place.isLoading()) {
          place.setSaveDate(new Date());
          RealmHelper.save(place);
          CallPlaceDetail.addFragment(App.get().getCurrentActivity(), place, place.getDealDetail(),
            adultCount, childCount, checkInCalendar, checkOutCalendar, currency, childAgeList);
        }
      });
    }

  }

  /**
   * Callbacks for the row buttons: onBookNow receives the row's cheapest room and place, and
   * onAgencyListener takes no arguments.
   */
  public interface OnBookNowListener {
    void onBookNow(Room room, Place place);

    void onAgencyListener();
  }

}
