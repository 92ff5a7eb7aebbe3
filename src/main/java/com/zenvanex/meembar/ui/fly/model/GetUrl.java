/*
 * Holds a currency, a price string and a Long url; nothing here assigns them, so unset fields read
 * null.
 */
package com.zenvanex.meembar.ui.fly.model;

public  class GetUrl {
    private String currency,price;
    private Long url;

    public Long getUrl() {
        return url;
    }
    public String getPrice() {
        return price;
    }
    public String getCurrency() {
        return currency;
    }

}
