/*
 * Binds the views of a search-address fragment's layout to that fragment's fields and sends clicks
 * on four of them to its handler methods, using Butterknife's Unbinder contract. The constructor
 * looks up each view in source by id and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so that unbind can later detach the listener. unbind may run
 * only once; it nulls the target's view fields and clears the listeners, so the fragment no longer
 * holds the views.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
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

public class SearchAddressFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards, which is how a second unbind is detected.
   */
  private SearchAddressFragment target;

  /**
   * Each of these four View fields keeps one clickable view so unbind can remove its listener.
   * unbind nulls the target's own fields first, so it cannot reach the views through them.
   */
  private View view2131361898;

  private View view2131362124;

  private View view2131364426;

  private View view2131362222;

  @UiThread
  public SearchAddressFragment_ViewBinding(final SearchAddressFragment target, View source) {
    this.target = target;

    View view;
    // Fails if source has no view with this id; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131361898 = view;
    // Butterknife's debouncing listener drops clicks that come in quick succession, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackBtnClicked();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.searchEdt, "field 'searchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cateTv, "field 'cateTv' and method 'onCateTvClicked'");
    target.cateTv = Utils.castView(view, R.id.cateTv, "field 'cateTv'", TextView.class);
    view2131362124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCateTvClicked();
      }
    });
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.addressEdt, "field 'addressEdt'", EditText.class);
    target.searchByLl = Utils.findRequiredViewAsType(source, R.id.searchByLl, "field 'searchByLl'", LinearLayout.class);
    // The field recyclerView is bound to the id recyclerView2, so a rename of either one must be
    // matched here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewHotel = Utils.findRequiredViewAsType(source, R.id.recycler_view_hotel, "field 'recyclerViewHotel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_show_more, "field 'txtShowMore' and method 'showmoreList'");
    target.txtShowMore = Utils.castView(view, R.id.txt_show_more, "field 'txtShowMore'", TextView.class);
    view2131364426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showmoreList();
      }
    });
    target.loutShowmore = Utils.findRequiredViewAsType(source, R.id.lout_show_more, "field 'loutShowmore'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageViewOverlay.class);
    // A click on the root layout calls hide.
    view = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout' and method 'hide'");
    target.constraintLayout = Utils.castView(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    view2131362222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.hide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchEdt = null;
    target.cateTv = null;
    target.addressEdt = null;
    target.searchByLl = null;
    target.recyclerView = null;
    target.recyclerViewHotel = null;
    target.txtShowMore = null;
    target.loutShowmore = null;
    target.searchBtn = null;
    target.constraintLayout = null;

    // Clearing each listener drops the anonymous listener, and with it the listener's reference to
    // target.
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131362124.setOnClickListener(null);
    view2131362124 = null;
    view2131364426.setOnClickListener(null);
    view2131364426 = null;
    view2131362222.setOnClickListener(null);
    view2131362222 = null;
  }
}
