/*
 * Describes one room's occupants: adults is a count, and children is a list whose size gives the
 * number of children. The getters treat null as zero or as an empty list.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Room {

  @Expose @SerializedName("children") private List<Integer> children = null;
  @Expose @SerializedName("adults") private Integer adults = 2;

  public Room() {
    children = new ArrayList<>();
  }

  /**
   * Replaces a null count with 0 in the field itself, so later reads also see 0.
   */
  public Integer getAdults() {
    if (adults == null) {
      adults = 0;
    }
    return adults;
  }

  public void setAdults(Integer adults) {
    this.adults = adults;
  }

  /**
   * Returns the live list, creating and storing an empty one if it is null, so additions by the
   * caller change this room.
   */
  public List<Integer> getChildren() {
    if (children == null) {
      children = new ArrayList<>();
    }
    return children;
  }

  public int getChildrenCount() {
    if (children == null) {
      return 0;
    } else {
      return children.size();
    }
  }

  public void setChildren(List<Integer> children) {
    this.children = children;
  }

  /**
   * Sums adults and the list size without changing any field; a null or negative adult count adds
   * 0. For example, adults 2 with children [5, 8] gives 4, and adults null with one child gives 1.
   */
  public int getNumberGuests() {
    int result = 0;
    if (adults != null && adults > 0) {
      result = adults;
    }

    if (children != null && children.size() > 0) {
      result += children.size();
    }
    return result;
  }
}
