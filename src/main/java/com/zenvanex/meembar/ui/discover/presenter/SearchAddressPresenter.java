/*
 * Runs place searches for a discover screen and delivers the results to the attached view on the
 * Android main thread. Address search geocodes free text with the platform Geocoder on an io
 * thread. City search queries the Travelpayouts service, and if that call fails it retries through
 * the hotel autocomplete service, reshaping those cities and hotels into the same result type.
 * Each public search calls disposeCall() before starting and adds its subscription to
 * getDisposable(). The view is null-checked before every callback, and categoryId 3 with
 * isCurrentLocation decides which view method gets the data.
 */
package com.zenvanex.meembar.ui.discover.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Geo;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Location;
import com.zenvanex.meembar.model.TpLocationResult;
import com.zenvanex.meembar.model.TpLocationResultItem;
import com.zenvanex.meembar.model.hotel.AutocompleteCityHotel;
import com.zenvanex.meembar.model.hotel.City;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSearchByName;
import com.zenvanex.meembar.ui.discover.view.SearchAddressView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAddressPresenter extends BasePresenter<SearchAddressView> {
  public void searchAddress(Context context, final String query) {
    disposeCall();

    // Any failure, including a geocoder exception, only shows the check-internet toast; this path
    // has no fallback and does not notify the view.
    Disposable disposable =
        queryAddress(context, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                addresses -> {
                  // The view can be detached while the geocoder runs, so callbacks are guarded
                  // against a null view.
                  if (getView() != null) {
                    getView().displaySearch(addresses, false, query);
                  }
                },
                throwable -> ToastUtils.show(App.getStringResource(R.string.check_internet_again)));

    getDisposable().add(disposable);
  }

  public void queryTravelPayoutCities(
      int categoryId, final String query, boolean isCurrentLocation) {
    disposeCall();
    // Only category 3 can widen the search. For example, categoryId 3 with isCurrentLocation false
    // sends "both", while every other combination sends "city".
    String cityType = "city";
    if (categoryId == 3) {
      cityType = isCurrentLocation ? "city" : "both";
    }
    // The results are capped at 5 and use the app's current language, unlike the fallback, which
    // always asks for "en".
    Disposable disposable =
        apiTravelPayoutsService
            .getCityList(
                query,
                App.getCurrentLanguage(),
                cityType,
                5,
                "YOUR_TRAVELPAYOUTS_TOKEN")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (TpLocationResult tpLocationResult) -> {
                  if (getView() != null) {
                    // Category 3 sends the full result, with hotels and locations, to either the
                    // search list or the current-location handler. Other categories receive only
                    // the location list.
                    if (categoryId == 3) {
                      if (!isCurrentLocation) {
                        getView().displayTravelPayoutData(tpLocationResult.getResults(), query);
                      } else {
                        getView().getCurrentLocation(tpLocationResult.getResults());
                      }
                    } else {
                      getView().displayTravelPayoutCities(tpLocationResult.getResults().getLocations(), query);
                    }
                  }
                },
                throwable -> {
                  // fall back to the meembar api for search address
                  callTravelMeembarSearch(query, categoryId, isCurrentLocation);
                });
    getDisposable().add(disposable);
  }

  private void callTravelMeembarSearch(
      String query, int categoryId, boolean isCurrentLocation) {

    getDisposable().add(apiHotelService
        .autocompleteSearchCity(query, "en", 5)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
            new DisposableObserver<AutocompleteCityHotel>() {
              @Override
              public void onNext(AutocompleteCityHotel response) {
                // The response is repacked into a TpLocationResultItem so the view methods used by
                // the primary path can be reused unchanged.
                TpLocationResultItem tpLocationResultItem = new TpLocationResultItem();
                List<HotelSearchByName> listHotel = new ArrayList<>();
                List<Location> listLocation = new ArrayList<>();
                for (City data : response.getCities()) {
                  Location location = new Location();
                  location.setCityName(data.getName());
                  location.setCountryCode(data.getCountryCode());
                  location.setCountryIso(data.getLatinCountry());
                  location.setFullName(data.getFullname());
                  Geo geo = new Geo();
                  // Coordinates are read from a map by key. A missing key gives the text "null"
                  // through String.valueOf rather than throwing.
                  geo.setLat(String.valueOf(data.getLocation().get("lat")));
                  geo.setLon(String.valueOf(data.getLocation().get("lon")));
                  location.setGeo(geo);
                  // The same Geo instance is stored as both geo and location, so a change through
                  // one is seen through the other.
                  location.setLocation(geo);
                  location.setHotelsCount(String.valueOf(data.getHotelsCount()));
                  location.setId(String.valueOf(data.getId()));
                  location.setIata(data.getIata());
                  location.setScore(data.getScore());
                  listLocation.add(location);
                }

                for (Hotel data : response.getHotels()) {
                  HotelSearchByName hotel = new HotelSearchByName();
                  hotel.setFullName(data.getHotelFullName());
                  hotel.setId(String.valueOf(data.getId()));
                  hotel.setLocationId(String.valueOf(data.getLocationId()));
                  hotel.setLocationName(data.getLocationFullName());
                  hotel.setLabel(data.getName());
                  Geo geo = new Geo();
                  geo.setLat(String.valueOf(data.getLocation().get("lat")));
                  geo.setLon(String.valueOf(data.getLocation().get("lon")));
                  hotel.setLocation(geo);

                  listHotel.add(hotel);
                }

                tpLocationResultItem.setHotels(listHotel);
                tpLocationResultItem.setLocations(listLocation);

                // This dispatch mirrors the primary success handler, so both sources reach the
                // view through identical branches.
                if (getView() != null) {
                  if (categoryId == 3) {
                    if (!isCurrentLocation) {
                      getView()
                          .displayTravelPayoutData(tpLocationResultItem, query);
                    } else {
                      getView()
                          .getCurrentLocation(tpLocationResultItem);
                    }
                  } else {
                    getView()
                        .displayTravelPayoutCities(tpLocationResultItem.getLocations(), query);
                  }
                }
              }

              @Override
              public void onError(Throwable e) {
                // Failures while showing the toast are passed to App.handleError, so they do not
                // escape onError.
                try {
                  ToastUtils.show(App.getStringResource(R.string.check_internet_again));
                } catch (Exception e1) {
                  App.handleError(e1);
                }
              }

              @Override
              public void onComplete() {}
            }));
  }

  /**
   * The work is deferred until subscription, so the blocking Geocoder call runs on whatever
   * scheduler subscribeOn picks, io in searchAddress.
   */
  private Observable<List<GooglePlace>> queryAddress(Context context, final String query) {
    return Observable.create(
        (ObservableEmitter<List<GooglePlace>> emitter) -> {
          Geocoder coder = new Geocoder(context, Locale.getDefault());

          try {
            List<Address> addresses = coder.getFromLocationName(query, 5);

            List<GooglePlace> googlePlaces = new ArrayList<>();

            // A null or empty geocoder result emits an empty list rather than an error.
            if (addresses != null && addresses.size() > 0) {
              for (Address address : addresses) {
                GooglePlace place = new GooglePlace();
                // The latitude and longitude are concatenated with no separator. For example, 12.5
                // and 77.25 give "12.577.25".
                place.setId("" + address.getLatitude() + address.getLongitude());
                place.setName(address.getFeatureName());
                place.setLat(address.getLatitude());
                place.setLng(address.getLongitude());

                // With admin area "Bavaria" and country "Germany" this gives "Bavaria,Germany".
                // Without an admin area, only the country name is used.
                place.setAddress(
                    (address.getAdminArea() != null ? address.getAdminArea() + "," : "")
                        + address.getCountryName());
                googlePlaces.add(place);
              }
            }

            emitter.onNext(googlePlaces);
            emitter.onComplete();
          } catch (Exception e) {
            // Geocoder exceptions reach the subscriber's error handler, which shows the toast in
            // searchAddress.
            emitter.onError(e);
          }
        });
  }
}
