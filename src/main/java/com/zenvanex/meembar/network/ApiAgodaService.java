/*
 * Declares one Retrofit GET that sends the typed text as the searchText query on a fixed suggest
 * path and parses the reply into SearchCityResponse.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.roomagoda.SearchCityResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiAgodaService {
    String API_GET_HOTEL_ID = "Search/Search/GetUnifiedSuggestResult/3/1/1/0/en-us/?";

    @GET(API_GET_HOTEL_ID)
    Observable<SearchCityResponse> searchHotelFromInput(@Query("searchText") String input);

}
