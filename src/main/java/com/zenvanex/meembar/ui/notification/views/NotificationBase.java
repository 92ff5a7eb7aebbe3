/*
 * Routes a tapped notification to a screen, dialog or action chosen by its event type and, for
 * types 1004 and 1005, its sub-type. openView is the only public entry point. It returns early
 * when the activity is null, then either dispatches to openPlace, openRating or
 * handleCloundNotification, or acts directly on the activity's main fragment. openPlace builds a
 * hotel detail screen for a one-night stay starting today, or a place detail screen that uses a
 * stored Place when Realm has one with that id. Some sub-types read the stored User to choose
 * between an account screen and the login activity.
 */
package com.zenvanex.meembar.ui.notification.views;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.dialog.RatingDialog;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.remote.eventbus.Tab0Event;
import com.zenvanex.meembar.ui.account.views.AccountEditFragment;
import com.zenvanex.meembar.ui.account.views.AccountSettingFragment;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.history.views.HistoryFragment;
import com.zenvanex.meembar.ui.home.MainFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.login.PrepareLoginActivity;
import com.zenvanex.meembar.ui.place.dialog.InviteDialog;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.zenvanex.meembar.ui.promotion.views.PromotionFragment;
import com.instabug.survey.Surveys;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class NotificationBase {
    //1000: open place detail
    //1001: focus bottom bar item 2
    //1002:  Open survey
    //1003: Rating
    //1004: Open cloud notification
    //1005: Open promotion

    public static void openView(MainActivity mActivity, BaseFragment baseFragment, Notification
            notification) {
        // The event type is the only key for the outer switch, so any value outside 1000–1005
        // matches no case and does nothing.
        int typeView = notification.getEventType();

        if (mActivity == null)
            return;

        switch (typeView) {
            case 1000:
                openPlace(baseFragment, notification);
                break;

            case 1001:
                if (mActivity.getMainFragment() != null)
                    mActivity.getMainFragment().setFocusItem(2);
                break;

            case 1002:
                // The message field of the response data is passed as the identifier of the
                // Instabug survey to show.
                Surveys.showSurvey(notification.getDataResponseJson().getMessageAdv());
                break;

            case 1003:
                openRating(mActivity);
                break;

            case 1004:
                handleCloundNotification(mActivity, notification);
                break;

            case 1005:
                MainFragment mainFragment = mActivity.getMainFragment();
                // Returning here has the same effect as break, because nothing follows the switch.
                if (mainFragment == null) {
                    return;
                }
                // Only sub-type 1 acts. It pushes the promotion list, titled with the promotions
                // string and given the message field. Any other sub-type does nothing.
                if (notification.getEventSubType() == 1) {
                    mainFragment.addFragment(PromotionFragment.getInstance(mActivity.getResources()
                            .getString(R.string.promotions), notification.getDataResponseJson()
                            .getMessageAdv()));
                }
                break;
        }
    }

    /**
     * The dialog is shown through the fragment manager of App's current activity, not the activity
     * passed in. The passed activity only supplies the context used to open the Play Store when OK
     * is pressed, and "later" does nothing.
     */
    private static void openRating(Activity mActivity) {
        FragmentTransaction ft = App.get().getCurrentActivity()
                .getSupportFragmentManager()
                .beginTransaction();
        RatingDialog newFragment = RatingDialog.getInstance(new RatingDialog
                .ComfirmDialogCallback() {
            @Override
            public void onOkButtonClicked() {
                Utils.openPlayStore(mActivity.getBaseContext());
            }

            @Override
            public void onLaterButtonClicked() {

            }
        });
        newFragment.show(ft, "RatingDialog");
    }

    private static void openPlace(BaseFragment baseFragment, Notification notification) {
        int cateType = notification.getDataResponseJson().getCateType();
        // The place id arrives as a string and is parsed before the category is checked, so a null
        // or non-numeric value throws NumberFormatException on both paths.
        int placeId = Integer.parseInt(notification.getDataResponseJson().getPlaceId());
        int hotelId = notification.getDataResponseJson().getPartnerId();
        BaseFragment fragment = null;

        // category 3 is a hotel
        if (cateType == 3) {
            // The hotel object carries only the partner id. For example, 42 becomes "42" and then
            // 42L.
            Hotel hotel = new Hotel();
            notification.getDataResponseJson().getPlaceName();
            hotel.setId(Long.parseLong(String.valueOf(hotelId)));

            FilterHotel filterHotel = new FilterHotel();

            // The search covers one night: if the notification is opened on day D, check-in is D
            // and check-out is D+1, both written as yyyy-MM-dd.
            Date today = new Date();
            Date tomorrow = DateUtils.getTomorrow();
            String checkin = DateUtils.formatDate(today, "yyyy-MM-dd");
            String checkout = DateUtils.formatDate(tomorrow, "yyyy-MM-dd");

            filterHotel.getParams().setCheckIn(checkin);
            filterHotel.getParams().setCheckOut(checkout);
            filterHotel.getParams().setCurrency(App.get().getCurrency());

            fragment = HotelDetailFragment.getInstance(hotel, FilterHotel.convertData
                    (filterHotel));

        } else {
            // Looks in Realm for a Place whose "id" field equals the parsed id. When none is
            // stored, the detail screen gets only the id. Otherwise it gets the stored object.
            Place place = RealmHelper.findFirst(Place.class, query -> query.equalTo("id",
                    placeId));
            if (place == null) {
                fragment = PlaceDetailFragment.getInstance(placeId);
            } else {
                fragment = PlaceDetailFragment.getInstance(place);
            }
        }
        // openView may pass a null baseFragment, and in that case the built screen is dropped
        // without being shown.
        if (fragment != null && baseFragment != null) {
            baseFragment.addFragment(fragment);
        }
    }

    /**
     * Handles sub-types 2–15 against the main fragment's bottom bar. Every sub-type that is not
     * listed, and every call made without a main fragment, does nothing.
     */
    private static void handleCloundNotification(MainActivity mActivity, Notification
            notification) {
        MainFragment mainFragment = mActivity.getMainFragment();
        if (mainFragment == null) {
            return;
        }

        int subType = notification.getEventSubType();
        notification.getDataResponseJson().getCateType();
        // This user is read once, up front, and only case 9 uses it. Case 6 reads the stored User
        // again.
        User user = RealmHelper.findFirst(User.class);

        switch (subType) {
            // Cases 2–4 all focus tab 0 and post Tab0Event with subType − 2, so 2 maps to 0, 3 to
            // 1 and 4 to 2.
            case 2:
                mainFragment.setFocusItem(0);
                EventBus.getDefault().post(new Tab0Event(subType - 2));
                break;

            case 3:
                mainFragment.setFocusItem(0);
                EventBus.getDefault().post(new Tab0Event(subType - 2));
                break;

            case 4:
                mainFragment.setFocusItem(0);
                EventBus.getDefault().post(new Tab0Event(subType - 2));
                break;

            case 5:
                // Focuses item 4 and then pushes a new history screen onto the main fragment.
                mainFragment.setFocusItem(4);
                HistoryFragment historyFragment = new HistoryFragment();
                mainFragment.addFragment(historyFragment);
                break;

            // A stored User with a positive id counts as logged in (guests have -1). Anyone else is sent to the
            // login screen instead.
            case 6:
                User currentUser = RealmHelper.findFirst(User.class);
                if (currentUser != null && currentUser.getId() > 0) {
                    mainFragment.setFocusItem(4);
                    AccountSettingFragment accountSettingFragment = new AccountSettingFragment();
                    mainFragment.addFragment(accountSettingFragment);
                } else {
                    // The login activity is started from the activity's base context but launched
                    // through the activity itself.
                    Intent intent = new Intent(mActivity.getBaseContext(),
                            PrepareLoginActivity.class);
                    mActivity.startActivity(intent);
                }
                break;

            case 7:
                mainFragment.setFocusItem(2);
                openPlace(mainFragment, notification);
                break;

            case 8:
                mainFragment.setFocusItem(2);
                break;

            case 9:
                // Uses the same logged-in rule as case 6, but on success opens the account edit
                // screen instead of settings.
                if (user != null && user.getId() > 0) {
                    mainFragment.setFocusItem(4);
                    AccountEditFragment accountEditFragment = new AccountEditFragment();
                    mainFragment.addFragment(accountEditFragment);
                } else {
                    Intent intent = new Intent(mActivity.getBaseContext(),
                            PrepareLoginActivity.class);
                    mActivity.startActivity(intent);
                }

                break;

            case 10:
                mainFragment.setFocusItem(2);
                // Focuses item 2 before leaving for the Play Store, so that tab is selected when
                // the user returns.
                Utils.openPlayStore(mActivity.getBaseContext());
                break;

            case 11:
                // Cases 11–14 map to the activity's openPlace arguments 2, 1, 3 and 4 in that
                // order, so 11 and 12 are swapped relative to their sequence.
                mActivity.openPlace(2);
                break;

            case 12:
                mActivity.openPlace(1);
                break;

            case 13:
                mActivity.openPlace(3);
                break;

            case 14:
                mActivity.openPlace(4);
                break;

            case 15:
                mainFragment.setFocusItem(4);
                try {
                    // Focuses item 4, then shows the invite dialog with a null first argument and
                    // a listener that ignores success. Any exception thrown while creating or
                    // showing the dialog goes to App.handleError.
                    InviteDialog.getInstance(null, new InviteDialog.ShareListener() {
                        @Override
                        public void onShareSuccess(String message) {

                        }
                    }).show(mActivity.getSupportFragmentManager(), "share dialog");
                } catch (Exception e) {
                    App.handleError(e);
                    return;
                }
                break;
        }
    }
}
