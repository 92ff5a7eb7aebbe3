/*
 * Wires a hotel review dialog's fields to the views inside a given root view, then lets the caller
 * release those references. The constructor looks up each view by its resource id and stores it
 * straight into a field of the dialog, so every field is set before the constructor returns.
 * unbind reverses this by setting the same fields back to null and dropping the held dialog. It
 * may run only once per binding, and a second call throws. Views are looked up once, so a layout
 * rebuilt later needs a fresh binding.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ReviewDialogForHotel_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ReviewDialogForHotel target;

  /**
   * Must run on the main thread, since it reads the view hierarchy of source. source must already
   * hold the inflated layout with every id used below.
   */
  @UiThread
  public ReviewDialogForHotel_ViewBinding(ReviewDialogForHotel target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from source, Butter Knife throws
    // IllegalStateException naming the field given in the quoted string. A view of the wrong type
    // also fails rather than binding a mismatched class. A failure part way leaves the earlier
    // fields set and the later ones untouched.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.tvValueForMoney = Utils.findRequiredViewAsType(source, R.id.tvValueForMoney, "field 'tvValueForMoney'", TextView.class);
    target.seekBarValueForMoney = Utils.findRequiredViewAsType(source, R.id.seekBarValueForMoney, "field 'seekBarValueForMoney'", SeekBar.class);
    target.tvValueLocation = Utils.findRequiredViewAsType(source, R.id.tvValueLocation, "field 'tvValueLocation'", TextView.class);
    target.seekBarLocation = Utils.findRequiredViewAsType(source, R.id.seekBarLocation, "field 'seekBarLocation'", SeekBar.class);
    target.tvValueCleanliness = Utils.findRequiredViewAsType(source, R.id.tvValueCleanliness, "field 'tvValueCleanliness'", TextView.class);
    target.seekBarCleanliness = Utils.findRequiredViewAsType(source, R.id.seekBarCleanliness, "field 'seekBarCleanliness'", SeekBar.class);
    target.tvValueStaff = Utils.findRequiredViewAsType(source, R.id.tvValueStaff, "field 'tvValueStaff'", TextView.class);
    target.seekBarStaff = Utils.findRequiredViewAsType(source, R.id.seekBarStaff, "field 'seekBarStaff'", SeekBar.class);
    target.tvValueFacilities = Utils.findRequiredViewAsType(source, R.id.tvValueFacilities, "field 'tvValueFacilities'", TextView.class);
    target.seekBarFacilities = Utils.findRequiredViewAsType(source, R.id.seekBarFacilities, "field 'seekBarFacilities'", SeekBar.class);
    target.edtContentReview = Utils.findRequiredViewAsType(source, R.id.edtContentReview, "field 'edtContentReview'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.tvValueMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.tvValueMuslimFriendly, "field 'tvValueMuslimFriendly'", TextView.class);
    target.seekBarMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.seekBarMuslimFriendly, "field 'seekBarMuslimFriendly'", SeekBar.class);
    target.tvCalMuslimFriendly = Utils.findRequiredViewAsType(source, R.id.tvCalMuslimFriendly, "field 'tvCalMuslimFriendly'", TextView.class);
    target.tvCalLocation = Utils.findRequiredViewAsType(source, R.id.tvCalLocation, "field 'tvCalLocation'", TextView.class);
    target.tvCalCleanliness = Utils.findRequiredViewAsType(source, R.id.tvCalCleanliness, "field 'tvCalCleanliness'", TextView.class);
    target.tvCalValueForMoney = Utils.findRequiredViewAsType(source, R.id.tvCalValueForMoney, "field 'tvCalValueForMoney'", TextView.class);
    target.tvCalFacilities = Utils.findRequiredViewAsType(source, R.id.tvCalFacilities, "field 'tvCalFacilities'", TextView.class);
    target.tvCalStaff = Utils.findRequiredViewAsType(source, R.id.tvCalStaff, "field 'tvCalStaff'", TextView.class);
    target.layoutAccepted = Utils.findRequiredViewAsType(source, R.id.layoutAccepted, "field 'layoutAccepted'", LinearLayout.class);
    target.layoutPending = Utils.findRequiredViewAsType(source, R.id.layoutPending, "field 'layoutPending'", LinearLayout.class);
    target.layoutRejected = Utils.findRequiredViewAsType(source, R.id.layoutRejected, "field 'layoutRejected'", LinearLayout.class);
    target.tvViewReview = Utils.findRequiredViewAsType(source, R.id.tvViewReview, "field 'tvViewReview'", TextView.class);
    // view and view2 are bound as plain View with no type check, so any widget with these ids is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // Any new binding added here needs a matching null in unbind, otherwise the dialog keeps a
    // reference to that view after unbinding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the dialog's fields stay reachable
    // through the local.
    ReviewDialogForHotel target = this.target;
    // Calling unbind twice lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the dialog object lives on. Code in the
    // dialog that reads them afterwards gets null.
    target.closeBtn = null;
    target.titleTv = null;
    target.tvValueForMoney = null;
    target.seekBarValueForMoney = null;
    target.tvValueLocation = null;
    target.seekBarLocation = null;
    target.tvValueCleanliness = null;
    target.seekBarCleanliness = null;
    target.tvValueStaff = null;
    target.seekBarStaff = null;
    target.tvValueFacilities = null;
    target.seekBarFacilities = null;
    target.edtContentReview = null;
    target.btnSubmit = null;
    target.tvValueMuslimFriendly = null;
    target.seekBarMuslimFriendly = null;
    target.tvCalMuslimFriendly = null;
    target.tvCalLocation = null;
    target.tvCalCleanliness = null;
    target.tvCalValueForMoney = null;
    target.tvCalFacilities = null;
    target.tvCalStaff = null;
    target.layoutAccepted = null;
    target.layoutPending = null;
    target.layoutRejected = null;
    target.tvViewReview = null;
    target.view = null;
    target.view2 = null;
    target.scrollView = null;
  }
}
