/*
 * Binds the views of a destination-search screen to the fields of a SearchDestinationFragment and
 * hooks up its two click handlers. The constructor looks up each view by id in the given source
 * view and stores it on the target. It also attaches debounced click listeners that call the
 * target's search() and showDestination(). unbind() reverses this: it nulls every bound field and
 * detaches both listeners, and may run only once per binding because a second call throws.
 */
package com.zenvanex.meembar.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.view.ImageViewOverlay;

public class SearchDestinationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  private SearchDestinationFragment target;

  /**
   * Kept only so unbind() can remove the click listener that the constructor attached to this
   * view.
   */
  private View searchBtnView;

  /**
   * Held for the same reason as searchBtnView, for the listener that calls showDestination().
   */
  private View txtDestinationView;

  @UiThread
  public SearchDestinationFragment_ViewBinding(final SearchDestinationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent from
    // source, so a layout missing any of these views fails here.
    target.actionBar = Utils.findRequiredView(source, R.id.actionBar, "field 'actionBar'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.searchEdt, "field 'searchEdt'", EditText.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clearBtn, "field 'clearBtn'", ImageViewOverlay.class);
    target.searchNameLl = Utils.findRequiredViewAsType(source, R.id.searchNameLl, "field 'searchNameLl'", LinearLayout.class);
    // Fetched as a plain View first because this view needs both the typed field and a click
    // listener; the cast follows on the next line.
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'search'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", ImageViewOverlay.class);
    searchBtnView = view;
    // The debouncing listener drops clicks that arrive too quickly after one another, so a rapid
    // double tap does not call search() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'showDestination'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", TextView.class);
    txtDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDestination();
      }
    });
    target.layoutHotel = Utils.findRequiredViewAsType(source, R.id.layoutHotel, "field 'layoutHotel'", LinearLayout.class);
    target.layoutFlight = Utils.findRequiredViewAsType(source, R.id.layoutFlight, "field 'layoutFlight'", LinearLayout.class);
    target.layoutAttractions = Utils.findRequiredViewAsType(source, R.id.layoutAttractions, "field 'layoutAttractions'", LinearLayout.class);
    target.layoutRestaurant = Utils.findRequiredViewAsType(source, R.id.layoutRestaurant, "field 'layoutRestaurant'", LinearLayout.class);
    target.layoutMosque = Utils.findRequiredViewAsType(source, R.id.layoutMosque, "field 'layoutMosque'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDestinationFragment target = this.target;
    // A second unbind() on the same binding ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.backBtn = null;
    target.searchEdt = null;
    target.clearBtn = null;
    target.searchNameLl = null;
    target.searchBtn = null;
    target.txtDestination = null;
    target.layoutHotel = null;
    target.layoutFlight = null;
    target.layoutAttractions = null;
    target.layoutRestaurant = null;
    target.layoutMosque = null;

    // Listeners are detached so that these views no longer call into the fragment after unbinding.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    txtDestinationView.setOnClickListener(null);
    txtDestinationView = null;
  }
}
