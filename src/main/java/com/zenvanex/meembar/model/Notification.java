/*
 * Represents one stored notification as Gson reads it: ids, title, body, a data payload kept as
 * JSON text, event type codes, device fields, dates and an image path. getDataResponseJson turns
 * the payload text into a DataResponseFcm on each call and keeps the result in dataResponseJson.
 * The other accessors only copy fields.
 */
package com.zenvanex.meembar.model;

import com.zenvanex.meembar.fcm.DataResponseFcm;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("app_notification_history_id")
    @Expose
    private int appNotificationHistoryId;
    @SerializedName("meembar_user_id")
    @Expose
    private int meembarUserId;
    @SerializedName("event_setting_id")
    @Expose
    private int eventSettingId;
    @SerializedName("event_title")
    @Expose
    private String eventTitle;
    @SerializedName("event_body_content")
    @Expose
    private String eventBodyContent;
    /**
     * Raw JSON text for the payload. getDataResponseJson parses it, so it must form a JSON object
     * once double backslashes are removed.
     */
    @SerializedName("event_data_content")
    @Expose
    private String eventDataContent;
    private DataResponseFcm dataResponseJson;

    @SerializedName("event_type")
    @Expose
    private int eventType;
    @SerializedName("event_sub_type")
    @Expose
    private int eventSubType;
    @SerializedName("device_id_reg")
    @Expose
    private String deviceIdReg;
    @SerializedName("device_version")
    @Expose
    private String deviceVersion;
    /**
     * The date fields stay as the server's strings; none are parsed here, and absent keys leave
     * them null.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("click_date")
    @Expose
    private String clickDate;
    @SerializedName("open_date")
    @Expose
    private String openDate;
    @SerializedName("delete_date")
    @Expose
    private String deleteDate;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Uses the same JSON key as NotificationGroup's typeNotificationGroupKey field.
     */
    @SerializedName("type_notification_group_key")
    @Expose
    private int typeNotificationGroupKey;

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    /**
     * Carries no annotations; outside Gson it starts false and changes only through setExpand.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Parses eventDataContent with a new Gson instance on every call and overwrites
     * dataResponseJson, so a value given to setDataResponseJson is replaced by the next call. The
     * literal "\\\\" is the two-character text of two backslashes, and every such pair is deleted
     * before parsing; for example, {\\"id\\":5} becomes {"id":5}. A null payload throws
     * NullPointerException from replace, and text that is not valid JSON makes Gson throw
     * JsonSyntaxException.
     */
    public DataResponseFcm getDataResponseJson() {
        Gson gson = new Gson();
        return dataResponseJson = gson.fromJson(getEventDataContent().replace("\\\\", ""), DataResponseFcm.class);
    }

    public void setDataResponseJson(DataResponseFcm dataResponseJson) {
        this.dataResponseJson = dataResponseJson;
    }

    public int getAppNotificationHistoryId() {
        return appNotificationHistoryId;
    }

    public void setAppNotificationHistoryId(int appNotificationHistoryId) {
        this.appNotificationHistoryId = appNotificationHistoryId;
    }

    public int getMeembarUserId() {
        return meembarUserId;
    }

    public void setMeembarUserId(int meembarUserId) {
        this.meembarUserId = meembarUserId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getEventSubType() {
        return eventSubType;
    }

    public void setEventSubType(int eventSubType) {
        this.eventSubType = eventSubType;
    }

    public int getEventSettingId() {
        return eventSettingId;
    }

    public void setEventSettingId(int eventSettingId) {
        this.eventSettingId = eventSettingId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventBodyContent() {
        return eventBodyContent;
    }

    public void setEventBodyContent(String eventBodyContent) {
        this.eventBodyContent = eventBodyContent;
    }

    public String getEventDataContent() {
        return eventDataContent;
    }

    public void setEventDataContent(String eventDataContent) {
        this.eventDataContent = eventDataContent;
    }

    public String getDeviceIdReg() {
        return deviceIdReg;
    }

    public void setDeviceIdReg(String deviceIdReg) {
        this.deviceIdReg = deviceIdReg;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast the result to
     * use it as text.
     */
    public Object getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getClickDate() {
        return clickDate;
    }

    public void setClickDate(String clickDate) {
        this.clickDate = clickDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTypeNotificationGroupKey() {
        return typeNotificationGroupKey;
    }

    public void setTypeNotificationGroupKey(int typeNotificationGroupKey) {
        this.typeNotificationGroupKey = typeNotificationGroupKey;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
