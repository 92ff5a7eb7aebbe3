/*
 * Binds AccountEditFragment's layout with ButterKnife. The constructor looks up each view under
 * source, stores it in a fragment field, and gives the clickable views debounced listeners that
 * call fragment methods. unbind reverses all of this once: it nulls the fragment fields and
 * detaches every listener. Each clickable view is also kept in a private field of this class, so
 * its listener can be removed later. This matters for the three views that have no fragment field.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AccountEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AccountEditFragment target;

  /**
   * The ten private view fields exist only so that unbind can reach each clickable view and clear
   * its listener.
   */
  private View view2131362531;

  private View view2131364176;

  private View view2131362714;

  private View view2131362717;

  private View view2131363996;

  private View view2131363997;

  private View view2131363995;

  private View view2131362695;

  private View view2131364338;

  private View view2131361898;

  @UiThread
  public AccountEditFragment_ViewBinding(final AccountEditFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each result is copied to its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.imgAccountAvatar, "field 'imgAccountAvatar' and method 'changePicture'");
    target.imgAccountAvatar = Utils.castView(view, R.id.imgAccountAvatar, "field 'imgAccountAvatar'", ImageView.class);
    view2131362531 = view;
    // The debouncing listener drops a click that arrives before the reset posted by an earlier
    // debounced click has run, even when that earlier click came from a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePicture();
      }
    });
    // The date field and the img_dob_pencil icon below both open chooseDoB.
    view = Utils.findRequiredView(source, R.id.txtEditDoB, "field 'txtEditDob' and method 'chooseDoB'");
    target.txtEditDob = Utils.castView(view, R.id.txtEditDoB, "field 'txtEditDob'", EditText.class);
    view2131364176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDoB();
      }
    });
    // Views that need no listener use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.txtEditPhone = Utils.findRequiredViewAsType(source, R.id.txtEditPhone, "field 'txtEditPhone'", EditText.class);
    target.txtEditName = Utils.findRequiredViewAsType(source, R.id.txtEditName, "field 'txtEditName'", EditText.class);
    target.txtEditEmail = Utils.findRequiredViewAsType(source, R.id.txtEditEmail, "field 'txtEditEmail'", EditText.class);
    target.txtAnnounceTakePhoto = Utils.findRequiredViewAsType(source, R.id.txtAnnounceTakePhoto, "field 'txtAnnounceTakePhoto'", TextView.class);
    target.edtCallingCode = Utils.findRequiredViewAsType(source, R.id.edit_calling_code, "field 'edtCallingCode'", EditText.class);
    target.spSexField = Utils.findRequiredViewAsType(source, R.id.spinner_sex_field, "field 'spSexField'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.img_name_pencil, "field 'imgNamePencil' and method 'focusName'");
    target.imgNamePencil = Utils.castView(view, R.id.img_name_pencil, "field 'imgNamePencil'", ImageView.class);
    view2131362714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusName();
      }
    });
    // line1, lineEmail and linePhone must be ImageViews in the layout, or the cast fails while
    // binding.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.loutState = Utils.findRequiredViewAsType(source, R.id.lout_state, "field 'loutState'", ConstraintLayout.class);
    target.loutCity = Utils.findRequiredViewAsType(source, R.id.lout_city, "field 'loutCity'", ConstraintLayout.class);
    target.imgEmailPencil = Utils.findRequiredViewAsType(source, R.id.img_email_pencil, "field 'imgEmailPencil'", ImageView.class);
    target.lineEmail = Utils.findRequiredViewAsType(source, R.id.line_email, "field 'lineEmail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_phone_pencil, "field 'imgPhonePencil' and method 'focusPhone'");
    target.imgPhonePencil = Utils.castView(view, R.id.img_phone_pencil, "field 'imgPhonePencil'", ImageView.class);
    view2131362717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusPhone();
      }
    });
    target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone_number, "field 'linePhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_country, "field 'tvAccountCountry' and method 'onAccountCountryClicked'");
    target.tvAccountCountry = Utils.castView(view, R.id.tv_account_country, "field 'tvAccountCountry'", TextView.class);
    view2131363996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountCountryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_state, "field 'tvAccountState' and method 'onAccountStateClicked'");
    target.tvAccountState = Utils.castView(view, R.id.tv_account_state, "field 'tvAccountState'", TextView.class);
    view2131363997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountStateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_city, "field 'tvAccountCity' and method 'onAccountCityClicked'");
    target.tvAccountCity = Utils.castView(view, R.id.tv_account_city, "field 'tvAccountCity'", TextView.class);
    view2131363995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountCityClicked();
      }
    });
    // This view gets only a listener and no fragment field, so view2131362695 is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.img_dob_pencil, "method 'chooseDoB'");
    view2131362695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDoB();
      }
    });
    // Debouncing keeps a quick double tap on save from calling callUpdateUserAPI twice before the
    // reset runs.
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'callUpdateUserAPI'");
    view2131364338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callUpdateUserAPI();
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * This must run once per binding, after which the fragment's bound view fields are null and must
   * not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountEditFragment target = this.target;
    // A second call throws instead of clearing listeners that were already removed.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding is marked cleared before any field is reset.
    this.target = null;

    // All 19 fragment fields set in the constructor are nulled, including the ones that also have
    // listeners.
    target.imgAccountAvatar = null;
    target.txtEditDob = null;
    target.txtEditPhone = null;
    target.txtEditName = null;
    target.txtEditEmail = null;
    target.txtAnnounceTakePhoto = null;
    target.edtCallingCode = null;
    target.spSexField = null;
    target.imgNamePencil = null;
    target.line1 = null;
    target.loutState = null;
    target.loutCity = null;
    target.imgEmailPencil = null;
    target.lineEmail = null;
    target.imgPhonePencil = null;
    target.linePhone = null;
    target.tvAccountCountry = null;
    target.tvAccountState = null;
    target.tvAccountCity = null;

    // Each anonymous listener holds the fragment, so clearing it keeps a surviving view from
    // keeping the fragment alive; the field is then dropped as well.
    view2131362531.setOnClickListener(null);
    view2131362531 = null;
    view2131364176.setOnClickListener(null);
    view2131364176 = null;
    view2131362714.setOnClickListener(null);
    view2131362714 = null;
    view2131362717.setOnClickListener(null);
    view2131362717 = null;
    view2131363996.setOnClickListener(null);
    view2131363996 = null;
    view2131363997.setOnClickListener(null);
    view2131363997 = null;
    view2131363995.setOnClickListener(null);
    view2131363995 = null;
    view2131362695.setOnClickListener(null);
    view2131362695 = null;
    view2131364338.setOnClickListener(null);
    view2131364338 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
  }
}
