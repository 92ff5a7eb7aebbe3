/*
 * Declares one Retrofit POST that serializes a SearchRequest as the body of the flight search call
 * and parses the reply as an ApiResult.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.fly.SearchRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiFlightService {

    @POST("v1/flight_search")
    Observable<ApiResult> getSearchId(@Body SearchRequest searchRequest);

}
