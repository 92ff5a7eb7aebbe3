/*
 * Declares the callbacks a prayer-time screen offers: receiving Jakim prayer times and location
 * details, showing a prayer list, reloading a saved prayer and loading times for a timezone.
 */
package com.zenvanex.meembar.ui.prayer.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.JakimLocationDetails;
import com.zenvanex.meembar.model.JakimPrayer;

import java.util.List;

public interface PrayerTimeView extends BaseView {
    void getJakimPrayerTimes(List<JakimPrayer> jakimPrayers);

    void getJakimLocationDetails(List<JakimLocationDetails> jakimLocationDetails);

    void viewJakimPrayerTimes(List<JakimPrayer> jakimPrayerList);

    void loadSavedJakimPrayer();

    void getTimezoneAndLoadPrayerTimes(String timezone);
}
