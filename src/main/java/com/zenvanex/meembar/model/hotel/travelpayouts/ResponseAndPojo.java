package com.zenvanex.meembar.model.hotel.travelpayouts;

import retrofit2.Response;

/**
 * Pairs a parsed value with the Retrofit Response it came from.
 */
public class ResponseAndPojo<T> {
    /**
     * Both fields are final and unchecked, so either may be null once built.
     */
    private final T value;
    private final Response response;

    public ResponseAndPojo(T value, Response response) {
        this.value = value;
        this.response = response;
    }

    public T getValue() {
        return value;
    }

    public Response getResponse() {
        return response;
    }
}
