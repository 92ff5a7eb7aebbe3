/*
 * Drives the place detail screen. Each public method issues one ApiService call and passes the
 * reply to a PlaceDetailView callback. Every method except getPlaceDetail goes through request,
 * which hides loading on any reply and shows errors as toasts. getPlaceDetail instead shows an
 * empty state on failure and never touches loading. Most user actions call showLoading first. The
 * reads, share, checkHotelWishlist and addRecentViewAttraction do not, although request still
 * calls hideLoading for them. Every subscription joins the BasePresenter disposable collection.
 */
package com.zenvanex.meembar.ui.place.presenter;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.RefreshRecentViewEvent;
import com.zenvanex.meembar.ui.place.views.PlaceDetailView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads a place with its reviews, third-party reviews and community photos, and sends the user's
 * actions on it (like, favourite, check-in, share, wish list, photos) to the server.
 */
public class PlaceDetailPresenter extends BasePresenter<PlaceDetailView> {

    /**
     * Runs the request off the main thread and hands a successful reply to onSuccess while a view
     * is attached; a failed one is shown as a toast.
     */
    private <R extends ApiResult> void request(Observable<R> observable, Consumer<R> onSuccess) {
        getDisposable().add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<R>(getView()) {
                    @Override
                    protected void onSuccess(R result) {
                        hideLoading();
                        // Runs after hideLoading, so the indicator clears even when the view is
                        // gone. Because of this check, the callers' lambdas call getView() without
                        // their own null check.
                        if (getView() == null) return;
                        try {
                            // Consumer.accept declares Exception, so a failure inside a callback,
                            // such as a null in the reply, is caught here and passed to
                            // App.handleError instead of reaching the Rx stream.
                            onSuccess.accept(result);
                        } catch (Exception e) {
                            App.handleError(e);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Unlike the other presenters, this does not call CallbackWrapper's own
                        // onError; it only shows the message.
                        hideLoading();
                        ToastUtils.show(message);
                    }
                }));
    }

    public void getPlaceDetail(int placeId, String currency) {
        getDisposable().add(apiService.getPlaceDetail(placeId, currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult<Place>>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult<Place> result) {
                        if (getView() != null) {
                            getView().updatePlaceDetail(result.getDetails());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // A failed main load shows the empty state instead of a toast.
                        if (getView() != null) {
                            getView().showPlaceEmpty();
                        }
                    }
                }));
    }

    /**
     * The review summary with its criteria scores: the hotel form for category 3, the restaurant
     * form otherwise.
     */
    public void getPlaceReview(int placeId, int categoryId) {
        // Both forms ask for page 1 of up to 100 items in DESC order. Only the data list inside
        // the reply's details reaches the view.
        request(categoryId == 3 ? apiService.getReviewHotel(placeId, 1, 100, "DESC", 1)
                : apiService.getReviewRestaurant(placeId, 1, 100, "DESC", 1), result -> getView().showPlaceReview(result.getDetails().getData()));
    }

    public void getListReview(int placeId, int pageSize) {
        // Always asks for page 1 with pageSize items. isHasMore goes to the view alongside the
        // data.
        request(apiService.getListReview(placeId, 1, pageSize, 1),
                result -> getView().showReview(result.getDetails().getData(), result.getDetails().isHasMore()));
    }

    public void getThirdPartyReviews(int placeId) {
        request(apiService.getListThirdPartyReview(placeId), result -> getView().showThirdPartyReviews(result.getDetails()));
    }

    public void getCommunityPhoto(int placeId, int userId) {
        request(apiService.getCommunityPhoto(placeId, userId), result -> getView().displayCommunityPhoto(result.getDetails().getData()));
    }

    public void likePlace(int userId, int placeId, boolean isLike) {
        showLoading();
        // isLike is sent as 1 or 0. The view then gets the place id together with the like count
        // the server returns.
        request(apiService.likePlace(userId, placeId, isLike ? 1 : 0), result -> getView().likePlace(placeId, result.getDetails().getCountLike()));
    }

    public void saveFavourite(int userId, int placeId) {
        showLoading();
        request(apiService.savePlaceFavourite(userId, placeId), result -> getView().saveFavouriteSuccess(placeId));
    }

    public void removeFavourite(int userId, int placeId) {
        showLoading();
        request(apiService.deletePlaceFavourite(userId, placeId), result -> getView().removeFavouriteSuccess());
    }

    /**
     * A check-in adds one to the place's count, which saveFinished receives as the point.
     */
    public void checkIn(int userId, int placeId) {
        showLoading();
        request(apiService.checkinPlace(userId, placeId), result -> getView().saveFinished(true, result.getDetails(), 1));
    }

    /**
     * Records the share, then reloads the place so its share count is the server's.
     */
    public void share(int userId, Place place, String link, String currency) {
        // No loading is shown here. After success, the reload follows the full getPlaceDetail
        // path, so a failed reload shows the empty state.
        request(apiService.insertShare(userId, place.getId(), place.getTitleShare(), link), result -> getPlaceDetail(place.getId(), currency));
    }

    public void insertAttractionWishlist(int userId, Place place, String image) {
        showLoading();
        // Attractions use type code 4 and are keyed by place id. This is the same code the
        // attraction delete and recent-view calls use.
        request(apiService.addAttractionWishlist(userId, place.getId(), 4, place.getName(), place.getCity(), image, place.getFullAddress()),
                result -> getView().insertWishlistSuccess());
    }

    public void deleteAttractionWishlist(int userId, int placeId) {
        showLoading();
        request(apiService.deleteWishlistAttraction(userId, placeId, 4), result -> getView().deleteWishlistSuccess());
    }

    public void insertHotelWishlist(int userId, Place place, String image, String checkIn, String checkOut, int adults, int children,
                                    String childrenAges) {
        showLoading();
        // Hotel wishlist entries use type code 3 and are keyed by partner id, not place id. The
        // stay details are sent alongside the hotel's name, image and address.
        request(apiService.addHotelWishlist(userId, place.getPartnerId(), 3, place.getName(), image, place.getFullAddress(), checkIn,
                checkOut, adults, children, childrenAges, 0), result -> getView().insertWishlistSuccess());
    }

    public void deleteHotelWishlist(int userId, int partnerId) {
        showLoading();
        request(apiService.deleteWishlistPlace(userId, partnerId, 3), result -> getView().deleteWishlistSuccess());
    }

    public void checkHotelWishlist(int userId, int partnerId) {
        // The argument order differs here: type 3 comes before partnerId, while
        // deleteWishlistPlace takes it after.
        request(apiService.checkPlaceWishlist(userId, 3, partnerId), result -> getView().checkWishlisted(result.getDetails()));
    }

    public void uploadImages(int placeId, int userId, String[] images) {
        showLoading();
        // The type string here is "png", with no leading dot.
        request(apiService.suggestPlaceImage(placeId, userId, images, "png"), result -> getView().uploadImageSuccess());
    }

    /**
     * Puts the attraction in the user's recent views, which the home feed then reloads.
     */
    public void addRecentViewAttraction(int userId, Place place, String image) {
        request(apiService.addRecentViewAttraction(userId, place.getId(), 4, place.getName(), image, place.getFullAddress(), place.getCity()),
                result -> EventBus.getDefault().post(new RefreshRecentViewEvent()));
    }
}
