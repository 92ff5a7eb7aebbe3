/*
 * Shows a dialog where the user ticks any of six infringement reasons, writes a comment and picks
 * up to ten images, then, after a confirmation, sends a report about the held place. Tapping a
 * reason's checkbox or its label toggles that label's text in a set, and the set decides what is
 * sent. Picked images come back through onActivityResult, which builds the adapter that shows
 * them; the adapter calls back to reopen the picker or to show the add controls again. On submit,
 * the images are turned into upload paths on an io thread, and the report call's result then
 * closes the loading dialog on the main thread.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.ConfirmDialog;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.views.SuggestionImagesAdapter;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class InfringementReportDialog extends DialogFragment
    implements SuggestionImagesAdapter.OnOpenImagePicker,
    SuggestionImagesAdapter.ShowAddButton {

  /**
   * Six reason checkboxes, gathered into radList in onViewCreated so setupButtons can find the
   * tapped one; each toggles on its own, so several can be checked at once.
   */
  @BindView(R.id.radBtnFirstInfringement) CheckBox radBtnFirstInfringement;
  @BindView(R.id.radBtnSecondInfringement) CheckBox radBtnSecondInfringement;
  @BindView(R.id.radBtnThirdInfringement) CheckBox radBtnThirdInfringement;
  @BindView(R.id.radBtnFourthInfringement) CheckBox radBtnFourthInfringement;
  @BindView(R.id.radBtnFifthInfringement) CheckBox radBtnFifthInfringement;
  @BindView(R.id.radBtnSixthInfringement) CheckBox radBtnSixthInfringement;
  @BindView(R.id.txtInappropriate) TextView txtInappropriate;
  @BindView(R.id.txtFirstInfringement) TextView txtFirstInfringement;
  @BindView(R.id.txtSecondInfringement) TextView txtSecondInfringement;
  @BindView(R.id.txtThirdInfringement) TextView txtThirdInfringement;
  @BindView(R.id.txtFourthInfringement) TextView txtFourthInfringement;
  @BindView(R.id.txtFifthInfringement) TextView txtFifthInfringement;
  @BindView(R.id.txtSixthInfringement) TextView txtSixthInfringement;
  @BindView(R.id.editTxtRemark) EditText editTxtComment;
  @BindView(R.id.rvImageList) RecyclerView rvImageList;
  @BindView(R.id.btnAddImage) ImageView btnAddImage;
  @BindView(R.id.txtAddPhoto) TextView txtAddPhoto;
  @BindView(R.id.rootView) LinearLayout rootView;
  @Inject ApiService apiService;
  /**
   * Loading dialog shown while submitting; it is a field so the nested success and error callbacks
   * can dismiss it.
   */
  ProgressDialog dialog;
  private Unbinder unbinder;
  private String infringementDescription;
  protected ActivityComponent component;
  private List<CheckBox> radList = new ArrayList<>();
  private Place place;
  private Context mContext;

  /**
   * Label texts of the checked reasons; its contents, not the checkbox states, become the
   * infringements that are sent, and as a HashSet it does not keep display order.
   */
  private Set<String> infringementList = new HashSet<>();
  /**
   * Null until the picker first returns OK; each successful pick replaces it rather than adding to
   * it.
   */
  private List<Image> imageList;
  private SuggestionImagesAdapter suggestionImagesAdapter;

  /**
   * Ties picker results to the check in onActivityResult.
   */
  static final int REQUEST_CODE_PICKER = 2;

  /**
   * The caller must pass a non-null place, because postReport reads its id when sending the
   * report. The place is also kept in the arguments, so a dialog that the system recreates
   * still has it.
   */
  public static InfringementReportDialog getInstance(Context context, Place place) {
    InfringementReportDialog dialog = new InfringementReportDialog();
    dialog.mContext = context;
    dialog.place = place;
    Bundle args = new Bundle();
    args.putString("place", JsonParser.toJson(place));
    dialog.setArguments(args);
    return dialog;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Place is null when the system recreates the fragment without getInstance, so it is parsed
    // back from the JSON kept in the arguments.
    if (place == null) {
      place = new Gson().fromJson(getArguments().getString("place"), Place.class);
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_infringement_report, container, false);
    unbinder = ButterKnife.bind(this, v);
    // The cast requires the host activity to be a BaseActivity, or it throws ClassCastException;
    // inject then fills apiService, which postReport needs.
    component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
    component.inject(this);
    return v;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after ButterKnife has bound the views, so none of the added checkboxes is null.
    Collections.addAll(radList, radBtnFirstInfringement, radBtnSecondInfringement,
        radBtnThirdInfringement, radBtnFourthInfringement, radBtnFifthInfringement,
        radBtnSixthInfringement);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After unbinding, the bound view fields must not be used.
    unbinder.unbind();
  }

  /**
   * commitAllowingStateLoss lets the dialog be shown after the host saved its state without
   * throwing; any IllegalStateException that still occurs is logged and the dialog is not shown.
   */
  @Override public void show(FragmentManager manager, String tag) {
    try {
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.add(this, tag);
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException fe) {
      Log.d("ABSDIALOGFRAG", "Exception", fe);
    }
  }

  @Override public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      int width = WindowManager.LayoutParams.WRAP_CONTENT;
      // Converts 500 dp to pixels, e.g. density 3.0 gives 1500 px; the cast truncates, so density
      // 1.33 gives 665.
      int height = (int) (500 * getContext().getResources().getDisplayMetrics().density); // convert dp to pixel

      WindowManager.LayoutParams params = new WindowManager.LayoutParams();
      params.width = width;
      params.height = height;
      dialog.getWindow().setLayout(params.width, params.height);
      // A transparent background (color 0) lets the layout's own background show instead of the
      // default window frame.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
  }

  @OnClick({ R.id.btnAddImage, R.id.txtAddPhoto })
  public void addImage() {
    // The add controls are hidden before the picker opens; onActivityResult shows them again if
    // the pick is cancelled and no images are held.
    btnAddImage.setVisibility(View.GONE);
    txtAddPhoto.setVisibility(View.GONE);
    ImagePicker.create(this)
        .returnAfterFirst(false)
        .multi()
        .limit(10) // Make multi selection mode and ux max limit to 10
        .theme(R.style.ImagePickerTheme)
        .start(REQUEST_CODE_PICKER); // start image picker activity with request code
  }

  @OnClick({ R.id.btnCancel, R.id.btnTopCancel }) public void dismissDialog() {
    dismiss();
  }

  @OnClick(R.id.btnAddReport) public void postReport() {
    // Nothing is sent unless the user accepts the confirmation; all the submit work is inside its
    // callback.
    ConfirmDialog.getInstance(rootView,
        App.getStringResource(R.string.do_you_want_to_submit_this_report), () -> {
          dialog = Utils.showLoadingDialog(getActivity());
          dialog.show();
          // Path conversion runs on an io thread, and its result is handled on the main thread,
          // where views and toasts can be touched.
          FileUtils.getListImageToUpload(imageList)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(pathList -> {
                    String[] pathArray = new String[pathList.size()];
                    // An empty path list is sent as null instead of an empty array.
                    String[] listImage = pathList.size()==0? null: pathList.toArray(pathArray);

                    // The set is copied to a list so it can be indexed; with no reason checked
                    // this gives an empty array.
                    String[] infringements = new String[infringementList.size()];
                    List infringementTempList = new ArrayList(infringementList);
                    for (int i = 0; i < infringementTempList.size(); i++){
                      infringements[i] = infringementTempList.get(i).toString();
                    }
                    // The user id comes from the first stored User record, the comment is trimmed,
                    // and ".png" is passed for all images.
                    apiService.reportInfringement(place.getId(), RealmHelper.findFirst(User.class).getId(), infringements,
                        editTxtComment.getText().toString().trim(),
                        listImage, ".png").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallbackWrapper<ApiResult>(null) {
                          @Override protected void onSuccess(ApiResult apiResult) {
                            // On success the loading dialog closes, a toast confirms, and then the
                            // report dialog itself is dismissed.
                            dialog.dismiss();
                            ToastUtils.show(
                                App.getStringResource(R.string.restaurant_has_been_successfully_reported));
                            dismiss();
                          }

                          @Override protected void onError(int errorCode, String errorMessage) {
                            // On error the base handling runs first, then the message is shown;
                            // the report dialog stays open so the user can try again.
                            super.onError(errorCode, errorMessage);
                            ToastUtils.show(errorMessage);
                            dialog.dismiss();
                          }
                        });
                  }, throwable -> {
                    // If path conversion fails, the report is not sent; the toast falls back to
                    // toString when the throwable has no message.
                    dialog.dismiss();
                    ToastUtils.show(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                  });
        }).show(getActivity().getSupportFragmentManager(), "report restaurant");
  }

  @Override public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    Log.d("Track", "called");
    // A cancelled pick, or one with no data, falls through to the else branch.
    if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
      // Each successful pick replaces the list and builds a new adapter with both listeners set to
      // this dialog.
      imageList = ImagePicker.getImages(data);
      suggestionImagesAdapter = new SuggestionImagesAdapter(imageList, getActivity());
      suggestionImagesAdapter.setOpenImagePickerListener(this);
      suggestionImagesAdapter.setShowAddButtonListener(this);
      rvImageList.setAdapter(suggestionImagesAdapter);
      LinearLayoutManager verticalLayoutManager =
          new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
      rvImageList.setLayoutManager(verticalLayoutManager);
    } else {
      // The add controls come back only when no images are held, so they stay hidden while picked
      // images are shown.
      if (imageList == null || imageList.isEmpty()) {
        btnAddImage.setVisibility(View.VISIBLE);
        txtAddPhoto.setVisibility(View.VISIBLE);
      }
    }
  }

  @OnClick({ R.id.radBtnFirstInfringement, R.id.txtFirstInfringement })
  public void getFirstInfringement() {
    infringementDescription = txtFirstInfringement.getText().toString();
    // The label text is the set key, so two labels with the same text would share one entry.
    setupButtons(radBtnFirstInfringement, txtFirstInfringement.getText().toString());
  }

  @OnClick({ R.id.radBtnSecondInfringement, R.id.txtSecondInfringement })
  public void getSecondInfringement() {
    infringementDescription = txtSecondInfringement.getText().toString();
    setupButtons(radBtnSecondInfringement, txtSecondInfringement.getText().toString());
  }

  @OnClick({ R.id.radBtnThirdInfringement, R.id.txtThirdInfringement })
  public void getThirdInfringement() {
    infringementDescription = txtThirdInfringement.getText().toString();
    setupButtons(radBtnThirdInfringement, txtThirdInfringement.getText().toString());
  }

  @OnClick({ R.id.radBtnFourthInfringement, R.id.txtFourthInfringement })
  public void getFourthInfringement() {
    infringementDescription = txtFourthInfringement.getText().toString();
    setupButtons(radBtnFourthInfringement, txtFourthInfringement.getText().toString());
  }

  @OnClick({ R.id.radBtnFifthInfringement, R.id.txtFifthInfringement })
  public void getFifthInfringement() {
    infringementDescription = txtFifthInfringement.getText().toString();
    setupButtons(radBtnFifthInfringement, txtFifthInfringement.getText().toString());
  }

  @OnClick({ R.id.radBtnSixthInfringement, R.id.txtSixthInfringement })
  public void getSixthInfringement() {
    infringementDescription = txtSixthInfringement.getText().toString();
    setupButtons(radBtnSixthInfringement, txtSixthInfringement.getText().toString());
  }

  /**
   * Finds the checkbox whose id matches and toggles it by set membership, not by its own state: a
   * label not yet in the set is checked and added, and a second tap unchecks and removes it.
   * Because setChecked is called from the set, it overrides the checkbox's own click toggle and
   * keeps the box and the set in step.
   */
  private void setupButtons(CheckBox checkedButton, String text) {
    for (CheckBox radioButton : radList) {
      if (radioButton.getId() == checkedButton.getId()) {
        if (!infringementList.contains(text)) {
          radioButton.setChecked(true);
          infringementList.add(text);
        } else {
          radioButton.setChecked(false);
          infringementList.remove(text);
        }
      }
    }
  }

  /**
   * Called by the adapter; opens the picker with the same settings as addImage, and its result
   * replaces imageList in onActivityResult.
   */
  @Override public void onOpenImagePicker() {
    ImagePicker.create(this)
        .returnAfterFirst(false)
        .multi()
        .limit(10) // Make multi selection mode and ux max limit to 10
        .theme(R.style.ImagePickerTheme)
        .start(REQUEST_CODE_PICKER); // start image picker activity with request code
  }

  @Override public void onShowAddButton() {
    btnAddImage.setVisibility(View.VISIBLE);
    txtAddPhoto.setVisibility(View.VISIBLE);
    // bringToFront moves each control to the top of its parent's child order.
    btnAddImage.bringToFront();
    txtAddPhoto.bringToFront();
  }
}
