/*
 * Retrofit turns each method into an HTTP request relative to the base URL the service was built
 * with; every method returns a Call, so nothing is sent until it is executed or enqueued. The id
 * from getSearchId feeds both getResult, as the uuid query, and getUrlForBooking, as a path
 * segment.
 */
package com.zenvanex.meembar.service;

import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.model.fly.SearchResponse;
import com.zenvanex.meembar.model.roomagoda.SearchHotelDetailRequest;
import com.zenvanex.meembar.model.roomagoda.SearchHotelResponse;
import com.zenvanex.meembar.ui.fly.model.GetUrlToBooking;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Flight search (start, poll, booking link), airport lookup and the Agoda hotel detail, served
 * through BaseService with plain Retrofit calls.
 */
public interface ApiTravelPayoutsFlightService {

    @POST("v1/flight_search")
    Call<ApiResult> getSearchId(@Body SearchRequest searchRequest);

    @GET("v1/flight_search_results")
    Call<ArrayList<SearchResponse>> getResult(@Query("uuid") String searchId);

    /**
     * Retrofit URL-encodes both values into the path, and ".json" follows the url segment.
     */
    @GET("v1/flight_searches/{search_id}/clicks/{url}.json")
    Call<GetUrlToBooking> getUrlForBooking(@Path("search_id") String searchId, @Path("url") String url);

    @GET("places_en")
    Call<ArrayList<SearchCity>> getCity(@Query("term") String term);

    /**
     * coords is "lat,lng".
     */
    @GET("places/coords_to_places_en.json")
    Call<ArrayList<SearchCity>> getNearestAirport(@Query("coords") String coords);

    /**
     * This call takes its Authorization and Accept-Encoding headers as arguments, so the caller
     * supplies them per request; a null value makes Retrofit leave that header out.
     */
    @POST("affiliateservice/lt_v1")
    Call<SearchHotelResponse> getHotelDetail(@Header("Authorization") String authorization,
                                             @Header("Accept-Encoding") String acceptEncoding,
                                             @Body SearchHotelDetailRequest request);
}
