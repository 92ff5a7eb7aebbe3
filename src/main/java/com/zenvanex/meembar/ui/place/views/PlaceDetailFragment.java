/*
 * Hosts a place's detail screen. It is built from a whole Place or only an id, rebuilds that state
 * from its arguments after recreation, and asks PlaceDetailPresenter for the place. Each answer in
 * updatePlaceDetail saves the place locally, redraws the bars and a fresh PlaceDetailAdapter, then
 * requests the data for the place's category. Later presenter callbacks feed reviews, photos,
 * third-party reviews, suggested hotels and wish-list state into that adapter, while the adapter's
 * listener callbacks open dialogs, the image picker and child fragments. The stay (dates, adults,
 * children, ages) is held both here and in the adapter, so any change must reach both.
 */
package com.zenvanex.meembar.ui.place.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.ShareUtils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.DataReview;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.ThirdPartyReviewResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.BundleId;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.model.hotel.travelpayouts.SearchIdResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.EditReview;
import com.zenvanex.meembar.ui.place.dialog.AddPhotoDialog;
import com.zenvanex.meembar.ui.place.dialog.CheckInDialog;
import com.zenvanex.meembar.ui.place.dialog.HotelEntryInfoDialog;
import com.zenvanex.meembar.ui.place.dialog.InfringementReportDialog;
import com.zenvanex.meembar.ui.place.dialog.ReviewDialogForHotel;
import com.zenvanex.meembar.ui.place.dialog.ReviewDialogForRestaurant;
import com.zenvanex.meembar.ui.place.presenter.PlaceDetailPresenter;
import com.zenvanex.meembar.ui.history.views.MyCheckIn;
import com.esafirm.imagepicker.features.ImagePicker;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A place's detail: the PlaceDetailAdapter rows (header, photos, reviews, third-party reviews,
 * suggested hotels) under a bar with like, review, favourite, check-in and share, plus the report,
 * infringement, wish list and booking actions. The place comes whole or as an id, and is always
 * reloaded from the server.
 */
public class PlaceDetailFragment extends BaseFragment implements PlaceDetailView, PlaceDetailAdapter.OnEditReview,
        PlaceDetailAdapter.OnSuggestAnEdit, PlaceDetailAdapter.OnHotelDealLoaded, PlaceDetailAdapter.ClickWishListAttraction {

    /**
     * Request code for the image picker started in onSuggestPhoto; onActivityResult acts only on
     * results carrying it.
     */
    private static final int REQUEST_CODE_PICKER = 2;

    /**
     * The currency code of the prices on the screen.
     */
    public static String tpCurrency = "USD";
    /**
     * Static, so it holds the display width in pixels as last written by whichever instance ran
     * initView.
     */
    public static int screenW;

    /**
     * Butterknife fills these view fields by id from the layout returned by getLayoutRes.
     */
    @BindView(R.id.tvCountBooked)
    TextView tvCountBooked;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.actionBar)
    ConstraintLayout actionBar;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.favouriteIv)
    ImageView favouriteIv;
    @BindView(R.id.likeIv)
    ImageView likeIv;
    @BindView(R.id.infringementBtn)
    ImageView infringementBtn;
    @BindView(R.id.favouriteTv)
    TextView favouriteTv;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    @BindView(R.id.likeTv)
    TextView likeTv;
    @BindView(R.id.likeBtn)
    LinearLayout likeBtn;
    @BindView(R.id.reviewBtn)
    LinearLayout reviewBtn;
    @BindView(R.id.reportBtn)
    ImageView reportBtn;
    @BindView(R.id.txtPlaceClosed)
    TextView txtPlaceClosed;
    @BindView(R.id.topActionLl)
    LinearLayout topActionLl;
    @BindView(R.id.llCurrency)
    LinearLayout llCurrency;
    @BindView(R.id.txtCurrency)
    TextView txtCurrency;
    @BindView(R.id.llHotelIcons)
    LinearLayout llHotelIcons;
    @BindView(R.id.btnWishlistHotel)
    ImageView btnWishList;
    @BindView(R.id.btnWishlistedHotel)
    ImageView btnWishListed;
    @BindView(R.id.btnBookNowAttraction)
    LinearLayout btnBookNowAttraction;
    @BindView(R.id.viewWhite)
    View viewWhite;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvBookNowAttraction)
    TextView tvBookNowAttraction;

    /**
     * Kept from onAttach.
     */
    Context context;
    /**
     * Filled when injectDependence calls component.inject.
     */
    @Inject
    ApiService apiService;
    @Inject
    StorageManager storageManager;

    /**
     * Created along with the fragment; getPresenter hands this same instance to the base class.
     */
    private PlaceDetailPresenter presenter = new PlaceDetailPresenter();
    private PlaceDetailAdapter adapter;
    /**
     * Zero means the factory never set it, which initBundle treats as a recreated fragment that
     * must read its arguments.
     */
    private int placeId;
    private Place place;
    /**
     * Null until initView falls back to the stored currency.
     */
    private String currency;
    /**
     * Stay defaults when no stay is passed in: two adults, no children.
     */
    private int adultCount = 2;
    private int childCount;
    private List<Integer> childAges = new ArrayList<>();
    /**
     * Null until initView or initBundle sets it; initView defaults it to today.
     */
    private Calendar checkInCalendar;
    private Calendar checkOutCalendar;
    /**
     * Cached so each new adapter in showPlace and onViewAllPhoto get the photos without reloading
     * them.
     */
    private List<CommunityPhoto> communityPhotos;
    /**
     * Guards addRecentViewAttraction so later reloads of the same place do not add it to recent
     * views again.
     */
    private boolean recentViewAdded;

    public static PlaceDetailFragment getInstance(int placeId) {
        // Currency stays null here, so initView uses the stored currency.
        return getInstance(placeId, null);
    }

    public static PlaceDetailFragment getInstance(Place place) {
        return getInstance(place, null);
    }

    /**
     * What the screen shows goes in the arguments too, so a fragment that the system recreates
     * shows the same place.
     */
    public static PlaceDetailFragment getInstance(int placeId, String currency) {
        PlaceDetailFragment fragment = new PlaceDetailFragment();
        // The fields are set directly as well as in the arguments, so a fresh instance needs no
        // bundle read and initBundle skips it.
        fragment.placeId = placeId;
        fragment.currency = currency;
        Bundle args = new Bundle();
        args.putInt("placeId", placeId);
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    public static PlaceDetailFragment getInstance(Place place, String currency) {
        PlaceDetailFragment fragment = getInstance(place.getId(), currency);
        fragment.place = place;
        // getArguments cannot be null here, because the id overload has just set it. The place
        // travels as JSON so a recreated fragment can parse it back.
        fragment.getArguments().putString("place", JsonParser.toJson(place));
        return fragment;
    }

    /**
     * A hotel with its deal: the rooms of the deal are the ones offered for the given stay.
     */
    public static PlaceDetailFragment getInstance(Place place, TPHotelResultDetails hotelResultDetails, int adults, int childs,
                                                  Calendar checkIn, Calendar checkOut, String currency, List<Integer> childrenAges) {
        PlaceDetailFragment fragment = getInstance(place, currency);
        // This changes the caller's Place object. The deal and rooms are set before the JSON is
        // written again below, so the arguments copy includes them.
        place.setDealDetail(hotelResultDetails);
        if (hotelResultDetails != null && hotelResultDetails.getRooms() != null) {
            RealmList<Room> rooms = new RealmList<>();
            // The deal's rooms are copied into a RealmList, which is the type the place stores.
            rooms.addAll(hotelResultDetails.getRooms());
            place.setRooms(rooms);
        }
        fragment.adultCount = adults;
        fragment.childCount = childs;
        fragment.checkInCalendar = checkIn;
        fragment.checkOutCalendar = checkOut;
        fragment.childAges = childrenAges;
        Bundle args = fragment.getArguments();
        // This replaces the JSON written by getInstance(place, currency), which was produced
        // before the deal was attached.
        args.putString("place", JsonParser.toJson(place));
        args.putInt("adults", adults);
        args.putInt("childs", childs);
        args.putSerializable("checkIn", checkIn);
        args.putSerializable("checkOut", checkOut);
        // The ages are copied into an ArrayList because putIntegerArrayList accepts only that
        // type.
        if (childrenAges != null) args.putIntegerArrayList("childrenAges", new ArrayList<>(childrenAges));
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Only a recreated instance has placeId 0. For example, one made by getInstance(42, null)
        // keeps 42 and ignores the bundle.
        if (placeId == 0) {
            placeId = bundle.getInt("placeId");
            currency = bundle.getString("currency");
            // An id-only launch stored no "place" string, so Gson returns null and place stays
            // null until the server answers.
            place = new Gson().fromJson(bundle.getString("place"), Place.class);
            // Falls back to the current default of 2 when the key is absent.
            adultCount = bundle.getInt("adults", adultCount);
            childCount = bundle.getInt("childs");
            checkInCalendar = (Calendar) bundle.getSerializable("checkIn");
            checkOutCalendar = (Calendar) bundle.getSerializable("checkOut");
            // Replaced only when present, so the empty default list survives for launches without
            // ages.
            if (bundle.containsKey("childrenAges")) childAges = bundle.getIntegerArrayList("childrenAges");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_place_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        // The detail's rows reach the host through StringCommon, as in PlaceDetailActivity.
        StringCommon.setActivity(getActivity());
        // Display width in pixels, shared through the static field.
        screenW = getResources().getDisplayMetrics().widthPixels;
        if (currency == null) {
            // An explicit currency wins. Otherwise the stored "currency" value is used, and the
            // app default if none is stored.
            currency = storageManager.getStringValue("currency", App.get().getDefaultCurrency());
        }
        // Sets the shared static to this screen's currency.
        tpCurrency = currency;
        // Only the check-in date is tested, because both dates are always set together. The
        // default stay is one night: today to tomorrow.
        if (checkInCalendar == null) {
            checkInCalendar = Calendar.getInstance();
            checkOutCalendar = Calendar.getInstance();
            checkOutCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh only, with no load-more at the bottom.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The spinner is closed at once; the reload itself shows no progress here.
                refreshLayout.finishRefreshing();
                initData();
            }
        });
        btnBookNowAttraction.setOnClickListener(v -> onBook());
        // A place passed in is drawn at once from that copy, before the server's copy arrives.
        if (place != null) {
            showPlace();
        }
    }

    @Override
    public void initData() {
        // Reloads the place for the current currency; the presenter answers through this
        // fragment's view methods.
        presenter.getPlaceDetail(placeId, currency);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means edit events during a stop are not delivered. The
        // register and unregister calls must stay paired, since EventBus rejects a second
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A review written (or opened) from this screen: reload, so the summary shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditReview(EditReview editReview) {
        initData();
    }

    private int userId() {
        // Guests and missing users send id 0.
        return getUser() == null ? 0 : getUser().getId();
    }

    private String firstImage() {
        // Returns an empty string when the place has no images, which shareFb treats as no image.
        return place.getPlaceImages(true) != null && !place.getPlaceImages(true).isEmpty() ? place.getPlaceImages(true).get(0).getImagePath() : "";
    }

    /**
     * Draws the place: the bars for its category and the detail rows.
     */
    private void showPlace() {
        // Hides the white cover and the empty state that tryAgain or a failed load left showing.
        viewWhite.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        int category = place.getPlaceCategoryId();
        titleTv.setText(place.getName());
        // Each bar follows the category id. For example, category 3 hides the top actions, review
        // and booking buttons but shows the hotel icons and currency, while category 4 hides the
        // whole action bar and shows booking and the booked count.
        actionBar.setVisibility(category == 4 ? View.GONE : View.VISIBLE);
        topActionLl.setVisibility(category == 1 || category == 2 ? View.VISIBLE : View.GONE);
        reviewBtn.setVisibility(category == 1 ? View.VISIBLE : View.GONE);
        llHotelIcons.setVisibility(category == 3 ? View.VISIBLE : View.GONE);
        llCurrency.setVisibility(category == 3 || category == 4 ? View.VISIBLE : View.GONE);
        txtCurrency.setText(currency);
        btnBookNowAttraction.setVisibility(category == 4 ? View.VISIBLE : View.GONE);
        tvCountBooked.setVisibility(category == 4 ? View.VISIBLE : View.GONE);
        // The participation count is cast to int, so 12.7 shows as 12 followed by the booked text.
        tvCountBooked.setText(String.format(Locale.ENGLISH, "%d %s", (int) place.getActivityParticipate(), getString(R.string.booked)));
        txtPlaceClosed.setVisibility(place.isClose() ? View.VISIBLE : View.GONE);
        likeIv.setSelected(place.getIsLike() == 1);
        likeTv.setSelected(place.getIsLike() == 1);
        favouriteIv.setSelected(place.isFavorite());
        favouriteTv.setSelected(place.isFavorite());
        // This also writes the flag back to the place. On the first draw the adapter is still
        // null, so no row is notified.
        checkWishlisted(place.isWishList());

        // A new adapter is built on every draw, so every setter below must be applied again.
        // Passing the cached communityPhotos keeps earlier photos visible until the next
        // displayCommunityPhoto.
        adapter = new PlaceDetailAdapter(this, place, getCurrencyRateMap());
        adapter.setOnEditReviewListener(this);
        adapter.setOnSuggestionEditListener(this);
        adapter.setOnHotelDealLoadedListener(this);
        adapter.setInterfaceAttraction(this);
        adapter.setAdultCount(adultCount);
        adapter.setChildCount(childCount);
        adapter.setCheckInCalendar(checkInCalendar);
        adapter.setCheckOutCalendar(checkOutCalendar);
        adapter.setCommunityPhotos(communityPhotos);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads what belongs to the place's category: reviews (restaurants and hotels), community
     * photos (restaurants and mosques), third-party reviews and the wish-list state (hotels); an
     * attraction goes into the user's recent views once.
     */
    private void loadCategoryData() {
        int category = place.getPlaceCategoryId();
        if (category == 1 || category == 3) {
            presenter.getPlaceReview(place.getId(), category);
        }
        if (category == 1 || category == 2) {
            presenter.getCommunityPhoto(place.getId(), userId());
        }
        if (category == 3) {
            presenter.getThirdPartyReviews(place.getId());
            // Signed-in users only. The hotel wish list is keyed by the partner id, not the place
            // id.
            if (!App.get().isGuestLogin()) presenter.checkHotelWishlist(userId(), place.getPartnerId());
        }
        if (category == 4 && !App.get().isGuestLogin() && !recentViewAdded) {
            // The flag is set before the request, so a reload that lands while the request is
            // running does not send it twice.
            recentViewAdded = true;
            presenter.addRecentViewAttraction(userId(), place, firstImage());
        }
    }

    @Override
    public void updatePlaceDetail(Place place) {
        if (place == null) {
            // showPlaceEmpty leaves an already drawn place in view, so only a first load with no
            // place shows the empty state.
            showPlaceEmpty();
            return;
        }
        // The server copy takes the rooms and search distance carried in from launch, so the
        // deal's rooms and the distance survive the reload.
        if (this.place != null && this.place.getRooms() != null) {
            place.setRooms(this.place.getRooms());
        }
        if (this.place != null) place.setDistanceSearch(this.place.getDistanceSearch());
        this.place = place;
        // The place is saved locally before drawing.
        RealmHelper.save(place);
        showPlace();
        // This must come after showPlace, because the answers write into the adapter it creates.
        loadCategoryData();
    }

    @Override
    public void updateImages(List<PlaceImage> images) {
        RealmList<PlaceImage> placeImages = place.getPlaceImages(true);
        // New images are appended to the place's list, and only row 0 is redrawn. This assumes
        // showPlace has already created the adapter.
        placeImages.addAll(images);
        place.setPlaceImages(placeImages);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void uploadImageSuccess() {
        // After an upload the confirmation dialog opens and the community photos are fetched again
        // to include the new ones.
        AddPhotoDialog.getInstance(place).show(getChildFragmentManager(), "AddPhotoDialog");
        presenter.getCommunityPhoto(place.getId(), userId());
    }

    @Override
    public void showReview(List<Review> reviews, boolean hasNextPage) {
        // The count is the size of this page of reviews, not a server total.
        adapter.setReviewCount(reviews.size());
        adapter.setListReview(reviews);
    }

    @Override
    public void saveFavouriteSuccess(int placeId) {
        place.setFavorite(true);
        favouriteIv.setSelected(true);
        favouriteTv.setSelected(true);
    }

    /**
     * The check-in answer: on success the count grows by point and the done dialog offers the
     * user's check-ins.
     */
    @Override
    public void saveFinished(boolean isSuccess, Review review, int point) {
        // A failed check-in changes nothing and shows nothing.
        if (!isSuccess) return;
        place.setCountCheckin(place.getCountCheckin() + point);
        adapter.notifyItemChanged(0);
        // The first argument false opens the completion form of the dialog; favouriteClick passes
        // true for the confirmation form. The first image is passed, or null when the place has
        // none.
        CheckInDialog.getInstance(false, place.getName(), place.getPlaceImages(true).isEmpty() ? null : place.getPlaceImages(true).get(0),
                new CheckInDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        addFragment(new MyCheckIn());
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getChildFragmentManager(), "CheckInDialog");
    }

    @Override
    public void removeFavouriteSuccess() {
        place.setFavorite(false);
        favouriteIv.setSelected(false);
        favouriteTv.setSelected(false);
    }

    @Override
    public void showPlaceEmpty() {
        // Once a place is drawn, a failed reload keeps it on screen instead of blanking it.
        if (place != null) return;
        viewWhite.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void reRequestHotelDeal() {
        // Only the header row is redrawn to show the error state.
        adapter.setErrorLoadingHotels(true);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void checkWishlisted(boolean isWishListed) {
        // The flag is stored on the place so a later showPlace redraws the same state. The two
        // buttons swap, with exactly one of them visible.
        place.setWishList(isWishListed);
        btnWishList.setVisibility(isWishListed ? View.GONE : View.VISIBLE);
        btnWishListed.setVisibility(isWishListed ? View.VISIBLE : View.GONE);
        if (adapter != null) adapter.notifyItemChanged(0);
    }

    @Override
    public void insertWishlistSuccess() {
        checkWishlisted(true);
    }

    @Override
    public void deleteWishlistSuccess() {
        checkWishlisted(false);
    }

    /**
     * Nothing on this screen starts a hotel deal search, so no search id arrives here.
     */
    @Override
    public void processSearchId(SearchIdResult searchIdResult) {
    }

    @Override
    public void travelPayoutsSearchHotelInfo(TPHotelResult result) {
    }

    @Override
    public void showPlaceReview(DataReview reviewResponse) {
        // A full redraw, since the review summary can change several rows.
        adapter.setDataReview(reviewResponse);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void likePlace(int placeId, int count) {
        // The like flag is flipped locally (1 becomes 0, 0 becomes 1); only the count comes from
        // the server.
        place.setIsLike(place.getIsLike() == 1 ? 0 : 1);
        place.setCountLikes(count);
        likeIv.setSelected(place.getIsLike() == 1);
        likeTv.setSelected(place.getIsLike() == 1);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void showThirdPartyReviews(ThirdPartyReviewResult result) {
        adapter.setLstThirdPartyReview(result.getReviews());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dataPlaceNotReady() {
        showPlaceEmpty();
    }

    @Override
    public void getHotelAmenities(List<Amenity> amenities) {
    }

    @Override
    public void checkTravelPayout(List<BundleId> bundleIds) {
    }

    @Override
    public void getSuggestedProperties(HotelSelectionResult selectionResult) {
        // The suggested hotels feed the nearby-hotel rows.
        adapter.setNearbyHotelInfo(selectionResult.getHotelSelectionList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void displayCommunityPhoto(List<CommunityPhoto> photoList) {
        // Cached for later adapters and for the photo gallery in onViewAllPhoto.
        communityPhotos = photoList;
        adapter.setCommunityPhotos(photoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenReview() {
        // Guests are asked to sign in. Category 3 opens the hotel review dialog and every other
        // category the restaurant one, each given the place id as a string.
        if (App.get().isGuestLogin()) {
            promptLogin();
        } else if (place.getPlaceCategoryId() == 3) {
            ReviewDialogForHotel.getInstance(getContext(), apiService, null, String.valueOf(place.getId()))
                    .show(getChildFragmentManager(), "reviewHotel");
        } else {
            ReviewDialogForRestaurant.getInstance(getContext(), apiService, null, String.valueOf(place.getId()))
                    .show(getChildFragmentManager(), "reviewRestaurant");
        }
    }

    @Override
    public void onLoadAll(boolean isShow) {
        // 100 loads the full list and 2 returns it to the short preview.
        presenter.getListReview(place.getId(), isShow ? 100 : 2);
    }

    @Override
    public void onSuggestPhoto(Place place) {
        if (App.get().isGuestLogin()) {
            promptLogin();
            return;
        }
        // Multi-select of up to 10 images, with the picker staying open after the first pick.
        ImagePicker.create(this)
                .returnAfterFirst(false)
                .multi()
                .limit(10)
                .theme(R.style.ImagePickerTheme)
                .start(REQUEST_CODE_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data is handled; cancels and other request codes
        // are ignored.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            // Image preparation runs on the io scheduler and the upload starts on the main thread.
            // An empty result uploads nothing, and errors go to App.handleError.
            FileUtils.getListImageToUpload(ImagePicker.getImages(data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(images -> {
                        if (!images.isEmpty()) {
                            presenter.uploadImages(place.getId(), userId(), images.toArray(new String[0]));
                        }
                    }, App::handleError);
        }
    }

    @Override
    public void onViewAllPhoto(Place place, int currentPosition) {
        // Does nothing until community photos have loaded. The gallery's callback opens the picker
        // again for more uploads.
        if (communityPhotos != null && !communityPhotos.isEmpty()) {
            addFragment(CommunityPhotoFragment.getInstance(place, communityPhotos, currentPosition, () -> onSuggestPhoto(place)));
        }
    }

    @Override
    public void onSeeMoreDeals(List<Room> rooms) {
        addFragment(MoreDealsFragment.getInstance(rooms, place));
    }

    @Override
    public void onMoreDeals(List<Room> rooms) {
        addFragment(MoreDealsFragment.getInstance(rooms, place));
    }

    @Override
    public void onBook(Room room) {
        // The chosen room supplies the booking URL, description and agency id.
        addFragment(BookingViewFragment.getInstance(3, room.getFullBookingURL(), room.getDesc(), place, room.getAgencyId()));
    }

    /**
     * The stay shown with the hotel's rooms.
     */
    @Override
    public void onEnterInfo() {
        // The dialog starts from the current stay. The new stay is stored here, for the wish list
        // and later adapters, and in the adapter, and then only the header row is redrawn.
        HotelEntryInfoDialog.getInstance(checkInCalendar, checkOutCalendar, adultCount, childCount, childAges,
                (checkIn, checkOut, adults, children, ages) -> {
                    checkInCalendar = checkIn;
                    checkOutCalendar = checkOut;
                    adultCount = adults;
                    childCount = children;
                    childAges = ages;
                    adapter.setCheckInCalendar(checkIn);
                    adapter.setCheckOutCalendar(checkOut);
                    adapter.setAdultCount(adults);
                    adapter.setChildCount(children);
                    adapter.notifyItemChanged(0);
                }).show(getChildFragmentManager(), "HotelEntryInfoDialog");
    }

    /**
     * Books an attraction on its partner page.
     */
    @Override
    public void onBook() {
        // The place's website serves as the booking page.
        addFragment(BookingViewFragment.getInstance(4, place.getWebsite(), place.getName(), place));
    }

    @Override
    public void onClickWishListAttraction() {
        if (App.get().isGuestLogin()) {
            promptLogin();
        } else {
            // The first image, or an empty string, is stored with the wish-list entry.
            presenter.insertAttractionWishlist(userId(), place, firstImage());
        }
    }

    @Override
    public void onClickDeleteWishListAttraction() {
        presenter.deleteAttractionWishlist(userId(), place.getId());
    }

    @OnClick(R.id.backBtn)
    public void backClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.infringementBtn)
    public void reportInfringement() {
        // Guests are asked to sign in. Taps before the place has loaded are ignored.
        if (App.get().isGuestLogin()) {
            promptLogin();
        } else if (place != null) {
            InfringementReportDialog.getInstance(getContext(), place).show(getChildFragmentManager(), "InfringementReportDialog");
        }
    }

    /**
     * The like, review, favourite and check-in buttons of the top bar; guests are asked to sign in.
     */
    @OnClick({R.id.likeBtn, R.id.reviewBtn, R.id.favouriteBtn, R.id.checkInBtn})
    public void favouriteClick(View view) {
        // Taps are ignored until a place exists; guests are then asked to sign in before any
        // request.
        if (place == null) return;
        if (App.get().isGuestLogin()) {
            promptLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.likeBtn:
                // Sends the state the user wants, the opposite of the current one. The icons
                // change only when likePlace answers.
                presenter.likePlace(userId(), place.getId(), place.getIsLike() != 1);
                break;
            case R.id.reviewBtn:
                onOpenReview();
                break;
            case R.id.favouriteBtn:
                // Picks remove or save from the current flag. The icons change only in the success
                // callbacks.
                if (place.isFavorite()) {
                    presenter.removeFavourite(userId(), place.getId());
                } else {
                    presenter.saveFavourite(userId(), place.getId());
                }
                break;
            case R.id.checkInBtn:
                CheckInDialog.getInstance(true, place.getName(), place.getPlaceImages(true).isEmpty() ? null : place.getPlaceImages(true).get(0),
                        new CheckInDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                // The check-in request is sent only on confirm; its answer arrives
                                // in saveFinished.
                                presenter.checkIn(userId(), place.getId());
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show(getChildFragmentManager(), "CheckInDialog");
                break;
        }
    }

    /**
     * Suggest an edit, or report the place closed.
     */
    @OnClick(R.id.reportBtn)
    public void report() {
        if (App.get().isGuestLogin()) {
            promptLogin();
        } else if (place != null) {
            // Opens the edit-suggestion page for the loaded place.
            addFragment(EditSuggestionFragment.getInstance(place));
        }
    }

    @OnClick(R.id.btnWishlistHotel)
    public void insertDeleteWishlist() {
        if (App.get().isGuestLogin()) {
            promptLogin();
        } else if (place.getPlaceCategoryId() == 4) {
            onClickWishListAttraction();
        } else {
            // Dates go as day-month-year with English month names. Ages are joined with commas, so
            // [4, 7] is sent as "4,7".
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            presenter.insertHotelWishlist(userId(), place, firstImage(), format.format(checkInCalendar.getTime()),
                    format.format(checkOutCalendar.getTime()), adultCount, childCount, TextUtils.join(",", childAges));
        }
    }

    @OnClick(R.id.btnWishlistedHotel)
    public void deleteWishlist() {
        // Category 4 removes the attraction entry by place id; other categories remove the hotel
        // entry by partner id.
        if (place.getPlaceCategoryId() == 4) {
            onClickDeleteWishListAttraction();
        } else {
            presenter.deleteHotelWishlist(userId(), place.getPartnerId());
        }
    }

    @OnClick(R.id.btnTryAgain)
    public void tryAgain() {
        // The empty state gives way to the white cover until the next answer either draws the
        // place or shows the empty state again.
        llEmpty.setVisibility(View.GONE);
        viewWhite.setVisibility(View.VISIBLE);
        initData();
    }

    /**
     * Shares the place through the share sheet and records the share, which reloads the count.
     */
    @OnClick({R.id.btnShare, R.id.shareBtn})
    public void shareFb() {
        if (place == null) return;
        // The image path and name are Base64-encoded for the share link, and the image is sent as
        // an empty string when there is none.
        ShareUtils.shareHotel(place.getTitleShare(), place.getFullAddress(), place.getId(), place.getGooglePlaceId(), place.getPlaceCategoryId(),
                TextUtils.isEmpty(firstImage()) ? "" : ShareUtils.stringBase64(firstImage()), ShareUtils.stringBase64(place.getName()));
        if (!App.get().isGuestLogin()) {
            // Only signed-in users record the share; the link is the place id formatted into
            // ShareUtils.LINK_SHARE_PRODUCTION.
            presenter.share(userId(), place, String.format(Locale.ENGLISH, ShareUtils.LINK_SHARE_PRODUCTION, place.getId()), currency);
        }
    }
}
