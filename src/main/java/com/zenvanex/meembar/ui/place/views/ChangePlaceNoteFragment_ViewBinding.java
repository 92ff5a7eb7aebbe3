/*
 * Connects ChangePlaceNoteFragment to its layout. The constructor assigns the note input and title
 * to the fragment, then attaches debouncing click listeners so txtDone calls done and btnBack
 * calls back. Both clicked views are stored so unbind can remove their listeners. unbind also
 * nulls the fragment's view fields, and it can only succeed once.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangePlaceNoteFragment_ViewBinding implements Unbinder {
  private ChangePlaceNoteFragment target;

  /**
   * Keeps the view found for R.id.txtDone so unbind can clear its listener.
   */
  private View view2131364172;

  /**
   * Keeps the view found for R.id.btnBack so unbind can clear its listener.
   */
  private View view2131361944;

  @UiThread
  public ChangePlaceNoteFragment_ViewBinding(final ChangePlaceNoteFragment target, View source) {
    this.target = target;

    View view;
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'done'");
    view2131364172 = view;
    // Debouncing ignores a second tap in quick succession, which prevents a duplicate onEdit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361944 = view;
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
    ChangePlaceNoteFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNote = null;
    target.txtTitle = null;

    // The listeners capture the fragment, so they are removed along with the stored views.
    view2131364172.setOnClickListener(null);
    view2131364172 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
  }
}
