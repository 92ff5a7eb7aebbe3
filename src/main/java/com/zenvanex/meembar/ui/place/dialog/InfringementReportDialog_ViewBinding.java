/*
 * Connects an InfringementReportDialog to the views in its inflated layout. The constructor looks
 * up each view by resource id in source, casts it to the expected widget type and stores it in a
 * field of the dialog. It then attaches click handlers that call back into the dialog. Each of the
 * six choices is clickable twice, once as a CheckBox and once as its TextView label, and both lead
 * to the same dialog method; the two cancel buttons likewise share one method. Views that receive
 * a listener are also kept in private fields here, so unbind can detach those listeners later.
 * After the one allowed call to unbind, the dialog's view fields are null.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class InfringementReportDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. The constructor sets it and unbind clears it, and unbind's null
     * check relies on this to reject a second call.
     */
    private InfringementReportDialog target;

    /**
     * Each View below is kept only so unbind can remove the click listener attached to it. The
     * listeners capture the final target parameter, so a view that kept its listener would keep
     * the dialog reachable. btnCancel, btnCancelReport and btnPostReport have no dialog field, so
     * these fields are the only references to them here.
     */
    private View view2131361938;
    private View view2131364087;
    private View view2131363312;
    private View view2131363315;
    private View view2131363317;
    private View view2131363313;
    private View view2131363311;
    private View view2131363316;
    private View view2131364194;
    private View view2131364347;
    private View view2131364388;
    private View view2131364205;
    private View view2131364188;
    private View view2131364357;
    private View view2131361950;
    private View view2131361952;
    private View view2131362029;

    /**
     * Must run on the main thread, since it sets listeners on views. Each findRequiredView or
     * findRequiredViewAsType call throws IllegalStateException, naming the field or method from
     * its description string, when source has no view with that id. A layout that lacks any one of
     * these views therefore fails here instead of leaving a null field.
     */
    @UiThread
    public InfringementReportDialog_ViewBinding(final InfringementReportDialog target, View source) {
        this.target = target;

        // Reused for each lookup that also needs a listener: the cast result goes to the dialog
        // field and the uncast view to the private field.
        View view;
        target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnAddImage, "field 'btnAddImage' and method 'addImage'");
        // castView throws IllegalStateException if the view found for this id is not an ImageView.
        target.btnAddImage = Utils.castView(view, R.id.btnAddImage, "field 'btnAddImage'", ImageView.class);
        view2131361938 = view;
        // DebouncingOnClickListener drops further clicks on any view that uses it until the main
        // thread has run the re-enable it posts after a click. A fast double tap on btnAddImage
        // therefore calls addImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
        // txtAddPhoto leads to the same addImage as btnAddImage, and the two share the debounce,
        // so tapping both within one frame runs addImage once.
        view = Utils.findRequiredView(source, R.id.txtAddPhoto, "field 'txtAddPhoto' and method 'addImage'");
        target.txtAddPhoto = Utils.castView(view, R.id.txtAddPhoto, "field 'txtAddPhoto'", TextView.class);
        view2131364087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // Tapping a CheckBox toggles its checked state before its listener runs, while tapping the
        // matching text label bound further down does not toggle it. getFirstInfringement can
        // therefore see either state depending on which view was tapped, and the same holds for
        // the other five pairs.
        view = Utils.findRequiredView(source, R.id.radBtnFirstInfringement, "field 'radBtnFirstInfringement' and method 'getFirstInfringement'");
        target.radBtnFirstInfringement = Utils.castView(view, R.id.radBtnFirstInfringement, "field 'radBtnFirstInfringement'", CheckBox.class);
        view2131363312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFirstInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.radBtnSecondInfringement, "field 'radBtnSecondInfringement' and method 'getSecondInfringement'");
        target.radBtnSecondInfringement = Utils.castView(view, R.id.radBtnSecondInfringement, "field 'radBtnSecondInfringement'", CheckBox.class);
        view2131363315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getSecondInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.radBtnThirdInfringement, "field 'radBtnThirdInfringement' and method 'getThirdInfringement'");
        target.radBtnThirdInfringement = Utils.castView(view, R.id.radBtnThirdInfringement, "field 'radBtnThirdInfringement'", CheckBox.class);
        view2131363317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getThirdInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.radBtnFourthInfringement, "field 'radBtnFourthInfringement' and method 'getFourthInfringement'");
        target.radBtnFourthInfringement = Utils.castView(view, R.id.radBtnFourthInfringement, "field 'radBtnFourthInfringement'", CheckBox.class);
        view2131363313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFourthInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.radBtnFifthInfringement, "field 'radBtnFifthInfringement' and method 'getFifthInfringement'");
        target.radBtnFifthInfringement = Utils.castView(view, R.id.radBtnFifthInfringement, "field 'radBtnFifthInfringement'", CheckBox.class);
        view2131363311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFifthInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.radBtnSixthInfringement, "field 'radBtnSixthInfringement' and method 'getSixthInfringement'");
        target.radBtnSixthInfringement = Utils.castView(view, R.id.radBtnSixthInfringement, "field 'radBtnSixthInfringement'", CheckBox.class);
        view2131363316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getSixthInfringement();
            }
        });
        // The field editTxtComment is filled from the view with id R.id.editTxtRemark. Because the
        // field name and the id differ, a layout change has to keep that id.
        target.editTxtComment = Utils.findRequiredViewAsType(source, R.id.editTxtRemark, "field 'editTxtComment'", EditText.class);
        target.txtInappropriate = Utils.findRequiredViewAsType(source, R.id.txtInappropriate, "field 'txtInappropriate'", TextView.class);
        // Labels for the six choices. Each calls the same method as the CheckBox of the matching
        // ordinal above.
        view = Utils.findRequiredView(source, R.id.txtFirstInfringement, "field 'txtFirstInfringement' and method 'getFirstInfringement'");
        target.txtFirstInfringement = Utils.castView(view, R.id.txtFirstInfringement, "field 'txtFirstInfringement'", TextView.class);
        view2131364194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFirstInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSecondInfringement, "field 'txtSecondInfringement' and method 'getSecondInfringement'");
        target.txtSecondInfringement = Utils.castView(view, R.id.txtSecondInfringement, "field 'txtSecondInfringement'", TextView.class);
        view2131364347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getSecondInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtThirdInfringement, "field 'txtThirdInfringement' and method 'getThirdInfringement'");
        target.txtThirdInfringement = Utils.castView(view, R.id.txtThirdInfringement, "field 'txtThirdInfringement'", TextView.class);
        view2131364388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getThirdInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtFourthInfringement, "field 'txtFourthInfringement' and method 'getFourthInfringement'");
        target.txtFourthInfringement = Utils.castView(view, R.id.txtFourthInfringement, "field 'txtFourthInfringement'", TextView.class);
        view2131364205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFourthInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtFifthInfringement, "field 'txtFifthInfringement' and method 'getFifthInfringement'");
        target.txtFifthInfringement = Utils.castView(view, R.id.txtFifthInfringement, "field 'txtFifthInfringement'", TextView.class);
        view2131364188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFifthInfringement();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSixthInfringement, "field 'txtSixthInfringement' and method 'getSixthInfringement'");
        target.txtSixthInfringement = Utils.castView(view, R.id.txtSixthInfringement, "field 'txtSixthInfringement'", TextView.class);
        view2131364357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getSixthInfringement();
            }
        });
        // Both cancel buttons call dismissDialog and bind no dialog field, so the dialog reaches
        // them only through their clicks.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'dismissDialog'");
        view2131361950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancelReport, "method 'dismissDialog'");
        view2131361952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissDialog();
            }
        });
        // The report button likewise has no dialog field; its only effect is calling postReport.
        view = Utils.findRequiredView(source, R.id.btnPostReport, "method 'postReport'");
        view2131362029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.postReport();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfringementReportDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvImageList = null;
        target.btnAddImage = null;
        target.txtAddPhoto = null;
        target.rootView = null;
        target.radBtnFirstInfringement = null;
        target.radBtnSecondInfringement = null;
        target.radBtnThirdInfringement = null;
        target.radBtnFourthInfringement = null;
        target.radBtnFifthInfringement = null;
        target.radBtnSixthInfringement = null;
        target.editTxtComment = null;
        target.txtInappropriate = null;
        target.txtFirstInfringement = null;
        target.txtSecondInfringement = null;
        target.txtThirdInfringement = null;
        target.txtFourthInfringement = null;
        target.txtFifthInfringement = null;
        target.txtSixthInfringement = null;

        // Listeners are removed through the stored views, not the dialog fields just cleared,
        // which is why the views were kept. Each field is then nulled so this object holds no
        // view.
        view2131361938.setOnClickListener(null);
        view2131361938 = null;
        view2131364087.setOnClickListener(null);
        view2131364087 = null;
        view2131363312.setOnClickListener(null);
        view2131363312 = null;
        view2131363315.setOnClickListener(null);
        view2131363315 = null;
        view2131363317.setOnClickListener(null);
        view2131363317 = null;
        view2131363313.setOnClickListener(null);
        view2131363313 = null;
        view2131363311.setOnClickListener(null);
        view2131363311 = null;
        view2131363316.setOnClickListener(null);
        view2131363316 = null;
        view2131364194.setOnClickListener(null);
        view2131364194 = null;
        view2131364347.setOnClickListener(null);
        view2131364347 = null;
        view2131364388.setOnClickListener(null);
        view2131364388 = null;
        view2131364205.setOnClickListener(null);
        view2131364205 = null;
        view2131364188.setOnClickListener(null);
        view2131364188 = null;
        view2131364357.setOnClickListener(null);
        view2131364357 = null;
        view2131361950.setOnClickListener(null);
        view2131361950 = null;
        view2131361952.setOnClickListener(null);
        view2131361952 = null;
        view2131362029.setOnClickListener(null);
        view2131362029 = null;
    }
}
