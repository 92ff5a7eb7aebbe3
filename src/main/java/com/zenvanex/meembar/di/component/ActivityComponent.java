/*
 * Dagger subcomponent that lists every class receiving member injection below the application
 * level. It is created only through ApplicationComponent.plus with an ActivityModule, so each
 * inject call can draw on that module's bindings together with those of the parent component. Each
 * method fills the @Inject members of the passed object, chosen by the argument's declared type,
 * so members declared only in a subclass of a listed type are not filled unless that subclass has
 * its own method.
 */
package com.zenvanex.meembar.di.component;

import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.TimeAlarm;
import com.zenvanex.meembar.common.view.FilterHotelForm;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.fcm.ActivityForNotification;
import com.zenvanex.meembar.fcm.MyFirebaseMessagingService;
import com.zenvanex.meembar.ui.account.dialog.ChangCurrencyDialog;
import com.zenvanex.meembar.ui.account.dialog.CreateAccountDialog;
import com.zenvanex.meembar.ui.account.dialog.CurrencyDialog;
import com.zenvanex.meembar.ui.account.dialog.ForgotPasswordDialog;
import com.zenvanex.meembar.ui.account.dialog.SignInDialog;
import com.zenvanex.meembar.ui.account.views.AccountEditFragment;
import com.zenvanex.meembar.ui.account.views.AccountFragment;
import com.zenvanex.meembar.ui.account.views.AccountSettingActivity;
import com.zenvanex.meembar.ui.account.views.AccountSettingFragment;
import com.zenvanex.meembar.ui.account.views.BadgesFragment;
import com.zenvanex.meembar.ui.account.views.ChangeLanguageFragment;
import com.zenvanex.meembar.ui.account.views.ChangePasswordFragment;
import com.zenvanex.meembar.ui.account.views.CreateAccountFragment;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.account.views.SignInFragment;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.place.views.PlaceDetailActivity;
import com.zenvanex.meembar.ui.activity.view.TripFragment;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.devices.FlightCalendarFragment;
import com.zenvanex.meembar.ui.discover.FragmentNewHome;
import com.zenvanex.meembar.ui.discover.view.BestDealAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.view.PromotionDetailsFragment;
import com.zenvanex.meembar.ui.discover.view.DiscoverFragment;
import com.zenvanex.meembar.ui.discover.view.MostVisitedAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.SearchHotelFragment;
import com.zenvanex.meembar.ui.fly.fragment.FragmentChooseMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMoreDealFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentWaitingBookingFlight;
import com.zenvanex.meembar.ui.fly.fragment.OneWayAndRoundTripFragment;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.fly.fragment.SearchAddressFlightChildFragment;
import com.zenvanex.meembar.ui.history.views.HistoryFragment;
import com.zenvanex.meembar.ui.history.views.MyCheckIn;
import com.zenvanex.meembar.ui.history.views.MyFavouriteFragment;
import com.zenvanex.meembar.ui.history.views.MyLike;
import com.zenvanex.meembar.ui.history.views.MyPhotosFragment;
import com.zenvanex.meembar.ui.history.views.MyRecentViewsFragment;
import com.zenvanex.meembar.ui.history.views.MyReview;
import com.zenvanex.meembar.ui.history.views.MySuggestedEditsFragment;
import com.zenvanex.meembar.ui.history.views.MySuggestionsFragment;
import com.zenvanex.meembar.ui.history.views.MyWishlistsFragment;
import com.zenvanex.meembar.ui.history.views.PendingSuggestionFragment;
import com.zenvanex.meembar.ui.home.MainFragment;
import com.zenvanex.meembar.ui.hotel.view.CreateSearchHotelFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelBookingFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment;
import com.zenvanex.meembar.ui.introduction.SplashActivity;
import com.zenvanex.meembar.ui.introduction.WelcomeActivity;
import com.zenvanex.meembar.ui.login.ForgotPasswordFragment;
import com.zenvanex.meembar.ui.login.PrepareLoginActivity;
import com.zenvanex.meembar.ui.login.ResetPasswordActivity;
import com.zenvanex.meembar.ui.login.VerificationCodeActivity;
import com.zenvanex.meembar.ui.notification.views.NotificationFragment;
import com.zenvanex.meembar.ui.place.dialog.ChooseSuggestionPlaceCuisineDialog;
import com.zenvanex.meembar.ui.place.dialog.CuisineDialog;
import com.zenvanex.meembar.ui.place.dialog.InfringementReportDialog;
import com.zenvanex.meembar.ui.place.dialog.InviteDialog;
import com.zenvanex.meembar.ui.place.views.AttractionSearchFragment;
import com.zenvanex.meembar.ui.place.views.BookingViewFragment;
import com.zenvanex.meembar.ui.place.views.EditSuggestionActivity;
import com.zenvanex.meembar.ui.place.views.EditSuggestionFragment;
import com.zenvanex.meembar.ui.place.views.FavouriteFragment;
import com.zenvanex.meembar.ui.place.views.HotelDealFragment;
import com.zenvanex.meembar.ui.place.views.PlaceDetailAdapter;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionActivity;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionFragment;
import com.zenvanex.meembar.ui.place.views.ReadOnlySuggestionFragment;
import com.zenvanex.meembar.ui.place.views.SuggestionFragment;
import com.zenvanex.meembar.ui.prayer.dialog.PrayerTimeManualCorrectionDialog;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeFragment;
import com.zenvanex.meembar.ui.prayer.views.QiblaCompassFragment;
import com.zenvanex.meembar.ui.promotion.views.PromotionActivity;
import com.zenvanex.meembar.ui.promotion.views.PromotionFragment;
import com.zenvanex.meembar.ui.quran.dialog.QuranEditionDialog;
import com.zenvanex.meembar.ui.quran.views.QuranAyahFragment;
import com.zenvanex.meembar.ui.quran.views.QuranSurahFragment;
import com.zenvanex.meembar.ui.quran.views.SearchSurahFragment;
import com.zenvanex.meembar.ui.register.SignUpActivity;
import com.zenvanex.meembar.ui.scanner.ScanResultActivity;

import dagger.Subcomponent;

/**
 * No builder or factory is declared here, so the parent's plus method is the only way to create
 * this component, and it needs an ActivityModule instance.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Classes outside the ui packages, such as this one, also inject through this component, so
     * they need an ActivityComponent instance, which only plus can create.
     */
    void inject(CallPlaceDetail callPlaceDetail);

    void inject(TimeAlarm timeAlarm);

    void inject(FilterHotelForm filterHotelForm);

    void inject(ActivityForNotification activityForNotification);

    /**
     * The fcm classes use this same component, so they too must create or reach an instance built
     * with an ActivityModule.
     */
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    void inject(ChangCurrencyDialog changCurrencyDialog);

    void inject(CreateAccountDialog createAccountDialog);

    void inject(CurrencyDialog currencyDialog);

    void inject(ForgotPasswordDialog forgotPasswordDialog);

    void inject(SignInDialog signInDialog);

    void inject(AccountEditFragment accountEditFragment);

    void inject(AccountFragment accountFragment);

    void inject(AccountSettingActivity accountSettingActivity);

    void inject(AccountSettingFragment accountSettingFragment);

    void inject(BadgesFragment badgesFragment);

    void inject(ChangeLanguageFragment changeLanguageFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(CreateAccountFragment createAccountFragment);

    void inject(LandingActivity landingActivity);

    void inject(SignInFragment signInFragment);

    void inject(MainActivity mainActivity);

    void inject(PlaceDetailActivity placeDetailActivity);

    void inject(TripFragment tripFragment);

    void inject(CalendarFragment calendarFragment);

    void inject(FlightCalendarFragment flightCalendarFragment);

    void inject(FragmentNewHome fragmentNewHome);

    void inject(BestDealAttractionsFragment bestDealAttractionsFragment);

    void inject(PromotionDetailsFragment promotionDetailsFragment);

    void inject(DiscoverFragment discoverFragment);

    void inject(MostVisitedAttractionsFragment mostVisitedAttractionsFragment);

    void inject(SearchFragment searchFragment);

    void inject(SearchHotelFragment searchHotelFragment);

    void inject(FragmentChooseMultiFlight fragmentChooseMultiFlight);

    void inject(FragmentMoreDealFlight fragmentMoreDealFlight);

    void inject(FragmentMultiFlight fragmentMultiFlight);

    void inject(FragmentWaitingBookingFlight fragmentWaitingBookingFlight);

    void inject(OneWayAndRoundTripFragment oneWayAndRoundTripFragment);

    void inject(RoundTripAndOneResultFlightFragment roundTripAndOneResultFlightFragment);

    void inject(SearchAddressFlightChildFragment searchAddressFlightChildFragment);

    void inject(HistoryFragment historyFragment);

    void inject(MyCheckIn myCheckIn);

    void inject(MyFavouriteFragment myFavouriteFragment);

    void inject(MyLike myLike);

    void inject(MyPhotosFragment myPhotosFragment);

    void inject(MyRecentViewsFragment myRecentViewsFragment);

    void inject(MyReview myReview);

    void inject(MySuggestedEditsFragment mySuggestedEditsFragment);

    void inject(MySuggestionsFragment mySuggestionsFragment);

    void inject(MyWishlistsFragment myWishlistsFragment);

    void inject(PendingSuggestionFragment pendingSuggestionFragment);

    void inject(MainFragment mainFragment);

    void inject(CreateSearchHotelFragment createSearchHotelFragment);

    void inject(HotelBookingFragment hotelBookingFragment);

    void inject(HotelDetailFragment hotelDetailFragment);

    void inject(HotelFragment hotelFragment);

    void inject(SplashActivity splashActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(ForgotPasswordFragment forgotPasswordFragment);

    void inject(PrepareLoginActivity prepareLoginActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(VerificationCodeActivity verificationCodeActivity);

    /**
     * Fully qualified because a different DiscoverFragment, from the discover.view package, is
     * imported above; the two overloads differ only in package, and the compiler picks one by the
     * argument's declared type.
     */
    void inject(com.zenvanex.meembar.ui.mainfragment.DiscoverFragment discoverFragment);

    void inject(NotificationFragment notificationFragment);

    void inject(ChooseSuggestionPlaceCuisineDialog chooseSuggestionPlaceCuisineDialog);

    void inject(CuisineDialog cuisineDialog);

    void inject(InfringementReportDialog infringementReportDialog);

    void inject(InviteDialog inviteDialog);

    void inject(AttractionSearchFragment attractionSearchFragment);

    void inject(BookingViewFragment bookingViewFragment);

    void inject(EditSuggestionActivity editSuggestionActivity);

    void inject(EditSuggestionFragment editSuggestionFragment);

    void inject(FavouriteFragment favouriteFragment);

    void inject(HotelDealFragment hotelDealFragment);

    /**
     * A nested class of PlaceDetailAdapter is injected as well, so its instances must reach this
     * component themselves.
     */
    void inject(PlaceDetailAdapter.ReviewHolder reviewHolder);

    void inject(PlaceDetailFragment placeDetailFragment);

    void inject(PlaceSuggestionActivity placeSuggestionActivity);

    void inject(PlaceSuggestionFragment placeSuggestionFragment);

    void inject(ReadOnlySuggestionFragment readOnlySuggestionFragment);

    void inject(SuggestionFragment suggestionFragment);

    void inject(PrayerTimeManualCorrectionDialog prayerTimeManualCorrectionDialog);

    void inject(PrayerTimeFragment prayerTimeFragment);

    void inject(QiblaCompassFragment qiblaCompassFragment);

    void inject(PromotionActivity promotionActivity);

    void inject(PromotionFragment promotionFragment);

    void inject(QuranEditionDialog quranEditionDialog);

    void inject(QuranAyahFragment quranAyahFragment);

    void inject(QuranSurahFragment quranSurahFragment);

    void inject(SearchSurahFragment searchSurahFragment);

    void inject(SignUpActivity signUpActivity);

    void inject(ScanResultActivity scanResultActivity);
}
