/*
 * There are no setters, so the three texts given to the constructor never change. The price and
 * time stay strings, and any parsing or formatting is left to whoever shows them.
 */
package com.zenvanex.meembar.model;

/**
 * A reward voucher of a brand.
 */
public class Voucher {

    private String brandName;

    private String salePrice;

    private String time;

    public Voucher(String brandName, String salePrice, String time) {
        this.brandName = brandName;
        this.salePrice = salePrice;
        this.time = time;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getTime() {
        return time;
    }
}
