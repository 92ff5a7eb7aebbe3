package com.zenvanex.meembar.model;

import com.zenvanex.meembar.model.base.ApiResult;

/**
 * The getters read this class's own fields. The constructor passes code and error to
 * ApiResult and also stores them in these fields.
 */
public class DetailReviewHotelResponse extends ApiResult {

    private int code;

    private String error;

    private String version;

    private DetailsReviewHotel details;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public String getVersion() {
        return version;
    }

    public DetailReviewHotelResponse(int code, String error) {
        super(code, error);
        this.code = code;
        this.error = error;
    }

    @Override
    public DetailsReviewHotel getDetails() {
        return details;
    }
}
