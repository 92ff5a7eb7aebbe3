/*
 * A debounced click listener for the show-all most-visited button. Each click it lets through
 * calls viewAllMostVisitedAttractions on the fragment it was built with.
 */
package com.zenvanex.meembar.ui.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewAllMostVisitedClickListener extends DebouncingOnClickListener {
  final FragmentNewHome_ViewBinding binding;
  final FragmentNewHome target;
  
  ViewAllMostVisitedClickListener(FragmentNewHome_ViewBinding binding, FragmentNewHome target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.viewAllMostVisitedAttractions();
  }
}
