/*
 * Finds each view of one suggested-edit row by its resource id and stores it in the matching field
 * of a MySuggestedEditsAdapter.SuggestedEditsViewHolder, and clears those fields again in unbind.
 * The constructor fills every field at once, so the holder can use its views right after
 * construction. Utils.findRequiredViewAsType fails if an id is missing from the row or the view
 * has another type, and the quoted field name appears in that failure's message. Calling unbind
 * once releases the views; a second call throws IllegalStateException.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MySuggestedEditsAdapter$SuggestedEditsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MySuggestedEditsAdapter.SuggestedEditsViewHolder target;

  @UiThread
  public MySuggestedEditsAdapter$SuggestedEditsViewHolder_ViewBinding(MySuggestedEditsAdapter.SuggestedEditsViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, the row's root view, and casts the result to the
    // class given as the last argument, so the layout element must have that type.
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtSuggestedTime = Utils.findRequiredViewAsType(source, R.id.txtSuggestedTime, "field 'txtSuggestedTime'", TextView.class);
    target.txtNameStatus = Utils.findRequiredViewAsType(source, R.id.txtNameStatus, "field 'txtNameStatus'", TextView.class);
    target.clName = Utils.findRequiredViewAsType(source, R.id.clName, "field 'clName'", ConstraintLayout.class);
    target.txtCuisineStatus = Utils.findRequiredViewAsType(source, R.id.txtCuisineStatus, "field 'txtCuisineStatus'", TextView.class);
    target.clCuisine = Utils.findRequiredViewAsType(source, R.id.clCuisine, "field 'clCuisine'", ConstraintLayout.class);
    target.txtMapPinStatus = Utils.findRequiredViewAsType(source, R.id.txtMapPinStatus, "field 'txtMapPinStatus'", TextView.class);
    target.clMapPin = Utils.findRequiredViewAsType(source, R.id.clMapPin, "field 'clMapPin'", ConstraintLayout.class);
    target.txtAddressStatus = Utils.findRequiredViewAsType(source, R.id.txtAddressStatus, "field 'txtAddressStatus'", TextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.clAddress, "field 'clAddress'", ConstraintLayout.class);
    target.txtPhoneStatus = Utils.findRequiredViewAsType(source, R.id.txtPhoneStatus, "field 'txtPhoneStatus'", TextView.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.clPhone, "field 'clPhone'", ConstraintLayout.class);
    // clPhoto is the only container bound here without a status label of its own; the other
    // containers each pair with a txt…Status field.
    target.clPhoto = Utils.findRequiredViewAsType(source, R.id.clPhoto, "field 'clPhoto'", ConstraintLayout.class);
    target.txtNewName = Utils.findRequiredViewAsType(source, R.id.txtNewName, "field 'txtNewName'", TextView.class);
    target.txtNewCuisine = Utils.findRequiredViewAsType(source, R.id.txtNewCuisine, "field 'txtNewCuisine'", TextView.class);
    target.txtNewAddress = Utils.findRequiredViewAsType(source, R.id.txtNewAddress, "field 'txtNewAddress'", TextView.class);
    target.txtNewPhone = Utils.findRequiredViewAsType(source, R.id.txtNewPhone, "field 'txtNewPhone'", TextView.class);
    target.txtNewOpeningTime = Utils.findRequiredViewAsType(source, R.id.txtNewOpeningTime, "field 'txtNewOpeningTime'", TextView.class);
    target.txtOpeningTimeStatus = Utils.findRequiredViewAsType(source, R.id.txtOpeningTimeStatus, "field 'txtOpeningTimeStatus'", TextView.class);
    target.clOpeningTime = Utils.findRequiredViewAsType(source, R.id.clOpeningTime, "field 'clOpeningTime'", ConstraintLayout.class);
    target.clIsClose = Utils.findRequiredViewAsType(source, R.id.clIsClose, "field 'clIsClose'", ConstraintLayout.class);
    // Only the nested list view is bound here; the holder's bind method gives it an adapter and
    // layout manager later.
    target.rvSuggestedImages = Utils.findRequiredViewAsType(source, R.id.rvSuggestedImages, "field 'rvSuggestedImages'", RecyclerView.class);
    target.txtNewCloseStatus = Utils.findRequiredViewAsType(source, R.id.txtNewCloseStatus, "field 'txtNewCloseStatus'", TextView.class);
    target.txtCloseStatus = Utils.findRequiredViewAsType(source, R.id.txtCloseStatus, "field 'txtCloseStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared,
    // so a second unbind fails at once on the null check.
    MySuggestedEditsAdapter.SuggestedEditsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is set back to null, so the holder no longer holds the
    // row's views after unbinding.
    target.imgCategory = null;
    target.txtName = null;
    target.txtSuggestedTime = null;
    target.txtNameStatus = null;
    target.clName = null;
    target.txtCuisineStatus = null;
    target.clCuisine = null;
    target.txtMapPinStatus = null;
    target.clMapPin = null;
    target.txtAddressStatus = null;
    target.clAddress = null;
    target.txtPhoneStatus = null;
    target.clPhone = null;
    target.clPhoto = null;
    target.txtNewName = null;
    target.txtNewCuisine = null;
    target.txtNewAddress = null;
    target.txtNewPhone = null;
    target.txtNewOpeningTime = null;
    target.txtOpeningTimeStatus = null;
    target.clOpeningTime = null;
    target.clIsClose = null;
    target.rvSuggestedImages = null;
    target.txtNewCloseStatus = null;
    target.txtCloseStatus = null;
  }
}
