/*
 * Wraps a search response: Gson fills count from "count" and the list of match details from
 * "matches".
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuranSearchResult {
  @SerializedName("count")
  @Expose
  private int count;

  /**
   * count is read from JSON separately and is not recomputed from this list, so the two can
   * disagree, and if "matches" is absent the list stays null.
   */
  @SerializedName("matches")
  @Expose
  private List<QuranSearchResultDetails> searchResultDetails;

  /**
   * Keeps the caller's list reference itself, so later changes to that list show through
   * getSearchResultDetails.
   */
  public QuranSearchResult(int count, List<QuranSearchResultDetails> searchResultDetails) {
    this.count = count;
    this.searchResultDetails = searchResultDetails;
  }

  public QuranSearchResult() {
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public List<QuranSearchResultDetails> getSearchResultDetails() {
    return searchResultDetails;
  }

  public void setSearchResultDetails(List<QuranSearchResultDetails> searchResultDetails) {
    this.searchResultDetails = searchResultDetails;
  }
}
