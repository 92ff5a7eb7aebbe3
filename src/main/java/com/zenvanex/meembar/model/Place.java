/*
 * Holds one place record, read from JSON by Gson through the @SerializedName keys and stored by
 * Realm under the primary key id. Fields marked @Ignore, such as imageString, imageReviews,
 * dealDetail and activityPriceByCurrency, live only on the in-memory object. Most getters return
 * raw values; others derive display data: they divide server scores by 20 for star counts, build
 * address lines, join image URLs from a prefix, an id and a postfix, and convert activity prices
 * with currency rates read from App. Two calls change state as a side effect: setSaveDate copies
 * placeId into id, and the first getPlaceImages(onSuccess, type) call with a non-empty imageString
 * replaces placeImages.
 */
package com.zenvanex.meembar.model;

import android.text.TextUtils;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.hotel.travelpayouts.PlaceOfInterest;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Place extends RealmObject {

    /**
     * Server-side id; setSaveDate copies it into the primary key id when it is positive.
     */
    @SerializedName("place_id")
    private int placeId;
    @SerializedName("google_place_id")
    private String googlePlaceId;
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;

    @Expose
    @SerializedName("location_id")
    private String locationId;

    @Expose
    @SerializedName("partner_id")
    private int partnerId;

    /**
     * Joined with each entry of photosIds and with postfixImage_Link to form the full image URLs
     * in getHotelImages and getHotelPlaceImages.
     */
    @Expose
    @SerializedName("prefix_image_link")
    private String prefixImageLink;

    @Expose
    @SerializedName("postfix_image_link")
    private String postfixImage_Link;

    /**
     * Bare photo ids with no URL parts; each is wrapped between prefixImageLink and
     * postfixImage_Link.
     */
    @Expose
    @SerializedName("photos_ids")
    private RealmList<String> photosIds;

    @Expose
    @SerializedName("country")
    private String country;

    @SerializedName("country_name")
    private String countryName;
    @SerializedName("email")
    private String email;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("website")
    private String website;
    /**
     * Stored images. getPlaceImages(onSuccess, type) may replace this list with one built from
     * imageString.
     */
    @SerializedName("place_images")
    private RealmList<PlaceImage> placeImages;
    @SerializedName("place_images_review")
    private RealmList<PlaceImage> placeImagesReview;

    @Expose
    @SerializedName("data_type_id")
    private int dataTypeId;

    private RealmList<PlaceImageGG> placeImagesGG;
    @SerializedName("hve_mapping_id")
    private String hveMappingId;


    /**
     * Kept as received; getCostRate divides it by 20 and rounds up, so a caller never sees this
     * raw value.
     */
    @Expose
    @SerializedName("abs_price")
    private int costRate;

    @SerializedName("hotel_amenities")
    private String hotelAmenities;

    @SerializedName("hotel_type")
    private int hotelType;

    @SerializedName("partner_city_id")
    private int partnerCityId;



    @SerializedName("poi_distances")
    private RealmList<PlaceOfInterest> placeOfInterestList;


    @SerializedName("city_name")
    private String cityName;

    @SerializedName("year_opened")
    private int yearOpened;

    @SerializedName("year_renovated")
    private int yearRenovated;

    @SerializedName("total_rooms")
    private int totalRooms;

    @SerializedName("total_suites")
    private int totalSuites;

    @SerializedName("total_floors")
    private int totalFloors;

    /**
     * getRooms sorts this list in place on every call, so the stored order changes as well.
     */
    @Expose
    @SerializedName("rooms")
    private RealmList<Room> rooms;


    /**
     * The JSON keys for name, street1, street2 and city match the field names; their getters turn
     * null into "".
     */
    private String name;
    private String street1;
    private String street2;
    private String city;
    private double longitude;
    private double latitude;
    /**
     * Realm primary key. setSaveDate overwrites it with placeId when placeId is above 0.
     */
    @PrimaryKey
    private int id;

    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("created_date")
    private String createdDate;

    @SerializedName("state_id")
    private int stateId;

    @SerializedName("certificate_status_id")
    private int certificateStatusId;
    /**
     * Date text that DateUtils.convertStringToDate parses in isCerExpried.
     */
    @SerializedName("expiry_date")
    private String expiryDate;


    @SerializedName("verification_status_id")
    private int verificationStatusId;

    @SerializedName("name_old")
    private String oldName;
    @SerializedName("name_status")
    private int nameStatus;

    @SerializedName("point_status")
    private int pointStatus;

    @SerializedName("address_status")
    private int addressStatus;

    @SerializedName("contact_no_status")
    private int phoneStatus;

    @SerializedName("open_time_status")
    private int openTimeStatus;

    @SerializedName("other_type_status")
    private int cuisineStatus;

    @SerializedName("is_close_status")
    private int isCloseStatus;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("klook_activity_action")
    private RealmList<KlookActivityMoreInfor> klookActivityAction;

    /**
     * Distance in meters; getDistanceText shows it in kilometres.
     */
    @SerializedName("distance_meters")
    private float distanceMeters;
    @SerializedName("address")
    private String address;

    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("state_name")
    private String state;
    @SerializedName("reference_number")
    private String referenceNumber;
    /**
     * Boxed, so an absent value stays null; getSuggestionRating returns 0 for null, otherwise the
     * value divided by 20 and truncated.
     */
    @SerializedName("ratting")
    private Integer suggestionRating;
    @SerializedName("ratting_price")
    private Integer suggestionRatingPrice;
    @Expose
    @SerializedName("cb_logo_path")
    private String logoPath;

    /**
     * getTitleShare, getDefaultImage, getDefaultThumbImage and getCateIcon all switch on this
     * value, and each handles only 1, 2 and 3 specially.
     */
    @SerializedName("place_category_id")
    private int placeCategoryId;

    @SerializedName("count_reviews")
    private int countReviews;
    @SerializedName("count_share")
    private int countShare;
    @SerializedName("count_check_in")
    private int countCheckin;
    @SerializedName("countlike")
    private int countLikes;
    @SerializedName("meembar_user_id")
    private int meembarUserId;

    /**
     * Negative values are clamped to 0 by getAbsRatting before getRating scales them.
     */
    @SerializedName("abs_ratting")
    private float absRatting;

    /**
     * Set on the device through setSaveDate, which also syncs id from placeId.
     */
    private Date saveDate;

    /**
     * Independent of isFavourite below: this boolean comes from is_favorite, while the int is
     * matched by its own field name, and no method keeps the two in step.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;

    private double distanceHotel;

    @Expose
    private int isFavourite;
    @Expose
    @SerializedName("is_like")
    private int isLike;

    @SerializedName("is_hala_friendly")
    @Expose
    private int isHalaFriendly;

    /**
     * getStarHotelIn5 scales this to a 0–5 star count, and getDrawableStar maps that count to a
     * drawable.
     */
    @Expose
    @SerializedName("star_hotel")
    private int starHotel;

    @SerializedName("contact_no")
    private String contactNo;
    @SerializedName("other_type_name")
    private String otherType;
    @SerializedName("othertype")
    private Integer cuisineId;
    @SerializedName("minprice")
    private int minprice;

    @SerializedName("time_to")
    private String timeTo;

    @SerializedName("time_from")
    private String timeFrom;

    @SerializedName("favorite_date")
    private String favoriteDate;

    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("reasons")
    private String reasons;

    /**
     * price and oldPrice have no serialized name and no logic here; callers fill them through the
     * setters.
     */
    private String price;

    private String oldPrice;
    @SerializedName("cb_code")
    private String cbCode;

    private String distanceSearch;
    private boolean isLoading = false;

    @SerializedName("suggested_by")
    private String suggestedBy;

    @SerializedName("array_image")
    private RealmList<SuggestedImage> suggestedImageList;

    @SerializedName("is_wish_list")
    private boolean isWishList;

    @SerializedName("distance_from_city_center")
    private double distanceFromCityCenter;

    @SerializedName("activity_price_by_currency")
    @Ignore
    private List<ActivityPriceByCurrency> activityPriceByCurrency = new ArrayList<>();

    /**
     * Returns the live list, so changes a caller makes show up in later price lookups.
     */
    public List<ActivityPriceByCurrency> getActivityPriceByCurrency() {
        return activityPriceByCurrency;
    }

    /**
     * The activity price fields below are fallbacks, used only when activityPriceByCurrency has no
     * entry for the current currency; see getActivityMarketPrice.
     */
    @SerializedName("activity_score")
    private double activityScore;

    @SerializedName("activity_market_price")
    private double activityMarketPrice;

    @SerializedName("activity_sell_price")
    private double activitySellPrice;

    @SerializedName("activity_discount")
    private double activityDiscount;

    @SerializedName("activity_bestseller")
    private boolean activityBestseller;

    @SerializedName("activity_participate")
    private double activityParticipate;

    public boolean isWishList() {
        return isWishList;
    }

    public void setWishList(boolean wishList) {
        isWishList = wishList;
    }

    public RealmList<KlookActivityMoreInfor> getKlookActivityAction() {
        return klookActivityAction;
    }

    public void setKlookActivityAction(RealmList<KlookActivityMoreInfor> klookActivityAction) {
        this.klookActivityAction = klookActivityAction;
    }


    /**
     * Image links as received; the first getPlaceImages(onSuccess, type) call that finds them
     * non-empty copies them into placeImages.
     */
    @SerializedName("array_image_string")
    @Ignore
    private List<String> imageString;

    /**
     * Runtime-only detail object attached through setDealDetail, never persisted.
     */
    @Ignore
    private TPHotelResultDetails dealDetail;

    @Ignore
    private boolean isLoadPhoto = false;
    @Ignore
    private boolean isLoadPhotoGG = false;
    /**
     * The two strings below are kept exactly as received; no method here splits or parses them.
     */
    @SerializedName("othertype_array")
    private String chosenCuisineIds;
    @SerializedName("other_type_name_array")
    private String chosenCuisineNames;
    @SerializedName("reject_remarks")
    private String rejectReason;
    @SerializedName("is_place_disapprove")
    private int isPlaceDisapprove;
    @SerializedName("remark_close_array")
    @Ignore
    private List<String> remarkCloseArray;
    @SerializedName("is_close")
    private boolean isClose;
    /**
     * Review image links. getPlaceImages() and getReviewImages() wrap them as PlaceImage objects
     * without storing them.
     */
    @Ignore
    private List<String> imageReviews;

    @SerializedName("amenities")
    @Ignore
    private RealmList<String> amenities;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDistanceSearch() {
        return distanceSearch;
    }

    public void setDistanceSearch(String distanceSearch) {
        this.distanceSearch = distanceSearch;
    }

    public String getSuggestedBy() {
        return suggestedBy;
    }

    public void setSuggestedBy(String suggestedBy) {
        this.suggestedBy = suggestedBy;
    }

    public String getCbCode() {
        return cbCode;
    }

    public void setCbCode(String cbCode) {
        this.cbCode = cbCode;
    }



    public RealmList<PlaceImage> getPlaceImagesReview() {
        return placeImagesReview;
    }

    public void setPlaceImagesReview(RealmList<PlaceImage> placeImagesReview) {
        this.placeImagesReview = placeImagesReview;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getPrefixImageLink() {
        return this.prefixImageLink;
    }

    public void setPrefixImageLink(String prefixImageLink) {
        this.prefixImageLink = prefixImageLink;
    }

    public String getPostfixImage_Link() {
        return this.postfixImage_Link;
    }

    public void setPostfixImage_Link(String postfixImage_Link) {
        this.postfixImage_Link = postfixImage_Link;
    }

    public RealmList<String> getPhotosIds() {
        return photosIds;
    }

    public void setPhotosIds(RealmList<String> photosIds) {
        this.photosIds = photosIds;
    }

    /**
     * Sorts the stored list by Room's natural ordering before returning it. A null list is
     * returned as is, without sorting.
     */
    public RealmList<Room> getRooms() {
        if (rooms != null) {
            Collections.sort(rooms);
        }
        return rooms;
    }

    public void setRooms(RealmList<Room> rooms) {
        this.rooms = rooms;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMinprice() {
        return minprice;
    }

    public void setMinprice(int minprice) {
        this.minprice = minprice;
    }

    /**
     * Never returns null, so the string joining in getTitleShare and the callers can rely on a
     * value.
     */
    public String getName() {
        return this.name == null ? "" : this.name;
    }

    /**
     * Category 1, 2 or 3 puts a localized prefix before the name. Any other category leaves the
     * title empty, so the result starts with a space: category 5 with name "Cafe" gives " Cafe".
     */
    public String getTitleShare() {
        String title = "";
        switch (placeCategoryId) {
            case 1:
                title = App.getStringResource(R.string.awesome_food);
                break;
            case 2:
                title = App.getStringResource(R.string.awesome_mosque);
                break;
            case 3:
                title = App.getStringResource(R.string.awesome_hotel);
                break;
        }

        return title + " " + getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds three lines: the street, then postcode and state, then city and country. Parts that
     * Utils.isValidField rejects are left out, and repeated names are dropped.
     */
    public String getFullAddress() {
        // If state equals countryName, ignoring case, the state is dropped and only the trimmed
        // postcode plus a newline remains. Otherwise postcode and state are joined with a space
        // only when both are present, and the line ends with a newline. Postcode "50000" with
        // state "Selangor" gives "50000 Selangor\n".
        String addPostCodeState = (Utils.isValidField(postcode) || Utils.isValidField(state) ? (Utils.isValidField(state) && state.equalsIgnoreCase(countryName) ? (Utils.isValidField(postcode) ? postcode.trim() + "\n" : "") : String.format("%s%s\n", (Utils.isValidField(postcode) ? postcode.trim() : ""), (Utils.isValidField(state) ? (Utils.isValidField(postcode) ? " " + state : state) : ""))) : "");
        // A city equal to the state or to the country, ignoring case, is dropped and only the
        // trimmed country is kept. Otherwise the city and a space come first: city "Shah Alam"
        // with country "Malaysia" gives "Shah Alam Malaysia". The city value is the raw field, not
        // getCity.
        String addCountry = (Utils.isValidField(countryName) || Utils.isValidField(city) ? (Utils.isValidField(city) && city.equalsIgnoreCase(state) ? (Utils.isValidField(countryName) ? countryName.trim() : "") : (Utils.isValidField(city) && city.equalsIgnoreCase(countryName) ? (Utils.isValidField(countryName) ? countryName.trim() : "") : String.format("%s%s", (Utils.isValidField(city) ? city + " " : ""), (Utils.isValidField(countryName) ? countryName.trim() : "")))) : "");

        // The newline after the street is always written, so an empty street still yields a
        // leading blank line.
        return String.format("%s\n%s%s", getStreet(), addPostCodeState, addCountry);

    }

    /**
     * Joins the two street parts with a comma and no space: "1 Main" and "Block B" give "1
     * Main,Block B". An empty or null street2 is skipped.
     */
    public String getStreet() {
        String fullStreet = getStreet1();
        if (!TextUtils.isEmpty(getStreet2())) {
            fullStreet += "," + getStreet2();
        }
        return fullStreet;
    }

    public String getStreet1() {
        return this.street1 == null ? "" : this.street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return this.street2 == null ? "" : this.street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return this.city == null ? "" : this.city;
    }

    /**
     * Joins city, state and countryName with ", " and skips each empty or null part. City "" with
     * state "Johor" and country "Malaysia" gives "Johor, Malaysia".
     */
    public String getCityCountry() {
        String cityState = this.getCity();
        if (!TextUtils.isEmpty(cityState) && !TextUtils.isEmpty(state)) {
            cityState += ", ";
        }
        cityState += !TextUtils.isEmpty(state) ? state : "";
        if (!TextUtils.isEmpty(cityState) && !TextUtils.isEmpty(getCountryName())) {
            cityState += ", ";
        }
        cityState += !TextUtils.isEmpty(getCountryName()) ? getCountryName() : "";
        return cityState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public int getCertificateStatusId() {
        return certificateStatusId;
    }

    public void setCertificateStatusId(int certificateStatusId) {
        this.certificateStatusId = certificateStatusId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Returns false when there is no expiry date. Otherwise it parses the string with DateUtils
     * and returns its expiry check.
     */
    public boolean isCerExpried() {
        if (getExpiryDate() != null) {
            Date expiryDate = DateUtils.convertStringToDate(getExpiryDate());
            return DateUtils.isExpired(expiryDate);
        } else {
            return false;
        }
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getVerificationStatusId() {
        return verificationStatusId;
    }

    public void setVerificationStatusId(int verificationStatusId) {
        this.verificationStatusId = verificationStatusId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Builds a fresh list on each call: the stored placeImages first, then each imageReviews link
     * wrapped in a new PlaceImage. The returned list is a new unmanaged RealmList, so adding to it
     * leaves both source fields unchanged.
     */
    public RealmList<PlaceImage> getPlaceImages() {
        RealmList<PlaceImage> realmList = new RealmList<>();
        if (placeImages != null && placeImages.size() > 0) {
            realmList.addAll(placeImages);
        }
        if (imageReviews != null && imageReviews.size() > 0) {
            for (String link : imageReviews) {
                PlaceImage image = new PlaceImage(link);
                realmList.add(image);
            }
        }
        return realmList;
    }

    /**
     * Like getPlaceImages() but with the review links only; it returns an empty list when there
     * are none.
     */
    public RealmList<PlaceImage> getReviewImages() {
        RealmList<PlaceImage> realmList = new RealmList<>();
        if (imageReviews != null && imageReviews.size() > 0) {
            for (String link : imageReviews) {
                PlaceImage image = new PlaceImage(link);
                realmList.add(image);
            }
        }
        return realmList;
    }

    /**
     * Each URL is prefix + id + postfix in photosIds order. For example, "img/" with "42" and
     * ".jpg" gives "img/42.jpg".
     */
    public RealmList<String> getHotelImages() {
        RealmList<String> cloudPhotos = new RealmList<>();
        if (getPhotosIds() != null && getPhotosIds().size() > 0) {
            for (String part : getPhotosIds()) {
                cloudPhotos.add(getPrefixImageLink() + part + getPostfixImage_Link());
            }
        }
        return cloudPhotos;
    }

    /**
     * Builds the same URLs as getHotelImages, each wrapped as a PlaceImage through setImagePath.
     */
    public RealmList<PlaceImage> getHotelPlaceImages() {
        RealmList<PlaceImage> cloudPhotos = new RealmList<>();
        if (getPhotosIds() != null && getPhotosIds().size() > 0) {
            for (String part : getPhotosIds()) {
                String imageLink = getPrefixImageLink() + part + getPostfixImage_Link();
                PlaceImage placeImage = new PlaceImage();
                placeImage.setImagePath(imageLink);
                cloudPhotos.add(placeImage);
            }
        }
        return cloudPhotos;
    }

    /**
     * true returns a copy of the stored placeImages only, without review links; false returns the
     * merged getPlaceImages() list. A null argument throws NullPointerException when it is
     * unboxed.
     */
    public RealmList<PlaceImage> getPlaceImages(Boolean isRealm) {
        if (isRealm) {
            RealmList<PlaceImage> placeImages = new RealmList<>();
            if (this.placeImages != null && this.placeImages.size() > 0) {
                placeImages.addAll(this.placeImages);
            }
            return placeImages;
        } else {
            return getPlaceImages();
        }
    }

    /**
     * Delegates with type 1.
     */
    public RealmList<PlaceImage> getPlaceImages(Realm.Transaction.OnSuccess onSuccess) {
        return getPlaceImages(onSuccess, 1);
    }

    /**
     * While isLoadPhoto is false and imageString has entries, replaces placeImages with a new list
     * built from imageString and sets the flag, so later calls keep that list. If imageString is
     * null or empty, the flag stays false and a later call tries again. The result is always the
     * merged list from getPlaceImages().
     */
    public RealmList<PlaceImage> getPlaceImages(Realm.Transaction.OnSuccess onSuccess, int type) {
        if (!isLoadPhoto) {
            if (imageString != null && imageString.size() > 0) {
                placeImages = new RealmList<>();
                for (String image : imageString) {
                    placeImages.add(new PlaceImage(image));
                }
                isLoadPhoto = true;
            }
        }

        return getPlaceImages();
    }

    /**
     * Copies at most the first two entries, in order, into a new list; it returns an empty list
     * when the field is null or empty.
     */
    public RealmList<PlaceImageGG> getPlaceImagesGG() {
        RealmList<PlaceImageGG> imagesGG = new RealmList<>();
        if (placeImagesGG != null && placeImagesGG.size() > 0) {
            imagesGG.add(placeImagesGG.get(0));
            if (placeImagesGG.size() > 1) {
                imagesGG.add(placeImagesGG.get(1));
            }
        }
        return imagesGG;
    }

    public void setPlaceImages(RealmList<PlaceImage> placeImages) {
        this.placeImages = placeImages;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public void setGooglePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
    }

    public float getDistanceMeters() {
        return distanceMeters;
    }

    /**
     * Adds 0.05 km before formatting. From 10,000 m upward there are no decimals: 12,340 m becomes
     * 12.39, shown as "12 km". Below that there is one decimal: 1,234 m becomes 1.284, shown as
     * "1.3 km". Locale.ENGLISH keeps '.' as the separator.
     */
    public String getDistanceText() {
        return String.format(Locale.ENGLISH, getDistanceMeters() >= 10 * 1000 ? "%.0f " + App.getStringResource(R.string.km) : "%.1f " + App.getStringResource(R.string.km), getDistanceMeters() / 1000 + 0.05f);
    }

    public void setDistanceMeters(float distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHveMappingId() {
        return hveMappingId;
    }

    public void setHveMappingId(String hveMappingId) {
        this.hveMappingId = hveMappingId;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }


    public Date getSaveDate() {
        return saveDate;
    }

    /**
     * Besides storing the date, copies placeId into the primary key id when placeId is positive. A
     * place with placeId 0 keeps its current id.
     */
    public void setSaveDate(Date saveDate) {
        if (placeId > 0) {
            id = placeId;
        }
        this.saveDate = saveDate;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * Negative counts are clamped to 0 here and in getCountCheckin and getCountShare.
     * getCountLikes has no clamp.
     */
    public int getCountReviews() {
        return countReviews < 0 ? 0 : countReviews;
    }

    /**
     * Uses the plural resource only for counts above 1, so 0 and 1 both take the singular text.
     * The number is formatted by UtilFlight.convertPrice before it is inserted.
     */
    public String getCountReviewsText() {
        if (getCountReviews() > 1) {
            return String.format(App.getStringResource(R.string.number_reviews), UtilFlight.convertPrice(String.valueOf(getCountReviews())));
        } else {
            return String.format(App.getStringResource(R.string.number_review), UtilFlight.convertPrice(String.valueOf(getCountReviews())));
        }
    }

    public void setCountReviews(int countReviews) {
        this.countReviews = countReviews;
    }

    public int getCountCheckin() {
        return countCheckin < 0 ? 0 : countCheckin;
    }

    public void setCountCheckin(int countCheckin) {
        this.countCheckin = countCheckin;
    }

    public int getCountShare() {
        return countShare < 0 ? 0 : countShare;
    }

    public void setCountShare(int countShare) {
        this.countShare = countShare;
    }

    public float getAbsRatting() {
        return absRatting < 0 ? 0 : absRatting;
    }

    /**
     * Divides by 20, adds 0.4 and rounds to nearest: 50 gives 2.9, so 3; 61 gives 3.45, so 3; 70
     * gives 3.9, so 4. Zero or negative returns 0 without any arithmetic.
     */
    public int getRating() {
        float rattingRounded = getAbsRatting();
        if (rattingRounded <= 0) {
            return 0;
        }
        return Math.round((rattingRounded / 20) + 0.4f);
    }

    public void setAbsRatting(float absRatting) {
        this.absRatting = absRatting;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public int getMeembarUserId() {
        return meembarUserId;
    }

    public void setMeembarUserId(int meembarUserId) {
        this.meembarUserId = meembarUserId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public List<String> getImageString() {
        return imageString;
    }

    public void setImageString(List<String> imageString) {
        this.imageString = imageString;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    /**
     * Returns the stored value in either branch, null included.
     */
    public String getOtherType() {
        if (otherType == null) {
            return this.otherType;
        } else {
            return this.otherType;
        }
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }

    /**
     * Divides by 20 and rounds up: 41 gives 2.05, so 3; 40 gives exactly 2. Zero or negative
     * returns 0.
     */
    public int getCostRate() {
        if (costRate > 0) {
            return (int) Math.ceil(costRate / 20f);
        }
        return 0;
    }

    public void setCostRate(int costRate) {
        this.costRate = costRate;
    }


    public Integer getCuisineId() {
        return cuisineId;
    }

    public void setCuisineId(Integer cuisineId) {
        this.cuisineId = cuisineId;
    }


    public void setSuggestionRating(Integer rating) {
        this.suggestionRating = rating;
    }

    /**
     * Truncates instead of rounding like getRating: 59 gives 2.95, so 2. Null gives 0.
     */
    public Integer getSuggestionRating() {
        if (suggestionRating == null) {
            return 0;
        } else {
            return (int) ((suggestionRating * 1.00f) / 20);
        }
    }

    /**
     * Same scaling as getSuggestionRating: divided by 20 and truncated, with 0 for null.
     */
    public Integer getSuggestionRatingPrice() {
        if (suggestionRatingPrice == null) {
            return 0;
        } else {
            return (int) ((suggestionRatingPrice * 1.00f) / 20);
        }
    }

    public void setSuggestionRatingPrice(Integer rating) {
        this.suggestionRatingPrice = rating;
    }


    public String getLogoPath() {
        return logoPath;
    }


    public int getDataTypeId() {
        return dataTypeId;
    }

    /**
     * True only for dataTypeId 3; isTravelHotel tests 4 on the same field.
     */
    public boolean isAgoda() {
        return dataTypeId == 3;
    }

    /**
     * Placeholder drawable for categories 1, 2 and 3; any other value falls back to defaultphoto.
     */
    public int getDefaultImage() {
        int drawable;
        switch (placeCategoryId) {
            case 1:
                drawable = R.drawable.ic_place_holder_restaurants_new;
                break;
            case 2:
                drawable = R.drawable.ic_place_holder_mosques_new;
                break;
            case 3:
                drawable = R.drawable.ic_place_holder_hotel_new;
                break;
            default:
                drawable = R.drawable.defaultphoto;
        }

        return drawable;
    }

    /**
     * Same mapping as getDefaultImage.
     */
    public int getDefaultThumbImage() {
        int drawable;
        switch (placeCategoryId) {
            case 1:
                drawable = R.drawable.ic_place_holder_restaurants_new;
                break;
            case 2:
                drawable = R.drawable.ic_place_holder_mosques_new;
                break;
            case 3:
                drawable = R.drawable.ic_place_holder_hotel_new;
                break;
            default:
                drawable = R.drawable.defaultphoto;
        }

        return drawable;
    }

    public List<String> getImageReviews() {
        return imageReviews;
    }

    public void setImageReviews(List<String> imageReviews) {
        this.imageReviews = imageReviews;
    }

    /**
     * Only the value 1 counts as true; 0, 2 or any other value is false.
     */
    public boolean isHalaFriendly() {
        return isHalaFriendly == 1;
    }

    public void setIsHalaFriendly(int isHalaFriendly) {
        this.isHalaFriendly = isHalaFriendly;
    }

    public int getIsHalaFriendly() {
        return isHalaFriendly;
    }


    /**
     * Small category icon; an unknown category gets no_img_ico.
     */
    public int getCateIcon() {
        int drawable;
        switch (getPlaceCategoryId()) {
            case 1:
                drawable = R.drawable.restaurant2_ico;
                break;
            case 2:
                drawable = R.drawable.mosque2_ico;
                break;
            case 3:
                drawable = R.drawable.hotel2_ico;
                break;
            default:
                drawable = R.drawable.no_img_ico;
        }
        return drawable;
    }

    public int getStarHotel() {
        return starHotel;
    }

    /**
     * Divides by 20, adds 0.1 and truncates: 79 gives 4.05, so 4; 77 gives 3.95, so 3; 100 gives
     * 5.
     */
    public int getStarHotelIn5() {
        return (int) ((starHotel * 1.00f) / 20 + 0.1f);
    }

    /**
     * Maps the scaled star count 1–5 to a drawable. Any other count, such as 0 from starHotel 0,
     * returns 0, which Android never assigns as a resource id.
     */
    public int getDrawableStar() {
        int drawable;
        switch (getStarHotelIn5()) {
            case 1:
                drawable = R.drawable.one;
                break;
            case 2:
                drawable = R.drawable.two;
                break;
            case 3:
                drawable = R.drawable.three;
                break;
            case 4:
                drawable = R.drawable.four;
                break;
            case 5:
                drawable = R.drawable.five;
                break;
            default:
                drawable = 0;
        }
        return drawable;
    }

    public void setStarHotel(int starHotel) {
        this.starHotel = starHotel;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * True only for dataTypeId 4.
     */
    public boolean isTravelHotel() {
        return dataTypeId == 4;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(int countLikes) {
        this.countLikes = countLikes;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChosenCuisineIds() {
        return chosenCuisineIds;
    }

    public void setChosenCuisineIds(String chosenCuisineIds) {
        this.chosenCuisineIds = chosenCuisineIds;
    }

    public String getChosenCuisineNames() {
        return chosenCuisineNames;
    }

    public void setChosenCuisineNames(String chosenCuisineNames) {
        this.chosenCuisineNames = chosenCuisineNames;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getIsPlaceDisapprove() {
        return isPlaceDisapprove;
    }

    public void setIsPlaceDisapprove(int isPlaceDisapprove) {
        this.isPlaceDisapprove = isPlaceDisapprove;
    }

    public int getNameStatus() {
        return nameStatus;
    }

    public void setNameStatus(int nameStatus) {
        this.nameStatus = nameStatus;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }

    public int getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(int addressStatus) {
        this.addressStatus = addressStatus;
    }

    public int getOpenTimeStatus() {
        return openTimeStatus;
    }

    public void setOpenTimeStatus(int openTimeStatus) {
        this.openTimeStatus = openTimeStatus;
    }

    public int getCuisineStatus() {
        return cuisineStatus;
    }

    public void setCuisineStatus(int cuisineStatus) {
        this.cuisineStatus = cuisineStatus;
    }

    public int getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(int phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public RealmList<SuggestedImage> getSuggestedImageList() {
        return suggestedImageList;
    }

    public void setSuggestedImageList(RealmList<SuggestedImage> suggestedImageList) {
        this.suggestedImageList = suggestedImageList;
    }

    public List<String> getRemarkCloseArray() {
        return remarkCloseArray;
    }

    public void setRemarkCloseArray(List<String> remarkCloseArray) {
        this.remarkCloseArray = remarkCloseArray;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public int getIsCloseStatus() {
        return isCloseStatus;
    }

    public void setIsCloseStatus(int isCloseStatus) {
        this.isCloseStatus = isCloseStatus;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getHotelAmenities() {
        return hotelAmenities;
    }

    public void setHotelAmenities(String hotelAmenities) {
        this.hotelAmenities = hotelAmenities;
    }

    public int getHotelType() {
        return hotelType;
    }

    public void setHotelType(int hotelType) {
        this.hotelType = hotelType;
    }


    public int getPartnerCityId() {
        return partnerCityId;
    }

    public void setPartnerCityId(int partnerCityId) {
        this.partnerCityId = partnerCityId;
    }


    public RealmList<String> getAmenities() {
        return amenities;
    }

    public void setAmenities(RealmList<String> amenities) {
        this.amenities = amenities;
    }


    public RealmList<PlaceOfInterest> getPlaceOfInterestList() {
        return placeOfInterestList;
    }

    public void setPlaceOfInterestList(RealmList<PlaceOfInterest> placeOfInterestList) {
        this.placeOfInterestList = placeOfInterestList;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getYearOpened() {
        return yearOpened;
    }

    public void setYearOpened(int yearOpened) {
        this.yearOpened = yearOpened;
    }

    public int getYearRenovated() {
        return yearRenovated;
    }

    public void setYearRenovated(int yearRenovated) {
        this.yearRenovated = yearRenovated;
    }

    public int getTotalRooms() {
        return totalRooms;
    }

    public void setTotalRooms(int totalRooms) {
        this.totalRooms = totalRooms;
    }

    public int getTotalSuites() {
        return totalSuites;
    }

    public void setTotalSuites(int totalSuites) {
        this.totalSuites = totalSuites;
    }

    public int getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(int totalFloors) {
        this.totalFloors = totalFloors;
    }

    public String getFavoriteDate() {
        return favoriteDate;
    }

    public void setFavoriteDate(String favoriteDate) {
        this.favoriteDate = favoriteDate;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public double getDistanceHotel() {
        return distanceHotel;
    }

    public void setDistanceHotel(double distanceHotel) {
        this.distanceHotel = distanceHotel;
    }

    public double getDistanceFromCityCenter() {
        // Rounds to one decimal by formatting and parsing back. DecimalFormat rounds half-even by
        // default, so 2.46 → 2.5 and 2.44 → 2.4. Locale.US keeps the '.' that Double.valueOf reads
        // in every device locale.
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(distanceFromCityCenter));
    }

    public void setDistanceFromCityCenter(double distanceFromCityCenter) {
        this.distanceFromCityCenter = distanceFromCityCenter;
    }

    public TPHotelResultDetails getDealDetail() {
        return dealDetail;
    }

    public void setDealDetail(TPHotelResultDetails dealDetail) {
        this.dealDetail = dealDetail;
    }

    public double getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(double activityScore) {
        this.activityScore = activityScore;
    }

    /**
     * Prefers the market price from the entry whose currency code equals the app's current
     * currency. checkHaveNewData runs twice on that path, once for the test and once for the
     * value.
     */
    public double getActivityMarketPrice() {
        if (checkHaveNewData() != null) {
            return checkHaveNewData().getActivityMarketPrice();
        } else {
            // With no entry for the current currency, the stored amount is converted as amount ×
            // rate["usd"] ÷ rate[current currency, lower-cased], its fraction kept: 12.9 with
            // rates 1.0 and 0.5 gives 12.9 × 1.0 ÷ 0.5 = 25.8. Both keys must be in the map,
            // because a missing one unboxes null.
            return activityMarketPrice * App.get().getCurrentActivity().getCurrencyRateMap().get("usd") / App.get().getCurrentActivity().getCurrencyRateMap().get(App.get().getCurrency().toLowerCase());
        }

    }

    public void setActivityMarketPrice(double activityMarketPrice) {
        this.activityMarketPrice = activityMarketPrice;
    }

    /**
     * Same precedence as getActivityMarketPrice: a matching per-currency entry wins over the
     * stored value.
     */
    public double getActivitySellPrice() {
        if (checkHaveNewData() != null) {
            return checkHaveNewData().getActivitySellingPrice();
        } else {
            // Same conversion as getActivityMarketPrice, its fraction kept.
            return  activitySellPrice * App.get().getCurrentActivity().getCurrencyRateMap().get("usd") / App.get().getCurrentActivity().getCurrencyRateMap().get(App.get().getCurrency().toLowerCase());
        }

    }

    public void setActivitySellPrice(double activitySellPrice) {
        this.activitySellPrice = activitySellPrice;
    }

    /**
     * The fallback returns the stored discount with no currency conversion, unlike the two price
     * getters.
     */
    public double getActivityDiscount() {
        if (checkHaveNewData() != null) {
            return checkHaveNewData().getActivityDiscount();
        } else {
            return activityDiscount;
        }

    }

    public void setActivityDiscount(double activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public boolean isActivityBestseller() {
        return activityBestseller;
    }

    public void setActivityBestseller(boolean activityBestseller) {
        this.activityBestseller = activityBestseller;
    }

    public double getActivityParticipate() {
        return activityParticipate;
    }

    public void setActivityParticipate(double activityParticipate) {
        this.activityParticipate = activityParticipate;
    }

    // price entry for the app's current currency, if the server sent one
    private ActivityPriceByCurrency checkHaveNewData() {
        // Scans in order and stops at the first match, because the loop condition requires item to
        // be null, so among duplicate codes the earliest wins. The comparison uses equals on the
        // current currency exactly as stored, while the rate map lookup lower-cases it. It returns
        // null when the list is null or nothing matches.
        ActivityPriceByCurrency item = null ;

        if(activityPriceByCurrency != null){
            for(int i = 0; i < activityPriceByCurrency.size() && item == null; i++){
                if(App.get().getCurrency().equals(activityPriceByCurrency.get(i).getCurrencyCode())){
                    item = activityPriceByCurrency.get(i);
                }
            }
        }
        return item;
    }
}
