/*
 * Shows the review history of the first User stored in Realm as a list that can be filtered into
 * hotel and restaurant reviews. initData runs on every onResume, on pull-to-refresh and on an
 * EditReview event with no place id. It turns both filters back on and requests the user's history
 * reviews on an IO thread. Back on the main thread it either fills the RecyclerView and keeps the
 * list in historyReviews, or shows the empty state. The filter clicks toggle isShowHotel and
 * isShowRestaurant without letting both be off, and rebuild the adapter from historyReviews.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.HistoryReview;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.EditReview;
import com.zenvanex.meembar.ui.history.adapter.AdtReview;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyReview extends BaseFragment {

  @BindView(R.id.tv_title_view)
  TextView tvTitle;

  @BindView(R.id.btnBack)
  ImageView btnBack;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.refreshLayout)
  SwipeRefreshLayout refreshLayout;

  @BindView(R.id.noContentImg)
  LinearLayout noContentImg;

  @BindView(R.id.contentTv)
  TextView contentTv;

  @BindView(R.id.btnRestaurant)
  ImageView btnRestaurant;

  @BindView(R.id.btnHotel)
  ImageView btnHotel;

  @BindView(R.id.layoutFilterRestaurant)
  LinearLayout layoutFilterRestaurant;

  @BindView(R.id.layoutFilterHotels)
  LinearLayout layoutFilterHotels;

  @BindView(R.id.imgCancelRestaurants)
  ImageView imgCancelRestaurants;

  @BindView(R.id.imgCancelHotels)
  ImageView imgCancelHotels;

  /**
   * Adapter from the last successful load; filtering installs a new adapter without updating this
   * field.
   */
  AdtReview adtReview;

  /**
   * When true, reviews whose place category id is not 3 are shown; the click handlers keep at
   * least one of the two flags true.
   */
  public boolean isShowRestaurant = true;

  public boolean isShowHotel = true;

  private User localUser;

  /**
   * Unfiltered list from the last load whose total was above zero; null until then, and filtering
   * does nothing while it is null.
   */
  List<HistoryReview> historyReviews;

  /**
   * Filled by MyReview_MembersInjector when injectDependence runs component.inject.
   */
  @Inject public ApiService apiService;

  @Override
  public int getLayoutRes() {
    return R.layout.ui_history_my_review;
  }

  @Override
  public void injectDependence() {
    component.inject(this);
  }

  @Override
  public void initView() {
    recyclerView.setHasFixedSize(false);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    try {
      FileUtils.deleteSuggestionImageDir();

      // The listener stops the swipe spinner at once; progress during the reload comes from the
      // showLoading call inside initData.
      refreshLayout.setOnRefreshListener(() -> {
        refreshLayout.setRefreshing(false);
        initData();
      });

      tvTitle.setText(R.string.history_review_title);
      btnBack.setVisibility(View.VISIBLE);
    } catch (Exception ex) {
      App.handleError(ex);
    }
  }

  @Override
  public void initData() {
    // Every reload starts with both categories shown and both filter backgrounds in their selected
    // state.
    isShowHotel = true;
    isShowRestaurant = true;
    setUpModeFilterRestaurants(isShowRestaurant);
    setUpModeFilterHotels(isShowHotel);

    // The strings "1" and "3" go to the request as an array, together with the user id and 100.
    List<String> params = new ArrayList<>();
    Collections.addAll(params, "1", "3");
    try {
      // Any exception while building or subscribing the request is caught below and passed to
      // App.handleError.
      localUser = RealmHelper.findFirst(User.class);
      showLoading();
      apiService.getAccountHistoryReview(localUser.getId(), 100,
          params.toArray(new String[params.size()]))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new CallbackWrapper<ApiResult<DetailsResult<List<HistoryReview>>>>(null) {

            @Override
            protected void onSuccess(ApiResult<DetailsResult<List<HistoryReview>>> model) {
              MyReview.this.hideLoading();
              try {
                // The reported total, not the list size, picks the branch: a total of 0 shows the
                // empty state even if data holds items.
                if (model.getDetails() != null && model.getDetails().getTotal() > 0) {
                  try {
                    // Visibility changes are posted to the view's message queue, so they run on a
                    // later pass of the UI thread.
                    noContentImg.post(() -> {
                      noContentImg.setVisibility(View.GONE);
                      contentTv.setVisibility(View.GONE);
                      recyclerView.setVisibility(View.VISIBLE);
                    });
                  } catch (Exception e) {
                    App.handleError();
                  }
                  historyReviews = model.getDetails().getData();
                  LogUtils.d("model.getDetails().getData(): " + model.getDetails().getData().size());
                  adtReview = new AdtReview(model.getDetails().getData(), mActivity, MyReview.this);
                  // The recyclerView check skips setting an adapter if the bindings were cleared
                  // before the response arrived.
                  if (adtReview != null && recyclerView != null) {
                    recyclerView.setAdapter(adtReview);
                  }
                } else {
                  try {
                    noContentImg.post(() -> {
                      noContentImg.setVisibility(View.VISIBLE);
                      contentTv.setVisibility(View.VISIBLE);
                      recyclerView.setVisibility(View.GONE);
                    });
                  } catch (Exception e) {
                    App.handleError(e);
                  }
                }
              } catch (Exception ex) {
                App.handleError(ex);
              }
            }

            @Override
            protected void onError(int code, String msg) {
              // A failed request shows the empty state and a toast with the error message, then
              // hides the loading indicator.
              super.onError(code, msg);
              noContentImg.post(() -> {
                noContentImg.setVisibility(View.VISIBLE);
                contentTv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
              });

              ToastUtils.show(msg);
              MyReview.this.hideLoading();
            }
          });
    } catch (Exception ex) {
      App.handleError(ex);
    }

    // Both buttons are activated as soon as the request is started, without waiting for its
    // response.
    btnRestaurant.setActivated(true);
    btnHotel.setActivated(true);
  }

  @OnClick(R.id.btnBack)
  public void backFunc() {
    (getActivity()).onBackPressed();
  }

  @Override
  public BasePresenter getPresenter() {
    return null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on every resume means returning from a place detail or edit screen shows fresh
    // reviews.
    initData();
  }

  @OnClick(R.id.layoutFilterRestaurant)
  public void onLayoutRestaurantClicked() {
    // Example: with both on, a tap hides restaurants so only category 3 reviews remain; a second
    // tap shows them again; with hotels already off the tap does nothing.
    if (isShowRestaurant) {
      if (isShowHotel) {
        isShowRestaurant = false;
        // The flag is changed before showFilteredReviews so the rebuilt list reads the new value.
        showFilteredReviews();
        setUpModeFilterRestaurants(isShowRestaurant);
      } else {
        //do not allow turn off both at hotel and restaurant list
        return;
      }
    } else {
      isShowRestaurant = true;
      showFilteredReviews();
      setUpModeFilterRestaurants(isShowRestaurant);
    }
  }

  @OnClick(R.id.layoutFilterHotels)
  public void onLayoutHotelsClicked() {
    // Mirrors the restaurant handler: hotels can only be turned off while restaurants are shown.
    if (isShowHotel) {
      if (isShowRestaurant) {
        isShowHotel = false;
        showFilteredReviews();
        setUpModeFilterHotels(isShowHotel);
      } else {
        //do not allow turn off both at hotel and restaurant list
        return;
      }
    } else {
      isShowHotel = true;
      showFilteredReviews();
      setUpModeFilterHotels(isShowHotel);
    }
  }

  /**
   * Shows the loaded reviews of the categories whose filter is on: hotels (3) and restaurants.
   */
  private void showFilteredReviews() {
    if (historyReviews == null) return;
    List<HistoryReview> shown = new ArrayList<>();
    for (HistoryReview review : historyReviews) {
      // A review with category id 3 is kept when hotels are on; a review with any other id, for
      // example 1, is kept when restaurants are on.
      if (review.getPlaceCategoryId() == 3 ? isShowHotel : isShowRestaurant) {
        shown.add(review);
      }
    }
    // A fresh adapter is built over the filtered copy, so historyReviews itself is never changed
    // and later toggles can restore hidden items.
    recyclerView.setAdapter(new AdtReview(shown, mActivity, this));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEditReview(EditReview editReview) {
    // A non-zero place id opens that place's detail screen; an event with id 0 reloads the list
    // instead.
    if (editReview.getPlaceId() != 0) {
      addFragment(PlaceDetailFragment.getInstance(editReview.getPlaceId()));
    } else {
      initData();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration lasts from onStart to onStop, so EditReview events are received only while the
    // fragment is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * On gives the layout the selected background and shows the cancel icon; off sets a white
   * background and makes the icon INVISIBLE, which keeps its space in the layout.
   */
  private void setUpModeFilterRestaurants(boolean isFilterOn) {
    if (isFilterOn) {
      layoutFilterRestaurant.setBackground(ResourcesCompat.getDrawable(getResources(),
          R.drawable.bg_selected_filter, null));
      imgCancelRestaurants.setVisibility(View.VISIBLE);
    } else {
      layoutFilterRestaurant.setBackgroundColor(getResources().getColor(R.color.white));
      imgCancelRestaurants.setVisibility(View.INVISIBLE);
    }
  }

  private void setUpModeFilterHotels(boolean isFilterOn) {
    if (isFilterOn) {
      layoutFilterHotels.setBackground(ResourcesCompat.getDrawable(getResources(),
          R.drawable.bg_selected_filter, null));
      imgCancelHotels.setVisibility(View.VISIBLE);
    } else {
      layoutFilterHotels.setBackgroundColor(getResources().getColor(R.color.white));
      imgCancelHotels.setVisibility(View.INVISIBLE);
    }
  }
}
