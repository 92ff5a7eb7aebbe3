/*
 * Holds three string values that Gson writes under the keys auid, ab and deviceType. auid and
 * deviceType start with fixed defaults. ab starts null and, since Gson skips null fields by
 * default, stays out of the JSON until set.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flags {

  @Expose @SerializedName("auid") private String auid = "fwAAAVoKTmaNQoC7A4qTAg==";
  @Expose @SerializedName("ab") private String ab;
  @Expose @SerializedName("deviceType") private String deviceType = "desktop";

  public String getAuid() {
    return auid;
  }

  public void setAuid(String auid) {
    this.auid = auid;
  }

  public String getAb() {
    return ab;
  }

  public void setAb(String ab) {
    this.ab = ab;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }
}
