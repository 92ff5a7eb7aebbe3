/*
 * Retrofit interface for the backend's form-encoded POST endpoints: product lookup by barcode or
 * name, inserting and updating place suggestions, and user login, registration and profile update.
 * Each method returns an Observable that sends the request when subscribed and emits the parsed
 * response body. Methods typed with ApiResult can be observed with CallbackWrapper, which routes
 * on the result code.
 */
package com.zenvanex.meembar.remote;

import com.zenvanex.meembar.model.BarcodeResult;
import com.zenvanex.meembar.model.Result;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SOService {

    @FormUrlEncoded
    @POST("product/barcode")
    Observable<BarcodeResult> getProductFromBarcode(@Field("Barcode") String barcode);

    @FormUrlEncoded
    @POST("search/product")
    Observable<Result> getProductResults(@Field("Name") String name);

    /**
     * The ArrayImageString[] key with a String[] sends one form pair per element, and Retrofit
     * leaves out a field whose value is null, so optional arguments may be passed as null.
     */
    @FormUrlEncoded
    @POST("place/insertsuggest")
    Observable<ApiResult> insertSuggestion(@Field("Longitude") Double longitude, @Field("Latitude") Double latitude, @Field("Name") String name, @Field("ContactNo") String contactNo, @Field("PlaceCategoryID") Integer placeCategoryID, @Field("Street1") String street1, @Field("CountryID") String countryID, @Field("Remarks") String remarks, @Field("MeembarUserID") Integer meembarUserID, @Field("TimeFrom") String timeFrom, @Field("TimeTo") String timeTo, @Field("ArrayImageString[]") String[] arrayImageString, @Field("ImageExtensions") String imageExtension, @Field("City") String city);

    /**
     * Takes the same fields as insertSuggestion plus ID, which identifies the suggestion to
     * change.
     */
    @FormUrlEncoded
    @POST("place/updatesuggest")
    Observable<ApiResult> updateSuggestion(@Field("ID") Integer id, @Field("Longitude") Double longitude, @Field("Latitude") Double latitude, @Field("Name") String name, @Field("ContactNo") String contactNo, @Field("PlaceCategoryID") Integer placeCategoryID, @Field("Street1") String street1, @Field("CountryID") String countryID, @Field("Remarks") String remarks, @Field("MeembarUserID") Integer meembarUserID, @Field("TimeFrom") String timeFrom, @Field("TimeTo") String timeTo, @Field("ArrayImageString[]") String[] arrayImageString, @Field("ImageExtensions") String imageExtension, @Field("City") String city);

    @FormUrlEncoded
    @POST("MeembarUser/loginopenid")
    Observable<ApiResult<User>> loginByFacebook(@Field("EmailAddress") String email, @Field("OpenId") String openID, @Field("FirstName") String firstName);

    /**
     * Email and password travel as form fields in the request body; CallbackWrapper shows result
     * code -6004 as the invalid email or password message.
     */
    @FormUrlEncoded
    @POST("MeembarUser/login")
    Observable<ApiResult<User>> login(@Field("EmailAddress") String email, @Field("Password") String password);

    @FormUrlEncoded
    @POST("MeembarUser/register")
    Observable<ApiResult<User>> register(@Field("FirstName") String firstName, @Field("EmailAddress") String emailAddress, @Field("Password") String password);

    /**
     * Posts to the same register endpoint as register, adding a base64 avatar and its file
     * extension; the key ImageAvartarBase64 is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("MeembarUser/register")
    Observable<ApiResult<User>> registerWithAvatar(@Field("FirstName") String firstName, @Field("EmailAddress") String emailAddress, @Field("Password") String password, @Field("ImageAvartarBase64") String imageAvatar, @Field("ImageExtensions") String imageExtension);

    /**
     * ID carries the user id; DateOfBirth goes out as a preformatted string and Gender as an
     * integer, so callers choose the wire format.
     */
    @FormUrlEncoded
    @POST("MeembarUser/updateuser")
    Observable<ApiResult> updateUserInfo(@Field("EmailAddress") String emailAddress, @Field("ID") Integer meembarUserID,
                                      @Field("OpenId") String openID, @Field("FirstName") String firstName,
                                      @Field("Gender") Integer gender, @Field("ContactNumber") String contactNumber,
                                      @Field("DateOfBirth") String dateOfBirth, @Field("ImageAvartarBase64") String strBase64,
                                      @Field("ImageExtensions") String imageExtension);
}
