/*
 * Contract for a screen that lists suggested places, or shows a message when there are none.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Place;

import java.util.List;

public interface SuggestionsView extends BaseView {
  void displaySuggestions(List<Place> places);

  void showEmpty(String message);
}
