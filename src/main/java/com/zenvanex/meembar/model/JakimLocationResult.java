/*
 * Maps the zone list reply through Gson; details is null when the key is absent and is handed out
 * as is by its getter.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JAKIM prayer zones.
 */
public class JakimLocationResult {

    @Expose
    @SerializedName("details")
    private List<JakimLocationDetails> details;

    public List<JakimLocationDetails> getDetails() {
        return details;
    }
}
