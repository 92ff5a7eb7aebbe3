/*
 * A Realm-persisted place record. It is built from a Places SDK Place, from a name with
 * coordinates and an id, or empty. Alongside the place it carries a search context: check-in and
 * check-out dates, room, adult and hotel counts, child ages, category, type and location. Every
 * constructor first sets lat and lng to -1, roomCount to 1 and hotelCount to 0, and
 * getDetailsObservable reads the -1 pair as "no coordinates". loadDetails subscribes to that
 * observable and calls its callback only on completion, which means only when coordinates are
 * present.
 */
package com.zenvanex.meembar.model;

import android.annotation.SuppressLint;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GooglePlace extends RealmObject {

    /**
     * Realm primary key, separate from the place id; no constructor assigns it, so it holds only
     * what setUid puts there.
     */
    @PrimaryKey
    private String uid;

    @Expose
    @SerializedName("place_id")
    private String id;

    private String name;

    private String address;

    /**
     * Every constructor defaults latitude and longitude to -1, and -1 in both means unset to
     * getDetailsObservable, so a real point at -1, -1 would also count as unset.
     */
    private double lat;

    private double lng;

    private Date saveDate;

    private String type;

    private String locationId;

    private String locationName;

    private RealmList<Integer> childAgeList;

    private Date checkInDate, checkOutDate;

    private int categoryId;

    public int getHotelCount() {
        return hotelCount;
    }

    public void setHotelCount(int hotelCount) {
        this.hotelCount = hotelCount;
    }

    /**
     * Declared after their accessors but set by every constructor: roomCount starts at 1 and
     * hotelCount at 0, while adultCount keeps Java's default 0.
     */
    private int hotelCount, roomCount, adultCount;

    public GooglePlace() {
        this.lat = -1;
        this.lng = -1;
        roomCount = 1;
        hotelCount = 0;
    }

    /**
     * place.getLatLng() is read without a null check, so the Place must carry its coordinates;
     * String.valueOf turns a null id into the text "null".
     */
    public GooglePlace(Place place) {
        this.lat = -1;
        this.lng = -1;
        roomCount = 1;
        hotelCount = 0;
        this.id = String.valueOf(place.getId());
        this.name = place.getName();
        this.address = place.getAddress();
        this.lat = place.getLatLng().latitude;
        this.lng = place.getLatLng().longitude;
    }

    /**
     * The supplied lat and lng overwrite the -1 defaults, so passing -1 and -1 leaves the place
     * counted as unset.
     */
    public GooglePlace(String name, double lat, double lng, String id) {
        this.lat = -1;
        this.lng = -1;
        roomCount = 1;
        hotelCount = 0;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSaveDate(Date saveDate) {
        this.saveDate = saveDate;
    }

    public Date getSaveDate() {
        return saveDate;
    }

    public Date getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(Date checkInDate) {
        this.checkInDate = checkInDate;
    }

    public Date getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(Date checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public RealmList<Integer> getChildAgeList() {
        return childAgeList;
    }

    public void setChildAgeList(RealmList<Integer> childAgeList) {
        this.childAgeList = childAgeList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * The check runs on the io scheduler and results are delivered on the Android main thread, so
     * onSuccess runs there and only on completion. For example, lat 0 with lng -1 completes, while
     * lat -1 with lng -1 never calls onSuccess.
     */
    @SuppressLint({"CheckResult"})
    public void loadDetails(Realm.Transaction.OnSuccess onSuccess) {
        try {
            getDetailsObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(statusOfLoadDetails -> {
                            },
                            throwable -> {
                            },
                            onSuccess::onSuccess);
        } catch (Exception e) {
        }
    }

    // Completes only when the coordinates are already known; otherwise emits nothing.
    private Observable<Boolean> getDetailsObservable() {
        return Observable.create(e -> {
            // Only the -1 default pair counts as unset here; any other coordinates complete.
            if (lat != -1 || lng != -1) {
                e.onComplete();
            }
        });
    }

}
