/*
 * Contract for a screen that shows the user's suggested edits or reports that loading them failed.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.MySuggestedEdit;

import java.util.List;

public interface SuggestedEditsView extends BaseView {
  void displayEditSuggestion(List<MySuggestedEdit> data);

  void onError();
}
