/*
 * Lets the user pick one of eight prayer-time calculation methods in a bottom sheet and reports
 * the pick when Done is pressed. getInstance stores the listener and maps a method key to its
 * string-resource label in currentMethod. onCreateView binds the views, gathers the eight check
 * marks in chkList and shows the mark whose label equals currentMethod. Each row click hides every
 * mark, shows its own and stores its label. Done passes currentMethod to the listener and
 * dismisses. The listener receives the resource label, not the key given to getInstance.
 */
package com.zenvanex.meembar.ui.prayer.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class PrayerTimeCalculationMethodDialog extends BottomSheetDialogFragment {

    @BindView(R.id.btnMWL)
    LinearLayout btnMWL;

    @BindView(R.id.btnJarafi)
    LinearLayout btnJarafi;

    @BindView(R.id.btnKarachi)
    LinearLayout btnKarachi;

    @BindView(R.id.btnISNA)
    LinearLayout btnISNA;

    @BindView(R.id.btnMakkah)
    LinearLayout btnMakkah;

    @BindView(R.id.btnEgypt)
    LinearLayout btnEgypt;

    @BindView(R.id.btnTehran)
    LinearLayout btnTehran;

    @BindView(R.id.btnJakim)
    LinearLayout btnJakim;

    @BindView(R.id.btnDoneChooseCalculationMethod)
    ImageButton btnDoneChooseCalculationMethod;

    @BindView(R.id.chkMWL)
    ImageView chkMWL;

    @BindView(R.id.chkJarafi)
    ImageView chkJarafi;

    @BindView(R.id.chkKarachi)
    ImageView chkKarachi;

    @BindView(R.id.chkISNA)
    ImageView chkISNA;

    @BindView(R.id.chkMakkah)
    ImageView chkMakkah;

    @BindView(R.id.chkEgypt)
    ImageView chkEgypt;

    @BindView(R.id.chkTehran)
    ImageView chkTehran;

    @BindView(R.id.chkJakim)
    ImageView chkJakim;

    /**
     * Created in onCreateView and released in onDestroyView, so it spans exactly one view
     * lifetime.
     */
    private Unbinder unbinder;

    /**
     * Set only by getInstance. It is null for an instance built any other way, and Done then just
     * dismisses.
     */
    private ChooseCalculationMethodListener listener;
    /**
     * Holds the label text of the selected method, not its key. It stays null until getInstance
     * maps a known key or a row is clicked.
     */
    private String currentMethod;
    /**
     * Lists the marks in the same order as the rows. unCheckAllBoxes hides everything in it.
     */
    private ArrayList<View> chkList;

    @OnClick(R.id.btnMWL)
    public void chooseMWL() {
        // Hiding every mark before showing this one leaves exactly one mark visible after any row
        // click.
        unCheckAllBoxes();
        chkMWL.setVisibility(View.VISIBLE);
        // Stores the resource label, the same form that onCreateView compares currentMethod
        // against.
        currentMethod = getContext().getString(R.string.MWL);
    }

    @OnClick(R.id.btnJarafi)
    public void chooseJafari() {
        unCheckAllBoxes();
        chkJarafi.setVisibility(View.VISIBLE);
        currentMethod = getContext().getString(R.string.Jafari);
    }

    @OnClick(R.id.btnKarachi)
    public void chooseKarachi() {
        unCheckAllBoxes();
        chkKarachi.setVisibility(View.VISIBLE);
        currentMethod = getContext().getString(R.string.Karachi);
    }

    @OnClick(R.id.btnISNA)
    public void chooseISNA() {
        unCheckAllBoxes();
        chkISNA.setVisibility(View.VISIBLE);
        currentMethod = getContext().getString(R.string.ISNA);
    }

    @OnClick(R.id.btnMakkah)
    public void chooseMakkah() {
        unCheckAllBoxes();
        chkMakkah.setVisibility(View.VISIBLE);
        currentMethod = getContext().getString(R.string.Makkah);
    }

    @OnClick(R.id.btnEgypt)
    public void chooseEgypt() {
        unCheckAllBoxes();
        chkEgypt.setVisibility(View.VISIBLE);
        currentMethod = getContext().getString(R.string.Egypt);
    }

    @OnClick(R.id.btnTehran)
    public void chooseTehran() {
        // Unlike the other rows, the Tehran and Jakim rows also show a toast with the method name
        // before selecting.
        ToastUtils.show("Tehran");
        unCheckAllBoxes();
        chkTehran.setVisibility(View.VISIBLE);
        currentMethod = getContext().getString(R.string.Tehran);
    }

    @OnClick(R.id.btnJakim)
    public void chooseJakim() {
        ToastUtils.show("Jakim");
        unCheckAllBoxes();
        chkJakim.setVisibility(View.VISIBLE);
        currentMethod = getContext().getString(R.string.Jakim);
    }

    @OnClick(R.id.btnDoneChooseCalculationMethod)
    public void chooseCalculationMethod() {
        // With no listener the choice is dropped. currentMethod can still be null here if no known
        // key was given and no row was clicked.
        if (listener != null) {
            listener.onChanged(currentMethod);
        }
        this.dismiss();
    }

    public static PrayerTimeCalculationMethodDialog getInstance(String currentMethodTranslate, ChooseCalculationMethodListener listener) {
        PrayerTimeCalculationMethodDialog dialog = new PrayerTimeCalculationMethodDialog();
        dialog.listener = listener;
        if (currentMethodTranslate != null) {
            // Keys are matched exactly and case-sensitively, and an unknown key leaves
            // currentMethod null so that no mark shows. For example, "Karachi" stores the
            // R.string.Karachi text from App.getStringResource, which onCreateView matches to show
            // chkKarachi, while "karachi" matches nothing.
            switch (currentMethodTranslate) {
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
                case "Jakim":
                    dialog.currentMethod = App.getStringResource(R.string.Jakim);
                    break;
            }
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the bound view fields. Row handlers must not
        // run after this point.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_prayer_calculation_method, container, false);

        unbinder = ButterKnife.bind(PrayerTimeCalculationMethodDialog.this, rootView);

        // Rebuilt on each onCreateView so that it holds the marks of the current layout, not views
        // from an earlier, destroyed one.
        chkList = new ArrayList<>();
        Collections.addAll(chkList, chkMWL, chkJarafi, chkKarachi, chkISNA, chkMakkah, chkEgypt, chkTehran, chkJakim);

        if (currentMethod != null) {
            // Matches against the method labels from the string resources. A check mark shows
            // only when currentMethod equals one of these labels exactly; any other value leaves
            // every mark in its layout default.
            if (currentMethod.equals(getString(R.string.MWL))) {
                chkMWL.setVisibility(View.VISIBLE);
            } else if (currentMethod.equals(getString(R.string.Jafari))) {
                chkJarafi.setVisibility(View.VISIBLE);
            } else if (currentMethod.equals(getString(R.string.Karachi))) {
                chkKarachi.setVisibility(View.VISIBLE);
            } else if (currentMethod.equals(getString(R.string.ISNA))) {
                chkISNA.setVisibility(View.VISIBLE);
            } else if (currentMethod.equals(getString(R.string.Makkah))) {
                chkMakkah.setVisibility(View.VISIBLE);
            } else if (currentMethod.equals(getString(R.string.Egypt))) {
                chkEgypt.setVisibility(View.VISIBLE);
            } else if (currentMethod.equals(getString(R.string.Tehran))) {
                chkTehran.setVisibility(View.VISIBLE);
            } else if (currentMethod.equals(getString(R.string.Jakim))) {
                chkJakim.setVisibility(View.VISIBLE);
            }
        }

        return rootView;
    }

    /**
     * Uses INVISIBLE rather than GONE, so hidden marks keep their space and the rows do not shift.
     */
    private void unCheckAllBoxes() {
        for (View view : chkList) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the selected method's label text, or null when no method was ever set.
     */
    public interface ChooseCalculationMethodListener {
        void onChanged(String currentMethod);
    }
}
