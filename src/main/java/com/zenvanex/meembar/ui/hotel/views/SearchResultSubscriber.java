/*
 * Source for an RxJava Observable that emits one ResultSearchHotel. Observable.create calls
 * subscribe once for every new subscriber, so each subscription passes the same captured result
 * and that subscriber's own emitter to HotelFragment.emitResultSearchHotel.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.model.hotel.ResultSearchHotel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SearchResultSubscriber implements ObservableOnSubscribe {
    private final ResultSearchHotel arg$1;

    private SearchResultSubscriber(ResultSearchHotel resultSearchHotel) {
        this.arg$1 = resultSearchHotel;
    }

    public static ObservableOnSubscribe create(ResultSearchHotel resultSearchHotel) {
        return new SearchResultSubscriber(resultSearchHotel);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Whatever emitResultSearchHotel throws is sent to the subscriber's onError by RxJava
        // rather than thrown to the caller.
        HotelFragment.emitResultSearchHotel(this.arg$1, observableEmitter);
    }
}
