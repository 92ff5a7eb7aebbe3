/*
 * Shows a dialog where the user picks one of eight prayer time calculation methods and reports the
 * pick. getInstance stores a listener and turns an incoming method code into a display string in
 * currentMethod. onViewCreated gathers the eight check images and shows the one whose code matches
 * currentMethod. A tap on a row hides every check, shows that row's check and replaces
 * currentMethod. Done passes currentMethod to the listener and dismisses, and Cancel only
 * dismisses. Views are bound in onCreateView and unbound in onDestroyView, so the row handlers
 * work only between those two calls.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;

import java.util.ArrayList;
import java.util.Collections;

public class PrayerTimeConventionDialog extends DialogFragment {
  private Unbinder unbinder;
  @BindView(R.id.btnDoneChooseCalculationMethod)
  LinearLayout btnDoneChooseCalculationMethod;
  @BindView(R.id.chkMWL)
  ImageView chkMWL;
  @BindView(R.id.btnMWL)
  LinearLayout btnMWL;
  @BindView(R.id.chkJarafi)
  ImageView chkJarafi;
  @BindView(R.id.btnJarafi)
  LinearLayout btnJarafi;
  @BindView(R.id.chkKarachi)
  ImageView chkKarachi;
  @BindView(R.id.btnKarachi)
  LinearLayout btnKarachi;
  @BindView(R.id.chkISNA)
  ImageView chkISNA;
  @BindView(R.id.btnISNA)
  LinearLayout btnISNA;
  @BindView(R.id.chkMakkah)
  ImageView chkMakkah;
  @BindView(R.id.btnMakkah)
  LinearLayout btnMakkah;
  @BindView(R.id.chkEgypt)
  ImageView chkEgypt;
  @BindView(R.id.btnEgypt)
  LinearLayout btnEgypt;
  @BindView(R.id.chkTehran)
  ImageView chkTehran;
  @BindView(R.id.btnTehran)
  LinearLayout btnTehran;
  @BindView(R.id.chkJakim)
  ImageView chkJakim;
  @BindView(R.id.btnJakim)
  LinearLayout btnJakim;

  /**
   * Set only by getInstance and not saved in arguments or state, so a dialog rebuilt by the system
   * has none.
   */
  private ChooseCalculationMethodListener listener;
  /**
   * Holds the eight check images in row order. It is rebuilt on each onViewCreated, so it refers
   * to the current layout's views.
   */
  private ArrayList<View> chkList;
  /**
   * Starts as the display string chosen in getInstance, or null, and each row tap overwrites it.
   * Done sends whatever it holds.
   */
  private String currentMethod;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the DialogFragment adds the returned view to its dialog
    // itself.
    View view =
        inflater.inflate(R.layout.dialog_prayer_calculation_method, container, false);
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Set up method selection

    chkList = new ArrayList<>();
    Collections.addAll(chkList, chkMWL, chkJarafi, chkKarachi, chkISNA, chkMakkah, chkEgypt,
        chkTehran, chkJakim);

    // Compares against the raw codes that getInstance accepts, not the resource strings that the
    // choose methods store. A check shows here only when currentMethod equals one of these
    // literals; otherwise every check keeps its layout visibility.
    if (currentMethod != null) {
      switch (currentMethod) {
        case "MWL":
          chkMWL.setVisibility(View.VISIBLE);
          break;
        case "Jafari":
          chkJarafi.setVisibility(View.VISIBLE);
          break;
        case "Karachi":
          chkKarachi.setVisibility(View.VISIBLE);
          break;
        case "ISNA":
          chkISNA.setVisibility(View.VISIBLE);
          break;
        case "Makkah":
          chkMakkah.setVisibility(View.VISIBLE);
          break;
        case "Egypt":
          chkEgypt.setVisibility(View.VISIBLE);
          break;
        case "Tehran":
          chkTehran.setVisibility(View.VISIBLE);
          break;
        case "JAKIM":
          chkJakim.setVisibility(View.VISIBLE);
          break;
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override public void show(FragmentManager manager, String tag) {
    try {
      // Replaces DialogFragment.show with a commit that allows state loss, so showing after the
      // host has saved its state does not throw, but the add can be lost if the host is restored
      // from that state.
      FragmentTransaction ft = manager.beginTransaction();
      ft.add(this, tag);
      ft.commitAllowingStateLoss();
    } catch (IllegalStateException ise) {
      // An IllegalStateException from the transaction is only logged, so the caller gets no sign
      // that the dialog was not added.
      Log.d("ABSDIALOGFRAG", "Exception", ise);
    }
  }

  @Override public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
  }

  @Override public void onStart() {
    super.onStart();

    // The window is sized in onStart because the dialog window exists by then. Its width matches
    // the parent and its height follows the content.
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      dialog.getWindow()
          .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // A transparent window background means only the inflated layout's own background is drawn.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  @OnClick(R.id.btnMWL) public void chooseMWL() {
    // Hiding all checks first leaves exactly one visible. For example, with MWL checked, tapping
    // Egypt leaves only chkEgypt shown and sets currentMethod to the R.string.Egypt text.
    unCheckAllBoxes();
    chkMWL.setVisibility(View.VISIBLE);
    // Stores the localized label, not a code such as "MWL" that getInstance accepts; this label is
    // the value Done sends.
    currentMethod = getContext().getString(R.string.MWL);
  }

  @OnClick(R.id.btnJarafi) public void chooseJafari() {
    unCheckAllBoxes();
    chkJarafi.setVisibility(View.VISIBLE);
    currentMethod = getContext().getString(R.string.Jafari);
  }

  @OnClick(R.id.btnKarachi) public void chooseKarachi() {
    unCheckAllBoxes();
    chkKarachi.setVisibility(View.VISIBLE);
    currentMethod = getContext().getString(R.string.Karachi);
  }

  @OnClick(R.id.btnISNA) public void chooseISNA() {
    unCheckAllBoxes();
    chkISNA.setVisibility(View.VISIBLE);
    currentMethod = getContext().getString(R.string.ISNA);
  }

  @OnClick(R.id.btnMakkah) public void chooseMakkah() {
    unCheckAllBoxes();
    chkMakkah.setVisibility(View.VISIBLE);
    currentMethod = getContext().getString(R.string.Makkah);
  }

  @OnClick(R.id.btnEgypt) public void chooseEgypt() {
    unCheckAllBoxes();
    chkEgypt.setVisibility(View.VISIBLE);
    currentMethod = getContext().getString(R.string.Egypt);
  }

  @OnClick(R.id.btnTehran) public void chooseTehran() {
    unCheckAllBoxes();
    chkTehran.setVisibility(View.VISIBLE);
    currentMethod = getContext().getString(R.string.Tehran);
  }

  @OnClick(R.id.btnJakim) public void chooseJakim() {
    unCheckAllBoxes();
    chkJakim.setVisibility(View.VISIBLE);
    currentMethod = getContext().getString(R.string.Jakim);
  }

  /**
   * Sends currentMethod as is. It is null when nothing was chosen and the initial code was null or
   * unknown. Without a listener from getInstance, as after recreation, it only dismisses.
   */
  @OnClick(R.id.btnDoneChooseCalculationMethod) public void chooseCalculationMethod() {
    if (listener != null) {
      listener.onChanged(currentMethod);
    }
    dismiss();
  }

  /**
   * Dismisses without calling the listener, so the listener hears nothing about taps made since
   * the dialog opened.
   */
  @OnClick(R.id.btnCancel) public void cancel() {
    dismiss();
  }

  public static PrayerTimeConventionDialog getInstance(String method,
      ChooseCalculationMethodListener listener) {
    // Builds the dialog with the listener and, for a known code, the matching display string. For
    // example, "Karachi" gives the R.string.Karachi text, while null or an unknown code such as
    // "mwl" leaves currentMethod null, because the switch is case-sensitive.
    PrayerTimeConventionDialog dialog = new PrayerTimeConventionDialog();
    dialog.listener = listener;
    // set method
    if (method != null) {
      switch (method) {
        case "MWL":
          dialog.currentMethod = App.getStringResource(R.string.MWL);
          break;
        case "Jafari":
          dialog.currentMethod = App.getStringResource(R.string.Jafari);
          break;
        case "Karachi":
          dialog.currentMethod = App.getStringResource(R.string.Karachi);
          break;
        case "ISNA":
          dialog.currentMethod = App.getStringResource(R.string.ISNA);
          break;
        case "Makkah":
          dialog.currentMethod = App.getStringResource(R.string.Makkah);
          break;
        case "Egypt":
          dialog.currentMethod = App.getStringResource(R.string.Egypt);
          break;
        case "Tehran":
          dialog.currentMethod = App.getStringResource(R.string.Tehran);
          break;
        case "JAKIM":
          dialog.currentMethod = App.getStringResource(R.string.Jakim);
          break;
      }
    }
    return dialog;
  }

  public interface ChooseCalculationMethodListener {
    void onChanged(String method);
  }

  private void unCheckAllBoxes() {
    for (View chk : chkList) {
      // INVISIBLE rather than GONE keeps each check's space, so rows do not shift when the mark
      // moves.
      chk.setVisibility(View.INVISIBLE);
    }
  }
}
