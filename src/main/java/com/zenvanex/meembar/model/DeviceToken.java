/*
 * Realm entity holding one device token, which is also its primary key, so no two stored rows can
 * share a token. Realm needs the empty constructor.
 */
package com.zenvanex.meembar.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeviceToken extends RealmObject {
    @PrimaryKey
    private String deviceToken;

    public DeviceToken() {

    }

    public DeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
