/*
 * Connects ChangePasswordFragment's layout to its fields and handlers. The constructor finds each
 * required view in source and casts it into the fragment's field. It adds TextWatchers to the
 * three password fields that call the fragment's clear-error methods, and debounced click
 * listeners that send the changePasswordCl layout, btnBack and btnCancel to onViewClicked. Each
 * view and watcher is kept in a field so unbind can detach exactly those listeners and null the
 * fragment's fields. unbind may be called only once.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * The current-password view and its watcher are kept as a pair because removeTextChangedListener
   * needs the same watcher instance that was added.
   */
  private View view2131362310;

  private TextWatcher view2131362310TextWatcher;

  private View view2131362315;

  private TextWatcher view2131362315TextWatcher;

  private View view2131362318;

  private TextWatcher view2131362318TextWatcher;

  private View view2131362138;

  private View view2131361944;

  private View view2131361950;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the text passed here names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.editTxtCurrentPassword, "field 'editTxtCurrentPassword' and method 'removeEmailWarning'");
    target.editTxtCurrentPassword = Utils.castView(view, R.id.editTxtCurrentPassword, "field 'editTxtCurrentPassword'", EditText.class);
    view2131362310 = view;
    // Only onTextChanged does anything, so the error clears on every edit, deletions included.
    view2131362310TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.removeEmailWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362310TextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtNewPassword, "field 'editTxtNewPassword' and method 'removePasswordWarning'");
    target.editTxtNewPassword = Utils.castView(view, R.id.editTxtNewPassword, "field 'editTxtNewPassword'", EditText.class);
    view2131362315 = view;
    view2131362315TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.removePasswordWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362315TextWatcher);
    view = Utils.findRequiredView(source, R.id.editTxtRetypePassword, "field 'editTxtRetypePassword' and method 'removeRetypeEmailWarning'");
    target.editTxtRetypePassword = Utils.castView(view, R.id.editTxtRetypePassword, "field 'editTxtRetypePassword'", EditText.class);
    view2131362318 = view;
    view2131362318TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.removeRetypeEmailWarning();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362318TextWatcher);
    view = Utils.findRequiredView(source, R.id.changePasswordCl, "field 'changePasswordCl' and method 'onViewClicked'");
    target.changePasswordCl = Utils.castView(view, R.id.changePasswordCl, "field 'changePasswordCl'", ConstraintLayout.class);
    view2131362138 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtSave is only bound to its field here; its click handler is attached in the fragment's
    // initView.
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txtSave, "field 'txtSave'", TextView.class);
    // btnBack and btnCancel have no fragment field, and their views are kept only so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared first. Each watcher is then removed from the view it
    // was added to, which needs both stored references, and only after that are they nulled.
    target.editTxtCurrentPassword = null;
    target.editTxtNewPassword = null;
    target.editTxtRetypePassword = null;
    target.changePasswordCl = null;
    target.txtSave = null;

    ((TextView) view2131362310).removeTextChangedListener(view2131362310TextWatcher);
    view2131362310TextWatcher = null;
    view2131362310 = null;
    ((TextView) view2131362315).removeTextChangedListener(view2131362315TextWatcher);
    view2131362315TextWatcher = null;
    view2131362315 = null;
    ((TextView) view2131362318).removeTextChangedListener(view2131362318TextWatcher);
    view2131362318TextWatcher = null;
    view2131362318 = null;

    // Clearing the click listeners stops these views from calling back into the fragment after
    // unbinding.
    view2131362138.setOnClickListener(null);
    view2131362138 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
  }
}
