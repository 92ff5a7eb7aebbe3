/*
 * Declares Retrofit calls for hotel city autocomplete and for suggested properties of a location.
 * The two autocomplete methods use the same path and the same term, lang and max queries. They
 * differ only in the type the reply is parsed into, so choose the one whose model holds the fields
 * you need.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.TpLocationResult;
import com.zenvanex.meembar.model.hotel.AutocompleteCityHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHotelService {
    String API_GET_SUGGESTED_PROPERTIES = "tp/public/widget_location_dump.json?";

    @GET("autocomplete")
    Observable<AutocompleteCityHotel> autocompleteSearchCity(@Query("term") String nameHotel, @Query("lang") String lang, @Query("max") int max);

    @GET("autocomplete")
    Observable<TpLocationResult> autocompleteSearchCityAndHotel(@Query("term") String nameHotel, @Query("lang") String lang, @Query("max") int max);

    /**
     * Each argument becomes one query parameter, in declaration order; for example, limit 5 and id
     * 123 add limit=5 and id=123. The id is a long.
     */
    @GET(API_GET_SUGGESTED_PROPERTIES)
    Observable<HotelSelectionResult> getSuggestedProperities(@Query("check_in") String checkIn,
                                                             @Query("check_out") String checkOut,
                                                             @Query("currency") String currency,
                                                             @Query("language") String language,
                                                             @Query("limit") int limit,
                                                             @Query("type") String type,
                                                             @Query("id") long id,
                                                             @Query("token") String token);

}
