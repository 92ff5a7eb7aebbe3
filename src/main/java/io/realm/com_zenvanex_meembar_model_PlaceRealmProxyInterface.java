/*
 * Declares the paired realmGet$ and realmSet$ accessors through which Realm reads and writes a
 * persisted place record: a hotel, restaurant, activity or other location with address,
 * coordinates, prices, review and like counters, moderation status flags, opening times and
 * several image lists. The interface holds no state. Each getter and setter of a pair acts on the
 * same stored field of the implementing object, so a value set through one is what the other
 * returns. Fields typed as Java primitives can never be null and fall back to zero or false.
 * Fields typed as Integer, String or Date can be null. RealmList fields hold ordered collections
 * of other model objects, or of plain strings in one case.
 */
package io.realm;

import com.zenvanex.meembar.model.KlookActivityMoreInfor;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.PlaceImageGG;
import com.zenvanex.meembar.model.SuggestedImage;
import com.zenvanex.meembar.model.hotel.travelpayouts.PlaceOfInterest;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;

import java.util.Date;

public interface com_zenvanex_meembar_model_PlaceRealmProxyInterface {
    /**
     * The id is a primitive int, so an unset id reads as 0 rather than null; code that treats 0 as
     * "no id" depends on this.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$partnerId();
    public void realmSet$partnerId(int value);
    public int realmGet$dataTypeId();
    public void realmSet$dataTypeId(int value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$prefixImageLink();
    public void realmSet$prefixImageLink(String value);
    public String realmGet$postfixImage_Link();
    public void realmSet$postfixImage_Link(String value);
    public String realmGet$logoPath();
    public void realmSet$logoPath(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$contactNo();
    public void realmSet$contactNo(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    public int realmGet$hotelType();
    public void realmSet$hotelType(int value);
    public String realmGet$otherType();
    public void realmSet$otherType(String value);
    /**
     * Distance is kept as a double, unlike distanceSearch further down, which is a String and must
     * be parsed before any numeric comparison.
     */
    public double realmGet$distanceFromCityCenter();
    public void realmSet$distanceFromCityCenter(double value);
    public int realmGet$costRate();
    public void realmSet$costRate(int value);
    public int realmGet$starHotel();
    public void realmSet$starHotel(int value);
    /**
     * Both prices are stored as Strings, so sorting or arithmetic on them needs parsing first, and
     * a null or non-numeric value has to be handled by the caller.
     */
    public String realmGet$oldPrice();
    public void realmSet$oldPrice(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    /**
     * Rooms are a Realm list of linked Room objects; the setter takes a whole list rather than
     * adding single entries.
     */
    public RealmList<Room> realmGet$rooms();
    public void realmSet$rooms(RealmList<Room> value);
    public int realmGet$totalSuites();
    public void realmSet$totalSuites(int value);
    public int realmGet$totalRooms();
    public void realmSet$totalRooms(int value);
    public int realmGet$yearOpened();
    public void realmSet$yearOpened(int value);
    public int realmGet$yearRenovated();
    public void realmSet$yearRenovated(int value);
    public int realmGet$totalFloors();
    public void realmSet$totalFloors(int value);
    public String realmGet$hotelAmenities();
    public void realmSet$hotelAmenities(String value);
    public RealmList<PlaceImage> realmGet$placeImages();
    public void realmSet$placeImages(RealmList<PlaceImage> value);
    /**
     * saveDate is a nullable Date, while favoriteDate below is a String, so the two cannot be
     * compared without converting one of them.
     */
    public Date realmGet$saveDate();
    public void realmSet$saveDate(Date value);
    /**
     * This boolean isFavorite is a separate field from the int-typed isFavourite pair further
     * down; writing one leaves the other unchanged.
     */
    public boolean realmGet$isFavorite();
    public void realmSet$isFavorite(boolean value);
    public String realmGet$favoriteDate();
    public void realmSet$favoriteDate(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public int realmGet$stateId();
    public void realmSet$stateId(int value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
    public String realmGet$cbCode();
    public void realmSet$cbCode(String value);
    /**
     * Stored as an int rather than a boolean, so any non-zero value may be read as set depending
     * on how callers test it; it is independent of the boolean isFavorite.
     */
    public int realmGet$isFavourite();
    public void realmSet$isFavourite(int value);
    public int realmGet$countReviews();
    public void realmSet$countReviews(int value);
    public int realmGet$countCheckin();
    public void realmSet$countCheckin(int value);
    public int realmGet$countShare();
    public void realmSet$countShare(int value);
    public int realmGet$countLikes();
    public void realmSet$countLikes(int value);
    public int realmGet$isLike();
    public void realmSet$isLike(int value);
    /**
     * A second list of PlaceImage objects, kept apart from placeImages above; adding an image to
     * one list does not place it in the other.
     */
    public RealmList<PlaceImage> realmGet$placeImagesReview();
    public void realmSet$placeImagesReview(RealmList<PlaceImage> value);
    public int realmGet$partnerCityId();
    public void realmSet$partnerCityId(int value);
    public String realmGet$oldName();
    public void realmSet$oldName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
    public int realmGet$certificateStatusId();
    public void realmSet$certificateStatusId(int value);
    public int realmGet$verificationStatusId();
    public void realmSet$verificationStatusId(int value);
    public int realmGet$placeId();
    public void realmSet$placeId(int value);
    public int realmGet$placeCategoryId();
    public void realmSet$placeCategoryId(int value);
    /**
     * The rating is a float and cannot be null, so an unrated place reads as 0.0.
     */
    public float realmGet$absRatting();
    public void realmSet$absRatting(float value);
    /**
     * Latitude and longitude are primitive doubles, so a missing coordinate reads as 0.0 and
     * cannot be told apart from a real zero by a null check.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public RealmList<PlaceOfInterest> realmGet$placeOfInterestList();
    public void realmSet$placeOfInterestList(RealmList<PlaceOfInterest> value);
    /**
     * countryId is a String here, while stateId above is an int, so joins between the two kinds of
     * reference need a type conversion.
     */
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
    public String realmGet$hveMappingId();
    public void realmSet$hveMappingId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * cuisineId is a boxed Integer and may be null; unboxing it into an int without a check throws
     * a NullPointerException.
     */
    public Integer realmGet$cuisineId();
    public void realmSet$cuisineId(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$isWishList();
    public void realmSet$isWishList(boolean value);
    public String realmGet$distanceSearch();
    public void realmSet$distanceSearch(String value);
    /**
     * distanceHotel is a double, distanceMeters below is a float, and distanceSearch above is a
     * String; they are separate fields with no shared value.
     */
    public double realmGet$distanceHotel();
    public void realmSet$distanceHotel(double value);
    public int realmGet$isHalaFriendly();
    public void realmSet$isHalaFriendly(int value);
    public String realmGet$googlePlaceId();
    public void realmSet$googlePlaceId(String value);
    public String realmGet$locationId();
    public void realmSet$locationId(String value);
    public int realmGet$minprice();
    public void realmSet$minprice(int value);
    public boolean realmGet$isClose();
    public void realmSet$isClose(boolean value);
    public int realmGet$meembarUserId();
    public void realmSet$meembarUserId(int value);
    public int realmGet$cuisineStatus();
    public void realmSet$cuisineStatus(int value);
    /**
     * Each of these per-attribute status values is a plain int with a default of 0; no range is
     * enforced by the accessors themselves.
     */
    public int realmGet$addressStatus();
    public void realmSet$addressStatus(int value);
    public int realmGet$openTimeStatus();
    public void realmSet$openTimeStatus(int value);
    public int realmGet$phoneStatus();
    public void realmSet$phoneStatus(int value);
    public int realmGet$nameStatus();
    public void realmSet$nameStatus(int value);
    public int realmGet$pointStatus();
    public void realmSet$pointStatus(int value);
    public String realmGet$suggestedBy();
    public void realmSet$suggestedBy(String value);
    public int realmGet$isPlaceDisapprove();
    public void realmSet$isPlaceDisapprove(int value);
    public String realmGet$timeFrom();
    public void realmSet$timeFrom(String value);
    public String realmGet$timeTo();
    public void realmSet$timeTo(String value);
    public String realmGet$street2();
    public void realmSet$street2(String value);
    public String realmGet$street1();
    public void realmSet$street1(String value);
    /**
     * Both suggestion ratings are nullable Integers, unlike absRatting, so callers must check for
     * null before unboxing them.
     */
    public Integer realmGet$suggestionRating();
    public void realmSet$suggestionRating(Integer value);
    public Integer realmGet$suggestionRatingPrice();
    public void realmSet$suggestionRatingPrice(Integer value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$reasons();
    public void realmSet$reasons(String value);
    public String realmGet$rejectReason();
    public void realmSet$rejectReason(String value);
    public String realmGet$referenceNumber();
    public void realmSet$referenceNumber(String value);
    /**
     * The setters for createdDate, modifiedDate and createdBy are declared ahead of their getters.
     * Declaration order in a Java interface has no effect, so each pair still maps to one String
     * field.
     */
    public void realmSet$createdDate(String value);
    public void realmSet$modifiedDate(String value);
    public void realmSet$createdBy(String value);
    public String realmGet$createdDate();
    public String realmGet$modifiedDate();
    public String realmGet$createdBy();
    public int realmGet$isCloseStatus();
    public void realmSet$isCloseStatus(int value);
    public String realmGet$chosenCuisineIds();
    public void realmSet$chosenCuisineIds(String value);
    public String realmGet$chosenCuisineNames();
    public void realmSet$chosenCuisineNames(String value);
    /**
     * These three lists link to different model types and are independent of each other and of
     * placeImages.
     */
    public RealmList<KlookActivityMoreInfor> realmGet$klookActivityAction();
    public void realmSet$klookActivityAction(RealmList<KlookActivityMoreInfor> value);
    public RealmList<SuggestedImage> realmGet$suggestedImageList();
    public void realmSet$suggestedImageList(RealmList<SuggestedImage> value);
    public RealmList<PlaceImageGG> realmGet$placeImagesGG();
    public void realmSet$placeImagesGG(RealmList<PlaceImageGG> value);
    public float realmGet$distanceMeters();
    public void realmSet$distanceMeters(float value);
    public boolean realmGet$isLoading();
    public void realmSet$isLoading(boolean value);
    /**
     * The activity score, participation, discount and both prices are primitive doubles, so an
     * activity with no data reads as 0.0 in each.
     */
    public double realmGet$activityScore();
    public void realmSet$activityScore(double value);
    public double realmGet$activityParticipate();
    public void realmSet$activityParticipate(double value);
    public double realmGet$activityDiscount();
    public void realmSet$activityDiscount(double value);
    public double realmGet$activityMarketPrice();
    public void realmSet$activityMarketPrice(double value);
    public double realmGet$activitySellPrice();
    public void realmSet$activitySellPrice(double value);
    public boolean realmGet$activityBestseller();
    public void realmSet$activityBestseller(boolean value);
    /**
     * Unlike the other lists, this one holds plain Strings instead of linked objects, so its
     * entries carry no fields of their own.
     */
    public RealmList<String> realmGet$photosIds();
    public void realmSet$photosIds(RealmList<String> value);
}
