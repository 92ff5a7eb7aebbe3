/*
 * A single room offer as Gson maps it from JSON: deep link, price, type, key, gate and room ids,
 * and a map of option flags keyed by Long. Prices are held as floats but returned truncated to
 * int, while compareTo orders by the full float value.
 */
package com.zenvanex.meembar.model.hotel;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class Proposal implements Comparable<Proposal> {

    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("price")
    private float price;
    @SerializedName("type")
    private int type;
    @SerializedName("key")
    private long key;
    @SerializedName("gate_id")
    private int gateId;
    @SerializedName("room_id")
    private int roomId;
    /**
     * Gson turns the JSON object's string keys into Long and its values into Boolean; if the JSON
     * omits it, the map stays null.
     */
    @SerializedName("set_options")
    private HashMap<Long, Boolean> setOptions;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    private List<String> listProposalsOptions;

    private float pricePerNight;

    public int getGateId() {
        return gateId;
    }

    public void setGateId(int gateId) {
        this.gateId = gateId;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }

    /**
     * Drops the fraction, so a stored 99.8 returns 99.
     */
    public int getPrice() {
        return (int) price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public int compareTo(@NonNull Proposal o) {
        // Ascending by raw float price, so 99.4 sorts before 99.8 even though getPrice returns 99
        // for both.
        return Float.compare(price, o.price);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getListProposalsOptions() {
        return listProposalsOptions;
    }

    public void setListProposalsOptions(List<String> listProposalsOptions) {
        this.listProposalsOptions = listProposalsOptions;
    }

    public HashMap<Long, Boolean> getSetOptions() {
        return setOptions;
    }

    public void setSetOptions(HashMap<Long, Boolean> setOptions) {
        this.setOptions = setOptions;
    }

    public int getPricePerNight() {
        return (int) pricePerNight;
    }

    public void setPricePerNight(float pricePerNight) {
        this.pricePerNight = pricePerNight;
    }

}
