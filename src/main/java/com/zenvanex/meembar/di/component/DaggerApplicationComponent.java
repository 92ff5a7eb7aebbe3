/*
 * Builds the app's dependency graph with Dagger: a root component holds lazily memoised providers
 * for one Gson, one OkHttpClient, several Retrofit instances and the API service interfaces made
 * from them, plus Context, SharedPreferences and an editor. Callers first obtain it through
 * builder(), which requires an ApplicationModule and fills in a default StorageModule when none is
 * given. plus(ActivityModule) then creates a per-activity subcomponent; it is an inner class that
 * reuses the root's providers and adds unscoped StorageManager, UserManager, Router and
 * BaseActivity factories. Each inject overload hands a screen, dialog, helper or service to a
 * members injector, which fills its injected fields from those providers, while a few types get a
 * no-op injector.
 */
package com.zenvanex.meembar.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.BasePresenter_MembersInjector;
import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.CallPlaceDetail_MembersInjector;
import com.zenvanex.meembar.common.Router;
import com.zenvanex.meembar.common.Router_Factory;
import com.zenvanex.meembar.common.utils.TimeAlarm;
import com.zenvanex.meembar.common.utils.TimeAlarm_MembersInjector;
import com.zenvanex.meembar.common.view.FilterHotelForm;
import com.zenvanex.meembar.common.view.FilterHotelForm_MembersInjector;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.di.module.ActivityModule_ProvideBaseActivityFactory;
import com.zenvanex.meembar.di.module.ApplicationModule;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideAgodaRetrofitFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiAgodaServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiFlightServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiHotelServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiJakimServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiQuranServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiTravelPayoutsServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideApiTravelServiceFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideContextFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideFlightRetrofitFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideGsonFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideHotelRetrofitFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideHttpLoggingInterceptorFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideJakimRetrofitFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideQuranRetrofitFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideTravelPayoutsRetrofitFactory;
import com.zenvanex.meembar.di.module.ApplicationModule_ProvideTravelRetrofitFactory;
import com.zenvanex.meembar.di.module.NetworkModule;
import com.zenvanex.meembar.di.module.StorageModule;
import com.zenvanex.meembar.di.module.StorageModule_GetEditorFactory;
import com.zenvanex.meembar.di.module.StorageModule_GetSharedPreferencesFactory;
import com.zenvanex.meembar.fcm.ActivityForNotification;
import com.zenvanex.meembar.fcm.ActivityForNotification_MembersInjector;
import com.zenvanex.meembar.fcm.MyFirebaseMessagingService;
import com.zenvanex.meembar.fcm.MyFirebaseMessagingService_MembersInjector;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.StorageManager_Factory;
import com.zenvanex.meembar.manager.UserManager;
import com.zenvanex.meembar.manager.UserManager_Factory;
import com.zenvanex.meembar.network.ApiAgodaService;
import com.zenvanex.meembar.network.ApiFlightService;
import com.zenvanex.meembar.network.ApiHotelService;
import com.zenvanex.meembar.network.ApiJakimService;
import com.zenvanex.meembar.network.ApiQuranService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.network.ApiTravelService;
import com.zenvanex.meembar.network.MyServiceInterceptor;
import com.zenvanex.meembar.network.MyServiceInterceptor_Factory;
import com.zenvanex.meembar.ui.account.dialog.ChangCurrencyDialog;
import com.zenvanex.meembar.ui.account.dialog.ChangCurrencyDialog_MembersInjector;
import com.zenvanex.meembar.ui.account.dialog.CreateAccountDialog;
import com.zenvanex.meembar.ui.account.dialog.CreateAccountDialog_MembersInjector;
import com.zenvanex.meembar.ui.account.dialog.CurrencyDialog;
import com.zenvanex.meembar.ui.account.dialog.CurrencyDialog_MembersInjector;
import com.zenvanex.meembar.ui.account.dialog.ForgotPasswordDialog;
import com.zenvanex.meembar.ui.account.dialog.ForgotPasswordDialog_MembersInjector;
import com.zenvanex.meembar.ui.account.dialog.SignInDialog;
import com.zenvanex.meembar.ui.account.dialog.SignInDialog_MembersInjector;
import com.zenvanex.meembar.ui.account.views.AccountEditFragment;
import com.zenvanex.meembar.ui.account.views.AccountEditFragment_MembersInjector;
import com.zenvanex.meembar.ui.account.views.AccountFragment;
import com.zenvanex.meembar.ui.account.views.AccountFragment_MembersInjector;
import com.zenvanex.meembar.ui.account.views.AccountSettingActivity;
import com.zenvanex.meembar.ui.account.views.AccountSettingActivity_MembersInjector;
import com.zenvanex.meembar.ui.account.views.AccountSettingFragment;
import com.zenvanex.meembar.ui.account.views.AccountSettingFragment_MembersInjector;
import com.zenvanex.meembar.ui.account.views.BadgesFragment;
import com.zenvanex.meembar.ui.account.views.BadgesFragment_MembersInjector;
import com.zenvanex.meembar.ui.account.views.ChangeLanguageFragment;
import com.zenvanex.meembar.ui.account.views.ChangeLanguageFragment_MembersInjector;
import com.zenvanex.meembar.ui.account.views.ChangePasswordFragment;
import com.zenvanex.meembar.ui.account.views.ChangePasswordFragment_MembersInjector;
import com.zenvanex.meembar.ui.account.views.CreateAccountFragment;
import com.zenvanex.meembar.ui.account.views.CreateAccountFragment_MembersInjector;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.account.views.LandingActivity_MembersInjector;
import com.zenvanex.meembar.ui.account.views.SignInFragment;
import com.zenvanex.meembar.ui.account.views.SignInFragment_MembersInjector;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.activity.MainActivity_MembersInjector;
import com.zenvanex.meembar.ui.activity.view.TripFragment;
import com.zenvanex.meembar.ui.devices.CalendarFragment;
import com.zenvanex.meembar.ui.devices.FlightCalendarFragment;
import com.zenvanex.meembar.ui.devices.FlightCalendarFragment_MembersInjector;
import com.zenvanex.meembar.ui.discover.FragmentNewHome;
import com.zenvanex.meembar.ui.discover.FragmentNewHome_MembersInjector;
import com.zenvanex.meembar.ui.discover.view.BestDealAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.BestDealAttractionsFragment_MembersInjector;
import com.zenvanex.meembar.ui.discover.view.view.PromotionDetailsFragment;
import com.zenvanex.meembar.ui.place.views.PlaceDetailActivity;
import com.zenvanex.meembar.ui.place.views.PlaceDetailActivity_MembersInjector;
import com.zenvanex.meembar.ui.discover.view.view.PromotionDetailsFragment_MembersInjector;
import com.zenvanex.meembar.ui.discover.view.MostVisitedAttractionsFragment;
import com.zenvanex.meembar.ui.discover.view.MostVisitedAttractionsFragment_MembersInjector;
import com.zenvanex.meembar.ui.discover.view.SearchFragment;
import com.zenvanex.meembar.ui.discover.view.SearchFragment_MembersInjector;
import com.zenvanex.meembar.ui.discover.view.SearchHotelFragment;
import com.zenvanex.meembar.ui.discover.view.SearchHotelFragment_MembersInjector;
import com.zenvanex.meembar.ui.fly.fragment.FragmentChooseMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentChooseMultiFlight_MembersInjector;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMoreDealFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMoreDealFlight_MembersInjector;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMultiFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentMultiFlight_MembersInjector;
import com.zenvanex.meembar.ui.fly.fragment.FragmentWaitingBookingFlight;
import com.zenvanex.meembar.ui.fly.fragment.FragmentWaitingBookingFlight_MembersInjector;
import com.zenvanex.meembar.ui.fly.fragment.OneWayAndRoundTripFragment;
import com.zenvanex.meembar.ui.fly.fragment.OneWayAndRoundTripFragment_MembersInjector;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment_MembersInjector;
import com.zenvanex.meembar.ui.fly.fragment.SearchAddressFlightChildFragment;
import com.zenvanex.meembar.ui.fly.fragment.SearchAddressFlightChildFragment_MembersInjector;
import com.zenvanex.meembar.ui.history.views.HistoryFragment;
import com.zenvanex.meembar.ui.history.views.HistoryFragment_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MyCheckIn;
import com.zenvanex.meembar.ui.history.views.MyCheckIn_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MyFavouriteFragment;
import com.zenvanex.meembar.ui.history.views.MyFavouriteFragment_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MyLike;
import com.zenvanex.meembar.ui.history.views.MyLike_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MyPhotosFragment;
import com.zenvanex.meembar.ui.history.views.MyPhotosFragment_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MyRecentViewsFragment;
import com.zenvanex.meembar.ui.history.views.MyRecentViewsFragment_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MyReview;
import com.zenvanex.meembar.ui.history.views.MyReview_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MySuggestedEditsFragment;
import com.zenvanex.meembar.ui.history.views.MySuggestionsFragment;
import com.zenvanex.meembar.ui.history.views.MySuggestionsFragment_MembersInjector;
import com.zenvanex.meembar.ui.history.views.MyWishlistsFragment;
import com.zenvanex.meembar.ui.history.views.MyWishlistsFragment_MembersInjector;
import com.zenvanex.meembar.ui.history.views.PendingSuggestionFragment;
import com.zenvanex.meembar.ui.history.views.PendingSuggestionFragment_MembersInjector;
import com.zenvanex.meembar.ui.home.MainFragment;
import com.zenvanex.meembar.ui.home.MainFragment_MembersInjector;
import com.zenvanex.meembar.ui.hotel.view.CreateSearchHotelFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelBookingFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelBookingFragment_MembersInjector;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelDetailFragment_MembersInjector;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment_MembersInjector;
import com.zenvanex.meembar.ui.introduction.SplashActivity;
import com.zenvanex.meembar.ui.introduction.SplashActivity_MembersInjector;
import com.zenvanex.meembar.ui.introduction.WelcomeActivity;
import com.zenvanex.meembar.ui.introduction.WelcomeActivity_MembersInjector;
import com.zenvanex.meembar.ui.login.ForgotPasswordFragment;
import com.zenvanex.meembar.ui.login.PrepareLoginActivity;
import com.zenvanex.meembar.ui.login.PrepareLoginActivity_MembersInjector;
import com.zenvanex.meembar.ui.login.ResetPasswordActivity;
import com.zenvanex.meembar.ui.login.ResetPasswordActivity_MembersInjector;
import com.zenvanex.meembar.ui.login.VerificationCodeActivity;
import com.zenvanex.meembar.ui.login.VerificationCodeActivity_MembersInjector;
import com.zenvanex.meembar.ui.mainfragment.DiscoverFragment;
import com.zenvanex.meembar.ui.mainfragment.DiscoverFragment_MembersInjector;
import com.zenvanex.meembar.ui.notification.views.NotificationFragment;
import com.zenvanex.meembar.ui.notification.views.NotificationFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.dialog.ChooseSuggestionPlaceCuisineDialog;
import com.zenvanex.meembar.ui.place.dialog.ChooseSuggestionPlaceCuisineDialog_MembersInjector;
import com.zenvanex.meembar.ui.place.dialog.CuisineDialog;
import com.zenvanex.meembar.ui.place.dialog.CuisineDialog_MembersInjector;
import com.zenvanex.meembar.ui.place.dialog.InfringementReportDialog;
import com.zenvanex.meembar.ui.place.dialog.InfringementReportDialog_MembersInjector;
import com.zenvanex.meembar.ui.place.dialog.InviteDialog;
import com.zenvanex.meembar.ui.place.dialog.InviteDialog_MembersInjector;
import com.zenvanex.meembar.ui.place.views.AttractionSearchFragment;
import com.zenvanex.meembar.ui.place.views.AttractionSearchFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.views.BookingViewFragment;
import com.zenvanex.meembar.ui.place.views.BookingViewFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.views.EditSuggestionActivity;
import com.zenvanex.meembar.ui.place.views.EditSuggestionActivity_MembersInjector;
import com.zenvanex.meembar.ui.place.views.EditSuggestionFragment;
import com.zenvanex.meembar.ui.place.views.EditSuggestionFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.views.FavouriteFragment;
import com.zenvanex.meembar.ui.place.views.HotelDealFragment;
import com.zenvanex.meembar.ui.place.views.HotelDealFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.views.PlaceDetailAdapter;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionActivity;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionFragment;
import com.zenvanex.meembar.ui.place.views.PlaceSuggestionFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.views.ReadOnlySuggestionFragment;
import com.zenvanex.meembar.ui.place.views.ReadOnlySuggestionFragment_MembersInjector;
import com.zenvanex.meembar.ui.place.views.SuggestionFragment;
import com.zenvanex.meembar.ui.prayer.dialog.PrayerTimeManualCorrectionDialog;
import com.zenvanex.meembar.ui.prayer.dialog.PrayerTimeManualCorrectionDialog_MembersInjector;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeFragment;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeFragment_MembersInjector;
import com.zenvanex.meembar.ui.prayer.views.QiblaCompassFragment;
import com.zenvanex.meembar.ui.prayer.views.QiblaCompassFragment_MembersInjector;
import com.zenvanex.meembar.ui.promotion.views.PromotionActivity;
import com.zenvanex.meembar.ui.promotion.views.PromotionActivity_MembersInjector;
import com.zenvanex.meembar.ui.promotion.views.PromotionFragment;
import com.zenvanex.meembar.ui.promotion.views.PromotionFragment_MembersInjector;
import com.zenvanex.meembar.ui.quran.dialog.QuranEditionDialog;
import com.zenvanex.meembar.ui.quran.dialog.QuranEditionDialog_MembersInjector;
import com.zenvanex.meembar.ui.quran.views.QuranAyahFragment;
import com.zenvanex.meembar.ui.quran.views.QuranAyahFragment_MembersInjector;
import com.zenvanex.meembar.ui.quran.views.QuranSurahFragment;
import com.zenvanex.meembar.ui.quran.views.QuranSurahFragment_MembersInjector;
import com.zenvanex.meembar.ui.quran.views.SearchSurahFragment;
import com.zenvanex.meembar.ui.quran.views.SearchSurahFragment_MembersInjector;
import com.zenvanex.meembar.ui.register.SignUpActivity;
import com.zenvanex.meembar.ui.register.SignUpActivity_MembersInjector;
import com.zenvanex.meembar.ui.scanner.ScanResultActivity;
import com.zenvanex.meembar.ui.scanner.ScanResultActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component. Only builder().build() can create it, and the private constructor runs
 * initialize to completion first, so every provider field is set before any inject or plus call
 * can read it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoised Gson. Every Retrofit provider in initialize takes this same provider, so all Retrofit
   * instances share one Gson object.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Read only by the OkHttpClient provider; no injector in this file takes it directly.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Shared HTTP client. All eight Retrofit providers take this memoised provider, so every
   * Retrofit built here sends requests through the same OkHttpClient object.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Plain Retrofit behind provideApiServiceProvider, which is the service that the largest number
   * of injectors in the activity subcomponent take.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * ApiService is created once on first use and then handed to BasePresenter and to most screens,
   * so they all talk to the same service object.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Each service provider from here to provideApiFlightServiceProvider is paired with its own
   * Retrofit provider, and the service factory receives only that one Retrofit.
   */
  private Provider<Retrofit> provideTravelRetrofitProvider;

  /**
   * Among the injectors wired in this file, only the BasePresenter injector takes this service.
   */
  private Provider<ApiTravelService> provideApiTravelServiceProvider;

  private Provider<Retrofit> provideTravelPayoutsRetrofitProvider;

  /**
   * Consumed by BasePresenter, SearchFragment, HotelFragment, MainActivity, PlaceDetailActivity
   * and SearchHotelFragment injectors.
   */
  private Provider<ApiTravelPayoutsService> provideApiTravelPayoutsServiceProvider;

  private Provider<Retrofit> provideJakimRetrofitProvider;

  /**
   * Consumed only by the BasePresenter and TimeAlarm injectors.
   */
  private Provider<ApiJakimService> provideApiJakimServiceProvider;

  private Provider<Retrofit> provideQuranRetrofitProvider;

  /**
   * Among the injectors wired in this file, only the BasePresenter injector takes this service.
   */
  private Provider<ApiQuranService> provideApiQuranServiceProvider;

  private Provider<Retrofit> provideHotelRetrofitProvider;

  /**
   * Consumed only by the BasePresenter and FilterHotelForm injectors.
   */
  private Provider<ApiHotelService> provideApiHotelServiceProvider;

  private Provider<Retrofit> provideFlightRetrofitProvider;

  /**
   * Consumed only by the BasePresenter, MainActivity and PlaceDetailActivity injectors.
   */
  private Provider<ApiFlightService> provideApiFlightServiceProvider;

  /**
   * Created once in initialize and reused by every inject(BasePresenter) call; it holds providers,
   * not instances, so it asks them for values each time it injects.
   */
  private MembersInjector<BasePresenter<BaseView>> basePresenterOfBaseViewMembersInjector;

  /**
   * Memoised Context. It is the sole input of getSharedPreferencesProvider and is also read by the
   * StorageManager factory in each activity subcomponent.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the StorageModule method again with the
   * memoised Context.
   */
  private Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Also unscoped and built on getSharedPreferencesProvider, so each editor request triggers a
   * fresh preferences request first.
   */
  private Provider<SharedPreferences.Editor> getEditorProvider;

  /**
   * Built from the same Gson and client as the other Retrofits; it reaches screens only through
   * provideApiAgodaServiceProvider, which only the HotelFragment and HotelDetailFragment injectors
   * take.
   */
  private Provider<Retrofit> provideAgodaRetrofitProvider;

  private Provider<ApiAgodaService> provideApiAgodaServiceProvider;

  /**
   * Private; Builder.build() is the only caller, and by then applicationModule is non-null and
   * storageModule has been defaulted.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. The returned builder is empty; applicationModule must be set before build() or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each create() call captures the provider object currently
   * held in a field, so a provider must be assigned before any factory that takes it. Moving
   * provideOkHttpClientProvider below the Retrofit providers would pass them a field that is still
   * null. DoubleCheck.provider makes a provider lazy and memoising: nothing is built here, the
   * factory runs on the first get(), and later get() calls return that same object.
   */
  private void initialize(final Builder builder) {
    // First because all eight Retrofit providers below take it.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
    // Assigned before the client provider, which is its only reader.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.applicationModule));
    // MyServiceInterceptor_Factory takes no inputs and is not memoised, but the client that
    // consumes it is, so the client and its interceptors are assembled once, on the first get() of
    // this provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                builder.applicationModule,
                provideHttpLoggingInterceptorProvider,
                MyServiceInterceptor_Factory.create()));
    // Every Retrofit provider below takes the same two memoised providers, so they share one Gson
    // and one OkHttpClient and differ only in what the corresponding ApplicationModule method does
    // with them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    // Must follow provideRetrofitProvider, its only input besides the module; once built, the
    // ApiService lives as long as this component.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiServiceFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // From here the Retrofit-then-service pattern repeats: each service provider is assigned
    // immediately after the Retrofit it takes, which satisfies the ordering rule above.
    this.provideTravelRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTravelRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    // Its only reader is the BasePresenter injector assigned further down.
    this.provideApiTravelServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiTravelServiceFactory.create(
                builder.applicationModule, provideTravelRetrofitProvider));
    // Its service is the second most widely shared one, read by six injectors across both
    // components.
    this.provideTravelPayoutsRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTravelPayoutsRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideApiTravelPayoutsServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiTravelPayoutsServiceFactory.create(
                builder.applicationModule, provideTravelPayoutsRetrofitProvider));
    // The Retrofit built here feeds only provideApiJakimServiceProvider, whose injectors are
    // BasePresenter and TimeAlarm.
    this.provideJakimRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideJakimRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideApiJakimServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiJakimServiceFactory.create(
                builder.applicationModule, provideJakimRetrofitProvider));
    // The Retrofit built here feeds only provideApiQuranServiceProvider, whose sole injector in
    // this file is BasePresenter.
    this.provideQuranRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideQuranRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideApiQuranServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiQuranServiceFactory.create(
                builder.applicationModule, provideQuranRetrofitProvider));
    // The Retrofit built here feeds only provideApiHotelServiceProvider, whose injectors are
    // BasePresenter and FilterHotelForm.
    this.provideHotelRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHotelRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideApiHotelServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHotelServiceFactory.create(
                builder.applicationModule, provideHotelRetrofitProvider));
    // The Retrofit built here feeds only provideApiFlightServiceProvider, whose injectors are
    // BasePresenter, MainActivity and PlaceDetailActivity.
    this.provideFlightRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFlightRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideApiFlightServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiFlightServiceFactory.create(
                builder.applicationModule, provideFlightRetrofitProvider));
    // Placed after the flight service because it needs all seven service providers assigned. The
    // arguments follow the parameter order of BasePresenter_MembersInjector.create; each parameter
    // has a different service type, so a swap fails to compile instead of injecting the wrong
    // service.
    this.basePresenterOfBaseViewMembersInjector =
        BasePresenter_MembersInjector.<BaseView>create(
            provideApiServiceProvider,
            provideApiTravelServiceProvider,
            provideApiTravelPayoutsServiceProvider,
            provideApiJakimServiceProvider,
            provideApiQuranServiceProvider,
            provideApiHotelServiceProvider,
            provideApiFlightServiceProvider);
    // Memoised, so every get() returns the one Context that ApplicationModule supplies on first
    // use.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // The storage chain starts here; it reads builder.storageModule, which build() has already
    // defaulted when the caller left it unset.
    this.getSharedPreferencesProvider =
        StorageModule_GetSharedPreferencesFactory.create(
            builder.storageModule, provideContextProvider);
    // Must follow getSharedPreferencesProvider, its only provider input.
    this.getEditorProvider =
        StorageModule_GetEditorFactory.create(
            builder.storageModule, getSharedPreferencesProvider);
    // Assigned last but still before any reader: the service provider on the next statement, and
    // the hotel injectors in ActivityComponentImpl, which are created only after this method has
    // returned.
    this.provideAgodaRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAgodaRetrofitFactory.create(
                builder.applicationModule, provideGsonProvider, provideOkHttpClientProvider));
    // Memoised like the other services, so HotelFragment and HotelDetailFragment share one
    // instance.
    this.provideApiAgodaServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiAgodaServiceFactory.create(
                builder.applicationModule, provideAgodaRetrofitProvider));
  }

  /**
   * The no-op injector gives MyServiceInterceptor nothing; the call returns with the object
   * untouched.
   */
  @Override
  public void inject(MyServiceInterceptor myServiceInterceptor) {
    MembersInjectors.<MyServiceInterceptor>noOp().injectMembers(myServiceInterceptor);
  }

  /**
   * Fills the presenter's service fields from the seven memoised providers, so each presenter
   * injected here gets the same service instances as every other consumer.
   */
  @Override
  public void inject(BasePresenter<BaseView> basePresenter) {
    basePresenterOfBaseViewMembersInjector.injectMembers(basePresenter);
  }

  /**
   * Each call returns a new subcomponent bound to the given module; a null module makes the
   * subcomponent constructor throw NullPointerException. All subcomponents share this root's
   * memoised providers, so the network services and Context are common across activities while
   * StorageManager, UserManager, Router and BaseActivity are requested afresh for each injection.
   */
  @Override
  public com.zenvanex.meembar.di.component.ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the modules the root needs; only build() turns them into a component.
   */
  public static final class Builder {
    /**
     * Optional: left null, build() replaces it with new StorageModule().
     */
    private StorageModule storageModule;

    /**
     * Required: build() throws IllegalStateException while this is null, since every network and
     * Context provider is made from it.
     */
    private ApplicationModule applicationModule;

    /**
     * Private so that builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Rejects null with NullPointerException, then returns this builder without storing the
     * module, so passing a NetworkModule does not change the graph.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws NullPointerException on null; calling it again replaces the earlier module, so the
     * last call wins.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Throws NullPointerException on null; the last non-null module passed is the one build()
     * uses.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Example: builder().build() with nothing set throws IllegalStateException whose message is
     * ApplicationModule's canonical name followed by " must be set";
     * builder().applicationModule(m).build() succeeds and uses a new StorageModule. The same
     * Builder can be built again, and each build produces an independent component with its own
     * memoised objects.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new DaggerApplicationComponent(this);
    }
  }

  /**
   * Non-static inner class, so its initialize reads the outer component's provider fields
   * directly; an instance exists only through plus() on an already constructed root.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Checked non-null in the constructor and kept for the life of the subcomponent.
     */
    private final ActivityModule activityModule;

    /**
     * Built on provideBaseActivityProvider; only the MainFragment injector takes it.
     */
    private Provider<Router> routerProvider;

    /**
     * Not memoised: each get() makes a new StorageManager from the root's Context,
     * SharedPreferences and Editor providers, so two screens injected through one subcomponent
     * hold separate StorageManager objects.
     */
    private Provider<StorageManager> storageManagerProvider;

    /**
     * Also unscoped; each UserManager it yields asks storageManagerProvider for its own
     * StorageManager and takes the shared Gson. Only the MainFragment injector uses it.
     */
    private Provider<UserManager> userManagerProvider;

    /**
     * Supplies whatever ActivityModule returns as the BaseActivity; its only reader is
     * routerProvider.
     */
    private Provider<BaseActivity> provideBaseActivityProvider;

    /**
     * Each MembersInjector field below is created once per subcomponent in initialize and reused
     * by the matching inject overload.
     */
    private MembersInjector<MainFragment> mainFragmentMembersInjector;

    private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

    private MembersInjector<SearchFragment> searchFragmentMembersInjector;

    private MembersInjector<PlaceDetailFragment> placeDetailFragmentMembersInjector;

    /**
     * A second class named DiscoverFragment in another package, hence the fully qualified type and
     * the 2 suffix; Java picks between the two inject overloads by the argument's static type.
     */
    private MembersInjector<com.zenvanex.meembar.ui.discover.view.DiscoverFragment>
        discoverFragmentMembersInjector2;

    private MembersInjector<ScanResultActivity> scanResultActivityMembersInjector;

    private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

    private MembersInjector<PrepareLoginActivity> prepareLoginActivityMembersInjector;

    private MembersInjector<BadgesFragment> badgesFragmentMembersInjector;

    private MembersInjector<AccountSettingActivity> accountSettingActivityMembersInjector;

    private MembersInjector<ChooseSuggestionPlaceCuisineDialog>
        chooseSuggestionPlaceCuisineDialogMembersInjector;

    private MembersInjector<PrayerTimeManualCorrectionDialog>
        prayerTimeManualCorrectionDialogMembersInjector;

    private MembersInjector<PrayerTimeFragment> prayerTimeFragmentMembersInjector;

    private MembersInjector<FilterHotelForm> filterHotelFormMembersInjector;

    private MembersInjector<HotelFragment> hotelFragmentMembersInjector;

    private MembersInjector<HotelDetailFragment> hotelDetailFragmentMembersInjector;

    private MembersInjector<ChangCurrencyDialog> changCurrencyDialogMembersInjector;

    private MembersInjector<EditSuggestionActivity> editSuggestionActivityMembersInjector;

    private MembersInjector<InfringementReportDialog> infringementReportDialogMembersInjector;

    private MembersInjector<QiblaCompassFragment> qiblaCompassFragmentMembersInjector;

    private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

    private MembersInjector<AccountEditFragment> accountEditFragmentMembersInjector;

    private MembersInjector<MyReview> myReviewMembersInjector;

    private MembersInjector<MyFavouriteFragment> myFavouriteFragmentMembersInjector;

    private MembersInjector<MySuggestionsFragment> mySuggestionsFragmentMembersInjector;

    private MembersInjector<MyCheckIn> myCheckInMembersInjector;

    private MembersInjector<AccountSettingFragment> accountSettingFragmentMembersInjector;

    private MembersInjector<PlaceSuggestionFragment> placeSuggestionFragmentMembersInjector;

    private MembersInjector<CuisineDialog> cuisineDialogMembersInjector;

    private MembersInjector<CurrencyDialog> currencyDialogMembersInjector;

    private MembersInjector<MyLike> myLikeMembersInjector;

    private MembersInjector<CallPlaceDetail> callPlaceDetailMembersInjector;

    private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

    private MembersInjector<ReadOnlySuggestionFragment> readOnlySuggestionFragmentMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<TimeAlarm> timeAlarmMembersInjector;

    private MembersInjector<QuranSurahFragment> quranSurahFragmentMembersInjector;

    private MembersInjector<QuranAyahFragment> quranAyahFragmentMembersInjector;

    private MembersInjector<SearchSurahFragment> searchSurahFragmentMembersInjector;

    private MembersInjector<QuranEditionDialog> quranEditionDialogMembersInjector;

    private MembersInjector<EditSuggestionFragment> editSuggestionFragmentMembersInjector;

    private MembersInjector<VerificationCodeActivity> verificationCodeActivityMembersInjector;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

    private MembersInjector<AccountFragment> accountFragmentMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<PlaceDetailActivity> placeDetailActivityMembersInjector;

    private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

    private MembersInjector<MyPhotosFragment> myPhotosFragmentMembersInjector;

    private MembersInjector<ChangeLanguageFragment> changeLanguageFragmentMembersInjector;

    private MembersInjector<BookingViewFragment> bookingViewFragmentMembersInjector;

    private MembersInjector<HotelDealFragment> hotelDealFragmentMembersInjector;

    private MembersInjector<FragmentNewHome> fragmentNewHomeMembersInjector;

    private MembersInjector<InviteDialog> inviteDialogMembersInjector;

    private MembersInjector<FragmentMoreDealFlight> fragmentMoreDealFlightMembersInjector;

    private MembersInjector<OneWayAndRoundTripFragment> oneWayAndRoundTripFragmentMembersInjector;

    private MembersInjector<PromotionActivity> promotionActivityMembersInjector;

    private MembersInjector<RoundTripAndOneResultFlightFragment>
        roundTripAndOneResultFlightFragmentMembersInjector;

    private MembersInjector<FragmentWaitingBookingFlight>
        fragmentWaitingBookingFlightMembersInjector;

    private MembersInjector<SearchAddressFlightChildFragment>
        searchAddressFlightChildFragmentMembersInjector;

    private MembersInjector<MostVisitedAttractionsFragment>
        mostVisitedAttractionsFragmentMembersInjector;

    private MembersInjector<BestDealAttractionsFragment> bestDealAttractionsFragmentMembersInjector;

    private MembersInjector<PromotionDetailsFragment> promotionDetailsFragmentMembersInjector;

    private MembersInjector<FlightCalendarFragment> flightCalendarFragmentMembersInjector;

    private MembersInjector<AttractionSearchFragment> attractionSearchFragmentMembersInjector;

    private MembersInjector<FragmentMultiFlight> fragmentMultiFlightMembersInjector;

    private MembersInjector<SearchHotelFragment> searchHotelFragmentMembersInjector;

    private MembersInjector<PendingSuggestionFragment> pendingSuggestionFragmentMembersInjector;

    private MembersInjector<MyWishlistsFragment> myWishlistsFragmentMembersInjector;

    private MembersInjector<MyRecentViewsFragment> myRecentViewsFragmentMembersInjector;

    private MembersInjector<HotelBookingFragment> hotelBookingFragmentMembersInjector;

    private MembersInjector<FragmentChooseMultiFlight> fragmentChooseMultiFlightMembersInjector;

    private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

    private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

    private MembersInjector<PromotionFragment> promotionFragmentMembersInjector;

    private MembersInjector<ActivityForNotification> activityForNotificationMembersInjector;

    private MembersInjector<LandingActivity> landingActivityMembersInjector;

    private MembersInjector<CreateAccountDialog> createAccountDialogMembersInjector;

    private MembersInjector<SignInDialog> signInDialogMembersInjector;

    private MembersInjector<ForgotPasswordDialog> forgotPasswordDialogMembersInjector;

    private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

    private MembersInjector<SignInFragment> signInFragmentMembersInjector;

    /**
     * Rejects a null module with NullPointerException before any factory is created.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize(activityModule);
    }

    /**
     * Order matters here too: storageManagerProvider comes first because userManagerProvider and
     * most injectors take it, and provideBaseActivityProvider must precede routerProvider. The
     * activityModule parameter is the same object as the field just assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule) {
      // Mixes a memoised Context with the unscoped preferences and editor providers; no
      // DoubleCheck wraps the result.
      this.storageManagerProvider =
          StorageManager_Factory.create(
              provideContextProvider, getSharedPreferencesProvider, getEditorProvider);
      // Assigned after storageManagerProvider, which it captures; the Gson comes from the root and
      // is shared.
      this.userManagerProvider =
          UserManager_Factory.create(storageManagerProvider, provideGsonProvider);
      // Read only by routerProvider on the next statement.
      this.provideBaseActivityProvider =
          ActivityModule_ProvideBaseActivityFactory.create(activityModule);
      // Needs provideBaseActivityProvider already assigned.
      this.routerProvider = Router_Factory.create(provideBaseActivityProvider);
      // The only injector that takes userManagerProvider and routerProvider, which is why both are
      // built before it.
      this.mainFragmentMembersInjector =
          MainFragment_MembersInjector.create(
              userManagerProvider, routerProvider, storageManagerProvider);
      // The ui.mainfragment DiscoverFragment receives only the shared ApiService.
      this.discoverFragmentMembersInjector =
          DiscoverFragment_MembersInjector.create(provideApiServiceProvider);
      // One of the few injectors that takes the TravelPayouts service rather than the plain
      // ApiService.
      this.searchFragmentMembersInjector =
          SearchFragment_MembersInjector.create(
              provideApiTravelPayoutsServiceProvider, storageManagerProvider);
      // ApiService comes before StorageManager here, matching this injector's create signature.
      this.placeDetailFragmentMembersInjector =
          PlaceDetailFragment_MembersInjector.create(
              provideApiServiceProvider, storageManagerProvider);
      // This DiscoverFragment's injector takes StorageManager first and ApiService second, the
      // reverse of the one above; the order follows each class's own create signature.
      this.discoverFragmentMembersInjector2 =
          com.zenvanex.meembar.ui.discover.view.DiscoverFragment_MembersInjector.create(
              storageManagerProvider, provideApiServiceProvider);
      this.scanResultActivityMembersInjector =
          ScanResultActivity_MembersInjector.create(provideApiServiceProvider);
      // SignUpActivity takes ApiService before StorageManager, while PrepareLoginActivity below
      // takes them the other way round.
      this.signUpActivityMembersInjector =
          SignUpActivity_MembersInjector.create(provideApiServiceProvider, storageManagerProvider);
      this.prepareLoginActivityMembersInjector =
          PrepareLoginActivity_MembersInjector.create(
              storageManagerProvider, provideApiServiceProvider);
      this.badgesFragmentMembersInjector =
          BadgesFragment_MembersInjector.create(provideApiServiceProvider);
      // Needs only local storage access, with no network service.
      this.accountSettingActivityMembersInjector =
          AccountSettingActivity_MembersInjector.create(storageManagerProvider);
      this.chooseSuggestionPlaceCuisineDialogMembersInjector =
          ChooseSuggestionPlaceCuisineDialog_MembersInjector.create(provideApiServiceProvider);
      this.prayerTimeManualCorrectionDialogMembersInjector =
          PrayerTimeManualCorrectionDialog_MembersInjector.create(storageManagerProvider);
      // PrayerTimeFragment takes StorageManager first, then the shared ApiService.
      this.prayerTimeFragmentMembersInjector =
          PrayerTimeFragment_MembersInjector.create(storageManagerProvider, provideApiServiceProvider);
      // Apart from BasePresenter, the only consumer of the hotel service.
      this.filterHotelFormMembersInjector =
          FilterHotelForm_MembersInjector.create(provideApiHotelServiceProvider);
      // Takes four providers, including the Agoda-backed service; all four are already assigned,
      // two of them in the root's initialize.
      this.hotelFragmentMembersInjector =
          HotelFragment_MembersInjector.create(
              storageManagerProvider,
              provideApiTravelPayoutsServiceProvider,
              provideApiServiceProvider,
              provideApiAgodaServiceProvider);
      // The second and last consumer of provideApiAgodaServiceProvider in this file.
      this.hotelDetailFragmentMembersInjector =
          HotelDetailFragment_MembersInjector.create(
              provideApiServiceProvider, storageManagerProvider, provideApiAgodaServiceProvider);
      this.changCurrencyDialogMembersInjector =
          ChangCurrencyDialog_MembersInjector.create(storageManagerProvider);
      this.editSuggestionActivityMembersInjector =
          EditSuggestionActivity_MembersInjector.create(provideApiServiceProvider);
      this.infringementReportDialogMembersInjector =
          InfringementReportDialog_MembersInjector.create(provideApiServiceProvider);
      this.qiblaCompassFragmentMembersInjector =
          QiblaCompassFragment_MembersInjector.create(storageManagerProvider);
      this.historyFragmentMembersInjector =
          HistoryFragment_MembersInjector.create(provideApiServiceProvider);
      this.accountEditFragmentMembersInjector =
          AccountEditFragment_MembersInjector.create(
              storageManagerProvider, provideApiServiceProvider);
      // The history screens from here down to MyCheckIn take only the shared ApiService.
      this.myReviewMembersInjector =
          MyReview_MembersInjector.create(provideApiServiceProvider);
      this.myFavouriteFragmentMembersInjector =
          MyFavouriteFragment_MembersInjector.create(provideApiServiceProvider);
      this.mySuggestionsFragmentMembersInjector =
          MySuggestionsFragment_MembersInjector.create(provideApiServiceProvider);
      this.myCheckInMembersInjector =
          MyCheckIn_MembersInjector.create(provideApiServiceProvider);
      this.accountSettingFragmentMembersInjector =
          AccountSettingFragment_MembersInjector.create(
              storageManagerProvider, provideApiServiceProvider);
      this.placeSuggestionFragmentMembersInjector =
          PlaceSuggestionFragment_MembersInjector.create(provideApiServiceProvider);
      this.cuisineDialogMembersInjector =
          CuisineDialog_MembersInjector.create(provideApiServiceProvider);
      this.currencyDialogMembersInjector =
          CurrencyDialog_MembersInjector.create(storageManagerProvider);
      this.myLikeMembersInjector = MyLike_MembersInjector.create(provideApiServiceProvider);
      this.callPlaceDetailMembersInjector =
          CallPlaceDetail_MembersInjector.create(provideApiServiceProvider);
      this.changePasswordFragmentMembersInjector =
          ChangePasswordFragment_MembersInjector.create(provideApiServiceProvider);
      this.readOnlySuggestionFragmentMembersInjector =
          ReadOnlySuggestionFragment_MembersInjector.create(provideApiServiceProvider);
      // SplashActivity receives the shared ApiService and a new StorageManager.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(provideApiServiceProvider, storageManagerProvider);
      // Apart from BasePresenter, the only consumer of the Jakim service.
      this.timeAlarmMembersInjector =
          TimeAlarm_MembersInjector.create(provideApiJakimServiceProvider, storageManagerProvider);
      // The Quran screens and the edition dialog are wired with StorageManager alone, not with the
      // Quran service.
      this.quranSurahFragmentMembersInjector =
          QuranSurahFragment_MembersInjector.create(storageManagerProvider);
      this.quranAyahFragmentMembersInjector =
          QuranAyahFragment_MembersInjector.create(storageManagerProvider);
      this.searchSurahFragmentMembersInjector =
          SearchSurahFragment_MembersInjector.create(storageManagerProvider);
      this.quranEditionDialogMembersInjector =
          QuranEditionDialog_MembersInjector.create(storageManagerProvider);
      this.editSuggestionFragmentMembersInjector =
          EditSuggestionFragment_MembersInjector.create(provideApiServiceProvider);
      this.verificationCodeActivityMembersInjector =
          VerificationCodeActivity_MembersInjector.create(provideApiServiceProvider);
      this.resetPasswordActivityMembersInjector =
          ResetPasswordActivity_MembersInjector.create(provideApiServiceProvider);
      this.accountFragmentMembersInjector =
          AccountFragment_MembersInjector.create(storageManagerProvider);
      // MainActivity and PlaceDetailActivity below take the same four providers in the same order:
      // flight service, ApiService, TravelPayouts service, StorageManager.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              provideApiFlightServiceProvider,
              provideApiServiceProvider,
              provideApiTravelPayoutsServiceProvider,
              storageManagerProvider);
      this.placeDetailActivityMembersInjector =
          PlaceDetailActivity_MembersInjector.create(
              provideApiFlightServiceProvider,
              provideApiServiceProvider,
              provideApiTravelPayoutsServiceProvider,
              storageManagerProvider);
      this.welcomeActivityMembersInjector =
          WelcomeActivity_MembersInjector.create(storageManagerProvider, provideApiServiceProvider);
      this.myPhotosFragmentMembersInjector =
          MyPhotosFragment_MembersInjector.create(provideApiServiceProvider);
      this.changeLanguageFragmentMembersInjector =
          ChangeLanguageFragment_MembersInjector.create(storageManagerProvider);
      this.bookingViewFragmentMembersInjector =
          BookingViewFragment_MembersInjector.create(
              provideApiServiceProvider, storageManagerProvider);
      this.hotelDealFragmentMembersInjector =
          HotelDealFragment_MembersInjector.create(storageManagerProvider);
      this.fragmentNewHomeMembersInjector =
          FragmentNewHome_MembersInjector.create(
              storageManagerProvider, provideApiServiceProvider);
      this.inviteDialogMembersInjector =
          InviteDialog_MembersInjector.create(storageManagerProvider);
      // The flight fragments from here through FragmentChooseMultiFlight take only StorageManager,
      // except FragmentWaitingBookingFlight, which also takes ApiService.
      this.fragmentMoreDealFlightMembersInjector =
          FragmentMoreDealFlight_MembersInjector.create(storageManagerProvider);
      this.oneWayAndRoundTripFragmentMembersInjector =
          OneWayAndRoundTripFragment_MembersInjector.create(storageManagerProvider);
      this.promotionActivityMembersInjector =
          PromotionActivity_MembersInjector.create(provideApiServiceProvider);
      this.roundTripAndOneResultFlightFragmentMembersInjector =
          RoundTripAndOneResultFlightFragment_MembersInjector.create(storageManagerProvider);
      this.fragmentWaitingBookingFlightMembersInjector =
          FragmentWaitingBookingFlight_MembersInjector.create(
              provideApiServiceProvider, storageManagerProvider);
      this.searchAddressFlightChildFragmentMembersInjector =
          SearchAddressFlightChildFragment_MembersInjector.create(storageManagerProvider);
      this.mostVisitedAttractionsFragmentMembersInjector =
          MostVisitedAttractionsFragment_MembersInjector.create(storageManagerProvider);
      this.bestDealAttractionsFragmentMembersInjector =
          BestDealAttractionsFragment_MembersInjector.create(storageManagerProvider);
      this.promotionDetailsFragmentMembersInjector =
          PromotionDetailsFragment_MembersInjector.create(storageManagerProvider);
      this.flightCalendarFragmentMembersInjector =
          FlightCalendarFragment_MembersInjector.create(storageManagerProvider);
      this.attractionSearchFragmentMembersInjector =
          AttractionSearchFragment_MembersInjector.create(storageManagerProvider);
      this.fragmentMultiFlightMembersInjector =
          FragmentMultiFlight_MembersInjector.create(storageManagerProvider);
      // Takes three providers, with StorageManager between the two services.
      this.searchHotelFragmentMembersInjector =
          SearchHotelFragment_MembersInjector.create(
              provideApiServiceProvider,
              storageManagerProvider,
              provideApiTravelPayoutsServiceProvider);
      this.pendingSuggestionFragmentMembersInjector =
          PendingSuggestionFragment_MembersInjector.create(provideApiServiceProvider);
      this.myWishlistsFragmentMembersInjector =
          MyWishlistsFragment_MembersInjector.create(storageManagerProvider);
      this.myRecentViewsFragmentMembersInjector =
          MyRecentViewsFragment_MembersInjector.create(storageManagerProvider);
      this.hotelBookingFragmentMembersInjector =
          HotelBookingFragment_MembersInjector.create(
              provideApiServiceProvider, storageManagerProvider);
      this.fragmentChooseMultiFlightMembersInjector =
          FragmentChooseMultiFlight_MembersInjector.create(storageManagerProvider);
      // A messaging service is also injected through the activity subcomponent; it needs only the
      // shared ApiService.
      this.myFirebaseMessagingServiceMembersInjector =
          MyFirebaseMessagingService_MembersInjector.create(provideApiServiceProvider);
      this.notificationFragmentMembersInjector =
          NotificationFragment_MembersInjector.create(provideApiServiceProvider);
      this.promotionFragmentMembersInjector =
          PromotionFragment_MembersInjector.create(provideApiServiceProvider);
      this.activityForNotificationMembersInjector =
          ActivityForNotification_MembersInjector.create(provideApiServiceProvider);
      // LandingActivity and the sign-in and create-account types that follow take StorageManager
      // before ApiService; ForgotPasswordDialog takes ApiService alone.
      this.landingActivityMembersInjector =
          LandingActivity_MembersInjector.create(storageManagerProvider, provideApiServiceProvider);
      this.createAccountDialogMembersInjector =
          CreateAccountDialog_MembersInjector.create(
              storageManagerProvider, provideApiServiceProvider);
      this.signInDialogMembersInjector =
          SignInDialog_MembersInjector.create(storageManagerProvider, provideApiServiceProvider);
      this.forgotPasswordDialogMembersInjector =
          ForgotPasswordDialog_MembersInjector.create(provideApiServiceProvider);
      this.createAccountFragmentMembersInjector =
          CreateAccountFragment_MembersInjector.create(
              storageManagerProvider, provideApiServiceProvider);
      // Last assignment; every injector field declared above has now been set, so any inject
      // overload may be called once the constructor returns.
      this.signInFragmentMembersInjector =
          SignInFragment_MembersInjector.create(storageManagerProvider, provideApiServiceProvider);
    }

    /**
     * Each call asks the unscoped factories again. Example: one MainFragment injection yields one
     * new Router, one new UserManager and two new StorageManagers, one injected directly and one
     * built inside the UserManager.
     */
    @Override
    public void inject(MainFragment mainFragment) {
      mainFragmentMembersInjector.injectMembers(mainFragment);
    }

    /**
     * Fills the ui.mainfragment DiscoverFragment from its own injector; the discover-view variant
     * is handled by the overload further down.
     */
    @Override
    public void inject(DiscoverFragment discoverFragment) {
      discoverFragmentMembersInjector.injectMembers(discoverFragment);
    }

    /**
     * Gives the fragment the shared TravelPayouts service and a freshly built StorageManager.
     */
    @Override
    public void inject(SearchFragment searchFragment) {
      searchFragmentMembersInjector.injectMembers(searchFragment);
    }

    /**
     * The ApiService it receives is the root's memoised instance, shared with every other screen.
     */
    @Override
    public void inject(PlaceDetailFragment placeDetailFragment) {
      placeDetailFragmentMembersInjector.injectMembers(placeDetailFragment);
    }

    /**
     * Chosen over the other DiscoverFragment overload only when the argument's static type is the
     * ui.discover.view class.
     */
    @Override
    public void inject(
        com.zenvanex.meembar.ui.discover.view.DiscoverFragment discoverFragment) {
      discoverFragmentMembersInjector2.injectMembers(discoverFragment);
    }

    /**
     * No-op: FavouriteFragment gets nothing from this component, so any injected field it declared
     * would stay unset after this call.
     */
    @Override
    public void inject(FavouriteFragment favouriteFragment) {
      MembersInjectors.<FavouriteFragment>noOp().injectMembers(favouriteFragment);
    }

    /**
     * No-op: SuggestionFragment is left exactly as passed in.
     */
    @Override
    public void inject(SuggestionFragment suggestionFragment) {
      MembersInjectors.<SuggestionFragment>noOp().injectMembers(suggestionFragment);
    }

    /**
     * No-op: TripFragment receives no dependencies here.
     */
    @Override
    public void inject(TripFragment tripFragment) {
      MembersInjectors.<TripFragment>noOp().injectMembers(tripFragment);
    }

    /**
     * No-op: PlaceSuggestionActivity is not filled by this subcomponent, unlike
     * PlaceSuggestionFragment, which has a real injector.
     */
    @Override
    public void inject(PlaceSuggestionActivity placeSuggestionActivity) {
      MembersInjectors.<PlaceSuggestionActivity>noOp().injectMembers(placeSuggestionActivity);
    }

    /**
     * ScanResultActivity receives the shared ApiService.
     */
    @Override
    public void inject(ScanResultActivity scanResultActivity) {
      scanResultActivityMembersInjector.injectMembers(scanResultActivity);
    }

    /**
     * Receives the shared ApiService and a new StorageManager.
     */
    @Override
    public void inject(SignUpActivity signUpActivity) {
      signUpActivityMembersInjector.injectMembers(signUpActivity);
    }

    /**
     * Receives the same two kinds of dependency as SignUpActivity, wired in the opposite parameter
     * order.
     */
    @Override
    public void inject(PrepareLoginActivity prepareLoginActivity) {
      prepareLoginActivityMembersInjector.injectMembers(prepareLoginActivity);
    }

    /**
     * Needs only the network service.
     */
    @Override
    public void inject(BadgesFragment badgesFragment) {
      badgesFragmentMembersInjector.injectMembers(badgesFragment);
    }

    /**
     * Needs only a StorageManager, which is newly constructed for this call.
     */
    @Override
    public void inject(AccountSettingActivity accountSettingActivity) {
      accountSettingActivityMembersInjector.injectMembers(accountSettingActivity);
    }

    /**
     * Gets the shared ApiService.
     */
    @Override
    public void inject(ChooseSuggestionPlaceCuisineDialog chooseSuggestionPlaceCuisineDialog) {
      chooseSuggestionPlaceCuisineDialogMembersInjector.injectMembers(
          chooseSuggestionPlaceCuisineDialog);
    }

    /**
     * The dialog gets a new StorageManager, independent of any other screen's instance.
     */
    @Override
    public void inject(PrayerTimeManualCorrectionDialog prayerTimeManualCorrectionDialog) {
      prayerTimeManualCorrectionDialogMembersInjector.injectMembers(
          prayerTimeManualCorrectionDialog);
    }

    /**
     * Gets a new StorageManager together with the shared ApiService.
     */
    @Override
    public void inject(PrayerTimeFragment prayerTimeFragment) {
      prayerTimeFragmentMembersInjector.injectMembers(prayerTimeFragment);
    }

    /**
     * No-op: CreateSearchHotelFragment is not injected by this component.
     */
    @Override
    public void inject(CreateSearchHotelFragment createSearchHotelFragment) {
      MembersInjectors.<CreateSearchHotelFragment>noOp().injectMembers(createSearchHotelFragment);
    }

    /**
     * Gets the hotel service, built lazily on its first request and then reused.
     */
    @Override
    public void inject(FilterHotelForm filterHotelForm) {
      filterHotelFormMembersInjector.injectMembers(filterHotelForm);
    }

    /**
     * The first HotelFragment injection may trigger building the Agoda Retrofit and service, since
     * these are created only on first request.
     */
    @Override
    public void inject(HotelFragment hotelFragment) {
      hotelFragmentMembersInjector.injectMembers(hotelFragment);
    }

    /**
     * Shares the same Agoda-backed service instance as HotelFragment.
     */
    @Override
    public void inject(HotelDetailFragment hotelDetailFragment) {
      hotelDetailFragmentMembersInjector.injectMembers(hotelDetailFragment);
    }

    /**
     * Gets a new StorageManager.
     */
    @Override
    public void inject(ChangCurrencyDialog changCurrencyDialog) {
      changCurrencyDialogMembersInjector.injectMembers(changCurrencyDialog);
    }

    @Override
    public void inject(EditSuggestionActivity editSuggestionActivity) {
      editSuggestionActivityMembersInjector.injectMembers(editSuggestionActivity);
    }

    /**
     * Gets the shared ApiService.
     */
    @Override
    public void inject(InfringementReportDialog infringementReportDialog) {
      infringementReportDialogMembersInjector.injectMembers(infringementReportDialog);
    }

    /**
     * Gets a new StorageManager only.
     */
    @Override
    public void inject(QiblaCompassFragment qiblaCompassFragment) {
      qiblaCompassFragmentMembersInjector.injectMembers(qiblaCompassFragment);
    }

    /**
     * Gets the shared ApiService only.
     */
    @Override
    public void inject(HistoryFragment historyFragment) {
      historyFragmentMembersInjector.injectMembers(historyFragment);
    }

    /**
     * Gets a new StorageManager and the shared ApiService.
     */
    @Override
    public void inject(AccountEditFragment accountEditFragment) {
      accountEditFragmentMembersInjector.injectMembers(accountEditFragment);
    }

    @Override
    public void inject(MyReview myReview) {
      myReviewMembersInjector.injectMembers(myReview);
    }

    @Override
    public void inject(MyFavouriteFragment myFavouriteFragment) {
      myFavouriteFragmentMembersInjector.injectMembers(myFavouriteFragment);
    }

    @Override
    public void inject(MySuggestionsFragment mySuggestionsFragment) {
      mySuggestionsFragmentMembersInjector.injectMembers(mySuggestionsFragment);
    }

    /**
     * No-op: MySuggestedEditsFragment gets no fields, while its sibling MySuggestionsFragment is
     * injected with ApiService.
     */
    @Override
    public void inject(MySuggestedEditsFragment mySuggestedEditsFragment) {
      MembersInjectors.<MySuggestedEditsFragment>noOp().injectMembers(mySuggestedEditsFragment);
    }

    @Override
    public void inject(MyCheckIn myCheckIn) {
      myCheckInMembersInjector.injectMembers(myCheckIn);
    }

    /**
     * Gets a new StorageManager and the shared ApiService.
     */
    @Override
    public void inject(AccountSettingFragment accountSettingFragment) {
      accountSettingFragmentMembersInjector.injectMembers(accountSettingFragment);
    }

    @Override
    public void inject(PlaceSuggestionFragment placeSuggestionFragment) {
      placeSuggestionFragmentMembersInjector.injectMembers(placeSuggestionFragment);
    }

    /**
     * The parameter name differs from the type, but the overload is selected by the CuisineDialog
     * type alone.
     */
    @Override
    public void inject(CuisineDialog suggestionPlaceCuisineDialog) {
      cuisineDialogMembersInjector.injectMembers(suggestionPlaceCuisineDialog);
    }

    /**
     * Gets a new StorageManager.
     */
    @Override
    public void inject(CurrencyDialog currencyDialog) {
      currencyDialogMembersInjector.injectMembers(currencyDialog);
    }

    @Override
    public void inject(MyLike myLike) {
      myLikeMembersInjector.injectMembers(myLike);
    }

    /**
     * CallPlaceDetail gets the shared ApiService.
     */
    @Override
    public void inject(CallPlaceDetail callPlaceDetail) {
      callPlaceDetailMembersInjector.injectMembers(callPlaceDetail);
    }

    /**
     * No-op: ForgotPasswordFragment is left untouched, unlike ForgotPasswordDialog, which is
     * injected with ApiService.
     */
    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      MembersInjectors.<ForgotPasswordFragment>noOp().injectMembers(forgotPasswordFragment);
    }

    /**
     * No-op: the adapter's ReviewHolder nested class gets nothing from this component.
     */
    @Override
    public void inject(PlaceDetailAdapter.ReviewHolder reviewHolder) {
      MembersInjectors.<PlaceDetailAdapter.ReviewHolder>noOp().injectMembers(reviewHolder);
    }

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
    }

    @Override
    public void inject(ReadOnlySuggestionFragment readOnlySuggestionFragment) {
      readOnlySuggestionFragmentMembersInjector.injectMembers(readOnlySuggestionFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      splashActivityMembersInjector.injectMembers(splashActivity);
    }

    /**
     * TimeAlarm is the one type here that receives the Jakim service, along with a new
     * StorageManager.
     */
    @Override
    public void inject(TimeAlarm timeAlarm) {
      timeAlarmMembersInjector.injectMembers(timeAlarm);
    }

    /**
     * Gets a new StorageManager; no Quran service is injected.
     */
    @Override
    public void inject(QuranSurahFragment quranSurahFragment) {
      quranSurahFragmentMembersInjector.injectMembers(quranSurahFragment);
    }

    @Override
    public void inject(QuranAyahFragment quranAyahFragment) {
      quranAyahFragmentMembersInjector.injectMembers(quranAyahFragment);
    }

    @Override
    public void inject(SearchSurahFragment searchSurahFragment) {
      searchSurahFragmentMembersInjector.injectMembers(searchSurahFragment);
    }

    /**
     * Gets a new StorageManager.
     */
    @Override
    public void inject(QuranEditionDialog quranEditionDialog) {
      quranEditionDialogMembersInjector.injectMembers(quranEditionDialog);
    }

    @Override
    public void inject(EditSuggestionFragment editSuggestionFragment) {
      editSuggestionFragmentMembersInjector.injectMembers(editSuggestionFragment);
    }

    @Override
    public void inject(VerificationCodeActivity verificationCodeActivity) {
      verificationCodeActivityMembersInjector.injectMembers(verificationCodeActivity);
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      accountFragmentMembersInjector.injectMembers(accountFragment);
    }

    /**
     * MainActivity's first injection may trigger building the flight and TravelPayouts services if
     * no other consumer has requested them yet.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    /**
     * Same four dependencies as MainActivity; the services are the shared instances, and the
     * StorageManager is new.
     */
    @Override
    public void inject(PlaceDetailActivity placeDetailActivity) {
      placeDetailActivityMembersInjector.injectMembers(placeDetailActivity);
    }

    /**
     * Gets a new StorageManager and the shared ApiService.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      welcomeActivityMembersInjector.injectMembers(welcomeActivity);
    }

    @Override
    public void inject(MyPhotosFragment myPhotosFragment) {
      myPhotosFragmentMembersInjector.injectMembers(myPhotosFragment);
    }

    @Override
    public void inject(ChangeLanguageFragment changeLanguageFragment) {
      changeLanguageFragmentMembersInjector.injectMembers(changeLanguageFragment);
    }

    @Override
    public void inject(BookingViewFragment bookingViewFragment) {
      bookingViewFragmentMembersInjector.injectMembers(bookingViewFragment);
    }

    @Override
    public void inject(HotelDealFragment hotelDealFragment) {
      hotelDealFragmentMembersInjector.injectMembers(hotelDealFragment);
    }

    /**
     * Gets a new StorageManager and the shared ApiService.
     */
    @Override
    public void inject(FragmentNewHome fragmentNewHome) {
      fragmentNewHomeMembersInjector.injectMembers(fragmentNewHome);
    }

    @Override
    public void inject(InviteDialog inviteDialog) {
      inviteDialogMembersInjector.injectMembers(inviteDialog);
    }

    @Override
    public void inject(FragmentMoreDealFlight fragmentMoreDealFlight) {
      fragmentMoreDealFlightMembersInjector.injectMembers(fragmentMoreDealFlight);
    }

    @Override
    public void inject(OneWayAndRoundTripFragment oneWayAndRoundTripFragment) {
      oneWayAndRoundTripFragmentMembersInjector.injectMembers(oneWayAndRoundTripFragment);
    }

    @Override
    public void inject(PromotionActivity promotionActivity) {
      promotionActivityMembersInjector.injectMembers(promotionActivity);
    }

    /**
     * Gets a new StorageManager.
     */
    @Override
    public void inject(
        RoundTripAndOneResultFlightFragment roundTripAndOneResultFlightFragment) {
      roundTripAndOneResultFlightFragmentMembersInjector.injectMembers(
          roundTripAndOneResultFlightFragment);
    }

    /**
     * Gets the shared ApiService and a new StorageManager.
     */
    @Override
    public void inject(FragmentWaitingBookingFlight fragmentWaitingBookingFlight) {
      fragmentWaitingBookingFlightMembersInjector.injectMembers(fragmentWaitingBookingFlight);
    }

    @Override
    public void inject(SearchAddressFlightChildFragment searchAddressFlightChildFragment) {
      searchAddressFlightChildFragmentMembersInjector.injectMembers(
          searchAddressFlightChildFragment);
    }

    @Override
    public void inject(MostVisitedAttractionsFragment mostVisitedAttractionsFragment) {
      mostVisitedAttractionsFragmentMembersInjector.injectMembers(mostVisitedAttractionsFragment);
    }

    /**
     * No-op: CalendarFragment gets no fields, while FlightCalendarFragment is injected with a
     * StorageManager.
     */
    @Override
    public void inject(CalendarFragment calendarFragment) {
      MembersInjectors.<CalendarFragment>noOp().injectMembers(calendarFragment);
    }

    @Override
    public void inject(BestDealAttractionsFragment bestDealAttractionsFragment) {
      bestDealAttractionsFragmentMembersInjector.injectMembers(bestDealAttractionsFragment);
    }

    @Override
    public void inject(PromotionDetailsFragment promotionDetailsFragment) {
      promotionDetailsFragmentMembersInjector.injectMembers(promotionDetailsFragment);
    }

    @Override
    public void inject(FlightCalendarFragment flightCalendarFragment) {
      flightCalendarFragmentMembersInjector.injectMembers(flightCalendarFragment);
    }

    @Override
    public void inject(AttractionSearchFragment attractionSearchFragment) {
      attractionSearchFragmentMembersInjector.injectMembers(attractionSearchFragment);
    }

    @Override
    public void inject(FragmentMultiFlight fragmentMultiFlight) {
      fragmentMultiFlightMembersInjector.injectMembers(fragmentMultiFlight);
    }

    /**
     * Gets the shared ApiService and TravelPayouts service plus a new StorageManager.
     */
    @Override
    public void inject(SearchHotelFragment searchHotelFragment) {
      searchHotelFragmentMembersInjector.injectMembers(searchHotelFragment);
    }

    @Override
    public void inject(PendingSuggestionFragment pendingSuggestionFragment) {
      pendingSuggestionFragmentMembersInjector.injectMembers(pendingSuggestionFragment);
    }

    @Override
    public void inject(MyWishlistsFragment myWishlistsFragment) {
      myWishlistsFragmentMembersInjector.injectMembers(myWishlistsFragment);
    }

    @Override
    public void inject(MyRecentViewsFragment myRecentViewsFragment) {
      myRecentViewsFragmentMembersInjector.injectMembers(myRecentViewsFragment);
    }

    @Override
    public void inject(HotelBookingFragment hotelBookingFragment) {
      hotelBookingFragmentMembersInjector.injectMembers(hotelBookingFragment);
    }

    @Override
    public void inject(FragmentChooseMultiFlight fragmentChooseMultiFlight) {
      fragmentChooseMultiFlightMembersInjector.injectMembers(fragmentChooseMultiFlight);
    }

    /**
     * Injects the messaging service with the shared ApiService; this requires a subcomponent, and
     * so an ActivityModule, even though the service uses nothing activity-specific.
     */
    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      myFirebaseMessagingServiceMembersInjector.injectMembers(myFirebaseMessagingService);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      notificationFragmentMembersInjector.injectMembers(notificationFragment);
    }

    @Override
    public void inject(PromotionFragment promotionFragment) {
      promotionFragmentMembersInjector.injectMembers(promotionFragment);
    }

    @Override
    public void inject(ActivityForNotification activityForNotification) {
      activityForNotificationMembersInjector.injectMembers(activityForNotification);
    }

    /**
     * Gets a new StorageManager and the shared ApiService.
     */
    @Override
    public void inject(LandingActivity landingActivity) {
      landingActivityMembersInjector.injectMembers(landingActivity);
    }

    @Override
    public void inject(CreateAccountDialog createAccountDialog) {
      createAccountDialogMembersInjector.injectMembers(createAccountDialog);
    }

    @Override
    public void inject(SignInDialog signInDialog) {
      signInDialogMembersInjector.injectMembers(signInDialog);
    }

    @Override
    public void inject(ForgotPasswordDialog forgotPasswordDialog) {
      forgotPasswordDialogMembersInjector.injectMembers(forgotPasswordDialog);
    }

    @Override
    public void inject(CreateAccountFragment createAccountFragment) {
      createAccountFragmentMembersInjector.injectMembers(createAccountFragment);
    }

    /**
     * Gets a new StorageManager and the shared ApiService, wired the same way as
     * CreateAccountFragment and SignInDialog.
     */
    @Override
    public void inject(SignInFragment signInFragment) {
      signInFragmentMembersInjector.injectMembers(signInFragment);
    }
  }
}
