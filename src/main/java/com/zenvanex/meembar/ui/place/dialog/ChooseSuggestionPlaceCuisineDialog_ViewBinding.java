/*
 * Connects ChooseSuggestionPlaceCuisineDialog to its inflated layout. The constructor looks up the
 * list and search views and routes done-button taps to finish(); unbind undoes all of it. A view
 * that is missing from the layout, or is of the wrong type, makes the lookup throw with the
 * field's name in the message.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChooseSuggestionPlaceCuisineDialog_ViewBinding implements Unbinder {
  private ChooseSuggestionPlaceCuisineDialog target;

  private View view2131361972;

  @UiThread
  public ChooseSuggestionPlaceCuisineDialog_ViewBinding(
      final ChooseSuggestionPlaceCuisineDialog target, View source) {
    this.target = target;

    View view;
    target.rvCuisineList = Utils.findRequiredViewAsType(source, R.id.rvCuisineList, "field 'rvCuisineList'", RecyclerView.class);
    target.searchCuisineEdt = Utils.findRequiredViewAsType(source, R.id.searchCuisineEdt, "field 'searchCuisineEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDoneChooseCuisine, "method 'finish'");
    // The button is kept so unbind can detach its click listener later.
    view2131361972 = view;
    // The debouncing listener drops a tap that comes right after one just handled, so a quick
    // double tap normally calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSuggestionPlaceCuisineDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCuisineList = null;
    target.searchCuisineEdt = null;

    view2131361972.setOnClickListener(null);
    view2131361972 = null;
  }
}
