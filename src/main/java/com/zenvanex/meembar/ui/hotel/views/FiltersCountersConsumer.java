/*
 * Passes FiltersCounters values from an RxJava stream to one HotelFragment. Each accept casts the
 * emitted object and calls the static HotelFragment.applyFiltersCounters with the wrapped
 * fragment.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.model.filterhotel.FiltersCounters;

import io.reactivex.functions.Consumer;

final class FiltersCountersConsumer implements Consumer {
    private final HotelFragment arg$1;

    private FiltersCountersConsumer(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static Consumer create(HotelFragment instance) {
        return new FiltersCountersConsumer(instance);
    }

    public void accept(Object obj) throws Exception {
        // Any exception raised by the cast or by the fragment call goes back to RxJava through the
        // declared throws clause.
        HotelFragment.applyFiltersCounters(arg$1, (FiltersCounters) obj);
    }
}
