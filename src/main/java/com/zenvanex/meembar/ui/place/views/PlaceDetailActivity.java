/*
 * Shows one place's detail screen, and which fragment it shows depends on the category read from
 * the launching intent. onCreate copies the intent extras into fields before calling
 * super.onCreate, then injects dependencies. If the intent carries a notification id, it also
 * reports a status change for that notification. initFragment uses the stored id and category:
 * category 3 opens a hotel detail fragment for a one-night stay starting today, and any other
 * category opens a place detail fragment.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.facebook.CallbackManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

public class PlaceDetailActivity extends MainActivity {
  private HotelDetailFragment fragment;
  private CallbackManager callbackManager;

  @Inject ApiService apiService;

  public CallbackManager getCallbackManager() {
    return callbackManager;
  }

  private int placeId;
  private int placePartnerId;
  private int cateID = 1;

  private int notificationId;

  /**
   * Only the hotel branch stores its fragment in the field. The other branch builds a new
   * PlaceDetailFragment on every call. It passes the Realm-cached Place when one with this id
   * exists, and otherwise passes just the id.
   */
  @Override public BaseFragment initFragment() {
    StringCommon.setActivity(this);
    if (fragment == null) {
      if (cateID == 3) {
        Hotel hotel = new Hotel();
        // Widens the int id to long through its decimal text, so 42 becomes 42L.
        hotel.setId(Long.parseLong(String.valueOf(placeId)));

        FilterHotel filterHotel = new FilterHotel();
        // The filter covers one night, today to tomorrow, in yyyy-MM-dd form, priced in the app's
        // current currency.
        String checkIn = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        String checkOut =
            DateUtils.formatDate(DateUtils.getTomorrow(), "yyyy-MM-dd");
        filterHotel.getParams().setCheckIn(checkIn);
        filterHotel.getParams().setCheckOut(checkOut);
        filterHotel.getParams().setCurrency(App.get().getCurrency());
        fragment = HotelDetailFragment.getInstance(hotel, FilterHotel.convertData(filterHotel));
      } else {
        Place place = RealmHelper.findFirst(Place.class, query -> query.equalTo("id", placeId));
        if (place == null) return PlaceDetailFragment.getInstance(placeId);
        return PlaceDetailFragment.getInstance(place);
      }
    }
    return fragment;
  }

  /**
   * Back always closes the whole activity instead of stepping back through fragments.
   */
  @Override public void onBackPressed() {
    finish();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The extras are read before super.onCreate so the fields are filled if the superclass builds
    // its fragment during that call. The defaults are id 0, category 1 (the place branch) and
    // notification 0, which skips the status update.
    placeId = getIntent().getIntExtra("pid", 0);
    placePartnerId = getIntent().getIntExtra("partner_id", 0);
    cateID = getIntent().getIntExtra("cateId", 1);
    notificationId = getIntent().getIntExtra("notification_id", 0);
    super.onCreate(savedInstanceState);
    callbackManager = CallbackManager.Factory.create();
    App.get().getComponent().plus(new ActivityModule(null)).inject(this);

    // Injection can leave apiService unset, so the status call only runs when it is present.
    if (apiService != null) {
      if (notificationId > 0) {
        // Sends status 3 for the notification on the io scheduler and observes on the main thread.
        // All three callbacks are empty, so both the result and any error are dropped.
        apiService.notificationUpdateStatus(notificationId, 3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<ApiResult>() {
              @Override public void onNext(ApiResult apiResult) {

              }

              @Override public void onError(Throwable e) {

              }

              @Override public void onComplete() {

              }
            });
      }
    }
  }
}
