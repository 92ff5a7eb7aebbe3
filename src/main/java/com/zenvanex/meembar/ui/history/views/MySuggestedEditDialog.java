/*
 * Shows one suggested edit's category in a dialog whose title, title colour and button text depend
 * on the edit's status code. getInstance stores the category as JSON in the arguments, onCreate
 * parses it back, and onViewCreated fills the views from it. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView, so the view fields are usable only between
 * those calls. onStart sizes the window to the screen width less 40dp over a transparent
 * background, and the button dismisses the dialog and, for status 4, opens the place detail screen
 * for the edit's place id.
 */
package com.zenvanex.meembar.ui.history.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.SuggestedEditCategory;
import com.olddog.common.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySuggestedEditDialog extends DialogFragment {
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.btnOkay)
    Button btnOkay;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.imgPhoto)
    CircleImageView imgPhoto;
    @BindView(R.id.txtCategoryName)
    TextView txtCategoryName;
    @BindView(R.id.txtCategoryValue)
    TextView txtCategoryValue;

    private Unbinder unbinder;
    private SuggestedEditCategory category;

    /**
     * The category goes into the arguments Bundle as JSON, so a dialog the system recreates after
     * a turn reads it back in onCreate. onViewCreated and okay() read it, so it must be non-null.
     */
    public static MySuggestedEditDialog getInstance(SuggestedEditCategory category) {
        MySuggestedEditDialog dialog = new MySuggestedEditDialog();
        Bundle args = new Bundle();
        args.putString("category", JsonParser.toJson(category));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one getInstance writes, and getArguments() is dereferenced
        // directly, so the dialog has to be created through getInstance.
        category = new Gson().fromJson(getArguments().getString("category"), SuggestedEditCategory.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_suggested_edit, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; the view fields are
        // null until this call returns.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtCategoryName.setText(category.getCategoryName());
        txtCategoryValue.setText(category.getCategoryValue());

        // Status 1 pending (orange), 2 processing (blue), 3 rejected (red), 4 accepted (green)
        // choose the title text and colour. Only 4 changes the button to the view-place label,
        // matching okay(), which navigates only for 4. Any other code leaves the layout's own
        // title and button text.
        switch (category.getStatus()) {
            case 1:
                txtTitle.setText(App.getStringResource(R.string.your_suggested_edit_is_pending_for_acceptance));
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.orangePending));
                btnOkay.setText(getContext().getResources().getString(R.string.okay));
                break;
            case 2:
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.blueProcessing));
                txtTitle.setText(App.getStringResource(R.string.your_suggested_edit_is_being_processed));
                btnOkay.setText(getContext().getResources().getString(R.string.okay));
                break;
            case 3:
                txtTitle.setText(App.getStringResource(R.string.we_sorry_your_suggested_edit_is_rejected));
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.redRejected));
                btnOkay.setText(getContext().getResources().getString(R.string.okay));
                break;
            case 4:
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.greenAccepted));
                txtTitle.setText(App.getStringResource(R.string.congratulations_your_suggested_edit_is_accepted));
                // Case 4 continues into default, which only breaks, so anything added to default
                // would also run for status 4.
                btnOkay.setText(getContext().getResources().getString(R.string.view_place_in_Meembar));
            default:
                break;
        }

        // The first image string of the edit is shown when the list is non-null and non-empty;
        // otherwise the default image is passed through Integer.valueOf so Glide's Integer
        // overload, which loads a resource id, is used.
        if (category.getSuggestedEdit().getArrayImageStringPlace() != null && !category.getSuggestedEdit().getArrayImageStringPlace().isEmpty()) {
            Glide.with(getContext()).load(category.getSuggestedEdit().getArrayImageStringPlace().get(0)).into(imgPhoto);
        } else {
            Glide.with(getContext()).load(Integer.valueOf(category.getSuggestedEdit().getDefaultImage())).into(imgPhoto);
        }
    }

    @OnClick(R.id.btnOkay)
    public void okay() {
        // The dialog closes for every status; only status 4 then adds the place detail screen,
        // using the place id of the suggested edit.
        dismiss();
        if (category.getStatus() == 4) {
            CallPlaceDetail.addFragment(getActivity(), category.getSuggestedEdit().getPlaceId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields and the button listener set up by the bind in onCreateView; calling
        // unbind a second time throws, so each bind pairs with one unbind.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists only once the dialog is shown, hence the check here. Width is screen
        // width minus 40dp, e.g. a 1080px screen at density 3 gives 1080 - 120 = 960px, and height
        // wraps the content. The transparent background means only the inflated layout is drawn.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(Utils.getScreenWidth(getContext()) - ConvertUtils.dp2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
