/*
 * Shows one hotel's best offer from the Agoda affiliate API, along with the stay dates and guest
 * counts it was searched for. initView binds the views and sets a default stay from tomorrow to
 * the day after, with 2 adults and 0 children. setUpFindInfomation then writes these dates and
 * counts into the summary views. getData reads the dates from the calendars and the guest counts
 * back from the summary text, rebuilds the JSON request text, parses it into a request object and
 * posts it asynchronously. On response, the first result fills the views, and any exception while
 * doing so switches the screen to the no-room layout. onEnterInfo lets the user change dates and
 * guests, then redraws the summary and fetches again.
 */
package com.zenvanex.meembar.ui.place.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.roomagoda.SearchHotelDetailRequest;
import com.zenvanex.meembar.model.roomagoda.SearchHotelResponse;
import com.zenvanex.meembar.service.BaseService;
import com.zenvanex.meembar.ui.place.dialog.HotelEntryInfoDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceDetailFragmentAgoda extends BaseFragment {

  private TextView txtCheckInDate, txtCheckOutDate;
  private TextView txtCheckInMonth;
  private TextView txtCheckInDayOfWeek;
  private TextView txtCheckOutMonth;
  private TextView txtCheckOutDayOfWeek;
  private ImageView imageThumbIv;
  private TextView txtAdultNumber;
  private TextView txtChildNumber;
  private ConstraintLayout bookingInfoCl;
  private Calendar checkInCalendar, checkOutCalendar;
  private TextView titleTv;
  private TextView txtHotelStar;
  private MeebarRatingView ratingViewHotelStar;
  private TextView tvReviewNumber;
  private TextView tvReviewScore;
  private TextView tvDailyRate;
  private TextView tvCrossedOutRate;
  private LinearLayout hotelCl;
  private LinearLayout layoutInfo;
  private LinearLayout layoutStar;
  private LinearLayout guestCountLl;
  private TextView txtRoomDescription;
  private TextView tvWifi;
  private TextView tvBreakFast;
  private Button btnBookNow;
  /**
   * The request body as JSON text. genString overwrites it at the start of every getData call, so
   * the value set here is never parsed.
   */
  private String jsonTest =
      "{\n"
          + "\"criteria\":{\n"
          + "\"additional\":{\n"
          + "\"currency\":\"USD\",\n"
          + "\"discountOnly\":false,\n"
          + "\"language\":\"en-us\",\n"
          + "\"occupancy\":{\n"
          + "\"numberOfAdult\":2,\n"
          + "\"numberOfChildren\":1\n"
          + "}\n"
          + "},\n"
          + "\"checkInDate\":\"2018-10-16\",\n"
          + "\"checkOutDate\":\"2018-10-17\",\n"
          + "\"hotelId\":[\n"
          + "4645126\n"
          + "]\n"
          + "}\n"
          + "}";
  /**
   * These are replaced by the text of txtAdultNumber and txtChildNumber in getData before each
   * request.
   */
  private String numberOfAdult = "2";
  private String numberOfChildren = "1";
  private String hotelId = "";
  private String checkInDate = "";
  private String checkOutDate = "";
  /**
   * Set in onAttach. The response callback uses it for Picasso and for color lookups, so it must
   * be attached before a response arrives.
   */
  private Context context;
  private Button btnNoRoomAvailable;
  private LinearLayout noRoomAvailableLl;
  /**
   * Stays -1 unless a factory sets it, and in that case -1 is what goes into the hotelId array.
   */
  private int placeId = -1;

  public static PlaceDetailFragmentAgoda getInstance(int placeId, String title) {
    PlaceDetailFragmentAgoda fragment = new PlaceDetailFragmentAgoda();
    fragment.placeId = placeId;
    fragment.title = title;
    return fragment;
  }

  public static PlaceDetailFragmentAgoda getInstance(int placeId) {
    PlaceDetailFragmentAgoda fragment = new PlaceDetailFragmentAgoda();
    fragment.placeId = placeId;
    return fragment;
  }

  /**
   * Set only by the two-argument factory, so it is null otherwise. It is shown until a successful
   * response replaces it with the hotel name.
   */
  private String title;

  @Override public int getLayoutRes() {
    return R.layout.fragment_place_detail_agoda;
  }

  @Override public BasePresenter getPresenter() {
    return null;
  }

  @Override public void initView() {
    txtCheckInDate = rootView.findViewById(R.id.txtCheckInDate);
    layoutInfo = rootView.findViewById(R.id.layoutInfo);
    layoutStar = rootView.findViewById(R.id.layoutStar);
    hotelCl = (LinearLayout) rootView.findViewById(R.id.hotelCl);
    tvWifi = rootView.findViewById(R.id.tvWifi);
    tvBreakFast = rootView.findViewById(R.id.tvBreakFast);
    btnNoRoomAvailable = rootView.findViewById(R.id.btnNoRoomAvailable);
    // The no-room button opens the same dialog as the booking summary, so the user can pick other
    // dates and search again.
    btnNoRoomAvailable.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onEnterInfo();
      }
    });
    noRoomAvailableLl = rootView.findViewById(R.id.noRoomAvailableLl);
    txtCheckInMonth = rootView.findViewById(R.id.txtCheckInMonth);
    txtCheckInDayOfWeek = rootView.findViewById(R.id.txtCheckInDayOfWeek);
    txtCheckOutDate = rootView.findViewById(R.id.txtCheckOutDate);
    txtCheckOutMonth = rootView.findViewById(R.id.txtCheckOutMonth);
    txtCheckOutDayOfWeek = rootView.findViewById(R.id.txtCheckOutDayOfWeek);
    imageThumbIv = rootView.findViewById(R.id.imageThumbIv);
    txtAdultNumber = rootView.findViewById(R.id.txtAdultNumber);
    txtChildNumber = rootView.findViewById(R.id.txtChildNumber);
    bookingInfoCl = rootView.findViewById(R.id.bookingInfoCl);
    titleTv = rootView.findViewById(R.id.titleTv);
    ratingViewHotelStar = rootView.findViewById(R.id.ratingViewHotelStar);
    txtHotelStar = rootView.findViewById(R.id.txtHotelStar);
    tvReviewNumber = rootView.findViewById(R.id.tvReviewNumber);
    tvReviewScore = rootView.findViewById(R.id.tvReviewScore);
    tvDailyRate = rootView.findViewById(R.id.tvDailyRate);
    tvCrossedOutRate = rootView.findViewById(R.id.tvCrossedOutRate);
    hotelCl = rootView.findViewById(R.id.hotelCl);
    guestCountLl = rootView.findViewById(R.id.guestCountLl);
    txtRoomDescription = rootView.findViewById(R.id.txtRoomDescription);
    btnBookNow = rootView.findViewById(R.id.btnBookNow);
    rootView.findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        getActivity().onBackPressed();
      }
    });
    bookingInfoCl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onEnterInfo();
      }
    });
    // The calendars must be set before setUpFindInfomation, which formats them. Tomorrow and the
    // day after give a one-night default stay.
    checkInCalendar = Calendar.getInstance();
    checkOutCalendar = Calendar.getInstance();
    checkInCalendar.setTime(DateUtils.getTomorrow());
    checkOutCalendar.setTime(DateUtils.getDayAfterTomorrow());
    setUpFindInfomation();
    titleTv.setText(title);
  }

  @Override public void initData() {
    getData();
  }

  /**
   * Needs initView to have run first, because it reads the guest counts from the summary text
   * views and formats the calendars. showLoading is balanced by hideLoading in both the response
   * and failure callbacks.
   */
  private void getData() {
    showLoading();

    // Calendar.MONTH is zero-based, hence the +1. Month and day are both zero-padded: month index
    // 8, day 7 gives year-09-07, and day 17 gives year-09-17.
    if (String.valueOf(checkInCalendar.get(Calendar.DAY_OF_MONTH)).length() == 1) {
      checkInDate = checkInCalendar.get(Calendar.YEAR)
          + "-"
          + String.format(Locale.US, "%02d", checkInCalendar.get(Calendar.MONTH) + 1)
          + "-0"
          + checkInCalendar.get(Calendar.DAY_OF_MONTH);
    } else {
      checkInDate = checkInCalendar.get(Calendar.YEAR)
          + "-"
          + String.format(Locale.US, "%02d", checkInCalendar.get(Calendar.MONTH) + 1)
          + "-"
          + checkInCalendar.get(Calendar.DAY_OF_MONTH);
    }

    // Works the same way as the check-in branch: month index 0 and day 5 give year-01-05.
    if (String.valueOf(checkOutCalendar.get(Calendar.DAY_OF_MONTH)).length() == 1) {
      checkOutDate = checkOutCalendar.get(Calendar.YEAR)
          + "-"
          + String.format(Locale.US, "%02d", checkOutCalendar.get(Calendar.MONTH) + 1)
          + "-0"
          + checkOutCalendar.get(Calendar.DAY_OF_MONTH);
    } else {
      checkOutDate = checkOutCalendar.get(Calendar.YEAR)
          + "-"
          + String.format(Locale.US, "%02d", checkOutCalendar.get(Calendar.MONTH) + 1)
          + "-"
          + checkOutCalendar.get(Calendar.DAY_OF_MONTH);
    }
    // These strings come from setUpFindInfomation, which writes the integer counts, so values like
    // "2" go into the JSON as bare numbers.
    numberOfAdult = txtAdultNumber.getText().toString();
    numberOfChildren = txtChildNumber.getText().toString();

    genString(numberOfAdult, numberOfChildren, placeId + "", checkInDate, checkOutDate);
    Gson gson = new Gson();
    // The built text is parsed with Gson, so the request object gets its field types from the
    // JSON: numbers for the counts and id, strings for the dates.
    SearchHotelDetailRequest request = gson.fromJson(jsonTest, SearchHotelDetailRequest.class);
    // The call is enqueued, and Retrofit on Android runs the callbacks on the main thread, which
    // lets them touch views directly.
    BaseService.getService("https://affiliateapi7643.agoda.com")
        .getHotelDetail("AGODA_SITE_ID:AGODA_API_KEY", "application/gzip",
            request)
        .enqueue(new Callback<SearchHotelResponse>() {
          @Override public void onResponse(Call<SearchHotelResponse> call,
              Response<SearchHotelResponse> response) {
            hideLoading();
            // Several failures all land in the catch below and show the no-room layout: a null
            // body, an empty results list (get(0) throws), or a star rating that is not a number
            // (parseFloat throws).
            try {
              Log.e("responseee", "ok");
              ArrayList<SearchHotelResponse.Results> results = response.body().getResults();
              SearchHotelResponse.Results result = results.get(0);
              // The cast truncates the rating, so "4.5" is shown as "4 - star hotel" and four
              // stars are drawn on the rating view.
              txtHotelStar.setText((int) (Float.parseFloat(result.getStarRating())) + " - star hotel");
              Picasso.with(context).load(result.getImageURL()).into(imageThumbIv);
              tvDailyRate.setText(String.valueOf(result.getDailyRate()));
              tvReviewNumber.setText(String.valueOf(result.getReviewCount()));
              tvReviewScore.setText(String.valueOf(result.getReviewScore()));
              tvCrossedOutRate.setText(String.valueOf(result.getCrossedOutRate()));
              txtRoomDescription.setText(result.getRoomtypeName());
              ratingViewHotelStar.setRating((int) (Float.parseFloat(result.getStarRating())));
              titleTv.setText(result.getHotelName());
              // Wifi and breakfast are always shown; only their background color changes, to mark
              // whether the offer includes them.
              if (result.isFreeWifi()) {
                tvWifi.setBackgroundColor(context.getResources().getColor(R.color.blue_50));
              } else {
                tvWifi.setBackgroundColor(context.getResources().getColor(R.color.grayLine));
              }
              if (result.isIncludeBreakfast()) {
                tvBreakFast.setBackgroundColor(context.getResources().getColor(R.color.blue_50));
              } else {
                tvBreakFast.setBackgroundColor(context.getResources().getColor(R.color.grayLine));
              }
              // The listener is replaced after each successful response. It opens a booking view
              // for category 3 with the offer's landing URL, the hotel name, and a Place that
              // carries only the id.
              btnBookNow.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                  Place place = new Place();
                  place.setId(placeId);
                  BookingViewFragment bookingViewFragment = BookingViewFragment.getInstance(3,
                      results.get(0).getLandingURL(), result.getHotelName(), place);
                  addFragment(bookingViewFragment);
                }
              });
              noRoomAvailableLl.setVisibility(View.GONE);
              btnBookNow.setVisibility(View.VISIBLE);
              hotelCl.setVisibility(View.VISIBLE);
              layoutStar.setVisibility(View.VISIBLE);
              layoutInfo.setVisibility(View.VISIBLE);
            } catch (Exception e) {
              noRoomAvailableLl.setVisibility(View.VISIBLE);
              btnBookNow.setVisibility(View.GONE);
              hotelCl.setVisibility(View.GONE);
              layoutStar.setVisibility(View.GONE);
              layoutInfo.setVisibility(View.GONE);
            }
          }

          // A network failure only ends the loading state and logs. The layout stays as the
          // previous response left it.
          @Override public void onFailure(Call<SearchHotelResponse> call, Throwable t) {
            hideLoading();
            Log.e("ahihihi", t.getMessage() + "");
          }
        });
  }

  /**
   * The dialog starts from these values, and its callback overwrites them. setUpFindInfomation
   * copies them into the text that getData reads.
   */
  private int tpAdultCount = 2;
  private int tpChildrenCount = 0;
  private List<Integer> childAgeList = new ArrayList<>();

  /**
   * The dialog gets the current calendars and counts. On a change, the fields take the objects the
   * dialog returns, the summary is redrawn, and the data is fetched again, in that order, because
   * getData reads the redrawn text.
   */
  public void onEnterInfo() {
    HotelEntryInfoDialog dialog = HotelEntryInfoDialog.getInstance(checkInCalendar, checkOutCalendar,
        tpAdultCount, tpChildrenCount, childAgeList, new HotelEntryInfoDialog.HotelEntryInfoChangeListener() {
          @Override public void onChanged(Calendar checkIn, Calendar checkOut, int adultCount,
              int childrenCount, List<Integer> childAges) {
            checkInCalendar = checkIn;
            checkOutCalendar = checkOut;
            tpAdultCount = adultCount;
            tpChildrenCount = childrenCount;
            childAgeList = childAges;
            setUpFindInfomation();

            getData();
          }
        });
    dialog.show(getActivity().getSupportFragmentManager(), "HotelEntryInfoDialog");
  }

  /**
   * Uses US locale patterns, so a check-in on month index 8, day 7 shows "Sep", "07" and the
   * English three-letter weekday. It also makes the booking summary visible.
   */
  private void setUpFindInfomation() {
    txtAdultNumber.setText(String.valueOf(tpAdultCount));
    txtChildNumber.setText(String.valueOf(tpChildrenCount));
    bookingInfoCl.setVisibility(View.VISIBLE);
    String monthStart = new SimpleDateFormat("MMM", Locale.US).format(checkInCalendar.getTime());
    String dateStart = new SimpleDateFormat("dd", Locale.US).format(checkInCalendar.getTime());
    String dayStart = new SimpleDateFormat("EEE", Locale.US).format(checkInCalendar.getTime());
    txtCheckInDate.setText(dateStart);
    txtCheckInMonth.setText(monthStart);
    txtCheckInDayOfWeek.setText(dayStart);
    String monthEnd = new SimpleDateFormat("MMM", Locale.US).format(checkOutCalendar.getTime());
    String dateEnd = new SimpleDateFormat("dd", Locale.US).format(checkOutCalendar.getTime());
    String dayEnd = new SimpleDateFormat("EEE", Locale.US).format(checkOutCalendar.getTime());
    txtCheckOutDate.setText(dateEnd);
    txtCheckOutMonth.setText(monthEnd);
    txtCheckOutDayOfWeek.setText(dayEnd);
  }

  /**
   * Inserts the values into the JSON text as they are. The counts and the hotel id go in unquoted
   * and the dates go in quoted, so placeId 12 becomes "hotelId":[12]. The Log.e call prints the
   * full request text.
   */
  private void genString(String mNumberOfAdult, String mNumberOfChildren, String mHotelId,
      String mCheckInDate, String mCheckOutDate) {
    jsonTest = "{\n"
        + "\"criteria\":{\n"
        + "\"additional\":{\n"
        + "\"currency\":\"USD\",\n"
        + "\"discountOnly\":false,\n"
        + "\"language\":\"en-us\",\n"
        + "\"occupancy\":{\n"
        + "\"numberOfAdult\":"
        + mNumberOfAdult
        + ",\n"
        + "\"numberOfChildren\":"
        + mNumberOfChildren
        + "\n"
        + "}\n"
        + "},\n"
        + "\"checkInDate\":\""
        + mCheckInDate
        + "\",\n"
        + "\"checkOutDate\":\""
        + mCheckOutDate
        + "\",\n"
        + "\"hotelId\":[\n"
        + mHotelId
        + "\n"
        + "]\n"
        + "}\n"
        + "}";
    Log.e("jsonSeachDEtail", jsonTest);
  }

  /**
   * Keeps the attaching context for the response callback.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Empty, and getPresenter returns null: this fragment takes no injected dependencies and has no
   * presenter.
   */
  @Override public void injectDependence() {

  }
}
