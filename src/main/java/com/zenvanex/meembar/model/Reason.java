/*
 * Maps a reason choice through Gson into an Integer id and its name; setters let code build an
 * entry without JSON, and id stays null until set.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reason offered when suggesting a place.
 */
public class Reason {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("reason_name")
    private String reasonName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
