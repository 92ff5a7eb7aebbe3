/*
 * Declares one Retrofit POST that sends a FilterHotel as the request body and parses the reply
 * into ResultSearchHotel.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiTravelService {

    @POST("api/wl_search/result")
    Observable<ResultSearchHotel> searchHotel(@Body FilterHotel filterHotel);

}
