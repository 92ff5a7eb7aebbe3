/*
 * Holds the price part of the filter request. The constructor builds a fixed ascending list of 20
 * bounds, and min and max are optional.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Prices {

    @Expose
    @SerializedName("groups")
    private List<Integer> groups = new ArrayList<>();
    private Float min, max;

    public Prices(){
        groups.add(0);
        groups.add(10);
        groups.add(20);
        groups.add(25);
        groups.add(35);
        groups.add(45);
        groups.add(55);
        groups.add(70);
        groups.add(90);
        groups.add(110);
        groups.add(130);
        groups.add(140);
        groups.add(160);
        groups.add(220);
        groups.add(270);
        groups.add(360);
        groups.add(540);
        groups.add(900);
        groups.add(1800);
        // Ending with Integer.MAX_VALUE means no finite int lies above the last bound after 1800.
        groups.add(Integer.MAX_VALUE);
    }

    public List<Integer> getGroups() {
        return groups;
    }

    public void setGroups(List<Integer> groups) {
        this.groups = groups;
    }

    public Float getMax() {
        return max;
    }

    public void setMax(Float max) {
        this.max = max;
    }

    public Float getMin() {
        return min;
    }

    public void setMin(Float min) {
        this.min = min;
    }
}
