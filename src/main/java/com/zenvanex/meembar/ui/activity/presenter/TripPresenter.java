/*
 * Loads pages of Review records from the API for the trip screen and passes them to TripView. Each
 * request runs on an RxJava io thread and delivers its result on the Android main thread, so the
 * view callbacks run on the UI thread. Both request methods follow one pattern. They optionally
 * show a loading indicator, send the request, and hide the indicator on success or on error. On
 * success they call showCheckin, but only if a view is still attached.
 */
package com.zenvanex.meembar.ui.activity.presenter;

import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.activity.view.TripView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TripPresenter extends BasePresenter<TripView> {
    public TripPresenter() {

    }

    /**
     * Default overload that sends the request without showing the loading indicator.
     */
    public void getListCheckin(int page, int limit) {
        getListCheckin(page, limit, false);
    }

    /**
     * When isLoading is true, showLoading is called here and matched by hideLoading in both
     * onSuccess and onError, so the indicator closes whichever way the request ends.
     */
    public void getListCheckin(int page, int limit, boolean isLoading) {
        if (isLoading) showLoading();
        apiService.getListCheckin(page, limit, 10, 0)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Review>>>>(getView()) {
                      @Override
                      protected void onSuccess(ApiResult<DetailsResult<List<Review>>> result) {
                          if (isLoading) TripPresenter.this.hideLoading();
                          // The view may have detached while the request was in flight, so it is
                          // checked before use; hideLoading above still runs either way.
                          if(TripPresenter.this.getView() != null){
                              // More pages are allowed only if the server sets hasMore and this
                              // page held at least ten items. For example, hasMore true with 10
                              // items gives true, hasMore true with 7 items gives false, and a
                              // null list gives false.
                              TripPresenter.this.getView().showCheckin(result.getDetails()
                                                           .getData(),result.getDetails().isHasMore() && result.getDetails().getData()!=null && result.getDetails().getData().size()>9);
                          }
                      }

                      @Override
                      protected void onError(int errorCode, String errorMsg) {
                          // Errors only close the indicator; no view method is called from here.
                          if (isLoading) TripPresenter.this.hideLoading();
                      }
                  });

    }
    /**
     * Overload without the loading indicator; TripFragment uses it for the first load.
     */
    public void searchActivities(int userId,int page) {
        searchActivities(userId,page, false);
    }
    /**
     * Same flow as getListCheckin, but the request is scoped to userId and page, and results go to
     * the same showCheckin callback.
     */
    public void searchActivities(int userId,int page, boolean isLoading) {
        if (isLoading) showLoading();
        apiService.searchActivities(userId,page, 10, 0)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Review>>>>(getView()) {
                      @Override
                      protected void onSuccess(ApiResult<DetailsResult<List<Review>>> result) {
                          if (isLoading) TripPresenter.this.hideLoading();
                          if(TripPresenter.this.getView() != null){
                              // Same hasMore rule as above: the server flag plus a page of at
                              // least ten items.
                              TripPresenter.this.getView().showCheckin(result.getDetails()
                                                          .getData(),result.getDetails().isHasMore() && result.getDetails().getData()!=null && result.getDetails().getData().size()>9);
                          }
                      }

                      @Override
                      protected void onError(int errorCode, String errorMsg) {
                          if (isLoading) TripPresenter.this.hideLoading();
                      }
                  });

    }
}
