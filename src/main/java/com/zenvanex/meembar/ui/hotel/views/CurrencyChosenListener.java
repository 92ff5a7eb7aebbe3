/*
 * Turns a currency choice in ChangeCurrencyFragment into a call on one HotelFragment. create wraps
 * the fragment, and each onCurrencyChosen hands that fragment and the chosen Currency to the
 * static HotelFragment.changeCurrency.
 */
package com.zenvanex.meembar.ui.hotel.views;

import com.zenvanex.meembar.model.Currency;
import com.zenvanex.meembar.ui.account.views.ChangeCurrencyFragment;

final class CurrencyChosenListener implements ChangeCurrencyFragment.OnCurrencyChosenListener {
    /**
     * This is a strong reference, so the fragment stays reachable for as long as whatever holds
     * this listener keeps it.
     */
    private final HotelFragment arg$1;

    private CurrencyChosenListener(HotelFragment instance) {
        this.arg$1 = instance;
    }

    public static ChangeCurrencyFragment.OnCurrencyChosenListener create(HotelFragment instance) {
        return new CurrencyChosenListener(instance);
    }

    public void onCurrencyChosen(Currency currency) {
        HotelFragment.changeCurrency(arg$1, currency);
    }
}
