/*
 * Runs the hotel search screen and the wishlist, recent-view and suggestion calls that go with it.
 * A search sends the filter to the travel API and, until the response reports stop, repeats itself
 * every two seconds with the returned search id. Each response first passes through
 * pushDataToHotel, which rescales prices by the number of nights and orders proposals, and is then
 * handed to the view. Network work runs on the io scheduler and results arrive on the main thread.
 * Each subscription is added to getDisposable().
 */
package com.zenvanex.meembar.ui.hotel.presenter;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Discount;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.RefreshRecentViewEvent;
import com.zenvanex.meembar.ui.hotel.view.SearchHotelView;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Presenter bound to a SearchHotelView; the api services and getDisposable() it uses come from
 * BasePresenter.
 */
public class SearchHotelPresenter extends BasePresenter<SearchHotelView> {

    /**
     * Entry point for a new search: the progress indicator is shown for this call.
     */
    public void searchHotel(FilterHotel filterHotel, String searchId){
        searchHotel(filterHotel, searchId, true);
    }

    /**
     * showLoading is true only for the first call; the delayed polling calls pass false, so only
     * the first call toggles the progress indicator on success. The searchId argument is passed
     * unchanged to the view with each result.
     */
    public void searchHotel(FilterHotel filterHotel, String searchId,boolean showLoading){
        if (getView() != null && showLoading)
            getView().showProgress(true);

        // The user's access token, with every hyphen removed, becomes the auid flag of the
        // request, so "ab-cd-ef" is sent as "abcdef".
        filterHotel.getParams().getFlags().setAuid(App.get().getCurrentActivity().getStoredUser().getAccessToken().replace("-", ""));
        filterHotel.getParams().getFlags().setAuid(App.get().getCurrentActivity().getStoredUser().getAccessToken().replaceAll("-", ""));
        Disposable disposable = apiTravelService.searchHotel(filterHotel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t ->{

                    // A response without stop is partial: its search id is written into the filter
                    // so the next request continues the same search, and a new request is
                    // scheduled two seconds later. The partial result is still processed and shown
                    // below.
                    if (!t.isStop()) {
                        filterHotel.setSearchId(t.getSearchId());
                            getDisposable().add(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result -> {
                                        // The new search id is passed on, so the view receives the
                                        // latest id with each later result.
                                        searchHotel(filterHotel, t.getSearchId(),false);
                                    }));
                    }

                    // Nights between check-in and check-out scale the prices in pushDataToHotel;
                    // for example, a 10th to 13th stay gives 3.
                    int night = DateUtils.getNights(filterHotel.getParams().getCheckIn(),filterHotel.getParams().getCheckOut());
                    LogUtils.d(night + "");

                    // The enrichment runs on the io scheduler because it loops over every hotel
                    // and its discounts and proposals.
                    pushDataToHotel(t, night)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result ->{
                                if (getView() != null){
                                    boolean hasLoadMore;
                                    try{
                                        // More pages exist when the server's total exceeds the
                                        // hotels received, for example 120 against 50. If this
                                        // check throws, it defaults to true.
                                        hasLoadMore = (result.getTotalHotels() > result.getHotels().size()) ? true: false;
                                    }catch (Exception e){
                                        hasLoadMore = true;
                                    }
                                    if (getView() != null && showLoading) {
                                        getView().showProgress(false);
                                    }

                                    // A daily deal is picked only on the final response. A
                                    // candidate needs at least three stars after truncation to
                                    // int, so 2.9 does not qualify, and a non-empty discount list.
                                    if (t.isStop()){
                                        if(result.getHotels() != null && result.getHotels().size() > 0){
                                            List<Hotel> hotelsSatifyDailydeal = new ArrayList<>();
                                            for(Hotel hotel: result.getHotels()){
                                                if((int)hotel.getStars() >= 3
                                                        && hotel.getListDiscount() != null
                                                        && hotel.getListDiscount().size() > 0)
                                                    hotelsSatifyDailydeal.add(hotel);
                                            }
                                            // Only the first discount of each candidate is
                                            // compared. With percentages 15, 5 and 30, the hotel
                                            // with 5 sorts first and is the one marked.
                                            if(hotelsSatifyDailydeal.size() > 0){
                                                // sắp xếp theo phần trăm discount tăng dần
                                                Collections.sort(hotelsSatifyDailydeal,
                                                        (hotel, retHotel) -> Integer.compare(hotel.getListDiscount().get(0).getChangePercentage(),
                                                                retHotel.getListDiscount().get(0).getChangePercentage()));
                                                // duyệt những hotel có discount và set isDailyDeal với hotel có discount % nhỏ nhất
                                                for (Hotel hotel: result.getHotels()){
                                                    // Hotels are matched by id, so any entry sharing the
                                                    // chosen hotel's id and having discounts is flagged
                                                    // as well.
                                                    if(hotel.getListDiscount() != null
                                                            && hotel.getListDiscount().size() > 0
                                                            && hotelsSatifyDailydeal.get(0).getId().equals(hotel.getId())){
                                                        hotel.setDailyDeal(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Partial and final results both reach the view, so the list
                                    // fills in while polling continues.
                                    getView().showResultSearchHotel(result,hasLoadMore,searchId);

                                }
                            }, throwable ->{
                                // An enrichment failure shows its message as a toast, when there
                                // is one, and clears the progress indicator only for the first
                                // call.
                                if (throwable != null && throwable.getMessage() != null) {
                                    ToastUtils.show(throwable.getMessage());
                                }
                                if (getView() != null && showLoading) {
                                    getView().showProgress(false);
                                }
                            }, () ->{
                                if (getView() != null && showLoading) {
                                    getView().showProgress(false);
                                }
                            } );
                }, e ->{
                    // A failed search request hides the progress indicator even during polling and
                    // tells the view that no more data is coming; no further poll is scheduled.
                    if (getView() == null) return;
                    getView().showProgress(false);
                    getView().isOutOfData(true);
                },() ->{
                    getView();
                });
        getDisposable().add(disposable);
    }

    /**
     * Builds a cold Observable that does nothing until subscribed. It then changes the given
     * result and its hotels in place, emits that same object once and completes. Any exception not
     * caught inside becomes onError.
     */
    public Observable<ResultSearchHotel> pushDataToHotel(ResultSearchHotel result, int night){
        Observable<ResultSearchHotel> observable;
        observable = Observable.create(e ->{
            try{
                Timber.d("pushDataToHotel: result.getHotels().size()->" + (result.getHotels() == null ? null : result.getHotels().size()));
                Timber.d("pushDataToHotel: result.getMapProposals().size()->" + (result.getMapProposals() == null ? null : result.getMapProposals().size()));
                List<Hotel> list = new ArrayList<>();
                int count = 0;
                if (result.getHotels() != null && result.getHotels().size() > 0){
                    for (Hotel hotel: result.getHotels()){
                        Timber.d("Hotel NAme: " + hotel.getName());
                        // A zero minimum price leaves the total untouched; otherwise total =
                        // per-night minimum times nights, rounded, so 80.4 over 3 nights gives
                        // 241.
                        if(hotel.getMinprice() != 0){
                            hotel.setTotalMinPrice(Math.round(hotel.getMinprice() * night));
                        }
                        try{
                            // The discounts are looked up by hotel id. Any failure here, such as a
                            // hotel missing from the map, is swallowed, and the hotel keeps
                            // whatever discount list it already had.
                            List<Discount> discounts = result.getMapDiscounts().get(hotel.getId()).getDiscounts();

                            // The list is copied, but the Discount objects are shared with the
                            // map, so their per-night old price is set on the map's objects too;
                            // 300 over 3 nights gives 100.
                            List<Discount> x = new ArrayList<>();
                            x.addAll(discounts);
                            for(Discount discount: x){
                                if(discount != null && discount.getOldPrice() != 0)
                                    discount.setOldPricePerNight(Math.round(discount.getOldPrice()/night));
                            }
                            hotel.setListDiscount(x);
                        }catch (Exception ex){}

                        try{
                            List<Proposal> listProposal = new ArrayList<>();
                            // Each proposal gets a per-night price and is then sorted by total
                            // price in ascending order, so the cheapest is first: 450, 300 and 600
                            // become 300, 450 and 600. A hotel without proposals keeps its
                            // previous list because the exception is swallowed.
                            for(Proposal proposal : result.getMapProposals().get(hotel.getId()).getProposals()){
                                if(proposal.getPrice() != 0)
                                    proposal.setPricePerNight(Math.round(proposal.getPrice()/night));
                                listProposal.add(proposal);
                            }

                            Collections.sort(listProposal,
                                    (proposal, retProposal) -> Integer.compare(proposal.getPrice(), retProposal.getPrice()));

                            hotel.setProposal(listProposal);
                        } catch (Exception ex){}

                        // On the final response, count governs filtering. Until it reaches 10,
                        // hotels without proposals are dropped and count goes down by one, while
                        // hotels with proposals are kept and count goes up. After that, every
                        // remaining hotel is kept. If the first hotel lacks proposals, count
                        // becomes -1 and eleven kept hotels are then needed. Partial responses
                        // keep every hotel.
                        if(result.isStop()){
                            hotel.setLoading(false);
                            if(count >= 10){
                                list.add(hotel);
                            } else{
                                if(result.getMapProposals() != null
                                        && result.getMapProposals().get(hotel.getId()) != null
                                        && result.getMapProposals().get(hotel.getId()).getProposals() != null){
                                    LogUtils.d(hotel.getName() + ": ADDED");
                                    list.add(hotel);
                                    count++;
                                } else{
                                    LogUtils.d(hotel.getName() + ": REMOVED");
                                    count--;
                                }
                            }
                        }
                        else{
                            list.add(hotel);
                        }

                    }
                    // The filtered list replaces the hotels only when there were hotels to begin
                    // with; an empty or null list passes through unchanged.
                    result.setHotels(list);
                }
                e.onNext(result);
                e.onComplete();
            }
            catch (Exception exception){
                e.onError(exception);
            }
        });
        return observable;
    }

    /**
     * Sends the hotel and stay details to the wishlist endpoint. The partnerId captured here tells
     * the view which card to update.
     */
    public void insertWishlist (int userId, int partnerId, int categoryId, String placeName, String placeImage, String placeAddress, String checkIn, String checkOut, int adults, int childrenCount, String childAges, int cityId){
        Disposable disposable = apiService.addHotelWishlist(userId, partnerId, categoryId, placeName, placeImage, placeAddress, checkIn, checkOut, adults, childrenCount, childAges, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(getView()) {
                    // CallbackWrapper receives the view for its own error handling. Success
                    // reports partnerId back to the view.
                    @Override
                    protected void onSuccess(ApiResult result) {
                        if (getView() != null) {
                            getView().insertWishlistSuccess(partnerId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                        super.onError(e);
                    }
                });
        getDisposable().add(disposable);

    }

    /**
     * Removes the place from the wishlist and reports partnerId to the view on success. Failures
     * are only logged, so the view is not told.
     */
    public void deleteWishlist (int userId, int partnerId, int categoryId){
        Disposable disposable = apiService.deleteWishlistPlace(userId, partnerId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        getView().deleteWishlistSuccess(partnerId);
                    }
                }, e -> {
                    LogUtils.d(e.getMessage());
                });
        getDisposable().add(disposable);
    }

    /**
     * Passes every argument straight to the hotel service and shows the returned suggestions only
     * while a view is attached.
     */
    public void getSuggestedProperties(String checkIn, String checkOut, String currency, String language, int limit,
                                       String type, long locationId, String token) {
        Disposable disposable = apiHotelService.getSuggestedProperities(checkIn, checkOut, currency, language,
                limit, type, locationId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        getView().showSuggestedProperties(result);
                    }
                }, e -> {
                    // errors are ignored
                });
        getDisposable().add(disposable);
    }

    /**
     * Records a viewed hotel. The response body is unused: on success a RefreshRecentViewEvent is
     * posted on the default EventBus, so its subscribers can reload recent views.
     */
    public void insertHotelRecentView(int userId, long partnerId, int categoryId, String placeName, String placeImage, String placeAddress, String checkIn, String checkOut, int adults, int childrenCount, String childAges, int cityId){
        Disposable disposable = apiService.addRecentViewHotel(userId, partnerId,  categoryId, placeName, placeImage, placeAddress, checkIn, checkOut, adults, childrenCount, childAges, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ApiResult>(getView()) {
                    @Override
                    protected void onSuccess(ApiResult result) {
                        EventBus.getDefault().post(new RefreshRecentViewEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                        super.onError(e);
                    }
                });
        getDisposable().add(disposable);
    }

    /**
     * Checks many partner ids in one request. The details are passed to the view through a raw
     * List cast, and a failure shows its message as a toast.
     */
    public void checkPlaceWishlistBatch (int userId, int categoryId, Long[] partnerIds){
        Disposable disposable = apiService.checkPlaceWishlistBatch(userId, categoryId, partnerIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        getView().showWishlistData((List) result.getDetails());
                    }
                }, e -> {
                    ToastUtils.show(e.getMessage());
                });
        getDisposable().add(disposable);
    }

}
