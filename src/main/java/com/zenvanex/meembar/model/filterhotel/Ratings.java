/*
 * Holds the rating part of the filter request. The constructor builds bounds from 0 to 10.5 in
 * steps of 0.5, and min and max are optional.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Ratings {

    @Expose
    @SerializedName("groups")
    private List<Float> groups = new ArrayList<>();
    private Float min, max;

    public Ratings(){
        // Eleven passes each add i and i + 0.5, giving 22 values: 0, 0.5, 1, ..., 10, 10.5.
        for (int i = 0; i<11; i++){
            groups.add((float)i);
            groups.add(i + 0.5F);
        }
    }

    public List<Float> getGroups() {
        return groups;
    }

    public void setGroups(List<Float> groups) {
        this.groups = groups;
    }

    public Float getMin() {
        return min;
    }

    public void setMin(Float min) {
        this.min = min;
    }

    public Float getMax() {
        return max;
    }

    public void setMax(Float max) {
        this.max = max;
    }
}
