/*
 * Builds one tracking record to send: code sets each field through its setter, and Gson writes
 * them out under the PascalCase keys in @SerializedName. There are no getters, so once filled the
 * object is read back only by serialization.
 */
package com.zenvanex.meembar.model.tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page opened during a booking, reported to the backend in a ListEvent.
 */
public class TranslactionLog {

    /**
     * Unset fields go out at their defaults: null for the strings, which Gson omits unless
     * configured to serialize nulls, and 0 for the int ids.
     */
    @Expose
    @SerializedName("PartnerId")
    private String partnerId;

    @Expose
    @SerializedName("PlaceId")
    private int placeId;

    @Expose
    @SerializedName("PlaceCategoryId")
    private int placeCategoryId;

    /**
     * Each setter stores its value without checks, so 0 or negative ids pass through as given.
     */
    @Expose
    @SerializedName("MeembarUserId")
    private int meembarUserId;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("UrlLink")
    private String urlLink;

    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    @SerializedName("Status")
    private String status;

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    public void setMeembarUserId(int meembarUserId) {
        this.meembarUserId = meembarUserId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
