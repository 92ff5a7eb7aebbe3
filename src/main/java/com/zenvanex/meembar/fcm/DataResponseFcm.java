/*
 * Holds the data payload of a push message, mapped from JSON by Gson through @SerializedName keys.
 * It carries place details (name, id, coordinates), message texts, event type codes, partner and
 * category ids, and a list of ImageEvent entries. It also holds a nested flight-history object.
 * Most fields are read-only through getters. Setters exist only for the flight detail,
 * event-setting id, partner id, category type and event subtype.
 */
package com.zenvanex.meembar.fcm;

import com.zenvanex.meembar.model.HistoryFlight;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataResponseFcm {

  public HistoryFlight getPlaceJsonDetailFlight() {
    return placeJsonDetailFlight;
  }

  public void setPlaceJsonDetailFlight(HistoryFlight placeJsonDetailFlight) {
    this.placeJsonDetailFlight = placeJsonDetailFlight;
  }

  @SerializedName("PlaceJsonDetailFlight")
  private HistoryFlight placeJsonDetailFlight;

  @Expose
  @SerializedName("Longitude")
  private String Longitude;

  @Expose
  @SerializedName("Title")
  private String Title;

  @Expose
  @SerializedName("Latitude")
  private String Latitude;

  @Expose
  @SerializedName("EventType")
  private int EventType;

  /**
   * The JSON key AppNotificationHistoryId is mapped onto a field and accessors named
   * eventSettingId.
   */
  @Expose
  @SerializedName("AppNotificationHistoryId")
  private int eventSettingId;

  public int getEventSettingId() {
    return eventSettingId;
  }

  public void setEventSettingId(int eventSettingId) {
    this.eventSettingId = eventSettingId;
  }

  @Expose
  @SerializedName("PlaceName")
  private String PlaceName;

  public int getPartnerId() {
    return partnerId;
  }

  public void setPartnerId(int partnerId) {
    this.partnerId = partnerId;
  }

  /**
   * Stays 0 when the payload has no PartnerId key.
   */
  @Expose
  @SerializedName("PartnerId")
  private int partnerId = 0;

  /**
   * Kept as a String, while PartnerId and CateType are ints. It stays null when the key is absent.
   */
  @Expose
  @SerializedName("PlaceId")
  private String PlaceId;

  @Expose
  @SerializedName("MessageAdv")
  private String MessageAdv;

  @Expose
  @SerializedName("BodyContent")
  private String BodyContent;

  /**
   * Stays 0 when CateType is missing from the payload.
   */
  @Expose
  @SerializedName("CateType")
  private int cateType = 0;

  public int getCateType() {
    return cateType;
  }

  public void setCateType(int cateType) {
    this.cateType = cateType;
  }

  public int getEventSubType() {
    return EventSubType;
  }

  public void setEventSubType(int eventSubType) {
    EventSubType = eventSubType;
  }

  /**
   * Stays 0 when the payload omits EventSubType.
   */
  @Expose
  @SerializedName("EventSubType")
  private int EventSubType = 0;

  /**
   * Returns the stored list itself, not a copy, so changes made by a caller show up in this
   * object. It is null when the payload has no ImageEvent array.
   */
  public ArrayList<ImageEvent> getImageEvent() {
    return ImageEvent;
  }

  /**
   * The coordinates come back as raw Strings, exactly as received, and are null if absent.
   */
  public String getLongitude() {
    return Longitude;
  }

  public String getLatitude() {
    return Latitude;
  }

  public String getPlaceName() {
    return PlaceName;
  }

  public String getPlaceId() {
    return PlaceId;
  }

  public String getMessageAdv() {
    return MessageAdv;
  }

  public String getBodyContent() {
    return BodyContent;
  }

  /**
   * The field shares its name with the nested ImageEvent class. In getImageEvent the return type
   * resolves to the class and the returned expression resolves to this field.
   */
  @Expose
  @SerializedName("ImageEvent")
  private ArrayList<ImageEvent> ImageEvent;

  public String getTitle() {
    return Title;
  }

  public int getEventType() {
    return EventType;
  }

  /**
   * One entry of the ImageEvent array. Every value, ids and dates included, is kept as a String,
   * and only getters are offered, so there are no setters after parsing.
   */
  public static class ImageEvent {
    @Expose
    @SerializedName("CreatedByUserID")
    private String CreatedByUserID;

    @Expose
    @SerializedName("CreatedDate")
    private String CreatedDate;

    @Expose
    @SerializedName("ImagePath")
    private String ImagePath;

    @Expose
    @SerializedName("EventSetingID")
    private String EventSetingID;

    @Expose
    @SerializedName("ID")
    private String ID;

    @Expose
    @SerializedName("CreatedBy")
    private String CreatedBy;

    public String getCreatedByUserID() {
      return CreatedByUserID;
    }

    public String getCreatedDate() {
      return CreatedDate;
    }

    public String getImagePath() {
      return ImagePath;
    }

    public String getEventSetingID() {
      return EventSetingID;
    }

    public String getID() {
      return ID;
    }

    public String getCreatedBy() {
      return CreatedBy;
    }
  }
}
