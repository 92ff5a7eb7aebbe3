/*
 * Maps the product reply of a barcode lookup from JSON through Gson into four text fields, read
 * through getters only.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The product found for a scanned barcode.
 */
public class BarcodeDetails {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("cb_code")
    private String cbCode;

    @Expose
    @SerializedName("serial_number")
    private String serialNumber;

    /**
     * Kept as the server's text, not parsed into a date, so any formatting or comparison happens
     * at the caller.
     */
    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;

    public String getName() {
        return name;
    }

    public String getCbCode() {
        return cbCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
