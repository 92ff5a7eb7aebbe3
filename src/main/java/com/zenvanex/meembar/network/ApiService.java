/*
 * Declares the app's server API for Retrofit. String constants hold relative endpoint paths, and
 * each method binds one of them through @POST and turns its arguments into form-encoded fields.
 * Retrofit generates the implementation, and each call returns an RxJava Observable that sends the
 * request when it is subscribed, not when the method is invoked. Most responses are parsed into
 * the ApiResult envelope, with paged lists nested in DetailsResult or QuranDetailsResult; only the
 * three hotel listing calls read TPHotelResult directly. Several constants share one path, so the
 * methods behind them differ only in the fields they post.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.AyahServer;
import com.zenvanex.meembar.model.Badge;
import com.zenvanex.meembar.model.BarcodeDetails;
import com.zenvanex.meembar.model.Cities;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.CountLike;
import com.zenvanex.meembar.model.Countries;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.model.DataReview;
import com.zenvanex.meembar.model.Edition;
import com.zenvanex.meembar.model.History;
import com.zenvanex.meembar.model.HistoryCheckIn;
import com.zenvanex.meembar.model.HistoryLike;
import com.zenvanex.meembar.model.HistoryReview;
import com.zenvanex.meembar.model.JakimLocationResult;
import com.zenvanex.meembar.model.JakimPrayerResult;
import com.zenvanex.meembar.model.MyBookings;
import com.zenvanex.meembar.model.MyPhotos;
import com.zenvanex.meembar.model.MyRecentViews;
import com.zenvanex.meembar.model.MySuggestedEdit;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Notification;
import com.zenvanex.meembar.model.NotificationData;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.QuranSearch;
import com.zenvanex.meembar.model.Reason;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.States;
import com.zenvanex.meembar.model.SuggestionPlace;
import com.zenvanex.meembar.model.SuggestionPlaceDetail;
import com.zenvanex.meembar.model.SurahServer;
import com.zenvanex.meembar.model.ThirdPartyReviewResult;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.model.base.QuranDetailsResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.BundleId;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResult;
import com.zenvanex.meembar.model.klook.Article;
import com.zenvanex.meembar.model.klook.AttractionCity;
import com.zenvanex.meembar.model.klook.AttractionSearchResult;
import com.zenvanex.meembar.model.klook.BestSeller;
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.model.klook.NearbyCity;
import com.zenvanex.meembar.model.klook.WorldPlace;
import com.zenvanex.meembar.model.promotion.PromotionDetails;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    String API_REQUEST_ACCESS_TOKEN = "v1/meembarUser/requestaccesstoken";
    /**
     * Password recovery passes one code across three calls. getVerificationCode posts an email
     * address to this path, checkVerificationCode posts an ActiveCode to the next one, and
     * resetPassword sends the new password with that same ActiveCode.
     */
    String API_GET_VERIFICATION_CODE = "v1/meembaruser/getcoderesetmypassword";
    String API_CHECK_VERIFICATION_CODE = "v1/meembaruser/checkmeembaruseractivecode";
    /**
     * pushEventTracking posts here with every transaction packed into the single ListTransaction
     * string, so the caller must serialise the batch before calling.
     */
    String API_TRACKING = "v1/meembarUser/addtransaction";


    //region API (Started with V1/)
    String API_TEST = "v1/MeembarUser/register";

    /**
     * Email login posts only EmailAddress and Password. The open-id login on the next path also
     * sends OpenId, FirstName, UrlImage and OpenIdType, and both read a User from the ApiResult
     * payload.
     */
    String API_LOGIN_EMAIL = "v1/MeembarUser/login";
    String API_LOGIN_FACEBOOK = "v1/MeembarUser/loginopenid";
    String API_VIEW_BADGES = "v1/TranslactionLog/badges";
    String API_NOTIICATION_RECIVED = "v1/MeembarUser/addnotificationhistory";

    /**
     * Holds the same path string as API_TEST. registerWithAvatar binds this constant and sends the
     * avatar as Base64 text, with its extension in a separate field.
     */
    String API_ACCOUNT_REGISTER = "v1/MeembarUser/register";
    String API_CHANGE_PASSWORD = "v1/MeembarUser/changepassword";

    /**
     * updateUserInfo posts the whole editable profile here in one request and reads back a User.
     */
    String API_UPDATE_USER = "v1/MeembarUser/updateuser";

    /**
     * Lists notification history a page at a time; the group path adds TypeNotificationGroupKey.
     * The update path below is bound by five methods that change one entry, read all or delete,
     * and they differ only in the fields they send.
     */
    String API_NOTIICATION_GET_LIST = "v1/MeembarUser/SearchNotificationHistory";

    String API_NOTIICATION_GET_LIST_BY_GROUP = "v1/MeembarUser/SearchNotificationHistoryByGroup";
    String API_NOTIICATION_GET_BY_ID = "v1/MeembarUser/SearchNotificationHistoryById";
    String API_NOTIICATION_UPDATE_STATUS = "v1/MeembarUser/UpdateNotificationHistory";

    /**
     * Bound by search(), which posts a name, a PlaceCategory, coordinates, a radius in metres,
     * paging, sorting, and filters passed as strings. Its Integer[] cuisine types go out as one
     * repeated OtherTypeArray key per element, and a null array adds no key at all.
     */
    String API_SEARCH_PLACE_BY_LOCATION = "v1/search/distance";
    String API_SEARCH_ACTIVITY = "v1/place/searchactivity";
    String API_CHECKIN_PLACE = "v1/place/insertcheckin";
    String API_GET_LIST_CHECKIN_PLACE = "v1/place/searchcheckin";

    /**
     * searchQuran posts the search key with a QuranEditionId and paging, and the matches come back
     * inside QuranDetailsResult rather than DetailsResult.
     */
    String API_SEARCH_QURAN_AYAH = "v1/search/quranayahsearch";

    /**
     * Save and delete take the same UserID and PlaceID pair, and the list path takes the user id
     * alone. The category-filtered, size-limited list uses API_LIST_PLACE_MY_FAVOURITE further
     * down.
     */
    String API_SAVE_PLACE_FAVOURITE = "v1/place/insertplacefavorite";
    String API_LIST_PLACE_FAVOURITE = "v1/place/searchplacefavorite";
    String API_DELETE_PLACE_FAVOURITE = "v1/place/deletefavorite";

    /**
     * Both lookups return the same Place model. The first looks up by PlaceId with a CurrencyCode,
     * the second by PlacePartnerId with the user id and a CreatedBy string.
     */
    String API_GET_PLACE_DETAIL = "v1/place/placeid";
    String API_GET_PLACE_DETAIL_PARTNERID = "v1/place/placepartnerid";

    /**
     * getListReview pages through the reviews of one place by PlaceID, PageNumber, PageSize and an
     * OrderByColumns integer. reviewPlace and editReviewPlace write to the insert and update
     * paths.
     */
    String API_GET_LIST_REVIEW_PLACE = "v1/place/searchrattingandreview";
    String API_REVIEW_PLACE = "v1/place/insertrattingandreview";

    /**
     * likePlace posts MeembarUserID, IsLike and an id sent under the ReviewId key, and reads the
     * resulting CountLike.
     */
    String API_LIKE_PLACE = "v1/place/placelike";

    /**
     * The hotel and restaurant rating paths take separate sets of criteria, all posted as strings.
     * The matching read paths return one DataReview page per call.
     */
    String API_REVIEW_HOTEL = "v1/place/inserthotelrating";
    String API_REVIEW_RESTAURANT = "v1/place/insertrestaurantrating";
    String API_GET_REVIEW_HOTEL = "v1/place/getreviewhotel";
    String API_GET_REVIEW_RESTAURANT = "v1/place/getreviewrestaurant";


    /**
     * Add and delete are each bound by several methods, one per kind of item. Additions identify
     * the item by PlacePartnerID, PlaceID or a PlaceJsonDetail string; deletions identify it by
     * PlaceWishListID, PlacePartnerID, PlaceID or HashCode.
     */
    String API_ADD_WISHLIST = "v1/place/insertplacewishlist";
    String API_SEARCH_PLACE_WISHLIST = "v1/place/searchplacewishlist";
    String API_DELETE_WISHLIST = "v1/place/deleteplacewishlist";
    String API_CHECK_PLACE_WISHLIST = "v1/place/checkplacewishlist";
    /**
     * checkPlaceWishlistBatch sends every partner id as a repeated PlacePartnerID[] key, with the
     * brackets as part of the key text. It reads back a list of strings instead of the single
     * Boolean that the one-item check returns.
     */
    String API_CHECK_WISHLIST_BATCH = "v1/place/checkplacewishlistbatch";


    /**
     * reportPlace posts a full set of place details to the first path. reportInfringement posts
     * remarks, a comment and images to the second.
     */
    String API_REPORT_PLACE = "v1/place/report";
    String API_REPORT_PLACE_INFRINGEMENT = "v1/place/reviewinfringe";


    String API_UPDATE_REVIEW_PLACE = "v1/place/updaterattingandreview";


    /**
     * All three recent-view inserts, for hotel, flight and attraction, reach this one path:
     * API_ADD_RECENTVIEW_FLIGHT holds the same string, and addRecentViewAttraction binds that
     * constant. The hotel insert sends PlacePartnerID as a long, while the hotel wishlist insert
     * sends it as an int.
     */
    String API_ADD_RECENTVIEW_HOTEL = "v1/place/insertplacemyrecentview";
    /**
     * This recent-view pair keys the user as UserID and returns MyWishlist items. The older pair
     * further down keys the user as MeembarUserID and returns MyRecentViews.
     */
    String API_GET_MY_RECENT_VIEWS_NEW = "v1/place/searchplacemyrecentview";
    String API_DELETE_MY_RECENT_VIEWS_NEW = "v1/place/deleteplacemyrecentview";

    String API_ADD_RECENTVIEW_FLIGHT = "v1/place/insertplacemyrecentview";
    /**
     * getMyRecentViewById reads one stored recent view by PlaceMyRecentViewID and PlaceCategoryID,
     * parsed as a single MyWishlist.
     */
    String API_SEARCH_RECENT_CIEW_BY_ID = "v1/place/searchplacemyrecentviewbyid";


    /**
     * Final recovery step: resetPassword posts NewPassword, ReNewPassword and the ActiveCode used
     * in the check.
     */
    String API_RESET_PASSWORD = "v1/meembaruser/resetmeembaruserpassword";

    /**
     * checkSystemVersion posts OSType and OSVersion and reads a raw ApiResult, so any decision
     * about the version is left to the caller.
     */
    String API_CHECK_SYSTEM_VERSION = "v1/user/checksystemapi";
    /**
     * getUserInformation posts the user id as a primitive int, so 0 is sent like any other value,
     * and parses the profile as a User.
     */
    String API_GET_USER_INFORMATION = "v1/MeembarUser/getinfomeembaruser";
    /**
     * getListSuggestionPlace posts the user id, a CountryCode and a PageSize and reads paged
     * SuggestionPlace items. The next path takes a CountryCode and City and returns
     * SuggestionPlaceDetail rows.
     */
    String API_SUGGESTION_PLACE = "v1/place/countcountry";
    String API_SUGGESTION_PLACE_LIST = "v1/place/suggestbycountry";
    /**
     * getCuisine reads Cuisine entries from this path. Its boxed user id and page size are left
     * out of the form when null.
     */
    String API_GET_CUISINE_TYPE = "v1/place/getothertype";
    /**
     * insertSuggestion and updateSuggestion post the same twenty fields, and updateSuggestion adds
     * a leading ID. Boxed values such as coordinates, category and ratings drop out of the form
     * when null.
     */
    String API_INSERT_SUGGESTION = "v1/place/insertsuggest";
    /**
     * suggestAnEdit posts to this path. API_SEARCH_EDIT_SUGGESTION reads those submissions back as
     * pages of MySuggestedEdit.
     */
    String API_EDIT_SUGGESTION = "v1/place/newreport";
    String API_UPDATE_SUGGESTION = "v1/place/updatesuggest";

    /**
     * suggestPlaceImage sends Base64 images to the first path. likeCommunityPhoto posts an ImageId
     * to the second and reads an Integer.
     */
    String API_SUGGEST_PLACE_IMAGE = "v1/place/suggestimageplace";
    String API_LIKE_COMMUNITY_PHOTO = "v1/place/likeimageplace";

    /**
     * Bound by both updateReviewHotel and updateReviewRestaurant. They post the same identifying
     * fields (PlaceID, ID, PlaceCategoryID, MeembarUserId) but different rating criteria.
     */
    String API_UPDATE_REVIEW = "v1/place/updatemyrattingandreviewv1";
    /**
     * insertShare posts UserID, PlaceID, a comment and a link, and parses the stored entry as a
     * Review.
     */
    String API_INSERT_SHARE = "v1/place/insertshare";

    //endregion

    //region PARTNER API

    //Hotel Travel Payout
    String API_GET_LIST_TRAVEL_PAYOUTS_HOTEL = "v1/place/gettravelpayouthotelbookingmobilelist";
    /**
     * Same path as the list constant above and the filter constant below, so the three hotel calls
     * are told apart only by what they post. The detail call adds HotelId and HotelName; the
     * filter call adds SortType plus four int arrays, each element sent as a repeated key. All
     * three parse TPHotelResult directly rather than ApiResult.
     */
    String API_GET_TRAVEL_PAYOUTS_HOTEL_DETAIL = "v1/place/gettravelpayouthotelbookingmobilelist";
    String API_GET_TRAVEL_PAYOUTS_FILTER_HOTEL = "v1/place/gettravelpayouthotelbookingmobilelist";
    /**
     * getAmenities reads amenities for one PlacePartnerId in a given Language, capped by PageSize.
     */
    String API_GET_PARTNER_AMENITIES = "v1/search/GetPartnerAmenities";

    /**
     * getPlaceListFromPartner posts every partner id inside the single ListParentId string, so the
     * caller builds that string. The reply is a plain list of Place without paging.
     */
    String API_GET_PLACE_LIST_FROM_PARTNER_ID = "v1/place/placelistpartnerid";
    /**
     * checkTravelPayout posts partner ids as repeated ArrayPartnerId[] keys and reads a page of
     * BundleId entries.
     */
    String API_CHECK_TRAVELPAYOUT = "v1/place/checktravepayout";

    //endregion

    //region KLOOK Third Party, Get Attraction
    String API_GET_CITY_BY_KEYWORD = "v1/Klook/SearchActivityAndCityByKeyword";
    /**
     * These destination and attraction lookups mostly post just a Language, a CityName or a
     * category id. getAttractionSearchResult sends a UseLocation flag beside Latitude and
     * Longitude. The coordinates are primitive doubles and are posted even when the flag is false,
     * so the caller must supply some value, such as 0.0, when it has none.
     */
    String API_GET_POPULAR_CITIES = "v1/Klook/GetHotDestination";
    String API_GET_BEST_SELLER = "v1/Klook/GetBestSeller";
    String API_GET_NEARBY_DESTINATION = "v1/Klook/GetNearCity";
    String API_GET_TOP_HALAL_RESTAURANTS = "v1/Klook/GetTopHalaRestaurans";
    String API_GET_TOP_HOT_DESTINATION = "v1/Klook/GetTopHotDestination";

    /**
     * getWorldAmazingMosques lists WorldPlace entries by language. API_GET_WORLD_PLACES_LOCATION,
     * bound by getWorldPlacesLocation, returns places for a CityName and PlaceCategoryID as a
     * DetailsResult page.
     */
    String API_GET_WORLD_AMAZING_MOSQUES = "v1/Klook/GetWorldAmazingMosques";
    String API_GET_WORLD_PLACES_LOCATION = "v1/Klook/GetDetailAmazingMosques";
    String API_GET_TOP_ATTRACTIONS = "v1/Klook/GetTopAttractions";
    String API_GET_TRAVEL_ARTICLES = "v1/Klook/GetTravelArticle";


    //region BARCODE
    String API_GET_BARCODE_DETAIL = "v1/product/barcode";
    //endregion

    //region PROMOTION
    String API_GET_PROMOTION_DETAILS = "v1/promotion/getdailypromotiondetail";
    //endregion


    //region JAKIM API
    String API_GET_PRAYER_ZONES = "v1/search/getprayerzone";
    String API_GET_PRAYER_TIMES = "v1/search/getprayerTime";

    //Quran
    String API_GET_QURAN_SURAH = "v1/search/quransurah";
    /**
     * getListEdition filters editions by a Format string. getListSurah and getListAyah both take a
     * QuranEditionID, and getListAyah also takes a QuranSurahNumber, so an edition id must be
     * known before surahs or ayahs are requested.
     */
    String API_GET_QURAN_EDITION = "v1/search/quranedition";
    String API_GET_QURAN_AYAH = "v1/search/quranayah";

    //endregion

    //Account History
    String API_ACCOUNT_HISTORY = "v1/place/countmyactionv1";
    /**
     * acountHistory returns a plain list of History for one user. The three search paths after it
     * each return category-filtered pages of check-ins, likes and reviews.
     */
    String API_ACCOUNT_HISTORY_CHECK_IN = "v1/place/searchmycheckin";
    String API_ACCOUNT_HISTORY_LIKE = "v1/place/searchmylike";
    String API_ACCOUNT_HISTORY_REVIEW = "v1/place/SearchMyRattingAndReviewV1";

    //endregion


    String API_GET_COUNTRIES_DATA = "v1/search/country";
    /**
     * getCountriesData, getStatesData and getCitiesData form a chain. States need a CountryCode,
     * and cities need both that code and a StateID, so a city list can be requested only after a
     * state is known.
     */
    String API_GET_STATE_DATA = "v1/search/state";
    String API_GET_CITY_DATA = "v1/search/citynew";
    /**
     * getSuggestionReasonList reads Reason entries selected by the DataType and Type integers.
     */
    String API_GET_LIST_REASON = "v1/search/reason";
    /**
     * getListMySuggestions returns the user's own suggestions filtered by category ids, while
     * getListSuggestion pages through suggestions with PageNumber and PageSize.
     */
    String API_GET_LIST_MY_SUGGESTION = "v1/place/searchmysuggestion";
    String API_SEARCH_EDIT_SUGGESTION = "v1/place/searchnewreport";
    String API_GET_LIST_SUGGESTION = "v1/place/searchsuggestion";
    /**
     * getListThirdPartyReview reads one ThirdPartyReviewResult for a PlaceId, not a paged list.
     */
    String API_GET_LIST_THIRD_PARTY_REVIEW_PLACE = "v1/search/partnerreview";

    /**
     * getListPlaceMyFavourite posts category ids as a repeated ArrayPlaceCategoryID key without
     * brackets, unlike the image arrays, whose keys end in [].
     */
    String API_LIST_PLACE_MY_FAVOURITE = "v1/place/searchmyfavorite";

    /**
     * Shared by uploadLocation and uploadSettings. The latter posts only the user id and
     * SettingInfo, with no coordinates or device id.
     */
    String API_UPLOAD_LOCATION = "v1/meembaruser/updatelocation";


    /**
     * getCommunityPhoto reads the photos of one place and sends the user id alongside.
     */
    String API_GET_COMMUNITY_PHOTO = "v1/place/getsuggestimageplace";

    /**
     * In the older recent-view pair, the read returns MyRecentViews pages. deleteRecentViews
     * removes an entry identified by MeembarUserID, PlaceId and ID together.
     */
    String API_GET_MY_RECENT_VIEWS = "v1/place/searchmyrecentview";
    String API_DELETE_MY_RECENT_VIEWS = "v1/place/deleteRecentView";


    /**
     * getMyBookingList posts the user id and category ids and reads MyBookings without any page
     * size.
     */
    String API_GET_MY_BOOKINGS = "v1/MeembarUser/searchpartnermybooking";

    /**
     * uploadGGImage posts its Base64 images under ArrayImageString without brackets and sends no
     * extension field, unlike the other image uploads. It returns a list of PlaceImage.
     */
    String API_UPLOAD_GGIMAGE_TO_SERVER = "v1/place/uploadimageplace";


    /**
     * getMyPhotos pages the user's photos by category. deleteMyPhoto removes one by ImageId and
     * returns an Integer.
     */
    String API_GET_MY_PHOTOS = "v1/place/searchmyimagesuggest";

    String API_DELETE_MY_PHOTO = "v1/place/deletemyimagesuggest";


    //------------------------------LOGIN-------------------------------------------------

    @FormUrlEncoded
    @POST(API_REQUEST_ACCESS_TOKEN)
    Observable<ApiResult<User>> getAccessTokenNonLogin(@Field("DeviceName") String deviceName, @Field("OsName") String osName
            , @Field("Version") String version);

    /**
     * The email address is the only field sent, and the payload is an Integer, as for
     * checkVerificationCode and resetPassword.
     */
    @FormUrlEncoded
    @POST(API_GET_VERIFICATION_CODE)
    Observable<ApiResult<Integer>> getVerificationCode(@Field("EmailAddress") String emailAddress);

    /**
     * Posts only ActiveCode, with no email or user id. resetPassword later resends the same code.
     */
    @FormUrlEncoded
    @POST(API_CHECK_VERIFICATION_CODE)
    Observable<ApiResult<Integer>> checkVerificationCode(@Field("ActiveCode") String activeCode);

    /**
     * Declared with the raw ApiResult, so no payload type is requested from the converter.
     */
    @FormUrlEncoded
    @POST(API_TRACKING)
    Observable<ApiResult> pushEventTracking(@Field("ListTransaction") String listTransaction);

    /**
     * Retrofit leaves null fields out of the form, so passing null for the Base64 avatar and its
     * extension sends neither key rather than empty values.
     */
    @FormUrlEncoded
    @POST(API_ACCOUNT_REGISTER)
    Observable<ApiResult<User>> registerWithAvatar(@Field("FirstName") String firstName,
                                                   @Field("EmailAddress") String email, @Field("Password") String password, @Field("ImageAvartarBase64") String imageAvartarBase64, @Field("ImageExtensions") String imageExtensions);

    /**
     * Both password fields go out exactly as given; this call makes no comparison between them.
     */
    @FormUrlEncoded
    @POST(API_RESET_PASSWORD)
    Observable<ApiResult<Integer>> resetPassword(@Field("NewPassword") String newPassword, @Field("ReNewPassword") String reNewPassword
            , @Field("ActiveCode") String activeCode);

    /**
     * Reads the signed-in User from the ApiResult payload.
     */
    @FormUrlEncoded
    @POST(API_LOGIN_EMAIL)
    Observable<ApiResult<User>> login(@Field("EmailAddress") String emailAddress, @Field("Password") String password);

    /**
     * All five fields are strings, and any that is null is dropped from the form.
     */
    @FormUrlEncoded
    @POST(API_LOGIN_FACEBOOK)
    Observable<ApiResult<User>> loginByFacebook(@Field("EmailAddress") String emailAddress, @Field("OpenId") String openId,
                                                @Field("FirstName") String firstName, @Field("UrlImage") String urlImage,
                                                @Field("OpenIdType") String openIdType);

    @FormUrlEncoded
    @POST(API_CHECK_SYSTEM_VERSION)
    Observable<ApiResult> checkSystemVersion(@Field("OSType") String osType, @Field("OSVersion") String osVersion);

    /**
     * UserId is a primitive int, so it is always posted, 0 included.
     */
    @FormUrlEncoded
    @POST(API_GET_USER_INFORMATION)
    Observable<ApiResult<User>> getUserInformation(@Field("UserId") int UserId);


    /**
     * ID and Gender are boxed Integers and drop out of the form when null, whereas NationalityId
     * is a primitive int that is always sent, 0 included. Keys go out exactly as written, so
     * ContactNumber and PhoneNo are two separate fields.
     */
    @FormUrlEncoded
    @POST(API_UPDATE_USER)
    Observable<ApiResult<User>> updateUserInfo(@Field("EmailAddress") String emailAddress, @Field("ID") Integer id,
                                               @Field("OpenId") String openId, @Field("FirstName") String firstName,
                                               @Field("Gender") Integer gender,
                                               @Field("ContactNumber") String contactNumber, @Field("DateOfBirth") String dateOfBirth,
                                               @Field("ImageAvartarBase64") String imageAvartarBase64, @Field("ImageExtensions") String imageExtensions,
                                               @Field("PhoneNo") String phoneNo, @Field("CityName") String cityName, @Field("NationalityId") int nationalityId,
                                               @Field("CountryCode") String countryCode,  @Field("PostCode") String postCode);

    /**
     * MeembarUserID is boxed, so a null id is omitted while the email and both passwords are still
     * posted.
     */
    @FormUrlEncoded
    @POST(API_CHANGE_PASSWORD)
    Observable<ApiResult> changePassword(@Field("EmailAddress") String emailAddress, @Field("MeembarUserID") Integer id, @Field("OldPassword") String oldPassword, @Field("NewPassword") String newPassword);

    /**
     * The badge list sits directly in the ApiResult payload, without a DetailsResult page around
     * it.
     */
    @FormUrlEncoded
    @POST(API_VIEW_BADGES)
    Observable<ApiResult<List<Badge>>> viewBadges(@Field("MeembarUserID") Integer meembarUserId);


    /**
     * CountryCode is sent as a string under that key even though the Java parameter is called
     * countryID.
     */
    @FormUrlEncoded
    @POST(API_SUGGESTION_PLACE)
    Observable<ApiResult<DetailsResult<List<SuggestionPlace>>>> getListSuggestionPlace(@Field("MeembarUserID") int MeembarUserID, @Field("CountryCode") String countryID, @Field("PageSize") int pageSize);

    /**
     * Takes no user id or paging; only CountryCode and City are posted.
     */
    @FormUrlEncoded
    @POST(API_SUGGESTION_PLACE_LIST)
    Observable<ApiResult<DetailsResult<List<SuggestionPlaceDetail>>>> getListSuggestionPlaceLst(@Field("CountryCode") String countryID, @Field("City") String city);


    //region NOTIIFICATION
    @FormUrlEncoded
    @POST(API_NOTIICATION_RECIVED)
    Observable<ApiResult> notificationRecived(@Field("EventSettingId") int eventSettingId);

    /**
     * Pages are requested by PageNumber and PageSize, and the reply nests NotificationData inside
     * DetailsResult rather than a List.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_GET_LIST)
    Observable<ApiResult<DetailsResult<NotificationData>>> notificationGetList(@Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize);

    /**
     * Uses the same paging as the plain list, narrowed by TypeNotificationGroupKey. The reply is a
     * List of Notification instead of NotificationData.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_GET_LIST_BY_GROUP)
    Observable<ApiResult<DetailsResult<List<Notification>>>> getNotificationListByGroup(@Field("TypeNotificationGroupKey") int groupKey,
                                                                                        @Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize);

    /**
     * Reads one Notification by its AppNotificationHistoryId.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_GET_BY_ID)
    Observable<ApiResult<Notification>> notificationGetById(@Field("AppNotificationHistoryId") int appNotificationHistoryId);

    /**
     * Sets EventSettingStatus for one history entry and reads a raw ApiResult.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_UPDATE_STATUS)
    Observable<ApiResult> notificationUpdateStatus(@Field("AppNotificationHistoryId") int appNotificationHistoryId, @Field("EventSettingStatus") int eventSettingStatus);

    /**
     * Posts the same status fields as notificationUpdateStatus plus PageNumber and PageSize. The
     * reply is parsed as a NotificationData page, so one response can refill the list.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_UPDATE_STATUS)
    Observable<ApiResult<DetailsResult<NotificationData>>> updateNotificationStatus(@Field("AppNotificationHistoryId") int appNotificationHistoryId,
                                                                                    @Field("EventSettingStatus") int eventSettingStatus,
                                                                                    @Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize);

    /**
     * Retrofit sends booleans in their string form, so DeleteAll arrives as the text "true" or
     * "false". This variant narrows it with TypeNotificationGroupKey.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_UPDATE_STATUS)
    Observable<ApiResult<DetailsResult<NotificationData>>> deleteAllNotificationsByGroup(@Field("TypeNotificationGroupKey") int groupKey
            , @Field("DeleteAll") boolean deleteAll);

    /**
     * Sends only DeleteAll, with no group key or paging.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_UPDATE_STATUS)
    Observable<ApiResult<DetailsResult<NotificationData>>> deleteAllNotifications(@Field("DeleteAll") boolean deleteAll);

    /**
     * Sends OpenAll together with paging and reads a NotificationData page back.
     */
    @FormUrlEncoded
    @POST(API_NOTIICATION_UPDATE_STATUS)
    Observable<ApiResult<DetailsResult<NotificationData>>> readAllNotifications(@Field("OpenAll") boolean openAll, @Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize);
    //endregion


//region SEARCHING
    @FormUrlEncoded
    @POST(API_SEARCH_PLACE_BY_LOCATION)
    Observable<ApiResult<DetailsResult<List<Place>>>> search(@Field("Name") String name,
                                                              @Field("PlaceCategory") int category, @Field("Longitude") double longitude,
                                                              @Field("Latitude") double latitude, @Field("DistanceMeters") int distanceInMeters
            , @Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize
            , @Field("OrderByColumns") int orderByColumns, @Field("OrderBy") String orderBy
            , @Field("FilterByRating") String filterByRating, @Field("FilterByPrice") String filterByPrice
            , @Field("FilterByHotelStar") String filterByHotelStar, @Field("OtherTypeArray") Integer[] arrayCuisineType
            , @Field("PartnerCityId") String partnerCityId);

    /**
     * searchActivities and getListCheckin post identical fields to different paths, and both parse
     * pages of Review.
     */
    @FormUrlEncoded
    @POST(API_SEARCH_ACTIVITY)
    Observable<ApiResult<DetailsResult<List<Review>>>> searchActivities(@Field("UserId") int userId, @Field("PageNumber") int pageNumber,
                                                                         @Field("PageSize") int pageSize, @Field("OrderByColumns") int orderByColumns
    );

    /**
     * Uses the same four fields as searchActivities, sent to the check-in list path.
     */
    @FormUrlEncoded
    @POST(API_GET_LIST_CHECKIN_PLACE)
    Observable<ApiResult<DetailsResult<List<Review>>>> getListCheckin(@Field("UserId") int userId, @Field("PageNumber") int pageNumber,
                                                                       @Field("PageSize") int pageSize, @Field("OrderByColumns") int orderByColumns);


    /**
     * checkinPlace posts UserID and PlaceID and parses the new check-in as a Review.
     */
    @FormUrlEncoded
    @POST(API_CHECKIN_PLACE)
    Observable<ApiResult<Review>> checkinPlace(@Field("UserID") int userID, @Field("PlaceID") int placeId);


    /**
     * Takes only the user id, with no paging or category filter.
     */
    @FormUrlEncoded
    @POST(API_LIST_PLACE_FAVOURITE)
    Observable<ApiResult<DetailsResult<List<Place>>>> getListPlaceFavourite(@Field("UserID") int UserId);

    @FormUrlEncoded
    @POST(API_SEARCH_QURAN_AYAH)
    Observable<ApiResult<QuranDetailsResult<List<QuranSearch>>>> searchQuran(@Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize, @Field("OrderBy") String orderBy,
                                                                              @Field("QuranEditionId") int quranEdition, @Field("SearchKey") String keyword);
    //endregion


    @FormUrlEncoded
    @POST(API_SAVE_PLACE_FAVOURITE)
    Observable<ApiResult<Review>> savePlaceFavourite(@Field("UserID") int UserId, @Field("PlaceID") int placeId);


    /**
     * Returns an Integer payload rather than the removed place.
     */
    @FormUrlEncoded
    @POST(API_DELETE_PLACE_FAVOURITE)
    Observable<ApiResult<Integer>> deletePlaceFavourite(@Field("UserID") int UserId, @Field("PlaceID") int placeId);


    /**
     * Each element of arrayPlaceCategoryID is sent under its own ArrayPlaceCategoryID key; a null
     * array sends none.
     */
    @FormUrlEncoded
    @POST(API_LIST_PLACE_MY_FAVOURITE)
    Observable<ApiResult<DetailsResult<List<Place>>>> getListPlaceMyFavourite(@Field("UserID") int UserID, @Field("PageSize") int pageSize,
                                                                               @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryID);

    /**
     * CurrencyCode is a string and is omitted when null, while PlaceId is always posted.
     */
    @FormUrlEncoded
    @POST(API_GET_PLACE_DETAIL)
    Observable<ApiResult<Place>> getPlaceDetail(@Field("PlaceId") int placeId, @Field("CurrencyCode") String currenCode);

    /**
     * PlacePartnerId and MeembarUserId are ints and always sent; CreatedBy is dropped when null.
     */
    @FormUrlEncoded
    @POST(API_GET_PLACE_DETAIL_PARTNERID)
    Observable<ApiResult<Place>> getPlaceDetailPartnerId(@Field("PlacePartnerId") int placePartnerId, @Field("MeembarUserId") int meembarUserId, @Field("CreatedBy") String createdBy);

    //region Quran APIs

    @FormUrlEncoded
    @POST(API_GET_QURAN_SURAH)
    Observable<ApiResult<QuranDetailsResult<List<SurahServer>>>> getListSurah(@Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize,
                                                                               @Field("OrderBy") String orderby, @Field("OrderByColumns") int orderByColumns,
                                                                               @Field("QuranEditionID") int quranEditionId);

    /**
     * Format is the only filter besides paging and ordering.
     */
    @FormUrlEncoded
    @POST(API_GET_QURAN_EDITION)
    Observable<ApiResult<QuranDetailsResult<List<Edition>>>> getListEdition(@Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize,
                                                                             @Field("OrderBy") String orderby, @Field("OrderByColumns") int orderByColumns,
                                                                             @Field("Format") String format);

    /**
     * Ordered by OrderBy text and an OrderByColumns integer, like the other paged Quran calls.
     */
    @FormUrlEncoded
    @POST(API_GET_QURAN_AYAH)
    Observable<ApiResult<QuranDetailsResult<List<AyahServer>>>> getListAyah(@Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize,
                                                                             @Field("OrderBy") String orderBy, @Field("OrderByColumns") int orderByColumns, @Field("QuranEditionID") int quranEditionId,
                                                                             @Field("QuranSurahNumber") int quranSurahNumber);

    //endregion



    @FormUrlEncoded
    @POST(API_GET_LIST_REVIEW_PLACE)
    Observable<ApiResult<DetailsResult<List<Review>>>> getListReview(@Field("PlaceID") int placeId, @Field("PageNumber") int pageNumber,
                                                                      @Field("PageSize") int pageSize, @Field("OrderByColumns") int orderByColumns);


    /**
     * IsLike, MeembarUserID and the ReviewId value are boxed Integers, so any of them that is null
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST(API_LIKE_PLACE)
    Observable<ApiResult<CountLike>> likePlace(@Field("MeembarUserID") Integer userId, @Field("ReviewId") Integer placeId, @Field("IsLike") Integer isLike);

    //region REVIEWS

    @FormUrlEncoded
    @POST(API_REVIEW_PLACE)
    Observable<ApiResult<Review>> reviewPlace(@Field("UserID") int userId, @Field("PlaceID") int placeId, @Field("Ratting") Integer ratting,
                                              @Field("RattingPrice") Integer pricesValue, @Field("CommentDetail") String comment, @Field("ImageExtensions") String imageExtensions,
                                              @Field("ArrayImageString[]") String[] arrayImageString, @Field("IsFriendly") int isFriendly);

    /**
     * Posts the same fields as reviewPlace above, with the review's ID first. Images go as
     * repeated ArrayImageString[] keys that share one ImageExtensions value.
     */
    @FormUrlEncoded
    @POST(API_UPDATE_REVIEW_PLACE)
    Observable<ApiResult<Review>> editReviewPlace(@Field("ID") int id, @Field("UserID") int userId,
                                                   @Field("PlaceID") int placeId, @Field("Ratting") Integer ratting,
                                                  @Field("RattingPrice") Integer pricesValue, @Field("CommentDetail") String comment, @Field("ImageExtensions") String imageExtensions,
                                                   @Field("ArrayImageString[]") String[] arrayImageString, @Field("IsFriendly") int isFriendly);

    /**
     * Every criterion is a String, so the caller formats ratings before the call; the reply is a
     * raw ApiResult.
     */
    @FormUrlEncoded
    @POST(API_REVIEW_HOTEL)
    Observable<ApiResult> reviewHotel(@Field("PlaceID") String placeId, @Field("UserID") String userId, @Field("MuslimFriendly") String muslimFriendly,
                                      @Field("ValueForMoney") String valueForMoney, @Field("Location") String location,
                                      @Field("Cleanliness") String cleanliness, @Field("Staff") String staff,
                                      @Field("Facilities") String facilities, @Field("CommentDetail") String comment);

    /**
     * Restaurant counterpart, with Food, Service and Environment in place of the hotel criteria.
     */
    @FormUrlEncoded
    @POST(API_REVIEW_RESTAURANT)
    Observable<ApiResult> reviewRestaurant(@Field("PlaceID") String placeId, @Field("UserID") String userId, @Field("MuslimFriendly") String muslimFriendly,
                                           @Field("Food") String food, @Field("ValueForMoney") String valueForMoney,
                                           @Field("Service") String service, @Field("Environment") String environment,
                                           @Field("CommentDetail") String comment);


    /**
     * Keys must match exactly, so this sends MeembarUserId where reviewHotel sends UserID.
     */
    @FormUrlEncoded
    @POST(API_UPDATE_REVIEW)
    Observable<ApiResult> updateReviewHotel(@Field("PlaceID") String placeId, @Field("ID") String reviewId, @Field("PlaceCategoryID") String placeCategoryId,
                                            @Field("MeembarUserId") String userId,
                                            @Field("MuslimFriendly") String muslimFriendly,
                                            @Field("Location") String location,
                                            @Field("Cleanliness") String cleanliness,
                                            @Field("ValueForMoney") String valueForMoney,
                                            @Field("Facilities") String facilities,
                                            @Field("Staff") String staff,
                                            @Field("CommentDetail") String comment);

    /**
     * Same identifying fields as updateReviewHotel, with the restaurant criteria instead.
     */
    @FormUrlEncoded
    @POST(API_UPDATE_REVIEW)
    Observable<ApiResult> updateReviewRestaurant(@Field("PlaceID") String placeId, @Field("ID") String reviewId, @Field("PlaceCategoryID") String placeCategoryId,
                                                 @Field("MeembarUserId") String userId,
                                                 @Field("MuslimFriendly") String muslimFriendly,
                                                 @Field("Food") String food,
                                                 @Field("ValueForMoney") String valueForMoney,
                                                 @Field("Service") String service,
                                                 @Field("Environment") String environment,
                                                 @Field("CommentDetail") String comment);

    /**
     * Longitude, Latitude and PlaceCategoryID are boxed and omitted when null, while IsClose is an
     * int and is always sent. OtherTypeArray here is one String, unlike the Integer[] that
     * search() posts under the same key.
     */
    @FormUrlEncoded
    @POST(API_REPORT_PLACE)
    Observable<ApiResult> reportPlace(@Field("PlaceId") int placeId, @Field("UserId") int userId,
                                      @Field("Longitude") Double longitude, @Field("Latitude") Double latitude,
                                      @Field("Name") String name, @Field("ContactNo") String contactNo, @Field("Email") String email, @Field("Website") String website,
                                      @Field("PlaceCategoryID") Integer placeCategoryId, @Field("Street1") String street1,
                                      @Field("CountryID") String countryID, @Field("Description") String description,
                                      @Field("TimeFrom") String timeFrom,
                                      @Field("TimeTo") String timeTo, @Field("ArrayImageString[]") String[] arrayImageString, @Field("ImageExtensions") String imageExtensions,
                                      @Field("City") String city, @Field("StateName") String stateName, @Field("FaxNo") String faxNo, @Field("PostCode") String postCode, @Field("IsClose") int isClose
            , @Field("OtherTypeArray") String otherTypeArray);

    /**
     * Remarks go as repeated Remark[] keys and images as repeated ArrayImageString[] keys; a null
     * userId omits MeembarUserID.
     */
    @FormUrlEncoded
    @POST(API_REPORT_PLACE_INFRINGEMENT)
    Observable<ApiResult> reportInfringement(@Field("PlaceID") int placeId, @Field("MeembarUserID") Integer userId,
                                             @Field("Remark[]") String[] remark, @Field("Comment") String comment, @Field("ArrayImageString[]") String[] arrayImageString, @Field("ImageExtensions") String imageExtensions);

    //endregion


    //region THIRD PARTY REVIEWS

    @FormUrlEncoded
    @POST(API_GET_LIST_THIRD_PARTY_REVIEW_PLACE)
    Observable<ApiResult<ThirdPartyReviewResult>> getListThirdPartyReview(@Field("PlaceId") int placeId);

    //endregion

    //region Suggest an Edit

    @FormUrlEncoded
    @POST(API_GET_LIST_REASON)
    Observable<ApiResult<DetailsResult<List<Reason>>>> getSuggestionReasonList(@Field("MeembarUserID") int meembarUserId, @Field("DataType") int dataType, @Field("Type") int type);

    /**
     * Reads a Boolean payload for one PlacePartnerID within a category.
     */
    @FormUrlEncoded
    @POST(API_CHECK_PLACE_WISHLIST)
    Observable<ApiResult<Boolean>> checkPlaceWishlist(@Field("UserID") int UserId,
                                                      @Field("PlaceCategoryID") int categoryId, @Field("PlacePartnerID") int partnerId);

    /**
     * Each Long in placePartnerIDs is written as its decimal string under the same key.
     */
    @FormUrlEncoded
    @POST(API_CHECK_WISHLIST_BATCH)
    Observable<ApiResult<List<String>>> checkPlaceWishlistBatch(@Field("UserID") int UserId,
                                                                @Field("PlaceCategoryID") int categoryId, @Field("PlacePartnerID[]") Long[] placePartnerIDs);

    /**
     * Children carries the children's ages in one string, separate from the ChildrentCount
     * integer; CheckIn and CheckOut are also plain strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST(API_ADD_WISHLIST)
    Observable<ApiResult> addHotelWishlist(@Field("UserID") int userId,
                                           @Field("PlacePartnerID") int partnerId, @Field("PlaceCategoryID") int categoryId, @Field("PlaceName") String placeName
            , @Field("PlaceImage") String placeImage, @Field("PlaceAddress") String placeAddress,
                                           @Field("CheckIn") String checkIn, @Field("CheckOut") String checkOut, @Field("Adults") int adults,
                                           @Field("ChildrentCount") int numOfChilden, @Field("Children") String arrayAgeOfChildren, @Field("CityID") int cityId);

    /**
     * Identifies the attraction by PlaceID instead of PlacePartnerID and adds PlaceCity.
     */
    @FormUrlEncoded
    @POST(API_ADD_WISHLIST)
    Observable<ApiResult> addAttractionWishlist(@Field("UserID") int userId,
                                                @Field("PlaceID") int placeId, @Field("PlaceCategoryID") int categoryId, @Field("PlaceName") String placeName
            , @Field("PlaceCity") String placeCity,
                                                @Field("PlaceImage") String placeImage, @Field("PlaceAddress") String placeAddress);

    /**
     * The flight goes as a PlaceJsonDetail string, so the caller serialises it. The category id is
     * a String here, and the user key is spelled UserId.
     */
    @FormUrlEncoded
    @POST(API_ADD_WISHLIST)
    Observable<ApiResult> addFlightWishlist(@Field("UserId") int userId,
                                            @Field("PlaceCategoryID") String categoryId, @Field("PlaceJsonDetail") String placeJsonDetail);

    @FormUrlEncoded
    @POST(API_SEARCH_PLACE_WISHLIST)
    Observable<ApiResult<DetailsResult<List<MyWishlist>>>> getMyWishlist(@Field("UserId") int userId,
                                                                          @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId, @Field("PageSize") int pageSize);

    /**
     * Deletes by PlaceWishListID alone rather than by place and category.
     */
    @FormUrlEncoded
    @POST(API_DELETE_WISHLIST)
    Observable<ApiResult<Integer>> deleteMyWishlist(@Field("UserId") int userId,
                                                    @Field("PlaceWishListID") int placeWishListId);

    /**
     * Hotel removal by PlacePartnerID and category, mirroring addHotelWishlist.
     */
    @FormUrlEncoded
    @POST(API_DELETE_WISHLIST)
    Observable<ApiResult<Integer>> deleteWishlistPlace(@Field("UserID") int UserId,
                                                       @Field("PlacePartnerID") int partnerId, @Field("PlaceCategoryID") int categoryId);

    /**
     * Attraction removal by PlaceID and category, mirroring addAttractionWishlist.
     */
    @FormUrlEncoded
    @POST(API_DELETE_WISHLIST)
    Observable<ApiResult<Integer>> deleteWishlistAttraction(@Field("UserID") int UserId,
                                                            @Field("PlaceID") int placeId, @Field("PlaceCategoryID") int categoryId);

    /**
     * Flight removal by HashCode, with the category sent as a String.
     */
    @FormUrlEncoded
    @POST(API_DELETE_WISHLIST)
    Observable<ApiResult<Integer>> deleteWishlistFlight(@Field("UserID") int UserId,
                                                        @Field("HashCode") String hashCode, @Field("PlaceCategoryID") String categoryId);

    @FormUrlEncoded
    @POST(API_GET_CUISINE_TYPE)
    Observable<ApiResult<DetailsResult<List<Cuisine>>>> getCuisine(@Field("MeembarUserID") Integer meembarUserId, @Field("PageSize") Integer pageSize
            , @Field("OrderBy") String orderby);

    @FormUrlEncoded
    @POST(API_INSERT_SUGGESTION)
    Observable<ApiResult> insertSuggestion(@Field("Longitude") Double longitude, @Field("Latitude") Double latitude,
                                           @Field("Name") String name, @Field("ContactNo") String contactNo,
                                           @Field("PlaceCategoryID") Integer placeCategoryId, @Field("Street1") String street1,
                                           @Field("CountryID") String countryId, @Field("Description") String description,
                                           @Field("MeembarUserID") Integer userId, @Field("TimeFrom") String timeFrom,
                                           @Field("TimeTo") String timeTo, @Field("ArrayImageString[]") String[] arrayImageString,
                                           @Field("ImageExtensions") String imageExtensions, @Field("City") String city,
                                           @Field("Ratting") Integer ratting, @Field("RattingPrice") Integer pricesValue,
                                           @Field("StateName") String stateName, @Field("PostCode") String postCode
            , @Field("Reasons") String reason, @Field("OtherTypeArray") String otherTypeArray);

    /**
     * Identical to insertSuggestion except for the leading ID of the suggestion being updated.
     */
    @FormUrlEncoded
    @POST(API_UPDATE_SUGGESTION)
    Observable<ApiResult> updateSuggestion(@Field("ID") Integer suggestionId, @Field("Longitude") Double longitude, @Field("Latitude") Double latitude,
                                           @Field("Name") String name, @Field("ContactNo") String contactNo,
                                           @Field("PlaceCategoryID") Integer placeCategoryId, @Field("Street1") String street1,
                                           @Field("CountryID") String countryId, @Field("Description") String description,
                                           @Field("MeembarUserID") Integer userId, @Field("TimeFrom") String timeFrom,
                                           @Field("TimeTo") String timeTo, @Field("ArrayImageString[]") String[] arrayImageString,
                                           @Field("ImageExtensions") String imageExtensions, @Field("City") String city,
                                           @Field("Ratting") Integer ratting, @Field("RattingPrice") Integer pricesValue,
                                           @Field("StateName") String stateName, @Field("PostCode") String postCode
            , @Field("Reasons") String reason, @Field("OtherTypeArray") String otherTypeArray);

    /**
     * Each editable section pairs its value with a status integer: NameStatus, PointStatus,
     * AddressStatus, ContactNoStatus, OpenTimeStatus, OtherTypeStatus, IsCloseStatus and
     * ImageStatus. Longitude and latitude are primitive doubles, so some value is always posted.
     */
    @FormUrlEncoded
    @POST(API_EDIT_SUGGESTION)
    Observable<ApiResult> suggestAnEdit(@Field("PlaceID") int placeId, @Field("MeembarUserID") Integer userId,
                                        @Field("Name") String name, @Field("NameStatus") int nameStatus, @Field("Longitude") double longitude,
                                        @Field("Latitude") double latitude, @Field("PointStatus") int pointStatus,
                                        @Field("PlaceCategoryID") int placeCategoryId, @Field("Street1") String street1,
                                        @Field("CountryName") String countryName, @Field("PostCode") String postCode,
                                        @Field("StateName") String stateName, @Field("City") String city,
                                        @Field("AddressStatus") int addressStatus, @Field("ContactNo") String contactNo,
                                        @Field("ContactNoStatus") int contactStatus, @Field("TimeFrom") String timeFrom,
                                        @Field("TimeTo") String timeTo, @Field("OpenTimeStatus") int openTimeSatus,
                                        @Field("OtherType") String otherType, @Field("OtherTypeStatus") int otherTypeStatus,
                                        @Field("Remarks") String remarks, @Field("ArrayImageString[]") String[] arrayImageString,
                                        @Field("ImageExtensions") String imageExtensions, @Field("IsClose") boolean isClose,
                                        @Field("IsCloseStatus") int closeStatus, @Field("RemarkCloseArray[]") String[] closedRemarks, @Field("ImageStatus") int imageStatus);

    /**
     * Reads the user's suggested edits filtered by category and capped by PageSize.
     */
    @FormUrlEncoded
    @POST(API_SEARCH_EDIT_SUGGESTION)
    Observable<ApiResult<DetailsResult<List<MySuggestedEdit>>>> searchSuggestionEdits(@Field("UserId") int userId,
                                                                                      @Field("PageSize") int pageSize, @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId);

    /**
     * Reads the user's own suggested places as a Place page, keyed by MeembarUserID.
     */
    @FormUrlEncoded
    @POST(API_GET_LIST_MY_SUGGESTION)
    Observable<ApiResult<DetailsResult<List<Place>>>> getListMySuggestions(@Field("MeembarUserID") int userId,
                                                                            @Field("PageSize") int pageSize, @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId);


    /**
     * Pages with PageNumber and PageSize and has no category filter.
     */
    @FormUrlEncoded
    @POST(API_GET_LIST_SUGGESTION)
    Observable<ApiResult<DetailsResult<List<Place>>>> getListSuggestion(@Field("MeembarUserID") int userId,
                                                                         @Field("PageNumber") int pageNumber,
                                                                         @Field("PageSize") int pageSize);

    /**
     * Returns a plain List of History, not a page.
     */
    @FormUrlEncoded
    @POST(API_ACCOUNT_HISTORY)
    Observable<ApiResult<List<History>>> acountHistory(@Field("MeembarUserId") int userId);


    /**
     * Check-ins filtered by category ids and capped by PageSize.
     */
    @FormUrlEncoded
    @POST(API_ACCOUNT_HISTORY_CHECK_IN)
    Observable<ApiResult<DetailsResult<List<HistoryCheckIn>>>> getAccountHistoryCheckIn(@Field("MeembarUserId") int UserId,
                                                                                        @Field("PageSize") int pageSize, @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId);

    /**
     * Likes, with the same filter fields as the check-in history.
     */
    @FormUrlEncoded
    @POST(API_ACCOUNT_HISTORY_LIKE)
    Observable<ApiResult<DetailsResult<List<HistoryLike>>>> getAccountHistoryLike(@Field("MeembarUserId") int UserId,
                                                                                   @Field("PageSize") int pageSize, @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId);

    /**
     * Reviews, with the same filter fields as the check-in history.
     */
    @FormUrlEncoded
    @POST(API_ACCOUNT_HISTORY_REVIEW)
    Observable<ApiResult<DetailsResult<List<HistoryReview>>>> getAccountHistoryReview(@Field("MeembarUserId") int UserId,
                                                                                      @Field("PageSize") int pageSize, @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId);
    //endregion


    @FormUrlEncoded
    @POST(API_INSERT_SHARE)
    Observable<ApiResult<Review>> insertShare(@Field("UserID") int UserId, @Field("PlaceID") int placeID, @Field("CommentDetail") String commentDetail
            , @Field("LinkDetail") String linkDetail);


    /**
     * Language is a plain string, and PageSize caps the amenity list.
     */
    @FormUrlEncoded
    @POST(API_GET_PARTNER_AMENITIES)
    Observable<ApiResult<DetailsResult<List<Amenity>>>> getAmenities(@Field("PlacePartnerId") int partnerId, @Field("Language") String language, @Field("PageSize") int pageSize);


    /**
     * Keys here are lowerCamel, such as cityId and pageSize, except SearchType. The reply is
     * TPHotelResult itself, and searchId is a string dropped when null.
     */
    @FormUrlEncoded
    @POST(API_GET_LIST_TRAVEL_PAYOUTS_HOTEL)
    Observable<TPHotelResult> getTravelPayoutsHotelList(@Field("cityId") String swapCityId, @Field("checkIn") String checkIn,
                                                        @Field("checkOut") String checkout, @Field("adults") int adults,
                                                        @Field("childrentCount") int childrentCount, @Field("children") String children,
                                                        @Field("lang") String lang,
                                                        @Field("currency") String currency,
                                                        @Field("pageNumber") int pageNumber,
                                                        @Field("pageSize") int pageSize, @Field("searchId") String searchId, @Field("SearchType") int searchType);


    /**
     * Adds HotelId and HotelName to the list fields and keeps the same TPHotelResult reply.
     */
    @FormUrlEncoded
    @POST(API_GET_TRAVEL_PAYOUTS_HOTEL_DETAIL)
    Observable<TPHotelResult> getTravelPayoutHotelDetail(@Field("cityId") String swapCityId,
                                                         @Field("checkIn") String checkIn,
                                                         @Field("checkOut") String checkout,
                                                         @Field("adults") int adults,
                                                         @Field("childrentCount") int childrentCount,
                                                         @Field("children") String children,
                                                         @Field("lang") String lang,
                                                         @Field("currency") String currency,
                                                         @Field("pageNumber") int pageNumber,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("SearchType") int searchType, @Field("HotelId") String hotelId
            , @Field("HotelName") String hotelName, @Field("searchId") String searchId);

    //region FILTER
    @FormUrlEncoded
    @POST(API_GET_TRAVEL_PAYOUTS_FILTER_HOTEL)
    Observable<TPHotelResult> filterTravelPayoutsHotelList(@Field("cityId") String swapCityId, @Field("checkIn") String checkIn,
                                                           @Field("checkOut") String checkout, @Field("adults") int adults,
                                                           @Field("childrentCount") int childrentCount, @Field("children") String children,
                                                           @Field("lang") String lang,
                                                           @Field("currency") String currency,
                                                           @Field("pageNumber") int pageNumber,
                                                           @Field("pageSize") int pageSize, @Field("searchId") String searchId,
                                                           @Field("SearchType") int searchType,
                                                           @Field("SortType") int sortType, @Field("FilterStars") int[] arrayFilterStars, @Field("FilterDistricts") int[] arrayFilterDistricts
            , @Field("FilterPropertyTypes") int[] arrayFilterPropertyTypes, @Field("FilterProposalOptions") int[] arrayFilterProposalOptions);
    //endregion


    @FormUrlEncoded
    @POST(API_GET_CITY_BY_KEYWORD)
    Observable<ApiResult<AttractionSearchResult>> getAttractionSearchResult(@Field("Name") String attractionName,
                                                                             @Field("Language") String langCode,
                                                                             @Field("UseLocation") boolean hasCurrentLocation, @Field("Latitude") double lat, @Field("Longitude") double lon);

    /**
     * Returns Destination items, the same model that getTopHotDestination returns.
     */
    @FormUrlEncoded
    @POST(API_GET_POPULAR_CITIES)
    Observable<ApiResult<List<Destination>>> getPopularCities(@Field("Language") String langCode);

    /**
     * Returns BestSeller items for one CityName.
     */
    @FormUrlEncoded
    @POST(API_GET_BEST_SELLER)
    Observable<ApiResult<List<BestSeller>>> getBestSeller(@Field("CityName") String cityName);

    /**
     * Returns cities within DistanceMeters of the point, ordered by the OrderBy text.
     */
    @FormUrlEncoded
    @POST(API_GET_NEARBY_DESTINATION)
    Observable<ApiResult<List<NearbyCity>>> getNearbyCities(@Field("Longitude") double lng, @Field("Latitude") double lat,
                                                             @Field("OrderBy") String orderBy, @Field("DistanceMeters") int distanceInMeter);


    /**
     * Returns a DetailsResult page, unlike the plain lists of the neighbouring calls.
     */
    @FormUrlEncoded
    @POST(API_GET_WORLD_PLACES_LOCATION)
    Observable<ApiResult<DetailsResult<List<Place>>>> getWorldPlacesLocation(@Field("CityName") String cityName, @Field("PlaceCategoryID") int categoryId);

    /**
     * Takes only a category id and returns AttractionCity items.
     */
    @FormUrlEncoded
    @POST(API_GET_TOP_ATTRACTIONS)
    Observable<ApiResult<List<AttractionCity>>> getTopAttractions(@Field("CategoryId") int categoryId);

    /**
     * Returns WorldPlace items, the same model as getTopHalalRestaurants.
     */
    @FormUrlEncoded
    @POST(API_GET_WORLD_AMAZING_MOSQUES)
    Observable<ApiResult<List<WorldPlace>>> getWorldAmazingMosques(@Field("Language") String language);


    /**
     * Returns Destination items by language.
     */
    @FormUrlEncoded
    @POST(API_GET_TOP_HOT_DESTINATION)
    Observable<ApiResult<List<Destination>>> getTopHotDestination(@Field("Language") String language);

    /**
     * Returns WorldPlace items by language.
     */
    @FormUrlEncoded
    @POST(API_GET_TOP_HALAL_RESTAURANTS)
    Observable<ApiResult<List<WorldPlace>>> getTopHalalRestaurants(@Field("Language") String language);

    /**
     * Returns Article items for one CityName.
     */
    @FormUrlEncoded
    @POST(API_GET_TRAVEL_ARTICLES)
    Observable<ApiResult<List<Article>>> getTravelArticles(@Field("CityName") String cityName);


    /**
     * Returns product details for one barcode string.
     */
    @FormUrlEncoded
    @POST(API_GET_BARCODE_DETAIL)
    Observable<ApiResult<BarcodeDetails>> getProductFromBarcode(@Field("Barcode") String barcode);

    /**
     * One daily promotion with its coupons and its hotel, flight and attraction items, a page at a
     * time.
     */
    @FormUrlEncoded
    @POST(API_GET_PROMOTION_DETAILS)
    Observable<ApiResult<PromotionDetails>> getPromotionDetails(@Field("DailyPromotionID") int dailyPromotionId,
                                                                @Field("PromotionTypeKey") int promotionTypeKey,
                                                                @Field("PlaceCategoryID") int placeCategoryId,
                                                                @Field("PageNumber") int pageNumber, @Field("PageSize") int pageSize);

    //region jakim

    @POST(API_GET_PRAYER_ZONES)
    Observable<ApiResult<JakimLocationResult>> getPrayerZone();

    /**
     * All four fields are strings, so the caller formats the start and end dates and chooses the
     * display format.
     */
    @FormUrlEncoded
    @POST(API_GET_PRAYER_TIMES)
    Observable<ApiResult<JakimPrayerResult>> getJakimPrayer(@Field("zone") String jakimZoneCode, @Field("start") String startDate
            , @Field("end") String endDate, @Field("format") String displayFormat);

    //endregion

    @FormUrlEncoded
    @POST(API_ADD_RECENTVIEW_HOTEL)
    Observable<ApiResult> addRecentViewHotel(@Field("UserID") int userId,
                                             @Field("PlacePartnerID") long partnerId, @Field("PlaceCategoryID") int categoryId, @Field("PlaceName") String placeName
            , @Field("PlaceImage") String placeImage, @Field("PlaceAddress") String placeAddress,
                                             @Field("CheckIn") String checkIn, @Field("CheckOut") String checkOut, @Field("Adults") int adults,
                                             @Field("ChildrentCount") int numOfChilden, @Field("Children") String arrayAgeOfChildren, @Field("CityID") int cityId);

    /**
     * Same path as the hotel insert; the flight detail travels as a JSON string.
     */
    @FormUrlEncoded
    @POST(API_ADD_RECENTVIEW_FLIGHT)
    Observable<ApiResult> addFlightRecentView(@Field("UserId") int userId,
                                              @Field("PlaceCategoryID") String categoryId, @Field("PlaceJsonDetail") String placeJsonDetail);

    /**
     * Binds the flight constant, which holds the hotel insert's path, and posts PlaceID and
     * PlaceCity.
     */
    @FormUrlEncoded
    @POST(API_ADD_RECENTVIEW_FLIGHT)
    Observable<ApiResult> addRecentViewAttraction(@Field("UserID") int userId,
                                                  @Field("PlaceID") int placeId, @Field("PlaceCategoryID") int categoryId, @Field("PlaceName") String placeName
            , @Field("PlaceImage") String placeImage, @Field("PlaceAddress") String placeAddress, @Field("PlaceCity") String placeCity);

    /**
     * MeembarUserID, PlaceId and ID are all ints, so every one is always sent.
     */
    @FormUrlEncoded
    @POST(API_DELETE_MY_RECENT_VIEWS)
    Observable<ApiResult> deleteRecentViews(@Field("MeembarUserID") int meembarUserID,
                                            @Field("PlaceId") int placeId, @Field("ID") int id);

    /**
     * Returns MyWishlist pages filtered by category and capped by PageSize.
     */
    @FormUrlEncoded
    @POST(API_GET_MY_RECENT_VIEWS_NEW)
    Observable<ApiResult<DetailsResult<List<MyWishlist>>>> getMyRecentView(@Field("UserID") int UserID,
                                                                            @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId, @Field("PageSize") int pageSize);

    /**
     * Returns MyRecentViews pages keyed by MeembarUserID.
     */
    @FormUrlEncoded
    @POST(API_GET_MY_RECENT_VIEWS)
    Observable<ApiResult<DetailsResult<List<MyRecentViews>>>> getMyRecentViews(@Field("MeembarUserID") int meembarUserID,
                                                                               @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId, @Field("PageSize") int pageSize);


    /**
     * DeleteAll is sent beside PlaceMyRecentID, and the primitive id is posted even when
     * everything is being deleted.
     */
    @FormUrlEncoded
    @POST(API_DELETE_MY_RECENT_VIEWS_NEW)
    Observable<ApiResult<Integer>> deleteMyRecentView(@Field("UserId") int userId,
                                                      @Field("PlaceMyRecentID") int placeMyRecentId, @Field("DeleteAll") boolean deleteAll);

    /**
     * Returns MyBookings without paging.
     */
    @FormUrlEncoded
    @POST(API_GET_MY_BOOKINGS)
    Observable<ApiResult<DetailsResult<List<MyBookings>>>> getMyBookingList(@Field("UserId") int userId, @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryId);


    /**
     * The returned PlaceImage list follows the upload of the Base64 strings.
     */
    @FormUrlEncoded
    @POST(API_UPLOAD_GGIMAGE_TO_SERVER)
    Observable<ApiResult<List<PlaceImage>>> uploadGGImage(@Field("PlaceId") int placeId, @Field("MeembarUserID") int meembarUserID, @Field("ArrayImageString") String[] arraybase64OfImage);


    /**
     * ListParentId is a single string, not an array.
     */
    @FormUrlEncoded
    @POST(API_GET_PLACE_LIST_FROM_PARTNER_ID)
    Observable<ApiResult<List<Place>>> getPlaceListFromPartner(@Field("ListParentId") String listParentId);

    /**
     * Returns one MyWishlist rather than a page.
     */
    @FormUrlEncoded
    @POST(API_SEARCH_RECENT_CIEW_BY_ID)
    Observable<ApiResult<MyWishlist>> getMyRecentViewById(@Field("UserID") int UserID, @Field("PlaceMyRecentViewID") int placeMyRecentID, @Field("PlaceCategoryID") int placeCategoryID);


    /**
     * Sends the device id, settings and coordinates together; the doubles are always posted.
     */
    @FormUrlEncoded
    @POST(API_UPLOAD_LOCATION)
    Observable<ApiResult> uploadLocation(@Field("MeembarUserID") int meembarUserID, @Field("DeviceIdReg") String deviceId, @Field("SettingInfo") String settingInfo
            , @Field("Latitude") double lat, @Field("Longitude") double lng);


    /**
     * Sends only the user id and SettingInfo.
     */
    @FormUrlEncoded
    @POST(API_UPLOAD_LOCATION)
    Observable<ApiResult> uploadSettings(@Field("MeembarUserID") int meembarUserID, @Field("SettingInfo") String settingInfo);


    /**
     * The user id is the only field; countries come back as a DetailsResult page.
     */
    @FormUrlEncoded
    @POST(API_GET_COUNTRIES_DATA)
    Observable<ApiResult<DetailsResult<List<Countries>>>> getCountriesData(@Field("MeembarUserID") int MeembarUserID);

    /**
     * States for one CountryCode.
     */
    @FormUrlEncoded
    @POST(API_GET_STATE_DATA)
    Observable<ApiResult<DetailsResult<List<States>>>> getStatesData(@Field("CountryCode") String countryCode);

    /**
     * Cities for a CountryCode and StateID; the int StateID is always posted.
     */
    @FormUrlEncoded
    @POST(API_GET_CITY_DATA)
    Observable<ApiResult<DetailsResult<List<Cities>>>> getCitiesData(@Field("CountryCode") String countryCode, @Field("StateID") int stateID);


    /**
     * Returns a page of CommunityPhoto for one place.
     */
    @FormUrlEncoded
    @POST(API_GET_COMMUNITY_PHOTO)
    Observable<ApiResult<DetailsResult<List<CommunityPhoto>>>> getCommunityPhoto(@Field("PlaceID") int placeId, @Field("MeembarUserID") int meembarUserId);


    /**
     * Images go as repeated ArrayImageString[] keys with one ImageExtensions value.
     */
    @FormUrlEncoded
    @POST(API_SUGGEST_PLACE_IMAGE)
    Observable<ApiResult> suggestPlaceImage(@Field("PlaceID") int placeId, @Field("MeembarUserID") int meembarUserId,
                                            @Field("ArrayImageString[]") String[] arrayImageString, @Field("ImageExtensions") String imageExtensions);

    /**
     * Posts PlaceID, MeembarUserID and ImageId, all primitive ints, and returns an Integer.
     */
    @FormUrlEncoded
    @POST(API_LIKE_COMMUNITY_PHOTO)
    Observable<ApiResult<Integer>> likeCommunityPhoto(@Field("PlaceID") int placeId, @Field("MeembarUserID") int meembarUserID, @Field("ImageId") int imageId);


    /**
     * Photos filtered by category ids and capped by PageSize.
     */
    @FormUrlEncoded
    @POST(API_GET_MY_PHOTOS)
    Observable<ApiResult<DetailsResult<List<MyPhotos>>>> getMyPhotos(@Field("MeembarUserID") int meembarUserID, @Field("ArrayPlaceCategoryID") String[] arrayPlaceCategoryID
            , @Field("PageSize") int pageSize);

    /**
     * Removes one photo by ImageId and returns an Integer.
     */
    @FormUrlEncoded
    @POST(API_DELETE_MY_PHOTO)
    Observable<ApiResult<Integer>> deleteMyPhoto(@Field("MeembarUserID") int meembarUserID, @Field("ImageId") int imageId);


    /**
     * Returns a single DataReview inside DetailsResult rather than a List, ordered by OrderBy and
     * OrderByColumns.
     */
    @FormUrlEncoded
    @POST(API_GET_REVIEW_HOTEL)
    Observable<ApiResult<DetailsResult<DataReview>>> getReviewHotel(@Field("PlaceId") int placeId, @Field("PageNumber") int pageNumber,
                                                                     @Field("PageSize") int pageSize, @Field("OrderBy") String orderby, @Field("OrderByColumns") int orderByColumns);

    /**
     * Restaurant counterpart with identical paging and ordering fields.
     */
    @FormUrlEncoded
    @POST(API_GET_REVIEW_RESTAURANT)
    Observable<ApiResult<DetailsResult<DataReview>>> getReviewRestaurant(@Field("PlaceId") int placeId, @Field("PageNumber") int pageNumber,
                                                                          @Field("PageSize") int pageSize, @Field("OrderBy") String orderby, @Field("OrderByColumns") int orderByColumns);


    /**
     * Partner ids go as repeated ArrayPartnerId[] keys; a null array sends none.
     */
    @FormUrlEncoded
    @POST(API_CHECK_TRAVELPAYOUT)
    Observable<ApiResult<DetailsResult<List<BundleId>>>> checkTravelPayout(@Field("MeembarUserId") int meembarUserId, @Field("ArrayPartnerId[]") Integer[] arrayPartnerId);


}
