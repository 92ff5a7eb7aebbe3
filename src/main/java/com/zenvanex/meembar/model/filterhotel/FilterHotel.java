/*
 * Holds one hotel search request that Gson turns into JSON. The annotated fields give the JSON
 * keys and their defaults, nested Params and Filters objects carry the rest, and three unannotated
 * fields keep client-side state alongside them. convertData makes an independent copy by writing
 * the object to JSON and reading it back.
 */
package com.zenvanex.meembar.model.filterhotel;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterHotel {

  /**
   * These defaults are sent whenever a caller sets nothing. params and filters start as fresh
   * objects, so their own defaults, such as the price and rating groups, are present from
   * construction.
   */
  @Expose @SerializedName("page") private String page = "serp";
  @Expose @SerializedName("search_id") private String searchId = "";
  @Expose @SerializedName("params") private Params params = new Params();
  @Expose @SerializedName("filters") private Filters filters = new Filters();
  @Expose @SerializedName("sort") private String sort = "popularity";
  @Expose @SerializedName("limit") private Integer limit = 100;
  @Expose @SerializedName("offset") private Integer offset = 0;

  private int currentSortIndex;
  private int nights;
  private boolean isPerStay;


  public String getPage() {
    return page;
  }

  public void setPage(String page) {
    this.page = page;
  }

  public String getSearchId() {
    return searchId;
  }

  public void setSearchId(String searchId) {
    this.searchId = searchId;
  }

  public Params getParams() {
    return params;
  }

  public void setParams(Params params) {
    this.params = params;
  }

  public Filters getFilters() {
    return filters;
  }

  public void setFilters(Filters filters) {
    this.filters = filters;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  /**
   * Round-trips through JSON so the copy shares no maps, lists or nested objects with the
   * argument. Gson omits null fields by default and rebuilds through the no-arg constructor, so a
   * field that is null in the source comes back with its initializer value: a null sort returns as
   * "popularity". A null argument yields null.
   */
  public static FilterHotel convertData(FilterHotel filterHotel){
    FilterHotel convertFilterHotel =new FilterHotel();
    String json  = new Gson().toJson(filterHotel);
    convertFilterHotel =  new Gson().fromJson(json,FilterHotel.class);
    return convertFilterHotel;
  }

    public int getCurrentSortIndex() {
        return currentSortIndex;
    }

    public void setCurrentSortIndex(int currentSortIndex) {
        this.currentSortIndex = currentSortIndex;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public boolean isPerStay() {
        return isPerStay;
    }

    public void setPerStay(boolean perStay) {
        isPerStay = perStay;
    }
}
