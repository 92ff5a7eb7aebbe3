/*
 * Opens the place detail screen, either as its own activity given a place id, or as a fragment
 * stacked on MainActivity's container. The fragment variants build a PlaceDetailFragment from a
 * locally stored Place when Realm has one for the id, and otherwise from the id alone. Some
 * variants also pass a tag or hotel booking details. Each built fragment is kept in a shared
 * static field, added over the current content with a back stack entry, and then MainActivity's
 * changeFitWindown is called. Only a MainActivity host shows the fragment; for any other activity
 * the fragment is built but nothing appears on screen.
 */
package com.zenvanex.meembar.base;

import android.app.Activity;
import android.content.Intent;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.place.views.PlaceDetailActivity;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class CallPlaceDetail {
    /**
     * Last fragment built by any addFragment call. Each call replaces it, but an early return on a
     * null place leaves the previous one in place.
     */
    private static PlaceDetailFragment fragment;
    /**
     * Filled by the members injector. Only the instance method getPlace reads it, so the static
     * helpers work without injection.
     */
    @Inject
    protected ApiService apiService;

    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, PlaceDetailActivity.class);
        // PlaceDetailActivity receives the id as a string extra under this key.
        intent.putExtra(StringCommon.KEY_ARGUMENT_ID, id);
        activity.startActivity(intent);
    }

    public static void addFragment(Activity activity, int id) {
        // Looks up the cached place by its id field. Null means it is not stored locally, so the
        // fragment is given only the id.
        Place place = RealmHelper.findFirst(Place.class, realm -> realm.equalTo("id", id));
        if (place == null)
            fragment = PlaceDetailFragment.getInstance(id);
        else
            fragment = PlaceDetailFragment.getInstance(place);

        if (activity instanceof MainActivity && fragment != null) {
            MainActivity mainActivity = (MainActivity) activity;
            // Using add rather than replace keeps the previous fragment under this one, and the
            // back stack entry named after the class lets Back remove it again.
            mainActivity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName()).commit();
            mainActivity.changeFitWindown();
        }
    }

    public static void addFragment(Activity activity, Place place) {
        if (place == null) return;
        fragment = PlaceDetailFragment.getInstance(place);
        if (activity instanceof MainActivity && fragment != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName()).commit();
            mainActivity.changeFitWindown();
        }
    }

    /**
     * Booking search details (guest counts, dates, currency, child ages) pass straight through to
     * the fragment with no checks here.
     */
    public static void addFragment(Activity activity, Place place, TPHotelResultDetails hotelResultDetails, int adults, int childs, Calendar startDate, Calendar endDate, String cur, List<Integer> childrenAges) {
        if (place == null) return;
        fragment = PlaceDetailFragment.getInstance(place, hotelResultDetails, adults, childs, startDate, endDate, cur, childrenAges);
        if (activity instanceof MainActivity && fragment != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName()).commit();
            mainActivity.changeFitWindown();
        }
    }


    public static void addFragment(Activity activity, int id, String tag) {
        // Same lookup as the two-argument version; the tag goes to whichever factory ends up being
        // used.
        Place place = RealmHelper.findFirst(Place.class, realm -> realm.equalTo("id", id));
        if (place == null)
            fragment = PlaceDetailFragment.getInstance(id, tag);
        else
            fragment = PlaceDetailFragment.getInstance(place, tag);
        if (activity instanceof MainActivity && fragment != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName()).commit();
            mainActivity.changeFitWindown();
        }
    }

    private void getPlace(Activity activity, int id) {
        // Requests the place in the app's current currency on an IO thread and delivers the result
        // on the main thread.
        apiService.getPlaceDetail(id, App.get().getCurrency())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Place>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<Place> result) {
                    }
                });
    }
}
