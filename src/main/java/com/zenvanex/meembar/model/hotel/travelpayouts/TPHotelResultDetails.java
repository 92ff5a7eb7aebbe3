/*
 * A hotel search result as Gson reads it from JSON, holding prices, scores, the room offers,
 * per-room-type photo counts and a location. Unlike Room, it is not a Realm object, so it lives
 * only in memory. Amenities arrive as numeric ids under "amenities"; the Amenity objects and the
 * name list have no JSON key of their own and are filled through their setters.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.zenvanex.meembar.model.Geo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TPHotelResultDetails {

    @Expose
    @SerializedName("full_url")
    private String fullUrl;

    @Expose
    @SerializedName("guest_score")
    private int guestScore;

    @Expose
    @SerializedName("popularity")
    private int popularity;

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Every price field is an int, so a fractional JSON value such as 12.5 makes Gson fail the
     * parse instead of rounding it.
     */
    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("rating")
    private int rating;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("stars")
    private int stars;

    @Expose
    @SerializedName("reviews_count")
    private int reviewsCount;

    @Expose
    @SerializedName("property_type_id")
    private int propertyTypeId;

    /**
     * Gson builds each Room with its no-argument constructor, and those rooms are not managed by
     * Realm. The list stays null if the key is absent.
     */
    @Expose
    @SerializedName("rooms")
    private List<Room> rooms;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("photo_count")
    private int photoCount;

    @SerializedName("distance")
    @Expose
    private double distance;

    /**
     * This JSON key is all lowercase, unlike the snake_case keys around it.
     */
    @Expose
    @SerializedName("minprice")
    private int minPrice;

    @Expose
    @SerializedName("max_price_per_night")
    private int maxPricePerNight;

    @Expose
    @SerializedName("min_price_total")
    private int minPriceTotal;

    @Expose
    @SerializedName("max_price")
    private int maxPrice;

    @Expose
    @SerializedName("photos_by_room_type")
    private PhotosByRoomType photosByRoomType;

    @Expose
    @SerializedName("location")
    private Geo location;

    private List<Amenity> amenityList;

    /**
     * Holds the raw amenity ids from the JSON; the Amenity and name lists above and below are
     * separate fields and are not derived from these ids inside this class.
     */
    @Expose
    @SerializedName("amenities")
    private List<Integer> amenityIdList;

    private List<String> amenityNameList;

    public int getMinPrice() {
        return minPrice;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<Room> getRooms() {
        return rooms;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMaxPricePerNight() {
        return maxPricePerNight;
    }

    public void setMaxPricePerNight(int maxPricePerNight) {
        this.maxPricePerNight = maxPricePerNight;
    }

    public int getMinPriceTotal() {
        return minPriceTotal;
    }

    public void setMinPriceTotal(int minPriceTotal) {
        this.minPriceTotal = minPriceTotal;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public List<Amenity> getAmenityList() {
        return amenityList;
    }

    public void setAmenityList(List<Amenity> amenityList) {
        this.amenityList = amenityList;
    }

    public List<String> getAmenityNameList() {
        return amenityNameList;
    }

    public void setAmenityNameList(List<String> amenityNameList) {
        this.amenityNameList = amenityNameList;
    }

    public List<Integer> getAmenityIdList() {
        return amenityIdList;
    }

    public void setAmenityIdList(List<Integer> amenityIdList) {
        this.amenityIdList = amenityIdList;
    }

    public PhotosByRoomType getPhotosByRoomType() {
        return photosByRoomType;
    }

    public void setPhotosByRoomType(PhotosByRoomType photosByRoomType) {
        this.photosByRoomType = photosByRoomType;
    }


    public Geo getLocation() {
        return location;
    }

    /**
     * Stores the given Geo reference as it is; passing null clears the location.
     */
    public void setLocation(Geo geo) {
        this.location = geo;
    }
}
