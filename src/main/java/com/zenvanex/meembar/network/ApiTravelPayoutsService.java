/*
 * Declares the Retrofit calls of a hotel search API: location lookup by name, starting a search
 * for a city or a single hotel, reading a started search's results page by page, and a static
 * amenity list. Five methods share the search-start path. They differ in whether they send a city
 * or a hotel key, whether they add child ages, paging or a room count, and whether the reply is
 * read as a SearchIdResult or a TPHotelResult. Each call returns an Observable, so the request is
 * sent when it is subscribed. Every argument goes out under its annotation's query name, not its
 * Java parameter name; for example, childrentCount is sent as childrenCount.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.TpLocationResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.SearchIdResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiTravelPayoutsService {
    /**
     * Result path used by getHotelInfor. Its Java parameters sortOptions and sortType are sent as
     * sortBy and sortAsc.
     */
    String API_GET_HOTEL_INFOR = "api/v2/search/getResult.json?";
    /**
     * Search-start path shared by the five search and deal methods. Each of these methods passes
     * marker and signature through exactly as given; nothing in this interface computes them.
     */
    String API_GET_SEARCH_ID = "api/v2/search/start.json?";
    /**
     * Holds the same path as API_GET_CITY_ID, so getCityList and getCityId send identical requests
     * with the same query, lang, lookFor, limit and token parameters, and both parse into
     * TpLocationResult.
     */
    String API_GET_CITIES_BY_NAME = "api/v2/lookup.json?";
    /**
     * A separate name used by getCityId; changing this constant without the one above would make
     * the two lookups send different requests.
     */
    String API_GET_CITY_ID = "api/v2/lookup.json?";
    /**
     * Static amenity list for the language fixed in the path; only the token is sent.
     */
    String API_GET_HOTEL_AMENITIES= "api/v2/static/amenities/en.json?";

    //=================== Get List City And Other Properties =============//
    @GET(API_GET_CITIES_BY_NAME)
    Observable<TpLocationResult> getCityList(@Query("query") String input,
                                             @Query("lang") String lang,
                                             @Query("lookFor") String lookForTerm,
                                             @Query("limit") int limit,
                                             @Query("token") String token
                                             );
    //=================== Get CityId By Name =================//
    @GET(API_GET_CITY_ID)
    Observable<TpLocationResult> getCityId(@Query("query") String input,
                                           @Query("lang") String lang,
                                           @Query("lookFor") String lookForTerm,
                                           @Query("limit") int limit,
                                           @Query("token") String token);
    //=================== GET SEARCH ID BY CITY, LIMIT ==========//
    @GET(API_GET_SEARCH_ID)
    Observable<SearchIdResult> getSearchIdByCityId(@Query("cityId") String cityId,
                                                   @Query("limit") int limit,
                                                   @Query("checkIn") String checkIn,
                                                   @Query("checkOut") String checkOut,
                                                   @Query("adultsCount") int adultsCount,
                                                   @Query("customerIP") String customerIP,
                                                   @Query("childrenCount") int childrentCount,
                                                   @QueryMap Map<String, Integer> ages,
                                                   @Query("lang") String lang,
                                                   @Query("currency") String currency,
                                                   @Query("timeout") int timeout,
                                                   @Query("waitForResult") int waitForResult,
                                                   @Query("marker") String marker,
                                                   @Query("signature") String signature);
//=================== DEAL HOTEL  ==========//
    @GET(API_GET_SEARCH_ID)
    Observable<TPHotelResult> getHotelDealsByCityId(@Query("cityId") String cityId,
                                                    @Query("checkIn") String checkIn,
                                                    @Query("checkOut") String checkOut,
                                                    @Query("adultsCount") int adultsCount,
                                                    @Query("customerIP") String customerIP,
                                                    @Query("childrenCount") int childrentCount,
                                                    @QueryMap Map<String, Integer> ages,
                                                    @Query("lang") String lang,
                                                    @Query("currency") String currency,
                                                    @Query("timeout") int timeout,
                                                    @Query("waitForResult") int waitForResult,
                                                    @Query("marker") String marker,
                                                    @Query("signature") String signature,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset,
                                                    @Query("roomsCount") int roomsCount);

    //=================== GET PROPERITIES ==========//
    @GET(API_GET_SEARCH_ID)
    Observable<SearchIdResult> getSearchId(@Query("hotelId") String hotelId,
                                           @Query("checkIn") String checkIn,
                                           @Query("checkOut") String checkOut,
                                           @Query("adultsCount") int adultsCount,
                                           @Query("customerIP") String customerIP,
                                           @Query("childrenCount") int childrenCount,
                                           @Query("lang") String lang,
                                           @Query("currency") String currency,
                                           @Query("timeout") int timeout,
                                           @Query("waitForResult") int waitForResult,
                                           @Query("marker") String marker,
                                           @Query("signature") String signature);

    /**
     * Takes the same queries as getSearchIdByCityId without limit. Each entry of the ages map
     * becomes its own query parameter, so a map with keys a and b holding 7 and 10 adds a=7 and
     * b=10. Retrofit rejects a null map, key or value with an IllegalArgumentException.
     */
    @GET(API_GET_SEARCH_ID)
    Observable<SearchIdResult> getSearchIdChildren(@Query("cityId") String cityId,
                                                   @Query("checkIn") String checkIn,
                                                   @Query("checkOut") String checkOut,
                                                   @Query("adultsCount") int adultsCount,
                                                   @Query("customerIP") String customerIP,
                                                   @Query("childrenCount") int childrentCount,
                                                   @QueryMap Map<String,Integer> ages,
                                                   @Query("lang") String lang,
                                                   @Query("currency") String currency,
                                                   @Query("timeout") int timeout,
                                                   @Query("waitForResult") int waitForResult,
                                                   @Query("marker") String marker,
                                                   @Query("signature") String signature);

    /**
     * Reads one page of a started search by its searchId. Limit and offset go out unchanged and
     * nothing here tracks pages, so the caller must advance offset itself. sortAsc carries the raw
     * int given as sortType.
     */
    @GET(API_GET_HOTEL_INFOR)
    Observable<TPHotelResult> getHotelInfor(@Query("searchId") String searchId,
                                            @Query("sortBy") String sortOptions,
                                            @Query("sortAsc") int sortType,
                                            @Query("limit") int limit,
                                            @Query("offset") int offset,
                                            @Query("marker") String marker,
                                            @Query("signature") String signature);
    /**
     * The reply is parsed directly into a List, so the top level of the JSON must be an array or
     * parsing fails.
     */
    @GET(API_GET_HOTEL_AMENITIES)
    Observable<List<Amenity>> getAmenities(@Query("token") String token);

    /**
     * Hotel-keyed form of getHotelDealsByCityId: it sends hotelId instead of cityId, adds the ages
     * map as getSearchIdChildren does, and has no limit, offset or roomsCount. It reads the start
     * reply as a TPHotelResult rather than a SearchIdResult.
     */
    @GET(API_GET_SEARCH_ID)
    Observable<TPHotelResult> getHotelDeals(@Query("hotelId") String hotelId,
                                            @Query("checkIn") String checkIn,
                                            @Query("checkOut") String checkOut,
                                            @Query("adultsCount") int adultsCount,
                                            @Query("customerIP") String customerIP,
                                            @Query("childrenCount") int childrentCount,
                                            @QueryMap Map<String,Integer> ages,
                                            @Query("lang") String lang,
                                            @Query("currency") String currency,
                                            @Query("timeout") int timeout,
                                            @Query("waitForResult") int waitForResult,
                                            @Query("marker") String marker,
                                            @Query("signature") String signature);




}
