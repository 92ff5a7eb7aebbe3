/*
 * Price snapshot mapped by Gson: total and per-night prices, their older values, a discount, an
 * insertion time and a night count. The total and per-night prices are primitive long and default
 * to 0 when absent, while the other fields are boxed Integer and stay null.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastPriceInfo {


    @Expose
    @SerializedName("price")
    private long price;
    @Expose
    @SerializedName("old_price")
    private Integer oldPrice;
    @Expose
    @SerializedName("discount")
    private Integer discount;
    @Expose
    @SerializedName("insertion_time")
    private Integer insertionTime;
    @Expose
    @SerializedName("nights")
    private Integer nights;
    @Expose
    @SerializedName("price_pn")
    private long pricePn;
    @Expose
    @SerializedName("old_price_pn")
    private Integer oldPricePn;


    public long getPrice() {
        return price;
    }

    /**
     * Takes an Integer but stores it into a long, so the value is unboxed and widened, and passing
     * null throws NullPointerException. setPricePn behaves the same way.
     */
    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(Integer oldPrice) {
        this.oldPrice = oldPrice;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getInsertionTime() {
        return insertionTime;
    }

    public void setInsertionTime(Integer insertionTime) {
        this.insertionTime = insertionTime;
    }

    public Integer getNights() {
        return nights;
    }

    public void setNights(Integer nights) {
        this.nights = nights;
    }

    /**
     * Returns 0 rather than null when price_pn was absent, unlike getOldPricePn.
     */
    public long getPricePn() {
        return pricePn;
    }

    public void setPricePn(Integer pricePn) {
        this.pricePn = pricePn;
    }

    public Integer getOldPricePn() {
        return oldPricePn;
    }

    public void setOldPricePn(Integer oldPricePn) {
        this.oldPricePn = oldPricePn;
    }

}
