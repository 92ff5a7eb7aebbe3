/*
 * Plain holder for a prayer name, its colon-separated time text and a day index, which stays 0
 * unless the three-argument constructor or the setter sets it.
 */
package com.zenvanex.meembar.model;

public class Prayer {
  private String name;
  private String time;
  private int dayIndex;

  public Prayer(String name, String time) {
    this.name = name;
    this.time = time;
  }

  public Prayer(String name, String time, int dayIndex) {
    this.name = name;
    this.time = time;
    this.dayIndex = dayIndex;
  }

  public Prayer(String name) {
    this.name = name;
  }

  public Prayer() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  /**
   * Splits the time on ":" and returns the first part, so "05:30" gives "05". A null time throws
   * NullPointerException.
   */
  public String getHour() {
    return getTime().split(":")[0];
  }

  /**
   * Returns the part after the first colon, so "05:30" gives "30". A time with no colon throws
   * ArrayIndexOutOfBoundsException.
   */
  public String getMinute() {
    return getTime().split(":")[1];
  }

  public int getDayIndex() {
    return dayIndex;
  }

  public void setDayIndex(int dayIndex) {
    this.dayIndex = dayIndex;
  }
}
