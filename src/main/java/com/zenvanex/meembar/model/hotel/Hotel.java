/*
 * Combines the JSON fields that Gson fills with state the app sets later: dailyDeal,
 * totalMinPrice, listDiscount and proposal come from other parts of the reply, and loading is
 * cleared through its setter. It implements ICityHotel by boxing the primitive id as a Long, so
 * hotels and cities can share one list. The text helpers build display strings from string
 * resources through App. getListChildren parses a stored ages text into numbers.
 */
package com.zenvanex.meembar.model.hotel;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A hotel of the hotel search (or of the hotel autocomplete, which fills hotelFullName,
 * locationFullName and location). minprice is per night in USD, distance is to the city centre in
 * km, 0 means unknown for the property numbers. The fields after the JSON ones are set by the app
 * from the rest of the reply: a hotel is loading until the search stops.
 */
public class Hotel implements ICityHotel {

    /**
     * A primitive long, so a missing id reads as 0, unlike City, whose Long id stays null.
     */
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("stars")
    private float stars;

    @Expose
    @SerializedName("rating")
    private float rating;

    @Expose
    @SerializedName("reviewsCount")
    private int reviewsCount;

    @Expose
    @SerializedName("minprice")
    private int minprice;

    @Expose
    @SerializedName("distance")
    private double distance;

    /**
     * photos is null when absent, while photoLinks starts as an empty list; Gson still sets
     * photoLinks to null if the JSON holds an explicit null.
     */
    @Expose
    @SerializedName("photos")
    private List<String> photos;

    @Expose
    @SerializedName("photoLinks")
    private List<String> photoLinks = new ArrayList<>();

    /**
     * A boxed Integer, so an absent locationId stays null rather than 0, and unboxing it into an
     * int would then throw.
     */
    @Expose
    @SerializedName("locationId")
    private Integer locationId;

    @Expose
    @SerializedName("amenities")
    private List<Integer> amenities;

    @Expose
    @SerializedName("propertyTypeId")
    private int propertyTypeId;

    @Expose
    @SerializedName("roomCount")
    private int roomCount;

    @Expose
    @SerializedName("yearOpened")
    private int yearOpened;

    @Expose
    @SerializedName("yearRenovated")
    private int yearRenovated;

    @Expose
    @SerializedName("hotelFullName")
    private String hotelFullName;

    @Expose
    @SerializedName("locationFullName")
    private String locationFullName;

    @Expose
    @SerializedName("location")
    private Map<String, Double> location;

    /**
     * True from construction, so every new hotel shows as loading until a caller passes false to
     * setLoading.
     */
    private boolean loading = true;

    private boolean dailyDeal;

    /**
     * Not read from JSON; it stays 0 until set, so 0 here can also mean the total was never
     * computed.
     */
    private int totalMinPrice;

    /**
     * Both lists stay null until set, so readers must check for null before iterating.
     */
    private List<Discount> listDiscount;

    private List<Proposal> proposal;

    /**
     * Boxes the primitive id on every call, so this never returns null; a missing id gives 0L.
     */
    @Override
    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getStars() {
        return stars;
    }

    public float getRating() {
        return rating;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public int getMinprice() {
        return minprice;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<String> getPhotoLinks() {
        return photoLinks;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public List<Integer> getAmenities() {
        return amenities;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public int getYearOpened() {
        return yearOpened;
    }

    public int getYearRenovated() {
        return yearRenovated;
    }

    public String getHotelFullName() {
        return hotelFullName;
    }

    public String getLocationFullName() {
        return locationFullName;
    }

    public Map<String, Double> getLocation() {
        return location;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isDailyDeal() {
        return dailyDeal;
    }

    public void setDailyDeal(boolean dailyDeal) {
        this.dailyDeal = dailyDeal;
    }

    public int getTotalMinPrice() {
        return totalMinPrice;
    }

    public void setTotalMinPrice(int totalMinPrice) {
        this.totalMinPrice = totalMinPrice;
    }

    public List<Discount> getListDiscount() {
        return listDiscount;
    }

    public void setListDiscount(List<Discount> listDiscount) {
        this.listDiscount = listDiscount;
    }

    public List<Proposal> getProposal() {
        return proposal;
    }

    public void setProposal(List<Proposal> proposal) {
        this.proposal = proposal;
    }

    /**
     * Returns the same placeholder drawable for every hotel, whatever its data.
     */
    public int getDefaultImage() {
        return R.drawable.ic_place_holder_hotel_new;
    }

    /**
     * The distance to the centre with one decimal, e.g. "1.2 km".
     */
    public String distanceToCenterText() {
        // Locale.ENGLISH keeps the decimal mark a point on every device; e.g. 3.04 gives "3.0"
        // followed by the km text, and a missing distance prints "0.0".
        return String.format(Locale.ENGLISH, "%.1f %s", distance, App.getStringResource(R.string.km));
    }

    /**
     * The singular text is used for 0 and 1 review, as Place does.
     */
    public String getCountReviewsText() {
        // The count passes through UtilFlight.convertPrice as text before it goes into the
        // resource's pattern, and String.format runs here without a locale, so the device's
        // default locale applies.
        return String.format(App.getStringResource(reviewsCount > 1 ? R.string.number_reviews : R.string.number_review),
                UtilFlight.convertPrice(String.valueOf(reviewsCount)));
    }

    /**
     * The children's ages of a stored search, "3,7" giving [3, 7]; null or a part that is not a
     * number gives an empty list.
     */
    public List<Integer> getListChildren(String children) {
        List<Integer> list = new ArrayList<>();
        try {
            // An empty text splits into one empty part that fails to parse, so "" also yields an
            // empty list. A trailing comma, as in "3,7,", adds no part, because split drops
            // trailing empty strings.
            for (String age : children.split(",")) {
                list.add(Integer.parseInt(age.trim()));
            }
        } catch (Exception e) {
            // Any failure, such as a NullPointerException for null input or a
            // NumberFormatException for a bad part, discards the ages parsed so far; e.g. "3,x"
            // returns an empty list, not [3].
            return new ArrayList<>();
        }
        return list;
    }
}
