/*
 * Wires an EditionViewHolder to the views in its item layout. The constructor looks up four views
 * by id and stores them in the holder's fields. It also puts click listeners on the checkbox and
 * on the wrapper layout, and both listeners call the holder's setEdition. The two clicked views
 * are kept in fields so unbind can detach their listeners later. unbind may run once after
 * construction; a second call throws.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class EditionListAdapter$EditionViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private EditionListAdapter.EditionViewHolder target;

  private View view2131362162;

  private View view2131363116;

  @UiThread
  public EditionListAdapter$EditionViewHolder_ViewBinding(
      final EditionListAdapter.EditionViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtEditionName = Utils.findRequiredViewAsType(source, R.id.txtEditionName, "field 'txtEditionName'", TextView.class);
    target.txtEditionEnglishName = Utils.findRequiredViewAsType(source, R.id.txtEditionEnglishName, "field 'txtEditionEnglishName'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.imgFlag, "field 'imgFlag'", ImageView.class);
    // The checkbox is fetched as a plain View first because it serves both the field and the click
    // listener; it is cast to CheckBox afterwards.
    view = Utils.findRequiredView(source, R.id.chkEdition, "field 'chkEdition' and method 'setEdition'");
    target.chkEdition = Utils.castView(view, R.id.chkEdition, "field 'chkEdition'", CheckBox.class);
    view2131362162 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEdition();
      }
    });
    // The wrapper has no field in the holder; it only routes a tap anywhere on the row to the same
    // setEdition.
    view = Utils.findRequiredView(source, R.id.lout_wrapper, "method 'setEdition'");
    view2131363116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEdition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditionListAdapter.EditionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above fail on any later call.
    this.target = null;

    target.txtEditionName = null;
    target.txtEditionEnglishName = null;
    target.imgFlag = null;
    target.chkEdition = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the holder.
    view2131362162.setOnClickListener(null);
    view2131362162 = null;
    view2131363116.setOnClickListener(null);
    view2131363116 = null;
  }
}
