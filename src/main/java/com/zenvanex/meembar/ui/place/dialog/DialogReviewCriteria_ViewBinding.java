/*
 * Binds the eight view fields of DialogReviewCriteria from the inflated layout and makes a click
 * on imgBack call its back method. The constructor does all lookups at once, and unbind undoes
 * them so the dialog holds no views after its view is destroyed.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogReviewCriteria_ViewBinding implements Unbinder {
  private DialogReviewCriteria target;

  /**
   * Kept only so that unbind can remove the imgBack click listener.
   */
  private View view2131362541;

  @UiThread
  public DialogReviewCriteria_ViewBinding(final DialogReviewCriteria target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txtPlaceName, "field 'txtPlaceName'", TextView.class);
    target.rvReviewCriteria = Utils.findRequiredViewAsType(source, R.id.rvReviewCriteria, "field 'rvReviewCriteria'", RecyclerView.class);
    target.txtScoreSummary = Utils.findRequiredViewAsType(source, R.id.txtScoreSummary, "field 'txtScoreSummary'", TextView.class);
    target.tvValueUserScore = Utils.findRequiredViewAsType(source, R.id.tvValueUserScore, "field 'tvValueUserScore'", TextView.class);
    target.tvOutOf10 = Utils.findRequiredViewAsType(source, R.id.tvOutOf10, "field 'tvOutOf10'", TextView.class);
    target.tvNA = Utils.findRequiredViewAsType(source, R.id.tvNA, "field 'tvNA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
    view2131362541 = view;
    // DebouncingOnClickListener ignores a rapid second tap, so back is not called twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogReviewCriteria target = this.target;
    // Unbind may run once per binding; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.txtUserName = null;
    target.txtPlaceName = null;
    target.rvReviewCriteria = null;
    target.txtScoreSummary = null;
    target.tvValueUserScore = null;
    target.tvOutOf10 = null;
    target.tvNA = null;

    view2131362541.setOnClickListener(null);
    view2131362541 = null;
  }
}
