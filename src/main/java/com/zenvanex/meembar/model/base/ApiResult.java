package com.zenvanex.meembar.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's reply envelope {code, error, version, details}; code 0 means success. The flight
 * search start reply is read through it too, for its search_id.
 */
public class ApiResult<T> {

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("details")
    private T details;

    @Expose
    @SerializedName("search_id")
    private String search_id;

    public ApiResult(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getVersion() {
        return version;
    }

    public T getDetails() {
        return details;
    }

    public String getSearch_id() {
        return search_id;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
