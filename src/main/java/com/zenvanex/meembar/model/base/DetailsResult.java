package com.zenvanex.meembar.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of a list reply: the items, the total count and whether more pages follow.
 */
public class DetailsResult<T> {

    @Expose
    @SerializedName("data")
    private T data;

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("has_more")
    private boolean hasMore;

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
