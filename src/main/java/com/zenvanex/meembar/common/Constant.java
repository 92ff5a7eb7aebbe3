package com.zenvanex.meembar.common;

import com.zenvanex.meembar.R;

import java.util.HashMap;
import java.util.Map;

public class Constant {

    /**
     * Intent extra keys, also used as preference keys for the one-time local notifications.
     */
    public static class Extras {
        public static final String title = "title";
        public static final String content = "content";
        public static final String type = "type";
        public static final String type_after_3_hours = "type_after_3_hours";
        public static final String type_after_24_hours = "type_after_24_hours";
        public static final String url = "url";
        public static final String notification = "notification";
        public static final String place_id = "place_id";
        public static final String sub_type = "sub_type";
        public static final String cate_id = "cate_id";
    }

    /**
     * Keys of the JSON settings string kept on the server with the user (User.getSettingInfo()).
     */
    public static class SettingInfo {
        public static final String CURRENCY_CODE = "currencyCode";
        public static final String CURRENCY_SYMBOL = "currencySymbol";
        public static final String DEFAULT_VIEW = "defaultView";
        public static final String LIMIT_SEARCH_RESULT = "limitSearchResult";
        public static final String NEARBY_DISANCE = "nearbyDistance";
        public static final String PRICE_VIEW = "priceView";
        public static final String SEARCH_DISTANCE = "searchDistance";
    }

    /**
     * Booking partners; also the preference keys under which their pending booking events are kept.
     */
    public static class BookingSystem {
        public static final String TRAVEL_PAYOUTS = "TRAVEL_PAYOUTS";
        public static final String KLOOK = "KLOOK";
    }

    /**
     * Server error code to the message shown instead of the server's text (CallbackWrapper).
     */
    public static final Map<Integer, Integer> MAP_MESSAGE = new HashMap<>();

    static {
        MAP_MESSAGE.put(-1, R.string.something_went_wrong_please_try_again);
        MAP_MESSAGE.put(-4007, R.string.error_no_data_found);
        MAP_MESSAGE.put(-6005, R.string.email_not_exist);
        MAP_MESSAGE.put(-6008, R.string.error_invalid_new_password);
    }
}
