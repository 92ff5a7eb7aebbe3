/*
 * A Gson-mapped record of one booking a user made through a partner, covering the place, the stay
 * dates, the party size, payment and partner-side references. Each field is read straight from its
 * matching snake_case JSON key. Dates and addresses stay as strings and the amount as a double,
 * with no parsing. The nested place details arrive as one unparsed JSON string in placeJsonDetail.
 * Getters and setters are the only behaviour, so the class itself gives no meaning to its numeric
 * status, paid and type codes.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyBookings {

    @SerializedName("meembar_user_id")
    @Expose
    private int meembarUserId;
    @SerializedName("partner_id")
    @Expose
    private int partnerId;
    @SerializedName("partner_name")
    @Expose
    private String partnerName;
    @SerializedName("place_id")
    @Expose
    private int placeId;
    @SerializedName("place_category_id")
    @Expose
    private int placeCategoryId;
    @SerializedName("place_address")
    @Expose
    private String placeAddress;
    @SerializedName("check_in")
    @Expose
    private String checkIn;
    @SerializedName("check_out")
    @Expose
    private String checkOut;
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    @SerializedName("paid_status")
    @Expose
    private int paidStatus;
    @SerializedName("adults")
    @Expose
    private int adults;
    @SerializedName("childrent_count")
    @Expose
    private int childrentCount;
    @SerializedName("children")
    @Expose
    private String children;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("other_type")
    @Expose
    private int otherType;

    @SerializedName("partner_link")
    @Expose
    private String partnerLink;
    @SerializedName("partner_transaction_log")
    @Expose
    private String partnerTransactionLog;
    @SerializedName("partner_my_booking_id")
    @Expose
    private int partnerMyBookingId;
    @SerializedName("transaction_date")
    @Expose
    private String transactionDate;
    @SerializedName("place_image")
    @Expose
    private String placeImage;

    @SerializedName("place_json_detail")
    @Expose
    private String placeJsonDetail;

    public int getPartnerMyBookingId() {
        return partnerMyBookingId;
    }

    public void setPartnerMyBookingId(int partnerMyBookingId) {
        this.partnerMyBookingId = partnerMyBookingId;
    }

    public int getMeembarUserId() {
        return meembarUserId;
    }

    public void setMeembarUserId(int meembarUserId) {
        this.meembarUserId = meembarUserId;
    }

    public int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public void setPlaceCategoryId(int placeCategoryId) {
        this.placeCategoryId = placeCategoryId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(int paidStatus) {
        this.paidStatus = paidStatus;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public int getChildrentCount() {
        return childrentCount;
    }

    public void setChildrentCount(int childrentCount) {
        this.childrentCount = childrentCount;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOtherType() {
        return otherType;
    }

    public void setOtherType(int otherType) {
        this.otherType = otherType;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getPartnerTransactionLog() {
        return partnerTransactionLog;
    }

    public void setPartnerTransactionLog(String partnerTransactionLog) {
        this.partnerTransactionLog = partnerTransactionLog;
    }

    public String getPartnerLink() {
        return partnerLink;
    }

    public void setPartnerLink(String partnerLink) {
        this.partnerLink = partnerLink;
    }

    public String getPlaceImage() {
        return placeImage;
    }

    public void setPlaceImage(String placeImage) {
        this.placeImage = placeImage;
    }

    public String getPlaceJsonDetail() {
        return placeJsonDetail;
    }

    public void setPlaceJsonDetail(String placeJsonDetail) {
        this.placeJsonDetail = placeJsonDetail;
    }
}
