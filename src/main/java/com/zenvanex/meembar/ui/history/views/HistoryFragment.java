/*
 * Shows the stored user's activity counts, one label per category, and opens a detail screen when
 * a category row is tapped. onCreateView looks up the widgets in findViews, then setData sets the
 * title and back button. For a signed-in user, setData also fetches the count list from ApiService
 * on an IO thread and applies it on the main thread. Each returned entry's datatype picks one
 * label, which shows the number when it is above zero and is hidden otherwise. Swipe-to-refresh
 * and two EventBus events rerun setData, and the fragment stays registered on the bus from
 * onCreate until onDestroy.
 */
package com.zenvanex.meembar.ui.history.views;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.History;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.GuestLoginEvent;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.ui.devices.DevicesFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every category row wired in findViews, so all the rows share the
 * single onClick below.
 */
public class HistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Count labels filled by setData; each one is shown only while its category's count is
     * positive.
     */
    private TextView tvWishlistCount, txtRecentViewCount, tvReviewCount,txtTitle, tvLikeCount, tvPhotoCount, tvFavouriteCount, tvSuggestionCount, tvCheckInCount, tvSuggestedEditCount;
    /**
     * Tappable category rows; onClick maps each row's view id to the screen it opens.
     */
    private LinearLayout loutReview, loutLike, loutPhoto, loutFavourite, loutSuggestion, loutCheckIn, loutSuggestAnEdit,myRecentViewLl, loutMyWishlist, loutBooking;

    private SwipeRefreshLayout refreshLayout;
    private Context context;
    private ImageView btnBack;

    /**
     * Datatype codes matched by the switch in setData, each selecting one count label. They must
     * stay compile-time constants, because Java only accepts constant expressions as case labels.
     */
    private final int reviewConst = 11, likeConst = 12, favouriteConst = 13,
            suggestionConst = 4, checkinConst = 15,
            suggestedEditConst = 6, photoConst = 18, wishlistConst = 9, recentViewConst = 10;
    /**
     * Reloaded from Realm on every setData call; its id is the key for the history request.
     */
    private User localUser;
    /**
     * Assigned when injectDependence runs component.inject, through
     * HistoryFragment_MembersInjector; setData must not run before that.
     */
    @Inject
    ApiService apiService;
    /**
     * Filled by HistoryFragment_ViewBinding, which requires the layout to contain a view with this
     * id.
     */
    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ui_history_fragment;
    }

    /**
     * No presenter is used; the counts are loaded directly through apiService in setData.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // findViews must run before setData, because setData touches txtTitle, btnBack and
        // refreshLayout, which findViews assigns.
        rootView = inflater.inflate(getLayoutRes(), container, false);
        findViews(rootView);
        setData();
        return rootView;
    }

    /**
     * Runs on creation, on pull-to-refresh and on both bus events. Each call sets a new back
     * listener and, unless the user is a guest, starts a new request. For a guest it only disables
     * refresh, and the count labels keep whatever they last showed.
     */
    private void setData() {
        txtTitle.setText(App.getStringResource(R.string.history));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Takes the first stored User; the request below reads its id, so a signed-in user needs a
        // stored User record.
        localUser = RealmHelper.findFirst(User.class);
        // Guests cannot pull to refresh, because no request would be sent for them.
        refreshLayout.setEnabled(!App.get().isGuestLogin());

        if (!App.get().isGuestLogin()) {
            // The request runs on the IO scheduler and the result is observed on the Android main
            // thread, so the callbacks below can touch views directly.
            apiService.acountHistory(localUser.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<List<History>>>(null) {
                        @Override
                        protected void onSuccess(final ApiResult<List<History>> result) {
                            // The spinner is stopped before the null check, so it also clears when
                            // the result is null.
                            refreshLayout.setRefreshing(false);
                            if (result == null) {
                                return;
                            }

                            // One entry per category is expected; an entry whose datatype has no
                            // case is ignored, and a later entry with the same datatype overwrites
                            // an earlier one. Example: datatype 12 with count 3 makes tvLikeCount
                            // visible with text "3", while count 0 hides it.
                            for (History history : result.getDetails()) {

                                switch (history.getDatatype()) {

                                    case reviewConst:
                                        if (tvReviewCount != null && history.getCount_number() > 0) {
                                            tvReviewCount.setVisibility(View.VISIBLE);
                                            tvReviewCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvReviewCount.setVisibility(View.GONE);
                                        }
                                        break;
                                    case likeConst:
                                        if (tvLikeCount != null && history.getCount_number() > 0) {
                                            tvLikeCount.setVisibility(View.VISIBLE);
                                            tvLikeCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvLikeCount.setVisibility(View.GONE);
                                        }
                                        break;
                                    case favouriteConst:
                                        if (tvFavouriteCount != null && history.getCount_number() > 0) {
                                            tvFavouriteCount.setVisibility(View.VISIBLE);
                                            tvFavouriteCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvFavouriteCount.setVisibility(View.GONE);
                                        }
                                        break;
                                    case suggestionConst:
                                        if (tvSuggestionCount != null && history.getCount_number() > 0) {
                                            tvSuggestionCount.setVisibility(View.VISIBLE);
                                            tvSuggestionCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvSuggestionCount.setVisibility(View.GONE);
                                        }
                                        break;
                                    case checkinConst:
                                        if (tvCheckInCount != null && history.getCount_number() > 0) {
                                            tvCheckInCount.setVisibility(View.VISIBLE);
                                            tvCheckInCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvCheckInCount.setVisibility(View.GONE);
                                        }
                                        break;
                                    case suggestedEditConst:
                                        if (tvSuggestedEditCount != null && history.getCount_number() > 0) {
                                            tvSuggestedEditCount.setVisibility(View.VISIBLE);
                                            tvSuggestedEditCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvSuggestedEditCount.setVisibility(View.GONE);
                                        }
                                        break;
                                    case photoConst:
                                        if (tvPhotoCount != null && history.getCount_number() > 0) {
                                            tvPhotoCount.setVisibility(View.VISIBLE);
                                            tvPhotoCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvPhotoCount.setVisibility(View.GONE);
                                        }
                                        break;

                                    case wishlistConst:
                                        if (tvWishlistCount != null && history.getCount_number() > 0) {
                                            tvWishlistCount.setVisibility(View.VISIBLE);
                                            tvWishlistCount.setText(String.valueOf(history.getCount_number()));
                                        } else {
                                            tvWishlistCount.setVisibility(View.GONE);
                                        }
                                        break;
                                        case recentViewConst:
                                            if (txtRecentViewCount != null && history.getCount_number() > 0) {
                                                txtRecentViewCount.setVisibility(View.VISIBLE);
                                                txtRecentViewCount.setText(String.valueOf(history.getCount_number()));
                                            } else {
                                                txtRecentViewCount.setVisibility(View.GONE);
                                            }
                                            break;
                                }
                            }
                        }

                        // On failure the spinner stops and the server message is shown as a toast;
                        // the count labels keep their previous values.
                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                            refreshLayout.setRefreshing(false);
                            ToastUtils.show(message);
                        }
                    });

        }

    }

    /**
     * Looks up every label and row, routes all ten rows to onClick, stores the host's current
     * location on the user, and wires pull-to-refresh to setData.
     */
    private void findViews(View rootView) {
        tvWishlistCount = rootView.findViewById(R.id.tv_wishlist_countt);
        txtRecentViewCount = rootView.findViewById(R.id.tvRecentViewCount);
        tvReviewCount = rootView.findViewById(R.id.tv_review_count);
        tvLikeCount = rootView.findViewById(R.id.tv_like_count);
        tvPhotoCount = rootView.findViewById(R.id.tv_photo_count);
        tvFavouriteCount = rootView.findViewById(R.id.tv_favourite_count);
        tvSuggestionCount = rootView.findViewById(R.id.tv_suggestion_count);
        tvCheckInCount = rootView.findViewById(R.id.tv_check_in_count);
        tvSuggestedEditCount = rootView.findViewById(R.id.tv_suggested_edit_count);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        txtTitle = rootView.findViewById(R.id.tv_title_view);
        btnBack = rootView.findViewById(R.id.btnBack);
        loutReview = rootView.findViewById(R.id.lout_review);
        loutReview.setOnClickListener(this);
        loutLike = rootView.findViewById(R.id.lout_like);
        loutLike.setOnClickListener(this);
        loutPhoto = rootView.findViewById(R.id.lout_photo);
        loutPhoto.setOnClickListener(this);
        loutFavourite = rootView.findViewById(R.id.lout_favourite);
        loutFavourite.setOnClickListener(this);
        loutSuggestion = rootView.findViewById(R.id.lout_suggestion);
        loutSuggestion.setOnClickListener(this);
        loutCheckIn = rootView.findViewById(R.id.lout_check_in);
        loutCheckIn.setOnClickListener(this);
        loutSuggestAnEdit = rootView.findViewById(R.id.lout_suggest_an_edit);
        loutSuggestAnEdit.setOnClickListener(this);
        myRecentViewLl = rootView.findViewById(R.id.myRecentViewLl);
        myRecentViewLl.setOnClickListener(this);
        loutMyWishlist = rootView.findViewById(R.id.lout_wishlist);
        loutMyWishlist.setOnClickListener(this);
        loutBooking = rootView.findViewById(R.id.lout_booking);
        loutBooking.setOnClickListener(this);

        // When the host activity has a location, its coordinates are written onto the first stored
        // User and saved. When the location is null, the stored coordinates stay unchanged.
        Location location = mActivity.getMyLocation();
        if (location != null) {
            User user = RealmHelper.findFirst(User.class);
            user.setCurrentLongitude(location.getLongitude());
            user.setCurrentLattitude(location.getLatitude());
            RealmHelper.save(user);
        }
        // Refreshing reruns the full setData; the spinner is stopped only in onSuccess or onError.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's whole lifetime and is paired with the unregister
        // call in onDestroy, so a recreated view still receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Left empty; onMessageEvent still calls it before setData.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which setData needs because it
     * updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadHistoryNumberEvent event) {
        initData();
        setData();
    }

    /**
     * Rerunning setData after a guest-login event re-applies the refresh switch and loads or skips
     * the counts for the new guest state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadHistoryScreen(GuestLoginEvent event) {
        setData();
    }

    @Override
    public void onClick(View v) {
        // DevicesFragment is the fallback for any clicked view id not matched below.
        BaseFragment fragmentToShow = new DevicesFragment();
        switch (v.getId()) {
            case R.id.lout_review:
                fragmentToShow = new MyReview();
                break;
            case R.id.lout_like:
                fragmentToShow = new MyLike();
                break;
            case R.id.lout_photo:
                fragmentToShow = new MyPhotosFragment();
                break;
            case R.id.lout_favourite:
                fragmentToShow = new MyFavouriteFragment();
                break;
            case R.id.lout_suggestion:
                fragmentToShow = new MySuggestionsFragment();
                break;
            case R.id.lout_check_in:
                fragmentToShow = new MyCheckIn();
                break;
            case R.id.lout_suggest_an_edit:
                fragmentToShow = new MySuggestedEditsFragment();
                break;
            case R.id.myRecentViewLl:
                fragmentToShow = new MyRecentViewsFragment();
                break;
            case R.id.lout_wishlist:
                fragmentToShow = new MyWishlistsFragment();
                break;
            case R.id.lout_booking:
                fragmentToShow = new MyBookingsFragment();
                break;
        }

        // Guests are asked to log in instead of being navigated; the target fragment is still
        // created but not shown.
        if (App.get().isGuestLogin()) {
            promptLogin();
        } else {
            addFragment(fragmentToShow);
        }
    }
}
