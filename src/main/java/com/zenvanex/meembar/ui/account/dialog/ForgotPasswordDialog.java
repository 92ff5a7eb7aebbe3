/*
 * Shows a full-screen dialog with a transparent background and an email field. onCreateView
 * inflates the layout, binds the views and annotated handlers with ButterKnife, and injects
 * apiService through a component built for the host activity; onDestroyView releases those
 * bindings. Editing the email clears its error. A tap on the outer background hides the keyboard,
 * and a tap on llBackground dismisses the dialog.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.app.Dialog;
import android.app.Service;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.network.ApiService;

import javax.inject.Inject;

public class ForgotPasswordDialog extends DialogFragment {

  @BindView(R.id.editTxtEmail)
  EditText editTxtEmail;
  @Inject
  ApiService apiService;
  protected ActivityComponent component;
  private Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_forgot_password, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The host must be a BaseActivity or this cast fails; injection runs after the views are
    // bound.
    component = App.get()
      .getComponent()
      .plus(new ActivityModule((BaseActivity) getActivity()));
    component.inject(this);
    return view;
  }

  /**
   * getContext() must be non-null, so this works only while the fragment is attached. The keyboard
   * is toggled only when the input method manager reports that it is active.
   */
  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
    if (imm.isActive()) {
      imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @OnTextChanged(R.id.editTxtEmail)
  public void removeEmailWarning() {
    // Passing null removes the error icon and message from the field.
    editTxtEmail.setError(null);
  }

  @OnClick(R.id.bgForgotPassword)
  public void hideKeyboardOnOutsideTouch() {
    hideKeyboard();
  }

  @OnClick(R.id.llBackground)
  public void hideDialog() {
    dismiss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // A touch outside the dialog window cancels it. The window then fills the screen with a
    // transparent background, so the layout draws its own backdrop.
    dialog.setCanceledOnTouchOutside(true);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }
}
